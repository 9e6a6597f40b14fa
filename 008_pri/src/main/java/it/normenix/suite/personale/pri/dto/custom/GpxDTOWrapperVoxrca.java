/*
 * Holds one flat record of ids, descriptive text, quantities, amounts, dates and insert data as a
 * plain mutable bean with no superclass. It has no logic beyond field access. Every field except
 * selezione starts null, and setters store what they receive without checks or conversion.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.Date;

public class GpxDTOWrapperVoxrca
{
	/**
	 * The Long ids are independent values; nothing here checks that they are non-null or that they
	 * match each other.
	 */
	private Long pkId;
	private Long idRca;
	private Long idVoce;
	private Long idAnagUnica;
	private Long idRaplav;
	private Long idVoceCom;
	private Long idEventopers;
	
	private Long idDebito;
	
	private String nominativo;
	private String codiceFiscale;
	
	private Integer numVoce;
	private String desVoce;
	
	/**
	 * Boxed Integer, so an unset qtaAnno or qtaMese is null, which is distinct from 0.
	 */
	private Integer qtaAnno;
	private Integer qtaMese;
	
	/**
	 * Quantities and amounts are binary double values, so sums built from these getters can carry
	 * rounding error; for example, 0.1 + 0.2 gives 0.30000000000000004.
	 */
	private Double qtaVox;
	private Double impVox;
	
	private Double qtaVoxLiq;
	private Double impVoxLiq;
	
	private Integer numVoceCom;
	private String desVoceCom;
	
	/**
	 * flgVoceQta is a three-state Boolean, and nothing here ties it to whether the qta fields are
	 * set.
	 */
	private Boolean flgVoceQta;

	/**
	 * The only field with an initial value, so a new instance reads as not selected.
	 * setSelezione(null) can still make it null, after which unboxing it throws
	 * NullPointerException.
	 */
	private Boolean selezione = Boolean.FALSE;
	
	private Double impVoxRes;
	private Double impVoxDaLiq;
	
	/**
	 * java.util.Date is mutable and is stored and returned by reference, so changing a Date
	 * obtained from getDtaInizio or getDtaFine also changes this record.
	 */
	private Date dtaInizio;
	private Date dtaFine;
	
	private Double impDbvox;
	
	/**
	 * dataIns and utenteIns are set by the caller like every other field; nothing here fills them
	 * automatically.
	 */
	private Date dataIns;
	private String utenteIns;
	
	/**
	 * dimensione is a plain Integer slot with no link to any other field here.
	 */
	private Integer dimensione;
	
	public Long getPkId() {
		return pkId;
	}
	
	public void setPkId(Long pkId) {
		this.pkId = pkId;
	}
	
	public Long getIdRca() {
		return idRca;
	}
	
	public void setIdRca(Long idRca) {
		this.idRca = idRca;
	}
	
	public Long getIdVoce() {
		return idVoce;
	}
	
	public void setIdVoce(Long idVoce) {
		this.idVoce = idVoce;
	}
	
	public Long getIdAnagUnica() {
		return idAnagUnica;
	}
	
	public void setIdAnagUnica(Long idAnagUnica) {
		this.idAnagUnica = idAnagUnica;
	}
	
	public Long getIdRaplav() {
		return idRaplav;
	}
	
	public void setIdRaplav(Long idRaplav) {
		this.idRaplav = idRaplav;
	}
	
	public Long getIdVoceCom() {
		return idVoceCom;
	}
	
	public void setIdVoceCom(Long idVoceCom) {
		this.idVoceCom = idVoceCom;
	}
	
	public Long getIdEventopers() {
		return idEventopers;
	}

	public void setIdEventopers(Long idEventopers) {
		this.idEventopers = idEventopers;
	}

	public Long getIdDebito() {
		return idDebito;
	}

	public void setIdDebito(Long idDebito) {
		this.idDebito = idDebito;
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
	
	public Integer getNumVoce() {
		return numVoce;
	}
	
	public void setNumVoce(Integer numVoce) {
		this.numVoce = numVoce;
	}

	public String getDesVoce() {
		return desVoce;
	}
	
	public void setDesVoce(String desVoce) {
		this.desVoce = desVoce;
	}
	
	public Integer getQtaAnno() {
		return qtaAnno;
	}
	
	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}
	
	public Integer getQtaMese() {
		return qtaMese;
	}
	
	public void setQtaMese(Integer qtaMese) {
		this.qtaMese = qtaMese;
	}
	
	public Double getQtaVox() {
		return qtaVox;
	}
	
	public void setQtaVox(Double qtaVox) {
		this.qtaVox = qtaVox;
	}
	
	public Double getImpVox() {
		return impVox;
	}
	
	public void setImpVox(Double impVox) {
		this.impVox = impVox;
	}
	
	public Double getQtaVoxLiq() {
		return qtaVoxLiq;
	}
	
	public void setQtaVoxLiq(Double qtaVoxLiq) {
		this.qtaVoxLiq = qtaVoxLiq;
	}
	
	public Double getImpVoxLiq() {
		return impVoxLiq;
	}
	
	public void setImpVoxLiq(Double impVoxLiq) {
		this.impVoxLiq = impVoxLiq;
	}
	
	public Integer getNumVoceCom() {
		return numVoceCom;
	}
	
	public void setNumVoceCom(Integer numVoceCom) {
		this.numVoceCom = numVoceCom;
	}
	
	public String getDesVoceCom() {
		return desVoceCom;
	}
	
	public void setDesVoceCom(String desVoceCom) {
		this.desVoceCom = desVoceCom;
	}
	
	public Boolean getFlgVoceQta() {
		return flgVoceQta;
	}
	
	public void setFlgVoceQta(Boolean flgVoceQta) {
		this.flgVoceQta = flgVoceQta;
	}
	
	public Boolean getSelezione() {
		return selezione;
	}
	
	public void setSelezione(Boolean selezione) {
		this.selezione = selezione;
	}

	public Double getImpVoxRes() {
		return impVoxRes;
	}

	public void setImpVoxRes(Double impVoxRes) {
		this.impVoxRes = impVoxRes;
	}

	public Double getImpVoxDaLiq() {
		return impVoxDaLiq;
	}

	public void setImpVoxDaLiq(Double impVoxDaLiq) {
		this.impVoxDaLiq = impVoxDaLiq;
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

	public Double getImpDbvox() {
		return impDbvox;
	}

	public void setImpDbvox(Double impDbvox) {
		this.impDbvox = impDbvox;
	}

	public Date getDataIns() {
		return dataIns;
	}

	public void setDataIns(Date dataIns) {
		this.dataIns = dataIns;
	}

	public String getUtenteIns() {
		return utenteIns;
	}

	public void setUtenteIns(String utenteIns) {
		this.utenteIns = utenteIns;
	}

	public Integer getDimensione() {
		return dimensione;
	}

	public void setDimensione(Integer dimensione) {
		this.dimensione = dimensione;
	}
}
