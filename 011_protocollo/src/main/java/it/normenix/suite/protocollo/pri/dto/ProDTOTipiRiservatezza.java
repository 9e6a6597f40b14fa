/*
 * Holds a set of Boolean switches plus an aoo id, a level string, notes and an acl id, exposed
 * through plain getters and setters over CdtDTOLogBase with no checks. All eight flags start as
 * FALSE, so a new instance has every switch off until it is set. The two Long ids, livello and
 * note start as null.
 */
package it.normenix.suite.protocollo.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class ProDTOTipiRiservatezza extends CdtDTOLogBase {

	private Long idAoo;
	private String livello;
	/**
	 * Each FALSE default holds only until a setter runs; passing null stores null, so unboxing a
	 * getter result into a boolean can then throw a NullPointerException.
	 */
	private Boolean flgMittdest = Boolean.FALSE;
	private Boolean flgMittdestCitta = Boolean.FALSE;
	private Boolean flgAltriMittdest = Boolean.FALSE;
	private Boolean flgOggetto = Boolean.FALSE;
	private Boolean flgAllegati = Boolean.FALSE;
	private Boolean flgUffDest = Boolean.FALSE;
	private Boolean flgDifferito = Boolean.FALSE;
	/**
	 * Here flgCessato defaults to FALSE, unlike the field of the same name in ProDTOMezziInvio,
	 * which starts as null.
	 */
	private Boolean flgCessato = Boolean.FALSE;
	private String note;
	private Long idAcl;

	public void setIdAoo(Long idAoo) {
		this.idAoo = idAoo;
	}

	public Long getIdAoo() {
		return idAoo;
	}

	public void setLivello(String livello) {
		this.livello = livello;
	}

	public String getLivello() {
		return livello;
	}

	public void setFlgMittdest(Boolean flgMittdest) {
		this.flgMittdest = flgMittdest;
	}

	public Boolean getFlgMittdest() {
		return flgMittdest;
	}

	public void setFlgMittdestCitta(Boolean flgMittdestCitta) {
		this.flgMittdestCitta = flgMittdestCitta;
	}

	public Boolean getFlgMittdestCitta() {
		return flgMittdestCitta;
	}

	public void setFlgAltriMittdest(Boolean flgAltriMittdest) {
		this.flgAltriMittdest = flgAltriMittdest;
	}

	public Boolean getFlgAltriMittdest() {
		return flgAltriMittdest;
	}

	public void setFlgOggetto(Boolean flgOggetto) {
		this.flgOggetto = flgOggetto;
	}

	public Boolean getFlgOggetto() {
		return flgOggetto;
	}

	public void setFlgAllegati(Boolean flgAllegati) {
		this.flgAllegati = flgAllegati;
	}

	public Boolean getFlgAllegati() {
		return flgAllegati;
	}

	public void setFlgUffDest(Boolean flgUffDest) {
		this.flgUffDest = flgUffDest;
	}

	public Boolean getFlgUffDest() {
		return flgUffDest;
	}

	public void setFlgDifferito(Boolean flgDifferito) {
		this.flgDifferito = flgDifferito;
	}

	public Boolean getFlgDifferito() {
		return flgDifferito;
	}

	public void setFlgCessato(Boolean flgCessato) {
		this.flgCessato = flgCessato;
	}

	public Boolean getFlgCessato() {
		return flgCessato;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getNote() {
		return note;
	}

	public void setIdAcl(Long idAcl) {
		this.idAcl = idAcl;
	}

	public Long getIdAcl() {
		return idAcl;
	}

}
