/* Stand-in for the backend library it.saga.*: a row of the ST or SV part of a 770 return, by part and section, with the intermediary it comes under and the rows that a header row carries. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

import java.util.Date;

@Entity
public class GpxDACCu770stsv extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCu770 cu770;
    private String codProspetto;
    private String codSezione;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDAC770interm dac770interm;
    private String cfs001;
    private String cod002;
    private Integer qta001aa;
    private Integer qta001mm;
    private Double imp002;
    private Double imp003;
    private Double imp004;
    private Double imp005;
    private Double imp006;
    private Double imp007;
    private Double imp008;
    private Boolean flg009;
    private String cod010;
    private String cod011;
    private Boolean flg012;
    private String cod013;
    private Date dta014;
    private String cod015;
    private Double imp016;
    /** The rows of section 1 that a header row carries (not stored). */
    @Transient
    private GpxDACCu770stsv[] arrayCu770stsv;
    /** The rows of section 2 that a header row carries (not stored). */
    @Transient
    private GpxDACCu770stsv[] arrayCu770stsv2;

    public GpxDACCu770 getCu770() {
        return cu770;
    }

    public void setCu770(GpxDACCu770 cu770) {
        this.cu770 = cu770;
    }

    public String getCodProspetto() {
        return codProspetto;
    }

    public void setCodProspetto(String codProspetto) {
        this.codProspetto = codProspetto;
    }

    public String getCodSezione() {
        return codSezione;
    }

    public void setCodSezione(String codSezione) {
        this.codSezione = codSezione;
    }

    public GpxDAC770interm getDac770interm() {
        return dac770interm;
    }

    public void setDac770interm(GpxDAC770interm dac770interm) {
        this.dac770interm = dac770interm;
    }

    public String getCfs001() {
        return cfs001;
    }

    public void setCfs001(String cfs001) {
        this.cfs001 = cfs001;
    }

    public String getCod002() {
        return cod002;
    }

    public void setCod002(String cod002) {
        this.cod002 = cod002;
    }

    public Integer getQta001aa() {
        return qta001aa;
    }

    public void setQta001aa(Integer qta001aa) {
        this.qta001aa = qta001aa;
    }

    public Integer getQta001mm() {
        return qta001mm;
    }

    public void setQta001mm(Integer qta001mm) {
        this.qta001mm = qta001mm;
    }

    public Double getImp002() {
        return imp002;
    }

    public void setImp002(Double imp002) {
        this.imp002 = imp002;
    }

    public Double getImp003() {
        return imp003;
    }

    public void setImp003(Double imp003) {
        this.imp003 = imp003;
    }

    public Double getImp004() {
        return imp004;
    }

    public void setImp004(Double imp004) {
        this.imp004 = imp004;
    }

    public Double getImp005() {
        return imp005;
    }

    public void setImp005(Double imp005) {
        this.imp005 = imp005;
    }

    public Double getImp006() {
        return imp006;
    }

    public void setImp006(Double imp006) {
        this.imp006 = imp006;
    }

    public Double getImp007() {
        return imp007;
    }

    public void setImp007(Double imp007) {
        this.imp007 = imp007;
    }

    public Double getImp008() {
        return imp008;
    }

    public void setImp008(Double imp008) {
        this.imp008 = imp008;
    }

    public Boolean getFlg009() {
        return flg009;
    }

    public void setFlg009(Boolean flg009) {
        this.flg009 = flg009;
    }

    public String getCod010() {
        return cod010;
    }

    public void setCod010(String cod010) {
        this.cod010 = cod010;
    }

    public String getCod011() {
        return cod011;
    }

    public void setCod011(String cod011) {
        this.cod011 = cod011;
    }

    public Boolean getFlg012() {
        return flg012;
    }

    public void setFlg012(Boolean flg012) {
        this.flg012 = flg012;
    }

    public String getCod013() {
        return cod013;
    }

    public void setCod013(String cod013) {
        this.cod013 = cod013;
    }

    public Date getDta014() {
        return dta014;
    }

    public void setDta014(Date dta014) {
        this.dta014 = dta014;
    }

    public String getCod015() {
        return cod015;
    }

    public void setCod015(String cod015) {
        this.cod015 = cod015;
    }

    public Double getImp016() {
        return imp016;
    }

    public void setImp016(Double imp016) {
        this.imp016 = imp016;
    }

    public GpxDACCu770stsv[] getArrayCu770stsv() {
        return arrayCu770stsv;
    }

    public void setArrayCu770stsv(GpxDACCu770stsv[] arrayCu770stsv) {
        this.arrayCu770stsv = arrayCu770stsv;
    }

    public GpxDACCu770stsv[] getArrayCu770stsv2() {
        return arrayCu770stsv2;
    }

    public void setArrayCu770stsv2(GpxDACCu770stsv[] arrayCu770stsv2) {
        this.arrayCu770stsv2 = arrayCu770stsv2;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codProspetto;
    }
}
