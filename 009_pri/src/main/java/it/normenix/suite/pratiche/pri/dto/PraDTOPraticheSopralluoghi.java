/*
 * Carries one sopralluogo entry with its dates, text and Long values, linked to a pratica and a
 * document through CdtDTOPkLite references; the accessors only store and return fields.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * Every field is a wrapper or reference type without an initializer, so each is null until its
 * setter runs.
 */
public class PraDTOPraticheSopralluoghi extends CdtDTOLogBase {

	/**
	 * tipsop, orguff and esitos are Long wrappers, and any value, null included, is accepted
	 * because no setter checks ranges.
	 */
	private Long tipsop;
	private Long orguff;
	private Date datsop;
	private String orgsop;
	private Long esitos;
	private String numver;
	private String descrizione;
	private String note;
	private Date drilab;
	private String provve;
	private Date dsospe;
	private Date ddemol;
	private Date dripre;
	private String nprat;
	private CdtDTOPkLite pratica;
	/**
	 * praDocNumver and the String numver are separate fields, and setting one leaves the other as
	 * it was.
	 */
	private CdtDTOPkLite praDocNumver;
	private CdtDTOPkLite conces;
	
	
	public Long getTipsop() {
		return tipsop;
	}
	public void setTipsop(Long tipsop) {
		this.tipsop = tipsop;
	}
	public Long getOrguff() {
		return orguff;
	}
	public void setOrguff(Long orguff) {
		this.orguff = orguff;
	}
	/**
	 * Dates are returned and stored by reference, so mutating one after a get or set also changes
	 * this DTO.
	 */
	public Date getDatsop() {
		return datsop;
	}
	public void setDatsop(Date datsop) {
		this.datsop = datsop;
	}
	public String getOrgsop() {
		return orgsop;
	}
	public void setOrgsop(String orgsop) {
		this.orgsop = orgsop;
	}
	public Long getEsitos() {
		return esitos;
	}
	public void setEsitos(Long esitos) {
		this.esitos = esitos;
	}
	public String getNumver() {
		return numver;
	}
	public void setNumver(String numver) {
		this.numver = numver;
	}
	public String getDescrizione() {
		return descrizione;
	}
	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public Date getDrilab() {
		return drilab;
	}
	public void setDrilab(Date drilab) {
		this.drilab = drilab;
	}
	public String getProvve() {
		return provve;
	}
	public void setProvve(String provve) {
		this.provve = provve;
	}
	public Date getDsospe() {
		return dsospe;
	}
	public void setDsospe(Date dsospe) {
		this.dsospe = dsospe;
	}
	public Date getDdemol() {
		return ddemol;
	}
	public void setDdemol(Date ddemol) {
		this.ddemol = ddemol;
	}
	public Date getDripre() {
		return dripre;
	}
	public void setDripre(Date dripre) {
		this.dripre = dripre;
	}
	public CdtDTOPkLite getPratica() {
		return pratica;
	}
	public void setPratica(CdtDTOPkLite pratica) {
		this.pratica = pratica;
	}
	public CdtDTOPkLite getPraDocNumver() {
		return praDocNumver;
	}
	public void setPraDocNumver(CdtDTOPkLite praDocNumver) {
		this.praDocNumver = praDocNumver;
	}
	
	@Deprecated
	public CdtDTOPkLite getConces() {
		return conces;
	}
	@Deprecated
	public void setConces(CdtDTOPkLite conces) {
		this.conces = conces;
	}
	@Deprecated
	public String getNprat() {
		return nprat;
	}
	@Deprecated
	public void setNprat(String nprat) {
		this.nprat = nprat;
	}
	
}
