/*
 * Holds one row of person data with calculated and confirmed quantities, on top of CdtDTOPkBase.
 * Every accessor stores or returns the value unchanged. Dates are returned as the stored reference
 * and are not copied.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;

import java.util.Date;

public class KrnDTOWrapperVisPrestazioni extends CdtDTOPkBase {
	
	/**
	 * Integer wrapper, so a missing matricola is null rather than zero.
	 */
	private Integer matricola;
	
	private String cognome;
	
	private String nome;
	
	private Date dataNascita;
	
	private String codFiscale;
	
	private String desInfoRiep;
	
	/**
	 * dataValidita is separate from the dataInizio to dataFine range, and nothing here checks that
	 * it falls inside it.
	 */
	private Date dataValidita;
	
	private Date dataInizio;
	
	private Date dataFine;
	
	/**
	 * Each quantity comes in two forms, Dec and Decimi, set independently. No conversion between
	 * them is done here, so changing one leaves the other as it was.
	 */
	private Double qtaCalcDec;
	
	private Double qtaCalcDecimi;
	
	private Double qtaConfDec;
	
	private Double qtaConfDecimi;
	
	private String giustif;

	public void setMatricola( Integer matricola )
	{
		this.matricola = matricola;
	}

	public Integer getMatricola()
	{
		return matricola;
	}

	public void setCognome( String cognome )
	{
		this.cognome = cognome;
	}

	public String getCognome()
	{
		return cognome;
	}

	public void setNome( String nome )
	{
		this.nome = nome;
	}

	public String getNome()
	{
		return nome;
	}

	public void setDataNascita( Date dataNascita )
	{
		this.dataNascita = dataNascita;
	}

	public Date getDataNascita()
	{
		return dataNascita;
	}

	public void setCodFiscale( String codFiscale )
	{
		this.codFiscale = codFiscale;
	}

	public String getCodFiscale()
	{
		return codFiscale;
	}

	public void setDesInfoRiep( String desInfoRiep )
	{
		this.desInfoRiep = desInfoRiep;
	}

	public String getDesInfoRiep()
	{
		return desInfoRiep;
	}

	public void setDataValidita( Date dataValidita )
	{
		this.dataValidita = dataValidita;
	}

	public Date getDataValidita()
	{
		return dataValidita;
	}

	public void setDataInizio( Date dataInizio )
	{
		this.dataInizio = dataInizio;
	}

	public Date getDataInizio()
	{
		return dataInizio;
	}

	public void setDataFine( Date dataFine )
	{
		this.dataFine = dataFine;
	}

	public Date getDataFine()
	{
		return dataFine;
	}

	public void setQtaCalcDec( Double qtaCalcDec )
	{
		this.qtaCalcDec = qtaCalcDec;
	}

	public Double getQtaCalcDec()
	{
		return qtaCalcDec;
	}

	public void setQtaCalcDecimi( Double qtaCalcDecimi )
	{
		this.qtaCalcDecimi = qtaCalcDecimi;
	}

	public Double getQtaCalcDecimi()
	{
		return qtaCalcDecimi;
	}

	public void setQtaConfDec( Double qtaConfDec )
	{
		this.qtaConfDec = qtaConfDec;
	}

	public Double getQtaConfDec()
	{
		return qtaConfDec;
	}

	public void setQtaConfDecimi( Double qtaConfDecimi )
	{
		this.qtaConfDecimi = qtaConfDecimi;
	}

	public Double getQtaConfDecimi()
	{
		return qtaConfDecimi;
	}

	public void setGiustif( String giustif )
	{
		this.giustif = giustif;
	}

	public String getGiustif()
	{
		return giustif;
	}

}
