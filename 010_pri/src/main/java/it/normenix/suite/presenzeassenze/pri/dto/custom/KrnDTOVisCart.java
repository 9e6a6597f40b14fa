/*
 * Bundles a set of search criteria: a list of period strings, year and month bounds, several
 * identifiers, name and fiscal-code fields, an organisation reference with a flag, two type
 * filters and two switches plus a status code. Each property is a private wrapper or list with a
 * plain getter and setter, so all start null and nothing validates, defaults or copies them.
 * KrnDTOVisCartSearch extends this class with pagination parameters.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.List;

public class KrnDTOVisCart extends CdtDTOLogBase {

	/**
	 * Stored and returned by reference; the class neither copies nor checks the strings, so an
	 * empty or null list reaches the consumer as it is.
	 */
	private List<String> lstPeriodi;
	/**
	 * Four independent nullable Integers. Nothing compares the da and ad pairs or limits months to
	 * a range, so a month of 13 or a lone null is stored unchanged.
	 */
	private Integer daAnnoCombo;
	private Integer adAnnoCombo;
	private Integer daMeseCombo;
	private Integer adMeseCombo;
	/**
	 * Boxed Longs, so an identifier that was not supplied stays null rather than 0.
	 */
	private Long idEnteFasc;
	private Long idContrattoFasc;
	private Long idQuadrFasc;
	private Long idGrpPers;
	private Long idAnagUnica;
	private Integer numMatricola;
	private String cognome;
	private String nome;
	private String codFiscale;
	/**
	 * org and idOrganigramma are separate fields, and setting one does not update the other, so a
	 * consumer may find both, either or neither filled.
	 */
	private CdtDTOPkLite org;
	private Long idOrganigramma;
	/**
	 * The accessors follow the field's spelling, getFlsFiglie/setFlsFiglie, so bean-based binding
	 * must use the property name flsFiglie.
	 */
	private Boolean flsFiglie;
	/**
	 * Two parallel type filters, one of Long ids and one of String codes; the class does not keep
	 * them in step, so their lengths and contents may differ.
	 */
	private List<Long> lstTpRaplav;
	private List<String> lstTpRaplavCodTiporl;
	private Boolean flgVidimati;
	
	/**
	 * Wrapper Boolean, null until set, so a consumer can see three states: null, true or false.
	 */
	private Boolean findAllRL;
	private String codStato;

	public void setLstPeriodi(List<String> lstPeriodi) {
		this.lstPeriodi = lstPeriodi;
	}

	public List<String> getLstPeriodi() {
		return lstPeriodi;
	}

	public void setDaAnnoCombo(Integer daAnnoCombo) {
		this.daAnnoCombo = daAnnoCombo;
	}

	public Integer getDaAnnoCombo() {
		return daAnnoCombo;
	}

	public void setAdAnnoCombo(Integer adAnnoCombo) {
		this.adAnnoCombo = adAnnoCombo;
	}

	public Integer getAdAnnoCombo() {
		return adAnnoCombo;
	}

	public void setDaMeseCombo(Integer daMeseCombo) {
		this.daMeseCombo = daMeseCombo;
	}

	public Integer getDaMeseCombo() {
		return daMeseCombo;
	}

	public void setAdMeseCombo(Integer adMeseCombo) {
		this.adMeseCombo = adMeseCombo;
	}

	public Integer getAdMeseCombo() {
		return adMeseCombo;
	}

	public void setIdEnteFasc(Long idEnteFasc) {
		this.idEnteFasc = idEnteFasc;
	}

	public Long getIdEnteFasc() {
		return idEnteFasc;
	}

	public void setIdContrattoFasc(Long idContrattoFasc) {
		this.idContrattoFasc = idContrattoFasc;
	}

	public Long getIdContrattoFasc() {
		return idContrattoFasc;
	}

	public void setIdQuadrFasc(Long idQuadrFasc) {
		this.idQuadrFasc = idQuadrFasc;
	}

	public Long getIdQuadrFasc() {
		return idQuadrFasc;
	}

	public void setIdGrpPers(Long idGrpPers) {
		this.idGrpPers = idGrpPers;
	}

	public Long getIdGrpPers() {
		return idGrpPers;
	}

	public void setIdAnagUnica(Long idAnagUnica) {
		this.idAnagUnica = idAnagUnica;
	}

	public Long getIdAnagUnica() {
		return idAnagUnica;
	}

	public void setNumMatricola(Integer numMatricola) {
		this.numMatricola = numMatricola;
	}

	public Integer getNumMatricola() {
		return numMatricola;
	}

	public void setCognome(String cognome) {
		this.cognome = cognome;
	}

	public String getCognome() {
		return cognome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getNome() {
		return nome;
	}

	public void setCodFiscale(String codFiscale) {
		this.codFiscale = codFiscale;
	}

	public String getCodFiscale() {
		return codFiscale;
	}

	public void setOrg(CdtDTOPkLite org) {
		this.org = org;
	}

	public CdtDTOPkLite getOrg() {
		return org;
	}

	public void setIdOrganigramma(Long idOrganigramma) {
		this.idOrganigramma = idOrganigramma;
	}

	public Long getIdOrganigramma() {
		return idOrganigramma;
	}

	public void setFlsFiglie(Boolean flsFiglie) {
		this.flsFiglie = flsFiglie;
	}

	public Boolean getFlsFiglie() {
		return flsFiglie;
	}

	public void setLstTpRaplav(List<Long> lstTpRaplav) {
		this.lstTpRaplav = lstTpRaplav;
	}

	public List<Long> getLstTpRaplav() {
		return lstTpRaplav;
	}

	public void setLstTpRaplavCodTiporl(List<String> lstTpRaplavCodTiporl) {
		this.lstTpRaplavCodTiporl = lstTpRaplavCodTiporl;
	}

	public List<String> getLstTpRaplavCodTiporl() {
		return lstTpRaplavCodTiporl;
	}

	public void setFlgVidimati(Boolean flgVidimati) {
		this.flgVidimati = flgVidimati;
	}

	public Boolean getFlgVidimati() {
		return flgVidimati;
	}

	public void setFindAllRL(Boolean findAllRL) {
		this.findAllRL = findAllRL;
	}

	public Boolean getFindAllRL() {
		return findAllRL;
	}

	public void setCodStato(String codStato) {
		this.codStato = codStato;
	}

	public String getCodStato() {
		return codStato;
	}

}
