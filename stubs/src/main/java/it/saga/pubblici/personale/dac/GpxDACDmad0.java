/* Stand-in for the backend library it.saga.*: the D0 part (an employee's record) of a monthly UNIEMENS return. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class GpxDACDmad0 extends CdtDACLogBaseClass {

    private String desCognome;
    private String desNome;
    private String cfsLavoratore;
    private Boolean flgElimina;
    private Boolean flgBloccato;
    private String codSilass;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaOpztfr;
    private String codTipoiscrfpc;
    private String codCopsede;
    private String codCapsede;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACUniemens uniemens;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;

    public String getDesCognome() {
        return desCognome;
    }

    public void setDesCognome(String desCognome) {
        this.desCognome = desCognome;
    }

    public String getDesNome() {
        return desNome;
    }

    public void setDesNome(String desNome) {
        this.desNome = desNome;
    }

    public String getCfsLavoratore() {
        return cfsLavoratore;
    }

    public void setCfsLavoratore(String cfsLavoratore) {
        this.cfsLavoratore = cfsLavoratore;
    }

    public Boolean getFlgElimina() {
        return flgElimina;
    }

    public void setFlgElimina(Boolean flgElimina) {
        this.flgElimina = flgElimina;
    }

    public Boolean getFlgBloccato() {
        return flgBloccato;
    }

    public void setFlgBloccato(Boolean flgBloccato) {
        this.flgBloccato = flgBloccato;
    }

    public String getCodSilass() {
        return codSilass;
    }

    public void setCodSilass(String codSilass) {
        this.codSilass = codSilass;
    }

    public Date getDtaOpztfr() {
        return dtaOpztfr;
    }

    public void setDtaOpztfr(Date dtaOpztfr) {
        this.dtaOpztfr = dtaOpztfr;
    }

    public String getCodTipoiscrfpc() {
        return codTipoiscrfpc;
    }

    public void setCodTipoiscrfpc(String codTipoiscrfpc) {
        this.codTipoiscrfpc = codTipoiscrfpc;
    }

    public String getCodCopsede() {
        return codCopsede;
    }

    public void setCodCopsede(String codCopsede) {
        this.codCopsede = codCopsede;
    }

    public String getCodCapsede() {
        return codCapsede;
    }

    public void setCodCapsede(String codCapsede) {
        this.codCapsede = codCapsede;
    }

    public GpxDACUniemens getUniemens() {
        return uniemens;
    }

    public void setUniemens(GpxDACUniemens uniemens) {
        this.uniemens = uniemens;
    }

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
        this.persona = persona;
    }

    /** The entity as its callers show it: its name. */
    @Override
    public String toString() {
        return desCognome + " " + desNome;
    }
}
