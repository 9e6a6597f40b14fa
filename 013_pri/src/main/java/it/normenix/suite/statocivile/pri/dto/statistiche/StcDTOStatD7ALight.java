/*
 * Holds a description string and a Long key, both null until their setters are called, with no
 * other logic.
 */
package it.normenix.suite.statocivile.pri.dto.statistiche;

public class StcDTOStatD7ALight
{
	private String statD7aDes;
	
	private Long statD7aPkid;
	
	public String getStatD7aDes()
	{
		return statD7aDes;
	}
	
	public void setStatD7aDes(String statD7aDes)
	{
		this.statD7aDes = statD7aDes;
	}
	
	public Long getStatD7aPkid()
	{
		return statD7aPkid;
	}
	
	public void setStatD7aPkid(Long statD7aPkid)
	{
		this.statD7aPkid = statD7aPkid;
	}
}
