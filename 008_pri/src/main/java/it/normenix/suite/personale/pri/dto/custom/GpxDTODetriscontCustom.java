/*
 * Holds one detail row built on CdtDTOLogBase: its own codes, descriptions and amounts, then text
 * and id values copied from related records, so one object carries everything needed for the row.
 * Right after the base constructor runs, the constructor passes false to the inherited setFull, so
 * every new instance starts in that state before any setter is called. Every other member is an
 * unchecked getter or setter that stores what it is given.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTODetriscontCustom extends CdtDTOLogBase {

	/**
	 * All fields use wrapper types, so each stays null until its setter runs. Callers must check
	 * for null before unboxing.
	 */
	private Integer qtaAnnomat;
	/**
	 * Codes and their descriptions are separate fields, so setting one never updates its partner.
	 */
	private String codParte;
	private String desParte;
	private String codTipoele;
	private String desTipoele;
	private String codElemento;
	/**
	 * The three amounts are independent. Nothing here computes impNetto from impMandato and
	 * impTrattenute, so the sender must keep them consistent.
	 */
	private Double impMandato;
	private Double impTrattenute;
	private Double impNetto;
	/**
	 * As a Boolean wrapper this has three states: null, true and false. Unboxing a null throws
	 * NullPointerException.
	 */
	private Boolean flgSospeso;
	private String codSiope;
	private String codTiporegolappl;
	private String desTiporegolappl;
	
	// campi delle tabelle correlate
	private String cedolinoToString;
	/**
	 * These are plain copies of values from related records with no link back, so a later change
	 * at the source does not update them.
	 */
	private String cedolinoNominativo;
	/**
	 * This is a Long rather than a long, so an absent id reads as null rather than 0.
	 */
	private Long cedolinoIdentificativo;
	private String cedolinoDesEstesaRaplav;
	private String cedolinoDesEstesaElab;
	private String soccedDesEstesa;
	private String detsoccedDesEstesa;
	private String fiscedDesEstesa;
	private String voxcedDesVox;
	private String valgrvoxToString;
	
	
	/**
	 * The language runs super() before the setFull call, so the base part exists when
	 * setFull(false) acts on it. Without that call, the instance keeps whatever state the base
	 * constructor leaves.
	 */
	public GpxDTODetriscontCustom() {
		super();
		setFull(false);
	}
	
	public void setQtaAnnomat(Integer qtaAnnomat) {
		this.qtaAnnomat = qtaAnnomat;
	}

	public Integer getQtaAnnomat() {
		return qtaAnnomat;
	}

	public void setCodParte(String codParte) {
		this.codParte = codParte;
	}

	public String getCodParte() {
		return codParte;
	}

	public void setDesParte(String desParte) {
		this.desParte = desParte;
	}

	public String getDesParte() {
		return desParte;
	}

	public void setCodTipoele(String codTipoele) {
		this.codTipoele = codTipoele;
	}

	public String getCodTipoele() {
		return codTipoele;
	}

	public void setDesTipoele(String desTipoele) {
		this.desTipoele = desTipoele;
	}

	public String getDesTipoele() {
		return desTipoele;
	}

	public void setCodElemento(String codElemento) {
		this.codElemento = codElemento;
	}

	public String getCodElemento() {
		return codElemento;
	}

	public void setImpMandato(Double impMandato) {
		this.impMandato = impMandato;
	}

	public Double getImpMandato() {
		return impMandato;
	}

	public void setImpTrattenute(Double impTrattenute) {
		this.impTrattenute = impTrattenute;
	}

	public Double getImpTrattenute() {
		return impTrattenute;
	}

	public void setImpNetto(Double impNetto) {
		this.impNetto = impNetto;
	}

	public Double getImpNetto() {
		return impNetto;
	}

	public void setFlgSospeso(Boolean flgSospeso) {
		this.flgSospeso = flgSospeso;
	}

	public Boolean getFlgSospeso() {
		return flgSospeso;
	}

	public void setCodSiope(String codSiope) {
		this.codSiope = codSiope;
	}

	public String getCodSiope() {
		return codSiope;
	}

	public void setCodTiporegolappl(String codTiporegolappl) {
		this.codTiporegolappl = codTiporegolappl;
	}

	public String getCodTiporegolappl() {
		return codTiporegolappl;
	}

	public void setDesTiporegolappl(String desTiporegolappl) {
		this.desTiporegolappl = desTiporegolappl;
	}

	public String getDesTiporegolappl() {
		return desTiporegolappl;
	}

	// get e set dei campi delle tabelle correlate
	public void setCedolinoToString(String cedolinoToString) {
		this.cedolinoToString = cedolinoToString;
	}

	/**
	 * Returns the string exactly as it was set. Nothing here builds it by calling toString on a
	 * related object.
	 */
	public String getCedolinoToString() {
		return cedolinoToString;
	}

	public void setCedolinoNominativo(String cedolinoNominativo) {
		this.cedolinoNominativo = cedolinoNominativo;
	}

	public String getCedolinoNominativo() {
		return cedolinoNominativo;
	}

	public void setCedolinoIdentificativo(Long cedolinoIdentificativo) {
		this.cedolinoIdentificativo = cedolinoIdentificativo;
	}

	public Long getCedolinoIdentificativo() {
		return cedolinoIdentificativo;
	}

	public void setCedolinoDesEstesaRaplav(String cedolinoDesEstesaRaplav) {
		this.cedolinoDesEstesaRaplav = cedolinoDesEstesaRaplav;
	}

	public String getCedolinoDesEstesaRaplav() {
		return cedolinoDesEstesaRaplav;
	}

	public void setCedolinoDesEstesaElab(String cedolinoDesEstesaElab) {
		this.cedolinoDesEstesaElab = cedolinoDesEstesaElab;
	}

	public String getCedolinoDesEstesaElab() {
		return cedolinoDesEstesaElab;
	}

	public void setSoccedDesEstesa(String soccedDesEstesa) {
		this.soccedDesEstesa = soccedDesEstesa;
	}

	public String getSoccedDesEstesa() {
		return soccedDesEstesa;
	}

	public void setDetsoccedDesEstesa(String detsoccedDesEstesa) {
		this.detsoccedDesEstesa = detsoccedDesEstesa;
	}

	public String getDetsoccedDesEstesa() {
		return detsoccedDesEstesa;
	}

	public void setFiscedDesEstesa(String fiscedDesEstesa) {
		this.fiscedDesEstesa = fiscedDesEstesa;
	}

	public String getFiscedDesEstesa() {
		return fiscedDesEstesa;
	}

	public void setVoxcedDesVox(String voxcedDesVox) {
		this.voxcedDesVox = voxcedDesVox;
	}

	public String getVoxcedDesVox() {
		return voxcedDesVox;
	}

	public void setValgrvoxToString(String valgrvoxToString) {
		this.valgrvoxToString = valgrvoxToString;
	}

	public String getValgrvoxToString() {
		return valgrvoxToString;
	}
	
}
