/*
 * Mutable bean tying a ceiling to a relationship for a date span, with its own entitlement
 * quantity. Each link is a CdtDTOPkLite, and every field starts null.
 */
package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/** A ceiling of absences assigned to a relationship (for a family member when the ceiling asks for one) over a period, with its own entitlement. */
public class KrnDTOAccumtot extends CdtDTOLogBase {

    private CdtDTOPkLite accumpa;
    private CdtDTOPkLite raplav;
    /**
     * familiare is just another nullable link. Nothing in this class checks it against the
     * ceiling, either to require it or to forbid it.
     */
    private CdtDTOPkLite familiare;
    /**
     * Start and end are java.util.Date, which is mutable. The getters return the stored object, so
     * changing that object later changes this record too. No check keeps dtaInizio before dtaFine,
     * or requires either to be non-null.
     */
    private Date dtaInizio;
    private Date dtaFine;
    private Double qtaSpettanza;
    private String codRichanag;

    public CdtDTOPkLite getAccumpa() {
        return accumpa;
    }

    public void setAccumpa(CdtDTOPkLite accumpa) {
        this.accumpa = accumpa;
    }

    public CdtDTOPkLite getRaplav() {
        return raplav;
    }

    public void setRaplav(CdtDTOPkLite raplav) {
        this.raplav = raplav;
    }

    public CdtDTOPkLite getFamiliare() {
        return familiare;
    }

    public void setFamiliare(CdtDTOPkLite familiare) {
        this.familiare = familiare;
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

    public Double getQtaSpettanza() {
        return qtaSpettanza;
    }

    public void setQtaSpettanza(Double qtaSpettanza) {
        this.qtaSpettanza = qtaSpettanza;
    }

    public String getCodRichanag() {
        return codRichanag;
    }

    public void setCodRichanag(String codRichanag) {
        this.codRichanag = codRichanag;
    }
}
