package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A bracket of a rule of calculation of a contribution, for a year.
 */
public class GpxDTOSccontr extends CdtDTOLogBase
{
    private CdtDTOPkLite regcont;
    private Integer qtaAnno;

    public CdtDTOPkLite getRegcont() {
        return regcont;
    }

    public void setRegcont(CdtDTOPkLite regcont) {
        this.regcont = regcont;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }
}
