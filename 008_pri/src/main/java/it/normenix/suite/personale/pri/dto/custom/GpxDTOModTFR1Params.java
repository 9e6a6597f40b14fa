/*
 * Holds thirteen configuration values as plain Strings on top of the CdtDTOPkBase base, each with
 * a setter and a getter that store and return it unchanged. Values that look like dates, years or
 * lists are kept as raw text here, so any parsing or splitting happens in the code that reads
 * them.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;

public class GpxDTOModTFR1Params extends CdtDTOPkBase {

/**
 * Field and accessor names are kept in upper case. JavaBeans introspection does not decapitalise a
 * name whose first two letters are upper case, so getFILE_PATH exposes a property called
 * FILE_PATH, not fILE_PATH.
 */
private String FILE_PATH;
private String TIPO_TFR;
private String EXT_FILE;
private String IWRAP;
/**
 * Kept as a String rather than a Date, so no format is enforced when it is set.
 */
private String DTA_ISCRIZTFR;
private String VOX_ASSENZE;
private String STS_ASSENZE;
private String VOX_STIPTAB;
private String VOX_ALTREIND;
private String VOX_TREDIC;
/**
 * A single String rather than a collection, so how it is split into parts is left to the reader.
 */
private String LST_ISTITUTI;
private String DES_SEDE_PROV;
private String ANNO_EFF_13;



public void setFILE_PATH(String FILE_PATH){
	this.FILE_PATH = FILE_PATH;
}
public String getFILE_PATH(){
	return this.FILE_PATH;
}
public void setTIPO_TFR(String TIPO_TFR){
	this.TIPO_TFR = TIPO_TFR;
}
public String getTIPO_TFR(){
	return this.TIPO_TFR;
}
public void setEXT_FILE(String EXT_FILE){
	this.EXT_FILE = EXT_FILE;
}
public String getEXT_FILE(){
	return this.EXT_FILE;
}
public void setIWRAP(String IWRAP){
	this.IWRAP = IWRAP;
}
public String getIWRAP(){
	return this.IWRAP;
}
public void setDTA_ISCRIZTFR(String DTA_ISCRIZTFR){
	this.DTA_ISCRIZTFR = DTA_ISCRIZTFR;
}
public String getDTA_ISCRIZTFR(){
	return this.DTA_ISCRIZTFR;
}
public void setVOX_ASSENZE(String VOX_ASSENZE){
	this.VOX_ASSENZE = VOX_ASSENZE;
}
public String getVOX_ASSENZE(){
	return this.VOX_ASSENZE;
}
public void setSTS_ASSENZE(String STS_ASSENZE){
	this.STS_ASSENZE = STS_ASSENZE;
}
public String getSTS_ASSENZE(){
	return this.STS_ASSENZE;
}
public void setVOX_STIPTAB(String VOX_STIPTAB){
	this.VOX_STIPTAB = VOX_STIPTAB;
}
public String getVOX_STIPTAB(){
	return this.VOX_STIPTAB;
}
public void setVOX_ALTREIND(String VOX_ALTREIND){
	this.VOX_ALTREIND = VOX_ALTREIND;
}
public String getVOX_ALTREIND(){
	return this.VOX_ALTREIND;
}
public void setVOX_TREDIC(String VOX_TREDIC){
	this.VOX_TREDIC = VOX_TREDIC;
}
public String getVOX_TREDIC(){
	return this.VOX_TREDIC;
}
public void setLST_ISTITUTI(String LST_ISTITUTI){
	this.LST_ISTITUTI = LST_ISTITUTI;
}
public String getLST_ISTITUTI(){
	return this.LST_ISTITUTI;
}
public void setDES_SEDE_PROV(String DES_SEDE_PROV){
	this.DES_SEDE_PROV = DES_SEDE_PROV;
}
public String getDES_SEDE_PROV(){
	return this.DES_SEDE_PROV;
}
public void setANNO_EFF_13(String ANNO_EFF_13){
	this.ANNO_EFF_13 = ANNO_EFF_13;
}
public String getANNO_EFF_13(){
	return this.ANNO_EFF_13;
}
}
