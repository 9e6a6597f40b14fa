/* Stand-in for the backend library it.saga.*: the criteria of a search of the details of one debt on the JPPA payment service. */
package it.saga.pubblici.pagamenti.extra.cruscottoJppa;

public class PaxDtoFiltroDettaglio {

    private String codiceIpa;
    private String iuv;
    private String numAvv;
    private String tipoDebito;

    public String getCodiceIpa() {
        return codiceIpa;
    }

    public void setCodiceIpa(String codiceIpa) {
        this.codiceIpa = codiceIpa;
    }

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

    public String getTipoDebito() {
        return tipoDebito;
    }

    public void setTipoDebito(String tipoDebito) {
        this.tipoDebito = tipoDebito;
    }
}
