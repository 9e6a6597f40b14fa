/* Stand-in for the backend library it.saga.*: the business object of the personnel's training tables, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCfcorso;
import it.saga.pubblici.personale.dac.GpxDACCfedizione;
import it.saga.pubblici.personale.dac.GpxDACCffiltri;
import it.saga.pubblici.personale.dac.GpxDACCfpartecip;
import it.saga.pubblici.personale.dac.GpxDACCfpartecxsess;
import it.saga.pubblici.personale.dac.GpxDACCfreferente;
import it.saga.pubblici.personale.dac.GpxDACCfrefxcorso;
import it.saga.pubblici.personale.dac.GpxDACCfreqcon;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.library.workflow.WkfDACClass;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxBLGFormazione extends CdtBLGGenericDBOperation {

    /** Saves the entity's contact persons of a kind (C or R); a row that ends before it starts is not saved and is handed back. */
    public List<GpxDACCfreferente> salvaReferenti(AutCFGUserSession session, List<GpxDACCfreferente> referenti, String codTipo,
            GpxDACEnteaz ente) throws SagaException, RemoteException {
        List<GpxDACCfreferente> errRow = new ArrayList<>();
        for (GpxDACCfreferente referente : referenti) {
            if (referente.getDtaInizio() != null && referente.getDtaFine().before(referente.getDtaInizio())) {
                errRow.add(referente);
                continue;
            }
            referente.setCodTipo(codTipo);
            referente.setEnteaz(ente);
            save(session, referente);
        }
        return errRow;
    }

    /** The entity's contact persons of a kind, by start date. */
    public List<GpxDACCfreferente> leggiReferenti(AutCFGUserSession session, Long idEnte, String codTipo) throws SagaException, RemoteException {
        return readCollection(session, "select r from GpxDACCfreferente r where r.enteaz.pkid = ? and r.codTipo = ? order by r.dtaInizio, r.pkid",
                new Object[] { idEnte, codTipo }).getList();
    }

    /** Deletes every contact person of the entity. */
    public void deleteReferenti(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        executeHQL(session, "delete from GpxDACCfreferente r where r.enteaz.pkid = ?", new Object[] { idEnte });
    }

    /** The workflow classes that a kind of check of effectiveness may name, by name. */
    public List<WkfDACClass> listaWkfValidi(AutCFGUserSession session) throws SagaException, RemoteException {
        return readCollection(session, "select w from WkfDACClass w order by w.name", new Object[0]).getList();
    }

    /**
     * A participation is saved with the sessions it carries (one marked deleted goes), and the participation handed in
     * takes the key it was saved under; any other record is saved as it is.
     */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac, Boolean checks) throws SagaException, RemoteException {
        T saved = save(session, dac);
        if (dac instanceof GpxDACCfpartecip && saved != null) {
            dac.setPkid(saved.getPkid());
            GpxDACCfpartecxsess[] sessioni = ((GpxDACCfpartecip) dac).getArrayCfpartecxsess();
            if (sessioni != null)
                for (GpxDACCfpartecxsess sessione : sessioni) {
                    sessione.setCfpartecip((GpxDACCfpartecip) saved);
                    save(session, sessione);
                }
        }
        return saved;
    }

    /** A participation goes with the sessions it attended; any other record is deleted as it is. */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T delete(AutCFGUserSession session, T dac, Boolean checks) throws SagaException, RemoteException {
        if (dac instanceof GpxDACCfpartecip && dac.getPkid() != null)
            executeHQL(session, "delete from GpxDACCfpartecxsess s where s.cfpartecip.pkid = ?", new Object[] { dac.getPkid() });
        return delete(session, dac);
    }

    /**
     * A course is saved with the filters, requirements and contact persons it carries (each by its CRUD, for the saved
     * course); any other record is saved as it is.
     */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        T saved = super.save(session, dac);
        if (dac instanceof GpxDACCfcorso && saved != null) {
            GpxDACCfcorso corso = (GpxDACCfcorso) dac;
            Long id = saved.getPkid();
            saveAngularCfFiltri(session, id, corso.getArrayCffiltri());
            saveAngularCfreqcom(session, id, corso.getArrayCfreqconR(), "R");
            saveAngularCfreqcom(session, id, corso.getArrayCfreqconC(), "C");
            saveAngularCfreqcom(session, id, corso.getArrayCfreqconN(), "N");
            saveAngularCfrefxcorso(session, id, corso.getArrayCfrexfcorsoR(), "R");
            saveAngularCfrefxcorso(session, id, corso.getArrayCfrexfcorso(), "C");
        }
        return saved;
    }

    /** An edition of a course goes with its periods of evaluation; any other record is deleted as it is. */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T delete(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        if (dac instanceof GpxDACCfedizione && dac.getPkid() != null)
            executeHQL(session, "delete from ValDACPeriodo p where p.edizione.pkid = ?", new Object[] { dac.getPkid() });
        return super.delete(session, dac);
    }

    /** Saves the course's filters, each by its CRUD (3 deletes it). */
    public void saveAngularCfFiltri(AutCFGUserSession session, Long idCorso, GpxDACCffiltri[] filtri) throws SagaException, RemoteException {
        GpxDACCfcorso corso = read(session, new GpxDACCfcorso(), idCorso);
        if (filtri != null)
            for (GpxDACCffiltri filtro : filtri) {
                filtro.setCfcorso(corso);
                saveOrDelete(session, filtro);
            }
    }

    /** Saves the course's requirements of a kind (R, C or N), each by its CRUD (3 deletes it). */
    public void saveAngularCfreqcom(AutCFGUserSession session, Long idCorso, GpxDACCfreqcon[] requisiti, String codTipo) throws SagaException, RemoteException {
        GpxDACCfcorso corso = read(session, new GpxDACCfcorso(), idCorso);
        if (requisiti != null)
            for (GpxDACCfreqcon requisito : requisiti) {
                requisito.setCfcorso(corso);
                requisito.setCodTipo(codTipo);
                saveOrDelete(session, requisito);
            }
    }

    /** Saves the course's contact persons of a kind (head R or contact C), each by its CRUD (3 deletes it). */
    public boolean saveAngularCfrefxcorso(AutCFGUserSession session, Long idCorso, GpxDACCfrefxcorso[] referenti, String codTipo) throws SagaException, RemoteException {
        GpxDACCfcorso corso = read(session, new GpxDACCfcorso(), idCorso);
        if (referenti != null)
            for (GpxDACCfrefxcorso referente : referenti) {
                referente.setCfcorso(corso);
                referente.setCodTipo(codTipo);
                saveOrDelete(session, referente);
            }
        return true;
    }

    public GpxDACCffiltri[] leggiFiltrixCorso(AutCFGUserSession session, Long idCorso) throws SagaException, RemoteException {
        List<GpxDACCffiltri> filtri = readCollection(session, "select f from GpxDACCffiltri f where f.cfcorso.pkid = ? order by f.pkid", idCorso).getList();
        return filtri.toArray(new GpxDACCffiltri[0]);
    }

    public GpxDACCfreqcon[] leggiReqxCorso(AutCFGUserSession session, Long idCorso, String codTipo) throws SagaException, RemoteException {
        List<GpxDACCfreqcon> requisiti = readCollection(session, "select r from GpxDACCfreqcon r where r.cfcorso.pkid = ? and r.codTipo = ? order by r.pkid",
                idCorso, codTipo).getList();
        return requisiti.toArray(new GpxDACCfreqcon[0]);
    }

    private void saveOrDelete(AutCFGUserSession session, CdtDACPkBaseClass<?> riga) throws SagaException, RemoteException {
        if (riga.getCRUD() == 3) {
            if (riga.getPkid() != null)
                super.delete(session, riga);
        } else {
            super.save(session, riga);
        }
    }
}
