/*
 * Carries the inputs of one update request as a mutable bean: an Integer anno, three yes/no
 * switches, a Double perc and a Long idEnteaz, plus whatever CdtDTOLogBase adds. Each setter
 * stores its argument and each getter returns it unchanged, so any checks on these values happen
 * elsewhere.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOUpdImpIrpefDatiFisc extends CdtDTOLogBase
{
    private Integer anno;
    /**
     * The three switches are primitive booleans, so they read false until set and can never be
     * null, unlike anno, perc and idEnteaz.
     */
    private boolean aggAnnoPrec;
    private boolean aggAnnoPrecMeno1;
    private boolean aggImp;
    private Double perc;
    private Long idEnteaz;

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    public Integer getAnno() {
        return anno;
    }

    public void setAggAnnoPrec(boolean aggAnnoPrec) {
        this.aggAnnoPrec = aggAnnoPrec;
    }

    public boolean isAggAnnoPrec() {
        return aggAnnoPrec;
    }

    public void setAggAnnoPrecMeno1(boolean aggAnnoPrecMeno1) {
        this.aggAnnoPrecMeno1 = aggAnnoPrecMeno1;
    }

    public boolean isAggAnnoPrecMeno1() {
        return aggAnnoPrecMeno1;
    }

    public void setAggImp(boolean aggImp) {
        this.aggImp = aggImp;
    }

    public boolean isAggImp() {
        return aggImp;
    }

    public void setPerc(Double perc) {
        this.perc = perc;
    }

    public Double getPerc() {
        return perc;
    }

    public void setIdEnteaz(Long idEnteaz) {
        this.idEnteaz = idEnteaz;
    }

    public Long getIdEnteaz() {
        return idEnteaz;
    }
}
