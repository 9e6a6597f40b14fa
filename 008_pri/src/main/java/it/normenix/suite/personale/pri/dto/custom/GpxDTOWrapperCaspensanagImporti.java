/*
 * Groups one pensioner reference with three lists of GpxDTOFisccomdet and has no logic. Each list
 * is stored and returned as the same object, so changes made through a getter's list show in this
 * DTO.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.GpxDTOFisccomdet;

import java.util.List;

/**
 * A pensioner's amounts saved from its form: the art. 8 ones, the monthly ones and the yearly ones.
 */
public class GpxDTOWrapperCaspensanagImporti {

    private CdtDTOPkLite caspensanag;
    /**
     * The lists start null rather than empty until set, so readers that iterate over them must
     * check for null first; nothing stops the same item from appearing in more than one list.
     */
    private List<GpxDTOFisccomdet> arrayImportiArt8;
    private List<GpxDTOFisccomdet> arrayImportiMens;
    private List<GpxDTOFisccomdet> arrayImportiAnn;

    public CdtDTOPkLite getCaspensanag() {
        return caspensanag;
    }

    public void setCaspensanag(CdtDTOPkLite caspensanag) {
        this.caspensanag = caspensanag;
    }

    public List<GpxDTOFisccomdet> getArrayImportiArt8() {
        return arrayImportiArt8;
    }

    public void setArrayImportiArt8(List<GpxDTOFisccomdet> arrayImportiArt8) {
        this.arrayImportiArt8 = arrayImportiArt8;
    }

    public List<GpxDTOFisccomdet> getArrayImportiMens() {
        return arrayImportiMens;
    }

    public void setArrayImportiMens(List<GpxDTOFisccomdet> arrayImportiMens) {
        this.arrayImportiMens = arrayImportiMens;
    }

    public List<GpxDTOFisccomdet> getArrayImportiAnn() {
        return arrayImportiAnn;
    }

    public void setArrayImportiAnn(List<GpxDTOFisccomdet> arrayImportiAnn) {
        this.arrayImportiAnn = arrayImportiAnn;
    }
}
