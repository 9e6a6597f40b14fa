/*
 * Carries one record as plain mutable state: a CdtDTOPkLite reference plus a code string and a
 * description string, on top of whatever CdtDTOLogBase supplies.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

@SuppressWarnings("all")
public class GpxDTOTpregcontr extends CdtDTOLogBase{

    /**
     * Held by reference exactly as passed to the setter; no copy is made and null is accepted.
     */
    private CdtDTOPkLite contrib;
    private String codTpregcontr;
    private String desTpregcontr;

    public void setContrib(CdtDTOPkLite contrib) {
        this.contrib = contrib;
    }

    public CdtDTOPkLite getContrib() {
        return contrib;
    }

    public void setCodTpregcontr(String codTpregcontr) {
        this.codTpregcontr = codTpregcontr;
    }

    public String getCodTpregcontr() {
        return codTpregcontr;
    }

    public void setDesTpregcontr(String desTpregcontr) {
        this.desTpregcontr = desTpregcontr;
    }

    public String getDesTpregcontr() {
        return desTpregcontr;
    }

}
