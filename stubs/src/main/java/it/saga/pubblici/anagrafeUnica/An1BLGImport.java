/* Stand-in for the backend library it.saga.*: the business object of the imports of the single registry: the INI-PEC supplies. The INI-PEC server is not reached from here: nothing is downloaded; the addresses already in the rows of a supply are applied. */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.inipec.An1DACRichiestePecDett;
import it.saga.pubblici.anagrafeUnica.inipec.An1ParamsIniPec;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

public class An1BLGImport extends CdtBLGPkBaseClass {

    /** The state of a row whose address has been given to its person. */
    public static final Integer STATO_APPLICATA = 2;

    /** Downloads the supply of the request: the INI-PEC server is not reached, so the request stays as it is. */
    public void avviaScaricoFornituraIniPecAsincrona(AutCFGUserSession session, An1ParamsIniPec params) throws SagaException, RemoteException {
    }

    /**
     * Gives each person of the rows that the query selects its certified address (of its company, else of its
     * profession) as an electronic domicile (a PEC contact), and marks the row applied on today's date.
     * Returns how many rows were applied.
     */
    public int aggiornaDomicilioDigitaleDaFornituraIniPec(AutCFGUserSession session, An1ParamsIniPec params) throws SagaException, RemoteException {
        ExpQuery query = params.getAggQuery();
        List<An1DACRichiestePecDett> rows = readCollection(session, query.getHQLText(), query.getParams() == null ? new Object[0] : query.getParams()).getList();
        int applied = 0;
        for (An1DACRichiestePecDett row : rows) {
            String pec = Boolean.TRUE.equals(row.getFlgEsitoPecImp()) && row.getPecImp() != null ? row.getPecImp() : row.getPecProf();
            An1DACAnagrafeUnica persona = row.getAnagrafica();
            if (pec == null || persona == null) {
                continue;
            }
            An1DACRecapiti recapito = new An1DACRecapiti();
            recapito.setDefaults();
            recapito.setAnagUnica(persona);
            recapito.setHCod(persona.getHCod());
            recapito.setEmail(pec);
            recapito.setFlgPec(true);
            save(session, recapito);
            row.setTpStato(STATO_APPLICATA);
            row.setDtElaborazione(new Date());
            row.setUpdated();
            save(session, row);
            applied++;
        }
        return applied;
    }

    /** The same update, run in process as the scheduler would. */
    public void avviaaggiornaDomicilioDigitaleDaFornituraIniPecAsincrona(AutCFGUserSession session, An1ParamsIniPec params)
            throws SagaException, RemoteException {
        aggiornaDomicilioDigitaleDaFornituraIniPec(session, params);
    }

    /** Puts the rows that the query selects (their pkids) in the new state; returns how many. */
    public Integer startAggiornaStato(AutCFGUserSession session, CdtDACQuery query, Integer newTpStato) throws SagaException, RemoteException {
        Object[] params = query.getParams() == null ? new Object[0] : query.getParams();
        Object[] all = new Object[params.length + 1];
        all[0] = newTpStato;
        System.arraycopy(params, 0, all, 1, params.length);
        return executeHQL(session, "update An1DACRichiestePecDett set tpStato = ? where pkid in (" + query.buildQuery() + ")", all);
    }
}
