/*
 * Holds the settings of one act type as a mutable bean extending CdtDTOCodBase: a code, a
 * description, day counts for deadline, posting and deposit, a peremptory-deadline flag and a
 * validity date range. Each setter stores its argument unchanged and each getter returns it.
 */
package it.normenix.suite.messicomunali.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;

import java.util.Date;

public class MesDTOTipiAtto extends CdtDTOCodBase
{
	private Long cod;
	private String des;
	/**
	 * The day counts are boxed Integers. Null, zero and negative values are all stored as given,
	 * with no check.
	 */
	private Integer giorniScadenza;
	private Boolean flgScadenzaPerentoria;
	private Integer giorniDurataAffissione;
	private Integer giorniDurataDeposito;
	/**
	 * The start and end dates are not compared, so an end date earlier than the start is accepted.
	 */
	private Date dataValiditaIni;
	private Date dataValiditaFin;
	
	public void setCod(Long cod)
	{
		this.cod=cod;
	}

	public Long getCod()
	{
		return this.cod;
	}
	
	public void setDes(String des)
	{
		this.des=des;
	}

	public String getDes()
	{
		return this.des;
	}
	
	public void setGiorniScadenza(Integer giorniScadenza)
	{
		this.giorniScadenza=giorniScadenza;
	}

	public Integer getGiorniScadenza()
	{
		return this.giorniScadenza;
	}
	
	public void setFlgScadenzaPerentoria(Boolean _flgScadenzaPerentoria)
	{
		this.flgScadenzaPerentoria=_flgScadenzaPerentoria;
	}

	public Boolean getFlgScadenzaPerentoria()
	{
		return flgScadenzaPerentoria;
	}
	
	public void setGiorniDurataAffissione(Integer giorniDurataAffissione)
	{
		this.giorniDurataAffissione=giorniDurataAffissione;
	}

	public Integer getGiorniDurataAffissione()
	{
		return this.giorniDurataAffissione;
	}
	
	public void setGiorniDurataDeposito(Integer giorniDurataDeposito)
	{
		this.giorniDurataDeposito=giorniDurataDeposito;
	}

	public Integer getGiorniDurataDeposito()
	{
		return this.giorniDurataDeposito;
	}
	
	public void setDataValiditaIni(Date dataValiditaIni)
	{
		this.dataValiditaIni=dataValiditaIni;
	}

	public Date getDataValiditaIni()
	{
		return this.dataValiditaIni;
	}
	
	public void setDataValiditaFin(Date dataValiditaFin)
	{
		this.dataValiditaFin=dataValiditaFin;
	}

	public Date getDataValiditaFin()
	{
		return this.dataValiditaFin;
	}
	
}
