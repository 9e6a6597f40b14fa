/*
 * Holds one item with a number, a description, an external code and a selection flag, on top of
 * the CdtDTOLogBase fields. The fields have no access modifier, so classes in this package can
 * read and write them without going through the accessors.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class KrnDTOVociReduct extends CdtDTOLogBase
{

	/**
	 * 
	 * VoceReduct[Custom]
	 * 
	 */
	
	public KrnDTOVociReduct() {};

	Integer numVoce;
	String desVoce ;
	Boolean flgSelez;
	String codVoceext;
	
public Integer getNumVoce() {
	return numVoce;
}

public void setNumVoce(Integer numVoce) {
	this.numVoce = numVoce;
}

public String getDesVoce() {
	return desVoce;
}

public void setDesVoce(String desVoce) {
	this.desVoce = desVoce;
}

public Boolean getFlgSelez() {
	return flgSelez;
}

public void setFlgSelez(Boolean flgSelez) {
	this.flgSelez = flgSelez;
}

public String getCodVoceext() {
	return codVoceext;
}
public void setCodVoceext(String codVoceext) {
	this.codVoceext = codVoceext;
}










	
	
}
