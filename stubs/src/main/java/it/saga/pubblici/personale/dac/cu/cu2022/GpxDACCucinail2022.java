/* Stand-in for the backend library it.saga.*: the Cucinail section of a 2022 single certification (CU), one row of a CU. */
package it.saga.pubblici.personale.dac.cu.cu2022;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class GpxDACCucinail2022 extends CdtDACLogBaseClass {

    private Boolean flg076;
    private String cod075;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dta074;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dta073;
    private String cod072;
    private String cod071;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCua2022 cua;

    public Boolean getFlg076() {
        return flg076;
    }

    public void setFlg076(Boolean flg076) {
        this.flg076 = flg076;
    }

    public String getCod075() {
        return cod075;
    }

    public void setCod075(String cod075) {
        this.cod075 = cod075;
    }

    public Date getDta074() {
        return dta074;
    }

    public void setDta074(Date dta074) {
        this.dta074 = dta074;
    }

    public Date getDta073() {
        return dta073;
    }

    public void setDta073(Date dta073) {
        this.dta073 = dta073;
    }

    public String getCod072() {
        return cod072;
    }

    public void setCod072(String cod072) {
        this.cod072 = cod072;
    }

    public String getCod071() {
        return cod071;
    }

    public void setCod071(String cod071) {
        this.cod071 = cod071;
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
        return cod075;
    }
}
