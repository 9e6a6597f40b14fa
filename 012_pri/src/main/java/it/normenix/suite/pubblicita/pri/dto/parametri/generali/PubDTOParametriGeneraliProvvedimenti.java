/*
 * Holds twenty settings: seven workflow names as Strings, six Booleans and seven Integers for
 * counts, day totals and codes, each behind one getter and one setter. Nothing here checks that a
 * workflow name is present, that a day count is positive, or that the Boolean switches agree with
 * each other. Every field starts null and holds whatever was last set.
 */
package it.normenix.suite.pubblicita.pri.dto.parametri.generali;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** The provvedimenti section of the general parameters of advertising: their kinds, terms and workflows. */
public class PubDTOParametriGeneraliProvvedimenti extends CdtDTOLogBase {

    /**
     * Integer with no range check; null, zero and negative values are all kept.
     */
    private Integer numAnniAccert;
    /**
     * The seven wkf fields are independent Strings; none falls back to wkfGenerico when null or
     * empty, since no method here reads one field to fill another.
     */
    private String wkfGenerico;
    private String wkfRimborso;
    private String wkfDeduzioni;
    private String wkfConcordato;
    private String wkfRateizzazione;
    private String wkfRicorso;
    private String wkfFallimento;
    /**
     * flgProvvUnico, flgProvvMisto, flgProvvMultiAnno and flgProvvMultiMezzo can all be true at
     * once; the class does not make them exclusive.
     */
    private Boolean flgProvvUnico;
    private Boolean flgProvvMisto;
    private Boolean flgProvvMultiAnno;
    private Boolean flgProvvMultiMezzo;
    /**
     * Separate from flgProvvUnico: this flag can be true while flgProvvUnico is false or null.
     */
    private Boolean flgStampaProvvUnico;
    /**
     * Day counts are stored as nullable Integer; unboxing a null one into int throws
     * NullPointerException.
     */
    private Integer ggRicorsoProvv;
    private Integer ggPagamentoProvv;
    /**
     * Named as a flag but typed Integer, like flgCalcMinSanz and flgTipoDocLiq, so more than two
     * values fit; no value is given a meaning here.
     */
    private Integer flgGenerazioneLiquidazione;
    /**
     * The only Boolean among the last five flg and tipo fields, set between Integer-typed ones, so
     * check the type before copying a neighbouring accessor.
     */
    private Boolean flgSceltaFasciaSanzXVersTardivi;
    private Integer flgCalcMinSanz;
    /**
     * Integer code with no enum or constant in this class restricting it.
     */
    private Integer tipoCompSpesePagate;
    private Integer flgTipoDocLiq;

    public Integer getNumAnniAccert() {
        return numAnniAccert;
    }

    public void setNumAnniAccert(Integer numAnniAccert) {
        this.numAnniAccert = numAnniAccert;
    }

    public String getWkfGenerico() {
        return wkfGenerico;
    }

    public void setWkfGenerico(String wkfGenerico) {
        this.wkfGenerico = wkfGenerico;
    }

    public String getWkfRimborso() {
        return wkfRimborso;
    }

    public void setWkfRimborso(String wkfRimborso) {
        this.wkfRimborso = wkfRimborso;
    }

    public String getWkfDeduzioni() {
        return wkfDeduzioni;
    }

    public void setWkfDeduzioni(String wkfDeduzioni) {
        this.wkfDeduzioni = wkfDeduzioni;
    }

    public String getWkfConcordato() {
        return wkfConcordato;
    }

    public void setWkfConcordato(String wkfConcordato) {
        this.wkfConcordato = wkfConcordato;
    }

    public String getWkfRateizzazione() {
        return wkfRateizzazione;
    }

    public void setWkfRateizzazione(String wkfRateizzazione) {
        this.wkfRateizzazione = wkfRateizzazione;
    }

    public String getWkfRicorso() {
        return wkfRicorso;
    }

    public void setWkfRicorso(String wkfRicorso) {
        this.wkfRicorso = wkfRicorso;
    }

    public String getWkfFallimento() {
        return wkfFallimento;
    }

    public void setWkfFallimento(String wkfFallimento) {
        this.wkfFallimento = wkfFallimento;
    }

    public Boolean getFlgProvvUnico() {
        return flgProvvUnico;
    }

    public void setFlgProvvUnico(Boolean flgProvvUnico) {
        this.flgProvvUnico = flgProvvUnico;
    }

    public Boolean getFlgProvvMisto() {
        return flgProvvMisto;
    }

    public void setFlgProvvMisto(Boolean flgProvvMisto) {
        this.flgProvvMisto = flgProvvMisto;
    }

    public Boolean getFlgProvvMultiAnno() {
        return flgProvvMultiAnno;
    }

    public void setFlgProvvMultiAnno(Boolean flgProvvMultiAnno) {
        this.flgProvvMultiAnno = flgProvvMultiAnno;
    }

    public Boolean getFlgProvvMultiMezzo() {
        return flgProvvMultiMezzo;
    }

    public void setFlgProvvMultiMezzo(Boolean flgProvvMultiMezzo) {
        this.flgProvvMultiMezzo = flgProvvMultiMezzo;
    }

    public Boolean getFlgStampaProvvUnico() {
        return flgStampaProvvUnico;
    }

    public void setFlgStampaProvvUnico(Boolean flgStampaProvvUnico) {
        this.flgStampaProvvUnico = flgStampaProvvUnico;
    }

    public Integer getGgRicorsoProvv() {
        return ggRicorsoProvv;
    }

    public void setGgRicorsoProvv(Integer ggRicorsoProvv) {
        this.ggRicorsoProvv = ggRicorsoProvv;
    }

    public Integer getGgPagamentoProvv() {
        return ggPagamentoProvv;
    }

    public void setGgPagamentoProvv(Integer ggPagamentoProvv) {
        this.ggPagamentoProvv = ggPagamentoProvv;
    }

    public Integer getFlgGenerazioneLiquidazione() {
        return flgGenerazioneLiquidazione;
    }

    public void setFlgGenerazioneLiquidazione(Integer flgGenerazioneLiquidazione) {
        this.flgGenerazioneLiquidazione = flgGenerazioneLiquidazione;
    }

    /**
     * Returns the Boolean object, possibly null; Boolean.TRUE.equals on it tests the value without
     * unboxing.
     */
    public Boolean getFlgSceltaFasciaSanzXVersTardivi() {
        return flgSceltaFasciaSanzXVersTardivi;
    }

    public void setFlgSceltaFasciaSanzXVersTardivi(Boolean flgSceltaFasciaSanzXVersTardivi) {
        this.flgSceltaFasciaSanzXVersTardivi = flgSceltaFasciaSanzXVersTardivi;
    }

    public Integer getFlgCalcMinSanz() {
        return flgCalcMinSanz;
    }

    public void setFlgCalcMinSanz(Integer flgCalcMinSanz) {
        this.flgCalcMinSanz = flgCalcMinSanz;
    }

    public Integer getTipoCompSpesePagate() {
        return tipoCompSpesePagate;
    }

    public void setTipoCompSpesePagate(Integer tipoCompSpesePagate) {
        this.tipoCompSpesePagate = tipoCompSpesePagate;
    }

    public Integer getFlgTipoDocLiq() {
        return flgTipoDocLiq;
    }

    public void setFlgTipoDocLiq(Integer flgTipoDocLiq) {
        this.flgTipoDocLiq = flgTipoDocLiq;
    }
}
