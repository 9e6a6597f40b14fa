/* Stand-in for the backend library it.saga.*: entity GpxDACVoxRegCom, a rule of the communications of a pay item or of a group of items (kind V or G): a value of an information (METAVAL) or a kind of relationship (TPRLAV) that the permission of its group asks, with the fields that the part's connectors and mappers use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACVoxRegCom extends CdtDACLogBaseClass {

    private String codInfo;
    private String codPermesso;
    private String codTpvoce;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACValgrvox valgrvox;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voce;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTprlav tprlav;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMetaval metaval;

    /** The group of the grid the rule belongs to: its information's pkid, or -1 for the kinds of relationship. */
    @Transient
    private Long tempId;
    /** The value the rule asks, its information's value or its kind of relationship. */
    @Transient
    private CdtDACPkBaseClass<?> tempVal;
    /** The rules of the group this one heads in the grid. */
    @Transient
    private List<GpxDACVoxRegCom> subRegs;

    /** Sets the grid's group and value from the rule's value of information or kind of relationship. */
    public void convertToTempVal() {
        if (metaval != null && tprlav == null) {
            tempId = metaval.getTpmeta() != null ? metaval.getTpmeta().getPkid() : null;
            tempVal = metaval;
        } else if (tprlav != null) {
            tempId = -1L;
            tempVal = tprlav;
        }
    }

    /** Whether the rule heads a group of values of an information in the grid (not the kinds of relationship). */
    public boolean isMetavalForGrid() {
        return metaval != null && tprlav == null;
    }

    /** Asks a read to load the related record too; it is read when it is first used. */
    public void selMetaval() {
    }

    /** Asks a read to load the related record too; it is read when it is first used. */
    public void selVoce() {
    }

    /** Asks a read to load the related record too; it is read when it is first used. */
    public void selValgrvox() {
    }

    public String getCodInfo() {
        return codInfo;
    }

    public void setCodInfo(String codInfo) {
        this.codInfo = codInfo;
    }

    public String getCodPermesso() {
        return codPermesso;
    }

    public void setCodPermesso(String codPermesso) {
        this.codPermesso = codPermesso;
    }

    public String getCodTpvoce() {
        return codTpvoce;
    }

    public void setCodTpvoce(String codTpvoce) {
        this.codTpvoce = codTpvoce;
    }

    public GpxDACValgrvox getValgrvox() {
        return valgrvox;
    }

    public void setValgrvox(GpxDACValgrvox valgrvox) {
        this.valgrvox = valgrvox;
    }

    public GpxDACVoce getVoce() {
        return voce;
    }

    public void setVoce(GpxDACVoce voce) {
        this.voce = voce;
    }

    public GpxDACTprlav getTprlav() {
        return tprlav;
    }

    public void setTprlav(GpxDACTprlav tprlav) {
        this.tprlav = tprlav;
    }

    public GpxDACMetaval getMetaval() {
        return metaval;
    }

    public void setMetaval(GpxDACMetaval metaval) {
        this.metaval = metaval;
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

    public List<GpxDACVoxRegCom> getSubRegs() {
        return subRegs;
    }

    public void setSubRegs(List<GpxDACVoxRegCom> subRegs) {
        this.subRegs = subRegs;
    }
}
