/*
 * Search filter that extends CtlGridDTOPaginationParams, so the superclass's paging values travel
 * together with a prefix, a lite reference, two date bounds, two year bounds and three Integer
 * codes. Each setter stores its argument unchanged and nothing here interprets the fields. How a
 * null bound or code is treated is left to the code that reads the filter.
 */
package it.normenix.suite.tributi.pri.dto.rimborsi;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

import java.util.Date;

public class TriDTORimborsiSearch extends CtlGridDTOPaginationParams
{	
	private String appPrefix;
	private CdtDTOPkLite anagrafica;
	/**
	 * Each Da field is independent of its A field; no check keeps the Da value at or before the A
	 * value, for these dates or for the year fields below.
	 */
	private Date dataRichiestaDa;
	private Date dataRichiestaA;
	private Integer annoImpostaDa;
	private Integer annoImpostaA;
	private Integer causa;
	private Integer tipoPagamento;
	private Integer stato;
	
	/**
	 * Runs the pagination superclass constructor first, so any defaults it sets are in place
	 * before a filter field is assigned.
	 */
	public TriDTORimborsiSearch()
	{
		super();
	}

	public void setAppPrefix(String appPrefix) 
	{
		this.appPrefix = appPrefix;
	}

	public String getAppPrefix() { 
		return appPrefix; 
	}
	
	public void setAnagrafica(CdtDTOPkLite anagrafica) 
	{
		this.anagrafica = anagrafica;
	}

	public CdtDTOPkLite getAnagrafica() { 
		return anagrafica; 
	}
	
	public void setDataRichiestaDa(Date dataRichiestaDa) 
	{
		this.dataRichiestaDa = dataRichiestaDa;
	}

	public Date getDataRichiestaDa() { 
		return dataRichiestaDa; 
	}
	
	public void setDataRichiestaA(Date dataRichiestaA) 
	{
		this.dataRichiestaA = dataRichiestaA;
	}

	public Date getDataRichiestaA() { 
		return dataRichiestaA; 
	}
	
	public void setAnnoImpostaDa(Integer annoImpostaDa) 
	{
		this.annoImpostaDa = annoImpostaDa;
	}

	public Integer getAnnoImpostaDa() { 
		return annoImpostaDa; 
	}
	
	public void setAnnoImpostaA(Integer annoImpostaA) 
	{
		this.annoImpostaA = annoImpostaA;
	}

	public Integer getAnnoImpostaA() { 
		return annoImpostaA; 
	}
	
	public void setCausa(Integer causa) 
	{
		this.causa = causa;
	}

	public Integer getCausa() { 
		return causa; 
	}
	
	public void setTipoPagamento(Integer tipoPagamento) 
	{
		this.tipoPagamento = tipoPagamento;
	}

	public Integer getTipoPagamento() { 
		return tipoPagamento; 
	}
	
	public void setStato(Integer stato) 
	{
		this.stato = stato;
	}

	public Integer getStato() { 
		return stato; 
	}
}
