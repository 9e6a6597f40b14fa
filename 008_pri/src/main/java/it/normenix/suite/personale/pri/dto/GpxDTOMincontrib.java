/*
 * Holds one minimum contribution as a bean: qualification and sector as light keys, a year as a
 * boxed Integer and a kind code string, with no check on the year's range.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A minimum contribution of a qualification of an institute for a sector, for a year, of a kind.
 */
public class GpxDTOMincontrib extends CdtDTOLogBase
{
    private CdtDTOPkLite qualsogg;
    private CdtDTOPkLite settore;
    /**
     * The year is a plain whole number, not a Date, and it is null until set.
     */
    private Integer qtaAnno;
    private String codTipo;

    public CdtDTOPkLite getQualsogg() {
        return qualsogg;
    }

    public void setQualsogg(CdtDTOPkLite qualsogg) {
        this.qualsogg = qualsogg;
    }

    public CdtDTOPkLite getSettore() {
        return settore;
    }

    public void setSettore(CdtDTOPkLite settore) {
        this.settore = settore;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public String getCodTipo() {
        return codTipo;
    }

    public void setCodTipo(String codTipo) {
        this.codTipo = codTipo;
    }
}
