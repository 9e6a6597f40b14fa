/*
 * Has the smallest field set of the four check wrappers: a quantity, an element type code and
 * description, two CdtDTOPkLite references, three amounts and person identifiers, on top of
 * CdtDTOLogBase. Each accessor reads or overwrites one field directly, so there is no validation
 * and no derived value.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOChkContabbpWrapper extends CdtDTOLogBase{

	/**
	 * Boxed Integer: null when unset, and unboxing it then throws NullPointerException.
	 */
	private Integer qtaMesedet;
	private String codTipoele;
	private String desTipoele;
	private CdtDTOPkLite raplavbp;
	private CdtDTOPkLite contratto;
	private Double impAllegato;
	private Double impContab;
	/**
	 * Held as given and never recomputed, so it can disagree with impAllegato minus impContab if
	 * either of them is changed later.
	 */
	private Double impDifferenza;
	private String nominativo;
	private Long identificativo;
	/**
	 * Plain String set by the caller; no format is checked.
	 */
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
