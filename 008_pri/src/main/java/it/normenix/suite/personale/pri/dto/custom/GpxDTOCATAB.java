/*
 * Holds sixteen values: two Long identifiers, a java.util.Date and thirteen Strings. Each sits
 * behind a getter and setter that only read or assign the field. Nothing is validated or derived,
 * and every field is null until set.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.Date;

public class GpxDTOCATAB {

	Long idRaplav;
	String tipoPers;
	Long idAnagUnica;
	/**
	 * nominativo is stored independently of nome and cognome. Nothing here builds one from the
	 * others, so setting one leaves the others unchanged.
	 */
	String nominativo;
	String codiceFiscale;
	String codSesso;
	/**
	 * Date is mutable and kept by reference: the setter stores the caller's object and the getter
	 * hands back that same object. Changing it afterwards, for example with setTime, therefore
	 * changes this record too.
	 */
	Date dataNascita;
	String posiz;
	String codQualif;
	/**
	 * codQualif2 and desLookup2 are fields separate from codQualif and desLookup, and nothing here
	 * keeps the paired values consistent.
	 */
	String codQualif2;
	String nome;
	String cognome;
	String codMotCessaz;
	String codMotAssunz;
	
	String desLookup;
	String desLookup2;
	
	public Long getIdRaplav() {
		return idRaplav;
	}
	public void setIdRaplav(Long idRaplav) {
		this.idRaplav = idRaplav;
	}
	public String getTipoPers() {
		return tipoPers;
	}
	public void setTipoPers(String tipoPers) {
		this.tipoPers = tipoPers;
	}
	public Long getIdAnagUnica() {
		return idAnagUnica;
	}
	public void setIdAnagUnica(Long idAnagUnica) {
		this.idAnagUnica = idAnagUnica;
	}
	public String getNominativo() {
		return nominativo;
	}
	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}
	public String getCodiceFiscale() {
		return codiceFiscale;
	}
	public void setCodiceFiscale(String codiceFiscale) {
		this.codiceFiscale = codiceFiscale;
	}
	public String getCodSesso() {
		return codSesso;
	}
	public void setCodSesso(String codSesso) {
		this.codSesso = codSesso;
	}
	public Date getDataNascita() {
		return dataNascita;
	}
	/**
	 * The codQualif accessors sit between the two dataNascita accessors, and declaration order in
	 * the class body has no effect on behaviour.
	 */
	public String getCodQualif() {
		return codQualif;
	}
	public void setCodQualif(String codQualif) {
		this.codQualif = codQualif;
	}
	public void setDataNascita(Date dataNascita) {
		this.dataNascita = dataNascita;
	}
	public String getPosiz() {
		return posiz;
	}
	public void setPosiz(String posiz) {
		this.posiz = posiz;
	}
	public String getCodQualif2() {
		return codQualif2;
	}
	public void setCodQualif2(String codQualif2) {
		this.codQualif2 = codQualif2;
	}
	public String getNome() {
		return nome;
	}
	public void setNome(String nome) {
		this.nome = nome;
	}
	public String getCognome() {
		return cognome;
	}
	public void setCognome(String cognome) {
		this.cognome = cognome;
	}
	public String getCodMotCessaz() {
		return codMotCessaz;
	}
	public void setCodMotCessaz(String codMotCessaz) {
		this.codMotCessaz = codMotCessaz;
	}
	public String getDesLookup() {
		return desLookup;
	}
	public void setDesLookup(String desLookup) {
		this.desLookup = desLookup;
	}
	public String getDesLookup2() {
		return desLookup2;
	}
	public void setDesLookup2(String desLookup2) {
		this.desLookup2 = desLookup2;
	}
	public String getCodMotAssunz() {
		return codMotAssunz;
	}
	public void setCodMotAssunz(String codMotAssunz) {
		this.codMotAssunz = codMotAssunz;
	}
	
	
}
