/* Stand-in for the backend library it.saga.*: a row of the receipts (corrispettivi) register: a VAT line of a document. */
package it.saga.pubblici.iva;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.pagamenti.PagDACDocTestata;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class IvaDACRegistriCorr extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private IvaDACRegistriSezionali registroSezionale;
    private Integer numProgressivo;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACDocTestata documento;
    @ManyToOne(fetch = FetchType.LAZY)
    private IvaDACIva iva;
    private Double imponibile;
    private Double imposta;

    public IvaDACRegistriSezionali getRegistroSezionale() {
        return registroSezionale;
    }

    public void setRegistroSezionale(IvaDACRegistriSezionali registroSezionale) {
        this.registroSezionale = registroSezionale;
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

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return String.valueOf(numProgressivo);
    }
}
