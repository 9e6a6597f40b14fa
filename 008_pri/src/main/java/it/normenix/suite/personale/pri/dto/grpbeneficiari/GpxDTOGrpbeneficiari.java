package it.normenix.suite.personale.pri.dto.grpbeneficiari;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A group of beneficiaries (of payments made by the payroll), of an entity or of all.
 */
public class GpxDTOGrpbeneficiari extends CdtDTOLogBase {

    private String desGrpbeneficiari;
    private CdtDTOPkLite enteaz;

    public String getDesGrpbeneficiari() {
        return desGrpbeneficiari;
    }

    public void setDesGrpbeneficiari(String desGrpbeneficiari) {
        this.desGrpbeneficiari = desGrpbeneficiari;
    }

    public CdtDTOPkLite getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(CdtDTOPkLite enteaz) {
        this.enteaz = enteaz;
    }
}
