/*
 * Pairs a CdtDTOPkLite enteaz reference with the row fields of GpxDTOChkContabbpWrapper plus a
 * dimensione string, in a bean that extends CdtDTOLogBase. Every accessor reads or overwrites one
 * field with no checks.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOChkContabbpMeWrapper extends  CdtDTOLogBase{
	
	/**
	 * Stored by reference as passed; null is accepted and returned unchanged.
	 */
	private CdtDTOPkLite enteaz;
	private Integer qtaMesedet;
	private String codTipoele;
	private String desTipoele;
	private CdtDTOPkLite raplavbp;
	private CdtDTOPkLite contratto;
	/**
	 * The three amounts are independent boxed Double fields. Setting impAllegato 50.0 and
	 * impContab 50.0 does not make impDifferenza 0.0; it stays null until it is set.
	 */
	private Double impAllegato;
	private Double impContab;
	private Double impDifferenza;
	private String nominativo;
	private Long identificativo;
	private String rapporto;
	
	/**
	 * Free-form String with no allowed values enforced here; null until setDimensione is called.
	 */
	private String dimensione;

	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}

	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}

	public Integer getQtaMesedet() {
		return qtaMesedet;
	}

	public void setQtaMesedet(Integer qtaMesedet) {
		this.qtaMesedet = qtaMesedet;
	}

	public String getCodTipoele() {
		return codTipoele;
	}

	public void setCodTipoele(String codTipoele) {
		this.codTipoele = codTipoele;
	}

	public String getDesTipoele() {
		return desTipoele;
	}

	public void setDesTipoele(String desTipoele) {
		this.desTipoele = desTipoele;
	}

	public CdtDTOPkLite getRaplavbp() {
		return raplavbp;
	}

	public void setRaplavbp(CdtDTOPkLite raplavbp) {
		this.raplavbp = raplavbp;
	}

	public CdtDTOPkLite getContratto() {
		return contratto;
	}

	public void setContratto(CdtDTOPkLite contratto) {
		this.contratto = contratto;
	} 

	public Double getImpAllegato() {
		return impAllegato;
	}

	
	public void setImpAllegato(Double importo) {
		this.impAllegato = importo;
	}

	
	public Double getImpContab() {
		return impContab;
	}

	
	public void setImpContab(Double importo) {
		this.impContab = importo;
	}

	public Double getImpDifferenza() {
		return impDifferenza;
	}
	
	
	public void setImpDifferenza(Double importo) {
		this.impDifferenza = importo;
	}
	

	public String getNominativo() {
		return nominativo;
	}

	
	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}

	public Long getIdentificativo() {
		return identificativo;
	}

	public void setIdentificativo(Long identificativo) {
		this.identificativo = identificativo;
	}

	
	public String getRapporto() {
		return rapporto;
	}

	
	public void setRapporto(String rapporto) {
		this.rapporto = rapporto;
	}
	
	public String getDimensione() {
		return dimensione;
	}

	public void setDimensione(String dimensione) {
		this.dimensione = dimensione;
	}
	
}
