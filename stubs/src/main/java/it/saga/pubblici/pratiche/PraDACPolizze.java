/* Stand-in for the backend library it.saga.*: entity PraDACPolizze, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.pratiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class PraDACPolizze extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praticaDocumento;
    private Double impgar;
    private String istitu;
    private String istind;
    private String istcom;
    private String polnum;
    @Temporal(TemporalType.TIMESTAMP)
    private Date poldat;
    private String poltip;
    @Temporal(TemporalType.TIMESTAMP)
    private Date polsca;
    private String codFiscale;
    private String partIva;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;

    public PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    public PraDACPraticheDocumenti getPraticaDocumento() {
        return praticaDocumento;
    }

    public void setPraticaDocumento(PraDACPraticheDocumenti praticaDocumento) {
        this.praticaDocumento = praticaDocumento;
    }

    public Double getImpgar() {
        return impgar;
    }

    public void setImpgar(Double impgar) {
        this.impgar = impgar;
    }

    public String getIstitu() {
        return istitu;
    }

    public void setIstitu(String istitu) {
        this.istitu = istitu;
    }

    public String getIstind() {
        return istind;
    }

    public void setIstind(String istind) {
        this.istind = istind;
    }

    public String getIstcom() {
        return istcom;
    }

    public void setIstcom(String istcom) {
        this.istcom = istcom;
    }

    public String getPolnum() {
        return polnum;
    }

    public void setPolnum(String polnum) {
        this.polnum = polnum;
    }

    public Date getPoldat() {
        return poldat;
    }

    public void setPoldat(Date poldat) {
        this.poldat = poldat;
    }

    public String getPoltip() {
        return poltip;
    }

    public void setPoltip(String poltip) {
        this.poltip = poltip;
    }

    public Date getPolsca() {
        return polsca;
    }

    public void setPolsca(Date polsca) {
        this.polsca = polsca;
    }

    public String getCodFiscale() {
        return codFiscale;
    }

    public void setCodFiscale(String codFiscale) {
        this.codFiscale = codFiscale;
    }

    public String getPartIva() {
        return partIva;
    }

    public void setPartIva(String partIva) {
        this.partIva = partIva;
    }

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codFiscale;
    }
}
