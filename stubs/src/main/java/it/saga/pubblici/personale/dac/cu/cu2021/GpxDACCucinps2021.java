/* Stand-in for the backend library it.saga.*: the Cucinps section of a 2021 single certification (CU), one row of a CU. */
package it.saga.pubblici.personale.dac.cu.cu2021;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCucinps2021 extends CdtDACLogBaseClass {

    private Boolean flg008dic;
    private Boolean flg008nov;
    private Boolean flg008ott;
    private Boolean flg008set;
    private Boolean flg008ago;
    private Boolean flg008lug;
    private Boolean flg008giu;
    private Boolean flg008mag;
    private Boolean flg008apr;
    private Boolean flg008mar;
    private Boolean flg008feb;
    private Boolean flg008gen;
    private Boolean flg007;
    private Double imp006;
    private Double imp005;
    private Double imp004;
    private Boolean flg003;
    private Boolean flg002;
    private String cod001;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCua2021 cua;

    public Boolean getFlg008dic() {
        return flg008dic;
    }

    public void setFlg008dic(Boolean flg008dic) {
        this.flg008dic = flg008dic;
    }

    public Boolean getFlg008nov() {
        return flg008nov;
    }

    public void setFlg008nov(Boolean flg008nov) {
        this.flg008nov = flg008nov;
    }

    public Boolean getFlg008ott() {
        return flg008ott;
    }

    public void setFlg008ott(Boolean flg008ott) {
        this.flg008ott = flg008ott;
    }

    public Boolean getFlg008set() {
        return flg008set;
    }

    public void setFlg008set(Boolean flg008set) {
        this.flg008set = flg008set;
    }

    public Boolean getFlg008ago() {
        return flg008ago;
    }

    public void setFlg008ago(Boolean flg008ago) {
        this.flg008ago = flg008ago;
    }

    public Boolean getFlg008lug() {
        return flg008lug;
    }

    public void setFlg008lug(Boolean flg008lug) {
        this.flg008lug = flg008lug;
    }

    public Boolean getFlg008giu() {
        return flg008giu;
    }

    public void setFlg008giu(Boolean flg008giu) {
        this.flg008giu = flg008giu;
    }

    public Boolean getFlg008mag() {
        return flg008mag;
    }

    public void setFlg008mag(Boolean flg008mag) {
        this.flg008mag = flg008mag;
    }

    public Boolean getFlg008apr() {
        return flg008apr;
    }

    public void setFlg008apr(Boolean flg008apr) {
        this.flg008apr = flg008apr;
    }

    public Boolean getFlg008mar() {
        return flg008mar;
    }

    public void setFlg008mar(Boolean flg008mar) {
        this.flg008mar = flg008mar;
    }

    public Boolean getFlg008feb() {
        return flg008feb;
    }

    public void setFlg008feb(Boolean flg008feb) {
        this.flg008feb = flg008feb;
    }

    public Boolean getFlg008gen() {
        return flg008gen;
    }

    public void setFlg008gen(Boolean flg008gen) {
        this.flg008gen = flg008gen;
    }

    public Boolean getFlg007() {
        return flg007;
    }

    public void setFlg007(Boolean flg007) {
        this.flg007 = flg007;
    }

    public Double getImp006() {
        return imp006;
    }

    public void setImp006(Double imp006) {
        this.imp006 = imp006;
    }

    public Double getImp005() {
        return imp005;
    }

    public void setImp005(Double imp005) {
        this.imp005 = imp005;
    }

    public Double getImp004() {
        return imp004;
    }

    public void setImp004(Double imp004) {
        this.imp004 = imp004;
    }

    public Boolean getFlg003() {
        return flg003;
    }

    public void setFlg003(Boolean flg003) {
        this.flg003 = flg003;
    }

    public Boolean getFlg002() {
        return flg002;
    }

    public void setFlg002(Boolean flg002) {
        this.flg002 = flg002;
    }

    public String getCod001() {
        return cod001;
    }

    public void setCod001(String cod001) {
        this.cod001 = cod001;
    }

    public GpxDACCua2021 getCua() {
        return cua;
    }

    public void setCua(GpxDACCua2021 cua) {
        this.cua = cua;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return cod001;
    }
}
