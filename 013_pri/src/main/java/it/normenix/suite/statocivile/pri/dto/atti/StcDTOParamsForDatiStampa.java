/*
 * Bundles the inputs for building print data: a list of codiciLogica strings, the pkidTestata key
 * and a list of StcDTOVariabile manVars. All three start null, and the setters store the lists by
 * reference without copying them.
 */
package it.normenix.suite.statocivile.pri.dto.atti;

import it.normenix.suite.statocivile.pri.dto.variabili.StcDTOVariabile;

import java.util.List;

public class StcDTOParamsForDatiStampa
{
	private List<String> codiciLogica; 
	private Long pkidTestata;
	private List<StcDTOVariabile> manVars;
	
	public List<String> getCodiciLogica() 
	{
		return codiciLogica;
	}
	
	public void setCodiciLogica(List<String> codiciLogica) 
	{
		this.codiciLogica = codiciLogica;
	}
	
	public Long getPkidTestata() 
	{
		return pkidTestata;
	}
	
	public void setPkidTestata(Long pkidTestata) 
	{
		this.pkidTestata = pkidTestata;
	}
	
	public List<StcDTOVariabile> getManVars() 
	{
		return manVars;
	}
	
	public void setManVars(List<StcDTOVariabile> manVars) 
	{
		this.manVars = manVars;
	}
	
}
