/* Stand-in for the backend library it.saga.*: the business object of the building practices' tariffs (tabelle camerali). */
package it.saga.pubblici.praticheEdilizie.server;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabCam;
import it.saga.pubblici.praticheEdilizie.exception.ApeProprietaFoundMoreRowException;
import it.saga.pubblici.praticheEdilizie.exception.ApeProprietaNotFoundException;

import java.rmi.RemoteException;
import java.util.List;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabrat;

public class ApeBLGTributi extends CdtBLGPkBaseClass {

    /**
     * The rows of the tariff's table of the given kind (tabtip), in the order they were made. The
     * backend's failures of the rows' properties are declared; the stand-in's rows have none.
     */
    public List<ApeDACTabCam> getListaTabCam(AutCFGUserSession session, Long idTariffa, Long tabtip)
            throws SagaException, RemoteException, ApeProprietaFoundMoreRowException, ApeProprietaNotFoundException {
        return readCollection(session, " from ApeDACTabCam a where a.tiptar.pkid = ? and a.tabtip = ? order by a.pkid",
                new Object[] { idTariffa, tabtip }).getList();
    }

    /** The rows of the tariff's table of the given kind that belong to the destination of use (tabdesurb), in the order they were made. */
    public List<ApeDACTabCam> getListaTabCam(AutCFGUserSession session, Long idTariffa, Long tabtip, Long desurb)
            throws SagaException, RemoteException, ApeProprietaFoundMoreRowException, ApeProprietaNotFoundException {
        return readCollection(session, " from ApeDACTabCam a where a.tiptar.pkid = ? and a.tabtip = ? and a.tabdesurb = ? order by a.pkid",
                new Object[] { idTariffa, tabtip, desurb }).getList();
    }

    /**
     * The instalments of the payment document of the charge, their due dates moved (stored) so
     * that the first falls on the date given and the others keep their distance from it.
     */
    public List<it.saga.pubblici.pagamenti.PagDACRate> ricalcolaDateScadenzaRate(AutCFGUserSession session, it.saga.pubblici.praticheEdilizie.dac.ApeDACPag pag,
            java.util.Date data) throws SagaException, RemoteException {
        if (pag.getPagdoc() == null || pag.getPagdoc().getPkid() == null || data == null) {
            return new java.util.ArrayList<>();
        }
        List<it.saga.pubblici.pagamenti.PagDACRate> rate = this.<it.saga.pubblici.pagamenti.PagDACRate>readCollection(session,
                "select r from PagDACRate r join fetch r.opzionePag o where o.docTestata.pkid = ? order by o.pkid, r.dataScadenza, r.pkid",
                pag.getPagdoc().getPkid()).getList();
        java.util.Date prima = null;
        for (it.saga.pubblici.pagamenti.PagDACRate rata : rate) {
            if (rata.getDataScadenza() != null && (prima == null || rata.getDataScadenza().before(prima))) {
                prima = rata.getDataScadenza();
            }
        }
        long scarto = prima == null ? 0 : data.getTime() - prima.getTime();
        for (it.saga.pubblici.pagamenti.PagDACRate rata : rate) {
            rata.setDataScadenza(rata.getDataScadenza() == null ? data : new java.util.Date(rata.getDataScadenza().getTime() + scarto));
            save(session, rata);
        }
        return rate;
    }

    /** The rates' configuration of the practice's application: the first one made for it, or none. */
    public ApeDACTabrat getConfigurazioneRate(AutCFGUserSession session, ApeDACConces conces) throws SagaException, RemoteException {
        if (conces == null || conces.getAppPrefix() == null) {
            return null;
        }
        List<ApeDACTabrat> lista = readCollection(session, " select t from ApeDACTabrat t where t.appPrefix = ? order by t.pkid",
                new Object[] { conces.getAppPrefix() }).getList();
        return lista.isEmpty() ? null : lista.get(0);
    }

    /** The tariffs of the charges, as a combo (their description), in the order of their validity. */
    public it.saga.library.controls.CtlComboBoxElement[] getCbeaTiptar(AutCFGUserSession session) throws SagaException, RemoteException {
        List<it.saga.pubblici.praticheEdilizie.dac.ApeDACTiptar> tariffe = this.<it.saga.pubblici.praticheEdilizie.dac.ApeDACTiptar>readCollection(session,
                "from ApeDACTiptar t order by t.dinival, t.pkid").getList();
        it.saga.library.controls.CtlComboBoxElement[] out = new it.saga.library.controls.CtlComboBoxElement[tariffe.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = new it.saga.library.controls.CtlComboBoxObject(tariffe.get(i).getPkid(), tariffe.get(i).getTardesc());
        }
        return out;
    }

}
