/*
 * Carries a contract between the mapper and the screens as plain fields with getters and setters
 * and no checks or logic; the key and log fields come from CdtDTOLogBase, and category and sector
 * travel only as CdtDTOPkLite references, not as whole records.
 */
package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A labour contract: its code and descriptions, its holidays, hours and months of pay, whether it is a public administration's, its category and sector. */
public class GpxDTOContratto extends CdtDTOLogBase {

	private String codContratto;
	private String desContratto;
	/**
	 * desContratto2 and desContratto3 are extra descriptions beside desContratto, each set and
	 * read on its own with no fallback between them.
	 */
	private String desContratto2;
	private String desContratto3;
	/**
	 * Double, so fractional quantities such as 26.5 fit; null when unset.
	 */
	private Double qtaFerieSpett;
	private Double qtaOrarioContr;
	/**
	 * Boxed Boolean: null means never set and differs from false, so callers must check it before
	 * unboxing.
	 */
	private Boolean flgPa;
	/**
	 * Integer count of months; null when unset, and no range is enforced here.
	 */
	private Integer qtaMesiPaga;
	private CdtDTOPkLite contrCateg;
	private CdtDTOPkLite settore;

	public String getCodContratto() {
		return codContratto;
	}

	public void setCodContratto(String codContratto) {
		this.codContratto = codContratto;
	}

	public String getDesContratto() {
		return desContratto;
	}

	public void setDesContratto(String desContratto) {
		this.desContratto = desContratto;
	}

	public String getDesContratto2() {
		return desContratto2;
	}

	public void setDesContratto2(String desContratto2) {
		this.desContratto2 = desContratto2;
	}

	public String getDesContratto3() {
		return desContratto3;
	}

	public void setDesContratto3(String desContratto3) {
		this.desContratto3 = desContratto3;
	}

	public Double getQtaFerieSpett() {
		return qtaFerieSpett;
	}

	public void setQtaFerieSpett(Double qtaFerieSpett) {
		this.qtaFerieSpett = qtaFerieSpett;
	}

	public Double getQtaOrarioContr() {
		return qtaOrarioContr;
	}

	public void setQtaOrarioContr(Double qtaOrarioContr) {
		this.qtaOrarioContr = qtaOrarioContr;
	}

	public Boolean getFlgPa() {
		return flgPa;
	}

	public void setFlgPa(Boolean flgPa) {
		this.flgPa = flgPa;
	}

	public Integer getQtaMesiPaga() {
		return qtaMesiPaga;
	}

	public void setQtaMesiPaga(Integer qtaMesiPaga) {
		this.qtaMesiPaga = qtaMesiPaga;
	}

	public CdtDTOPkLite getContrCateg() {
		return contrCateg;
	}

	public void setContrCateg(CdtDTOPkLite contrCateg) {
		this.contrCateg = contrCateg;
	}

	public CdtDTOPkLite getSettore() {
		return settore;
	}

	public void setSettore(CdtDTOPkLite settore) {
		this.settore = settore;
	}
}
