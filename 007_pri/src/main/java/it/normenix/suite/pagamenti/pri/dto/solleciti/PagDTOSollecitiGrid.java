/*
 * Flat record of one reminder row: identity, dates, amounts, notification data and a set of status
 * flags, each set and read on its own through plain accessors. It extends CdtDTOLogBase, so it
 * also carries whatever that base defines. References, including the mutable Date fields, are
 * stored and returned as given. No field is derived from another, so the caller who fills the
 * object must keep related values consistent.
 */
package it.normenix.suite.pagamenti.pri.dto.solleciti;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.saga.pubblici.pagamenti.PagSituazioneDocumento.StatoPagamento;

import java.util.Date;

public class PagDTOSollecitiGrid extends CdtDTOLogBase {

    private String appPrefix;
    private CdtDTOPkLite anagrafica;
    private String oggetto;
    private Integer numSollecito;
    /**
     * Kept as a single String, unlike annoSollecito which is an Integer, so no numeric or range
     * check applies to it here.
     */
    private String anniImposta;
    private Integer annoSollecito;
    /**
     * Date objects are mutable and are stored by reference: if a caller sets dataSollecito and
     * then changes that same Date, getDataSollecito returns the changed value.
     */
    private Date dataSollecito;
    private Date dataNotifica;
    private String numNotifica;
    private CdtDTOPkLite esitoNotifica;
    private Date dataAnnullamento;
    private Date dataScadenza;
    /**
     * The amounts are Double wrappers, so null means not set, which is distinct from 0.0. Doubles
     * are binary floating point, so for example 0.1 plus 0.2 does not add up to exactly 0.3.
     */
    private Double totale;
    private Double pagato;
    private Double residuo;
    private CdtDTOPkLite spedizione;
    private String note;
    /**
     * This type is nested in PagSituazioneDocumento and holds no default, so it reads null until
     * set, unlike the boolean flags below.
     */
    private StatoPagamento statoPagamento;
    /**
     * The flags are primitive booleans: each starts false and can never be null, so a false value
     * cannot tell "not set" from "no". No flag depends on another; annullato and sospeso, for
     * instance, can both be true.
     */
    private boolean pagamentoTardivo;
    private boolean scaduto;
    private boolean esigibile;
    private boolean docSuccessivo;
    private boolean rateizzato;
    private boolean annullato;
    private boolean sospeso;
    private boolean coattivo;
    private Long pkidDocumentoSollecito;

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAnagrafica(CdtDTOPkLite anagrafica) {
        this.anagrafica = anagrafica;
    }

    public CdtDTOPkLite getAnagrafica() {
        return anagrafica;
    }

    public void setOggetto(String oggetto) {
        this.oggetto = oggetto;
    }

    public String getOggetto() {
        return oggetto;
    }

    public void setNumSollecito(Integer numSollecito) {
        this.numSollecito = numSollecito;
    }

    public Integer getNumSollecito() {
        return numSollecito;
    }

    public void setAnnoSollecito(Integer annoSollecito) {
        this.annoSollecito = annoSollecito;
    }

    public Integer getAnnoSollecito() {
        return annoSollecito;
    }

    public void setDataSollecito(Date dataSollecito) {
        this.dataSollecito = dataSollecito;
    }

    public Date getDataSollecito() {
        return dataSollecito;
    }

    public void setDataNotifica(Date dataNotifica) {
        this.dataNotifica = dataNotifica;
    }

    public Date getDataNotifica() {
        return dataNotifica;
    }

    public void setNumNotifica(String numNotifica) {
        this.numNotifica = numNotifica;
    }

    public String getNumNotifica() {
        return numNotifica;
    }

    public void setDataAnnullamento(Date dataAnnullamento) {
        this.dataAnnullamento = dataAnnullamento;
    }

    public Date getDataAnnullamento() {
        return dataAnnullamento;
    }

    public void setTotale(Double totale) {
        this.totale = totale;
    }

    public Double getTotale() {
        return totale;
    }

    public void setPagato(Double pagato) {
        this.pagato = pagato;
    }

    public Double getPagato() {
        return pagato;
    }

    public void setSpedizione(CdtDTOPkLite spedizione) {
        this.spedizione = spedizione;
    }

    public CdtDTOPkLite getSpedizione() {
        return spedizione;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    public void setStatoPagamento(StatoPagamento statoPagamento) {
        this.statoPagamento = statoPagamento;
    }

    public StatoPagamento getStatoPagamento() {
        return statoPagamento;
    }

    public void setPagamentoTardivo(boolean pagamentoTardivo) {
        this.pagamentoTardivo = pagamentoTardivo;
    }

    public boolean isPagamentoTardivo() {
        return pagamentoTardivo;
    }

    public void setScaduto(boolean scaduto) {
        this.scaduto = scaduto;
    }

    public boolean isScaduto() {
        return scaduto;
    }

    public void setEsigibile(boolean esigibile) {
        this.esigibile = esigibile;
    }

    public boolean isEsigibile() {
        return esigibile;
    }

    public void setDocSuccessivo(boolean docSuccessivo) {
        this.docSuccessivo = docSuccessivo;
    }

    public boolean isDocSuccessivo() {
        return docSuccessivo;
    }

    public void setRateizzato(boolean rateizzato) {
        this.rateizzato = rateizzato;
    }

    public boolean isRateizzato() {
        return rateizzato;
    }

    public void setEsitoNotifica(CdtDTOPkLite esitoNotifica) {
        this.esitoNotifica = esitoNotifica;
    }

    public CdtDTOPkLite getEsitoNotifica() {
        return esitoNotifica;
    }

    /**
     * This value is not linked to the scaduto flag: a past dataScadenza leaves scaduto false until
     * setScaduto(true) is called.
     */
    public void setDataScadenza(Date dataScadenza) {
        this.dataScadenza = dataScadenza;
    }

    public Date getDataScadenza() {
        return dataScadenza;
    }

    public void setPkidDocumentoSollecito(Long pkidDocumentoSollecito) {
        this.pkidDocumentoSollecito = pkidDocumentoSollecito;
    }

    public Long getPkidDocumentoSollecito() {
        return pkidDocumentoSollecito;
    }

    /**
     * Independent of dataAnnullamento: setting a cancellation date leaves annullato false, and
     * annullato can be true with a null date.
     */
    public void setAnnullato(boolean annullato) {
        this.annullato = annullato;
    }

    public boolean isAnnullato() {
        return annullato;
    }

    public void setCoattivo(boolean coattivo) {
        this.coattivo = coattivo;
    }

    public boolean isCoattivo() {
        return coattivo;
    }

    /**
     * Stored as given and never checked against totale minus pagato. With totale 100.0 and pagato
     * 50.0, a residuo of 60.0 is accepted, and if this setter never runs, residuo stays null.
     */
    public void setResiduo(Double residuo) {
        this.residuo = residuo;
    }

    public Double getResiduo() {
        return residuo;
    }

    public void setAnniImposta(String anniImposta) {
        this.anniImposta = anniImposta;
    }

    public String getAnniImposta() {
        return anniImposta;
    }

    public void setSospeso(boolean sospeso) {
        this.sospeso = sospeso;
    }

    public boolean isSospeso() {
        return sospeso;
    }
}
