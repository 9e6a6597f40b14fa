/* Stand-in for the backend library it.saga.*: the business object of the exports of the single registry: the requests of INI-PEC supplies. The INI-PEC server is not reached from here: a request is recorded, with a row for each subject, and stays waiting for its supply. */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.inipec.An1DACRichiestePecDett;
import it.saga.pubblici.anagrafeUnica.inipec.An1DACRichiestePecTest;
import it.saga.pubblici.anagrafeUnica.inipec.An1ParamsIniPec;
import it.saga.pubblici.anagrafeUnica.inipec.An1ParamsJBossIniPec;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

public class An1BLGExport extends CdtBLGPkBaseClass {

    /** The state of a request that waits for its supply. */
    public static final Integer STATO_INVIATA = 1;

    /** The credentials the application server keeps for INI-PEC: none here, the settings give them. */
    public An1ParamsJBossIniPec readUtentePasswordJBossIniPec() {
        return new An1ParamsJBossIniPec();
    }

    /**
     * Records a request of supply with its note, and a row for each subject that the queries select (their
     * persons, or the pkids of persons), with its fiscal code; the request waits for its supply.
     */
    public An1DACRichiestePecTest avviaRichiestaFornituraIniPecAsincrona(AutCFGUserSession session, An1ParamsIniPec params)
            throws SagaException, RemoteException {
        An1DACRichiestePecTest richiesta = new An1DACRichiestePecTest();
        richiesta.setDtRichiesta(new Date());
        richiesta.setNote(params.getNote());
        richiesta.setTpStato(STATO_INVIATA);
        richiesta = save(session, richiesta);
        for (ExpQuery query : new ExpQuery[] { params.getExpQuery(), params.getExpQueryEredi(), params.getExpQueryLegaliRapp() }) {
            if (query == null || query.getFromClause() == null) {
                continue;
            }
            List<Object> rows = readCollection(session, query.getHQLText(), query.getParams() == null ? new Object[0] : query.getParams()).getList();
            for (Object row : rows) {
                An1DACAnagrafeUnica persona = row instanceof An1DACAnagrafeUnica ? (An1DACAnagrafeUnica) row
                        : read(session, new An1DACAnagrafeUnica(), ((Number) row).longValue());
                if (persona == null) {
                    continue;
                }
                An1DACRichiestePecDett dett = new An1DACRichiestePecDett();
                dett.setRichiestaPecTest(richiesta);
                dett.setAnagrafica(persona);
                dett.setCodFiscale(persona.getCodiceFiscale());
                dett.setCampoInput(persona.getCodiceFiscale());
                dett.setTpStato(STATO_INVIATA);
                save(session, dett);
            }
        }
        return richiesta;
    }
}
