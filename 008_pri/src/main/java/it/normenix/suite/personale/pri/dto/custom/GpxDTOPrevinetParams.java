/*
 * A plain mutable set of request parameters: entity id, selected ids, fund id, flags, a date
 * range, hire date, send and value dates, sender data, protocol and adesCcnl. Each field has one
 * getter and one setter with no checks. Every field starts null, and no base class is extended.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.Date;
import java.util.List;

public class GpxDTOPrevinetParams{

	private Long idEnte;
	/**
	 * The list is stored and returned by reference. It is typed List<Long>, unlike the raw
	 * elabSelezionate list in GpxDTOPrevinetFrameData.
	 */
	private List<Long> elabSel;
	
	private Long idFondo;
	
	/**
	 * These Boolean wrappers read null when unset, and unboxing null throws NullPointerException.
	 */
	private Boolean flgAdesccnl;
	
	private Boolean flgAnagrafica;
	/**
	 * Nothing checks that dtaInizio comes before dtaFine, or that either one is set.
	 */
	private Date dtaInizio;
	private Date dtaFine;
	private Date dtaAssunzione;
	
	private Boolean flgStampaAnag;
	
	private Date dtaInvio;
	private Date dtaValuta;
	
	/**
	 * The property name nomeMittente differs from nomMittente in GpxDTOPrevinetFrameData, so
	 * copying by matching property names leaves this value behind.
	 */
	private String nomeMittente;
	private String codMittente;
	
	private String numProtocollo;
	private String adesCcnl;

	public Long getIdEnte() {
		return idEnte;
	}

	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}

	public List<Long> getElabSel() {
		return elabSel;
	}

	public void setElabSel(List<Long> elabSel) {
		this.elabSel = elabSel;
	}

	public Long getIdFondo() {
		return idFondo;
	}

	public void setIdFondo(Long idFondo) {
		this.idFondo = idFondo;
	}

	public Boolean getFlgAdesccnl() {
		return flgAdesccnl;
	}

	public void setFlgAdesccnl(Boolean flgAdesccnl) {
		this.flgAdesccnl = flgAdesccnl;
	}

	public Boolean getFlgAnagrafica() {
		return flgAnagrafica;
	}

	public void setFlgAnagrafica(Boolean flgAnagrafica) {
		this.flgAnagrafica = flgAnagrafica;
	}

	public Date getDtaInizio() {
		return dtaInizio;
	}

	public void setDtaInizio(Date dtaInizio) {
		this.dtaInizio = dtaInizio;
	}

	public Date getDtaFine() {
		return dtaFine;
	}

	public void setDtaFine(Date dtaFine) {
		this.dtaFine = dtaFine;
	}

	public Date getDtaAssunzione() {
		return dtaAssunzione;
	}

	public void setDtaAssunzione(Date dtaAssunzione) {
		this.dtaAssunzione = dtaAssunzione;
	}

	public Boolean getFlgStampaAnag() {
		return flgStampaAnag;
	}

	public void setFlgStampaAnag(Boolean flgStampaAnag) {
		this.flgStampaAnag = flgStampaAnag;
	}

	public Date getDtaInvio() {
		return dtaInvio;
	}

	public void setDtaInvio(Date dtaInvio) {
		this.dtaInvio = dtaInvio;
	}

	public Date getDtaValuta() {
		return dtaValuta;
	}

	public void setDtaValuta(Date dtaValuta) {
		this.dtaValuta = dtaValuta;
	}

	public String getNomeMittente() {
		return nomeMittente;
	}

	public void setNomeMittente(String nomeMittente) {
		this.nomeMittente = nomeMittente;
	}

	public String getCodMittente() {
		return codMittente;
	}

	public void setCodMittente(String codMittente) {
		this.codMittente = codMittente;
	}

	public String getNumProtocollo() {
		return numProtocollo;
	}

	public void setNumProtocollo(String numProtocollo) {
		this.numProtocollo = numProtocollo;
	}

	public String getAdesCcnl() {
		return adesCcnl;
	}

	public void setAdesCcnl(String adesCcnl) {
		this.adesCcnl = adesCcnl;
	}
	
	
	
}
