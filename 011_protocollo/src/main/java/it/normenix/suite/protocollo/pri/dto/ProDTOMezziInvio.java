/*
 * Holds the attributes of one entry as plain mutable properties on top of CdtDTOLogBase, with one
 * getter and one setter per field and no logic or validation between them. Three Boolean flags
 * start as FALSE. flgCessato and every other wrapper field start as null, so callers must handle
 * null until a setter runs.
 */
package it.normenix.suite.protocollo.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class ProDTOMezziInvio extends CdtDTOLogBase {

	private String des;
	private Integer tipoMittdest;
	private String nome;
	private String note;
	/**
	 * Unlike the flags below, this one has no default, so getFlgCessato returns null rather than
	 * FALSE on a fresh instance.
	 */
	private Boolean flgCessato;
	/**
	 * The FALSE default only covers construction; calling the setter with null replaces it, so the
	 * getter can still return null.
	 */
	private Boolean flgIndeterminato = Boolean.FALSE;
	private Boolean flgDocPrincipaleFirmato = Boolean.FALSE;
	/**
	 * Stored as a binary floating-point Double exactly as given, with no rounding or range check
	 * here.
	 */
	private Double costoSpedizione;
	private Integer tipoSpedizione;
	private Integer ordine;
	private String codiceInterno;
	private Boolean flgNumDocObbligatorio = Boolean.FALSE;

	public void setDes(String des) {
		this.des = des;
	}

	public String getDes() {
		return des;
	}

	public void setTipoMittdest(Integer tipoMittdest) {
		this.tipoMittdest = tipoMittdest;
	}

	public Integer getTipoMittdest() {
		return tipoMittdest;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getNome() {
		return nome;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getNote() {
		return note;
	}

	public void setFlgCessato(Boolean flgCessato) {
		this.flgCessato = flgCessato;
	}

	public Boolean getFlgCessato() {
		return flgCessato;
	}

	public void setFlgIndeterminato(Boolean flgIndeterminato) {
		this.flgIndeterminato = flgIndeterminato;
	}

	public Boolean getFlgIndeterminato() {
		return flgIndeterminato;
	}

	public void setFlgDocPrincipaleFirmato(Boolean flgDocPrincipaleFirmato) {
		this.flgDocPrincipaleFirmato = flgDocPrincipaleFirmato;
	}

	public Boolean getFlgDocPrincipaleFirmato() {
		return flgDocPrincipaleFirmato;
	}

	public void setCostoSpedizione(Double costoSpedizione) {
		this.costoSpedizione = costoSpedizione;
	}

	public Double getCostoSpedizione() {
		return costoSpedizione;
	}

	public void setTipoSpedizione(Integer tipoSpedizione) {
		this.tipoSpedizione = tipoSpedizione;
	}

	public Integer getTipoSpedizione() {
		return tipoSpedizione;
	}

	public void setOrdine(Integer ordine) {
		this.ordine = ordine;
	}

	public Integer getOrdine() {
		return ordine;
	}

    public void setCodiceInterno(String codiceInterno) {
    	this.codiceInterno = codiceInterno;
    }

    public String getCodiceInterno() {
    	return codiceInterno;
    }

    public void setFlgNumDocObbligatorio(Boolean flgNumDocObbligatorio) {
    	this.flgNumDocObbligatorio = flgNumDocObbligatorio;
    }

    public Boolean getFlgNumDocObbligatorio() {
    	return flgNumDocObbligatorio;
    }

}
