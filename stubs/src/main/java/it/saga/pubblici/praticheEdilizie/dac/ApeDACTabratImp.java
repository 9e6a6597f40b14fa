/* Stand-in for the backend library it.saga.*: entity ApeDACTabratImp, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACTemplate;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import it.saga.pubblici.pagamenti.extra.pagopa.PaxDACParametriPagoPa;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class ApeDACTabratImp extends CdtDACLogBaseClass implements it.saga.pubblici.praticheEdilizie.misc.interfaces.ApeOneriAggregazioniDACInterface {

    /** The kinds of interest (intleg) of an amount due. */
    public static final it.saga.library.controls.CtlComboBoxElement[] TIPO_INTRESSI_CBEA = {
            new it.saga.library.controls.CtlComboBoxObject("L", "Interessi legali"),
            new it.saga.library.controls.CtlComboBoxObject("N", "Nessun interesse") };

    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCausali causaleAi;
    private String appPrefix;
    private Long tipone;
    private Double impru;
    private String intleg;
    private Long tipdat;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataScadenza;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tipoVoce;
    @ManyToOne(fetch = FetchType.LAZY)
    private PaxDACParametriPagoPa parametriPagoPa;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACTemplate docTemplate;
    private Boolean flgRateizzabile;
    private Long tipoConfigurazione;
    private Double impdov;

    public PagDACCausali getCausaleAi() {
        return causaleAi;
    }

    public void setCausaleAi(PagDACCausali causaleAi) {
        this.causaleAi = causaleAi;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Long getTipone() {
        return tipone;
    }

    public void setTipone(Long tipone) {
        this.tipone = tipone;
    }

    public Double getImpru() {
        return impru;
    }

    public void setImpru(Double impru) {
        this.impru = impru;
    }

    public String getIntleg() {
        return intleg;
    }

    public void setIntleg(String intleg) {
        this.intleg = intleg;
    }

    public Long getTipdat() {
        return tipdat;
    }

    public void setTipdat(Long tipdat) {
        this.tipdat = tipdat;
    }

    public Date getDataScadenza() {
        return dataScadenza;
    }

    public void setDataScadenza(Date dataScadenza) {
        this.dataScadenza = dataScadenza;
    }

    public PagDACTipoVoci getTipoVoce() {
        return tipoVoce;
    }

    public void setTipoVoce(PagDACTipoVoci tipoVoce) {
        this.tipoVoce = tipoVoce;
    }

    public PaxDACParametriPagoPa getParametriPagoPa() {
        return parametriPagoPa;
    }

    public void setParametriPagoPa(PaxDACParametriPagoPa parametriPagoPa) {
        this.parametriPagoPa = parametriPagoPa;
    }

    public DocDACTemplate getDocTemplate() {
        return docTemplate;
    }

    public void setDocTemplate(DocDACTemplate docTemplate) {
        this.docTemplate = docTemplate;
    }

    public Boolean getFlgRateizzabile() {
        return flgRateizzabile;
    }

    public void setFlgRateizzabile(Boolean flgRateizzabile) {
        this.flgRateizzabile = flgRateizzabile;
    }

    public Long getTipoConfigurazione() {
        return tipoConfigurazione;
    }

    public void setTipoConfigurazione(Long tipoConfigurazione) {
        this.tipoConfigurazione = tipoConfigurazione;
    }

    public Double getImpdov() {
        return impdov;
    }

    public void setImpdov(Double impdov) {
        this.impdov = impdov;
    }

    /** Whether its due date is a provisional one (as the caller sets it). */
    @javax.persistence.Transient
    private boolean dataProvvisioria;

    /** Its instalments (their days), as the caller read them. */
    @javax.persistence.Transient
    private java.util.List<ApeDACTabratAggGg> listaTabratAggGg;

    public boolean isDataProvvisioria() {
        return dataProvvisioria;
    }

    public void setDataProvvisioria(boolean dataProvvisioria) {
        this.dataProvvisioria = dataProvvisioria;
    }

    public java.util.List<ApeDACTabratAggGg> getListaTabratAggGg() {
        return listaTabratAggGg;
    }

    public void setListaTabratAggGg(java.util.List<ApeDACTabratAggGg> listaTabratAggGg) {
        this.listaTabratAggGg = listaTabratAggGg;
    }

    /** Ask a read for the reason of the payments; the stand-in's relations are read when first used. */
    public void selCausaleAi() {
    }

    /** The kinds of configuration (tipoConfigurazione): one for all the amounts together, one for a balancing payment. */
    public static final Long TIPO_CONFIGURAZIONE_CUMULATIVO = 1L;
    public static final Long TIPO_CONFIGURAZIONE_CONGUAGLIO = 2L;

    /** Whether only the single payment is offered (as the caller sets it). */
    @javax.persistence.Transient
    private boolean soloUnico;

    public boolean isSoloUnico() {
        return soloUnico;
    }

    public void setSoloUnico(boolean soloUnico) {
        this.soloUnico = soloUnico;
    }

    /** Whether the legal interest applies (intleg "L"). */
    public boolean isIntLeg() {
        return "L".equalsIgnoreCase(intleg);
    }

    public boolean isTabratAgg() {
        return false;
    }

    public boolean isTabratImp() {
        return true;
    }

    /** The entity as its callers show it: its causaleAi and tipoVoce. */
    @Override
    public String toString() {
        return causaleAi + " - " + tipoVoce;
    }
}
