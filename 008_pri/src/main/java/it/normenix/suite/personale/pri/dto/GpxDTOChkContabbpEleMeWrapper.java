/*
 * Holds one row of amounts, labels and record references as a mutable bean that extends
 * CdtDTOLogBase, with a getter and setter per field that read or overwrite it directly. Nothing
 * validates, derives or links values, so every field is null until set. Its fields are those of
 * GpxDTOChkContabbpEleWrapper plus dimensione, or those of GpxDTOChkContabbpMeWrapper with contrib
 * and valgrvox in place of enteaz.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOChkContabbpEleMeWrapper extends  CdtDTOLogBase{
	
	private Integer qtaMesedet;
	private String codTipoele;
	private String desTipoele;
	private CdtDTOPkLite raplavbp;
	private CdtDTOPkLite contratto;
	private CdtDTOPkLite contrib;
	private CdtDTOPkLite valgrvox;
	/**
	 * Boxed Double: an unset amount is null, not 0.0, and unboxing it in arithmetic throws
	 * NullPointerException.
	 */
	private Double impAllegato;
	private Double impContab;
	/**
	 * No method derives impDifferenza from the other two amounts. After setting impAllegato 100.0
	 * and impContab 80.0 it is still null until setImpDifferenza is called, so keeping it in step
	 * falls to whoever fills the bean.
	 */
	private Double impDifferenza;
	private String nominativo;
	private Long identificativo;
	private String rapporto;
	
	private String dimensione;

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
	
	public String getDimensione() {
		return dimensione;
	}

	public void setDimensione(String dimensione) {
		this.dimensione = dimensione;
	}
	
}
