/* Stand-in for the backend library it.saga.*: the parameters of an operation on many lines of imported F24 payments. */
package it.saga.pubblici.tributi.importTRI.f24;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACQuery;

/**
 * Who runs it, which operation (OPERAZIONE_*), on the lines that the query selects; whether it runs
 * apart (the stand-in runs every operation at once, in process).
 */
public class TriF24ParametriOperazioniMassive {

    /** Link the lines to the instalments, register them as payments, or both. */
    public static final Integer OPERAZIONE_COLLEGA = 1;
    public static final Integer OPERAZIONE_REGISTRA = 2;
    public static final Integer OPERAZIONE_COLLEGA_REGISTRA = 3;

    private final AutCFGUserSession session;
    private final Integer operazione;
    private final CdtDACQuery queryDettagli;
    private final boolean dalClient;
    private Object appInfo;
    private Boolean operazioneForzata;
    private Boolean ignoraImportoInRicercaRata;

    public TriF24ParametriOperazioniMassive(AutCFGUserSession session, Integer operazione, CdtDACQuery queryDettagli, boolean dalClient) {
        this.session = session;
        this.operazione = operazione;
        this.queryDettagli = queryDettagli;
        this.dalClient = dalClient;
    }

    public AutCFGUserSession getSession() {
        return session;
    }

    public Integer getOperazione() {
        return operazione;
    }

    public CdtDACQuery getQueryDettagli() {
        return queryDettagli;
    }

    public void setAppInfo(Object appInfo) {
        this.appInfo = appInfo;
    }

    public void setOperazioneForzata(Boolean operazioneForzata) {
        this.operazioneForzata = operazioneForzata;
    }

    /** Whether an instalment is found by its code alone, whatever the line pays. */
    public Boolean getIgnoraImportoInRicercaRata() {
        return ignoraImportoInRicercaRata;
    }

    public void setIgnoraImportoInRicercaRata(Boolean ignoraImportoInRicercaRata) {
        this.ignoraImportoInRicercaRata = ignoraImportoInRicercaRata;
    }

    public boolean isEseguiInAsincrono() {
        return false;
    }
}
