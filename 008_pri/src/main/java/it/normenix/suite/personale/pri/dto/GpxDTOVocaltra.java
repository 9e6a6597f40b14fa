/*
 * Holds three Double values, impImpvox, impDbvox and qtaVox, for one pairing of an altraretr
 * reference with a voce reference, together with the CdtDTOLogBase fields. No value is derived
 * from another; each is stored and returned as set.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOVocaltra extends CdtDTOLogBase
{
    /**
     * All three are nullable Double, so arithmetic on them needs a null check before unboxing.
     */
    private Double       impImpvox;
    private Double     	impDbvox;
    private Double         qtaVox;

    private CdtDTOPkLite altraretr;
    private CdtDTOPkLite voce;


    public void setImpImpvox(Double impImpvox) {
        this.impImpvox = impImpvox;
    }

    public Double getImpImpvox() {
        return impImpvox;
    }

    public void setImpDbvox(Double impDbvox) {
        this.impDbvox = impDbvox;
    }

    public Double getImpDbvox() {
        return impDbvox;
    }

    public void setQtaVox(Double qtaVox) {
        this.qtaVox = qtaVox;
    }

    public Double getQtaVox() {
        return qtaVox;
    }

    public void setAltraretr(CdtDTOPkLite altraretr) {
        this.altraretr = altraretr;
    }

    public CdtDTOPkLite getAltraretr() {
        return altraretr;
    }

    public void setVoce(CdtDTOPkLite voce) {
        this.voce = voce;
    }

    public CdtDTOPkLite getVoce() {
        return voce;
    }

}
