/* Stand-in for the backend library it.saga.*: the business object of the copies of the building practices. */
package it.saga.pubblici.praticheEdilizie.server;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACProcedimentiPratiche;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;

import java.rmi.RemoteException;
import java.util.List;

public class ApeBLGCopiaPratica extends CdtBLGPkBaseClass {

    /** The configuration of the application's procedure of the environmental context (AMB) that a copy of a practice goes to, or null. */
    public PraDACProcedimentiPratiche getProcedimentoPraticaAmbientale(AutCFGUserSession session, String appPrefix) throws SagaException {
        return configurazioneDelContesto(session, appPrefix, "AMB");
    }

    /** The configuration of the application's procedure of the fitness for use context (AGI) that a copy of a practice goes to, or null. */
    public PraDACProcedimentiPratiche getProcedimentoPraticaAgibilita(AutCFGUserSession session, String appPrefix) throws SagaException {
        return configurazioneDelContesto(session, appPrefix, "AGI");
    }

    private PraDACProcedimentiPratiche configurazioneDelContesto(AutCFGUserSession session, String appPrefix, String contesto) throws SagaException {
        try {
            List<PraDACProcedimentiPratiche> righe = this.<PraDACProcedimentiPratiche>readCollection(session,
                    " select c from PraDACProcedimentiPratiche c where c.procedimento.appPrefix = ? and upper(c.procedimento.contesto) = ? order by c.pkid",
                    new Object[] { appPrefix, contesto }).getList();
            return righe.isEmpty() ? null : righe.get(0);
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /**
     * A copy of the practice (not stored, its new practice stored): the concession with the values
     * it holds now, on a new practice; with copiaTutto its persons and locations too, and, unless
     * the charges are left out, its contributions; they are saved with the copy. The SICRA protocol
     * and the charges by deduction do not change what is copied.
     */
    public ApeDACConces copiaConces(AutCFGUserSession session, ApeDACConces concesOld, boolean escludiOneri, boolean copiaTutto, boolean protocolloSicra,
            boolean oneriAScomputo) throws SagaException, RemoteException {
        PraDACPratiche praticaNew = (PraDACPratiche) concesOld.getPratica().cloneDac();
        praticaNew.prepareForNewInsert();
        praticaNew = save(session, praticaNew);
        ApeDACConces concesNew = (ApeDACConces) concesOld.cloneDac();
        concesNew.prepareForNewInsert();
        concesNew.setPratica(praticaNew);
        if (copiaTutto) {
            copiaRighe(session, concesOld, concesNew, "PraDACSoggetti");
            copiaRighe(session, concesOld, concesNew, "PraDACUbicazioni");
        }
        if (copiaTutto && !escludiOneri) {
            copiaRighe(session, concesOld, concesNew, "ApeDACContri");
        }
        return concesNew;
    }

    /** Copies the rows of the entity of the old practice onto the new one, to be saved with the new concession. */
    private void copiaRighe(AutCFGUserSession session, ApeDACConces concesOld, ApeDACConces concesNew, String entita) throws SagaException, RemoteException {
        List<CdtDACPkBaseClass<?>> righe = this.<CdtDACPkBaseClass<?>>readCollection(session, " select r from " + entita + " r where r.pratica.pkid = ? order by r.pkid",
                new Object[] { concesOld.getPratica().getPkid() }).getList();
        java.util.List<CdtDACPkBaseClass<?>> copie = new java.util.ArrayList<>();
        for (CdtDACPkBaseClass<?> riga : righe) {
            CdtDACPkBaseClass<?> copia = riga.cloneDac();
            copia.prepareForNewInsert();
            sostituisci(copia, concesOld.getPratica(), concesNew.getPratica());
            sostituisci(copia, concesOld, concesNew);
            copie.add(copia);
        }
        concesNew.addDACsToSave(copie);
    }

    /** Points the row's fields that hold the old object at the new one. */
    private static void sostituisci(Object riga, Object vecchio, Object nuovo) {
        for (Class<?> c = riga.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    Object v = f.get(riga);
                    if (v instanceof CdtDACPkBaseClass && org.hibernate.Hibernate.getClass(v) == org.hibernate.Hibernate.getClass(vecchio)
                            && ((CdtDACPkBaseClass<?>) v).getPkid() != null && ((CdtDACPkBaseClass<?>) v).getPkid().equals(((CdtDACPkBaseClass<?>) vecchio).getPkid())) {
                        f.set(riga, nuovo);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
