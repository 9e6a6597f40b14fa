/*
 * Holds a flat set of parameters, from idDocumento and numRata to bank codes and calcola flags,
 * each behind a plain setter and getter with no validation or derived values. Primitive boolean
 * flags start as false. Every boxed number, String, Date and CdtDTOPkLite starts as null, so a
 * fresh instance names no document and has every calcola flag off.
 */
package it.normenix.suite.pagamenti.pri.dto.stampaF24;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class PagDTOStampaF24FrmParams
{
	private Long idDocumento;
	/**
	 * stampaDataScadenza is a primitive flag and stampaTestoScadenza a separate String, and either
	 * can be set without the other.
	 */
	private boolean stampaDataScadenza;
	private String stampaTestoScadenza;
	private boolean ignoraVersamenti;
	private Long idOpzionePag;
	private Integer numRata;
	/**
	 * calcolaOneriEsecutivi and dataOneriEsecutivi are separate fields, as are calcolaRavvOp and
	 * dataRavvOp below. A flag can be true while its date is still null, since no setter links
	 * them.
	 */
	private boolean calcolaOneriEsecutivi;
	/**
	 * Date fields are kept by reference, so later changes to the caller's Date object show up here
	 * too.
	 */
	private Date dataOneriEsecutivi;
	private boolean calcolaRavvOp;
	private CdtDTOPkLite figRif;
	private Integer codCarica;
	private CdtDTOPkLite banca;
	private String paese;
	private Integer cinEu;
	private Integer cinIt;
	/**
	 * abi and cab are Integer, so leading zeros are not kept: a code written as 03069 is held as
	 * 3069. numConto, being a String, keeps its characters exactly as set.
	 */
	private Integer abi;
	private Integer cab;
	private String numConto;
	private Date dataRavvOp;
	/**
	 * calcolaSanzioni and calcolaInteressi are two independent flags, and neither has a date of
	 * its own among these fields.
	 */
	private boolean calcolaSanzioni;
	private boolean calcolaInteressi;

	public void setIdDocumento(Long idDocumento)
	{
		this.idDocumento = idDocumento;
	}

	public Long getIdDocumento()
	{
		return this.idDocumento;
	}

	public void setStampaDataScadenza(boolean stampaDataScadenza)
	{
		this.stampaDataScadenza = stampaDataScadenza;
	}

	public boolean isStampaDataScadenza()
	{
		return this.stampaDataScadenza;
	}

	public void setStampaTestoScadenza(String stampaTestoScadenza)
	{
		this.stampaTestoScadenza = stampaTestoScadenza;
	}

	public String getStampaTestoScadenza()
	{
		return this.stampaTestoScadenza;
	}

	public void setIgnoraVersamenti(boolean ignoraVersamenti)
	{
		this.ignoraVersamenti = ignoraVersamenti;
	}

	public boolean isIgnoraVersamenti()
	{
		return this.ignoraVersamenti;
	}

	public void setIdOpzionePag(Long idOpzionePag)
	{
		this.idOpzionePag = idOpzionePag;
	}

	public Long getIdOpzionePag()
	{
		return this.idOpzionePag;
	}

	public void setNumRata(Integer numRata)
	{
		this.numRata = numRata;
	}

	public Integer getNumRata()
	{
		return this.numRata;
	}

	public void setFigRif(CdtDTOPkLite figRif)
	{
		this.figRif = figRif;
	}

	public CdtDTOPkLite getFigRif()
	{
		return this.figRif;
	}

	public void setCodCarica(Integer codCarica)
	{
		this.codCarica = codCarica;
	}

	public Integer getCodCarica()
	{
		return this.codCarica;
	}

	public void setBanca(CdtDTOPkLite banca)
	{
		this.banca = banca;
	}

	public CdtDTOPkLite getBanca()
	{
		return this.banca;
	}

	public void setPaese(String paese)
	{
		this.paese = paese;
	}

	public String getPaese()
	{
		return this.paese;
	}

	public void setCinEu(Integer cinEu)
	{
		this.cinEu = cinEu;
	}

	public Integer getCinEu()
	{
		return this.cinEu;
	}

	public void setCinIt(Integer cinIt)
	{
		this.cinIt = cinIt;
	}

	public Integer getCinIt()
	{
		return this.cinIt;
	}

	public void setAbi(Integer abi)
	{
		this.abi = abi;
	}

	public Integer getAbi()
	{
		return this.abi;
	}

	public void setCab(Integer cab)
	{
		this.cab = cab;
	}

	public Integer getCab()
	{
		return this.cab;
	}

	public void setCalcolaOneriEsecutivi(boolean calcolaOneriEsecutivi)
	{
		this.calcolaOneriEsecutivi = calcolaOneriEsecutivi;
	}

	public boolean isCalcolaOneriEsecutivi()
	{
		return this.calcolaOneriEsecutivi;
	}

	public void setDataOneriEsecutivi(Date dataOneriEsecutivi)
	{
		this.dataOneriEsecutivi = dataOneriEsecutivi;
	}

	public Date getDataOneriEsecutivi()
	{
		return this.dataOneriEsecutivi;
	}

	public void setCalcolaRavvOp(boolean calcolaRavvOp)
	{
		this.calcolaRavvOp = calcolaRavvOp;
	}

	public boolean isCalcolaRavvOp()
	{
		return this.calcolaRavvOp;
	}

	public void setDataRavvOp(Date dataRavvOp)
	{
		this.dataRavvOp = dataRavvOp;
	}

	public Date getDataRavvOp()
	{
		return this.dataRavvOp;
	}

	public void setCalcolaSanzioni(boolean calcolaSanzioni)
	{
		this.calcolaSanzioni = calcolaSanzioni;
	}

	public boolean isCalcolaSanzioni()
	{
		return this.calcolaSanzioni;
	}
	
	public void setCalcolaInteressi(boolean calcolaInteressi)
	{
		this.calcolaInteressi = calcolaInteressi;
	}

	public boolean isCalcolaInteressi()
	{
		return this.calcolaInteressi;
	}
	
	public void setNumConto(String numConto)
	{
		this.numConto = numConto;
	}
	
	public String getNumConto()
	{
		return this.numConto;
	}
}
