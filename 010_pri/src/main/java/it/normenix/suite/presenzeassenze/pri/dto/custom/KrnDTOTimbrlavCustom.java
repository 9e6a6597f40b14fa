/*
 * Extends KrnDTOTimbrlav with five extra fields (numMatricola, cognome, nome, dataNascita,
 * codiceFiscale) and adds a copy constructor that seeds the inherited part from an existing
 * instance.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTimbrlav;

import java.util.Date;

public class KrnDTOTimbrlavCustom extends KrnDTOTimbrlav {
	private Integer numMatricola;
	private String cognome;
	private String nome;
	private Date dataNascita;
	private String codiceFiscale;
	
	/**
	 * Leaves every field at its default; the five added fields are filled only through their
	 * setters.
	 */
	public KrnDTOTimbrlavCustom() {
	}
	
	/**
	 * Copies sixteen inherited properties one at a time, reading each from the source's getter and
	 * writing it through this object's setter. Inherited properties not in the list keep their
	 * defaults, and the five added fields stay null. A null dto throws NullPointerException at the
	 * first getter call.
	 */
	public KrnDTOTimbrlavCustom(KrnDTOTimbrlav dto) {
		this.setDtaOffset(dto.getDtaOffset());
		this.setQtaGgoffset(dto.getQtaGgoffset());
		this.setCodEuorig(dto.getCodEuorig());
		this.setDesTracciabilita(dto.getDesTracciabilita());
		this.setFlgAnnullata(dto.getFlgAnnullata());
		this.setQtaOrder(dto.getQtaOrder());
		this.setCodEu(dto.getCodEu());
		this.setDtaTimbratura(dto.getDtaTimbratura());
		this.setDtaTimborig(dto.getDtaTimborig());
		this.setFlgInsautomatico(dto.getFlgInsautomatico());
		this.setCartellino(dto.getCartellino());
		this.setErrore(dto.getErrore());
		this.setOrolobadge(dto.getOrolobadge());
		this.setCautimbra(dto.getCautimbra());
		this.setCautimbraorig(dto.getCautimbraorig());
		this.setAutortimb(dto.getAutortimb());
	}

	public void setNumMatricola(Integer numMatricola) {
		this.numMatricola = numMatricola;
	}

	public Integer getNumMatricola() {
		return numMatricola;
	}

	public void setCognome(String cognome) {
		this.cognome = cognome;
	}

	public String getCognome() {
		return cognome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getNome() {
		return nome;
	}

	public void setDataNascita(Date dataNascita) {
		this.dataNascita = dataNascita;
	}

	public Date getDataNascita() {
		return dataNascita;
	}

	public void setCodiceFiscale(String codiceFiscale) {
		this.codiceFiscale = codiceFiscale;
	}

	public String getCodiceFiscale() {
		return codiceFiscale;
	}

}
