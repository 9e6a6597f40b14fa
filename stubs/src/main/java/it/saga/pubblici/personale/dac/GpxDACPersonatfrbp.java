/* Stand-in for the backend library it.saga.*: the choice of a person of the budget forecast where the severance pay (TFR) goes. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class GpxDACPersonatfrbp extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersonabp persona;
    private Boolean flgIscrante29493;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaSceltadesttfr;
    private String codSceltadesttfr;
    private Boolean flgDestfondosucc;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaDestfondosucc;
    private Boolean flg1occupaz;
    private String codModelscelta;
    private String codDestfrresiduo;

    public GpxDACPersonabp getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersonabp persona) {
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

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codSceltadesttfr;
    }
}
