/*
 * Holds one record that links a CdtDTOPkLite named autorgiu to two more references, statoold and
 * statonew, plus notification data, a note text and two flags. The setters only assign and the
 * getters only return, and no step checks or compares the old and new references.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class KrnDTOAutorgiuvar extends CdtDTOLogBase {

	private CdtDTOPkLite autorgiu;
	private CdtDTOPkLite statoold;
	/**
	 * statonew may equal statoold or be null; nothing here requires the two to differ.
	 */
	private CdtDTOPkLite statonew;
	private String codNotifica;
	private String desNote;
	/**
	 * The Date is shared by reference with callers.
	 */
	private Date dtaNotificalett;
	/**
	 * Both flags are boxed Boolean values with three states (true, false and null); unboxing null
	 * in a condition throws NullPointerException.
	 */
	private Boolean flgAutomatico;
	/**
	 * flgNote and desNote are set apart, so nothing keeps the flag in step with whether a note
	 * text is present.
	 */
	private Boolean flgNote;

	public CdtDTOPkLite getAutorgiu() {
		return autorgiu;
	}

	public void setAutorgiu(CdtDTOPkLite autorgiu) {
		this.autorgiu = autorgiu;
	}

	public CdtDTOPkLite getStatoold() {
		return statoold;
	}

	public void setStatoold(CdtDTOPkLite statoold) {
		this.statoold = statoold;
	}

	public CdtDTOPkLite getStatonew() {
		return statonew;
	}

	public void setStatonew(CdtDTOPkLite statonew) {
		this.statonew = statonew;
	}

	public String getCodNotifica() {
		return codNotifica;
	}

	public void setCodNotifica(String codNotifica) {
		this.codNotifica = codNotifica;
	}

	public String getDesNote() {
		return desNote;
	}

	public void setDesNote(String desNote) {
		this.desNote = desNote;
	}

	public Date getDtaNotificalett() {
		return dtaNotificalett;
	}

	public void setDtaNotificalett(Date dtaNotificalett) {
		this.dtaNotificalett = dtaNotificalett;
	}

	public Boolean getFlgAutomatico() {
		return flgAutomatico;
	}

	public void setFlgAutomatico(Boolean flgAutomatico) {
		this.flgAutomatico = flgAutomatico;
	}

	public Boolean getFlgNote() {
		return flgNote;
	}

	public void setFlgNote(Boolean flgNote) {
		this.flgNote = flgNote;
	}
}
