/*
 * Holds search criteria on top of GpxDTOPaginazione: two Timestamp bounds, two Date bounds, a run
 * of code and description strings matching those of KrnDTOPastiConsumati, a CdtDTOPkLite for the
 * ente and an Integer tipoControllo. All fields start null and the accessors store and return
 * values unchanged, so an unset criterion stays null. Nothing here checks that a lower bound comes
 * before its upper bound.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;

import java.sql.Timestamp;
import java.util.Date;

public class KrnDTOPastiConsumatiFilter extends GpxDTOPaginazione {

	/**
	 * java.sql.Timestamp is a subclass of java.util.Date that adds a nanosecond field, and
	 * setDataDa and setDataA accept only Timestamp, so a caller holding a plain Date must convert
	 * it first.
	 */
	private Timestamp dataDa;
	private Timestamp dataA;
	/**
	 * Typed as a plain java.util.Date, so any Date subclass, including Timestamp, can be passed
	 * here.
	 */
	private Date dataFatDa;
	private Date dataFatA;
	private String codBadge;
	private String codRistoratore;
	private String codTipotransaz;
	private String desTransazione;
	private String desPrestazione;
	private String desTipopasto;
	private String codStato;
	private String desErrore;
	private String codMatch;
	private String codAzione;
	/**
	 * Typed as a CdtDTOPkLite object, not a Long as the id fields of the other filter classes are,
	 * so callers pass a whole key object.
	 */
	private CdtDTOPkLite idEnte;
	/**
	 * An Integer, so null is possible and distinct from every number, and no allowed range is
	 * enforced here.
	 */
	private Integer tipoControllo;
	
	

	public Timestamp getDataDa() {
		return dataDa;
	}


	public void setDataDa(Timestamp dataDa) {
		this.dataDa = dataDa;
	}


	public Timestamp getDataA() {
		return dataA;
	}


	public void setDataA(Timestamp dataA) {
		this.dataA = dataA;
	}


	public Date getDataFatDa() {
		return dataFatDa;
	}


	public void setDataFatDa(Date dataFatDa) {
		this.dataFatDa = dataFatDa;
	}


	public Date getDataFatA() {
		return dataFatA;
	}


	public void setDataFatA(Date dataFatA) {
		this.dataFatA = dataFatA;
	}


	public String getCodBadge() {
		return codBadge;
	}


	public void setCodBadge(String codBadge) {
		this.codBadge = codBadge;
	}


	public String getCodRistoratore() {
		return codRistoratore;
	}


	public void setCodRistoratore(String codRistoratore) {
		this.codRistoratore = codRistoratore;
	}


	public String getCodTipotransaz() {
		return codTipotransaz;
	}


	public void setCodTipotransaz(String codTipotransaz) {
		this.codTipotransaz = codTipotransaz;
	}


	public String getDesTransazione() {
		return desTransazione;
	}


	public void setDesTransazione(String desTransazione) {
		this.desTransazione = desTransazione;
	}


	public String getDesPrestazione() {
		return desPrestazione;
	}


	public void setDesPrestazione(String desPrestazione) {
		this.desPrestazione = desPrestazione;
	}


	public String getDesTipopasto() {
		return desTipopasto;
	}


	public void setDesTipopasto(String desTipopasto) {
		this.desTipopasto = desTipopasto;
	}


	public String getCodStato() {
		return codStato;
	}


	public void setCodStato(String codStato) {
		this.codStato = codStato;
	}


	public String getDesErrore() {
		return desErrore;
	}


	public void setDesErrore(String desErrore) {
		this.desErrore = desErrore;
	}


	public String getCodMatch() {
		return codMatch;
	}


	public void setCodMatch(String codMatch) {
		this.codMatch = codMatch;
	}


	public String getCodAzione() {
		return codAzione;
	}


	public void setCodAzione(String codAzione) {
		this.codAzione = codAzione;
	}


	public CdtDTOPkLite getIdEnte() {
		return idEnte;
	}


	public void setIdEnte(CdtDTOPkLite idEnte) {
		this.idEnte = idEnte;
	}


	public Integer getTipoControllo() {
		return tipoControllo;
	}


	public void setTipoControllo(Integer tipoControllo) {
		this.tipoControllo = tipoControllo;
	}

}
