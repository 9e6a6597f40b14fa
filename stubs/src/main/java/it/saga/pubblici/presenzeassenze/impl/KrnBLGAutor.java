/* Stand-in for the backend library it.saga.*: the business object of the authorisations of attendance requests (states and their passages). */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.library.workflow.WkfDACClass;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAutorgiu;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAutorstatidett;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAutortimb;
import it.saga.pubblici.presenzeassenze.dac.webapp.KrnDACBeanItemInterface;
import it.saga.pubblici.presenzeassenze.dac.webapp.KrnDACWAutorGiuTimb;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KrnBLGAutor extends CdtBLGGenericDBOperation {

    /** The states that a state may pass to, with them. */
    public List<KrnDACAutorstatidett> leggiAutorstatidett(AutCFGUserSession session, Long pkidAutorstati) throws SagaException, RemoteException {
        return readCollection(session, "select d from KrnDACAutorstatidett d left join fetch d.statoSucc where d.autorstati.pkid = ? order by d.pkid",
                new Object[] { pkidAutorstati }).getList();
    }

    /** The workflow classes that an authorisation state may name, by name. */
    public List<WkfDACClass> listaWkfValidi(AutCFGUserSession session) throws SagaException, RemoteException {
        return readCollection(session, "select w from WkfDACClass w order by w.name", new Object[0]).getList();
    }

    /**
     * A person's requests for authorisation that touch the period: the justifications that
     * overlap it, then the clockings in it, each by date.
     */
    public List<KrnDACBeanItemInterface> leggiAutorTimbGiust(AutCFGUserSession session, Long idRaplav, Date dal, Date al) throws SagaException, RemoteException {
        SimpleDateFormat ora = new SimpleDateFormat("HH:mm");
        List<KrnDACBeanItemInterface> rows = new ArrayList<>();
        List<KrnDACAutorgiu> giustificativi = readCollection(session, "select a from KrnDACAutorgiu a left join fetch a.giustif left join fetch a.stato"
                + " where a.raplav.pkid = ? and a.dtaInizio <= ? and (a.dtaFine is null or a.dtaFine >= ?) order by a.dtaInizio", new Object[] { idRaplav, al, dal }).getList();
        for (KrnDACAutorgiu giust : giustificativi) {
            KrnDACWAutorGiuTimb row = new KrnDACWAutorGiuTimb();
            row.setDtaInizio(giust.getDtaInizio());
            row.setDtaFine(giust.getDtaFine());
            row.setStrOraInizio(giust.getDtaOrainizio() == null ? null : ora.format(giust.getDtaOrainizio()));
            row.setStrOraFine(giust.getDtaOrafine() == null ? null : ora.format(giust.getDtaOrafine()));
            row.setQtaGiustifDec(giust.getQtaGiustif());
            row.setExtendedCodEu(giust.getCodEu());
            row.setDesGiustif(giust.getGiustif() == null ? null : giust.getGiustif().getDesGiustif());
            row.setDesStato(giust.getStato() == null ? null : giust.getStato().getDesStato());
            rows.add(row);
        }
        List<KrnDACAutortimb> timbrature = readCollection(session, "select t from KrnDACAutortimb t left join fetch t.cautimbra left join fetch t.stato"
                + " where t.raplav.pkid = ? and t.dtaTimbratura >= ? and t.dtaTimbratura <= ? order by t.dtaTimbratura", new Object[] { idRaplav, dal, al }).getList();
        for (KrnDACAutortimb timb : timbrature) {
            KrnDACWAutorGiuTimb row = new KrnDACWAutorGiuTimb();
            row.setDtaInizio(timb.getDtaTimbratura());
            row.setDtaFine(timb.getDtaTimbratura());
            row.setStrOraInizio(ora.format(timb.getDtaTimbratura()));
            row.setExtendedCodEu(timb.getCodEu());
            row.setDesGiustif(timb.getCautimbra() == null ? null : timb.getCautimbra().getDesCausale());
            row.setDesStato(timb.getStato() == null ? null : timb.getStato().getDesStato());
            rows.add(row);
        }
        return rows;
    }
}
