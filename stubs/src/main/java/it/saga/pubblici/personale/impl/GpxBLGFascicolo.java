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

    /**
     * The nodes of the work lines (L) of the file of the registry entry in the entity, in the tree's order: one for each
     * kind of line the entry holds a person of there (of the forecast budget, for a budget's file), opened on it.
     */
    public it.saga.pubblici.personale.dac.GpxDACFascinfotree[] leggiNodiPersona(AutCFGUserSession session, it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica an1,
            Long idEnte, boolean soloLinee, boolean isBilPrev, Long idBilPrev) throws SagaException, RemoteException {
        java.util.List<it.saga.pubblici.personale.dac.GpxDACFascinfotree> nodi = readCollection(session,
                "select fit from GpxDACFascinfotree fit join fetch fit.tplinealav where fit.codDett = ? order by fit.qtaOrdine", "L").getList();
        java.util.List<it.saga.pubblici.personale.dac.GpxDACFascinfotree> out = new java.util.ArrayList<>();
        for (it.saga.pubblici.personale.dac.GpxDACFascinfotree nodo : nodi) {
            Object persona = isBilPrev
                    ? readCollection(session, "select p from GpxDACPersonabp p join fetch p.anagUnica where p.anagUnica.pkid = ? and p.tplinealav.pkid = ? and p.bilprev.pkid = ?",
                            an1.getPkid(), nodo.getTplinealav().getPkid(), idBilPrev).getFirstDAC()
                    : readCollection(session, "select p from GpxDACPersona p join fetch p.anagUnica where p.anagUnica.pkid = ? and p.tplinealav.pkid = ? and p.enteaz.pkid = ?",
                            an1.getPkid(), nodo.getTplinealav().getPkid(), idEnte).getFirstDAC();
            if (persona != null) {
                if (isBilPrev) {
                    nodo.setPersonabpSelezionata((it.saga.pubblici.personale.dac.GpxDACPersonabp) persona);
                    nodo.setIsBilprev(Boolean.TRUE);
                    nodo.setIdBilprevSelezionato(idBilPrev);
                } else {
                    nodo.setPersonaSelezionata((it.saga.pubblici.personale.dac.GpxDACPersona) persona);
                }
                nodo.setIdEnteSelezionato(idEnte);
                nodo.setFlgLinea(Boolean.TRUE);
                out.add(nodo);
            }
        }
        return out.toArray(new it.saga.pubblici.personale.dac.GpxDACFascinfotree[0]);
    }

    /** Saves the nodes of the file's tree of each grid given (the kinds of line, their items, the file's items); a node marked deleted is deleted. */
    public void saveGrid(AutCFGUserSession session, java.util.List<?> linee, java.util.List<?> infoLinea, java.util.List<?> infoFascicolo, boolean b1, boolean b2)
            throws SagaException, RemoteException {
        for (java.util.List<?> griglia : java.util.Arrays.asList(linee, infoLinea, infoFascicolo)) {
            if (griglia == null) {
                continue;
            }
            for (Object riga : griglia) {
                it.saga.pubblici.personale.dac.GpxDACFascinfotree nodo = (it.saga.pubblici.personale.dac.GpxDACFascinfotree) riga;
                if (nodo.getFascinfo() != null && nodo.getFascinfo().getPkid() == null) {
                    nodo.setFascinfo(null);
                }
                if (nodo.isDeleted()) {
                    delete(session, nodo);
                } else {
                    if (nodo.getFascinfo() != null) {
                        nodo.setFascinfo(save(session, nodo.getFascinfo()));
                    }
                    save(session, nodo);
                }
            }
        }
    }

    /** Deletes the person when nothing of its file holds it (no employment relationship): whether it was deleted. */
    public Boolean tryDeletePersona(AutCFGUserSession session, it.saga.pubblici.personale.dac.GpxDACPersona persona, boolean b1, boolean b2)
            throws SagaException, RemoteException {
        if (count(session, "select count(r) from GpxDACRaplav r where r.persona.pkid = ?", persona.getPkid()) > 0) {
            return Boolean.FALSE;
        }
        delete(session, persona);
        return Boolean.TRUE;
    }
}
