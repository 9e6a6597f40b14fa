/*
 * Holds one row on the historic base: an ordine, a des and a flgCessato, raw ids alongside
 * CdtDTOPkLite references for soggettoRif and carica, an anagUnica reference, and the validity
 * dates with hcod. The date and hcod accessors override CdtDTOHistoricBase methods and use this
 * class's own fields. id and id$ are kept out of JSON, and every other accessor stores or returns
 * its value unchanged.
 */
package it.normenix.suite.indicegenerale.pri.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import it.normenix.suite.cdt.lib.dto.CdtDTOHistoricBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class An1DTOFigureRiferimento
extends CdtDTOHistoricBase
{
	/**
	 * JsonIgnore on the field removes the whole id property from Jackson reading and writing, and
	 * id$ below gets the same treatment.
	 */
	@JsonIgnore
	private Long id;
	
	@JsonIgnore
	private Long id$;
	
	/**
	 * This is an Integer, so an unset ordine is null rather than 0, and code sorting by it must
	 * handle null.
	 */
	private Integer         ordine;
	/**
	 * idSoggettoRif and idCarica sit beside soggettoRif and carica below, and each setter touches
	 * only its own field, so callers must keep ids and references in step.
	 */
	private Long	idSoggettoRif;
	private Long	      idCarica;
	private String              des;
	private Boolean     flgCessato;
	
	 /** Campi corrispondenti al pattern storico*/
	private Date         dataFin;
	private Date         dataIni;
	private Long              hcod;
	
	private CdtDTOPkLite anagUnica;
	private CdtDTOPkLite soggettoRif;
	private CdtDTOPkLite carica;
	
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

	public void setOrdine(Integer ordine) {
		this.ordine = ordine;
	}

	public Integer getOrdine() {
		return ordine;
	}

	public void setIdSoggettoRif(Long idSoggettoRif) {
		this.idSoggettoRif = idSoggettoRif;
	}

	public Long getIdSoggettoRif() {
		return idSoggettoRif;
	}

	public void setIdCarica(Long idCarica) {
		this.idCarica = idCarica;
	}

	public Long getIdCarica() {
		return idCarica;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getDes() {
		return des;
	}

	public void setFlgCessato(Boolean flgCessato) {
		this.flgCessato = flgCessato;
	}

	public Boolean getFlgCessato() {
		return flgCessato;
	}
	
	/**
	 * Overriding keeps base-class callers on this class's dataFin, and no ordering against dataIni
	 * is checked.
	 */
	@Override
	public void setDataFin(final Date dataFin)
	{
		this.dataFin = dataFin;
	}
	
	@Override
	public Date getDataFin()
	{
		return this.dataFin;
	}
	
	@Override
	public void setDataIni(final Date dataIni)
	{
		this.dataIni = dataIni;
	}
	
	@Override
	public Date getDataIni()
	{
		return this.dataIni;
	}
	
	@Override
	public void setHcod(final Long hcod)
	{
		this.hcod = hcod;
	}
	
	@Override
	public Long getHcod()
	{
		return this.hcod;
	}
	
	public void setAnagUnica(CdtDTOPkLite anagUnica) {
		this.anagUnica = anagUnica;
	}

	public CdtDTOPkLite getAnagUnica() {
		return anagUnica;
	}

	public void setSoggettoRif(CdtDTOPkLite soggetto) {
		this.soggettoRif = soggetto;
	}

	public CdtDTOPkLite getSoggettoRif() {
		return soggettoRif;
	}

	public void setCarica(CdtDTOPkLite carica) {
		this.carica = carica;
	}

	public CdtDTOPkLite getCarica() {
		return carica;
	}

}
