/*
 * Describes one period entry: a CdtDTOPkLite periodo reference, numTestate, Double amounts
 * (debito, credito, sospeso, esente, sospesi-esonerati), a tipoEmissione code and an
 * isAccertamento flag. Fields are only stored and returned, and nothing totals or reconciles the
 * amounts. Every field apart from tipoEmissioneDes is a wrapper type that reads as null until set.
 */
package it.normenix.suite.cop.pri.dto.parametri.documenti;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class CopDTOPeriodo extends CdtDTOPkBase {

	
	private CdtDTOPkLite periodo;
	private Integer numTestate;
	private Double impDebito;
	private Double impCredito;
	private Double impSospeso;
	private Double impEsente;
	private Double impSospesiEsonerati;
	private Integer tipoEmissione;
	private Boolean isAccertamento;
	/**
	 * Initialised to a fixed literal and given no setter. getTipoEmissioneDes therefore returns
	 * that same text on every instance, whatever tipoEmissione holds.
	 */
	private String tipoEmissioneDes = "Emissione ordinaria";
	
	
	public CopDTOPeriodo() {}
	
	
	public void setPeriodo(CdtDTOPkLite periodo) { this.periodo = periodo; }
	public CdtDTOPkLite getPeriodo() { return periodo; }
	
	public void setNumTestate(Integer numTestate) { this.numTestate = numTestate; }
	public Integer getNumTestate() { return numTestate; }
	
	public void setImpDebito(Double impDebito) { this.impDebito = impDebito; }
	public Double getImpDebito() { return impDebito; }
	
	public void setImpCredito(Double impCredito) { this.impCredito = impCredito; }
	public Double getImpCredito() { return impCredito; }
	
	public void setImpSospeso(Double impSospeso) { this.impSospeso = impSospeso; }
	public Double getImpSospeso() { return impSospeso; }
	
	public void setImpEsente(Double impEsente) { this.impEsente = impEsente; }
	public Double getImpEsente() { return impEsente; }
	
	public void setImpSospesiEsonerati(Double impSospesiEsonerati) { this.impSospesiEsonerati = impSospesiEsonerati; }
	public Double getImpSospesiEsonerati() { return impSospesiEsonerati; }
	
	/**
	 * Stores only the code. It does not update tipoEmissioneDes, so after setTipoEmissione with
	 * any value, getTipoEmissioneDes still returns the initial literal.
	 */
	public void setTipoEmissione(Integer tipoEmissione) { this.tipoEmissione = tipoEmissione; }
	public Integer getTipoEmissione() { return tipoEmissione; }	
	
	public void setIsAccertamento(Boolean isAccertamento) { this.isAccertamento = isAccertamento; }
	public Boolean getIsAccertamento() { return isAccertamento; }
	
	
	public String getTipoEmissioneDes() { return tipoEmissioneDes; }
	
	
}
