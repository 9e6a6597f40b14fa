/*
 * Holds one purchases- or sales-register row as mutable properties. Each private field sits behind
 * a plain getter and setter that stores the argument as given, with no check, default or link
 * between fields. Every field is a boxed or reference type, so a new instance has them all null,
 * and null stands for a value not yet set. Any further state comes from CdtDTOLogBase.
 */
package it.normenix.suite.iva.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A row of the purchases (A) or sales (V) register; the sezionale and the document's data are filled by the reading.
 */
public class IvaDTORegistriAcqVen extends CdtDTOLogBase {
	private CdtDTOPkLite registroSezionale;
	/**
	 * Any string is stored; nothing in this class limits it to the two register letters named
	 * above.
	 */
	private String tipoRegistro;
	private Integer numProgressivo;
	private CdtDTOPkLite iva;
	/**
	 * The amounts are Double, which is binary floating point: adding 0.1 and 0.2 gives
	 * 0.30000000000000004, so totals built from these fields may need rounding before they are
	 * shown or compared.
	 */
	private Double imponibile;
	private Double imposta;
	private Double impIndetr;
	private CdtDTOPkLite sezionale;
	private Long idDoc;
	private String codiceDoc;
	private java.util.Date dataDoc;
	private String desDoc;
	private String ragioneSociale;

	public void setRegistroSezionale(final CdtDTOPkLite value) {
		registroSezionale = value;
	}

	public CdtDTOPkLite getRegistroSezionale() {
		return registroSezionale;
	}

	public void setTipoRegistro(final String value) {
		tipoRegistro = value;
	}

	public String getTipoRegistro() {
		return tipoRegistro;
	}

	public void setNumProgressivo(final Integer value) {
		numProgressivo = value;
	}

	public Integer getNumProgressivo() {
		return numProgressivo;
	}

	public void setIva(final CdtDTOPkLite value) {
		iva = value;
	}

	public CdtDTOPkLite getIva() {
		return iva;
	}

	public void setImponibile(final Double value) {
		imponibile = value;
	}

	public Double getImponibile() {
		return imponibile;
	}

	public void setImposta(final Double value) {
		imposta = value;
	}

	public Double getImposta() {
		return imposta;
	}

	public void setImpIndetr(final Double value) {
		impIndetr = value;
	}

	public Double getImpIndetr() {
		return impIndetr;
	}

	public void setSezionale(final CdtDTOPkLite value) {
		sezionale = value;
	}

	public CdtDTOPkLite getSezionale() {
		return sezionale;
	}

	public void setIdDoc(final Long value) {
		idDoc = value;
	}

	public Long getIdDoc() {
		return idDoc;
	}

	public void setCodiceDoc(final String value) {
		codiceDoc = value;
	}

	public String getCodiceDoc() {
		return codiceDoc;
	}

	/**
	 * The setter keeps the caller's Date reference rather than a copy, so later changes to that
	 * Date object also change this row.
	 */
	public void setDataDoc(final java.util.Date value) {
		dataDoc = value;
	}

	public java.util.Date getDataDoc() {
		return dataDoc;
	}

	public void setDesDoc(final String value) {
		desDoc = value;
	}

	public String getDesDoc() {
		return desDoc;
	}

	public void setRagioneSociale(final String value) {
		ragioneSociale = value;
	}

	public String getRagioneSociale() {
		return ragioneSociale;
	}

}
