/*
 * Holds a CdtDTOPkLite reference anag and two Strings, desValoreEnteSel and desValoreEnteAll, on
 * top of CdtDTOLogBase; each setter only assigns and each getter only returns.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOBenefContab extends CdtDTOLogBase{
    private CdtDTOPkLite anag;
    /**
     * The two String fields are independent: setting one leaves the other as it was, null by
     * default.
     */
    private String desValoreEnteSel;
    private String desValoreEnteAll;

    public void setAnag(CdtDTOPkLite anag) {
        this.anag = anag;
    }

    public CdtDTOPkLite getAnag() {
        return anag;
    }

    public void setDesValoreEnteSel(String desValoreEnteSel) {
        this.desValoreEnteSel = desValoreEnteSel;
    }

    public String getDesValoreEnteSel() {
        return desValoreEnteSel;
    }

    public void setDesValoreEnteAll(String desValoreEnteAll) {
        this.desValoreEnteAll = desValoreEnteAll;
    }

    public String getDesValoreEnteAll() {
        return desValoreEnteAll;
    }
}
