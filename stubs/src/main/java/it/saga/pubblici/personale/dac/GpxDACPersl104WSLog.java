/* Stand-in for the backend library it.saga.*: entity GpxDACPersl104WSLog, a sending of a span of the leaves of law 104 to the public service's web service and its outcome, with the fields that the part's connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import java.util.Date;

@Entity
public class GpxDACPersl104WSLog extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersl104 persl104;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaInvio;
    private Boolean flgEsito;
    private String desEsito;
    private String desSucces;
    private String desWarning;
    private String desError;
    private String desIdRilXStesso;
    private String desIdRilXTerzi;

    public GpxDACPersl104 getPersl104() {
        return persl104;
    }

    public void setPersl104(GpxDACPersl104 persl104) {
        this.persl104 = persl104;
    }

    public Date getDtaInvio() {
        return dtaInvio;
    }

    public void setDtaInvio(Date dtaInvio) {
        this.dtaInvio = dtaInvio;
    }

    public Boolean getFlgEsito() {
        return flgEsito;
    }

    public void setFlgEsito(Boolean flgEsito) {
        this.flgEsito = flgEsito;
    }

    public String getDesEsito() {
        return desEsito;
    }

    public void setDesEsito(String desEsito) {
        this.desEsito = desEsito;
    }

    public String getDesSucces() {
        return desSucces;
    }

    public void setDesSucces(String desSucces) {
        this.desSucces = desSucces;
    }

    public String getDesWarning() {
        return desWarning;
    }

    public void setDesWarning(String desWarning) {
        this.desWarning = desWarning;
    }

    public String getDesError() {
        return desError;
    }

    public void setDesError(String desError) {
        this.desError = desError;
    }

    public String getDesIdRilXStesso() {
        return desIdRilXStesso;
    }

    public void setDesIdRilXStesso(String desIdRilXStesso) {
        this.desIdRilXStesso = desIdRilXStesso;
    }

    public String getDesIdRilXTerzi() {
        return desIdRilXTerzi;
    }

    public void setDesIdRilXTerzi(String desIdRilXTerzi) {
        this.desIdRilXTerzi = desIdRilXTerzi;
    }
}
