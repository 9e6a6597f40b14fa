/*
 * Holds eight values: five Strings, a Long, a java.util.Date and a Double mesiUomo. Each has a
 * getter and setter that only read or assign it, and every field starts as null.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.Date;

public class GpxDTOCATAB2 {
	String desRapporto;
	String desLookup;
	String codSesso;	
	Long idAnagUnica;
	String nominativo;
	String codiceFiscale;
	/**
	 * The Date is stored and returned as the same mutable object, so a caller that alters it
	 * alters this record.
	 */
	Date dataNascita;
	/**
	 * mesiUomo may hold fractions or null. Unboxing null to a primitive double throws
	 * NullPointerException.
	 */
	Double mesiUomo;
	
	
	public String getDesRapporto() {
		return desRapporto;
	}
	public void setDesRapporto(String desRapporto) {
		this.desRapporto = desRapporto;
	}
	public String getDesLookup() {
		return desLookup;
	}
	public void setDesLookup(String desLookup) {
		this.desLookup = desLookup;
	}
	public String getCodSesso() {
		return codSesso;
	}
	public void setCodSesso(String codSesso) {
		this.codSesso = codSesso;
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
	public Date getDataNascita() {
		return dataNascita;
	}
	public void setDataNascita(Date dataNascita) {
		this.dataNascita = dataNascita;
	}
	public Double getMesiUomo() {
		return mesiUomo;
	}
	public void setMesiUomo(Double mesiUomo) {
		this.mesiUomo = mesiUomo;
	}
	
	
}
