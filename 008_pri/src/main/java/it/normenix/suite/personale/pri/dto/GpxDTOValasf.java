/*
 * Holds one row tied to a vercatasf reference: an Integer qtaNumFam and two Double amounts,
 * impFinoa and impValAssegno, on top of the CdtDTOLogBase fields. All four fields are wrapper or
 * reference types, so each stays null until its setter is called, and nothing checks or derives
 * them.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOValasf extends CdtDTOLogBase
{
    private CdtDTOPkLite vercatasf;
    private Integer qtaNumFam;
    private Double impFinoa;
    private Double impValAssegno;

    public CdtDTOPkLite getVercatasf() {
        return vercatasf;
    }

    public void setVercatasf(CdtDTOPkLite vercatasf) {
        this.vercatasf = vercatasf;
    }

    public Integer getQtaNumFam() {
        return qtaNumFam;
    }

    public void setQtaNumFam(Integer qtaNumFam) {
        this.qtaNumFam = qtaNumFam;
    }

    public Double getImpFinoa() {
        return impFinoa;
    }

    public void setImpFinoa(Double impFinoa) {
        this.impFinoa = impFinoa;
    }

    public Double getImpValAssegno() {
        return impValAssegno;
    }

    public void setImpValAssegno(Double impValAssegno) {
        this.impValAssegno = impValAssegno;
    }
}
