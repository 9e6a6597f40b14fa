/*
 * Describes one payment row by date, amount and debtor fields on top of CdtDTOCodBase, with plain
 * accessors that store and return values unchanged.
 */
package it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;

import java.util.Date;

public class PagDTOElencoPagamentiNonCollegati extends CdtDTOCodBase {
	
	/**
	 * The Date object is stored and returned by reference, so mutating it afterwards also changes
	 * this DTO's value.
	 */
	private Date dataPagamento;
	/**
	 * Boxed, so an amount may be null, and unboxing a null into a double throws
	 * NullPointerException.
	 */
	private Double importo;
	private String desDebitore;
	private String cfDebitore;
	private String rifDebito;
	
	public void setDataPagamento(Date dataPagamento) {
		this.dataPagamento = dataPagamento;
	}
	
	public Date getDataPagamento() {
		return dataPagamento;
	}
	
	public void setImporto(Double importo) {
		this.importo = importo;
	}
	
	public Double getImporto() {
		return importo;
	}
	
	public void setDesDebitore(String desDebitore) {
		this.desDebitore = desDebitore;
	}
	
	public String getDesDebitore() {
		return desDebitore;
	}
	
	public void setCfDebitore(String cfDebitore) {
		this.cfDebitore = cfDebitore;
	}
	
	public String getCfDebitore() {
		return cfDebitore;
	}
	
	public void setRifDebito(String rifDebito) {
		this.rifDebito = rifDebito;
	}
	
	public String getRifDebito() {
		return rifDebito;
	}
}
