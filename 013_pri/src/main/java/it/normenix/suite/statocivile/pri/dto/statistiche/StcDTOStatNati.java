/*
 * Carries one birth record's data: the act key, name and surname, birth date and place, sex,
 * reference month and year, seven type strings, and the export date and key. It orders such
 * records by their export status alone. The only logic is compareTo, which compares
 * statusForExport values, so sorting a list of these objects groups them by ascending status. All
 * other members just store and return what callers set.
 */
package it.normenix.suite.statocivile.pri.dto.statistiche;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class StcDTOStatNati extends CdtDTOLogBase implements Comparable
{

	private Long idAttoNas;
	
	private String cognome;
	
	private String nome;
	
	private Date dataNas;
	
	private CdtDTOPkLite comuneNas;
	
	private Integer sesso;
	
	private Integer meseRif;
	
	private Integer annoRif;

	/**
	 * The seven tipo_ strings are stored exactly as given, and nothing here checks or normalises
	 * their values.
	 */
	private String tipo_1_nati;
	
	private String tipo_2_dich;
	
	private String tipo_3_luogo;
	
	private String tipo_4_fil;
	
	private String tipo_5_parto;
	
	private String tipo_6_genitori;
	
	private String tipo_7_sesso;
	
	private Date dataExport;
	
	private Long idExport;
	
	/**
	 * Primitive int, so it is 0 until set. It is the only field that compareTo reads.
	 */
	private int statusForExport;
	
	
	public void setIdExport(Long idExport)
	{
		this.idExport = idExport;
	}

	public Long getIdExport()
	{
		return idExport;
	}

	public Date getDataExport()
	{
		return dataExport;
	}

	public void setDataExport(Date dataExport)
	{
		this.dataExport = dataExport;
	}

	public Integer getAnnoRif()
	{
		return annoRif;
	}

	public void setAnnoRif(Integer annoRif)
	{
		this.annoRif = annoRif;
	}

	public Integer getMeseRif()
	{
		return meseRif;
	}

	public void setMeseRif(Integer meseRif)
	{
		this.meseRif = meseRif;
	}

	public Long getIdAttoNas()
	{
		return idAttoNas;
	}

	public void setIdAttoNas(Long idAttoNas)
	{
		this.idAttoNas = idAttoNas;
	}

	public String getCognome()
	{
		return cognome;
	}

	public void setCognome(String cognome)
	{
		this.cognome = cognome;
	}

	public String getNome()
	{
		return nome;
	}

	public void setNome(String nome)
	{
		this.nome = nome;
	}

	public Date getDataNas()
	{
		return dataNas;
	}

	public void setDataNas(Date dataNas)
	{
		this.dataNas = dataNas;
	}

	public CdtDTOPkLite getComuneNas()
	{
		return comuneNas;
	}

	public void setComuneNas(CdtDTOPkLite comuneNas)
	{
		this.comuneNas = comuneNas;
	}

	public Integer getSesso()
	{
		return sesso;
	}

	public void setSesso(Integer sesso)
	{
		this.sesso = sesso;
	}

	public String getTipo_1_nati()
	{
		return tipo_1_nati;
	}

	public void setTipo_1_nati(String tipo_1_nati)
	{
		this.tipo_1_nati = tipo_1_nati;
	}

	public String getTipo_2_dich()
	{
		return tipo_2_dich;
	}

	public void setTipo_2_dich(String tipo_2_dich)
	{
		this.tipo_2_dich = tipo_2_dich;
	}

	public String getTipo_3_luogo()
	{
		return tipo_3_luogo;
	}

	public void setTipo_3_luogo(String tipo_3_luogo)
	{
		this.tipo_3_luogo = tipo_3_luogo;
	}

	public String getTipo_4_fil()
	{
		return tipo_4_fil;
	}

	public void setTipo_4_fil(String tipo_4_fil)
	{
		this.tipo_4_fil = tipo_4_fil;
	}

	public String getTipo_5_parto()
	{
		return tipo_5_parto;
	}

	public void setTipo_5_parto(String tipo_5_parto)
	{
		this.tipo_5_parto = tipo_5_parto;
	}

	public String getTipo_6_genitori()
	{
		return tipo_6_genitori;
	}

	public void setTipo_6_genitori(String tipo_6_genitori)
	{
		this.tipo_6_genitori = tipo_6_genitori;
	}

	public String getTipo_7_sesso()
	{
		return tipo_7_sesso;
	}

	public void setTipo_7_sesso(String tipo_7_sesso)
	{
		this.tipo_7_sesso = tipo_7_sesso;
	}

	public int getStatusForExport()
	{
		return statusForExport;
	}

	public void setStatusForExport(int statusForExport)
	{
		this.statusForExport = statusForExport;
	}
	
	@Override
	public int compareTo(Object o)
	{
		// Comparable is raw here, so the argument is cast. An object of another type throws
		// ClassCastException, and null throws NullPointerException when its status is read.
		StcDTOStatNati castedOther = (StcDTOStatNati)o;
		// Ascending by status: this=2 against other=1 returns 1, so this record sorts after. Equal
		// statuses return 0 even when every other field differs, so a sorted set or map would keep
		// only one of those records.
		if( this.getStatusForExport() > castedOther.getStatusForExport())
		{
			return 1;
		}else if( this.getStatusForExport() < castedOther.getStatusForExport())
		{
			return -1;
		}
		return 0;
		
	}

	
}
