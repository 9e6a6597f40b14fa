/*
 * Describes one record as a plain bean: a code and description, several percentages, text fields,
 * flags and a CdtDTOPkLite reference, each set and read through a trivial accessor pair. No setter
 * checks ranges or relations, so percIva and percIndetraibile, for example, may hold any Double
 * value or null.
 */
package it.normenix.suite.iva.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class IvaDTOIva extends CdtDTOCodBase {
	/**
	 * This is a boxed Long, so it can be null until set. Compare two codes with equals, because ==
	 * on Long compares references outside the small cached range of -128 to 127.
	 */
	private Long cod;
	private String des;
	private Double percIva;
	private Double percIndetraibile;
	private Double percNonDebito;
	private Double percCompensazione;
	private String applicazione;
	private String codiceTrasco;
	private String des2;
	private String des3;
	private String natura;
	/**
	 * Flags here are Boolean wrappers, so null is a third state distinct from false and must be
	 * checked before unboxing in a condition.
	 */
	private Boolean flgPredefinitaFel;
	private String rifNormativo;
	private Boolean flgIncludiTrim;
	private Boolean flgCessato;
	/**
	 * Holds only the CdtDTOPkLite given to the setter, by reference; nothing here loads or checks
	 * the record it points to.
	 */
	private CdtDTOPkLite tipoBollo;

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

	public void setPercIva(final Double value) {
		percIva = value;
	}

	public Double getPercIva() {
		return percIva;
	}

	public void setPercIndetraibile(final Double value) {
		percIndetraibile = value;
	}

	public Double getPercIndetraibile() {
		return percIndetraibile;
	}

	public void setPercNonDebito(final Double value) {
		percNonDebito = value;
	}

	public Double getPercNonDebito() {
		return percNonDebito;
	}

	public void setPercCompensazione(final Double value) {
		percCompensazione = value;
	}

	public Double getPercCompensazione() {
		return percCompensazione;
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

	public void setNatura(final String value) {
		natura = value;
	}

	public String getNatura() {
		return natura;
	}

	public void setFlgPredefinitaFel(final Boolean value) {
		flgPredefinitaFel = value;
	}

	public Boolean getFlgPredefinitaFel() {
		return flgPredefinitaFel;
	}

	public void setRifNormativo(final String value) {
		rifNormativo = value;
	}

	public String getRifNormativo() {
		return rifNormativo;
	}

	public void setFlgIncludiTrim(final Boolean value) {
		flgIncludiTrim = value;
	}

	public Boolean getFlgIncludiTrim() {
		return flgIncludiTrim;
	}

	public void setFlgCessato(final Boolean value) {
		flgCessato = value;
	}

	public Boolean getFlgCessato() {
		return flgCessato;
	}

	public void setTipoBollo(final CdtDTOPkLite value) {
		tipoBollo = value;
	}

	public CdtDTOPkLite getTipoBollo() {
		return tipoBollo;
	}

}
