/* Stand-in for the backend library it.saga.*: a row of text that a print hands to its report. */
package it.saga.pubblici.statocivile.misc;

public class StcStringWrapper {

    private String testo;

    public StcStringWrapper(String testo) {
        this.testo = testo;
    }

    public String getTesto() {
        return testo;
    }

    public void setTesto(String testo) {
        this.testo = testo;
    }

    @Override
    public String toString() {
        return testo;
    }
}
