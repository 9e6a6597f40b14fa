package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * A medical visit of a person: the kind of visit (with its curriculum kind and doctor), its date, the doctor who made
 * it and its document.
 */
public class GpxDTOPersVisMed extends CdtDTOLogBase
{
    private CdtDTOPkLite persona;
    private GpxDTOVisiteMed visiteMed;
    private CdtDTOPkLite anAgenteVisita;
    private CdtDTOPkLite docElementi;
    private Date dtaVisita;

    public CdtDTOPkLite getPersona() {
        return persona;
    }

    public void setPersona(CdtDTOPkLite persona) {
        this.persona = persona;
    }

    public GpxDTOVisiteMed getVisiteMed() {
        return visiteMed;
    }

    public void setVisiteMed(GpxDTOVisiteMed visiteMed) {
        this.visiteMed = visiteMed;
    }

    public CdtDTOPkLite getAnAgenteVisita() {
        return anAgenteVisita;
    }

    public void setAnAgenteVisita(CdtDTOPkLite anAgenteVisita) {
        this.anAgenteVisita = anAgenteVisita;
    }

    public CdtDTOPkLite getDocElementi() {
        return docElementi;
    }

    public void setDocElementi(CdtDTOPkLite docElementi) {
        this.docElementi = docElementi;
    }

    public Date getDtaVisita() {
        return dtaVisita;
    }

    public void setDtaVisita(Date dtaVisita) {
        this.dtaVisita = dtaVisita;
    }
}
