/*
 * Mutable carrier for a key, two descriptions, a prefix, a contributor reference and four amounts,
 * with one getter and setter per field and no logic. All fields start as null.
 */
package it.normenix.suite.tributi.pri.dto.rimborsi;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class TriDTORimborsiDocDaPagare
{
	private Long pkid;
	private String descrizione;
	private String appPrefix;
	private CdtDTOPkLite contribuente;
	private Double dovuto;
	private Double pagato;
	/**
	 * Stored as given rather than computed from dovuto and pagato, so whoever fills the object
	 * must keep the three amounts consistent.
	 */
	private Double residuo;
	/**
	 * Held separately from descrizione; neither setter derives one value from the other.
	 */
	private String descrizioneShort;
	/**
	 * Double is binary floating point, so monetary values such as 0.1 are approximations and sums
	 * of them can show rounding residue.
	 */
	private Double quotaStataleDaPagare;
	
	public TriDTORimborsiDocDaPagare()
	{
		super();
	}
	
	public void setPkid(Long pkid) 
	{
		this.pkid = pkid;
	}

	public Long getPkid() { 
		return pkid; 
	}
	
	public void setDescrizione(String descrizione) 
	{
		this.descrizione = descrizione;
	}

	public String getDescrizione() { 
		return descrizione; 
	}
	
	public void setAppPrefix(String appPrefix) 
	{
		this.appPrefix = appPrefix;
	}

	public String getAppPrefix() { 
		return appPrefix; 
	}
	
	public void setContribuente(CdtDTOPkLite contribuente) 
	{
		this.contribuente = contribuente;
	}

	public CdtDTOPkLite getContribuente() { 
		return contribuente; 
	}
	
	public void setDovuto(Double dovuto) 
	{
		this.dovuto = dovuto;
	}

	public Double getDovuto() { 
		return dovuto; 
	}

	public void setPagato(Double pagato) 
	{
		this.pagato = pagato;
	}

	public Double getPagato() { 
		return pagato; 
	}
	
	public void setResiduo(Double residuo) 
	{
		this.residuo = residuo;
	}

	public Double getResiduo() { 
		return residuo; 
	}
	
	public void setDescrizioneShort(String descrizioneShort) 
	{
		this.descrizioneShort = descrizioneShort;
	}

	public String getDescrizioneShort() { 
		return descrizioneShort; 
	}
	
	public void setQuotaStataleDaPagare(Double quotaStataleDaPagare) 
	{
		this.quotaStataleDaPagare = quotaStataleDaPagare;
	}

	public Double getQuotaStataleDaPagare() { 
		return quotaStataleDaPagare; 
	}

}
