package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * Plain mutable holder. Setters store values as given with no null, range or sign checks, and
 * getters return the stored references, Dates included.
 */
public class KrnDTOExport extends CdtDTOLogBase
{
	private CdtDTOPkLite raplav;
	/**
	 * No rule ties dtaInizio to dtaFine. Either one may be null, or the end may come before the
	 * start.
	 */
	private Date dtaInizio;
	private Date dtaFine;
	private CdtDTOPkLite voce;
	private String codVoceext;
	private Double qtaExport;
	private CdtDTOPkLite contratto;
	private Boolean flgExported;
	private CdtDTOPkLite elab;
	private String codErrore;
	private String desErrore;
	private String codGiornoUM;
	private String nominativo;
	private Integer numMatricola;
	private Date dataNascita;
	private String codiceFiscale;
	/**
	 * The computed quantities have no default and stay null until set. Only qtaDelta and qtaTot
	 * below start at a value.
	 */
	private Double qtaCalcDec;
    private Double qtaCalcDecimi;
	private Double qtaCalcDef;
	/**
	 * sel starts as FALSE, not null, so it can be unboxed before any set.
	 */
	private Boolean sel = Boolean.FALSE;
	/**
	 * qtaDelta and qtaTot start at 0.0 (Double.valueOf("0") gives 0.0), so unboxing them before
	 * any set yields 0.0 instead of throwing. Their CalcDec, CalcDecimi and CalcDef counterparts
	 * start null.
	 */
	private Double qtaDelta = Double.valueOf("0");
	private Double qtaTot = Double.valueOf("0");
	private Double qtaDeltaCalcDec;
	private Double qtaDeltaCalcDecimi;
	private Double qtaTotCalcDec;
	private Double qtaTotCalcDecimi;
	private Double qtaDeltaCalcDef;
	private Double qtaTotCalcDef;

    public CdtDTOPkLite getRaplav()
	{
		return raplav;
	}



	/**
	 * @param raplav the raplav to set
	 */
	public void setRaplav(CdtDTOPkLite raplav)
	{
		this.raplav = raplav;
	}



	/**
	 * @return the dtaInizio
	 */
	public Date getDtaInizio()
	{
		return dtaInizio;
	}



	/**
	 * @param dtaInizio the dtaInizio to set
	 */
	public void setDtaInizio(Date dtaInizio)
	{
		this.dtaInizio = dtaInizio;
	}



	/**
	 * @return the dtaFine
	 */
	public Date getDtaFine()
	{
		return dtaFine;
	}



	/**
	 * @param dtaFine the dtaFine to set
	 */
	public void setDtaFine(Date dtaFine)
	{
		this.dtaFine = dtaFine;
	}



	/**
	 * @return the voce
	 */
	public CdtDTOPkLite getVoce()
	{
		return voce;
	}



	/**
	 * @param voce the voce to set
	 */
	public void setVoce(CdtDTOPkLite voce)
	{
		this.voce = voce;
	}



	/**
	 * @return the codVoceext
	 */
	public String getCodVoceext()
	{
		return codVoceext;
	}



	/**
	 * @param codVoceext the codVoceext to set
	 */
	public void setCodVoceext(String codVoceext)
	{
		this.codVoceext = codVoceext;
	}



	/**
	 * @return the qtaExport
	 */
	public Double getQtaExport()
	{
		return qtaExport;
	}



	/**
	 * @param qtaExport the qtaExport to set
	 */
	public void setQtaExport(Double qtaExport)
	{
		this.qtaExport = qtaExport;
	}



	/**
	 * @return the contratto
	 */
	public CdtDTOPkLite getContratto()
	{
		return contratto;
	}



	/**
	 * @param contratto the contratto to set
	 */
	public void setContratto(CdtDTOPkLite contratto)
	{
		this.contratto = contratto;
	}



	/**
	 * @return the flgExported
	 */
	public Boolean getFlgExported()
	{
		return flgExported;
	}



	/**
	 * @param flgExported the flgExported to set
	 */
	public void setFlgExported(Boolean flgExported)
	{
		this.flgExported = flgExported;
	}



	/**
	 * @return the elab
	 */
	public CdtDTOPkLite getElab()
	{
		return elab;
	}



	/**
	 * @param elab the elab to set
	 */
	public void setElab(CdtDTOPkLite elab)
	{
		this.elab = elab;
	}



	/**
	 * @return the codErrore
	 */
	public String getCodErrore()
	{
		return codErrore;
	}



	/**
	 * @param codErrore the codErrore to set
	 */
	public void setCodErrore(String codErrore)
	{
		this.codErrore = codErrore;
	}



	/**
	 * @return the desErrore
	 */
	public String getDesErrore()
	{
		return desErrore;
	}



	/**
	 * @param desErrore the desErrore to set
	 */
	public void setDesErrore(String desErrore)
	{
		this.desErrore = desErrore;
	}



	/**
	 * @return the codGiornoUM
	 */
	public String getCodGiornoUM()
	{
		return codGiornoUM;
	}



	/**
	 * @param codGiornoUM the codGiornoUM to set
	 */
	public void setCodGiornoUM(String codGiornoUM)
	{
		this.codGiornoUM = codGiornoUM;
	}



	/**
	 * @return the nominativo
	 */
	public String getNominativo()
	{
		return nominativo;
	}



	/**
	 * @param nominativo the nominativo to set
	 */
	public void setNominativo(String nominativo)
	{
		this.nominativo = nominativo;
	}



	/**
	 * @return the numMatricola
	 */
	public Integer getNumMatricola()
	{
		return numMatricola;
	}



