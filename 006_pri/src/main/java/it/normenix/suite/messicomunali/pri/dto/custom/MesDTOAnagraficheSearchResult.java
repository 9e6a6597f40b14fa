/*
 * Mutable bean for one search-result row that extends CdtDTOLogBase and holds its related entries
 * as CdtDTOPkLite values. Every accessor just stores or returns its field, so an unset field reads
 * as null.
 */
package it.normenix.suite.messicomunali.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class MesDTOAnagraficheSearchResult extends CdtDTOLogBase {
	
	private Long cod;
	private CdtDTOPkLite an1;
	private Integer tipo;
	private CdtDTOPkLite recapito;
	private Boolean flgRecapitoCessato;
	private CdtDTOPkLite zona;
	private CdtDTOPkLite enteAddebito;
	private CdtDTOPkLite enteRestituzione;
	/**
	 * These spese amounts are Integer, while MesDTOConfigWrapper holds fields with the same names
	 * as Double. Copying between the two needs an explicit conversion.
	 */
	private Integer speseDirittiNotifica;
	private Integer spesePostali;
	/**
	 * dataValiditaIni and dataValiditaFin are java.util.Date objects stored by reference, so a
	 * caller that mutates a Date after setting it also changes the value seen here. The bean does
	 * not enforce any order between the two dates.
	 */
	private Date dataValiditaIni;
	private Date dataValiditaFin;
	
	public void setCod(Long x) { cod = x; }
	public Long getCod() { return cod; }
	
	public void setAn1(CdtDTOPkLite x) { an1 = x; }
	public CdtDTOPkLite getAn1() { return an1; }
	
	public void setTipo(Integer x) { tipo = x; }
	public Integer getTipo() { return tipo; }
	
	public void setRecapito(CdtDTOPkLite x) { recapito = x; }
	public CdtDTOPkLite getRecapito() { return recapito; }
	
	public void setFlgRecapitoCessato(Boolean x) { flgRecapitoCessato = x; }
	public Boolean getFlgRecapitoCessato() { return flgRecapitoCessato; }
	
	public void setZona(CdtDTOPkLite x) { zona = x; }
	public CdtDTOPkLite getZona() { return zona; }
	
	public void setEnteAddebito(CdtDTOPkLite x) { enteAddebito = x; }
	public CdtDTOPkLite getEnteAddebito() { return enteAddebito; }
	
	public void setEnteRestituzione(CdtDTOPkLite x) { enteRestituzione = x; }
	public CdtDTOPkLite getEnteRestituzione() { return enteRestituzione; }
	
	public void setSpeseDirittiNotifica(Integer x) { speseDirittiNotifica = x; }
	public Integer getSpeseDirittiNotifica() { return speseDirittiNotifica; }
	
	public void setSpesePostali(Integer x) { spesePostali = x; }
	public Integer getSpesePostali() { return spesePostali; }
	
	public void setDataValiditaIni(Date x) { dataValiditaIni = x; }
	public Date getDataValiditaIni() { return dataValiditaIni; }
	
	public void setDataValiditaFin(Date x) { dataValiditaFin = x; }
	public Date getDataValiditaFin() { return dataValiditaFin; }
}
