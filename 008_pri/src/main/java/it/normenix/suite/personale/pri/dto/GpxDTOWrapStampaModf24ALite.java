/*
 * Carries one printable row of an F24 form as ten independent properties, each set and read
 * through a plain accessor pair with no validation or defaulting, so the order of the setter calls
 * does not matter. The debit and credit amounts are separate nullable fields, so a row can carry
 * one, both or neither, and a consumer that sums them must treat null as absent rather than zero.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * A row of the print of the F24 forms: its section, tax code, entity's code, identifier, references and amounts.
 */
public class GpxDTOWrapStampaModf24ALite extends CdtDTOLogBase {

	private String codSezione;
	private String desSezione;
	private String codEnte;
	private String desIdentif;
	private String codRifa;
	private String codRifb;
	/**
	 * Debit and credit are boxed Double values: null means not filled. Because they are binary
	 * floating point, sums over many rows can show small rounding differences, so round before
	 * printing.
	 */
	private Double impDebito;
	private Double impCredito;
	private String codiceTributo;
	private String desTributo;

	public void setCodSezione(String codSezione) {
		this.codSezione = codSezione;
	}

	public String getCodSezione() {
		return codSezione;
	}

	public void setDesSezione(String desSezione) {
		this.desSezione = desSezione;
	}

	public String getDesSezione() {
		return desSezione;
	}

	public void setCodEnte(String codEnte) {
		this.codEnte = codEnte;
	}

	public String getCodEnte() {
		return codEnte;
	}

	public void setDesIdentif(String desIdentif) {
		this.desIdentif = desIdentif;
	}

	public String getDesIdentif() {
		return desIdentif;
	}

	public void setCodRifa(String codRifa) {
		this.codRifa = codRifa;
	}

	public String getCodRifa() {
		return codRifa;
	}

	public void setCodRifb(String codRifb) {
		this.codRifb = codRifb;
	}

	public String getCodRifb() {
		return codRifb;
	}

	public void setImpDebito(Double impDebito) {
		this.impDebito = impDebito;
	}

	public Double getImpDebito() {
		return impDebito;
	}

	public void setImpCredito(Double impCredito) {
		this.impCredito = impCredito;
	}

	public Double getImpCredito() {
		return impCredito;
	}

	public void setCodiceTributo(String codiceTributo) {
		this.codiceTributo = codiceTributo;
	}

	public String getCodiceTributo() {
		return codiceTributo;
	}

	public void setDesTributo(String desTributo) {
		this.desTributo = desTributo;
	}

	public String getDesTributo() {
		return desTributo;
	}
}
