/* Stand-in for the backend library it.saga.*: the business object of the employment relationships, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCurriculum;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACPerretrrl;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACRaplavbp;
import it.saga.pubblici.personale.utils.GpxPersonaLineaSecParams;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGRapLav extends CdtBLGGenericDBOperation {

    /** A person's relationships, the earliest first. */
    public GpxDACRaplav[] leggiTuttiRapLav(AutCFGUserSession session, GpxDACPersona persona) throws SagaException, RemoteException {
        List<GpxDACRaplav> list = readCollection(session, "select a from GpxDACRaplav a where a.persona.pkid = ? order by a.dtaInizio", persona.getPkid()).getList();
        return list.toArray(new GpxDACRaplav[0]);
    }

    /**
     * A forecast budget's person's relationships, the earliest first, in an array of GpxDACRaplavbp (which a caller
     * types as it needs: a budget's relationship is not a GpxDACRaplav in the stand-in).
     */
    @SuppressWarnings("unchecked")
    public <T extends it.saga.library.commonDataTypes.CdtDACLogBaseClass> T[] leggiTuttiRapLav(AutCFGUserSession session, GpxDACPersonabp persona)
            throws SagaException, RemoteException {
        List<GpxDACRaplavbp> list = readCollection(session, "select a from GpxDACRaplavbp a where a.persona.pkid = ? order by a.dtaInizio", persona.getPkid()).getList();
        return (T[]) list.toArray(new GpxDACRaplavbp[0]);
    }

    /** The paid periods of a relationship, the earliest first. */
    public GpxDACPerretrrl[] leggiPeriodiRapLav(AutCFGUserSession session, GpxDACRaplav raplav) throws SagaException, RemoteException {
        List<GpxDACPerretrrl> list = readCollection(session, "select a from GpxDACPerretrrl a where a.raplav.pkid = ? order by a.dtaInizio", raplav.getPkid()).getList();
        return list.toArray(new GpxDACPerretrrl[0]);
    }

    /** The next serial number of the entity's relationships (of its forecast budgets' when bilprev): the highest given plus one. */
    public Integer getProgressivoMatricola(AutCFGUserSession session, Long idEnte, boolean bilprev) throws SagaException, RemoteException {
        Integer max = readCollection(session, "select max(a.numMatricola) from " + (bilprev ? "GpxDACRaplavbp" : "GpxDACRaplav") + " a where a.persona.enteaz.pkid = ?", idEnte).getFirstDAC();
        return max == null ? 1 : max + 1;
    }

    /** The entity's relationships of other persons that hold the serial number, with their persons' names. */
    public GpxDACRaplav[] checkMatricola(AutCFGUserSession session, Long idEnte, Integer numMatricola, Long idPersona) throws SagaException, RemoteException {
        List<GpxDACRaplav> list = readCollection(session, "select a from GpxDACRaplav a join fetch a.persona p join fetch p.anagUnica where p.enteaz.pkid = ? and a.numMatricola = ? and p.pkid <> ?", idEnte, numMatricola, idPersona).getList();
        return list.toArray(new GpxDACRaplav[0]);
    }

    /** As checkMatricola, among the forecast budgets' relationships (a budget's person holds no budget here, so idBilprev does not narrow it). */
    public GpxDACRaplavbp[] checkMatricolaBp(AutCFGUserSession session, Long idEnte, Integer numMatricola, Long idPersona, Long idBilprev) throws SagaException, RemoteException {
        List<GpxDACRaplavbp> list = readCollection(session, "select a from GpxDACRaplavbp a join fetch a.persona p join fetch p.anagUnica where p.enteaz.pkid = ? and a.numMatricola = ? and p.pkid <> ?", idEnte, numMatricola, idPersona).getList();
        return list.toArray(new GpxDACRaplavbp[0]);
    }

    /** The serial number of the person's latest relationship, or null when the person has none. */
    public Integer getMatricolaEsistente(AutCFGUserSession session, long idPersona, boolean bilprev) throws SagaException, RemoteException {
        List<Integer> list = readCollection(session, "select a.numMatricola from " + (bilprev ? "GpxDACRaplavbp" : "GpxDACRaplav") + " a where a.persona.pkid = ? order by a.dtaInizio desc", idPersona).getList();
        return list.isEmpty() ? null : list.get(0);
    }

    /** The person's latest relationship (of the latest start), or null when the person has none. */
    public GpxDACRaplav leggiUltimoRapLav(AutCFGUserSession session, GpxDACPersona persona) throws SagaException, RemoteException {
        return readCollection(session, "select a from GpxDACRaplav a where a.persona.pkid = ? order by a.dtaInizio desc", persona.getPkid()).getFirstDAC();
    }

    /**
     * Saves a secondary work line: the registry entry's person of the line's kind in the entity (made when missing),
     * its relationship over the span with the start's and end's events and kinds of measure, and a curriculum entry
     * over the span for each meta value given (of the value's kind). The measures' numbers and dates and the
     * authorisation's date are not kept.
     */
    public Boolean salvaPersonaLineaSec(AutCFGUserSession session, GpxPersonaLineaSecParams params) throws SagaException, RemoteException {
        GpxDACPersona persona = readCollection(session, "select p from GpxDACPersona p where p.anagUnica.pkid = ? and p.enteaz.pkid = ? and p.tplinealav.pkid = ?",
                params.getAnagUnica().getPkid(), params.getEnteaz().getPkid(), params.getTplinealav().getPkid()).getFirstDAC();
        if (persona == null) {
            persona = new GpxDACPersona();
            persona.setAnagUnica(params.getAnagUnica());
            persona.setEnteaz(params.getEnteaz());
            persona.setTplinealav(params.getTplinealav());
            persona.setFlgLineaanag(false);
            persona = save(session, persona);
        }
        GpxDACRaplav raplav = new GpxDACRaplav();
        raplav.setPersona(persona);
        raplav.setDtaInizio(params.getDtaInizio());
        raplav.setDtaFine(params.getDtaFine());
        raplav.setEvinizio(params.getEvinizio());
        raplav.setEvfine(params.getEvfine());
        raplav.setTpprovvini(params.getTpprovvini());
        raplav.setTpprovvfine(params.getTpprovvfine());
        save(session, raplav);
        for (GpxDACMetaval metaval : new GpxDACMetaval[] { params.getMetavalIncmultsec(), params.getMetavalLivello(), params.getMetavalErpre(),
                params.getMetavalStato(), params.getMetavalMansione() }) {
            if (metaval != null) {
                GpxDACCurriculum voce = new GpxDACCurriculum();
                voce.setPersona(persona);
                voce.setMetaval(metaval);
                voce.setTpmeta(metaval.getTpmeta());
                voce.setDtaInizio(params.getDtaInizio());
                voce.setDtaFine(params.getDtaFine());
                save(session, voce);
            }
        }
        return true;
    }

    /** The codes of the items of information that a person with several assignments sees on its secondary lines: no data says which, so none. */
    public List<String> getCodInfoMIToMove(AutCFGUserSession session) throws SagaException, RemoteException {
        return new java.util.ArrayList<>();
    }
}
