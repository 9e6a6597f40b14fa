/*
 * Holds fourteen values: a Long, a java.util.Date, five Strings and seven Integer fields, anni0
 * through anni6. Each has a getter and setter that only read or assign it. Nothing is computed,
 * and every field is null until set.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.Date;

public class GpxDTOCATABB1E {
	
	String desLookup;
	String codSesso;
	Long idAnagUnica;
	String cognome;
	String nome;
	String codiceFiscale;
	/**
	 * The Date is stored and returned as the caller's mutable object, not a copy.
	 */
	Date dataNascita;
	/**
	 * anni0 to anni6 are seven separate fields indexed 0 to 6, and anni7 does not exist. No array
	 * sits behind them, so code filling them by index must map each index to its own setter.
	 */
	Integer anni0;
	Integer anni1;
	Integer anni2;
	Integer anni3;
	Integer anni4;
	Integer anni5;
	Integer anni6;
	
	
	
	public String getDesLookup() {
		return desLookup;
	}
	public String getCodSesso() {
		return codSesso;
	}
	public void setCodSesso(String codSesso) {
		this.codSesso = codSesso;
	}
	public void setDesLookup(String desLookup) {
		this.desLookup = desLookup;
	}
	public Long getIdAnagUnica() {
		return idAnagUnica;
	}
	public void setIdAnagUnica(Long idAnagUnica) {
		this.idAnagUnica = idAnagUnica;
	}
	public String getCognome() {
		return cognome;
	}
	public void setCognome(String cognome) {
		this.cognome = cognome;
	}
	public String getNome() {
		return nome;
	}
	public void setNome(String nome) {
		this.nome = nome;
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
	/**
	 * These getters return null for unset values. Arithmetic such as getAnni0() + 1 unboxes the
	 * value and throws NullPointerException when it is null.
	 */
	public Integer getAnni0() {
		return anni0;
	}
	/**
	 * Setters accept any Integer, including negatives and null, with no range check.
	 */
	public void setAnni0(Integer anni0) {
		this.anni0 = anni0;
	}
	public Integer getAnni1() {
		return anni1;
	}
	public void setAnni1(Integer anni1) {
		this.anni1 = anni1;
	}
	public Integer getAnni2() {
		return anni2;
	}
	public void setAnni2(Integer anni2) {
		this.anni2 = anni2;
	}
	public Integer getAnni3() {
		return anni3;
	}
	public void setAnni3(Integer anni3) {
		this.anni3 = anni3;
	}
	public Integer getAnni4() {
		return anni4;
	}
	public void setAnni4(Integer anni4) {
		this.anni4 = anni4;
	}
	public Integer getAnni5() {
		return anni5;
	}
	public void setAnni5(Integer anni5) {
		this.anni5 = anni5;
	}
	public Integer getAnni6() {
		return anni6;
	}
	public void setAnni6(Integer anni6) {
		this.anni6 = anni6;
	}

	
	
	
}
