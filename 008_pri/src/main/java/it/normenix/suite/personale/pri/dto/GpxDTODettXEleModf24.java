/*
 * Carries one row tied to a GpxDTOModf24dett, with descriptive codes, a suspension flag and a
 * debit and a credit amount. Each field is set and read on its own through plain accessors, with
 * no validation or derived value, so callers can fill it in any order.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTODettXEleModf24 extends CdtDTOLogBase {
		
	/**
	 * Holds the GpxDTOModf24dett object itself, not a copy, so changes made through either
	 * reference are seen by both.
	 */
	private GpxDTOModf24dett 		modf24dett;
	private String					tipo;
	private String					annoRif;
	private String					codEnte;
	private Boolean					flgSospeso;
	private String					codTributo;
	private String					descrizione;
	private String					tipoRL;
	/**
	 * Debit and credit are separate nullable Double fields, and nothing requires one to be null or
	 * zero when the other is set.
	 */
	private Double					debito;
	private Double					credito;
	
	//
	// setter & getter
	//
		
	public void setModf24dett(GpxDTOModf24dett value) { this.modf24dett = value; }
	public GpxDTOModf24dett getModf24dett() { return this.modf24dett; }
		
	public void setTipo(String value) { this.tipo = value; }
	public String getTipo() { return this.tipo; }
		
	public void setAnnoRif(String value) { this.annoRif = value; }
	public String getAnnoRif() { return this.annoRif; }
		
	public void setCodEnte(String value) { this.codEnte = value; }
	public String getCodEnte() { return this.codEnte; }
		
	public void setFlgSospeso(Boolean value) { this.flgSospeso = value; }
	public Boolean getFlgSospeso() { return this.flgSospeso; }
	
	public void setCodTributo(String value) { this.codTributo = value; }
	public String getCodTributo() { return this.codTributo; }
	
	public void setDescrizione(String value) { this.descrizione = value; }
	public String getDescrizione() { return this.descrizione; }
	
	public void setTipoRL(String value) { this.tipoRL = value; }
	public String getTipoRL() { return this.tipoRL; }
	
	public void setDebito(Double value) { this.debito = value; }
	public Double getDebito() { return this.debito; }
	
	public void setCredito(Double value) { this.credito = value; }
	public Double getCredito() { return this.credito; }
	
}
