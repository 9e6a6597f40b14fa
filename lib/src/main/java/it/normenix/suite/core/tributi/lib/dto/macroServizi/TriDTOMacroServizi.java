/*
 * Carries one macro-service as a bean with getters and setters only. Amounts are Double,
 * references to other records are CdtDTOPkLite keys, and idAcl is a raw id. There is no
 * validation, so every field may be null and no range is checked on any amount.
 */
package it.normenix.suite.core.tributi.lib.dto.macroServizi;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A macro-service of the online services: its causal, the shipping costs and rounding that its
 * services' documents take, the VAT and item of the stamp duty, the sender of the electronic
 * invoices, and the access list (idAcl) of who sees it.
 */
public class TriDTOMacroServizi extends CdtDTOLogBase {
    /**
     * An Integer here, while the cod fields of TriDTOSpedizioni and TriDTOProvvTest are Long, so
     * values need a conversion to move between them.
     */
    private Integer cod;
    private String des;
    private String appPrefix;
    /**
     * A raw id, not a CdtDTOPkLite, so unlike the references below it is a bare key.
     */
    private Long idAcl;
    private CdtDTOPkLite causale;
    /**
     * A Double, so the rounding step is held in binary floating point: a step such as 0.01 is not
     * exact, and sums built with it can drift.
     */
    private Double arrotondamento;
    /**
     * The three shipping amounts have no link between them here: the general one is not derived
     * from the national or the international one, and each may be null.
     */
    private Double speseSpedizione;
    private Double speseSpedizioneNazionali;
    private Double speseSpedizioneInternazionali;
    /**
     * The VAT on shipping costs and the VAT on the stamp duty are separate references and may
     * point to different records.
     */
    private CdtDTOPkLite ivaSpeseSpedizione;
    private CdtDTOPkLite ivaBollo;
    private CdtDTOPkLite tipoVoceBollo;
    private CdtDTOPkLite codiceTributoIvaRc;
    /**
     * The sender is given as two separate references; nothing here requires both or keeps them
     * consistent.
     */
    private CdtDTOPkLite felExportAn1Mittente;
    private CdtDTOPkLite felExportRecMittente;

    public Integer getCod() {
        return cod;
    }

    public void setCod(Integer cod) {
        this.cod = cod;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Long getIdAcl() {
        return idAcl;
    }

    public void setIdAcl(Long idAcl) {
        this.idAcl = idAcl;
    }

    public CdtDTOPkLite getCausale() {
        return causale;
    }

    public void setCausale(CdtDTOPkLite causale) {
        this.causale = causale;
    }

    public Double getArrotondamento() {
        return arrotondamento;
    }

    public void setArrotondamento(Double arrotondamento) {
        this.arrotondamento = arrotondamento;
    }

    public Double getSpeseSpedizione() {
        return speseSpedizione;
    }

    public void setSpeseSpedizione(Double speseSpedizione) {
        this.speseSpedizione = speseSpedizione;
    }

    public Double getSpeseSpedizioneNazionali() {
        return speseSpedizioneNazionali;
    }

    public void setSpeseSpedizioneNazionali(Double speseSpedizioneNazionali) {
        this.speseSpedizioneNazionali = speseSpedizioneNazionali;
    }

    public Double getSpeseSpedizioneInternazionali() {
        return speseSpedizioneInternazionali;
    }

    public void setSpeseSpedizioneInternazionali(Double speseSpedizioneInternazionali) {
        this.speseSpedizioneInternazionali = speseSpedizioneInternazionali;
    }

    public CdtDTOPkLite getIvaSpeseSpedizione() {
        return ivaSpeseSpedizione;
    }

    public void setIvaSpeseSpedizione(CdtDTOPkLite ivaSpeseSpedizione) {
        this.ivaSpeseSpedizione = ivaSpeseSpedizione;
    }

    public CdtDTOPkLite getIvaBollo() {
        return ivaBollo;
    }

    public void setIvaBollo(CdtDTOPkLite ivaBollo) {
        this.ivaBollo = ivaBollo;
    }

    public CdtDTOPkLite getTipoVoceBollo() {
        return tipoVoceBollo;
    }

    public void setTipoVoceBollo(CdtDTOPkLite tipoVoceBollo) {
        this.tipoVoceBollo = tipoVoceBollo;
    }

    public CdtDTOPkLite getCodiceTributoIvaRc() {
        return codiceTributoIvaRc;
    }

    public void setCodiceTributoIvaRc(CdtDTOPkLite codiceTributoIvaRc) {
        this.codiceTributoIvaRc = codiceTributoIvaRc;
    }

    public CdtDTOPkLite getFelExportAn1Mittente() {
        return felExportAn1Mittente;
    }

    public void setFelExportAn1Mittente(CdtDTOPkLite felExportAn1Mittente) {
        this.felExportAn1Mittente = felExportAn1Mittente;
    }

    public CdtDTOPkLite getFelExportRecMittente() {
        return felExportRecMittente;
    }

    public void setFelExportRecMittente(CdtDTOPkLite felExportRecMittente) {
        this.felExportRecMittente = felExportRecMittente;
    }
}
