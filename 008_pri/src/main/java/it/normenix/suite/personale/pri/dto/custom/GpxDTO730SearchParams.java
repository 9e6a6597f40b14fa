package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;

import java.util.Date;

/**
 * The Class GpxDTO730SearchParams.
 */
public class GpxDTO730SearchParams extends GpxDTOPaginazione {
	
	// Fields
	
	/** The enteaz. */
	private CdtDTOPkLite enteaz;

	/** The anno selezionato. */
	private Integer annoSelezionato;

	/** The id anag fis. */
	private Long idAnagFis;

	/** The edt cod fisc. */
	private String edtCodFisc;

	/** The edt nome. */
	private String edtNome;

	/** The edt cognome. */
	private String edtCognome;
	
	/** The DtaNascita */
	private Date dtaNascita;

	/**
	 * Sets the enteaz.
	 *
	 * @param enteaz the new enteaz
	 */
	public void setEnteaz(CdtDTOPkLite enteaz) {
		// The reference is stored as given; no copy is made.
		this.enteaz = enteaz;
	}

	/**
	 * Gets the enteaz.
	 *
	 * @return the enteaz
	 */
	public CdtDTOPkLite getEnteaz() {
		return this.enteaz;
	}

	/**
	 * Sets the anno selezionato.
	 *
	 * @param annoSelezionato the new anno selezionato
	 */
	public void setAnnoSelezionato(Integer annoSelezionato) {
		// Integer wrapper: the value may be null, and unboxing it to int throws
		// NullPointerException.
		this.annoSelezionato = annoSelezionato;
	}

	/**
	 * Gets the anno selezionato.
	 *
	 * @return the anno selezionato
	 */
	public Integer getAnnoSelezionato() {
		return this.annoSelezionato;
	}

	/**
	 * Sets the id anag fis.
	 *
	 * @param idAnagFis the new id anag fis
	 */
	public void setIdAnagFis(Long idAnagFis) {
		// This id is held apart from the fiscal code, name and surname fields. Nothing in this
		// class decides which of those criteria takes precedence.
		this.idAnagFis = idAnagFis;
	}

	/**
	 * Gets the id anag fis.
	 *
	 * @return the id anag fis
	 */
	public Long getIdAnagFis() {
		return this.idAnagFis;
	}

	/**
	 * Sets the edt cod fisc.
	 *
	 * @param edtCodFisc the new edt cod fisc
	 */
	public void setEdtCodFisc(String edtCodFisc) {
		// The search strings are stored exactly as given, with no trimming or change of case.
		this.edtCodFisc = edtCodFisc;
	}

	/**
	 * Gets the edt cod fisc.
	 *
	 * @return the edt cod fisc
	 */
	public String getEdtCodFisc() {
		return this.edtCodFisc;
	}

	/**
	 * Sets the edt nome.
	 *
	 * @param edtNome the new edt nome
	 */
	public void setEdtNome(String edtNome) {
		this.edtNome = edtNome;
	}

	/**
	 * Gets the edt nome.
	 *
	 * @return the edt nome
	 */
	public String getEdtNome() {
		return this.edtNome;
	}

	/**
	 * Sets the edt cognome.
	 *
	 * @param edtCognome the new edt cognome
	 */
	public void setEdtCognome(String edtCognome) {
		this.edtCognome = edtCognome;
	}

	/**
	 * Gets the edt cognome.
	 *
	 * @return the edt cognome
	 */
	public String getEdtCognome() {
		return this.edtCognome;
	}
	
	/**
	 * Sets the DtaNascita 
	 * @param dtaNascita
	 */
	public void setDtaNascita(Date dtaNascita) {
		// The Date is stored as the caller's own object, without a copy. Later changes to that
		// Date show through this object, and the getter returns the same instance.
		this.dtaNascita = dtaNascita;
	}
	
	/**
	 * 
	 * @return the DtaNascita
	 */
	public Date getDtaNascita() {
		return this.dtaNascita;
	}

}
