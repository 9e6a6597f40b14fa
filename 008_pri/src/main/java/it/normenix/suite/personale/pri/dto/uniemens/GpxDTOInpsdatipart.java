/*
 * Holds one flat record: Double amounts under imp names, Integer counts under qta names, String
 * codes under cod names, a CdtDTOPkLite reference, and an array of GpxDTOInpsdpfscontr entries.
 * Each setter stores its argument as given and each getter returns it, with no checks, conversions
 * or rules linking fields. Every field is a wrapper or reference type and starts as null, so a
 * value never set reads back as null, not zero. No order of calls is required, and a later set
 * overwrites an earlier one.
 */
package it.normenix.suite.personale.pri.dto.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * Adds only plain properties; anything else an instance carries comes from CdtDTOLogBase.
 */
public class GpxDTOInpsdatipart extends CdtDTOLogBase {

    /**
     * While this Double is null, unboxing it, as in double d = getImpFspre13(), throws
     * NullPointerException, so callers who want 0 for an unset amount must test for null first.
     */
    private Double impFspre13;

    /**
     * Integer counts follow the same rule: int n = getQtaFspreggut() throws NullPointerException
     * while the field is null.
     */
    private Integer qtaFspreggut;

    private Integer qtaFspreggret;

    private Double impFspreretr177;

    private Double impFsfigiis;

    private Double impFsfigcompacc;

    private Double impFsfig13;

    private Integer qtaFsfigggut;

    private Integer qtaFsfigggret;

    private Double impFsfigretr177;

    private Integer qtaFsggmag2;

    /**
     * Set independently of qtaFsggmag2, and the same holds for codFstpmag1 and qtaFsggmag1; no
     * setter checks that a code and its numbered count are both present, so either may be null
     * while the other holds a value.
     */
    private String codFstpmag2;

    private Integer qtaFsggmag1;

    private String codFstpmag1;

    private Integer qtaFslimiteserv;

    private Integer qtaFslimiteeta;

    /**
     * Amounts are binary floating point, so arithmetic on them can drift: adding 0.1 and 0.2 gives
     * 0.30000000000000004, and exact equality tests after sums may fail.
     */
    private Double impFsug336;

    private Double impFsug24;

    private Double impFsugiis;

    private Double impFsugretr177;

    private Double impFsiis;

    private Double impFscompacc;

    private Double impFs13;

    private Integer qtaFsggutili;

    private Integer qtaFsggretr;

    private Double impFsretr177;

    private Double impFspreiis;

    private Double impFsprecompacc;

    /**
     * Typed as CdtDTOPkLite, not as the GpxDTOInpsdatiretr class of this package, so only what
     * CdtDTOPkLite exposes is reachable through this field.
     */
    private CdtDTOPkLite inpsdatiretr;

    /**
     * Stays null until set, which is distinct from an empty array, so code looping over it must
     * handle both cases.
     */
    private GpxDTOInpsdpfscontr[] arrayInpsdpfscontr;

    /**
     * Runs the CdtDTOLogBase constructor and assigns nothing else, leaving every field here null.
     */
    public GpxDTOInpsdatipart() {
        super();
    }

    public void setImpFspre13(Double impFspre13) {
        this.impFspre13 = impFspre13;
    }

    public Double getImpFspre13() {
        return impFspre13;
    }

    public void setQtaFspreggut(Integer qtaFspreggut) {
        this.qtaFspreggut = qtaFspreggut;
    }

    public Integer getQtaFspreggut() {
        return qtaFspreggut;
    }

    public void setQtaFspreggret(Integer qtaFspreggret) {
        this.qtaFspreggret = qtaFspreggret;
    }

    public Integer getQtaFspreggret() {
        return qtaFspreggret;
    }

    public void setImpFspreretr177(Double impFspreretr177) {
        this.impFspreretr177 = impFspreretr177;
    }

    public Double getImpFspreretr177() {
        return impFspreretr177;
    }

    public void setImpFsfigiis(Double impFsfigiis) {
        this.impFsfigiis = impFsfigiis;
    }

    public Double getImpFsfigiis() {
        return impFsfigiis;
    }

    public void setImpFsfigcompacc(Double impFsfigcompacc) {
        this.impFsfigcompacc = impFsfigcompacc;
    }

    public Double getImpFsfigcompacc() {
        return impFsfigcompacc;
    }

    public void setImpFsfig13(Double impFsfig13) {
        this.impFsfig13 = impFsfig13;
    }

    public Double getImpFsfig13() {
        return impFsfig13;
    }

    public void setQtaFsfigggut(Integer qtaFsfigggut) {
        this.qtaFsfigggut = qtaFsfigggut;
    }

    public Integer getQtaFsfigggut() {
        return qtaFsfigggut;
    }

