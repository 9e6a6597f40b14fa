package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * One row/column combination of a prospetto. Unlike GpxDTORepdotorgcoldett, the column is held
 * here as a CdtDTOPkLite value, not as a full GpxDTORepdotorgcol.
 */
public class GpxDTORepdotorgdett extends CdtDTOLogBase
{
	
	/**
	* @param codNotedip
	*  Definisce la noto da utilizzare
	*/
	public void setCodNotedip(String codNotedip)
	{
		this.codNotedip = codNotedip;
	}
	public String getCodNotedip()
	{
		return codNotedip;
	}

	/**
	* @param codInfo
	*  Indica i filtri
	*/
	public void setCodInfo(String codInfo)
	{
		this.codInfo = codInfo;
	}
	public String getCodInfo()
	{
		return codInfo;
	}

	/**
	* @param qtaOrdinestampa
	*  Ordine di stampa
	*/
	public void setQtaOrdinestampa(Integer qtaOrdinestampa)
	{
		this.qtaOrdinestampa = qtaOrdinestampa;
	}
	public Integer getQtaOrdinestampa()
	{
		return qtaOrdinestampa;
	}

	/**
	* @param repdotorg
	*  Riferimento al prospetto cui si riferisce la riga o la colonna
	*/
	public void setRepdotorg(CdtDTOPkLite repdotorg)
	{
		this.repdotorg = repdotorg;
	}
	public CdtDTOPkLite getRepdotorg()
	{
		return repdotorg;
	}

	/**
	* @param repdotorgcol
	*  Indica a quale colonna si riferisce questa combinazione di riga/colonna
	*/
	public void setRepdotorgcol(CdtDTOPkLite repdotorgcol)
	{
		this.repdotorgcol = repdotorgcol;
	}
	public CdtDTOPkLite getRepdotorgcol()
	{
		return repdotorgcol;
	}

	/**
	* @param dotorgelem
	*  Se viene indicato nella riga è unico, se nella colonna può essere multiplo e diventa il o i limiti per il conteggio
	  della colonna
	*/
	public void setDotorgelem(CdtDTOPkLite dotorgelem)
	{
		this.dotorgelem = dotorgelem;
	}
	public CdtDTOPkLite getDotorgelem()
	{
		return dotorgelem;
	}

	/**
	* @param livello
	*  Nelle colone se viene indicato impone questo livello,se presente anche questo potrà essere solo uno,
	  Nelle righe se presente indica il livello da utilizzare come filtro nelcaso di dotrg trovato con codice e il codice è
	  divisibile come numero inteorper il valore del livello
	*/
	public void setLivello(CdtDTOPkLite livello)
	{
		this.livello = livello;
	}
	public CdtDTOPkLite getLivello()
	{
		return livello;
	}

	/**
	* @param tpmeta
	*  Vuoto significa metadati su tutti i livelli. Se presente indica in quali livelli cercare i metadati
	  ammessi in questa cella
	*/
	public void setTpmeta(CdtDTOPkLite tpmeta)
	{
		this.tpmeta = tpmeta;
	}
	public CdtDTOPkLite getTpmeta()
	{
		return tpmeta;
	}
	private String codNotedip;
	private String codInfo;
	/**
	 * Integer print order, null when unset, so any sort on it must handle missing values.
	 */
	private Integer qtaOrdinestampa;
	private CdtDTOPkLite repdotorg;
    private CdtDTOPkLite repdotorgcol;
	/**
	 * The single-or-multiple rules documented for dotorgelem and livello are not enforced here.
	 * Each field holds exactly one CdtDTOPkLite, and none is required.
	 */
	private CdtDTOPkLite dotorgelem;
	private CdtDTOPkLite livello;
	private CdtDTOPkLite tpmeta;

}
