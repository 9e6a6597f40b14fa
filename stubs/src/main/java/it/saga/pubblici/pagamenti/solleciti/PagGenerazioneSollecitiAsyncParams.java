/* Stand-in for the backend library it.saga.*: what the asynchronous generation of reminders is handed. */
package it.saga.pubblici.pagamenti.solleciti;

import it.saga.pubblici.pagamenti.PagSollecitiParams;

/** The application, the mailing whose unpaid documents are reminded, and how the reminders are made. */
public class PagGenerazioneSollecitiAsyncParams implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private String appPrefix;
    private Long idSpedizioneInsoluti;
    private PagSollecitiParams paramsGenerazione;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Long getIdSpedizioneInsoluti() {
        return idSpedizioneInsoluti;
    }

    public void setIdSpedizioneInsoluti(Long idSpedizioneInsoluti) {
        this.idSpedizioneInsoluti = idSpedizioneInsoluti;
    }

    public PagSollecitiParams getParamsGenerazione() {
        return paramsGenerazione;
    }

    public void setParamsGenerazione(PagSollecitiParams paramsGenerazione) {
        this.paramsGenerazione = paramsGenerazione;
    }
}
