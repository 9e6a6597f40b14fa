/*
 * Describes one report parameter as a tipo and a chiave plus one value, held in one of five typed
 * slots: String, Date, Boolean, Double or Long. Each value constructor first runs the two-argument
 * constructor, then fills only the slot that matches its argument type and leaves the other four
 * null.
 */
package it.normenix.suite.cop.pri.dto.accentratore.soggetto;

import java.util.Date;

public class CopDTORptParametri {
	
	
	/**
	 * Declaring these constructors removes the implicit no-arg constructor, so every instance is
	 * built with a tipo and a chiave.
	 */
	public CopDTORptParametri(String tipo, String chiave) {
		this.tipo = tipo;
		this.chiave = chiave;
	}
	
	public CopDTORptParametri(String tipo, String chiave, String valore) {
		this(tipo, chiave);
		this.valore = valore;
	}
	
	public CopDTORptParametri(String tipo, String chiave, Date valore) {
		this(tipo, chiave);
		this.valoreDate = valore;
	}
	
	public CopDTORptParametri(String tipo, String chiave, Boolean valore) {
		this(tipo, chiave);
		this.valoreBoolean = valore;
	}
	
	public CopDTORptParametri(String tipo, String chiave, Double valore) {
		this(tipo, chiave);
		this.valoreDouble = valore;
	}
	
	/**
	 * The overload is chosen by static type. An argument of 5L reaches this constructor and sets
	 * valoreLong to 5, but a bare int literal matches no overload and does not compile. A null
	 * literal as the third argument is ambiguous across all five value overloads.
	 */
	public CopDTORptParametri(String tipo, String chiave, Long valore) {
		this(tipo, chiave);
		this.valoreLong = valore;
	}



	public void setTipo(String tipo) {
		this.tipo = tipo;
	}
	public String getTipo() {
		return tipo;
	}
	public void setChiave(String chiave) {
		this.chiave = chiave;
	}
	public String getChiave() {
		return chiave;
	}
	public void setValore(String valore) {
		this.valore = valore;
	}
	public String getValore() {
		return valore;
	}
	
	
	/**
	 * @param valoreBoolean the valoreBoolean to set
	 */
	public void setValoreBoolean(Boolean valoreBoolean) {
		this.valoreBoolean = valoreBoolean;
	}
	/**
	 * @return the valoreBoolean
	 */
	public Boolean getValoreBoolean() {
		return valoreBoolean;
	}
	
	
	
	public void setValoreDouble(Double valoreDouble) {
		this.valoreDouble = valoreDouble;
	}
	public Double getValoreDouble() {
		return valoreDouble;
	}
	
	
	/**
	 * @param valoreDate the valoreDate to set
	 */
	public void setValoreDate(Date valoreDate) {
		this.valoreDate = valoreDate;
	}
	/**
	 * @return the valoreDate
	 */
	public Date getValoreDate() {
		return valoreDate;
	}

	public void setValoreLong(Long valoreLong) {
		this.valoreLong = valoreLong;
	}
	public Long getValoreLong() {
		return valoreLong;
	}
	
	
	
	private String 			tipo;
	private String			chiave;
	private String 			valore;
	private Boolean         valoreBoolean; 
	private Double 			valoreDouble;
	private Long   			valoreLong;
	private Date   			valoreDate;
	

}
