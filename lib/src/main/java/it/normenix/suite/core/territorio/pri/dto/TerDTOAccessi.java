/*
 * Carries one access of a municipality area as a DTO. The address parts are plain strings, and the
 * area, the municipality and the use destination are light pkid references. TerAccessiMapperImpl
 * fills it and reads it field by field. It holds no logic of its own, only the values the mapper
 * copies in and out.
 */
package it.normenix.suite.core.territorio.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** An access (street number) on an area of a municipality, as the territory's DTO carries it. */
public class TerDTOAccessi extends CdtDTOPkBase {

	private String cap;
	private String desLocalitaPostale;
	/**
	 * Light reference to the area. TerAccessiMapperImpl resolves it back to a TerDACAree. It
	 * resolves comune to a TerDACComuni and destinazioneUso to a TerDACDestinazioniUso in the same
	 * way.
	 */
	private CdtDTOPkLite area;
	private CdtDTOPkLite comune;
	/**
	 * Kept as a String, so the mapper copies the street number unchanged, with no numeric parsing.
	 */
	private String civico;
	private String lettera;
	private String corte;
	private String scala;
	private String interno;
	private String piano;
	private CdtDTOPkLite destinazioneUso;

	public String getCap() {
		return cap;
	}

	public void setCap(String cap) {
		this.cap = cap;
	}

	public String getDesLocalitaPostale() {
		return desLocalitaPostale;
	}

	public void setDesLocalitaPostale(String desLocalitaPostale) {
		this.desLocalitaPostale = desLocalitaPostale;
	}

	public CdtDTOPkLite getArea() {
		return area;
	}

	public void setArea(CdtDTOPkLite area) {
		this.area = area;
	}

	public CdtDTOPkLite getComune() {
		return comune;
	}

	public void setComune(CdtDTOPkLite comune) {
		this.comune = comune;
	}

	public String getCivico() {
		return civico;
	}

	public void setCivico(String civico) {
		this.civico = civico;
	}

	public String getLettera() {
		return lettera;
	}

	public void setLettera(String lettera) {
		this.lettera = lettera;
	}

	public String getCorte() {
		return corte;
	}

	public void setCorte(String corte) {
		this.corte = corte;
	}

	public String getScala() {
		return scala;
	}

	public void setScala(String scala) {
		this.scala = scala;
	}

	public String getInterno() {
		return interno;
	}

	public void setInterno(String interno) {
		this.interno = interno;
	}

	public String getPiano() {
		return piano;
	}

	public void setPiano(String piano) {
		this.piano = piano;
	}

	public CdtDTOPkLite getDestinazioneUso() {
		return destinazioneUso;
	}

	public void setDestinazioneUso(CdtDTOPkLite destinazioneUso) {
		this.destinazioneUso = destinazioneUso;
	}
}
