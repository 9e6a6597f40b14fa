/* Stand-in for the backend library it.saga.*: a VAT line of a document: its rate, taxable amount and tax. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.iva.IvaDACIva;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class PagDACRiepilogoIva extends CdtDACPkBaseClass<PagDACRiepilogoIva> {

    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACDocTestata documento;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCausali causale;
    @ManyToOne(fetch = FetchType.LAZY)
    private IvaDACIva iva;
    private Double imponibile;
    private Double imposta;

    public PagDACDocTestata getDocumento() {
        return documento;
    }

    public void setDocumento(PagDACDocTestata documento) {
        this.documento = documento;
    }

    public PagDACCausali getCausale() {
        return causale;
    }

    public void setCausale(PagDACCausali causale) {
        this.causale = causale;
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
}
