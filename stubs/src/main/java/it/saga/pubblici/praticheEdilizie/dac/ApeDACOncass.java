/* Stand-in for the backend library it.saga.*: entity ApeDACOncass, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class ApeDACOncass extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACTabCc numSup;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACOncocn oncocn;
    private String desCat;
    private Double suputd;
    private Double coefCat;
    private Double incitot;
    private Double coefCatEm;
    private Double coefCatEmTot;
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

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    public ApeDACTabCc getNumSup() {
        return numSup;
    }

    public void setNumSup(ApeDACTabCc numSup) {
        this.numSup = numSup;
    }

    public ApeDACOncocn getOncocn() {
        return oncocn;
    }

    public void setOncocn(ApeDACOncocn oncocn) {
        this.oncocn = oncocn;
    }

    public String getDesCat() {
        return desCat;
    }

    public void setDesCat(String desCat) {
        this.desCat = desCat;
    }

    public Double getSuputd() {
        return suputd;
    }

    public void setSuputd(Double suputd) {
        this.suputd = suputd;
    }

    public Double getCoefCat() {
        return coefCat;
    }

    public void setCoefCat(Double coefCat) {
        this.coefCat = coefCat;
    }

    public Double getIncitot() {
        return incitot;
    }

    public void setIncitot(Double incitot) {
        this.incitot = incitot;
    }

    public Double getCoefCatEm() {
        return coefCatEm;
    }

    public void setCoefCatEm(Double coefCatEm) {
        this.coefCatEm = coefCatEm;
    }

    public Double getCoefCatEmTot() {
        return coefCatEmTot;
    }

    public void setCoefCatEmTot(Double coefCatEmTot) {
        this.coefCatEmTot = coefCatEmTot;
    }

    public Boolean getPerc10() {
        return perc10;
    }

    public void setPerc10(Boolean perc10) {
        this.perc10 = perc10;
    }

    public Boolean getPerc20() {
        return perc20;
    }

    public void setPerc20(Boolean perc20) {
        this.perc20 = perc20;
    }

    public Boolean getPerc30() {
        return perc30;
    }

    public void setPerc30(Boolean perc30) {
        this.perc30 = perc30;
    }

    public Boolean getPerc40() {
        return perc40;
    }

    public void setPerc40(Boolean perc40) {
        this.perc40 = perc40;
    }

    public Boolean getPerc50() {
        return perc50;
    }

    public void setPerc50(Boolean perc50) {
        this.perc50 = perc50;
    }

    public Boolean getPerc60() {
        return perc60;
    }

    public void setPerc60(Boolean perc60) {
        this.perc60 = perc60;
    }

    public Boolean getPerc70() {
        return perc70;
    }

    public void setPerc70(Boolean perc70) {
        this.perc70 = perc70;
    }

    public Boolean getPerc80() {
        return perc80;
    }

    public void setPerc80(Boolean perc80) {
        this.perc80 = perc80;
    }

    public Boolean getPerc90() {
        return perc90;
    }

    public void setPerc90(Boolean perc90) {
        this.perc90 = perc90;
    }

    public Boolean getPerc100() {
        return perc100;
    }

    public void setPerc100(Boolean perc100) {
        this.perc100 = perc100;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desCat;
    }
}
