package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * Plain mutable holder with no defaults. Every field is null until set, and setters store values
 * as given without validation.
 */
public class KrnDTOFestivita extends CdtDTOLogBase
{
	private String codValidita;
	/**
	 * flgSemifestivo is a Boolean wrapper, so it is null until set. Unboxing it in a condition
	 * before then throws NullPointerException.
	 */
	private Boolean flgSemifestivo;
	/**
	 * dtaFesta is stored and returned by reference with no copy. Changing the returned Date also
	 * changes this object.
	 */
	private Date dtaFesta;
	private String desFesta;
	private CdtDTOPkLite stato;
	private CdtDTOPkLite sede;
	
	/**
	 * @param codValidita the codValidita to set
	 */
	public void setCodValidita(String codValidita)
	{
		this.codValidita = codValidita;
	}
	/**
	 * @return the codValidita
	 */
	public String getCodValidita()
	{
		return this.codValidita;
	}
	/**
	 * @param flgSemifestivo the flgSemifestivo to set
	 */
	public void setFlgSemifestivo(Boolean flgSemifestivo)
	{
		this.flgSemifestivo = flgSemifestivo;
	}
	/**
	 * @return the flgSemifestivo
	 */
	public Boolean getFlgSemifestivo()
	{
		return this.flgSemifestivo;
	}
	/**
	 * @param dtaFesta the dtaFesta to set
	 */
	public void setDtaFesta(Date dtaFesta)
	{
		this.dtaFesta = dtaFesta;
	}
	/**
	 * @return the dtaFesta
	 */
	public Date getDtaFesta()
	{
		return this.dtaFesta;
	}
	/**
	 * @param desFesta the desFesta to set
	 */
	public void setDesFesta(String desFesta)
	{
		this.desFesta = desFesta;
	}
	/**
	 * @return the desFesta
	 */
	public String getDesFesta()
	{
		return this.desFesta;
	}
	/**
	 * @param stato the stato to set
	 */
	public void setStato(CdtDTOPkLite stato)
	{
		this.stato = stato;
	}
	/**
	 * @return the stato
	 */
	public CdtDTOPkLite getStato()
	{
		return this.stato;
	}
	/**
	 * @param sede the sede to set
	 */
	public void setSede(CdtDTOPkLite sede)
	{
		this.sede = sede;
	}
	/**
	 * @return the sede
	 */
	public CdtDTOPkLite getSede()
	{
		return this.sede;
	}
}
