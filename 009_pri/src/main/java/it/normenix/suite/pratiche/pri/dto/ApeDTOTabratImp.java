/*
 * Carries one amount configuration as a bean of pass-through accessors, with no checks and every
 * field null until set. Like ApeDTOTabratAgg, it implements PraPagamentoAggregazioneInterface,
 * exposing desDettaglio, nRate, impdov and dataScadenza through @Override accessors so both
 * classes can be processed through that interface. causaleAi, appPrefix, impru, intleg,
 * parametriPagoPa and docTemplate share names and types with ApeDTOTabrat, so they copy across
 * directly.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.pratiche.pri.misc.PraPagamentoAggregazioneInterface;

import java.util.Date;

/**
 * Classe DTO per TabratImp
 */
public class ApeDTOTabratImp extends CdtDTOLogBase implements PraPagamentoAggregazioneInterface {
	
	private CdtDTOPkLite causaleAi;
	private CdtDTOPkLite tipoVoce;
	private String appPrefix;
	private Long tipone;
	private Double impru;
	private String intleg;
	private Long tipdat;
	/**
	 * flgRateizzabile is a nullable Boolean; unboxing it while unset throws NullPointerException,
	 * so testing it needs a null check or Boolean.TRUE.equals(...).
	 */
	private Boolean flgRateizzabile;
	private Long tipoConfigurazione;
	private CdtDTOPkLite parametriPagoPa;
	private CdtDTOPkLite docTemplate;
	private String desDettaglio;
	/**
	 * nRate is a Long that is null when unset, and its value is not checked against anything, so
	 * zero or negative counts are stored as given.
	 */
	private Long nRate;
	private Double impdov;
	/**
	 * The Date is stored and returned as the same mutable instance, so a caller that later calls
	 * setTime on it changes this DTO's dataScadenza too.
	 */
	private Date dataScadenza;

	
	public void setCausaleAi(CdtDTOPkLite causaleAi)
	{
		this.causaleAi = causaleAi;
	}
	
	public CdtDTOPkLite getCausaleAi()
	{
		return causaleAi;
	}
	
	public void setTipoVoce(CdtDTOPkLite tipoVoce)
	{
		this.tipoVoce = tipoVoce;
	}
	
	public CdtDTOPkLite getTipoVoce()
	{
		return tipoVoce;
	}
	
	public void setAppPrefix(String appPrefix)
	{
		this.appPrefix = appPrefix;
	}
	
	public String getAppPrefix()
	{
		return appPrefix;
	}
	
	public void setTipone(Long tipone)
	{
		this.tipone = tipone;
	}
	
	public Long getTipone()
	{
		return tipone;
	}
	
	public void setImpru(Double impru)
	{
		this.impru = impru;
	}
	
	public Double getImpru()
	{
		return impru;
	}
	
	public void setIntleg(String intleg)
	{
		this.intleg = intleg;
	}
	
	public String getIntleg()
	{
		return intleg;
	}
	
	public void setTipdat(Long tipdat)
	{
		this.tipdat = tipdat;
	}
	
	public Long getTipdat()
	{
		return tipdat;
	}

	public void setFlgRateizzabile(Boolean flgRateizzabile) {
		this.flgRateizzabile = flgRateizzabile;
	}
	
	public Boolean getFlgRateizzabile() {
		return flgRateizzabile;
	}
	
	public Long getTipoConfigurazione() 
	{
		return tipoConfigurazione;
	}

	public void setTipoConfigurazione(Long tipoConfigurazione) 
	{
		this.tipoConfigurazione = tipoConfigurazione;
	}

	public CdtDTOPkLite getParametriPagoPa() 
	{
		return parametriPagoPa;
	}

	public void setParametriPagoPa(CdtDTOPkLite parametriPagoPa) 
	{
		this.parametriPagoPa = parametriPagoPa;
	}

	public CdtDTOPkLite getDocTemplate() 
	{
		return docTemplate;
	}

	public void setDocTemplate(CdtDTOPkLite docTemplate) 
	{
		this.docTemplate = docTemplate;
	}

	@Override
	public String getDesDettaglio() {
		return this.desDettaglio;
	}
	@Override
	public void setDesDettaglio(String desDettaglio) {
		this.desDettaglio = desDettaglio;
		
	}

	@Override
	public Long getnRate() {
		return this.nRate;
	}
	@Override
	public void setnRate(Long nRate) {
		this.nRate = nRate;
		
	}

	@Override
	public Double getImpdov() {
		
		return this.impdov;
	}
	@Override
	public void setImpdov(Double impdov) {
		this.impdov = impdov;
		
	}

	@Override
	public Date getDataScadenza() {
		return this.dataScadenza;
	}
	@Override
	public void setDataScadenza(Date dataScadenza) {
		this.dataScadenza = dataScadenza;
		
	}
}
