/*
 * Carries one row of values between layers as a plain mutable bean: boxed Double amounts, a String
 * description, three CdtDTOPkLite references, ten Boolean percentage flags, a String letter and a
 * footer marker. Each field except isFooter has a getter and setter pair that only stores or
 * returns it, with no validation, conversion or derived value. ApeDTOOncocn keeps a list of these
 * objects, so one instance usually travels as a child row of that class.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class ApeDTOOncass extends CdtDTOLogBase {

    /**
     * Numeric fields are boxed Doubles, so an unset value reads back as null rather than 0.0;
     * callers unboxing into double must check for null first or get a NullPointerException.
     */
    private Double incitot;

    private Double coefCat;
 
    private Double suputd;

    private String desCat;

    /**
     * The setters for conces, numSup and oncocn keep the caller's CdtDTOPkLite object by
     * reference, so later changes to that object show through this DTO.
     */
    private CdtDTOPkLite conces;
 
    private CdtDTOPkLite numSup;

    private CdtDTOPkLite oncocn;

    private Double coefCatEm;

    private Double coefCatEmTot;

    /**
     * Ten independent Boolean flags, perc10 to perc100 in steps of 10; the class ties none of them
     * to another, so any mix of true, false and null can coexist, and a flag never set returns
     * null.
     */
    private Boolean perc10;

    private Boolean perc20;

    private Boolean perc30;

    private Boolean perc40;

    private Boolean perc50;

    private Boolean perc60;

    private Boolean perc70;

    private Boolean perc80;

    private Boolean perc90;

    private Boolean perc100;

    private String lettera;

    /**
     * Starts false, and setIsFooter is the only code in the class that writes it.
     */
    private boolean isFooter = false;

    public void setIncitot(Double incitot) {
        this.incitot = incitot;
    }
    
    public Double getIncitot() {
        return this.incitot;
    }
 
    public void setCoefCat(Double coefCat) {
        this.coefCat = coefCat;
    }
    
    public Double getCoefCat() {
        return this.coefCat;
    }
 
    public void setSuputd(Double suputd) {
        this.suputd = suputd;
    }
    
    public Double getSuputd() {
        return this.suputd;
    }
 
    public void setDesCat(String desCat) {      
        this.desCat = desCat;
    }
    
    public String getDesCat() {
        return this.desCat;
    }
 
    public void setConces(CdtDTOPkLite conces) {
        this.conces = conces;
    }
    
    public CdtDTOPkLite getConces() {
        return this.conces;
    }
 
    public void setNumSup(CdtDTOPkLite numSup) {
        this.numSup = numSup;
    }
    
    public CdtDTOPkLite getNumSup() {
        return this.numSup;
    }
 
    public void setOncocn(CdtDTOPkLite oncocn) {
        this.oncocn = oncocn;
    }
    
    public CdtDTOPkLite getOncocn() {
        return this.oncocn;
    }
 
    public void setCoefCatEm(Double coefCatEm) {
        this.coefCatEm = coefCatEm;
    }
    
    public Double getCoefCatEm() {
        return this.coefCatEm;
    }
 
    public void setCoefCatEmTot(Double coefCatEmTot) {
        this.coefCatEmTot = coefCatEmTot;
    }
    
    public Double getCoefCatEmTot() {
        return this.coefCatEmTot;
    }
 
    public void setPerc10(Boolean perc10) {
        this.perc10 = perc10;
    }

    public Boolean getPerc10() {
        return this.perc10;
    }

    public void setPerc20(Boolean perc20) {
        this.perc20 = perc20;
    }

    public Boolean getPerc20() {
        return this.perc20;
    }

    public void setPerc30(Boolean perc30) {
        this.perc30 = perc30;
    }

    public Boolean getPerc30() {
        return this.perc30;
    }

    public void setPerc40(Boolean perc40) {
        this.perc40 = perc40;
    }

    public Boolean getPerc40() {
        return this.perc40;
    }

    public void setPerc50(Boolean perc50) {
        this.perc50 = perc50;
    }

    public Boolean getPerc50() {
        return this.perc50;
    }

    public void setPerc60(Boolean perc60) {
        this.perc60 = perc60;
    }

    public Boolean getPerc60() {
        return this.perc60;
    }

    public void setPerc70(Boolean perc70) {
        this.perc70 = perc70;
    }

    public Boolean getPerc70() {
        return this.perc70;
    }

    public void setPerc80(Boolean perc80) {
        this.perc80 = perc80;
    }

    public Boolean getPerc80() {
        return this.perc80;
    }

    public void setPerc90(Boolean perc90) {
        this.perc90 = perc90;
    }

    public Boolean getPerc90() {
        return this.perc90;
    }

    public void setPerc100(Boolean perc100) {
        this.perc100 = perc100;
    }

    public Boolean getPerc100() {
        return this.perc100;
    }

    /**
     * Takes no argument and can only switch the flag to true; no method here turns it back to
     * false, so the mark lasts for the life of the instance.
     */
    public void setIsFooter() {
        this.isFooter = true;
    }

    public String getLettera() {
        return this.lettera;
    }

    /**
     * Accepts any String, including null or empty, without checks.
     */
    public void setLettera(final String lettera) {
        this.lettera = lettera;
    }

}
