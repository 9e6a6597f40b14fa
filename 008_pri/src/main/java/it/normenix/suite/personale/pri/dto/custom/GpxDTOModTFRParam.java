/*
 * Bundles a query given as three separate String pieces and a raw List of query parameters,
 * together with a byte array and two more raw Lists, on top of the CdtDTOLogBase base. Accessors
 * store and return each value as is.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOModTFRParam extends CdtDTOLogBase {
private String from;
private String where;
private String OBy;
/**
 * These Lists are raw types, so their elements come back as Object and need casts where they are
 * read.
 */
private java.util.List parQuery;
private byte[] logoInps;
private java.util.List lstIstituti;
private java.util.List lstRapLav;



public void setFrom(String from){
	this.from = from;
}
public String getFrom(){
	return this.from;
}
public void setWhere(String where){
	this.where = where;
}
public String getWhere(){
	return this.where;
}
public void setOBy(String OBy){
	this.OBy = OBy;
}
public String getOBy(){
	return this.OBy;
}
public void setParQuery(java.util.List parQuery){
	this.parQuery = parQuery;
}
public java.util.List getParQuery(){
	return this.parQuery;
}
public void setLogoInps(byte[] logoInps){
	this.logoInps = logoInps;
}
public byte[] getLogoInps(){
	return this.logoInps;
}
public void setLstIstituti(java.util.List lstIstituti){
	this.lstIstituti = lstIstituti;
}
public java.util.List getLstIstituti(){
	return this.lstIstituti;
}
public void setLstRapLav(java.util.List lstRapLav){
	this.lstRapLav = lstRapLav;
}
public java.util.List getLstRapLav(){
	return this.lstRapLav;
}
}
