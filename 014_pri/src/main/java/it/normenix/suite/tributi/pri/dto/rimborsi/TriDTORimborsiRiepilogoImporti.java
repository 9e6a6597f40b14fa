/*
 * Summary of four amounts plus a tooltip string, each stored and returned as given. The class
 * computes none of the amounts from the others, so any relationship between them, such as one
 * being a difference of two others, must be set up by the caller.
 */
package it.normenix.suite.tributi.pri.dto.rimborsi;

public class TriDTORimborsiRiepilogoImporti
{
	private Double importoRichiesto;
	private Double importoRimborsabile;
	private Double importoRimborsato;
	private Double importoDaRimborsare;
	/**
	 * Plain text kept alongside importoRimborsato; it is not regenerated when that amount changes.
	 */
	private String importoRimborsatoTooltip;
	
	public TriDTORimborsiRiepilogoImporti()
	{
		super();
	}

	public void setImportoRichiesto(Double importoRichiesto) 
	{
		this.importoRichiesto = importoRichiesto;
	}

	public Double getImportoRichiesto() { 
		return importoRichiesto; 
	}
	
	public void setImportoRimborsabile(Double importoRimborsabile) 
	{
		this.importoRimborsabile = importoRimborsabile;
	}

	public Double getImportoRimborsabile() { 
		return importoRimborsabile; 
	}
	
	public void setImportoRimborsato(Double importoRimborsato) 
	{
		this.importoRimborsato = importoRimborsato;
	}

	public Double getImportoRimborsato() { 
		return importoRimborsato; 
	}
	
	public void setImportoDaRimborsare(Double importoDaRimborsare) 
	{
		this.importoDaRimborsare = importoDaRimborsare;
	}

	public Double getImportoDaRimborsare() { 
		return importoDaRimborsare; 
	}
	
	public void setImportoRimborsatoTooltip(String importoRimborsatoTooltip) 
	{
		this.importoRimborsatoTooltip = importoRimborsatoTooltip;
	}

	public String getImportoRimborsatoTooltip() { 
		return importoRimborsatoTooltip; 
	}
}
