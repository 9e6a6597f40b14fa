/*
 * Grid row, extending CdtDTOLogBase, that carries a prefix, two lite references, a year, a
 * subject, two dates and three Integer codes. Each value is written and read through its own
 * setter and getter with no validation, so a row may mix null and set fields freely.
 */
package it.normenix.suite.tributi.pri.dto.rimborsi;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class TriDTORimborsiGrid extends CdtDTOLogBase
{
	private String appPrefix;
	private CdtDTOPkLite contribuente;
	/**
	 * Kept separate from contribuente; the class allows the two fields to hold the same reference
	 * or different ones.
	 */
	private CdtDTOPkLite dichiarante;
	private Integer annoImposta;
	private String oggetto;
	private Date dataRichiesta;
	/**
	 * Independent of dataRichiesta: nothing enforces that it is the later date, or that it is set
	 * only for some value of stato.
	 */
	private Date dataEsito;
	private Integer causaRimborso;
	private Integer tipoPagamento;
	/**
	 * The Integer codes are boxed, so null means unset. Comparing two of them with == tests
	 * identity for values outside the Integer cache of -128 to 127, so compare them with equals.
	 */
	private Integer stato;
	
	public TriDTORimborsiGrid()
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
	
	public void setContribuente(CdtDTOPkLite contribuente) 
	{
		this.contribuente = contribuente;
	}

	public CdtDTOPkLite getContribuente() { 
		return contribuente; 
	}
	
	public void setDichiarante(CdtDTOPkLite dichiarante) 
	{
		this.dichiarante = dichiarante;
	}

	public CdtDTOPkLite getDichiarante() { 
		return dichiarante; 
	}
	
	public void setAnnoImposta(Integer annoImposta) 
	{
		this.annoImposta = annoImposta;
	}

	public Integer getAnnoImposta() { 
		return annoImposta; 
	}
	
	public void setOggetto(String oggetto) 
	{
		this.oggetto = oggetto;
	}

	public String getOggetto() { 
		return oggetto; 
	}
	
	public void setDataRichiesta(Date dataRichiesta) 
	{
		this.dataRichiesta = dataRichiesta;
	}

	public Date getDataRichiesta() { 
		return dataRichiesta; 
	}
	
	public void setDataEsito(Date dataEsito) 
	{
		this.dataEsito = dataEsito;
	}

	public Date getDataEsito() { 
		return dataEsito; 
	}
	
	public void setCausaRimborso(Integer causaRimborso) 
	{
		this.causaRimborso = causaRimborso;
	}

	public Integer getCausaRimborso() { 
		return causaRimborso; 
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
