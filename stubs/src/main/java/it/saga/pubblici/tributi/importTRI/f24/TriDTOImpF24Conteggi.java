/* Stand-in for the backend library it.saga.*: the counts of an F24 import for one application. */
package it.saga.pubblici.tributi.importTRI.f24;

/** The lines of the application, those left out and those paid; the supplies imported and those whose import is concluded. */
public class TriDTOImpF24Conteggi {

    private String appPrefix;
    private String app;
    private int totaleDettagli;
    private int numEsclusi;
    private int numPagati;
    private int numTestImp;
    private int numTestConcluse;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public int getTotaleDettagli() {
        return totaleDettagli;
    }

    public void setTotaleDettagli(int totaleDettagli) {
        this.totaleDettagli = totaleDettagli;
    }

    public int getNumEsclusi() {
        return numEsclusi;
    }

    public void setNumEsclusi(int numEsclusi) {
        this.numEsclusi = numEsclusi;
    }

    public int getNumPagati() {
        return numPagati;
    }

    public void setNumPagati(int numPagati) {
        this.numPagati = numPagati;
    }

    public int getNumTestImp() {
        return numTestImp;
    }

    public void setNumTestImp(int numTestImp) {
        this.numTestImp = numTestImp;
    }

    public int getNumTestConcluse() {
        return numTestConcluse;
    }

    public void setNumTestConcluse(int numTestConcluse) {
        this.numTestConcluse = numTestConcluse;
    }
}
