/*
 * Grid row that extends TriRimborsiImportoDaRimborsareInfo and adds two keys, a number, a date, a
 * subject, a lite reference, a type code and two amounts. Whatever the superclass holds travels
 * with every row. This class only adds plain fields, which its setters store unchanged and never
 * cross-check.
 */
package it.normenix.suite.tributi.pri.dto.rimborsi;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.saga.pubblici.tributi.rimborsi.TriRimborsiImportoDaRimborsareInfo;

import java.util.Date;

public class TriDTORimborsiEccedenzeGrid extends TriRimborsiImportoDaRimborsareInfo
{
	/**
	 * Two separate keys are kept, and either may be null on its own because no setter links them.
	 */
	private Long pkidDoc;
	private Long pkidProvv;
	private Integer numero;
	private Date data;
	private String oggetto;
	private CdtDTOPkLite spedizione;
	private Integer tipo;
	private Double dovuto;
	private Double pagato;
	
	/**
	 * Invokes the superclass no-argument constructor, so its initialisation runs before any of
	 * these fields is set.
	 */
	public TriDTORimborsiEccedenzeGrid()
	{
		super();
	}
	
	public void setPkidDoc(Long pkidDoc) 
	{
		this.pkidDoc = pkidDoc;
	}

	public Long getPkidDoc() { 
		return pkidDoc; 
	}
	
	public void setPkidProvv(Long pkidProvv) 
	{
		this.pkidProvv = pkidProvv;
	}

	public Long getPkidProvv() { 
		return pkidProvv; 
	}
	
	public void setNumero(Integer numero) 
	{
		this.numero = numero;
	}

	public Integer getNumero() { 
		return numero; 
	}
	
	public void setData(Date data) 
	{
		this.data = data;
	}

	public Date getData() { 
		return data; 
	}
	
	public void setOggetto(String oggetto) 
	{
		this.oggetto = oggetto;
	}

	public String getOggetto() { 
		return oggetto; 
	}
	
	public void setSpedizione(CdtDTOPkLite spedizione ) 
	{
		this.spedizione = spedizione;
	}

	public CdtDTOPkLite getSpedizione() { 
		return spedizione; 
	}
	
	public void setTipo(Integer tipo) 
	{
		this.tipo = tipo;
	}

	public Integer getTipo() { 
		return tipo; 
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
}
