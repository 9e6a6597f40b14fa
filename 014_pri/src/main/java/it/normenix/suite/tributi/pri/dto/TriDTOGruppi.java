/*
 * Mutable bean for a group: a Long code, a description and an application prefix, on top of what
 * CdtDTOCodBase provides; every field starts null.
 */
package it.normenix.suite.tributi.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;

public class TriDTOGruppi extends CdtDTOCodBase  
{
	private Long cod;
	private String des;
	private String appPrefix;
	
	public void setCod(Long cod)
	{
		this.cod = cod;
	}
	
	public Long getCod()
	{
		return cod;
	}
	
	public void setDes(String des)
	{
		this.des = des;
	}
	
	public String getDes()
	{
		return des;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public String getAppPrefix() {
		return appPrefix;
	}

}
