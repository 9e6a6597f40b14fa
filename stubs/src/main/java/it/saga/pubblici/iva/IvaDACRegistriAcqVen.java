/* Stand-in for the backend library it.saga.*: a row of the purchases (A) or sales (V) register: a VAT line of a document. */
package it.saga.pubblici.iva;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACPagamentiRate;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class IvaDACRegistriAcqVen extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private IvaDACRegistriSezionali registroSezionale;
    private String tipoRegistro;
    private Integer numProgressivo;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACDocTestata documento;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACPagamentiRate pagamentoRata;
    @ManyToOne(fetch = FetchType.LAZY)
    private IvaDACIva iva;
    private Double imponibile;
    private Double imposta;
    private Double impIndetr;

    public IvaDACRegistriSezionali getRegistroSezionale() {
        return registroSezionale;
    }

    public void setRegistroSezionale(IvaDACRegistriSezionali registroSezionale) {
        this.registroSezionale = registroSezionale;
    }

    public String getTipoRegistro() {
        return tipoRegistro;
    }

    public void setTipoRegistro(String tipoRegistro) {
        this.tipoRegistro = tipoRegistro;
    }

    public Integer getNumProgressivo() {
        return numProgressivo;
    }

    public void setNumProgressivo(Integer numProgressivo) {
        this.numProgressivo = numProgressivo;
    }

    public PagDACDocTestata getDocumento() {
        return documento;
    }

    public void setDocumento(PagDACDocTestata documento) {
        this.documento = documento;
    }

    public PagDACPagamentiRate getPagamentoRata() {
        return pagamentoRata;
    }

    public void setPagamentoRata(PagDACPagamentiRate pagamentoRata) {
        this.pagamentoRata = pagamentoRata;
    }

    public IvaDACIva getIva() {
        return iva;
    }

    public void setIva(IvaDACIva iva) {
        this.iva = iva;
    }

    public Double getImponibile() {
        return imponibile;
    }

    public void setImponibile(Double imponibile) {
        this.imponibile = imponibile;
    }

    public Double getImposta() {
        return imposta;
    }

    public void setImposta(Double imposta) {
        this.imposta = imposta;
    }

    public Double getImpIndetr() {
        return impIndetr;
    }

    public void setImpIndetr(Double impIndetr) {
        this.impIndetr = impIndetr;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return String.valueOf(numProgressivo);
    }
}
