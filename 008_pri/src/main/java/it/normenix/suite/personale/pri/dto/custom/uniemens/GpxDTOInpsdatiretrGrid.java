/*
 * Carries five values on top of CdtDTOLogBase: a worker type code, an amount and three counts. The
 * same five names and types also appear in GpxDTOInpsdatiretrPart1, which builds on CdtDTOPkBase
 * instead and carries many more fields.
 */
package it.normenix.suite.personale.pri.dto.custom.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * DTO TABELLA CON GRID
 */

public class GpxDTOInpsdatiretrGrid extends CdtDTOLogBase {

    /**
	 * Tipo lavoratore
	 * 
	 */

	private String		codTplavor;

	/**
	 * Imponibile previdenziale (Euro)
	 * 
	 */

	private Double		impImponibprev;

	/**
	 * Numero giorni retribuiti nel mese
	 * 
	 */

	private Integer		qtaGgretr;

	/**
	 * Numero settimane retribuite nel mese
	 * 
	 */

	private Integer		qtaSett;

	/**
	 * Quantita giorni contributivi
	 * 
	 */

	private Integer		qtaGgorecontr;

	/**
	 * Calls the inherited setFull with false during construction, so that state is in place before
	 * any setter runs; GpxDTOInpsdatiretrPart1 does the same.
	 */
	public GpxDTOInpsdatiretrGrid() {
		setFull(false);
	}

	public void setCodTplavor(String codTplavor) {
		this.codTplavor = codTplavor;
	}

	public String getCodTplavor() {
		return codTplavor;
	}

	public void setImpImponibprev(Double impImponibprev) {
		this.impImponibprev = impImponibprev;
	}

	public Double getImpImponibprev() {
		return impImponibprev;
	}

	public void setQtaGgretr(Integer qtaGgretr) {
		this.qtaGgretr = qtaGgretr;
	}

	public Integer getQtaGgretr() {
		return qtaGgretr;
	}

	public void setQtaSett(Integer qtaSett) {
		this.qtaSett = qtaSett;
	}

	public Integer getQtaSett() {
		return qtaSett;
	}

	public void setQtaGgorecontr(Integer qtaGgorecontr) {
		this.qtaGgorecontr = qtaGgorecontr;
	}

	public Integer getQtaGgorecontr() {
		return qtaGgorecontr;
	}

}
