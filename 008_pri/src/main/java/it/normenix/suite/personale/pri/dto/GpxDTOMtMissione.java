/*
 * Holds one mission as a plain bean: each field is read and written through its own getter and
 * setter, with no checks and no link between fields, so every value, null included, is stored as
 * given. Linked records come in three forms: the person as a full GpxDTOPersona, the kind, reason
 * and state as CdtDTOPkLite, and the destination town as CdtDTOStaticIdLite.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;

import java.util.Date;

/**
 * A mission of a person: its number in the year (qtaAnno, qtaProgr), dates, destination, kind, reason and state, the
 * advance asked and paid, the attachments for its report, and its incurred expenses, those refunded and those paid by
 * the entity; trattenuta tells a liquidation that its amount is withheld rather than paid, and is not stored.
 */
public class GpxDTOMtMissione extends CdtDTOLogBase {

	private GpxDTOPersona persona;
	/**
	 * Both numbering fields are boxed Long and start null, so a caller can tell a mission not yet
	 * numbered from one numbered zero.
	 */
	private Long qtaAnno;
	private Long qtaProgr;
	/**
	 * This class enforces no order among the three dates: a dtaFine earlier than dtaInizio is
	 * stored as given.
	 */
	private Date dtaRichiesta;
	private Date dtaInizio;
	private Date dtaFine;
	private CdtDTOPkLite mttipo;
	private CdtDTOPkLite mtmotivo;
	private CdtDTOPkLite mtstato;
	/**
	 * The destination town uses CdtDTOStaticIdLite, a different reference type from the
	 * CdtDTOPkLite of the kind, reason and state fields above.
	 */
	private CdtDTOStaticIdLite comunedest;
	private String desLocalitadest;
	/**
	 * These flags are boxed Boolean and start null; unboxing one directly, as in if
	 * (getFlgPagAnticipo()), throws NullPointerException when it was never set.
	 */
	private Boolean flgRichanticipo;
	private Boolean flgPagAnticipo;
	/**
	 * The amount is a binary Double, so sums of amounts can carry rounding error: 0.1 + 0.2 gives
	 * 0.30000000000000004.
	 */
	private Double impAnticipo;
	private Long qtaNumallxrend;
	private Boolean flgDichCopiaConforme;
	/**
	 * The getters and setters of both arrays pass the same array object through, so changing an
	 * element of a returned array also changes it in this mission; either array may be null.
	 */
	private GpxDTOMtSpesesost[] speseSostenute;
	private GpxDTOMtSpesesost[] speseNonRimborsabili;
	/**
	 * Unlike the flags above, this is a primitive boolean, so it is never null and reads false
	 * until setTrattenuta(true) is called.
	 */
	private boolean trattenuta = false;

	public GpxDTOPersona getPersona() {
		return persona;
	}

	public void setPersona(GpxDTOPersona persona) {
		this.persona = persona;
	}

	public Long getQtaAnno() {
		return qtaAnno;
	}

	public void setQtaAnno(Long qtaAnno) {
		this.qtaAnno = qtaAnno;
	}

	public Long getQtaProgr() {
		return qtaProgr;
	}

	public void setQtaProgr(Long qtaProgr) {
		this.qtaProgr = qtaProgr;
	}

	public Date getDtaRichiesta() {
		return dtaRichiesta;
	}

	public void setDtaRichiesta(Date dtaRichiesta) {
		this.dtaRichiesta = dtaRichiesta;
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

	public CdtDTOPkLite getMttipo() {
		return mttipo;
	}

	public void setMttipo(CdtDTOPkLite mttipo) {
		this.mttipo = mttipo;
	}

	public CdtDTOPkLite getMtmotivo() {
		return mtmotivo;
	}

	public void setMtmotivo(CdtDTOPkLite mtmotivo) {
		this.mtmotivo = mtmotivo;
	}

	public CdtDTOPkLite getMtstato() {
		return mtstato;
	}

	public void setMtstato(CdtDTOPkLite mtstato) {
		this.mtstato = mtstato;
	}

	public CdtDTOStaticIdLite getComunedest() {
		return comunedest;
	}

	public void setComunedest(CdtDTOStaticIdLite comunedest) {
		this.comunedest = comunedest;
	}

	public String getDesLocalitadest() {
		return desLocalitadest;
	}

	public void setDesLocalitadest(String desLocalitadest) {
		this.desLocalitadest = desLocalitadest;
	}

	public Boolean getFlgRichanticipo() {
		return flgRichanticipo;
	}

	public void setFlgRichanticipo(Boolean flgRichanticipo) {
		this.flgRichanticipo = flgRichanticipo;
	}

	public Boolean getFlgPagAnticipo() {
		return flgPagAnticipo;
	}

	public void setFlgPagAnticipo(Boolean flgPagAnticipo) {
		this.flgPagAnticipo = flgPagAnticipo;
	}

	public Double getImpAnticipo() {
		return impAnticipo;
	}

	public void setImpAnticipo(Double impAnticipo) {
		this.impAnticipo = impAnticipo;
	}

	public Long getQtaNumallxrend() {
		return qtaNumallxrend;
	}

	public void setQtaNumallxrend(Long qtaNumallxrend) {
		this.qtaNumallxrend = qtaNumallxrend;
	}

	public Boolean getFlgDichCopiaConforme() {
		return flgDichCopiaConforme;
	}

	public void setFlgDichCopiaConforme(Boolean flgDichCopiaConforme) {
		this.flgDichCopiaConforme = flgDichCopiaConforme;
	}

	public GpxDTOMtSpesesost[] getSpeseSostenute() {
		return speseSostenute;
	}

	public void setSpeseSostenute(GpxDTOMtSpesesost[] speseSostenute) {
		this.speseSostenute = speseSostenute;
	}

	public GpxDTOMtSpesesost[] getSpeseNonRimborsabili() {
		return speseNonRimborsabili;
	}

	public void setSpeseNonRimborsabili(GpxDTOMtSpesesost[] speseNonRimborsabili) {
		this.speseNonRimborsabili = speseNonRimborsabili;
	}

	public boolean isTrattenuta() {
		return trattenuta;
	}

	public void setTrattenuta(boolean trattenuta) {
		this.trattenuta = trattenuta;
	}
}
