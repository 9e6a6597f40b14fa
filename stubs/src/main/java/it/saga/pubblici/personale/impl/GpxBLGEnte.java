/* Stand-in for the backend library it.saga.*: the business object of the entities and their sites of the personnel records, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACSede;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class GpxBLGEnte extends CdtBLGGenericDBOperation {

    /** Every entity of the personnel records, by code. */
    public GpxDACEnteaz[] leggiEnteAz(AutCFGUserSession session) throws SagaException, RemoteException {
        List<GpxDACEnteaz> enti = readCollection(session, "select e from GpxDACEnteaz e order by e.codEnteaz, e.pkid", null).getList();
        return enti.toArray(new GpxDACEnteaz[0]);
    }

    /** Every labour contract, by code, each flagged when the entity applies it. */
    public GpxDACContratto[] leggiContrattoFlag(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        List<Long> applicati = readCollection(session, "select c.contratto.pkid from GpxDACEntecontr c where c.enteaz.pkid = ?", new Object[] { idEnte }).getList();
        List<GpxDACContratto> contratti = readCollection(session, "select c from GpxDACContratto c order by c.codContratto, c.pkid", new Object[0]).getList();
        for (GpxDACContratto contratto : contratti) {
            contratto.setIndEntecontr(applicati.contains(contratto.getPkid()));
        }
        return contratti.toArray(new GpxDACContratto[0]);
    }

    /** Makes the entity apply the flagged contracts and no longer apply the others; the flag of the checks does not change the stand-in's save. */
    public boolean salvaContrattoFlag(AutCFGUserSession session, List<GpxDACContratto> contratti, GpxDACEnteaz ente, boolean controlli)
            throws SagaException, RemoteException {
        for (GpxDACContratto contratto : contratti) {
            GpxDACEntecontr link = readCollection(session, "select c from GpxDACEntecontr c where c.enteaz.pkid = ? and c.contratto.pkid = ?",
                    new Object[] { ente.getPkid(), contratto.getPkid() }).getFirstDAC();
            if (Boolean.TRUE.equals(contratto.getIndEntecontr()) && link == null) {
                link = new GpxDACEntecontr();
                link.setEnteaz(ente);
                link.setContratto(contratto);
                save(session, link);
            } else if (!Boolean.TRUE.equals(contratto.getIndEntecontr()) && link != null) {
                delete(session, link);
            }
        }
        return true;
    }

    /**
     * Saves an entity with the sites it carries (each by its CRUD, 3 removes it), in one transaction; the entity comes
     * back with its stored sites. Any other record is saved as it is.
     */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        if (!(dac instanceof GpxDACEnteaz) || ((GpxDACEnteaz) dac).getLstSedi() == null) {
            return super.save(session, dac);
        }
        GpxDACEnteaz ente = (GpxDACEnteaz) dac;
        for (GpxDACSede sede : ente.getLstSedi()) {
            sede.setEnteaz(ente);
        }
        ente.addDACsToSave(ente.getLstSedi());
        T saved = super.save(session, dac);
        ((GpxDACEnteaz) saved).setLstSedi(Arrays.asList(leggiSediEnteaz(session, saved.getPkid())));
        return saved;
    }

    /** Deletes an entity with all its stored sites; the flag (whether the checks run first) does not change it. */
    public <T extends CdtDACPkBaseClass<?>> T delete(AutCFGUserSession session, T dac, Boolean checks) throws SagaException, RemoteException {
        if (dac instanceof GpxDACEnteaz && dac.getPkid() != null) {
            for (GpxDACSede sede : leggiSediEnteaz(session, dac.getPkid())) {
                delete(session, sede);
            }
        }
        return delete(session, dac);
    }

    /** The entity's sites, by code. */
    public GpxDACSede[] leggiSediEnteaz(AutCFGUserSession session, Long idEnteaz) throws SagaException, RemoteException {
        List<GpxDACSede> sedi = readCollection(session, "select s from GpxDACSede s left join fetch s.accessi where s.enteaz.pkid = ? order by s.codSede, s.pkid",
                new Object[] { idEnteaz }).getList();
        return sedi.toArray(new GpxDACSede[0]);
    }

    /** The entity's registered office (sede legale) valid today, or null when it has none. */
    public GpxDACSede leggiDACSedeLegale(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        Date oggi = new Date();
        return this.<GpxDACSede>readCollection(session, "select s from GpxDACSede s where s.enteaz.pkid = ? and s.flgSedelegale = true "
                + "and (s.dataInizio is null or s.dataInizio <= ?) and (s.dataFine is null or s.dataFine >= ?) order by s.dataInizio desc",
                new Object[] { idEnte, oggi, oggi }).getFirstDAC();
    }

    /** The kind of personnel information whose values are the sites (code SEDE), or null when there is none. */
    public GpxDACTpmeta leggiTpmetaSEDE(AutCFGUserSession session) throws SagaException, RemoteException {
        return this.<GpxDACTpmeta>readCollection(session, "select t from GpxDACTpmeta t where t.codTpmeta = ? order by t.pkid", new Object[] { "SEDE" }).getFirstDAC();
    }

    /** Whether the site is in use: a value of the sites' kind of information, of its entity, carries its code. */
    public boolean controSeSedeCancellabile(AutCFGUserSession session, GpxDACSede sede, GpxDACTpmeta tpmeta) throws SagaException, RemoteException {
        if (tpmeta == null) {
            return false;
        }
        GpxDACSede stored = read(session, new GpxDACSede(), sede.getPkid());
        return stored != null && count(session, "select m from GpxDACMetaval m where m.tpmeta.pkid = ? and m.enteaz.pkid = ? and m.codVallst = ?",
                new Object[] { tpmeta.getPkid(), stored.getEnteaz().getPkid(), stored.getCodSede() }) > 0;
    }

    /** The content of the logo of the entity's prints; an entity without a logo is refused. */
    public byte[] getParametroLogoEnte(AutCFGUserSession session, Long idEnte)
            throws SagaException, RemoteException, javax.naming.NamingException, javax.ejb.CreateException {
        GpxDACEnteaz ente = read(session, new GpxDACEnteaz(), idEnte);
        if (ente == null || ente.getLogo() == null || ente.getLogo().getContent() == null) {
            throw new SagaException("Logo dell'ente non trovato");
        }
        return ente.getLogo().getContent();
    }

    /** The content of the wide logo of the entity's prints; an entity without one is refused. */
    public byte[] getParametroLogoEstesoEnte(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        GpxDACEnteaz ente = read(session, new GpxDACEnteaz(), idEnte);
        if (ente == null || ente.getLogoEsteso() == null || ente.getLogoEsteso().getContent() == null) {
            throw new SagaException("Logo esteso dell'ente non trovato");
        }
        return ente.getLogoEsteso().getContent();
    }

    /** The content of the logo of the entity's pay slips validated for INAIL; an entity without one is refused. */
    public byte[] getParametroLogoInailEnte(AutCFGUserSession session, Long idEnte)
            throws SagaException, RemoteException, javax.naming.NamingException, javax.ejb.CreateException {
        GpxDACEnteaz ente = read(session, new GpxDACEnteaz(), idEnte);
        if (ente == null || ente.getLogoinail() == null || ente.getLogoinail().getContent() == null) {
            throw new SagaException("Logo INAIL dell'ente non trovato");
        }
        return ente.getLogoinail().getContent();
    }

    /**
     * The registered office valid today of the entity of the installation, found by the installation's fiscal code or VAT
     * number as the entity's register entry holds them; null when no entity has them.
     */
    public GpxDACSede leggiDACSedeLegaleDiInstallazione(AutCFGUserSession session, String codFiscale, String pIva) throws SagaException, RemoteException {
        GpxDACEnteaz ente = this.<GpxDACEnteaz>readCollection(session, "select e from GpxDACEnteaz e where e.anagunica.codiceFiscale = ? "
                + "or e.anagunica.partitaIva = ? order by e.pkid", new Object[] { codFiscale, pIva }).getFirstDAC();
        return ente == null ? null : leggiDACSedeLegale(session, ente.getPkid());
    }
}
