/*
 * Describes the register placement of an act: code, office, year, part, series, volume, number,
 * tomo and sub-series id, with links to the act header, its formula and the municipality. It
 * extends CdtDTOLogBase and adds only plain getters and setters with no checks, so every field
 * starts null and any combination of values is accepted.
 */
package it.normenix.suite.statocivile.pri.dto.atti;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.core.territorio.pri.dto.TerDTOComuni;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiFormule;

public class StcDTOAttiAtti extends CdtDTOLogBase
{

	private String                         cod;

	private String                         ufficio;

	/**
	 * anno, parte and numero are Long while serie, volume and tomo are String, so the latter keep
	 * whatever text they are given, leading zeros or letters included.
	 */
	private Long                           anno;

	private Long                           parte;

	private String                         serie;

	private String                         volume;



	private Long                           numero;

	private String                         tomo;

	/**
	 * Holds the full header DTO, whereas the other act DTOs in this package refer to their act
	 * only through a CdtDTOPkLite key.
	 */
	private StcDTOAttiTestata              atto;
	private StcDTOAttiFormule 			   attiFormula;

    private TerDTOComuni                   stComune;

    /**
     * Only the sub-series id is kept here, not a sub-series object.
     */
    private Long                           idSubSerie;

    public void setCod(String cod)
	{
		this.cod = cod;
	}

	public String getCod()
	{
		return this.cod;
	}

	public void setUfficio(String ufficio)
	{
		this.ufficio = ufficio;
	}

	public String getUfficio()
	{
		return this.ufficio;
	}

	public void setAnno(Long anno)
	{
		this.anno = anno;
	}

	public Long getAnno()
	{
		return this.anno;
	}

	public void setParte(Long parte)
	{
		this.parte = parte;
	}

	public Long getParte()
	{
		return this.parte;
	}

	public void setSerie(String serie)
	{
		this.serie = serie;
	}

	public String getSerie()
	{
		return this.serie;
	}

	public void setVolume(String volume)
	{
		this.volume = volume;
	}

	public String getVolume()
	{
		return this.volume;
	}

	public void setNumero(Long numero)
	{
		this.numero = numero;
	}

	public Long getNumero()
	{
		return this.numero;
	}

	public void setTomo(String tomo)
	{
		this.tomo = tomo;
	}

	public String getTomo()
	{
		return this.tomo;
	}

	public StcDTOAttiTestata getAtto()
	{
		return this.atto;
	}

	public void setAtto(StcDTOAttiTestata atto)
	{
		this.atto = atto;
	}

	public StcDTOAttiFormule getAttiFormula()
    {
		return attiFormula;
	}

	public void setAttiFormula(StcDTOAttiFormule attiFormula)
    {
		this.attiFormula=attiFormula;
	}

    public TerDTOComuni getStComune()
    {
        return stComune;
    }

    public void setStComune( TerDTOComuni stComune )
    {
        this.stComune = stComune;
    }

    public void setIdSubSerie( Long idSubSerie )
    {
        this.idSubSerie = idSubSerie;
    }

    public Long getIdSubSerie()
    {
        return idSubSerie;
    }


}
