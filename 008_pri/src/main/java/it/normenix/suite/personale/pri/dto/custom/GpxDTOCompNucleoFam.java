/*
 * Adds extra per-relative data to GpxDTOFamiliare: identity fields, two income amounts, a share
 * value and several yes/no flags. Each field has a plain getter and setter with no validation, and
 * no field depends on another. Every field except indexCUD starts at its Java default: null for
 * objects, 0.0 for doubles, false for booleans. So a reader must allow for a null codRelazione,
 * dtaNasc, idFam or flgInabile.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOFamiliare;

import java.util.Date;

public class GpxDTOCompNucleoFam extends GpxDTOFamiliare{
	private Long codRelazione;
	private Date dtaNasc;
	private Long	idFam;
	private String  nominativo;
	private String  codiceFiscale;
	/**
	 * Primitive doubles, so an amount that was never set reads as 0.0, not null; this class cannot
	 * tell "not given" apart from "zero".
	 */
	private double 	impReddlavdip;
	private double  impReddAltro;
	private boolean associato;
	/**
	 * Set to "U" when the object is built; setIndexCUD can replace it with any string, null
	 * included.
	 */
	private String 	indexCUD="U";
	private boolean flgOrfano;
	/**
	 * carico and prcCarico are stored independently: setting one does not change the other.
	 */
	private boolean carico;
	private double prcCarico;
	private boolean flgAsscon;
	/**
	 * A boxed Boolean, unlike the other flags, so it has three states: null when never set, true
	 * and false. Callers that unbox it must check for null first.
	 */
	private Boolean flgInabile;
	/**
	 * Its accessor is named getFlgEscludi rather than isFlgEscludi; bean introspection accepts
	 * either form for a primitive boolean.
	 */
	private boolean flgEscludi;
	
	public Date getDtaNasc() {
		return dtaNasc;
	}
	public void setDtaNasc(Date dtaNasc) {
		this.dtaNasc = dtaNasc;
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
	public double getImpReddlavdip() {
		return impReddlavdip;
	}
	public void setImpReddlavdip(double impReddlavdip) {
		this.impReddlavdip = impReddlavdip;
	}
	public double getImpReddAltro() {
		return impReddAltro;
	}
	public void setImpReddAltro(double impReddAltro) {
		this.impReddAltro = impReddAltro;
	}
	public String getIndexCUD() {
		return indexCUD;
	}
	public void setIndexCUD(String indexCUD) {
		this.indexCUD = indexCUD;
	}
	public boolean isAssociato() {
		return associato;
	}
	public void setAssociato(boolean associato) {
		this.associato = associato;
	}
	public boolean isFlgOrfano() {
		return flgOrfano;
	}
	public void setFlgOrfano(boolean flgOrfano) {
		this.flgOrfano = flgOrfano;
	}
	public boolean isCarico() {
		return carico;
	}
	public void setCarico(boolean carico) {
		this.carico = carico;
	}
	public double getPrcCarico() {
		return prcCarico;
	}
	public void setPrcCarico(double prcCarico) {
		this.prcCarico = prcCarico;
	}
	public boolean isFlgAsscon() {
		return flgAsscon;
	}
	public void setFlgAsscon(boolean flgAsscon) {
		this.flgAsscon = flgAsscon;
	}
	public Long getCodRelazione() {
		return codRelazione;
	}
	public void setCodRelazione(Long codRelazione) {
		this.codRelazione = codRelazione;
	}
	/** Whether the member is disabled, as the unit holds it. */
	public Boolean getFlgInabile() {
		return flgInabile;
	}
	public void setFlgInabile(Boolean flgInabile) {
		this.flgInabile = flgInabile;
	}
	/** Whether the relative is left out of the unit: its member data are then reset. */
	public boolean getFlgEscludi() {
		return flgEscludi;
	}
	public void setFlgEscludi(boolean flgEscludi) {
		this.flgEscludi = flgEscludi;
	}
	public Long getIdFam() {
		return idFam;
	}
	public void setIdFam(Long idFam) {
		this.idFam = idFam;
	}
	
}
