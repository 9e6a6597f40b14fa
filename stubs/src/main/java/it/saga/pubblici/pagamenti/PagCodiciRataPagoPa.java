/* Stand-in for the backend library it.saga.*: the pagoPA codes that identify an instalment. */
package it.saga.pubblici.pagamenti;

public class PagCodiciRataPagoPa {

    private String numAvviso;

    public String getNumAvviso() {
        return numAvviso;
    }

    public void setNumAvviso(String numAvviso) {
        this.numAvviso = numAvviso;
    }
}
