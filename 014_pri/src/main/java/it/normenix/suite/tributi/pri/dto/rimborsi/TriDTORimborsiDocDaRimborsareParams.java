/*
 * Query parameters for a prefix, a contributor id and an Integer cause code, each kept exactly as
 * set with no validation.
 */
package it.normenix.suite.tributi.pri.dto.rimborsi;

public class TriDTORimborsiDocDaRimborsareParams
{
	private String appPrefix;
	private Long idContribuente;
	/**
	 * Boxed Integer, so an unset cause is null, which is distinct from every numeric code.
	 */
	private Integer causaRimborso;
	
	public TriDTORimborsiDocDaRimborsareParams()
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

	public void setCausaRimborso(Integer causaRimborso)
	{
		this.causaRimborso = causaRimborso;
	}
	
	public Integer getCausaRimborso() {
		return causaRimborso;
	}
}