	/**
	 * @param numMatricola the numMatricola to set
	 */
	public void setNumMatricola(Integer numMatricola)
	{
		this.numMatricola = numMatricola;
	}



	/**
	 * @return the dataNascita
	 */
	public Date getDataNascita()
	{
		return dataNascita;
	}



	/**
	 * @param dataNascita the dataNascita to set
	 */
	public void setDataNascita(Date dataNascita)
	{
		this.dataNascita = dataNascita;
	}



	/**
	 * @return the codiceFiscale
	 */
	public String getCodiceFiscale()
	{
		return codiceFiscale;
	}



	/**
	 * @param codiceFiscale the codiceFiscale to set
	 */
	public void setCodiceFiscale(String codiceFiscale)
	{
		this.codiceFiscale = codiceFiscale;
	}



	/**
	 * @return the qtaCalcDec
	 */
	public Double getQtaCalcDec()
	{
		return qtaCalcDec;
	}



	/**
	 * @param qtaCalcDec the qtaCalcDec to set
	 */
	public void setQtaCalcDec(Double qtaCalcDec)
	{
		this.qtaCalcDec = qtaCalcDec;
	}



	/**
	 * @return the qtaCalcDecimi
	 */
	public Double getQtaCalcDecimi()
	{
		return qtaCalcDecimi;
	}



	/**
	 * @param qtaCalcDecimi the qtaCalcDecimi to set
	 */
	public void setQtaCalcDecimi(Double qtaCalcDecimi)
	{
		this.qtaCalcDecimi = qtaCalcDecimi;
	}



	/**
	 * @return the qtaCalcDef
	 */
	public Double getQtaCalcDef()
	{
		return qtaCalcDef;
	}



	/**
	 * @param qtaCalcDef the qtaCalcDef to set
	 */
	public void setQtaCalcDef(Double qtaCalcDef)
	{
		this.qtaCalcDef = qtaCalcDef;
	}



	/**
	 * @return the sel
	 */
	public Boolean getSel()
	{
		return sel;
	}



	/**
	 * @param sel the sel to set
	 */
	public void setSel(Boolean sel)
	{
		// Passing null here replaces the FALSE default and makes unboxing throw again.
		this.sel = sel;
	}



	/**
	 * @return the qtaDelta
	 */
	public Double getQtaDelta()
	{
		return qtaDelta;
	}



	/**
	 * @param qtaDelta the qtaDelta to set
	 */
	public void setQtaDelta(Double qtaDelta)
	{
		// Passing null here replaces the 0.0 default, so code that unboxes qtaDelta will throw.
		this.qtaDelta = qtaDelta;
	}



	/**
	 * @return the qtaTot
	 */
	public Double getQtaTot()
	{
		return qtaTot;
	}



	/**
	 * @param qtaTot the qtaTot to set
	 */
	public void setQtaTot(Double qtaTot)
	{
		// Passing null here replaces the 0.0 default, so code that unboxes qtaTot will throw.
		this.qtaTot = qtaTot;
	}



	/**
	 * @return the qtaDeltaCalcDec
	 */
	public Double getQtaDeltaCalcDec()
	{
		return qtaDeltaCalcDec;
	}



	/**
	 * @param qtaDeltaCalcDec the qtaDeltaCalcDec to set
	 */
	public void setQtaDeltaCalcDec(Double qtaDeltaCalcDec)
	{
		this.qtaDeltaCalcDec = qtaDeltaCalcDec;
	}



	/**
	 * @return the qtaDeltaCalcDecimi
	 */
	public Double getQtaDeltaCalcDecimi()
	{
		return qtaDeltaCalcDecimi;
	}



	/**
	 * @param qtaDeltaCalcDecimi the qtaDeltaCalcDecimi to set
	 */
	public void setQtaDeltaCalcDecimi(Double qtaDeltaCalcDecimi)
	{
		this.qtaDeltaCalcDecimi = qtaDeltaCalcDecimi;
	}



	/**
	 * @return the qtaTotCalcDec
	 */
	public Double getQtaTotCalcDec()
	{
		return qtaTotCalcDec;
	}



	/**
	 * @param qtaTotCalcDec the qtaTotCalcDec to set
	 */
	public void setQtaTotCalcDec(Double qtaTotCalcDec)
	{
		this.qtaTotCalcDec = qtaTotCalcDec;
	}



	/**
	 * @return the qtaTotCalcDecimi
	 */
	public Double getQtaTotCalcDecimi()
	{
		return qtaTotCalcDecimi;
	}



	/**
	 * @param qtaTotCalcDecimi the qtaTotCalcDecimi to set
	 */
	public void setQtaTotCalcDecimi(Double qtaTotCalcDecimi)
	{
		this.qtaTotCalcDecimi = qtaTotCalcDecimi;
	}



	/**
	 * @return the qtaDeltaCalcDef
	 */
	public Double getQtaDeltaCalcDef()
	{
		return qtaDeltaCalcDef;
	}



	/**
	 * @param qtaDeltaCalcDef the qtaDeltaCalcDef to set
	 */
	public void setQtaDeltaCalcDef(Double qtaDeltaCalcDef)
	{
		this.qtaDeltaCalcDef = qtaDeltaCalcDef;
	}



	/**
	 * @return the qtaTotCalcDef
	 */
	public Double getQtaTotCalcDef()
	{
		return qtaTotCalcDef;
	}



	/**
	 * @param qtaTotCalcDef the qtaTotCalcDef to set
	 */
	public void setQtaTotCalcDef(Double qtaTotCalcDef)
	{
		this.qtaTotCalcDef = qtaTotCalcDef;
	}
}
