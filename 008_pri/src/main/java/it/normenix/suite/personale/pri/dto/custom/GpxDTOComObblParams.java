/*
 * Carries values in an object extending CdtDTOLogBase: a Long key, five String fields and four
 * java.util.Date fields named as two Ini/Fin pairs. Each value has a plain setter and getter, and
 * the class has no explicit constructor, so a new instance starts with every field here null.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;

public class GpxDTOComObblParams extends CdtDTOLogBase {
	
	private Long idEnteaz;
	private String edtCodFisc;
	private String edtNome;
	private String edtCognome;
	/**
	 * Nothing here checks that dtaIniVariazione precedes dtaFinVariazione, or that dtaIniInvio
	 * precedes dtaFinInvio. Either date may be null, and a reversed pair is stored as given. Each
	 * Date is kept by reference, so mutating the caller's instance later changes the stored value.
	 */
	private Date dtaIniVariazione;
	private Date dtaFinVariazione;
	private Date dtaIniInvio;
	private Date dtaFinInvio;
	private String cmbTipoVariazione;
	/**
	 * cessazioni1gg is a String, not a boolean, so any text or null is accepted, and its meaning
	 * rests with the code that reads it.
	 */
	private String cessazioni1gg;

	public void setIdEnteaz(Long idEnteaz) {
		this.idEnteaz = idEnteaz;
	}

	public Long getIdEnteaz() {
		return idEnteaz;
	}

	public void setEdtCodFisc(String edtCodFisc) {
		this.edtCodFisc = edtCodFisc;
	}

	public String getEdtCodFisc() {
		return edtCodFisc;
	}

	public void setEdtNome(String edtNome) {
		this.edtNome = edtNome;
	}

	public String getEdtNome() {
		return edtNome;
	}

	public void setEdtCognome(String edtCognome) {
		this.edtCognome = edtCognome;
	}

	public String getEdtCognome() {
		return edtCognome;
	}

	public void setDtaIniVariazione(Date dtaIniVariazione) {
		this.dtaIniVariazione = dtaIniVariazione;
	}

	public Date getDtaIniVariazione() {
		return dtaIniVariazione;
	}

	public void setDtaFinVariazione(Date dtaFinVariazione) {
		this.dtaFinVariazione = dtaFinVariazione;
	}

	public Date getDtaFinVariazione() {
		return dtaFinVariazione;
	}

	public void setDtaIniInvio(Date dtaIniInvio) {
		this.dtaIniInvio = dtaIniInvio;
	}

	public Date getDtaIniInvio() {
		return dtaIniInvio;
	}

	public void setDtaFinInvio(Date dtaFinInvio) {
		this.dtaFinInvio = dtaFinInvio;
	}

	public Date getDtaFinInvio() {
		return dtaFinInvio;
	}

	public void setCmbTipoVariazione(String cmbTipoVariazione) {
		this.cmbTipoVariazione = cmbTipoVariazione;
	}

	public String getCmbTipoVariazione() {
		return cmbTipoVariazione;
	}

	public void setCessazioni1gg(String cessazioni1gg) {
		this.cessazioni1gg = cessazioni1gg;
	}

	public String getCessazioni1gg() {
		return cessazioni1gg;
	}

}
