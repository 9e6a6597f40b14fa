package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * One column of a prospetto. This class keeps no reference to its owning prospetto, and its
 * accessors are plain pass-throughs.
 */
public class GpxDTORepdotorgcol extends CdtDTOLogBase
{
	
	/**
	* @param codRepdotorgcol
	*  Codice della colonna del prospetto
	*/
	public void setCodRepdotorgcol(String codRepdotorgcol)
	{
		this.codRepdotorgcol = codRepdotorgcol;
	}
	public String getCodRepdotorgcol()
	{
		return codRepdotorgcol;
	}

	/**
	* @param desRepdotorgcol
	*  Descrizione della colonna del prospetto
	*/
	public void setDesRepdotorgcol(String desRepdotorgcol)
	{
		this.desRepdotorgcol = desRepdotorgcol;
	}
	public String getDesRepdotorgcol()
	{
		return desRepdotorgcol;
	}

	/**
	* @param codTpcolonna
	*  Tipologia di colonna: indica la funzione da utilizzare nel conteggio di questa colonna
	*/
	public void setCodTpcolonna(String codTpcolonna)
	{
		this.codTpcolonna = codTpcolonna;
	}
	public String getCodTpcolonna()
	{
		return codTpcolonna;
	}

	/**
	* @param desFormula
	*  Nel caso di conteggi per somma o per formula indica la sintassi della formula da applicare alla stampa
	*/
	public void setDesFormula(String desFormula)
	{
		this.desFormula = desFormula;
	}
	public String getDesFormula()
	{
		return desFormula;
	}

	/**
	* @param flgIndotorg
	*  Se a true nelle righe del prospetto questa colonna include solo dati relativi al ramo d'organigramma impostato
	  sul riferimento del prospetto nel conteggio, oppure solo ai rami sotto di questo
	*/
	public void setFlgIndotorg(Boolean flgIndotorg)
	{
		this.flgIndotorg = flgIndotorg;
	}
	public Boolean getFlgIndotorg()
	{
		return flgIndotorg;
	}

	/**
	* @param desSintetica
	*  Indica l'intestazione che verra' stampata sulla colonna in luogo della descrizione della colonna stessa
	*/
	public void setDesSintetica(String desSintetica)
	{
		this.desSintetica = desSintetica;
	}
	public String getDesSintetica()
	{
		return desSintetica;
	}
	private String codRepdotorgcol;
	private String desRepdotorgcol;
	/**
	 * codTpcolonna and desFormula are free strings. Nothing here checks that a formula is given
	 * only for the column types that use one.
	 */
	private String codTpcolonna;
	private String desFormula;
	/**
	 * flgIndotorg is a boxed Boolean and reads null until set, which differs from false.
	 */
	private Boolean flgIndotorg;
	private String desSintetica;
}
