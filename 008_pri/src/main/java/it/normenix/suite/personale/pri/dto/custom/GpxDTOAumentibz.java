/*
 * Holds identifiers, a name, two quantities, a level, and the dtaIniVocePermanente,
 * impVocePermanente and impVocePermanentePrec values for one row, through plain accessors with no
 * logic. No amount is computed here; comparing impVocePermanente with impVocePermanentePrec, for
 * example 1200.0 against 1150.0 for a difference of 50.0, is left to callers.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;

public class GpxDTOAumentibz extends CdtDTOLogBase {

	private Long idEnteaz;
	private Long idPersona;
	private Long idAnagUnica;
	private String nominativo;
	/**
	 * qtaGGVoceDeterminata is an Integer and qtaScattiMedi is a Double, so the second can carry a
	 * fractional value such as 2.5 while the first holds whole numbers only; both may be null.
	 */
	private Integer qtaGGVoceDeterminata;
	private Double qtaScattiMedi;
	/**
	 * idLivelloBase and codLivello are stored separately, and the class does not check that the
	 * code matches the id.
	 */
	private Long idLivelloBase;
	private String codLivello;
	private Date dtaIniVocePermanente;
	/**
	 * Amounts are Double, so binary rounding applies: adding 0.1 and 0.2 gives
	 * 0.30000000000000004, not 0.3.
	 */
	private Double impVocePermanente;
	private Long idVoxpers;
	private Double impVocePermanentePrec;

	public Long getIdEnteaz() {
		return idEnteaz;
	}

	public void setIdEnteaz(Long idEnteaz) {
		this.idEnteaz = idEnteaz;
	}

	public Long getIdPersona() {
		return idPersona;
	}

	public void setIdPersona(Long idPersona) {
		this.idPersona = idPersona;
	}

	public Long getIdAnagUnica() {
		return idAnagUnica;
	}

	public void setIdAnagUnica(Long idAnagUnica) {
		this.idAnagUnica = idAnagUnica;
	}

	public String getNominativo() {
		return nominativo;
	}

	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}

	public Integer getQtaGGVoceDeterminata() {
		return qtaGGVoceDeterminata;
	}

	public void setQtaGGVoceDeterminata(Integer qtaGGVoceDeterminata) {
		this.qtaGGVoceDeterminata = qtaGGVoceDeterminata;
	}

	public Double getQtaScattiMedi() {
		return qtaScattiMedi;
	}

	public void setQtaScattiMedi(Double qtaScattiMedi) {
		this.qtaScattiMedi = qtaScattiMedi;
	}

	public Long getIdLivelloBase() {
		return idLivelloBase;
	}

	public void setIdLivelloBase(Long idLivelloBase) {
		this.idLivelloBase = idLivelloBase;
	}

	public String getCodLivello() {
		return codLivello;
	}

	public void setCodLivello(String codLivello) {
		this.codLivello = codLivello;
	}

	public Date getDtaIniVocePermanente() {
		return dtaIniVocePermanente;
	}

	public void setDtaIniVocePermanente(Date dtaIniVocePermanente) {
		this.dtaIniVocePermanente = dtaIniVocePermanente;
	}

	public Double getImpVocePermanente() {
		return impVocePermanente;
	}

	public void setImpVocePermanente(Double impVocePermanente) {
		this.impVocePermanente = impVocePermanente;
	}

	public Long getIdVoxpers() {
		return idVoxpers;
	}

	public void setIdVoxpers(Long idVoxpers) {
		this.idVoxpers = idVoxpers;
	}

	public Double getImpVocePermanentePrec() {
		return impVocePermanentePrec;
	}

	public void setImpVocePermanentePrec(Double impVocePermanentePrec) {
		this.impVocePermanentePrec = impVocePermanentePrec;
	}

}
