/* Stand-in for the backend library it.saga.*: an instalment (IUV and notice number) among the criteria of a search of debts. */
package it.saga.pubblici.pagamenti.extra.cruscottoJppa;

public class PaxDtoRatePagoPa {

    private String iuv;
    private String numAvv;

    public String getIuv() {
        return iuv;
    }

    public void setIuv(String iuv) {
        this.iuv = iuv;
    }

    public String getNumAvv() {
        return numAvv;
    }

    public void setNumAvv(String numAvv) {
        this.numAvv = numAvv;
    }
}
