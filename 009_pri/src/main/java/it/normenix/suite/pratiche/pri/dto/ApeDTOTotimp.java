/*
 * Holds the computed totals for one record tied to a conces and a pratica reference: twelve
 * numbered partial totals, aggregate and coefficient values, sanction totals, a blocking flag, an
 * amount used in adjustment and a temporary list of payment DTOs. No accessor computes anything,
 * and each total keeps exactly what the caller set. Any sum or product between these fields is
 * therefore produced elsewhere and must be reassigned here after its inputs change. Logging data
 * comes from CdtDTOLogBase.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;
import java.util.List;

/**
 * TABELLA TOTALI IMPORTI
 */
public class ApeDTOTotimp extends CdtDTOLogBase {
	
	private CdtDTOPkLite conces;
	private CdtDTOPkLite pratica;
	/**
	 * The twelve numbered totals are separate Double fields with no indexed access, and this class
	 * sums none of them into toturb or imptot.
	 */
	private Double totur1;
	private Double totur2;
	private Double totur3;
	private Double totur4;
	private Double totur5;
	private Double totur6;
	private Double totur7;
	private Double totur8;
	private Double totur9;
	private Double totur10;
	private Double totur11;
	private Double totur12;
	private Double toturb;
	private Double totcos;
	private Double imptot;
	/**
	 * Coefficients are stored as plain Double values; nothing here applies them to any total.
	 */
	private Double coefurb;
	private Double coefcost;
	private Double totmon;
	private Date daintr;
	
	//controllo Sanzioni
	private Double totursan;
	/**
	 * Like totursan, the sanction totals default to null and are not derived from the ordinary
	 * totals.
	 */
	private Double totcosan;
	private Double totminsan;

	/**
	 * A primitive boolean, unlike the wrapper fields around it: it defaults to false, can never be
	 * null, and is read through isBloccoPrticheRilasciateSoloOneri.
	 */
	private boolean bloccoPrticheRilasciateSoloOneri;
	
	//utilizzato nel conguaglio
	private Double totalePagDocPerConguaglio;
	
	//elementi di tipo ApeDTOPag
	private List<ApeDTOPag> listaPagTmp;
	
	/**
	 * In this class setters come before getters, and each is a plain assignment or return with no
	 * checks.
	 */
	public void setConces(CdtDTOPkLite conces) {
		this.conces = conces;
	}

	public CdtDTOPkLite getConces() {
		return conces;
	}

	public void setPratica(CdtDTOPkLite pratica) {
		this.pratica = pratica;
	}

	public CdtDTOPkLite getPratica() {
		return pratica;
	}

	public void setTotur1(Double totur1) {
		this.totur1 = totur1;
	}

	public Double getTotur1() {
		return totur1;
	}

	public void setTotur2(Double totur2) {
		this.totur2 = totur2;
	}

	public Double getTotur2() {
		return totur2;
	}

	public void setTotur3(Double totur3) {
		this.totur3 = totur3;
	}

	public Double getTotur3() {
		return totur3;
	}

	public void setTotur4(Double totur4) {
		this.totur4 = totur4;
	}

	public Double getTotur4() {
		return totur4;
	}

	public void setTotur5(Double totur5) {
		this.totur5 = totur5;
	}

	public Double getTotur5() {
		return totur5;
	}

	public void setTotur6(Double totur6) {
		this.totur6 = totur6;
	}

	public Double getTotur6() {
		return totur6;
	}

	public void setTotur7(Double totur7) {
		this.totur7 = totur7;
	}

	public Double getTotur7() {
		return totur7;
	}

	public void setTotur8(Double totur8) {
		this.totur8 = totur8;
	}

	public Double getTotur8() {
		return totur8;
	}

	public void setTotur9(Double totur9) {
		this.totur9 = totur9;
	}

	public Double getTotur9() {
		return totur9;
	}

	public void setTotur10(Double totur10) {
		this.totur10 = totur10;
	}

	public Double getTotur10() {
		return totur10;
	}

	public void setTotur11(Double totur11) {
		this.totur11 = totur11;
	}

	public Double getTotur11() {
		return totur11;
	}

	public void setTotur12(Double totur12) {
		this.totur12 = totur12;
	}

	public Double getTotur12() {
		return totur12;
	}

	public void setToturb(Double toturb) {
		this.toturb = toturb;
	}

	public Double getToturb() {
		return toturb;
	}

	public void setTotcos(Double totcos) {
		this.totcos = totcos;
	}

	public Double getTotcos() {
		return totcos;
	}

	public void setImptot(Double imptot) {
		this.imptot = imptot;
	}

	public Double getImptot() {
		return imptot;
	}

	public void setCoefurb(Double coefurb) {
		this.coefurb = coefurb;
	}

	public Double getCoefurb() {
		return coefurb;
	}

	public void setCoefcost(Double coefcost) {
		this.coefcost = coefcost;
	}

	public Double getCoefcost() {
		return coefcost;
	}

	public void setTotmon(Double totmon) {
		this.totmon = totmon;
	}

	public Double getTotmon() {
		return totmon;
	}

	public void setDaintr(Date daintr) {
		this.daintr = daintr;
	}

	public Date getDaintr() {
		return daintr;
	}

	public void setTotursan(Double totursan) {
		this.totursan = totursan;
	}

	public Double getTotursan() {
		return totursan;
	}

	public void setTotcosan(Double totcosan) {
		this.totcosan = totcosan;
	}

	public Double getTotcosan() {
		return totcosan;
	}

	public void setTotminsan(Double totminsan) {
		this.totminsan = totminsan;
	}

	public Double getTotminsan() {
		return totminsan;
	}

	public boolean isBloccoPrticheRilasciateSoloOneri() {
		return bloccoPrticheRilasciateSoloOneri;
	}

	public void setBloccoPrticheRilasciateSoloOneri(boolean bloccoPrticheRilasciateSoloOneri) {
		this.bloccoPrticheRilasciateSoloOneri = bloccoPrticheRilasciateSoloOneri;
	}

	/**
	 * Null until set, and a wrapper Double, so arithmetic on it must handle null first.
	 */
	public Double getTotalePagDocPerConguaglio() {
		return totalePagDocPerConguaglio;
	}

	public void setTotalePagDocPerConguaglio(Double totalePagDocPerConguaglio) {
		this.totalePagDocPerConguaglio = totalePagDocPerConguaglio;
	}

	/**
	 * Returns the stored list itself, or null until set, so items added through the returned list
	 * change this DTO's contents.
	 */
	public List<ApeDTOPag> getListaPagTmp() {
		return listaPagTmp;
	}

	public void setListaPagTmp(List<ApeDTOPag> listaPagTmp) {
		this.listaPagTmp = listaPagTmp;
	}

}
