/*
 * Carries one small record: two Date bounds, two String codes, two Integer counts, two Double
 * amounts and a CdtDTOPkLite reference. Plain setters and getters store and return these values
 * unchanged, and every field starts as null.
 */
package it.normenix.suite.personale.pri.dto.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class GpxDTOInpsdatipartsp extends CdtDTOLogBase {

    private String codCausaleSP;

    private Integer qtaGgutiliperSP;

    private Integer qtaNumgglavSP;

    private Double impContretrSP;

    private Double impImporetrSP;

    /**
     * java.util.Date is mutable, and the setter keeps the caller's object, so changing that Date
     * later, or the one the getter returns, also changes this field.
     */
    private Date dtaFineSP;

    /**
     * Nothing ties dtaInizioSP to dtaFineSP, so a start after the end, or only one bound set, is
     * stored as given.
     */
    private Date dtaInizioSP;

    private String codTiporecoSP;

    private CdtDTOPkLite inpsdatiretr;

    /**
     * Only runs the CdtDTOLogBase constructor, so every field stays null until its setter is
     * called.
     */
    public GpxDTOInpsdatipartsp() {
        super();
    }

    public void setCodCausaleSP(String codCausaleSP) {
        this.codCausaleSP = codCausaleSP;
    }

    public String getCodCausaleSP() {
        return codCausaleSP;
    }

    public void setQtaGgutiliperSP(Integer qtaGgutiliperSP) {
        this.qtaGgutiliperSP = qtaGgutiliperSP;
    }

    public Integer getQtaGgutiliperSP() {
        return qtaGgutiliperSP;
    }

    public void setQtaNumgglavSP(Integer qtaNumgglavSP) {
        this.qtaNumgglavSP = qtaNumgglavSP;
    }

    public Integer getQtaNumgglavSP() {
        return qtaNumgglavSP;
    }

    public void setImpContretrSP(Double impContretrSP) {
        this.impContretrSP = impContretrSP;
    }

    public Double getImpContretrSP() {
        return impContretrSP;
    }

    public void setImpImporetrSP(Double impImporetrSP) {
        this.impImporetrSP = impImporetrSP;
    }

    public Double getImpImporetrSP() {
        return impImporetrSP;
    }

    public void setDtaFineSP(Date dtaFineSP) {
        this.dtaFineSP = dtaFineSP;
    }

    public Date getDtaFineSP() {
        return dtaFineSP;
    }

    public void setDtaInizioSP(Date dtaInizioSP) {
        this.dtaInizioSP = dtaInizioSP;
    }

    public Date getDtaInizioSP() {
        return dtaInizioSP;
    }

    public void setCodTiporecoSP(String codTiporecoSP) {
        this.codTiporecoSP = codTiporecoSP;
    }

    public String getCodTiporecoSP() {
        return codTiporecoSP;
    }

    public void setInpsdatiretr(CdtDTOPkLite inpsdatiretr) {
        this.inpsdatiretr = inpsdatiretr;
    }

    public CdtDTOPkLite getInpsdatiretr() {
        return inpsdatiretr;
    }
}
