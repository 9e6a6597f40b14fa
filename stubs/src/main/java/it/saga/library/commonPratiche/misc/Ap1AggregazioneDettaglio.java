/* Stand-in for the backend library it.saga.*: what an aggregation of the charges is made of (the totals it gathers), its instalments and its amount. */
package it.saga.library.commonPratiche.misc;

public class Ap1AggregazioneDettaglio {

    private String composizione;
    private int nRate;
    private Double totImporto;

    public String getComposizione() {
        return composizione;
    }

    public void setComposizione(String composizione) {
        this.composizione = composizione;
    }

    public int getnRate() {
        return nRate;
    }

    public void setnRate(int nRate) {
        this.nRate = nRate;
    }

    public Double getTotImporto() {
        return totImporto;
    }

    public void setTotImporto(Double totImporto) {
        this.totImporto = totImporto;
    }
}
