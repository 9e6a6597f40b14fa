/*
 * Carries one row of a 730-4 grid as independent properties: every amount is stored as set and
 * none is computed from the others, so impImportoTot is not kept equal to any sum here. desRiga730
 * is declared second but its accessors come last, which has no effect on behaviour.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A row of a 730-4 model as its grid shows it: the row's code and kind, the amounts declared, settled, paid in the
 * payroll and in total, the local taxations of the declared and settled amounts, and the instalment.
 */
public class GpxDTOWrapper730Riga {

	/**
	 * The row code is text, so comparisons against it must use equals rather than ==.
	 */
	private String codRiga730;
	/** The row's description as the grid shows it. */
	private String desRiga730;
	private String codTipochi;
	private String codTpTass;
	/**
	 * The run is held only as a CdtDTOPkLite reference; unlike GpxDTOWrapper730Rata, there is no
	 * full GpxDTOElab beside it.
	 */
	private CdtDTOPkLite elabLite;
	/**
	 * The five amounts are Double and each may be null, so arithmetic over them needs null checks
	 * and is binary floating point.
	 */
	private Double impImporto;
	private Double impImportoCon;
	private Double impImportoDic;
	private Double impImportoInt;
	private Double impImportoTot;
	/**
	 * numRata is an Integer and stays null when the row has no instalment number set.
	 */
	private Integer numRata;
	/**
	 * tasslocCon and tasslocDic pair with impImportoCon and impImportoDic only by name; nothing
	 * links them here.
	 */
	private CdtDTOPkLite tasslocCon;
	private CdtDTOPkLite tasslocDic;

	public String getCodRiga730() {
		return codRiga730;
	}

	public void setCodRiga730(String codRiga730) {
		this.codRiga730 = codRiga730;
	}

	public String getCodTipochi() {
		return codTipochi;
	}

	public void setCodTipochi(String codTipochi) {
		this.codTipochi = codTipochi;
	}

	public String getCodTpTass() {
		return codTpTass;
	}

	public void setCodTpTass(String codTpTass) {
		this.codTpTass = codTpTass;
	}

	public CdtDTOPkLite getElabLite() {
		return elabLite;
	}

	public void setElabLite(CdtDTOPkLite elabLite) {
		this.elabLite = elabLite;
	}

	public Double getImpImporto() {
		return impImporto;
	}

	public void setImpImporto(Double impImporto) {
		this.impImporto = impImporto;
	}

	public Double getImpImportoCon() {
		return impImportoCon;
	}

	public void setImpImportoCon(Double impImportoCon) {
		this.impImportoCon = impImportoCon;
	}

	public Double getImpImportoDic() {
		return impImportoDic;
	}

	public void setImpImportoDic(Double impImportoDic) {
		this.impImportoDic = impImportoDic;
	}

	public Double getImpImportoInt() {
		return impImportoInt;
	}

	public void setImpImportoInt(Double impImportoInt) {
		this.impImportoInt = impImportoInt;
	}

	public Double getImpImportoTot() {
		return impImportoTot;
	}

	public void setImpImportoTot(Double impImportoTot) {
		this.impImportoTot = impImportoTot;
	}

	public Integer getNumRata() {
		return numRata;
	}

	public void setNumRata(Integer numRata) {
		this.numRata = numRata;
	}

	public CdtDTOPkLite getTasslocCon() {
		return tasslocCon;
	}

	public void setTasslocCon(CdtDTOPkLite tasslocCon) {
		this.tasslocCon = tasslocCon;
	}

	public CdtDTOPkLite getTasslocDic() {
		return tasslocDic;
	}

	public void setTasslocDic(CdtDTOPkLite tasslocDic) {
		this.tasslocDic = tasslocDic;
	}

	public String getDesRiga730() {
		return desRiga730;
	}

	public void setDesRiga730(String desRiga730) {
		this.desRiga730 = desRiga730;
	}
}
