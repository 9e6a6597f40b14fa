/*
 * Holds a flat row of section, tax code, reference and amount fields, without the GpxDTOModf24dett
 * link that GpxDTODettXEleModf24 keeps. The constructor marks each new instance through the
 * inherited setFull(false). All other state is set field by field through plain accessors, with no
 * checks.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTODettXEleModf24Lite extends CdtDTOLogBase {
		
	private String					codSezione;
	private String					desSezione;
	private String					codiceTributo;
	private String					codEnte;
	private String					codRifa;
	private String					codRifb;
	/**
	 * This is an Integer wrapper, so it stays null until set rather than defaulting to zero.
	 */
	private Integer					qtaProgmodello;
	private String					tipo;
	/**
	 * impDebito and impCredito sit beside the separate debito and credito fields below. Setting
	 * one pair never updates the other, so a caller must fill whichever pair its reader expects.
	 */
	private Double					impDebito;
	private Double					impCredito;
	private String					descrizione;
	/**
	 * codTributo is independent of codiceTributo above; both are kept as given and may hold
	 * different values.
	 */
	private String					codTributo;
	private String					annoRif;
	private String					tipoRL;
	private Double					debito;
	private Double					credito;
	private String					desTributo;
	
	public GpxDTODettXEleModf24Lite() {
		// This runs on every construction, so a caller that needs a different inherited flag must
		// call setFull again afterwards.
		this.setFull(false);
	}
	
	//
	// setter & getter
	//
	
	public void setCodSezione(String value) { this.codSezione = value; }
	public String getCodSezione() { return this.codSezione; }
		
	public void setDesSezione(String value) { this.desSezione = value; }
	public String getDesSezione() { return this.desSezione; }
		
	public void setCodiceTributo(String value) { this.codiceTributo = value; }
	public String getCodiceTributo() { return this.codiceTributo; }
		
	public void setCodEnte(String value) { this.codEnte = value; }
	public String getCodEnte() { return this.codEnte; }
		
	public void setCodRifa(String value) { this.codRifa = value; }
	public String getCodRifa() { return this.codRifa; }
		
	public void setCodRifb(String value) { this.codRifb = value; }
	public String getCodRifb() { return this.codRifb; }
		
	public void setTipo(String value) { this.tipo = value; }
	public String getTipo() { return this.tipo; }
	
	public void setImpDebito(Double value) { this.impDebito = value; }
	public Double getImpDebito() { return this.impDebito; }
	
	public void setImpCredito(Double value) { this.impCredito = value; }
	public Double getImpCredito() { return this.impCredito; }
	
	public void setDescrizione(String value) { this.descrizione = value; }
	public String getDescrizione() { return this.descrizione; }
	
	public void setCodTributo(String value) { this.codTributo = value; }
	public String getCodTributo() { return this.codTributo; }
	
	public void setAnnoRif(String value) { this.annoRif = value; }
	public String getAnnoRif() { return this.annoRif; }
	
	public void setTipoRL(String value) { this.tipoRL = value; }
	public String getTipoRL() { return this.tipoRL; }
		
	public void setDebito(Double value) { this.debito = value; }
	public Double getDebito() { return this.debito; }

	public void setCredito(Double value) { this.credito = value; }
	public Double getCredito() { return this.credito; }

	public void setQtaProgmodello(Integer value) { this.qtaProgmodello = value; }
	public Integer getQtaProgmodello() { return this.qtaProgmodello; }

	public void setDesTributo(String value) { this.desTributo = value; }
	public String getDesTributo() { return this.desTributo; }
	
}
