/*
 * Extends KrnDTOPrestDiGio with five extra fields: numMatricola, cognome, nome, dataNascita and
 * codiceFiscale. The copy constructor fills only the inherited values from a base instance, while
 * the five extras stay null until their setters are called.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOPrestDiGio;

import java.util.Date;

public class KrnDTOPrestDiGioCustom extends KrnDTOPrestDiGio {

	/**
	 * Leaves every inherited and extra field at its default, for callers that fill the object
	 * through setters.
	 */
	public KrnDTOPrestDiGioCustom() {
		
	}
	
	/**
	 * Calls a getter on dto for each copied value, so a null argument throws NullPointerException;
	 * values go straight to the inherited setters without conversion.
	 */
	public KrnDTOPrestDiGioCustom(KrnDTOPrestDiGio dto) {
		setDtaValidita(dto.getDtaValidita());
		setDtaOrainizio(dto.getDtaOrainizio());
		setDtaOrafine(dto.getDtaOrafine());
		
		setCartellino(dto.getCartellino());
		
		setGiustif(dto.getGiustif());
		
		
		setQtaCalc(dto.getQtaCalc());
		setQtaConf(dto.getQtaConf());
		
		setFlgComunconf(dto.getFlgComunconf());
		setFlgGiorno(dto.getFlgGiorno());
		setFlgInsautomatico(dto.getFlgInsautomatico());
		
		setDesNote(dto.getDesNote());
		setQtaAnno(dto.getQtaAnno());
		setQtaMese(dto.getQtaMese());
		setQtaCalcDec(dto.getQtaCalcDec());
		setQtaConfDec(dto.getQtaConfDec());
		setQtaCalcDecimi(dto.getQtaCalcDecimi());
		setQtaConfDecimi(dto.getQtaConfDecimi());
		setDesInfoRiep(dto.getDesInfoRiep());
	}
	
    /**
     * Filled by neither constructor; callers set them afterwards.
     */
    private Integer numMatricola;
    private String cognome;
    private String nome;
    private Date dataNascita;
    private String codiceFiscale;
    
	public void setNumMatricola( Integer numMatricola ) {
		this.numMatricola = numMatricola;
	}

	public Integer getNumMatricola() {
		return numMatricola;
	}

	public void setCognome( String cognome ) {
		this.cognome = cognome;
	}

	public String getCognome() {
		return cognome;
	}

	

	public void setNome( String nome ) {
		this.nome = nome;
	}

	public String getNome() {
		return nome;
	}

	/**
	 * Stores the caller's Date reference, so later changes to that Date object show up here.
	 */
	public void setDataNascita( Date dataNascita ) {
		this.dataNascita = dataNascita;
	}

	public Date getDataNascita() {
		return dataNascita;
	}

	public void setCodiceFiscale( String codiceFiscale ) {
		this.codiceFiscale = codiceFiscale;
	}

	public String getCodiceFiscale() {
		return codiceFiscale;
	}

}
