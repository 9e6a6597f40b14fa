/*
 * Holds the form's filters as nullable fields, each with a getter and a setter that only store or
 * return it. PubDTORicercaMezziSearch wraps this class in an ExpDTOQueryMassaForm together with
 * the grid's page and order. No filter depends on another here, so pairs such as codice and
 * codiceA, or daAnno and adAnno, are not checked for order.
 */
package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;

import java.util.Date;

/**
 * The form of the search of the media: their state (tutte: 0 all, 1 active, 2 ceased, 3
 * annulled), the range of codes, holder, accounting position, category and its kind, access,
 * area, holder's name, message, temporary or not, authorisations expired by a date, building,
 * vehicle's plate, without a pratica, location, pratica, and the years they were active in.
 */
public class PubDTORicercaMezziSearchForm extends CdtDTOBase {

	/**
	 * tutte is an Integer with no range check. A value outside the four listed is stored like any
	 * other, and null differs from 0.
	 */
	private Integer tutte;
	private Long codice;
	private Long codiceA;
	/**
	 * intestatario, accesso and area are CdtDTOStaticIdLite references, while posizioneContabile,
	 * categoria, immobile and pratica are CdtDTOPkLite ones. Each setter accepts only the type its
	 * field declares.
	 */
	private CdtDTOStaticIdLite intestatario;
	private CdtDTOPkLite posizioneContabile;
	private CdtDTOPkLite categoria;
	/**
	 * tipologia is an Integer separate from categoria, so setting the category does not set its
	 * kind.
	 */
	private Integer tipologia;
	private CdtDTOStaticIdLite accesso;
	private CdtDTOStaticIdLite area;
	private String nominativo;
	private String messaggio;
	/**
	 * flgTemp is a Boolean, so it has three states: true, false, and null for the filter not set.
	 */
	private Boolean flgTemp;
	/**
	 * dataScadenza is stored by reference with no copy, so changing the Date object afterwards
	 * changes the form.
	 */
	private Date dataScadenza;
	private CdtDTOPkLite immobile;
	private String targaVeicolo;
	/**
	 * onlyWithOutPratica and pratica are independent fields. Both can be set at once, and the form
	 * does not clear one when the other is set.
	 */
	private Boolean onlyWithOutPratica;
	private String ubicazione;
	private CdtDTOPkLite pratica;
	/**
	 * daAnno and adAnno are separate Integers. Either can be null, and adAnno may be smaller than
	 * daAnno, since nothing compares them.
	 */
	private Integer daAnno;
	private Integer adAnno;

	public Integer getTutte() {
		return tutte;
	}
	public void setTutte(Integer tutte) {
		this.tutte = tutte;
	}
	public Long getCodice() {
		return codice;
	}
	public void setCodice(Long codice) {
		this.codice = codice;
	}
	public Long getCodiceA() {
		return codiceA;
	}
	public void setCodiceA(Long codiceA) {
		this.codiceA = codiceA;
	}
	public CdtDTOStaticIdLite getIntestatario() {
		return intestatario;
	}
	public void setIntestatario(CdtDTOStaticIdLite intestatario) {
		this.intestatario = intestatario;
	}
	public CdtDTOPkLite getPosizioneContabile() {
		return posizioneContabile;
	}
	public void setPosizioneContabile(CdtDTOPkLite posizioneContabile) {
		this.posizioneContabile = posizioneContabile;
	}
	public CdtDTOPkLite getCategoria() {
		return categoria;
	}
	public void setCategoria(CdtDTOPkLite categoria) {
		this.categoria = categoria;
	}
	public Integer getTipologia() {
		return tipologia;
	}
	public void setTipologia(Integer tipologia) {
		this.tipologia = tipologia;
	}
	public CdtDTOStaticIdLite getAccesso() {
		return accesso;
	}
	public void setAccesso(CdtDTOStaticIdLite accesso) {
		this.accesso = accesso;
	}
	public CdtDTOStaticIdLite getArea() {
		return area;
	}
	public void setArea(CdtDTOStaticIdLite area) {
		this.area = area;
	}
	public String getNominativo() {
		return nominativo;
	}
	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}
	public String getMessaggio() {
		return messaggio;
	}
	public void setMessaggio(String messaggio) {
		this.messaggio = messaggio;
	}
	public Boolean getFlgTemp() {
		return flgTemp;
	}
	public void setFlgTemp(Boolean flgTemp) {
		this.flgTemp = flgTemp;
	}
	public Date getDataScadenza() {
		return dataScadenza;
	}
	public void setDataScadenza(Date dataScadenza) {
		this.dataScadenza = dataScadenza;
	}
	public CdtDTOPkLite getImmobile() {
		return immobile;
	}
	public void setImmobile(CdtDTOPkLite immobile) {
		this.immobile = immobile;
	}
	public String getTargaVeicolo() {
		return targaVeicolo;
	}
	public void setTargaVeicolo(String targaVeicolo) {
		this.targaVeicolo = targaVeicolo;
	}
	public Boolean getOnlyWithOutPratica() {
		return onlyWithOutPratica;
	}
	public void setOnlyWithOutPratica(Boolean onlyWithOutPratica) {
		this.onlyWithOutPratica = onlyWithOutPratica;
	}
	public String getUbicazione() {
		return ubicazione;
	}
	public void setUbicazione(String ubicazione) {
		this.ubicazione = ubicazione;
	}
	public CdtDTOPkLite getPratica() {
		return pratica;
	}
	public void setPratica(CdtDTOPkLite pratica) {
		this.pratica = pratica;
	}
	public Integer getDaAnno() {
		return daAnno;
	}
	public void setDaAnno(Integer daAnno) {
		this.daAnno = daAnno;
	}
	public Integer getAdAnno() {
		return adAnno;
	}
	public void setAdAnno(Integer adAnno) {
		this.adAnno = adAnno;
	}
}
