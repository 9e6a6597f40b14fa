/*
 * Holds one row of a person record as a plain bean, inheriting whatever CdtDTOPkBase declares and
 * adding Strings and Integers of its own. No field is a Date: datauvar and datanasc are Integers
 * and datamorte is a String. Turning them into dates is left to whoever reads them, and this class
 * gives no format. Each setter stores its argument as given.
 */
package it.normenix.suite.indicegenerale.pri.dto.integration;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;

@SuppressWarnings("serial")
public class An1DTOViewAltraAnagrafe extends CdtDTOPkBase {
	
	/**
	 * Integer-typed, so the value cannot keep leading zeros; datamorte, by contrast, is a String.
	 */
	private Integer datauvar;
	private String datamorte;
	private String promorte;
	private String commorte;
	private String statosog;
	private String scares;
	private String intres;
	private String espres;
	/**
	 * numres is an Integer while the neighbouring espres and intres are Strings, so a value with
	 * letters or leading zeros cannot be stored in this field.
	 */
	private Integer numres;
	private String viares;
	private String topres;
	private String prores;
	private String comres;
	/**
	 * codfiscp is kept as free text with no length or format check.
	 */
	private String codfiscp;
	private String pronasc;
	private String comnasc;
	private Integer datanasc;
	private String sesso;
	private String nome;
	private String cognome;
	/**
	 * Same name and String type as idAna in An1DTOAnagrafeMunicipia.
	 */
	private String idAna;
	/**
	 * desIndirizzo is separate from viares, numres and the other fields; nothing here derives it
	 * from them, so it holds only what a caller sets.
	 */
	private String desIndirizzo;

	public void setDatauvar(Integer datauvar) {
		this.datauvar = datauvar;
	}
	public Integer getDatauvar() {
		return datauvar;
	}
	public void setDatamorte(String datamorte) {
		this.datamorte = datamorte;
	}
	public String getDatamorte() {
		return datamorte;
	}
	public void setPromorte(String promorte) {
		this.promorte = promorte;
	}
	public String getPromorte() {
		return promorte;
	}
	public void setCommorte(String commorte) {
		this.commorte = commorte;
	}
	public String getCommorte() {
		return commorte;
	}
	public void setStatosog(String statosog) {
		this.statosog = statosog;
	}
	public String getStatosog() {
		return statosog;
	}
	public void setScares(String scares) {
		this.scares = scares;
	}
	public String getScares() {
		return scares;
	}
	public void setIntres(String intres) {
		this.intres = intres;
	}
	public String getIntres() {
		return intres;
	}
	public void setEspres(String espres) {
		this.espres = espres;
	}
	public String getEspres() {
		return espres;
	}
	public void setNumres(Integer numres) {
		this.numres = numres;
	}
	public Integer getNumres() {
		return numres;
	}
	public void setViares(String viares) {
		this.viares = viares;
	}
	public String getViares() {
		return viares;
	}
	public void setTopres(String topres) {
		this.topres = topres;
	}
	public String getTopres() {
		return topres;
	}
	public void setProres(String prores) {
		this.prores = prores;
	}
	public String getProres() {
		return prores;
	}
	public void setComres(String comres) {
		this.comres = comres;
	}
	public String getComres() {
		return comres;
	}
	public void setCodfiscp(String codfiscp) {
		this.codfiscp = codfiscp;
	}
	public String getCodfiscp() {
		return codfiscp;
	}
	public void setPronasc(String pronasc) {
		this.pronasc = pronasc;
	}
	public String getPronasc() {
		return pronasc;
	}
	public void setComnasc(String comnasc) {
		this.comnasc = comnasc;
	}
	public String getComnasc() {
		return comnasc;
	}
	public void setDatanasc(Integer datanasc) {
		this.datanasc = datanasc;
	}
	public Integer getDatanasc() {
		return datanasc;
	}
	public void setSesso(String sesso) {
		this.sesso = sesso;
	}
	public String getSesso() {
		return sesso;
	}
	public void setNome(String nome) {
		this.nome = nome;
	}
	public String getNome() {
		return nome;
	}
	public void setCognome(String cognome) {
		this.cognome = cognome;
	}
	public String getCognome() {
		return cognome;
	}
	public void setIdAna(String idAna) {
		this.idAna = idAna;
	}
	public String getIdAna() {
		return idAna;
	}

	public String getDesIndirizzo() {
		return desIndirizzo;
	}
	public void setDesIndirizzo(String desIndirizzo) {
		this.desIndirizzo = desIndirizzo;
	}




}
