/*
 * Carries the values of one secondary work line from the form to its save as plain properties,
 * with no checks and no logic between them. Each setter stores the reference it gets and each
 * getter hands back the same one. Nothing here ties the start date to the end date, the start
 * event to the end event, or a measure to its number and date; any such rule lives in the code
 * that fills or reads the object.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/** A secondary work line to save: its kind, the registry entry, entity and main person, the span with its events and measures, its meta values. */
public class GpxDTOPersonaLineaSecParams {

    /**
     * The pk references here and below hold the selected records; each stays null until set, and
     * nothing here checks that they belong together.
     */
    private CdtDTOPkLite anagUnica;
    private CdtDTOPkLite enteaz;
    private CdtDTOPkLite tplinealav;
    private CdtDTOPkLite personaPrinc;
    /**
     * One of five meta values, with metavalLivello, metavalErpre, metavalStato and
     * metavalMansione; they are independent fields, so any of them may be null while others are
     * set.
     */
    private CdtDTOPkLite metavalIncmultsec;
    /**
     * java.util.Date is mutable and stored by reference: changing the Date object after
     * setDtaInizio changes this object too, and the same holds for every date here.
     */
    private Date dtaInizio;
    /**
     * No ordering against dtaInizio is enforced here; an end before the start is stored as given.
     */
    private Date dtaFine;
    private CdtDTOPkLite evinizio;
    private CdtDTOPkLite evfine;
    /**
     * The authorization date stands alone, with no event or measure paired to it.
     */
    private Date dtaAutorizz;
    /**
     * The start measure is split over three fields: its kind here, its number in codNumprovvini
     * and its date in dtaProvvini. The end measure follows the same pattern with tpprovvfine,
     * codNumprovvfine and dtaProvvfine.
     */
    private CdtDTOPkLite tpprovvini;
    private CdtDTOPkLite tpprovvfine;
    /**
     * Kept as text, so a measure number with leading zeros or letters keeps its form.
     */
    private String codNumprovvini;
    private String codNumprovvfine;
    private Date dtaProvvini;
    private Date dtaProvvfine;
    private CdtDTOPkLite metavalLivello;
    private CdtDTOPkLite metavalErpre;
    private CdtDTOPkLite metavalStato;
    private CdtDTOPkLite metavalMansione;

    public CdtDTOPkLite getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(CdtDTOPkLite anagUnica) {
        this.anagUnica = anagUnica;
    }

    public CdtDTOPkLite getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(CdtDTOPkLite enteaz) {
        this.enteaz = enteaz;
    }

    public CdtDTOPkLite getTplinealav() {
        return tplinealav;
    }

    public void setTplinealav(CdtDTOPkLite tplinealav) {
        this.tplinealav = tplinealav;
    }

    public CdtDTOPkLite getPersonaPrinc() {
        return personaPrinc;
    }

    public void setPersonaPrinc(CdtDTOPkLite personaPrinc) {
        this.personaPrinc = personaPrinc;
    }

    public CdtDTOPkLite getMetavalIncmultsec() {
        return metavalIncmultsec;
    }

    public void setMetavalIncmultsec(CdtDTOPkLite metavalIncmultsec) {
        this.metavalIncmultsec = metavalIncmultsec;
    }

    public Date getDtaInizio() {
        return dtaInizio;
    }

    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    public Date getDtaFine() {
        return dtaFine;
    }

    public void setDtaFine(Date dtaFine) {
        this.dtaFine = dtaFine;
    }

    public CdtDTOPkLite getEvinizio() {
        return evinizio;
    }

    public void setEvinizio(CdtDTOPkLite evinizio) {
        this.evinizio = evinizio;
    }

    public CdtDTOPkLite getEvfine() {
        return evfine;
    }

    public void setEvfine(CdtDTOPkLite evfine) {
        this.evfine = evfine;
    }

    public Date getDtaAutorizz() {
        return dtaAutorizz;
    }

    public void setDtaAutorizz(Date dtaAutorizz) {
        this.dtaAutorizz = dtaAutorizz;
    }

    public CdtDTOPkLite getTpprovvini() {
        return tpprovvini;
    }

    public void setTpprovvini(CdtDTOPkLite tpprovvini) {
        this.tpprovvini = tpprovvini;
    }

    public CdtDTOPkLite getTpprovvfine() {
        return tpprovvfine;
    }

    public void setTpprovvfine(CdtDTOPkLite tpprovvfine) {
        this.tpprovvfine = tpprovvfine;
    }

    public String getCodNumprovvini() {
        return codNumprovvini;
    }

    public void setCodNumprovvini(String codNumprovvini) {
        this.codNumprovvini = codNumprovvini;
    }

    public String getCodNumprovvfine() {
        return codNumprovvfine;
    }

    public void setCodNumprovvfine(String codNumprovvfine) {
        this.codNumprovvfine = codNumprovvfine;
    }

    public Date getDtaProvvini() {
        return dtaProvvini;
    }

    public void setDtaProvvini(Date dtaProvvini) {
        this.dtaProvvini = dtaProvvini;
    }

    public Date getDtaProvvfine() {
        return dtaProvvfine;
    }

    public void setDtaProvvfine(Date dtaProvvfine) {
        this.dtaProvvfine = dtaProvvfine;
    }

    public CdtDTOPkLite getMetavalLivello() {
        return metavalLivello;
    }

    public void setMetavalLivello(CdtDTOPkLite metavalLivello) {
        this.metavalLivello = metavalLivello;
    }

    public CdtDTOPkLite getMetavalErpre() {
        return metavalErpre;
    }

    public void setMetavalErpre(CdtDTOPkLite metavalErpre) {
        this.metavalErpre = metavalErpre;
    }

    public CdtDTOPkLite getMetavalStato() {
        return metavalStato;
    }

    public void setMetavalStato(CdtDTOPkLite metavalStato) {
        this.metavalStato = metavalStato;
    }

    public CdtDTOPkLite getMetavalMansione() {
        return metavalMansione;
    }

    public void setMetavalMansione(CdtDTOPkLite metavalMansione) {
        this.metavalMansione = metavalMansione;
    }
}
