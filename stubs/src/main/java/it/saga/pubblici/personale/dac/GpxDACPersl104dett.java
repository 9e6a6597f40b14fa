/* Stand-in for the backend library it.saga.*: entity GpxDACPersl104dett, a day (or hours) of leave of law 104 of a span, and its sending, with the fields that the part's DTOs and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import java.util.Date;

@Entity
public class GpxDACPersl104dett extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersl104 persl104;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaPermesso;
    private Boolean flgGiorno;
    private Double qtaOre;
    private Boolean flgInvio;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaInvio;
    private String desErroreinvio;

    public GpxDACPersl104 getPersl104() {
        return persl104;
    }

    public void setPersl104(GpxDACPersl104 persl104) {
        this.persl104 = persl104;
    }

    public Date getDtaPermesso() {
        return dtaPermesso;
    }

    public void setDtaPermesso(Date dtaPermesso) {
        this.dtaPermesso = dtaPermesso;
    }

    public Boolean getFlgGiorno() {
        return flgGiorno;
    }

    public void setFlgGiorno(Boolean flgGiorno) {
        this.flgGiorno = flgGiorno;
    }

    public Double getQtaOre() {
        return qtaOre;
    }

    public void setQtaOre(Double qtaOre) {
        this.qtaOre = qtaOre;
    }

    public Boolean getFlgInvio() {
        return flgInvio;
    }

    public void setFlgInvio(Boolean flgInvio) {
        this.flgInvio = flgInvio;
    }

    public Date getDtaInvio() {
        return dtaInvio;
    }

    public void setDtaInvio(Date dtaInvio) {
        this.dtaInvio = dtaInvio;
    }

    public String getDesErroreinvio() {
        return desErroreinvio;
    }

    public void setDesErroreinvio(String desErroreinvio) {
        this.desErroreinvio = desErroreinvio;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desErroreinvio;
    }
}
