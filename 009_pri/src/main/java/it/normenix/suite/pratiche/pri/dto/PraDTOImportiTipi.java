/*
 * Carries a wide record with plain accessors: five CdtDTOPkLite references, several Long code
 * fields, Double amounts and ordering, String fields and a Boolean flag. Each getter returns the
 * field as set and each setter assigns it directly, with no cross-field checks. tipone sits beside
 * a String tipooneLabel, but no method derives one from the other, so a caller must set both.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

@SuppressWarnings("unused")
public class PraDTOImportiTipi extends CdtDTOLogBase {
	/**
	 * Each setter keeps the CdtDTOPkLite object given, so it stays shared with whoever passed it.
	 */
	private CdtDTOPkLite praImporti;
	private CdtDTOPkLite causale;
	private CdtDTOPkLite tipoVoce;
	private CdtDTOPkLite aggregazione;
	private CdtDTOPkLite praOpzioniPag;
	/**
	 * Long codes such as tipone, tipdat, tipoConfigurazione, tiponeIncluso and tipoTot are boxed,
	 * so null stands for unset, and unboxing one would throw.
	 */
	private Long tipone;
    private String tipooneLabel;
	/**
	 * nordine is a Double here, while the same-named field in PraDTOIntegrazioni is a Long, so
	 * values moving between the two need converting.
	 */
	private Double nordine;
	/**
	 * Amounts are Double, so binary floating point applies: for example 0.1 plus 0.2 gives
	 * 0.30000000000000004, and sums of several amounts may need rounding before display or
	 * comparison.
	 */
	private Double impdov;
	private Double impoblmin;
	private Double impru;
	private String intleg;
	private Long tipdat;
	/**
	 * Boxed Boolean, so three states are possible: true, false, and null when unset.
	 */
	private Boolean flgRateizzabile;
	private Long tipoConfigurazione;
	/**
	 * Double like the amounts above; nothing here restricts its range.
	 */
	private Double percOnereIncluso;
	private Long tiponeIncluso;
	private Long tipoTot;
	private String applicazione;
	private String codiceTrasco;
    private String descrizione;

	public CdtDTOPkLite getPraImporti() {
		return praImporti;
	}

	public void setPraImporti(CdtDTOPkLite praImporti) {
		this.praImporti = praImporti;
	}

	public CdtDTOPkLite getCausale() {
		return causale;
	}

	public void setCausale(CdtDTOPkLite causale) {
		this.causale = causale;
	}

	public CdtDTOPkLite getTipoVoce() {
		return tipoVoce;
	}

	public void setTipoVoce(CdtDTOPkLite tipoVoce) {
		this.tipoVoce = tipoVoce;
	}

	public CdtDTOPkLite getAggregazione() {
		return aggregazione;
	}

	public void setAggregazione(CdtDTOPkLite aggregazione) {
		this.aggregazione = aggregazione;
	}

	public CdtDTOPkLite getPraOpzioniPag() {
		return praOpzioniPag;
	}

	public void setPraOpzioniPag(CdtDTOPkLite praOpzioniPag) {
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

	public String getTipooneLabel() {
		return tipooneLabel;
	}

	public void setTipooneLabel(String tipooneLabel) {
		this.tipooneLabel = tipooneLabel;
	}

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }
}
