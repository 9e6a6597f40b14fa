/*
 * Query parameters holding a prefix string and a contributor id. The setters store values
 * unchecked, and an id that is never set stays null rather than zero.
 */
package it.normenix.suite.tributi.pri.dto.rimborsi;

public class TriDTORimborsiDocDaPagareParams
{
	private String appPrefix;
	private Long idContribuente;
	
	public TriDTORimborsiDocDaPagareParams()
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
	
	public void setIdContribuente(Long idContribuente) 
	{
		this.idContribuente = idContribuente;
	}

	public Long getIdContribuente() { 
		return idContribuente; 
	}
}
