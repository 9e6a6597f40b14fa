/* Stand-in for the backend library it.saga.*: the Cucccc section of a 2022 single certification (CU), one row of a CU. */
package it.saga.pubblici.personale.dac.cu.cu2022;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCucccc2022 extends CdtDACLogBaseClass {

    private Double imp043;
    private Double imp044;
    private Double imp045;
    private Double imp046;
    private Boolean flg047;
    private Boolean flg048mag;
    private Boolean flg048dic;
    private Boolean flg048nov;
    private Boolean flg048ott;
    private Boolean flg048set;
    private Boolean flg048ago;
    private Boolean flg048lug;
    private Boolean flg048giu;
    private Boolean flg048apr;
    private Boolean flg048mar;
    private Boolean flg048feb;
    private Boolean flg048gen;
    private String cod049;
    private String cfs050;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCua2022 cua;

    public Double getImp043() {
        return imp043;
    }

    public void setImp043(Double imp043) {
        this.imp043 = imp043;
    }

    public Double getImp044() {
        return imp044;
    }

    public void setImp044(Double imp044) {
        this.imp044 = imp044;
    }

    public Double getImp045() {
        return imp045;
    }

    public void setImp045(Double imp045) {
        this.imp045 = imp045;
    }

    public Double getImp046() {
        return imp046;
    }

    public void setImp046(Double imp046) {
        this.imp046 = imp046;
    }

    public Boolean getFlg047() {
        return flg047;
    }

    public void setFlg047(Boolean flg047) {
        this.flg047 = flg047;
    }

    public Boolean getFlg048mag() {
        return flg048mag;
    }

    public void setFlg048mag(Boolean flg048mag) {
        this.flg048mag = flg048mag;
    }

    public Boolean getFlg048dic() {
        return flg048dic;
    }

    public void setFlg048dic(Boolean flg048dic) {
        this.flg048dic = flg048dic;
    }

    public Boolean getFlg048nov() {
        return flg048nov;
    }

    public void setFlg048nov(Boolean flg048nov) {
        this.flg048nov = flg048nov;
    }

    public Boolean getFlg048ott() {
        return flg048ott;
    }

    public void setFlg048ott(Boolean flg048ott) {
        this.flg048ott = flg048ott;
    }

    public Boolean getFlg048set() {
        return flg048set;
    }

    public void setFlg048set(Boolean flg048set) {
        this.flg048set = flg048set;
    }

    public Boolean getFlg048ago() {
        return flg048ago;
    }

    public void setFlg048ago(Boolean flg048ago) {
        this.flg048ago = flg048ago;
    }

    public Boolean getFlg048lug() {
        return flg048lug;
    }

    public void setFlg048lug(Boolean flg048lug) {
        this.flg048lug = flg048lug;
    }

    public Boolean getFlg048giu() {
        return flg048giu;
    }

    public void setFlg048giu(Boolean flg048giu) {
        this.flg048giu = flg048giu;
    }

    public Boolean getFlg048apr() {
        return flg048apr;
    }

    public void setFlg048apr(Boolean flg048apr) {
        this.flg048apr = flg048apr;
    }

    public Boolean getFlg048mar() {
        return flg048mar;
    }

    public void setFlg048mar(Boolean flg048mar) {
        this.flg048mar = flg048mar;
    }

    public Boolean getFlg048feb() {
        return flg048feb;
    }

    public void setFlg048feb(Boolean flg048feb) {
        this.flg048feb = flg048feb;
    }

    public Boolean getFlg048gen() {
        return flg048gen;
    }

    public void setFlg048gen(Boolean flg048gen) {
        this.flg048gen = flg048gen;
    }

    public String getCod049() {
        return cod049;
    }

    public void setCod049(String cod049) {
        this.cod049 = cod049;
    }

    public String getCfs050() {
        return cfs050;
    }

    public void setCfs050(String cfs050) {
        this.cfs050 = cfs050;
    }

    public GpxDACCua2022 getCua() {
        return cua;
    }

    public void setCua(GpxDACCua2022 cua) {
        this.cua = cua;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return cod049;
    }
}
