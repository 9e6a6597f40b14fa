/*
 * Carries a set of values for one filter request: a Long identifier, Integer numbers and
 * year/month pairs, text descriptions, a GpxDTOTipotass reference and three lists of integers. The
 * class has no constructor and no logic beyond paired getters and setters. Every field stays null
 * until its setter is called, and nothing checks ranges or consistency between fields.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOTipotass;

import java.util.List;

public class GpxDTOFiltroDettRCF {
	/**
	 * All fields use wrapper types, so an unset value reads as null; unboxing one into an int or
	 * long throws NullPointerException, so callers must check first.
	 */
	private Long identificativo;
	private Integer matricola;
	private String cognome;
	private Integer annoTassazione;
	private Integer annoVoci;
	/**
	 * meseVoci is an unchecked Integer: any value, including 0, 13 or a negative number, is stored
	 * as given.
	 */
	private Integer meseVoci;
	private String descrVoci;
	private Integer annoContributi;
	private Integer meseContributi;
	private String descrContributi;
	/**
	 * Held by reference: the setter keeps the object passed in, so later changes made to it
	 * through either side are shared.
	 */
	private GpxDTOTipotass gpxDTOTipotass;
	private List<Integer> listNumVoci;
	private List<Integer> idValGrvox;
	private List<Integer> listPkidContrib;
	private String codIstituto;

	public void setIdentificativo(Long identificativo) {
		this.identificativo = identificativo;
	}

	public Long getIdentificativo() {
		return identificativo;
	}

	public void setMatricola(Integer matricola) {
		this.matricola = matricola;
	}

	public Integer getMatricola() {
		return matricola;
	}

	public void setCognome(String cognome) {
		this.cognome = cognome;
	}

	public String getCognome() {
		return cognome;
	}

	public void setAnnoTassazione(Integer annoTassazione) {
		this.annoTassazione = annoTassazione;
	}

	public Integer getAnnoTassazione() {
		return annoTassazione;
	}

	public void setAnnoVoci(Integer annoVoci) {
		this.annoVoci = annoVoci;
	}

	public Integer getAnnoVoci() {
		return annoVoci;
	}

	public void setMeseVoci(Integer meseVoci) {
		this.meseVoci = meseVoci;
	}

	public Integer getMeseVoci() {
		return meseVoci;
	}

	public void setDescrVoci(String descrVoci) {
		this.descrVoci = descrVoci;
	}

	public String getDescrVoci() {
		return descrVoci;
	}

	public void setAnnoContributi(Integer annoContributi) {
		this.annoContributi = annoContributi;
	}

	public Integer getAnnoContributi() {
		return annoContributi;
	}

	public void setMeseContributi(Integer meseContributi) {
		this.meseContributi = meseContributi;
	}

	public Integer getMeseContributi() {
		return meseContributi;
	}

	public void setDescrContributi(String descrContributi) {
		this.descrContributi = descrContributi;
	}

	public String getDescrContributi() {
		return descrContributi;
	}

	public void setGpxDTOTipotass(GpxDTOTipotass gpxDTOTipotass) {
		this.gpxDTOTipotass = gpxDTOTipotass;
	}

	public GpxDTOTipotass getGpxDTOTipotass() {
		return gpxDTOTipotass;
	}

	/**
	 * The setter stores the list itself, not a copy, and the getter returns that same list, so
	 * adding to or clearing it on either side changes what this object holds; a null list is also
	 * accepted.
	 */
	public void setListNumVoci(List<Integer> listNumVoci) {
		this.listNumVoci = listNumVoci;
	}

	public List<Integer> getListNumVoci() {
		return listNumVoci;
	}

	public void setIdValGrvox(List<Integer> idValGrvox) {
		this.idValGrvox = idValGrvox;
	}

	public List<Integer> getIdValGrvox() {
		return idValGrvox;
	}

	public void setListPkidContrib(List<Integer> listPkidContrib) {
		this.listPkidContrib = listPkidContrib;
	}

	public List<Integer> getListPkidContrib() {
		return listPkidContrib;
	}

	public void setCodIstituto(String codIstituto) {
		this.codIstituto = codIstituto;
	}

	public String getCodIstituto() {
		return codIstituto;
	}

}
