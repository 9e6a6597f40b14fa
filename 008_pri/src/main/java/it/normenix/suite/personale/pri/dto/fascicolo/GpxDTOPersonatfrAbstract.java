/*
 * Holds a CdtDTOPkLite reference plus Boolean flags, Date values and String codes, passed only
 * through setters and getters that store and return values as given. GpxDTOPersonatfr and
 * GpxDTOPersonatfrbp both extend it, and each adds its own array of linked records, so code that
 * needs only these shared fields can work with this type for either one.
 */
package it.normenix.suite.personale.pri.dto.fascicolo;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * Concrete with private fields, so subclasses see the state only through the accessors.
 */
public class GpxDTOPersonatfrAbstract extends CdtDTOLogBase {

    private CdtDTOPkLite persona;
    /**
     * The flg fields are Boolean objects and may be null; unboxing an unset one into a boolean
     * throws NullPointerException.
     */
    private Boolean flgIscrante29493;
    /**
     * The Date fields keep the caller's instance, and dtaSceltadesttfr and dtaDestfondosucc are
     * not checked against each other.
     */
    private Date dtaSceltadesttfr;
    /**
     * The cod fields are free Strings; no set of allowed codes is checked here.
     */
    private String codSceltadesttfr;
    private Boolean flgDestfondosucc;
    private Date dtaDestfondosucc;
    private Boolean flg1occupaz;
    private String codModelscelta;
    private String codDestfrresiduo;

    public CdtDTOPkLite getPersona() {
        return persona;
    }

    public void setPersona(CdtDTOPkLite persona) {
        this.persona = persona;
    }

    public Boolean getFlgIscrante29493() {
        return flgIscrante29493;
    }

    public void setFlgIscrante29493(Boolean flgIscrante29493) {
        this.flgIscrante29493 = flgIscrante29493;
    }

    public Date getDtaSceltadesttfr() {
        return dtaSceltadesttfr;
    }

    public void setDtaSceltadesttfr(Date dtaSceltadesttfr) {
        this.dtaSceltadesttfr = dtaSceltadesttfr;
    }

    public String getCodSceltadesttfr() {
        return codSceltadesttfr;
    }

    public void setCodSceltadesttfr(String codSceltadesttfr) {
        this.codSceltadesttfr = codSceltadesttfr;
    }

    public Boolean getFlgDestfondosucc() {
        return flgDestfondosucc;
    }

    public void setFlgDestfondosucc(Boolean flgDestfondosucc) {
        this.flgDestfondosucc = flgDestfondosucc;
    }

    public Date getDtaDestfondosucc() {
        return dtaDestfondosucc;
    }

    public void setDtaDestfondosucc(Date dtaDestfondosucc) {
        this.dtaDestfondosucc = dtaDestfondosucc;
    }

    public Boolean getFlg1occupaz() {
        return flg1occupaz;
    }

    public void setFlg1occupaz(Boolean flg1occupaz) {
        this.flg1occupaz = flg1occupaz;
    }

    public String getCodModelscelta() {
        return codModelscelta;
    }

    public void setCodModelscelta(String codModelscelta) {
        this.codModelscelta = codModelscelta;
    }

    public String getCodDestfrresiduo() {
        return codDestfrresiduo;
    }

    public void setCodDestfrresiduo(String codDestfrresiduo) {
        this.codDestfrresiduo = codDestfrresiduo;
    }
}
