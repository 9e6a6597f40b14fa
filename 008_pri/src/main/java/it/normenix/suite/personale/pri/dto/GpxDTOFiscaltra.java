package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A tax row of another employment income of a person: its kind of taxation and taxable amount.
 */
public class GpxDTOFiscaltra extends CdtDTOLogBase
{
    private CdtDTOPkLite altraretr;
    private CdtDTOPkLite tipotass;
    private Double impImponibile;

    public CdtDTOPkLite getAltraretr() {
        return altraretr;
    }

    public void setAltraretr(CdtDTOPkLite altraretr) {
        this.altraretr = altraretr;
    }

    public CdtDTOPkLite getTipotass() {
        return tipotass;
    }

    public void setTipotass(CdtDTOPkLite tipotass) {
        this.tipotass = tipotass;
    }

    public Double getImpImponibile() {
        return impImponibile;
    }

    public void setImpImponibile(Double impImponibile) {
        this.impImponibile = impImponibile;
    }
}
