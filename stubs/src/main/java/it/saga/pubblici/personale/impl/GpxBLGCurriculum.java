/* Stand-in for the backend library it.saga.*: the business object of the curricula of the personnel records. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.personale.dac.GpxDACCurriculum;
import it.saga.pubblici.personale.dac.GpxDACCurriculumbp;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.library.messages.SagaException;

import java.lang.reflect.Array;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

public class GpxBLGCurriculum extends CdtBLGGenericDBOperation {

    /**
     * The economic categories of the person on that date: the values of its LEVEL curriculum
     * entries in force then (begun on or before it, not ended before it), latest begun first.
     */
    public List selCategEcon(AutCFGUserSession session, Long idPersona, Date data) throws SagaException, RemoteException {
        return readCollection(session, "select c.metaval.pkid from GpxDACCurriculum c where c.persona.pkid = ? "
                + "and c.tpmeta.codTpmeta = 'LIVELLO' and c.dtaInizio <= ? and (c.dtaFine is null or c.dtaFine >= ?) "
                + "order by c.dtaInizio desc", new Object[] { idPersona, data, data }).getList();
    }

    /** The first-level curriculum entries of a type (by its code) of the entry's person (or budget's person), the earliest first, in an array of the entry's class. */
    public CdtDACLogBaseClass[] leggiCurriculum(AutCFGUserSession session, CdtDACLogBaseClass dac, String codTpmeta, Long idEnte, Long idCategprev) throws SagaException, RemoteException {
        Long idPersona = dac instanceof GpxDACCurriculumbp ? ((GpxDACCurriculumbp) dac).getPersona().getPkid() : ((GpxDACCurriculum) dac).getPersona().getPkid();
        List<?> list = readCollection(session, "select a from " + dac.getClass().getSimpleName()
                + " a where a.persona.pkid = ? and a.tpmeta.codTpmeta = ? and a.currpadre is null order by a.dtaInizio", idPersona, codTpmeta).getList();
        return list.toArray((CdtDACLogBaseClass[]) Array.newInstance(dac.getClass(), 0));
    }

    /** As the five-argument read: the entity's person scopes it. */
    public CdtDACLogBaseClass[] leggiCurriculum(AutCFGUserSession session, CdtDACLogBaseClass dac, String codTpmeta, Long idEnte, Long idCategprev, Object filter) throws SagaException, RemoteException {
        return leggiCurriculum(session, dac, codTpmeta, idEnte, idCategprev);
    }

    /** The entries that detail a curriculum entry, the earliest first, in an array of its class. */
    public CdtDACLogBaseClass[] leggiFigliCurriculum(AutCFGUserSession session, CdtDACLogBaseClass persona, GpxDACTpmeta tpmeta, CdtDACLogBaseClass padre) throws SagaException, RemoteException {
        List<?> list = readCollection(session, "select a from " + padre.getClass().getSimpleName() + " a where a.currpadre.pkid = ? order by a.dtaInizio", padre.getPkid()).getList();
        return list.toArray((CdtDACLogBaseClass[]) Array.newInstance(padre.getClass(), 0));
    }

    /** Whether the type of curriculum entry has types that detail it in the hierarchy. */
    public boolean esisteGerTpmeta(AutCFGUserSession session, Long idTpmeta) throws SagaException, RemoteException {
        return count(session, "select count(a) from GpxDACGertpmeta a where a.tpmetapadre.pkid = ?", idTpmeta) > 0;
    }

    /** The earliest start of the person's curriculum entries, or null when there is none. */
    public Date selMinDtainizio(AutCFGUserSession session, Long idPersona) throws SagaException, RemoteException {
        return readCollection(session, "select min(a.dtaInizio) from GpxDACCurriculum a where a.persona.pkid = ?", idPersona).getFirstDAC();
    }

    /** Saves a curriculum entry (of a person or of a budget's person) and then the entries that detail it, each linked to it. */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        T saved = super.save(session, dac);
        if (dac instanceof GpxDACCurriculum && ((GpxDACCurriculum) dac).getListaCurriculumFigli() != null) {
            for (GpxDACCurriculum child : ((GpxDACCurriculum) dac).getListaCurriculumFigli()) {
                child.setCurrpadre((GpxDACCurriculum) saved);
                super.save(session, child);
            }
        } else if (dac instanceof GpxDACCurriculumbp && ((GpxDACCurriculumbp) dac).getListaCurriculumFigli() != null) {
            for (GpxDACCurriculumbp child : ((GpxDACCurriculumbp) dac).getListaCurriculumFigli()) {
                child.setCurrpadre((GpxDACCurriculumbp) saved);
                super.save(session, child);
            }
        }
        return saved;
    }
}
