/*
 * Describes one detail entry with filter, ordering and period codes kept as raw strings, an
 * ordering position, and key-only references named stampa, modello and fascinfo. Every setter
 * stores its argument exactly as given, with no checks.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOStampaFascDett extends CdtDTOLogBase {
	/**
	 * Kept as one opaque string; nothing here splits or checks it.
	 */
	private String desIdFiltri;
	private String codTpFiltro;
	/**
	 * A Boolean rather than boolean, so null is a third state. Code that unboxes this value must
	 * test for null first.
	 */
	private Boolean flgDurata;
	private String codOrdinamento;
	private String codPeriodi;
	
	/**
	 * An Integer, so null means no value was set; no range is enforced.
	 */
	private Integer qtaOrdine;

	private CdtDTOPkLite stampa;
	private CdtDTOPkLite modello;
	private CdtDTOPkLite fascinfo;

	
	
	public void setDesIdFiltri(String desIdFiltri) {
		this.desIdFiltri = desIdFiltri;
	}

	public String getDesIdFiltri() {
		return desIdFiltri;
	}

	public void setCodTpFiltro(String codTpFiltro) {
		this.codTpFiltro = codTpFiltro;
	}

	public String getCodTpFiltro() {
		return codTpFiltro;
	}

	public void setFlgDurata(Boolean flgDurata) {
		this.flgDurata = flgDurata;
	}

	public Boolean getFlgDurata() {
		return flgDurata;
	}

	public void setCodOrdinamento(String codOrdinamento) {
		this.codOrdinamento = codOrdinamento;
	}

	public String getCodOrdinamento() {
		return codOrdinamento;
	}

	public void setCodPeriodi(String codPeriodi) {
		this.codPeriodi = codPeriodi;
	}

	public String getCodPeriodi() {
		return codPeriodi;
	}

	public void setQtaOrdine(Integer qtaOrdine) {
		this.qtaOrdine = qtaOrdine;
	}

	public Integer getQtaOrdine() {
		return qtaOrdine;
	}
	
	public void setStampa(CdtDTOPkLite stampa) {
		this.stampa = stampa;
	}

	public CdtDTOPkLite getStampa() {
		return stampa;
	}
	
	public void setModello(CdtDTOPkLite modello) {
		this.modello = modello;
	}

	public CdtDTOPkLite getModello() {
		return modello;
	}
	
	public void setFascinfo(CdtDTOPkLite fascinfo) {
		this.fascinfo = fascinfo;
	}

	public CdtDTOPkLite getFascinfo() {
		return fascinfo;
	}
	
}
