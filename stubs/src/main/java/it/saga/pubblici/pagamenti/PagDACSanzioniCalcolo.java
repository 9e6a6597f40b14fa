/* Stand-in for the backend library it.saga.*: a rule of the penalties that a reminder adds. */
package it.saga.pubblici.pagamenti;

/** The penalty of a tax year (every year when null): a percentage of what is unpaid, from a minimum unpaid amount. */
public class PagDACSanzioniCalcolo implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private Integer annoImposta;
    private Double perc;
    private Double sogliaMinima;

    public Integer getAnnoImposta() {
        return annoImposta;
    }

    public void setAnnoImposta(Integer annoImposta) {
        this.annoImposta = annoImposta;
    }

    public Double getPerc() {
        return perc;
    }

    public void setPerc(Double perc) {
        this.perc = perc;
    }

    public Double getSogliaMinima() {
        return sogliaMinima;
    }

    public void setSogliaMinima(Double sogliaMinima) {
        this.sogliaMinima = sogliaMinima;
    }
}
