/* Stand-in for the backend library it.saga.*: entity PraDACImportiTipi (a charge of a tariff), with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.pratiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class PraDACImportiTipi extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACImporti praImporti;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCausali causale;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tipoVoce;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACImportiTipi aggregazione;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACOpzioniPag praOpzioniPag;
    private Long tipone;
    private Double nordine;
    private Double impdov;
    private Double impoblmin;
    private Double impru;
    private String intleg;
    private Long tipdat;
    private Boolean flgRateizzabile;
    private Long tipoConfigurazione;
    private Double percOnereIncluso;
    private Long tiponeIncluso;
    private Long tipoTot;
    private String applicazione;
    private String codiceTrasco;
    private String descrizione;

    public PraDACImporti getPraImporti() {
        return praImporti;
    }

    public void setPraImporti(PraDACImporti praImporti) {
        this.praImporti = praImporti;
    }

    public PagDACCausali getCausale() {
        return causale;
    }

    public void setCausale(PagDACCausali causale) {
        this.causale = causale;
    }

    public PagDACTipoVoci getTipoVoce() {
        return tipoVoce;
    }

    public void setTipoVoce(PagDACTipoVoci tipoVoce) {
        this.tipoVoce = tipoVoce;
    }

    public PraDACImportiTipi getAggregazione() {
        return aggregazione;
    }

    public void setAggregazione(PraDACImportiTipi aggregazione) {
        this.aggregazione = aggregazione;
    }

    public PraDACOpzioniPag getPraOpzioniPag() {
        return praOpzioniPag;
    }

    public void setPraOpzioniPag(PraDACOpzioniPag praOpzioniPag) {
        this.praOpzioniPag = praOpzioniPag;
    }

    public Long getTipone() {
        return tipone;
    }

    public void setTipone(Long tipone) {
        this.tipone = tipone;
    }

    public Double getNordine() {
        return nordine;
    }

    public void setNordine(Double nordine) {
        this.nordine = nordine;
    }

    public Double getImpdov() {
        return impdov;
    }

    public void setImpdov(Double impdov) {
        this.impdov = impdov;
    }

    public Double getImpoblmin() {
        return impoblmin;
    }

    public void setImpoblmin(Double impoblmin) {
        this.impoblmin = impoblmin;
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

    public Double getPercOnereIncluso() {
        return percOnereIncluso;
    }

    public void setPercOnereIncluso(Double percOnereIncluso) {
        this.percOnereIncluso = percOnereIncluso;
    }

    public Long getTiponeIncluso() {
        return tiponeIncluso;
    }

    public void setTiponeIncluso(Long tiponeIncluso) {
        this.tiponeIncluso = tiponeIncluso;
    }

    public Long getTipoTot() {
        return tipoTot;
    }

    public void setTipoTot(Long tipoTot) {
        this.tipoTot = tipoTot;
    }

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return descrizione;
    }
}
