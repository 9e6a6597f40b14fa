/*
 * Holds one row of an act search result: act identification (year, number, registration date,
 * part, series and volume data), up to two people's names and sex, a place and date, a death place
 * and date, and a description. Only setComuneFormatted has logic. It formats a municipality into
 * either comune or comuneMorte, chosen by position, and its one-argument overload writes comune.
 */
package it.normenix.suite.statocivile.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.territorio.TerDACComuni;

import java.util.Date;

public class StcDTORicercaAtti extends CdtDTOBase
{

	private Long pkid;
	private boolean flgEvento;
	private int mixedStatus;
	private Long anno;
	private Long numero;
	private Date dataReg;

	private Long parte;
	private String serie;
	private String subSerie;
	private String volume;
	private String ufficio;
	private String tomo;

	private String nome;
	private String cognome;
	private String sesso;
	private String nome2;
	private String cognome2;

	/**
	 * comune and data form the first place/date pair, and comuneMorte and dataMorte the second;
	 * setComuneFormatted fills the place of either pair.
	 */
	private String comune;
	private Date data;

	private String comuneMorte;
	private Date dataMorte;

	private String descrizione;

	public StcDTORicercaAtti()
	{
	}

	public Long getPkid()
	{
		return pkid;
	}

	public void setPkid(Long pkid)
	{
		this.pkid = pkid;
	}

	public boolean isFlgEvento()
	{
		return flgEvento;
	}

	public void setFlgEvento(boolean flgEvento)
	{
		this.flgEvento = flgEvento;
	}

	public Long getAnno()
	{
		return anno;
	}

	public void setAnno(Long anno)
	{
		this.anno = anno;
	}

	public Long getNumero()
	{
		return numero;
	}

	public void setNumero(Long numero)
	{
		this.numero = numero;
	}

	public Date getDataReg()
	{
		return dataReg;
	}

	public void setDataReg(Date dataReg)
	{
		this.dataReg = dataReg;
	}

	public Long getParte()
	{
		return parte;
	}

	public void setParte(Long parte)
	{
		this.parte = parte;
	}

	public String getSerie()
	{
		return serie;
	}

	public void setSerie(String serie)
	{
		this.serie = serie;
	}

	public String getSubSerie()
	{
		return subSerie;
	}

	public void setSubSerie(String subSerie)
	{
		this.subSerie = subSerie;
	}

	public String getVolume()
	{
		return volume;
	}

	public void setVolume(String volume)
	{
		this.volume = volume;
	}

	public String getUfficio()
	{
		return ufficio;
	}

	public void setUfficio(String ufficio)
	{
		this.ufficio = ufficio;
	}

	public String getTomo()
	{
		return tomo;
	}

	public void setTomo(String tomo)
	{
		this.tomo = tomo;
	}

	public String getNome()
	{
		return nome;
	}

	public void setNome(String nome)
	{
		this.nome = nome;
	}

	public String getCognome()
	{
		return cognome;
	}

	public void setCognome(String cognome)
	{
		this.cognome = cognome;
	}

	public String getNome2()
	{
		return nome2;
	}

	public void setNome2(String nome2)
	{
		this.nome2 = nome2;
	}

	public String getCognome2()
	{
		return cognome2;
	}

	public void setCognome2(String cognome2)
	{
		this.cognome2 = cognome2;
	}

	public String getComune()
	{
		return comune;
	}

	public void setComune(String comune)
	{
		this.comune = comune;
	}

	public String getComuneMorte()
	{
		return comuneMorte;
	}

	public void setComuneMorte(String comuneMorte)
	{
		this.comuneMorte = comuneMorte;
	}

	public Date getDataMorte()
	{
		return dataMorte;
	}

	public void setDataMorte(Date dataMorte)
	{
		this.dataMorte = dataMorte;
	}

	public String getDescrizione()
	{
		return descrizione;
	}

	public void setDescrizione(String descrizione)
	{
		this.descrizione = descrizione;
	}

	public String getSesso()
	{
		return sesso;
	}

	public void setSesso(String sesso)
	{
		this.sesso = sesso;
	}

	public Date getData()
	{
		return data;
	}

	public void setData(Date data)
	{
		this.data = data;
	}

	public int getMixedStatus()
	{
		return mixedStatus;
	}

	public void setMixedStatus(int mixedStatus)
	{
		this.mixedStatus = mixedStatus;
	}

	/**
	 * Writes a municipality's text into comune when pos is 1 and into comuneMorte for any other
	 * value. Without a state it uses the municipality's combo description. With a state it joins
	 * the municipality description, state description and state abbreviation with " - ", so X, Y
	 * and Z give "X - Y - Z". A null comune or a null pos throws NullPointerException.
	 */
	public void setComuneFormatted(TerDACComuni comune, Integer pos)
	{
		RptDACReportExecution exec = null;

		try
		{
			exec = new RptDACReportExecution();

			if(comune.getStato() == null)
			{
				if(pos == 1)
				{
					this.comune = comune.getComboDescription();
				}
				else
				{
					this.comuneMorte = comune.getComboDescription();
				}
			}
			else
			{
				if(pos == 1)
				{
					this.comune = comune.getDes() + " - " + (comune.getStato() != null ? comune.getStato().getDes() : "") + " - " + (comune.getStato() != null ? comune.getStato().getSigla() : "");
				}
				else
				{
					this.comuneMorte = comune.getDes() + " - " + (comune.getStato() != null ? comune.getStato().getDes() : "") + " - " + (comune.getStato() != null ? comune.getStato().getSigla() : "");
				}
			}
		}
		catch (SagaException e)
		{
			// The exception is only printed, not rethrown, so the caller gets no error.
			e.printStackTrace();
		}
	}

	/**
	 * Same as passing pos 1, so it fills comune.
	 */
	public void setComuneFormatted(TerDACComuni comune)
	{
		setComuneFormatted(comune, 1);
	}
}