    public void setQtaFsfigggret(Integer qtaFsfigggret) {
        this.qtaFsfigggret = qtaFsfigggret;
    }

    public Integer getQtaFsfigggret() {
        return qtaFsfigggret;
    }

    public void setImpFsfigretr177(Double impFsfigretr177) {
        this.impFsfigretr177 = impFsfigretr177;
    }

    public Double getImpFsfigretr177() {
        return impFsfigretr177;
    }

    public void setQtaFsggmag2(Integer qtaFsggmag2) {
        this.qtaFsggmag2 = qtaFsggmag2;
    }

    public Integer getQtaFsggmag2() {
        return qtaFsggmag2;
    }

    public void setCodFstpmag2(String codFstpmag2) {
        this.codFstpmag2 = codFstpmag2;
    }

    public String getCodFstpmag2() {
        return codFstpmag2;
    }

    public void setQtaFsggmag1(Integer qtaFsggmag1) {
        this.qtaFsggmag1 = qtaFsggmag1;
    }

    public Integer getQtaFsggmag1() {
        return qtaFsggmag1;
    }

    public void setCodFstpmag1(String codFstpmag1) {
        this.codFstpmag1 = codFstpmag1;
    }

    public String getCodFstpmag1() {
        return codFstpmag1;
    }

    public void setQtaFslimiteserv(Integer qtaFslimiteserv) {
        this.qtaFslimiteserv = qtaFslimiteserv;
    }

    public Integer getQtaFslimiteserv() {
        return qtaFslimiteserv;
    }

    public void setQtaFslimiteeta(Integer qtaFslimiteeta) {
        this.qtaFslimiteeta = qtaFslimiteeta;
    }

    public Integer getQtaFslimiteeta() {
        return qtaFslimiteeta;
    }

    public void setImpFsug336(Double impFsug336) {
        this.impFsug336 = impFsug336;
    }

    public Double getImpFsug336() {
        return impFsug336;
    }

    public void setImpFsug24(Double impFsug24) {
        this.impFsug24 = impFsug24;
    }

    public Double getImpFsug24() {
        return impFsug24;
    }

    public void setImpFsugiis(Double impFsugiis) {
        this.impFsugiis = impFsugiis;
    }

    public Double getImpFsugiis() {
        return impFsugiis;
    }

    public void setImpFsugretr177(Double impFsugretr177) {
        this.impFsugretr177 = impFsugretr177;
    }

    public Double getImpFsugretr177() {
        return impFsugretr177;
    }

    public void setImpFsiis(Double impFsiis) {
        this.impFsiis = impFsiis;
    }

    public Double getImpFsiis() {
        return impFsiis;
    }

    public void setImpFscompacc(Double impFscompacc) {
        this.impFscompacc = impFscompacc;
    }

    public Double getImpFscompacc() {
        return impFscompacc;
    }

    public void setImpFs13(Double impFs13) {
        this.impFs13 = impFs13;
    }

    public Double getImpFs13() {
        return impFs13;
    }

    public void setQtaFsggutili(Integer qtaFsggutili) {
        this.qtaFsggutili = qtaFsggutili;
    }

    public Integer getQtaFsggutili() {
        return qtaFsggutili;
    }

    public void setQtaFsggretr(Integer qtaFsggretr) {
        this.qtaFsggretr = qtaFsggretr;
    }

    public Integer getQtaFsggretr() {
        return qtaFsggretr;
    }

    public void setImpFsretr177(Double impFsretr177) {
        this.impFsretr177 = impFsretr177;
    }

    public Double getImpFsretr177() {
        return impFsretr177;
    }

    public void setImpFspreiis(Double impFspreiis) {
        this.impFspreiis = impFspreiis;
    }

    public Double getImpFspreiis() {
        return impFspreiis;
    }

    public void setImpFsprecompacc(Double impFsprecompacc) {
        this.impFsprecompacc = impFsprecompacc;
    }

    public Double getImpFsprecompacc() {
        return impFsprecompacc;
    }

    public void setInpsdatiretr(CdtDTOPkLite inpsdatiretr) {
        this.inpsdatiretr = inpsdatiretr;
    }

    public CdtDTOPkLite getInpsdatiretr() {
        return inpsdatiretr;
    }

    /**
     * Keeps the caller's array reference, not a copy, so later changes the caller makes to its
     * slots show through the getter.
     */
    public void setArrayInpsdpfscontr(
            GpxDTOInpsdpfscontr[] arrayInpsdpfscontr) {
        this.arrayInpsdpfscontr = arrayInpsdpfscontr;
    }

    /**
     * Returns the stored array itself, so writing into the returned array changes this object's
     * contents.
     */
    public GpxDTOInpsdpfscontr[] getArrayInpsdpfscontr() {
        return arrayInpsdpfscontr;
    }
}
