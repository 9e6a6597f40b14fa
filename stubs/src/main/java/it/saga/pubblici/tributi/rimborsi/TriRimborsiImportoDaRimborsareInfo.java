/* Stand-in for the backend library it.saga.*: the amount to refund of a document or provvedimento, with its state share. */
package it.saga.pubblici.tributi.rimborsi;

/** What is to be refunded, and of it the share due to the state. */
public class TriRimborsiImportoDaRimborsareInfo implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private Double impDaRimborsare;
    private Double impQuotaStatale;

    public Double getImpDaRimborsare() {
        return impDaRimborsare;
    }

    public void setImpDaRimborsare(Double impDaRimborsare) {
        this.impDaRimborsare = impDaRimborsare;
    }

    public Double getImpQuotaStatale() {
        return impQuotaStatale;
    }

    public void setImpQuotaStatale(Double impQuotaStatale) {
        this.impQuotaStatale = impQuotaStatale;
    }
}
