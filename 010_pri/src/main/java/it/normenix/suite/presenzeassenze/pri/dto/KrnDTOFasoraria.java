package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * Plain mutable holder with no defaults. Every field is null until set, and setters store values
 * as given without validation.
 */
public class KrnDTOFasoraria extends CdtDTOLogBase
{
    private CdtDTOPkLite modorario;
	private String codTipologia;
	private CdtDTOPkLite modelloalt;
	private CdtDTOPkLite causalt;
	/**
	 * qtaOrdine, qtaGgdal and qtaGgal are Integer wrappers that stay null until set. Unboxing them
	 * before then throws NullPointerException.
	 */
	private Integer qtaOrdine;
	private Integer qtaGgdal;
	/**
	 * No rule ties dtaDal to dtaAl, or qtaGgdal to qtaGgal. Either one may be null, or the end may
	 * come before the start.
	 */
	private Date dtaDal;
	private Integer qtaGgal;
	private Date dtaAl;
	private CdtDTOPkLite giustif;
	/**
	 * flgDicui is a Boolean wrapper, so it may be null, true or false. Check for null before using
	 * it in a condition.
	 */
	private Boolean flgDicui;
	
	/**
	 * @param modorario the modorario to set
	 */
	public void setModorario(CdtDTOPkLite modorario)
	{
		this.modorario = modorario;
	}
	/**
	 * @return the modorario
	 */
	public CdtDTOPkLite getModorario()
	{
		return this.modorario;
	}
	/**
	 * @param codTipologia the codTipologia to set
	 */
	public void setCodTipologia(String codTipologia)
	{
		this.codTipologia = codTipologia;
	}
	/**
	 * @return the codTipologia
	 */
	public String getCodTipologia()
	{
		return this.codTipologia;
	}
	/**
	 * @param modelloalt the modelloalt to set
	 */
	public void setModelloalt(CdtDTOPkLite modelloalt)
	{
		this.modelloalt = modelloalt;
	}
	/**
	 * @return the modelloalt
	 */
	public CdtDTOPkLite getModelloalt()
	{
		return this.modelloalt;
	}
	/**
	 * @param causalt the causalt to set
	 */
	public void setCausalt(CdtDTOPkLite causalt)
	{
		this.causalt = causalt;
	}
	/**
	 * @return the causalt
	 */
	public CdtDTOPkLite getCausalt()
	{
		return this.causalt;
	}
	/**
	 * @param qtaOrdine the qtaOrdine to set
	 */
	public void setQtaOrdine(Integer qtaOrdine)
	{
		this.qtaOrdine = qtaOrdine;
	}
	/**
	 * @return the qtaOrdine
	 */
	public Integer getQtaOrdine()
	{
		return this.qtaOrdine;
	}
	/**
	 * @param qtaGgdal the qtaGgdal to set
	 */
	public void setQtaGgdal(Integer qtaGgdal)
	{
		this.qtaGgdal = qtaGgdal;
	}
	/**
	 * @return the qtaGgdal
	 */
	public Integer getQtaGgdal()
	{
		return this.qtaGgdal;
	}
	/**
	 * @param dtaDal the dtaDal to set
	 */
	public void setDtaDal(Date dtaDal)
	{
		this.dtaDal = dtaDal;
	}
	/**
	 * @return the dtaDal
	 */
	public Date getDtaDal()
	{
		return this.dtaDal;
	}
	/**
	 * @param qtaGgal the qtaGgal to set
	 */
	public void setQtaGgal(Integer qtaGgal)
	{
		this.qtaGgal = qtaGgal;
	}
	/**
	 * @return the qtaGgal
	 */
	public Integer getQtaGgal()
	{
		return this.qtaGgal;
	}
	/**
	 * @param dtaAl the dtaAl to set
	 */
	public void setDtaAl(Date dtaAl)
	{
		this.dtaAl = dtaAl;
	}
	/**
	 * @return the dtaAl
	 */
	public Date getDtaAl()
	{
		return this.dtaAl;
	}
	/**
	 * @param giustif the giustif to set
	 */
	public void setGiustif(CdtDTOPkLite giustif)
	{
		this.giustif = giustif;
	}
	/**
	 * @return the giustif
	 */
	public CdtDTOPkLite getGiustif()
	{
		return this.giustif;
	}
	/**
	 * @param flgDicui the flgDicui to set
	 */
	public void setFlgDicui(Boolean flgDicui)
	{
		this.flgDicui = flgDicui;
	}
	/**
	 * @return the flgDicui
	 */
	public Boolean getFlgDicui()
	{
		return this.flgDicui;
	}
}
