/*
 * Holds a cua reference and eleven nullable Double amounts in two numbered groups, 761 to 766 and
 * 771 to 775, for the mapper named in the annotation. No totals are computed and no fields are
 * checked against each other; each amount is stored and returned as given. Any sum or comparison
 * across them is left to callers, which must allow for nulls.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part14CampioneMapper;

@CdtDTOInfo(mapper = GpxCub2020Part14CampioneMapper.class)
public class GpxDTOCub2020Part14Campione extends CdtDTOPkBase {

    /**
     * The constructor calls the inherited setFull with false.
     */
    public GpxDTOCub2020Part14Campione() {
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
     * A boxed Double, so null means the amount was not set, which differs from 0.0; code that adds
     * these amounts must treat null before unboxing, or a single unset field throws
     * NullPointerException.
     */
    private Double imp761; 
    public void setImp761(Double imp761) {
        this.imp761 = imp761;
    }
    public Double getImp761() {
        return imp761;
    }

    private Double imp762; 
    public void setImp762(Double imp762) {
        this.imp762 = imp762;
    }
    public Double getImp762() {
        return imp762;
    }

    private Double imp763; 
    public void setImp763(Double imp763) {
        this.imp763 = imp763;
    }
    public Double getImp763() {
        return imp763;
    }

    private Double imp764; 
    public void setImp764(Double imp764) {
        this.imp764 = imp764;
    }
    public Double getImp764() {
        return imp764;
    }

    private Double imp765; 
    public void setImp765(Double imp765) {
        this.imp765 = imp765;
    }
    public Double getImp765() {
        return imp765;
    }

    private Double imp766; 
    public void setImp766(Double imp766) {
        this.imp766 = imp766;
    }
    public Double getImp766() {
        return imp766;
    }

    /**
     * The numbering jumps from 766 to 771, and this second group follows the same store-and-return
     * pattern as the first.
     */
    private Double imp771; 
    public void setImp771(Double imp771) {
        this.imp771 = imp771;
    }
    public Double getImp771() {
        return imp771;
    }

    private Double imp772; 
    public void setImp772(Double imp772) {
        this.imp772 = imp772;
    }
    public Double getImp772() {
        return imp772;
    }

    private Double imp773; 
    public void setImp773(Double imp773) {
        this.imp773 = imp773;
    }
    public Double getImp773() {
        return imp773;
    }

    private Double imp774; 
    public void setImp774(Double imp774) {
        this.imp774 = imp774;
    }
    public Double getImp774() {
        return imp774;
    }

    private Double imp775; 
    public void setImp775(Double imp775) {
        this.imp775 = imp775;
    }
    public Double getImp775() {
        return imp775;
    }
    
}
