/* Stand-in for the backend library it.saga.*: the pay slip book, of which the prints read the summary. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/**
 * A row of a person's pay slip book of a year: an element (a pay item, contribution, charge, taxation, deduction, the net...) by its kind
 * (codTipoele) and attribute (codAttribele), with its code, description and kind of value (codVal, Q a quantity), and its amount in each
 * of the 20 groups of runs of the book (impValgrp1..20) and in all (impValgrpTot). The extraction, the payroll engine's, writes them.
 */
@Entity
public class GpxDACCedolone extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPerscedolone perscedolone;
    private String codTipoele;
    private String codAttribele;
    private String codEle;
    private String desEle;
    private String codVal;
    private Double impValgrp1;
    private Double impValgrp2;
    private Double impValgrp3;
    private Double impValgrp4;
    private Double impValgrp5;
    private Double impValgrp6;
    private Double impValgrp7;
    private Double impValgrp8;
    private Double impValgrp9;
    private Double impValgrp10;
    private Double impValgrp11;
    private Double impValgrp12;
    private Double impValgrp13;
    private Double impValgrp14;
    private Double impValgrp15;
    private Double impValgrp16;
    private Double impValgrp17;
    private Double impValgrp18;
    private Double impValgrp19;
    private Double impValgrp20;
    private Double impValgrpTot;

    public GpxDACPerscedolone getPerscedolone() {
        return perscedolone;
    }

    public void setPerscedolone(GpxDACPerscedolone perscedolone) {
        this.perscedolone = perscedolone;
    }

    public String getCodTipoele() {
        return codTipoele;
    }

    public void setCodTipoele(String codTipoele) {
        this.codTipoele = codTipoele;
    }

    public String getCodAttribele() {
        return codAttribele;
    }

    public void setCodAttribele(String codAttribele) {
        this.codAttribele = codAttribele;
    }

    public String getCodEle() {
        return codEle;
    }

    public void setCodEle(String codEle) {
        this.codEle = codEle;
    }

    public String getDesEle() {
        return desEle;
    }

    public void setDesEle(String desEle) {
        this.desEle = desEle;
    }

    public String getCodVal() {
        return codVal;
    }

    public void setCodVal(String codVal) {
        this.codVal = codVal;
    }

    public Double getImpValgrp1() {
        return impValgrp1;
    }

    public void setImpValgrp1(Double impValgrp1) {
        this.impValgrp1 = impValgrp1;
    }

    public Double getImpValgrp2() {
        return impValgrp2;
    }

    public void setImpValgrp2(Double impValgrp2) {
        this.impValgrp2 = impValgrp2;
    }

    public Double getImpValgrp3() {
        return impValgrp3;
    }

    public void setImpValgrp3(Double impValgrp3) {
        this.impValgrp3 = impValgrp3;
    }

    public Double getImpValgrp4() {
        return impValgrp4;
    }

    public void setImpValgrp4(Double impValgrp4) {
        this.impValgrp4 = impValgrp4;
    }

    public Double getImpValgrp5() {
        return impValgrp5;
    }

    public void setImpValgrp5(Double impValgrp5) {
        this.impValgrp5 = impValgrp5;
    }

    public Double getImpValgrp6() {
        return impValgrp6;
    }

    public void setImpValgrp6(Double impValgrp6) {
        this.impValgrp6 = impValgrp6;
    }

    public Double getImpValgrp7() {
        return impValgrp7;
    }

    public void setImpValgrp7(Double impValgrp7) {
        this.impValgrp7 = impValgrp7;
    }

    public Double getImpValgrp8() {
        return impValgrp8;
    }

    public void setImpValgrp8(Double impValgrp8) {
        this.impValgrp8 = impValgrp8;
    }

    public Double getImpValgrp9() {
        return impValgrp9;
    }

    public void setImpValgrp9(Double impValgrp9) {
        this.impValgrp9 = impValgrp9;
    }

    public Double getImpValgrp10() {
        return impValgrp10;
    }

    public void setImpValgrp10(Double impValgrp10) {
        this.impValgrp10 = impValgrp10;
    }

    public Double getImpValgrp11() {
        return impValgrp11;
    }

    public void setImpValgrp11(Double impValgrp11) {
        this.impValgrp11 = impValgrp11;
    }

    public Double getImpValgrp12() {
        return impValgrp12;
    }

    public void setImpValgrp12(Double impValgrp12) {
        this.impValgrp12 = impValgrp12;
    }

    public Double getImpValgrp13() {
        return impValgrp13;
    }

    public void setImpValgrp13(Double impValgrp13) {
        this.impValgrp13 = impValgrp13;
    }

    public Double getImpValgrp14() {
        return impValgrp14;
    }

    public void setImpValgrp14(Double impValgrp14) {
        this.impValgrp14 = impValgrp14;
    }

    public Double getImpValgrp15() {
        return impValgrp15;
    }

    public void setImpValgrp15(Double impValgrp15) {
        this.impValgrp15 = impValgrp15;
    }

    public Double getImpValgrp16() {
        return impValgrp16;
    }

    public void setImpValgrp16(Double impValgrp16) {
        this.impValgrp16 = impValgrp16;
    }

    public Double getImpValgrp17() {
        return impValgrp17;
    }

    public void setImpValgrp17(Double impValgrp17) {
        this.impValgrp17 = impValgrp17;
    }

    public Double getImpValgrp18() {
        return impValgrp18;
    }

    public void setImpValgrp18(Double impValgrp18) {
        this.impValgrp18 = impValgrp18;
    }

    public Double getImpValgrp19() {
        return impValgrp19;
    }

    public void setImpValgrp19(Double impValgrp19) {
        this.impValgrp19 = impValgrp19;
    }

    public Double getImpValgrp20() {
        return impValgrp20;
    }

    public void setImpValgrp20(Double impValgrp20) {
        this.impValgrp20 = impValgrp20;
    }

    public Double getImpValgrpTot() {
        return impValgrpTot;
    }

    public void setImpValgrpTot(Double impValgrpTot) {
        this.impValgrpTot = impValgrpTot;
    }

    /** The amount of group n (1 to 20). */
    public Double getImpValgrp(int n) {
        switch (n) {
            case 1: return impValgrp1;
            case 2: return impValgrp2;
            case 3: return impValgrp3;
            case 4: return impValgrp4;
            case 5: return impValgrp5;
            case 6: return impValgrp6;
            case 7: return impValgrp7;
            case 8: return impValgrp8;
            case 9: return impValgrp9;
            case 10: return impValgrp10;
            case 11: return impValgrp11;
            case 12: return impValgrp12;
            case 13: return impValgrp13;
            case 14: return impValgrp14;
            case 15: return impValgrp15;
            case 16: return impValgrp16;
            case 17: return impValgrp17;
            case 18: return impValgrp18;
            case 19: return impValgrp19;
            case 20: return impValgrp20;
            default: throw new IllegalArgumentException("group " + n);
        }
    }

    /** Sets the amount of group n (1 to 20). */
    public void setImpValgrp(int n, Double value) {
        switch (n) {
            case 1: impValgrp1 = value; break;
            case 2: impValgrp2 = value; break;
            case 3: impValgrp3 = value; break;
            case 4: impValgrp4 = value; break;
            case 5: impValgrp5 = value; break;
            case 6: impValgrp6 = value; break;
            case 7: impValgrp7 = value; break;
            case 8: impValgrp8 = value; break;
            case 9: impValgrp9 = value; break;
            case 10: impValgrp10 = value; break;
            case 11: impValgrp11 = value; break;
            case 12: impValgrp12 = value; break;
            case 13: impValgrp13 = value; break;
            case 14: impValgrp14 = value; break;
            case 15: impValgrp15 = value; break;
            case 16: impValgrp16 = value; break;
            case 17: impValgrp17 = value; break;
            case 18: impValgrp18 = value; break;
            case 19: impValgrp19 = value; break;
            case 20: impValgrp20 = value; break;
            default: throw new IllegalArgumentException("group " + n);
        }
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desEle;
    }
}
