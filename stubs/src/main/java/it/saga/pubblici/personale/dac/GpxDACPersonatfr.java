/* Stand-in for the backend library it.saga.*: the choice of a person where the severance pay (TFR) goes. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class GpxDACPersonatfr extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;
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
    /** The TFR matured or revalued that a save of the record carries. */
    @javax.persistence.Transient
    private GpxDACPerstfrmatriv[] listaPerstfrmatriv;
    /** The TFR paid out that a save of the record carries. */
    @javax.persistence.Transient
    private GpxDACPerstfrliq[] listaPerstfrliq;

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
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
    public GpxDACPerstfrmatriv[] getListaPerstfrmatriv() {
        return listaPerstfrmatriv;
    }

    public void setListaPerstfrmatriv(GpxDACPerstfrmatriv[] listaPerstfrmatriv) {
        this.listaPerstfrmatriv = listaPerstfrmatriv;
    }
    public GpxDACPerstfrliq[] getListaPerstfrliq() {
        return listaPerstfrliq;
    }

    public void setListaPerstfrliq(GpxDACPerstfrliq[] listaPerstfrliq) {
        this.listaPerstfrliq = listaPerstfrliq;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codSceltadesttfr;
    }
}
