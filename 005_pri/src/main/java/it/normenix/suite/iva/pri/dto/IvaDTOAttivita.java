/*
 * Carries one record's values between layers as a plain bean: each setter stores its argument
 * unchanged and each getter returns the stored value, with no validation, copying or derived
 * fields. Besides scalar values it holds four CdtDTOPkLite references and a list of IvaDTOProrata
 * rows, each of which carries its own CdtDTOPkLite attivita reference, so no object cycle forms
 * between the two types.
 */
package it.normenix.suite.iva.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class IvaDTOAttivita extends CdtDTOCodBase {
	private Long cod;
	private String des;
	/**
	 * This is a boxed Double, so it may be null, and unboxing a null throws NullPointerException.
	 */
	private Double prorataDeducibile;
	private String des2;
	private String des3;
	private String applicazione;
	private String codiceTrasco;
	private CdtDTOPkLite contoProrata;
	private CdtDTOPkLite credito;
	private CdtDTOPkLite provento;
	private CdtDTOPkLite centroCosto;
	/**
	 * Stays null until setProrata is called, because the constructor does not create an empty
	 * list.
	 */
	private java.util.List<IvaDTOProrata> prorata;

	/**
	 * Calls the inherited setFull with false, so every new instance starts with that flag cleared;
	 * IvaDTOIva extends the same base but makes no such call.
	 */
	public IvaDTOAttivita() {
		setFull(false);
	}

	public void setCod(final Long value) {
		cod = value;
	}

	public Long getCod() {
		return cod;
	}

	public void setDes(final String value) {
		des = value;
	}

	public String getDes() {
		return des;
	}

	public void setProrataDeducibile(final Double value) {
		prorataDeducibile = value;
	}

	public Double getProrataDeducibile() {
		return prorataDeducibile;
	}

	public void setDes2(final String value) {
		des2 = value;
	}

	public String getDes2() {
		return des2;
	}

	public void setDes3(final String value) {
		des3 = value;
	}

	public String getDes3() {
		return des3;
	}

	public void setApplicazione(final String value) {
		applicazione = value;
	}

	public String getApplicazione() {
		return applicazione;
	}

	public void setCodiceTrasco(final String value) {
		codiceTrasco = value;
	}

	public String getCodiceTrasco() {
		return codiceTrasco;
	}

	public void setContoProrata(final CdtDTOPkLite value) {
		contoProrata = value;
	}

	public CdtDTOPkLite getContoProrata() {
		return contoProrata;
	}

	public void setCredito(final CdtDTOPkLite value) {
		credito = value;
	}

	public CdtDTOPkLite getCredito() {
		return credito;
	}

	public void setProvento(final CdtDTOPkLite value) {
		provento = value;
	}

	public CdtDTOPkLite getProvento() {
		return provento;
	}

	public void setCentroCosto(final CdtDTOPkLite value) {
		centroCosto = value;
	}

	public CdtDTOPkLite getCentroCosto() {
		return centroCosto;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes to it are visible through this
	 * object.
	 */
	public java.util.List<IvaDTOProrata> getProrata() {
		return prorata;
	}

	public void setProrata(final java.util.List<IvaDTOProrata> value) {
		prorata = value;
	}

}
