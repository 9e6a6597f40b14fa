/*
 * Holds an application prefix and a type code, the same-named fields of TriDTODesSanzioniStd,
 * without inheriting any base type; both start null.
 */
package it.normenix.suite.tributi.pri.dto;

public class TriDTODesSanzioniStdFilter
{
	private String appPrefix;
	private Integer tipo;
	
	public void setAppPrefix(String appPrefix)
	{
		this.appPrefix = appPrefix;
	}
	
	public String getAppPrefix()
	{
		return appPrefix;
	}

	public void setTipo(Integer tipo)
	{
		this.tipo = tipo;
	}
	
	public Integer getTipo()
	{
		return tipo;
	}
}
