/*
 * Flat holder of text, numeric and date values, with no base class and no derived fields. Each
 * setter stores its argument unchecked and each getter returns it. Related values, such as a
 * quantity and its unit code or a start and end date, are only as consistent as the code that
 * fills them.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.Date;

public class GpxDTOCorsiedizpartecip {
	
	private String codCorso;
	private String desCorso;
	/**
	 * The duration is a bare number whose unit is held separately in codUnitatempo; nothing here
	 * converts between units, so comparing durations needs both fields.
	 */
	private Double qtaDurataCorso;
	private String codUnitatempo;
	/**
	 * Amounts are binary Double values, so sums can drift, for example 0.1 + 0.2 gives
	 * 0.30000000000000004; round before displaying or comparing them.
	 */
	private Double impCosto;
	private String desTipocosto;
	private String desTema;
	private String desTipocorso;
	private String desMetododid;
	private String nominativo;
	private String desCommittente;
	private String codEdizione;
	private String desEdizione;
	/**
	 * Nothing checks that dtaInizio comes before dtaFine, and either one may be null.
	 */
	private Date dtaInizio;
	private Date dtaFine;
	private String denominazione;
	private String denominazione2;
	/**
	 * This identifier is stored independently of the nominativo2 text, and setting one does not
	 * update the other.
	 */
	private Long nominativo2Pkid;
	private String nominativo2;
	/**
	 * The Integer fields start as null, so unboxing them to int without a check throws
	 * NullPointerException.
	 */
	private Integer numMatricola;
	private Integer sesso;
	private Date dataNascita;
	private String tpMetaDaVis;
	/**
	 * Like the duration above, this quantity keeps its unit in codUmAssenza and is never converted
	 * here.
	 */
	private Double qtaAssenza;
	private String codUmAssenza;
	private Double impCostipers;
	/**
	 * Date fields keep the caller's mutable java.util.Date object, so changing that object after
	 * calling a setter also changes the value read back here.
	 */
	private Date dtaSessione;
	/**
	 * The start and end times are Date values separate from dtaSessione; nothing here merges them
	 * with the session date or checks their order.
	 */
	private Date dtaOrainizio;
	private Date dtaOrafine;
	
	public String getCodCorso() {
		return codCorso;
	}
	public void setCodCorso(String codCorso) {
		this.codCorso = codCorso;
	}
	public String getDesCorso() {
		return desCorso;
	}
	public void setDesCorso(String desCorso) {
		this.desCorso = desCorso;
	}
	public Double getQtaDurataCorso() {
		return qtaDurataCorso;
	}
	public void setQtaDurataCorso(Double qtaDurataCorso) {
		this.qtaDurataCorso = qtaDurataCorso;
	}
	public String getCodUnitatempo() {
		return codUnitatempo;
	}
	public void setCodUnitatempo(String codUnitatempo) {
		this.codUnitatempo = codUnitatempo;
	}
	public Double getImpCosto() {
		return impCosto;
	}
	public void setImpCosto(Double impCosto) {
		this.impCosto = impCosto;
	}
	public String getDesTipocosto() {
		return desTipocosto;
	}
	public void setDesTipocosto(String desTipocosto) {
		this.desTipocosto = desTipocosto;
	}
	public String getDesTema() {
		return desTema;
	}
	public void setDesTema(String desTema) {
		this.desTema = desTema;
	}
	public String getDesTipocorso() {
		return desTipocorso;
	}
	public void setDesTipocorso(String desTipocorso) {
		this.desTipocorso = desTipocorso;
	}
	public String getDesMetododid() {
		return desMetododid;
	}
	public void setDesMetododid(String desMetododid) {
		this.desMetododid = desMetododid;
	}
	public String getNominativo() {
		return nominativo;
	}
	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}
	public String getDesCommittente() {
		return desCommittente;
	}
	public void setDesCommittente(String desCommittente) {
		this.desCommittente = desCommittente;
	}
	public String getCodEdizione() {
		return codEdizione;
	}
	public void setCodEdizione(String codEdizione) {
		this.codEdizione = codEdizione;
	}
	public String getDesEdizione() {
		return desEdizione;
	}
	public void setDesEdizione(String desEdizione) {
		this.desEdizione = desEdizione;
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
	public String getDenominazione() {
		return denominazione;
	}
	public void setDenominazione(String denominazione) {
		this.denominazione = denominazione;
	}
	public String getDenominazione2() {
		return denominazione2;
	}
	public void setDenominazione2(String denominazione2) {
		this.denominazione2 = denominazione2;
	}
	public Long getNominativo2Pkid() {
		return nominativo2Pkid;
	}
	public void setNominativo2Pkid(Long nominativo2Pkid) {
		this.nominativo2Pkid = nominativo2Pkid;
	}
	public String getNominativo2() {
		return nominativo2;
	}
	public void setNominativo2(String nominativo2) {
		this.nominativo2 = nominativo2;
	}
	public Integer getNumMatricola() {
		return numMatricola;
	}
	public void setNumMatricola(Integer numMatricola) {
		this.numMatricola = numMatricola;
	}
	public Integer getSesso() {
		return sesso;
	}
	public void setSesso(Integer sesso) {
		this.sesso = sesso;
	}
	public Date getDataNascita() {
		return dataNascita;
	}
	public void setDataNascita(Date dataNascita) {
		this.dataNascita = dataNascita;
	}
	public String getTpMetaDaVis() {
		return tpMetaDaVis;
	}
	public void setTpMetaDaVis(String tpMetaDaVis) {
		this.tpMetaDaVis = tpMetaDaVis;
	}
	public Double getQtaAssenza() {
		return qtaAssenza;
	}
	public void setQtaAssenza(Double qtaAssenza) {
		this.qtaAssenza = qtaAssenza;
	}
	public String getCodUmAssenza() {
		return codUmAssenza;
	}
	public void setCodUmAssenza(String codUmAssenza) {
		this.codUmAssenza = codUmAssenza;
	}
	public Double getImpCostipers() {
		return impCostipers;
	}
	public void setImpCostipers(Double impCostipers) {
		this.impCostipers = impCostipers;
	}
	public Date getDtaSessione() {
		return dtaSessione;
	}
	public void setDtaSessione(Date dtaSessione) {
		this.dtaSessione = dtaSessione;
	}
	public Date getDtaOrainizio() {
		return dtaOrainizio;
	}
	public void setDtaOrainizio(Date dtaOrainizio) {
		this.dtaOrainizio = dtaOrainizio;
	}
	public Date getDtaOrafine() {
		return dtaOrafine;
	}
	public void setDtaOrafine(Date dtaOrafine) {
		this.dtaOrafine = dtaOrafine;
	}
	
}
