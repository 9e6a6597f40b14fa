/* Stand-in for the backend library it.saga.*: entity GpxDACTpscadfiltri, a filter of a kind of deadline: a value of an information (METAVAL) or a kind of relationship (TPRLAV). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACTpscadfiltri extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpscadenze tpscadenze;
    private String codInfo;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMetaval metaval;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTprlav tprlav;
    /** What the grid shows: the information's pkid (-1 for the kinds of relationship) and the value chosen. */
    @Transient
    private Long tempId;
    @Transient
    private CdtDACPkBaseClass<?> tempVal;

    public GpxDACTpscadenze getTpscadenze() {
        return tpscadenze;
    }

    public void setTpscadenze(GpxDACTpscadenze tpscadenze) {
        this.tpscadenze = tpscadenze;
    }

    public String getCodInfo() {
        return codInfo;
    }

    public void setCodInfo(String codInfo) {
        this.codInfo = codInfo;
    }

    public GpxDACMetaval getMetaval() {
        return metaval;
    }

    public void setMetaval(GpxDACMetaval metaval) {
        this.metaval = metaval;
    }

    public GpxDACTprlav getTprlav() {
        return tprlav;
    }

    public void setTprlav(GpxDACTprlav tprlav) {
        this.tprlav = tprlav;
    }

    public Long getTempId() {
        return tempId;
    }

    public void setTempId(Long tempId) {
        this.tempId = tempId;
    }

    public CdtDACPkBaseClass<?> getTempVal() {
        return tempVal;
    }

    public void setTempVal(CdtDACPkBaseClass<?> tempVal) {
        this.tempVal = tempVal;
    }

    /** Fills what the grid shows from the filter: a value of an information under its information, a kind of relationship under -1. */
    public void convertToTempVal() {
        if ("METAVAL".equals(codInfo) && metaval != null) {
            tempId = metaval.getTpmeta() == null ? null : metaval.getTpmeta().getPkid();
            tempVal = metaval;
        } else if ("TPRLAV".equals(codInfo) && tprlav != null) {
            tempId = -1L;
            tempVal = tprlav;
        }
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codInfo;
    }
}
