/* Stand-in for the backend library it.saga.*: a row of the statistics of the employees, by kind of curriculum information. */
package it.saga.pubblici.personale.utils;

public class GpxStatDipWrapper {

    private String codTpmeta;

    public String getCodTpmeta() {
        return codTpmeta;
    }

    public void setCodTpmeta(String codTpmeta) {
        this.codTpmeta = codTpmeta;
    }
}
