package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A recalculation of arrears of an entity, of its kind, between two payroll runs; des, its description for the
 * combo (kind - contract - pay group - Da run A run), is filled by the connector only.
 */
public class GpxDTORca extends CdtDTOLogBase {

    private CdtDTOPkLite tprca;
    private CdtDTOPkLite enteaz;
    private CdtDTOPkLite elabinizio;
    private CdtDTOPkLite elabfine;
    private String codStato;
    private String des;

    public CdtDTOPkLite getTprca() {
        return tprca;
    }

    public void setTprca(CdtDTOPkLite tprca) {
        this.tprca = tprca;
    }

    public CdtDTOPkLite getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(CdtDTOPkLite enteaz) {
        this.enteaz = enteaz;
    }

    public CdtDTOPkLite getElabinizio() {
        return elabinizio;
    }

    public void setElabinizio(CdtDTOPkLite elabinizio) {
        this.elabinizio = elabinizio;
    }

    public CdtDTOPkLite getElabfine() {
        return elabfine;
    }

    public void setElabfine(CdtDTOPkLite elabfine) {
        this.elabfine = elabfine;
    }

    public String getCodStato() {
        return codStato;
    }

    public void setCodStato(String codStato) {
        this.codStato = codStato;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
