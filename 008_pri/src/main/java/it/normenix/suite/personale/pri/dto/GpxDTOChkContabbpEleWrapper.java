/*
 * Carries a quantity, an element type code and description, four CdtDTOPkLite references, three
 * amounts and person identifiers, each exposed through a plain getter and setter on top of
 * CdtDTOLogBase. There is no constructor logic and there are no checks, so fields start null and
 * accept any value, including negative amounts.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOChkContabbpEleWrapper extends CdtDTOLogBase{

	private Integer qtaMesedet;
	private String codTipoele;
	private String desTipoele;
	/**
	 * References are stored as given. The getter returns the same CdtDTOPkLite instance, so a
	 * change made to it elsewhere also changes what this bean reports.
	 */
	private CdtDTOPkLite raplavbp;
	private CdtDTOPkLite contratto;
	private CdtDTOPkLite contrib;
	private CdtDTOPkLite valgrvox;
	private Double impAllegato;
	private Double impContab;
	/**
	 * Set independently of impAllegato and impContab: nothing here recomputes it when either of
	 * them changes.
	 */
	private Double impDifferenza;
	private String nominativo;
	/**
	 * Long wrapper, so a missing identifier reads as null rather than 0.
	 */
	private Long identificativo;
	private String rapporto;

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
	
	public CdtDTOPkLite getContrib() {
		return contrib;
	}
	
	public void setContrib(CdtDTOPkLite contrib) {
		this.contrib = contrib;
	}
	
	public CdtDTOPkLite getValgrvox() {
		return valgrvox;
	}
	
	public void setValgrvox(CdtDTOPkLite valgrvox) {
		this.valgrvox = valgrvox;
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
}
