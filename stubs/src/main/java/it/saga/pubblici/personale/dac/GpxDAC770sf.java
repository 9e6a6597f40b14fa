/* Stand-in for the backend library it.saga.*: a row of the SF part of a 770 return up to 2021, with the second registry block's fields 020 to 030. */
package it.saga.pubblici.personale.dac;

import javax.persistence.Entity;

import java.util.Date;

@Entity
public class GpxDAC770sf extends GpxDAC770sfBase {

    private String cfs020;
    private String des021;
    private String des022;
    private String cod023;
    private Date dta024;
    private String des025;
    private String cod026;
    private String des027;
    private String cod028;
    private String des029;
    private String cod030;

    public String getCfs020() {
        return cfs020;
    }

    public void setCfs020(String cfs020) {
        this.cfs020 = cfs020;
    }

    public String getDes021() {
        return des021;
    }

    public void setDes021(String des021) {
        this.des021 = des021;
    }

    public String getDes022() {
        return des022;
    }

    public void setDes022(String des022) {
        this.des022 = des022;
    }

    public String getCod023() {
        return cod023;
    }

    public void setCod023(String cod023) {
        this.cod023 = cod023;
    }

    public Date getDta024() {
        return dta024;
    }

    public void setDta024(Date dta024) {
        this.dta024 = dta024;
    }

    public String getDes025() {
        return des025;
    }

    public void setDes025(String des025) {
        this.des025 = des025;
    }

    public String getCod026() {
        return cod026;
    }

    public void setCod026(String cod026) {
        this.cod026 = cod026;
    }

    public String getDes027() {
        return des027;
    }

    public void setDes027(String des027) {
        this.des027 = des027;
    }

    public String getCod028() {
        return cod028;
    }

    public void setCod028(String cod028) {
        this.cod028 = cod028;
    }

    public String getDes029() {
        return des029;
    }

    public void setDes029(String des029) {
        this.des029 = des029;
    }

    public String getCod030() {
        return cod030;
    }

    public void setCod030(String cod030) {
        this.cod030 = cod030;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return des021;
    }
}
