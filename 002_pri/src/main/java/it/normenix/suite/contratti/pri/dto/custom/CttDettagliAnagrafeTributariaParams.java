/*
 * A bean carrying one contract's key together with four values that set its details. Each getter
 * returns what its setter stored, and every field can be null.
 */
package it.normenix.suite.contratti.pri.dto.custom;

import java.util.Date;

/**
 * Parametri per i dettagli del contratto
 *
 */
public class CttDettagliAnagrafeTributariaParams {

	/**
	 * The contract key. This class never checks it against any of the other four values.
	 */
	private Long pkidContratto;
	private Integer tipoContrAnagTrib;
	/**
	 * A binary Double, so decimal amounts such as 0.1 are held only approximately. Rounding has to
	 * happen wherever the value is formatted or compared.
	 */
	private Double importoAnagTrib;
	private Date dataAnagTrib;
	/**
	 * An Integer, unlike the Long keys elsewhere in this package. Assigning a larger number here
	 * needs a narrowing cast, which can overflow.
	 */
	private Integer numeroAnagTrib;
	
	public void setPkidContratto(Long pkidContratto) {
		this.pkidContratto = pkidContratto;
	}
	public Long getPkidContratto() {
		return pkidContratto;
	}
	public void setTipoContrAnagTrib(Integer tipoContrAnagTrib) {
		this.tipoContrAnagTrib = tipoContrAnagTrib;
	}
	public Integer getTipoContrAnagTrib() {
		return tipoContrAnagTrib;
	}
	public void setImportoAnagTrib(Double importoAnagTrib) {
		this.importoAnagTrib = importoAnagTrib;
	}
	public Double getImportoAnagTrib() {
		return importoAnagTrib;
	}
	public void setDataAnagTrib(Date dataAnagTrib) {
		this.dataAnagTrib = dataAnagTrib;
	}
	public Date getDataAnagTrib() {
		return dataAnagTrib;
	}
	public void setNumeroAnagTrib(Integer numeroAnagTrib) {
		this.numeroAnagTrib = numeroAnagTrib;
	}
	public Integer getNumeroAnagTrib() {
		return numeroAnagTrib;
	}

}
