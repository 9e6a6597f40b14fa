/*
 * Holds the header values of one record as a plain bean whose setters store arguments unchanged
 * and whose getters return them, with no checks or derived values. Most fields are boxed types, so
 * each may be null until set. IvaDTOComxmlDett keeps a reference to an instance of this class in
 * its comxml field, so one header object can be shared by several detail objects.
 */
package it.normenix.suite.iva.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class IvaDTOComxml extends CdtDTOLogBase {
	private Integer anno;
	private Integer numero;
	private String pivaContr;
	private Integer ultimoMese;
	private Boolean dichGruppo;
	private String codFiscDich;
	private Integer caricaDich;
	private String codFiscSoc;
	private Boolean firmaDich;
	private String codFiscInterm;
	private Integer tipoImpegnoPres;
	/**
	 * java.util.Date is mutable and both accessors pass the same reference, so a caller changing
	 * the returned date changes this object's value too; the same holds for dataXml.
	 */
	private java.util.Date dataImpegnoPres;
	private Boolean firmaInterm;
	/**
	 * Boolean wrappers like this one have three states: null, true and false. Code that tests one
	 * in an if must handle null, or unboxing throws NullPointerException.
	 */
	private Boolean flgConferma;
	private String nomeXml;
	private java.util.Date dataXml;

	public void setAnno(final Integer value) {
		anno = value;
	}

	public Integer getAnno() {
		return anno;
	}

	public void setNumero(final Integer value) {
		numero = value;
	}

	public Integer getNumero() {
		return numero;
	}

	public void setPivaContr(final String value) {
		pivaContr = value;
	}

	public String getPivaContr() {
		return pivaContr;
	}

	public void setUltimoMese(final Integer value) {
		ultimoMese = value;
	}

	public Integer getUltimoMese() {
		return ultimoMese;
	}

	public void setDichGruppo(final Boolean value) {
		dichGruppo = value;
	}

	public Boolean getDichGruppo() {
		return dichGruppo;
	}

	public void setCodFiscDich(final String value) {
		codFiscDich = value;
	}

	public String getCodFiscDich() {
		return codFiscDich;
	}

	public void setCaricaDich(final Integer value) {
		caricaDich = value;
	}

	public Integer getCaricaDich() {
		return caricaDich;
	}

	public void setCodFiscSoc(final String value) {
		codFiscSoc = value;
	}

	public String getCodFiscSoc() {
		return codFiscSoc;
	}

	public void setFirmaDich(final Boolean value) {
		firmaDich = value;
	}

	public Boolean getFirmaDich() {
		return firmaDich;
	}

	public void setCodFiscInterm(final String value) {
		codFiscInterm = value;
	}

	public String getCodFiscInterm() {
		return codFiscInterm;
	}

	public void setTipoImpegnoPres(final Integer value) {
		tipoImpegnoPres = value;
	}

	public Integer getTipoImpegnoPres() {
		return tipoImpegnoPres;
	}

	public void setDataImpegnoPres(final java.util.Date value) {
		dataImpegnoPres = value;
	}

	public java.util.Date getDataImpegnoPres() {
		return dataImpegnoPres;
	}

	public void setFirmaInterm(final Boolean value) {
		firmaInterm = value;
	}

	public Boolean getFirmaInterm() {
		return firmaInterm;
	}

	public void setFlgConferma(final Boolean value) {
		flgConferma = value;
	}

	public Boolean getFlgConferma() {
		return flgConferma;
	}

	public void setNomeXml(final String value) {
		nomeXml = value;
	}

	public String getNomeXml() {
		return nomeXml;
	}

	public void setDataXml(final java.util.Date value) {
		dataXml = value;
	}

	public java.util.Date getDataXml() {
		return dataXml;
	}

}
