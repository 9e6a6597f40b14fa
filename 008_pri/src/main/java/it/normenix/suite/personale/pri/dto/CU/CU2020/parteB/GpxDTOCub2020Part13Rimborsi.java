/*
 * Bundles three separate arrays (GpxDTOCubrimborsi2020, GpxDTOCubrimbaltsost2020 and
 * GpxDTOCubparttipred2020) with two CdtDTOPkLite references, cua and rimborsi, for the mapper in
 * the annotation. No method relates the arrays to each other, so their lengths need not match and
 * any of them can be null.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubparttipred2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubrimbaltsost2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubrimborsi2020;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part13RimborsiMapper;

@CdtDTOInfo(mapper = GpxCub2020Part13RimborsiMapper.class)
public class GpxDTOCub2020Part13Rimborsi extends CdtDTOPkBase {

    /**
     * The constructor calls the inherited setFull with false, the same as in every other part.
     */
    public GpxDTOCub2020Part13Rimborsi() {
        setFull(false);
    }
    
    private CdtDTOPkLite cua; 
    public void setCua(CdtDTOPkLite cua) {
        this.cua = cua;
    }
    public CdtDTOPkLite getCua() {
        return cua;
    }

    /**
     * Each of the three array setters stores the caller's array reference, so changes made to the
     * array after the call are visible through the getter.
     */
    private GpxDTOCubrimborsi2020[] arrayCubrimborsi; 
    public void setArrayCubrimborsi(GpxDTOCubrimborsi2020[] arrayCubrimborsi) {
        this.arrayCubrimborsi = arrayCubrimborsi;
    }
    public GpxDTOCubrimborsi2020[] getArrayCubrimborsi() {
        return arrayCubrimborsi;
    }

    private GpxDTOCubrimbaltsost2020[] arrayCubrimbaltsost; 
    public void setArrayCubrimbaltsost(GpxDTOCubrimbaltsost2020[] arrayCubrimbaltsost) {
        this.arrayCubrimbaltsost = arrayCubrimbaltsost;
    }
    public GpxDTOCubrimbaltsost2020[] getArrayCubrimbaltsost() {
        return arrayCubrimbaltsost;
    }

    private GpxDTOCubparttipred2020[] arrayCubparttipred; 
    public void setArrayCubparttipred(GpxDTOCubparttipred2020[] arrayCubparttipred) {
        this.arrayCubparttipred = arrayCubparttipred;
    }
    public GpxDTOCubparttipred2020[] getArrayCubparttipred() {
        return arrayCubparttipred;
    }

    /**
     * A second CdtDTOPkLite alongside cua; the two are set independently, and nothing here ties
     * them to each other or to the arrays.
     */
    private CdtDTOPkLite rimborsi; 
    public void setRimborsi(CdtDTOPkLite rimborsi) {
        this.rimborsi = rimborsi;
    }
    public CdtDTOPkLite getRimborsi() {
        return rimborsi;
    }
    
}
