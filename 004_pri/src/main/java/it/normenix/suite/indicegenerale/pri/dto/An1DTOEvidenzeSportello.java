/*
 * Holds an entry with opening and closing dates, a testo, an anagrafeUnica reference, insert and
 * update user references with their descriptions, and an import date, on top of CdtDTOCodBase.
 * Each accessor stores or returns its field unchanged, and the id and id$ fields are excluded from
 * JSON.
 */
package it.normenix.suite.indicegenerale.pri.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class An1DTOEvidenzeSportello extends CdtDTOCodBase
{
	/**
	 * A field-level JsonIgnore makes Jackson skip the whole id property, getter and setter
	 * included, so it travels only within Java; id$ below is handled the same way.
	 */
	@JsonIgnore
	private Long id;
	
	@JsonIgnore
	private Long id$;
	
	/**
	 * There is no check that dataChiusura falls after dataApertura, and either may be null.
	 */
	private Date dataChiusura;
	private Date dataApertura;
	private String testo;
	private CdtDTOPkLite anagrafeUnica;
	/**
	 * utenteIns and desUtenteIns are separate fields, as are utenteUpd and desUtenteUpd, so
	 * setting a reference does not fill its description.
	 */
	private CdtDTOPkLite utenteIns;
	private CdtDTOPkLite utenteUpd;
	private String desUtenteIns;
	private String desUtenteUpd;
	private Date dataImport;
	
	public Date getDataChiusura() {
		return dataChiusura;
	}
	public void setDataChiusura(Date dataChiusura) {
		this.dataChiusura = dataChiusura;
	}
	public Date getDataApertura() {
		return dataApertura;
	}
	public void setDataApertura(Date dataApertura) {
		this.dataApertura = dataApertura;
	}
	public String getTesto() {
		return testo;
	}
	public void setTesto(String testo) {
		this.testo = testo;
	}
	public CdtDTOPkLite getAnagrafeUnica() {
		return anagrafeUnica;
	}
	public void setAnagrafeUnica(CdtDTOPkLite anagrafeUnica) {
		this.anagrafeUnica = anagrafeUnica;
	}
	public CdtDTOPkLite getUtenteIns() {
		return utenteIns;
	}
	public void setUtenteIns(CdtDTOPkLite utenteIns) {
		this.utenteIns = utenteIns;
	}
	public CdtDTOPkLite getUtenteUpd() {
		return utenteUpd;
	}
	public void setUtenteUpd(CdtDTOPkLite utenteUpd) {
		this.utenteUpd = utenteUpd;
	}
	public String getDesUtenteIns() {
		return desUtenteIns;
	}
	public void setDesUtenteIns(String desUtenteIns) {
		this.desUtenteIns = desUtenteIns;
	}
	public String getDesUtenteUpd() {
		return desUtenteUpd;
	}
	public void setDesUtenteUpd(String desUtenteUpd) {
		this.desUtenteUpd = desUtenteUpd;
	}
	public Date getDataImport() {
		return dataImport;
	}
	public void setDataImport(Date dataImport) {
		this.dataImport = dataImport;
	}
	
	public Long getId()
	{
		return this.id;
	}
	
	public void setId(final Long id)
	{
		this.id = id;
	}
	
	public Long getId$()
	{
		return this.id$;
	}
	
	public void setId$(final Long id$)
	{
		this.id$ = id$;
	}
}
