package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A period of an event of a person's personnel file, with the payroll run it is computed from and the period it rectifies. */
public class GpxDTOPerevpers extends GpxDTOPerevpersAbstract {

    private CdtDTOPkLite elabinicompute;
    private CdtDTOPkLite perevrettif;

    public CdtDTOPkLite getElabinicompute() {
        return elabinicompute;
    }

    public void setElabinicompute(CdtDTOPkLite elabinicompute) {
        this.elabinicompute = elabinicompute;
    }

    public CdtDTOPkLite getPerevrettif() {
        return perevrettif;
    }

    public void setPerevrettif(CdtDTOPkLite perevrettif) {
        this.perevrettif = perevrettif;
    }
}
