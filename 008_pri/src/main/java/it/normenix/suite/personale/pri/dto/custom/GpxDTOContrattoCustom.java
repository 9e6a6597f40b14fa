/*
 * Carries contract values as mutable properties on top of CdtDTOLogBase: Double and Integer
 * quantities, three description strings, a code and two CdtDTOPkLite references. The constructor
 * passes false to the inherited setFull straight after the base constructor runs. indEntecontr is
 * the only field given a non-null starting value, and the accessors otherwise just store and
 * return values.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOContrattoCustom extends CdtDTOLogBase {

	/**
	 * The Double and Integer fields start as null, not zero, so any arithmetic on them needs a
	 * null check first.
	 */
	private Double qtaFerieSpett;
	private Double qtaOrarioContr;
	private Boolean flgPa;
	private Integer qtaMesiPaga;
	private String desContratto3;
	private String desContratto2;
	private String desContratto;
	private String codContratto;
	private CdtDTOPkLite contrCateg;
	private CdtDTOPkLite settore;
	/**
	 * Starts as Boolean.FALSE, so a new instance reads false rather than null; the setter still
	 * accepts null, which brings back that state.
	 */
	private Boolean indEntecontr = Boolean.FALSE;

	public GpxDTOContrattoCustom() {
		super();
		// This runs after the base constructor, so any value the base constructor gave this
		// property is replaced by false on every new instance.
		setFull(false);
	}
	
	public void setQtaFerieSpett(Double qtaFerieSpett) {
		this.qtaFerieSpett = qtaFerieSpett;
	}

	public Double getQtaFerieSpett() {
		return qtaFerieSpett;
	}

	public void setQtaOrarioContr(Double qtaOrarioContr) {
		this.qtaOrarioContr = qtaOrarioContr;
	}

	public Double getQtaOrarioContr() {
		return qtaOrarioContr;
	}

	public void setFlgPa(Boolean flgPa) {
		this.flgPa = flgPa;
	}

	public Boolean getFlgPa() {
		return flgPa;
	}

	public void setQtaMesiPaga(Integer qtaMesiPaga) {
		this.qtaMesiPaga = qtaMesiPaga;
	}

	public Integer getQtaMesiPaga() {
		return qtaMesiPaga;
	}

	public void setDesContratto3(String desContratto3) {
		this.desContratto3 = desContratto3;
	}

	public String getDesContratto3() {
		return desContratto3;
	}

	public void setDesContratto2(String desContratto2) {
		this.desContratto2 = desContratto2;
	}

	public String getDesContratto2() {
		return desContratto2;
	}

	public void setDesContratto(String desContratto) {
		this.desContratto = desContratto;
	}

	public String getDesContratto() {
		return desContratto;
	}

	public void setCodContratto(String codContratto) {
		this.codContratto = codContratto;
	}

	public String getCodContratto() {
		return codContratto;
	}

	public void setContrCateg(CdtDTOPkLite contrCateg) {
		this.contrCateg = contrCateg;
	}

	public CdtDTOPkLite getContrCateg() {
		return contrCateg;
	}

	public void setSettore(CdtDTOPkLite settore) {
		this.settore = settore;
	}

	public CdtDTOPkLite getSettore() {
		return settore;
	}

	public void setIndEntecontr(Boolean indEntecontr) {
		this.indEntecontr = indEntecontr;
	}

	public Boolean getIndEntecontr() {
		return indEntecontr;
	}

}
