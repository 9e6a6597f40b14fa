/*
 * Holds one record's values as private fields, each read and written only through its own getter
 * and setter pair, on top of whatever state CdtDTOLogBase supplies. No method validates, converts
 * or derives anything, so every field starts null and any mix of nulls and values is accepted.
 * Setters store the reference passed in, and getters hand back that same reference.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class ApeDTOAltope extends CdtDTOLogBase {
	
	/**
	 * Kept as CdtDTOPkLite objects rather than raw numbers; contri and conces are set
	 * independently, and either may be null.
	 */
	private CdtDTOPkLite contri;
	
	private CdtDTOPkLite conces;
	
	private String conven;
	
	private Date dtrasr;
	
	private String convogg;
	
	/**
	 * Numeric fields use wrapper types, so null stays distinct from 0 or 0.0, and unboxing a null
	 * from a getter into a primitive throws NullPointerException.
	 */
	private Double areaced;
	
	private Long tipope;
	
	private Long tipobb;
	
	private Long durobb;
	
	private Long opunmi;
	
	private Double opval;
	
	private Double impces;
	
	private String opnote;

	/** Numero di riga */
	private Long numeroRiga;

	public void setContri(final CdtDTOPkLite contri) {
		this.contri = contri;
	}

	public CdtDTOPkLite getContri() {
		return this.contri;
	}

	public void setConces(final CdtDTOPkLite conces) {
		this.conces = conces;
	}

	public CdtDTOPkLite getConces() {
		return this.conces;
	}

	public void setConven(final String conven) {
		this.conven = conven;
	}

	public String getConven() {
		return this.conven;
	}

	/**
	 * The Date is not copied, so changing the passed object later, or the one returned by
	 * getDtrasr, changes this field too.
	 */
	public void setDtrasr(final Date dtrasr) {
		this.dtrasr = dtrasr;
	}

	public Date getDtrasr() {
		return this.dtrasr;
	}

	public void setConvogg(final String convogg) {
		this.convogg = convogg;
	}

	public String getConvogg() {
		return this.convogg;
	}

	public void setAreaced(final Double areaced) {
		this.areaced = areaced;
	}

	public Double getAreaced() {
		return this.areaced;
	}

	public void setTipope(final Long tipope) {
		this.tipope = tipope;
	}

	public Long getTipope() {
		return this.tipope;
	}

	public void setTipobb(final Long tipobb) {
		this.tipobb = tipobb;
	}

	public Long getTipobb() {
		return this.tipobb;
	}

	public void setDurobb(final Long durobb) {
		this.durobb = durobb;
	}

	public Long getDurobb() {
		return this.durobb;
	}

	public void setOpunmi(final Long opunmi) {
		this.opunmi = opunmi;
	}

	public Long getOpunmi() {
		return this.opunmi;
	}

	public void setOpval(final Double opval) {
		this.opval = opval;
	}

	public Double getOpval() {
		return this.opval;
	}

	public void setImpces(final Double impces) {
		this.impces = impces;
	}

	public Double getImpces() {
		return this.impces;
	}

	public void setOpnote(final String opnote) {
		this.opnote = opnote;
	}

	public String getOpnote() {
		return this.opnote;
	}

	/**
	 * @return the numeroRiga
	 */
	public Long getNumeroRiga() {
		return this.numeroRiga;
	}

	/**
	 * @param numeroRiga the numeroRiga to set
	 */
	public void setNumeroRiga(final Long numeroRiga) {
		this.numeroRiga = numeroRiga;
	}
	
}
