/* Stand-in for the backend library it.saga.*: a row of the SF part of a 770 return from 2022, with the second registry block's fields 021 to 031. */
package it.saga.pubblici.personale.dac.mod770.mod7702022;

import it.saga.pubblici.personale.dac.GpxDAC770sfBase;
import javax.persistence.Entity;

import java.util.Date;

@Entity
public class GpxDAC770sf2022 extends GpxDAC770sfBase {

    private String cfs021;
    private String des022;
    private String des023;
    private String cod024;
    private Date dta025;
    private String des026;
    private String cod027;
    private String des028;
    private String cod029;
    private String des030;
    private String cod031;

    public String getCfs021() {
        return cfs021;
    }

    public void setCfs021(String cfs021) {
        this.cfs021 = cfs021;
    }

    public String getDes022() {
        return des022;
    }

    public void setDes022(String des022) {
        this.des022 = des022;
    }

    public String getDes023() {
        return des023;
    }

    public void setDes023(String des023) {
        this.des023 = des023;
    }

    public String getCod024() {
        return cod024;
    }

    public void setCod024(String cod024) {
        this.cod024 = cod024;
    }

    public Date getDta025() {
        return dta025;
    }

    public void setDta025(Date dta025) {
        this.dta025 = dta025;
    }

    public String getDes026() {
        return des026;
    }

    public void setDes026(String des026) {
        this.des026 = des026;
    }

    public String getCod027() {
        return cod027;
    }

    public void setCod027(String cod027) {
        this.cod027 = cod027;
    }

    public String getDes028() {
        return des028;
    }

    public void setDes028(String des028) {
        this.des028 = des028;
    }

    public String getCod029() {
        return cod029;
    }

    public void setCod029(String cod029) {
        this.cod029 = cod029;
    }

    public String getDes030() {
        return des030;
    }

    public void setDes030(String des030) {
        this.des030 = des030;
    }

    public String getCod031() {
        return cod031;
    }

    public void setCod031(String cod031) {
        this.cod031 = cod031;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return des022;
    }
}
