package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * Holds one prospetto definition. Every accessor stores or returns its field exactly as given,
 * with no checks, copies or defaults, so callers must cope with unset values.
 */
public class GpxDTORepdotorg extends CdtDTOLogBase
{
	
	/**
	* @param flgRaggrVert
	*  Nei conteggi se è a true, le righe appartenenti alle stesse colonne vengono raggruppate e sommate
	*/
	public void setFlgRaggrVert(Boolean flgRaggrVert)
	{
		this.flgRaggrVert = flgRaggrVert;
	}
	public Boolean getFlgRaggrVert()
	{
		return flgRaggrVert;
	}

	/**
	* @param flgMatricola
	*  Nel prospetto analitico vengono stampati i nomi dei dipendenti in luogo della loro matricola
	*/
	public void setFlgMatricola(Boolean flgMatricola)
	{
		this.flgMatricola = flgMatricola;
	}
	public Boolean getFlgMatricola()
	{
		return flgMatricola;
	}

	/**
	* @param flgDtainifinRL
	*  Quando si inseriscono le righelav se è a true vengono richieste anche le date iniziale e finale
	  di riferimento
	*/
	public void setFlgDtainifinRL(Boolean flgDtainifinRL)
	{
		this.flgDtainifinRL = flgDtainifinRL;
	}
	public Boolean getFlgDtainifinRL()
	{
		return flgDtainifinRL;
	}

	/**
	* @param flgTpRL
	*  Quando si inseriscono le righelav se è a true viene richiesto anche il tipo
	*/
	public void setFlgTpRL(Boolean flgTpRL)
	{
		this.flgTpRL = flgTpRL;
	}
	public Boolean getFlgTpRL()
	{
		return flgTpRL;
	}

	/**
	* @param codTpreport
	*  Il tipo prospetto determina il tipo di tabulato
	*/
	public void setCodTpreport(String codTpreport)
	{
		this.codTpreport = codTpreport;
	}
	public String getCodTpreport()
	{
		return codTpreport;
	}

	/**
	* @param qtaNrocolonne
	*  Indica il numero di colonne: piu' un prospetto e' articolato e contiene statistiche diverse piu' e' alto il numero di colonne
	*/
	public void setQtaNrocolonne(Integer qtaNrocolonne)
	{
		this.qtaNrocolonne = qtaNrocolonne;
	}
	public Integer getQtaNrocolonne()
	{
		return qtaNrocolonne;
	}

	/**
	* @param desRepdotorg
	*  Origine dati del prospetto
	*/
	public void setDesRepdotorg(String desRepdotorg)
	{
		this.desRepdotorg = desRepdotorg;
	}
	public String getDesRepdotorg()
	{
		return desRepdotorg;
	}

	/**
	* @param codRepdotorg
	*  Codice del prospetto
	*/
	public void setCodRepdotorg(String codRepdotorg)
	{
		this.codRepdotorg = codRepdotorg;
	}
	public String getCodRepdotorg()
	{
		return codRepdotorg;
	}

	/**
	* @param enteaz
	*  Ufficio competente ad utilizzare i particolari di questa tabella
	*/
	public void setEnteaz(CdtDTOPkLite enteaz)
	{
		this.enteaz = enteaz;
	}
	public CdtDTOPkLite getEnteaz()
	{
		return enteaz;
	}

	/**
	* @param dotorgan
	*  Indica eventualmente il solo ramo dell'organigramma all'interno del quale e' attivo il prospetto
	*/
	public void setDotorgan(CdtDTOPkLite dotorgan)
	{
		this.dotorgan = dotorgan;
	}
	public CdtDTOPkLite getDotorgan()
	{
		return dotorgan;
	}
	/**
	 * The flags are boxed Boolean, so each can be true, false or null when never set. A caller
	 * that unboxes one in a plain condition throws on null.
	 */
	private Boolean flgRaggrVert;
	private Boolean flgMatricola;
	private Boolean flgDtainifinRL;
	private Boolean flgTpRL;
	private String codTpreport;
	/**
	 * Integer rather than int, so an unset column count reads as null, not zero.
	 */
	private Integer qtaNrocolonne;
	private String desRepdotorg;
	private String codRepdotorg;
	/**
	 * Both references are CdtDTOPkLite values. dotorgan may stay null, and nothing here requires
	 * it to fall under enteaz.
	 */
	private CdtDTOPkLite enteaz;
	private CdtDTOPkLite dotorgan;	
}
