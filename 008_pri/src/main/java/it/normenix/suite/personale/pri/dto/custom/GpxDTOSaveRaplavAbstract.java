/*
 * Holds the state of one save request for a person and the record bound to that person, as plain
 * fields with getters and setters and no logic or validation. The two type parameters link the
 * record type R to its person type P through GpxDTORaplavAbstract<P>, so a subclass picks one
 * matching pair and every typed accessor returns it without casts. Wrapper fields start null and
 * the two boolean flags start false until a setter runs, and the setters may be called in any
 * order.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonaAbstract;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplavAbstract;
import it.normenix.suite.core.personale.lib.dto.KrnDTORaplavinfo;
import it.normenix.suite.personale.pri.dto.GpxDTOEredita;

import java.util.Date;

/**
 * Abstract but with no abstract methods, so it is only ever created through a subclass such as
 * GpxDTOSaveRaplavbp that binds R and P.
 */
public abstract class GpxDTOSaveRaplavAbstract<R extends GpxDTORaplavAbstract<P>, P extends GpxDTOPersonaAbstract> {

    /**
     * Fields are protected, so subclass code can read or write them directly without going through
     * the setters.
     */
    protected P personaSelezionataFull;
    protected R raplav;
    protected KrnDTORaplavinfo pnlQuad;
    protected GpxDTOEredita pnlErede;
    protected Long idEnteSelezionato;
    /**
     * Kept apart from personaSelezionataFull; nothing here keeps this Long and the full P object
     * in step with each other.
     */
    protected Long personaSelezionata;
    protected Date auxDtaFine;
    protected String elencoRaplavConMatricola;
    protected boolean esito;
    protected boolean aggiornaCollStru;
    protected Long idBilprevSelezionato;

    public GpxDTOSaveRaplavAbstract() {
    }

    public P getPersonaSelezionataFull() {
        return personaSelezionataFull;
    }

    public void setPersonaSelezionataFull(P personaSelezionataFull) {
        this.personaSelezionataFull = personaSelezionataFull;
    }

    public R getRaplav() {
        return raplav;
    }

    public void setRaplav(R raplav) {
        this.raplav = raplav;
    }

    public KrnDTORaplavinfo getPnlQuad() {
        return pnlQuad;
    }

    public void setPnlQuad(KrnDTORaplavinfo pnlQuad) {
        this.pnlQuad = pnlQuad;
    }

    public GpxDTOEredita getPnlErede() {
        return pnlErede;
    }

    public void setPnlErede(GpxDTOEredita pnlErede) {
        this.pnlErede = pnlErede;
    }

    public Long getIdEnteSelezionato() {
        return idEnteSelezionato;
    }

    public void setIdEnteSelezionato(Long idEnteSelezionato) {
        this.idEnteSelezionato = idEnteSelezionato;
    }

    public Long getPersonaSelezionata() {
        return personaSelezionata;
    }

    public void setPersonaSelezionata(Long personaSelezionata) {
        this.personaSelezionata = personaSelezionata;
    }

    public String getElencoRaplavConMatricola() {
        return elencoRaplavConMatricola;
    }

    public void setElencoRaplavConMatricola(String elencoRaplavConMatricola) {
        this.elencoRaplavConMatricola = elencoRaplavConMatricola;
    }

    public Date getAuxDtaFine() {
        return auxDtaFine;
    }

    public void setAuxDtaFine(Date auxDtaFine) {
        this.auxDtaFine = auxDtaFine;
    }

    public boolean getEsito() {
        return esito;
    }

    public void setEsito(boolean esito) {
        this.esito = esito;
    }

    public boolean getAggiornaCollStru() {
        return aggiornaCollStru;
    }

    public void setAggiornaCollStru(boolean aggiornaCollStru) {
        this.aggiornaCollStru = aggiornaCollStru;
    }

    public Long getIdBilprevSelezionato() {
        return idBilprevSelezionato;
    }

    public void setIdBilprevSelezionato(Long idBilprevSelezionato) {
        this.idBilprevSelezionato = idBilprevSelezionato;
    }
}
