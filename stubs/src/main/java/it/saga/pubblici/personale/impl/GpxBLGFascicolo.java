/* Stand-in for the backend library it.saga.*: the business object of the personnel files (the persons and their records), with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.Date;

public class GpxBLGFascicolo extends CdtBLGGenericDBOperation {

    /** Whether a new relationship of the person from dtaInizio to dtaFine (open when null) overlaps none of the person's relationships. */
    public boolean validaPeriodiRapLav(AutCFGUserSession session, Long idPersona, Date dtaInizio, Date dtaFine) throws SagaException, RemoteException {
        return validaPeriodiRapLav(session, idPersona, -1L, dtaInizio, dtaFine);
    }

    /** Whether the person's relationship idRaplav, moved to dtaInizio - dtaFine (open when null), overlaps none of the person's other relationships. */
    public boolean validaPeriodiRapLav(AutCFGUserSession session, Long idPersona, Long idRaplav, Date dtaInizio, Date dtaFine) throws SagaException, RemoteException {
        String hql = "select count(a) from GpxDACRaplav a where a.persona.pkid = ? and a.pkid <> ? and (a.dtaFine is null or a.dtaFine >= ?)";
        if (dtaFine == null) {
            return count(session, hql, idPersona, idRaplav, dtaInizio) == 0;
        }
        return count(session, hql + " and a.dtaInizio <= ?", idPersona, idRaplav, dtaInizio, dtaFine) == 0;
    }

    /**
     * Duplicates the file of a person of the entity onto another entry of the single register. The parameters, in
     * order: the entity's pkid, the pkid of the register entry whose file is copied, the register entry it is copied
     * onto, the new serial number (none: the copied ones), whether the past employment relationships are copied too,
     * and the sections chosen (each "code", "ç", flag, "§"). The new person gets the entity, the kind of work line and
     * the registry data of the copied one; when the relationships (RAPLAV) are chosen they are copied (only the
     * latest one without the past), with the new serial number. The copy of the other sections (curriculum, pay
     * items) is the backend's and not rebuilt. Answers the register entry of the new file.
     */
    public it.saga.pubblici.personale.dac.GpxDACAnagrafeUnica duplicaFascicolo(AutCFGUserSession session, java.util.List<?> params)
            throws SagaException, RemoteException {
        Long idEnte = (Long) params.get(0);
        Long idOrigine = (Long) params.get(1);
        it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica destinazione = (it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica) params.get(2);
        Number matricola = (Number) params.get(3);
        boolean storico = Boolean.TRUE.equals(params.get(4));
        String sezioni = (String) params.get(5);
        it.saga.pubblici.personale.dac.GpxDACPersona origine = this.<it.saga.pubblici.personale.dac.GpxDACPersona>readCollection(session,
                "select p from GpxDACPersona p where p.anagUnica.pkid = ? and p.enteaz.pkid = ? order by p.pkid", idOrigine, idEnte).getFirstDAC();
        if (origine == null) {
            throw new SagaException("fascicolo da duplicare non trovato");
        }
        it.saga.pubblici.personale.dac.GpxDACPersona nuova = new it.saga.pubblici.personale.dac.GpxDACPersona();
        nuova.setAnagUnica(destinazione);
        nuova.setEnteaz(origine.getEnteaz());
        nuova.setTplinealav(origine.getTplinealav());
        nuova.setFlgLineaanag(origine.getFlgLineaanag());
        nuova.setCittadinanza(origine.getCittadinanza());
        nuova.setCodLinguacom(origine.getCodLinguacom());
        nuova.setStatocivile(origine.getStatocivile());
        nuova = save(session, nuova);
        if (sezioni != null && ("§" + sezioni).contains("§RAPLAV\u00e7")) {
            java.util.List<it.saga.pubblici.personale.dac.GpxDACRaplav> rapporti = this.<it.saga.pubblici.personale.dac.GpxDACRaplav>readCollection(session,
                    "select r from GpxDACRaplav r where r.persona.pkid = ? order by r.dtaInizio desc, r.pkid desc", origine.getPkid()).getList();
            for (it.saga.pubblici.personale.dac.GpxDACRaplav rapporto : storico ? rapporti : rapporti.subList(0, Math.min(1, rapporti.size()))) {
                rapporto.setPkid(null);
                rapporto.setPersona(nuova);
                if (matricola != null) {
                    rapporto.setNumMatricola(matricola.intValue());
                }
                save(session, rapporto);
            }
        }
        return new it.saga.pubblici.personale.dac.GpxDACAnagrafeUnica(destinazione);
    }
}
