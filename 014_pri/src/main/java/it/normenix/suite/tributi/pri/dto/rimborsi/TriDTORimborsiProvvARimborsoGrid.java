/*
 * Grid row extending TriRimborsiImportoDaRimborsareInfo with two keys, two numbers, a years
 * string, a year and two dates. It only stores what the setters receive, and consistency between
 * fields is left to the code that fills it.
 */
package it.normenix.suite.tributi.pri.dto.rimborsi;

import it.saga.pubblici.tributi.rimborsi.TriRimborsiImportoDaRimborsareInfo;

import java.util.Date;

public class TriDTORimborsiProvvARimborsoGrid extends TriRimborsiImportoDaRimborsareInfo
{
	private Long pkidProvv;
	private Long pkidDoc;
	/**
	 * A Long, unlike the Integer numAnnuale below, so the two numbers have different ranges: up to
	 * 2^63-1 here and 2^31-1 there.
	 */
	private Long numGenerale;
	private Integer numAnnuale;
	/**
	 * A String rather than an Integer, so no numeric format is enforced on its content.
	 */
	private String anniImposta;
	private Integer annoEmissione;
	private Date dataEmissione;
	private Date dataNotifica;
	
	public TriDTORimborsiProvvARimborsoGrid()
	{
		super();
	}

	public void setPkidProvv(Long pkidProvv) 
	{
		this.pkidProvv = pkidProvv;
	}

	public Long getPkidProvv() { 
		return pkidProvv; 
	}
	
	public void setPkidDoc(Long pkidDoc) 
	{
		this.pkidDoc = pkidDoc;
	}

	public Long getPkidDoc() { 
		return pkidDoc; 
	}
	
	public void setNumGenerale(Long numGenerale) 
	{
		this.numGenerale = numGenerale;
	}

	public Long getNumGenerale() { 
		return numGenerale; 
	}
	
	public void setNumAnnuale(Integer numAnnuale) 
	{
		this.numAnnuale = numAnnuale;
	}

	public Integer getNumAnnuale() { 
		return numAnnuale; 
	}
	
	public void setAnniImposta(String anniImposta) 
	{
		this.anniImposta = anniImposta;
	}

	public String getAnniImposta() { 
		return anniImposta; 
	}
	
	public void setAnnoEmissione(Integer annoEmissione) 
	{
		this.annoEmissione = annoEmissione;
	}

	public Integer getAnnoEmissione() { 
		return annoEmissione; 
	}
	
	public void setDataEmissione(Date dataEmissione) 
	{
		this.dataEmissione = dataEmissione;
	}

	public Date getDataEmissione() { 
		return dataEmissione; 
	}
	
	public void setDataNotifica(Date dataNotifica)
	{
		this.dataNotifica = dataNotifica;
	}
	
	public Date getDataNotifica() {
		return dataNotifica;
	}
}
