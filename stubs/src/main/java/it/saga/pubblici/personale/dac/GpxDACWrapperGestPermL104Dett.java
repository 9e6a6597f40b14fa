/* Stand-in for the backend library it.saga.*: the view of the days of the permits of law 104, a row a day with its permit and employee and whether it was sent. */
package it.saga.pubblici.personale.dac;

import java.util.Date;

import javax.persistence.Entity;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

@Entity
@Immutable
@Subselect("select d.\"pkid\" as \"pkid\", d.\"dtaPermesso\" as \"dtaPermesso\", d.\"flgGiorno\" as \"flgGiorno\", d.\"qtaOre\" as \"qtaOre\", "
        + "d.\"flgInvio\" as \"flgInvio\", d.\"dtaInvio\" as \"dtaInvio\", d.\"desErroreinvio\" as \"desErroreinvio\", " + GpxDACWrapperGestPermL104Base.COLONNE_PERMESSO
        + " from \"GpxDACPersl104dett\" d join \"GpxDACPersl104\" p on p.\"pkid\" = d.\"persl104_pkid\"" + GpxDACWrapperGestPermL104Base.JOIN_RAPLAV)
@Synchronize({ "GpxDACPersl104dett", "GpxDACPersl104", "GpxDACRaplav", "GpxDACPersona" })
public class GpxDACWrapperGestPermL104Dett extends GpxDACWrapperGestPermL104Base<GpxDACWrapperGestPermL104Dett> {

    private static final long serialVersionUID = 1L;

    private Date dtaPermesso;
    private Boolean flgGiorno;
    private Double qtaOre;
    private Boolean flgInvio;
    private Date dtaInvio;
    private String desErroreinvio;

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
}
