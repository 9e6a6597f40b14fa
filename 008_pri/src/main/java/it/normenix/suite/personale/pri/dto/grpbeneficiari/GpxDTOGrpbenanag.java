/*
 * Links a group to a beneficiary through two CdtDTOPkLite references added to CdtDTOLogBase, with
 * no logic; either reference may be null, and nothing here prevents the same pair from being built
 * twice.
 */
package it.normenix.suite.personale.pri.dto.grpbeneficiari;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A beneficiary of the registry in a group of beneficiaries.
 */
public class GpxDTOGrpbenanag extends CdtDTOLogBase {

    private CdtDTOPkLite grpben;
    private CdtDTOPkLite beneficiario;

    public CdtDTOPkLite getGrpben() {
        return grpben;
    }

    public void setGrpben(CdtDTOPkLite grpben) {
        this.grpben = grpben;
    }

    public CdtDTOPkLite getBeneficiario() {
        return beneficiario;
    }

    public void setBeneficiario(CdtDTOPkLite beneficiario) {
        this.beneficiario = beneficiario;
    }
}
