/* Stand-in for the backend library it.saga.*: the business object of the attendance tables, with the generic database operations. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACErrore;
import it.saga.pubblici.presenzeassenze.dac.KrnDACClsbadge;
import it.saga.pubblici.presenzeassenze.dac.KrnDACFestivita;
import it.saga.pubblici.presenzeassenze.dac.KrnDACOrologio;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class KrnBLGTabBase extends CdtBLGGenericDBOperation {

    /** Saves the holidays, each by its CRUD (3 deletes it), in one transaction; the flag (checks first) does not change the stand-in's save. */
    public void saveFestivita(AutCFGUserSession session, List<KrnDACFestivita> list, boolean checks) throws SagaException, RemoteException {
        updateCollection(session, list);
    }

    /** Copies the holidays of a year to another, on the same day and month, with their state or site. */
    public void duplicaFestivita(AutCFGUserSession session, Integer anno, Integer nuovoAnno) throws SagaException, RemoteException {
        Calendar from = Calendar.getInstance();
        from.clear();
        from.set(anno, Calendar.JANUARY, 1);
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.YEAR, 1);
        List<KrnDACFestivita> list = readCollection(session, "select f from KrnDACFestivita f where f.dtaFesta >= ? and f.dtaFesta < ?",
                new Object[] { from.getTime(), to.getTime() }).getList();
        List<KrnDACFestivita> copies = new ArrayList<>();
        for (KrnDACFestivita festa : list) {
            KrnDACFestivita copy = new KrnDACFestivita();
            Calendar day = Calendar.getInstance();
            day.setTime(festa.getDtaFesta());
            day.set(Calendar.YEAR, nuovoAnno);
            copy.setDtaFesta(day.getTime());
            copy.setDesFesta(festa.getDesFesta());
            copy.setCodValidita(festa.getCodValidita());
            copy.setFlgSemifestivo(festa.getFlgSemifestivo());
            copy.setStato(festa.getStato());
            copy.setSede(festa.getSede());
            copies.add(copy);
        }
        updateCollection(session, copies);
    }

    /** Saves the errors, each by its CRUD, in one transaction; a new one gets its pkid. */
    public void saveErrore(AutCFGUserSession session, List<KrnDACErrore> list, boolean checks) throws SagaException, RemoteException {
        for (KrnDACErrore errore : list) {
            KrnDACErrore saved = save(session, errore);
            if (saved != null) {
                errore.setPkid(saved.getPkid());
            }
        }
    }

    /** A clock or a class of badges asked to drop its links (delOrolobadge) loses them before it is deleted. */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T delete(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        if (dac instanceof KrnDACOrologio && Boolean.TRUE.equals(((KrnDACOrologio) dac).getDelOrolobadge())) {
            executeHQL(session, "delete from KrnDACOrolobadge o where o.orologio.pkid = ?", new Object[] { dac.getPkid() });
        } else if (dac instanceof KrnDACClsbadge && Boolean.TRUE.equals(((KrnDACClsbadge) dac).getDelOrolobadge())) {
            executeHQL(session, "delete from KrnDACOrolobadge o where o.clsbadge.pkid = ?", new Object[] { dac.getPkid() });
        }
        return super.delete(session, dac);
    }
}
