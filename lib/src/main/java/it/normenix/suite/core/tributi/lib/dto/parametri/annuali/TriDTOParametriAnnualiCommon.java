package it.normenix.suite.core.tributi.lib.dto.parametri.annuali;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** What every section of a tax's annual parameters carries: the year they hold for. */
public class TriDTOParametriAnnualiCommon extends CdtDTOLogBase {

    private Integer anno;

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }
}
