/*
 * Holds one row of a search result as a flat bean of about forty nullable fields, each with a
 * getter and setter that only store or return the reference. Nothing is validated, derived or
 * defaulted, so every field stays null until a caller sets it, and no rule ties one field to
 * another. It extends CdtDTOCodBase, so it can be passed wherever that base type is expected, with
 * the fields declared here kept alongside whatever the base holds.
 */
package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class PubDTORicercaMezziSearchResult extends CdtDTOCodBase
{
	/**
	 * Every field uses a wrapper type, not a primitive, so null is a legal value meaning not
	 * filled; code that unboxes one, for example if (dto.getFlgAnnullato()) when the flag is null,
	 * throws NullPointerException.
	 */
	private Integer categoriaTipo;
	private Boolean flgAnnullato;
	private Boolean flgTemporanea;
	/**
	 * codice is this class's own field, reached only through setCodice and getCodice; this class
	 * does not override setCod or getCod, so codice is not tied to whatever those base methods
	 * return.
	 */
	private Long codice;
	/**
	 * The Date fields hold the caller's instance by reference, because the setters copy nothing;
	 * mutating a Date after passing it in, or after reading it back through a getter, changes what
	 * this object holds.
	 */
	private Date dataAttivazione;
	private Date dataCessazione;
	/**
	 * The four ToShow fields depend on no other field: nothing here fills them from other data, so
	 * whoever builds the row decides which number and date they hold.
	 */
	private String numeroAutorizzazioneToShow;
	private String numeroDichiarazioneToShow;
	private Date dataAutorizzazioneToShow;
	private Date dataDichiarazioneToShow;
	/**
	 * intestatario and gruppo hold CdtDTOPkLite references that are shared with the caller, not
	 * copied.
	 */
	private CdtDTOPkLite intestatario;
	private String des;
	private CdtDTOPkLite gruppo;
	private String categoria;
	private String tipoMezzo;
	private String messaggio;
	private String forma;
	/**
	 * The dimension, facciate, quantity and surface fields are stored exactly as given, and no
	 * product or sum is computed here, so superficie, superficieEffettiva and superficieUnitaria
	 * can disagree with dimensione1 to dimensione3 and quantita unless the producer keeps them
	 * consistent.
	 */
	private Double dimensione1;
	private Double dimensione2;
	private Double dimensione3;
	private Integer facciate;
	private Double superficieUnitaria;
	private Integer quantita;
	private Double superficieEffettiva;
	private Double superficie;
	private Boolean flgLuminosa;
	private Boolean flgCategoriaSpeciale;
	/**
	 * importoAttuale is a binary floating-point Double, so a sum such as 0.1 plus 0.2 holds
	 * 0.30000000000000004; any rounding for display is left to whoever reads this object.
	 */
	private Double importoAttuale;
	private Date dataVerifica;
	private String ubicazione;
	/**
	 * The accesso fields hold the parts of one access point separately, accessoCivico as an
	 * Integer and the others as strings; nothing joins or checks them, and ubicazione and sede are
	 * kept apart from these parts.
	 */
	private String accessoSpecie;
	private String accessoDesArea;
	private Integer accessoCivico;
	private String accessoLettera;
	private String accessoCorte;
	private String accessoScala;
	private String accessoInterno;
	private String accessoPiano;
	private String sede;
	private String desImmobili;
	private String note;
	private Date dataIniAccertato;
	private Date dataFineAccertato;
	private Date dataFineAccProvv;
	
	/**
	 * Like every setter in this class, this stores the argument as it is, null included, with no
	 * check and no effect on any other field.
	 */
	public void setIntestatario(CdtDTOPkLite pIntestatario)
	{
		intestatario = pIntestatario;
	}

	public CdtDTOPkLite getIntestatario()
	{
		return intestatario;
	}

	public void setCategoria(String pCategoria)
	{
		categoria = pCategoria;
	}

	public String getCategoria()
	{
		return categoria;
	}

	public void setCodice(Long pCodice)
	{
		codice = pCodice;
	}

	public Long getCodice()
	{
		return codice;
	}
	
	public void setDataAttivazione(Date pDataAttivazione)
	{
		dataAttivazione = pDataAttivazione;
	}

	public Date getDataAttivazione()
	{
		return dataAttivazione;
	}

	public void setDataCessazione(Date pDataCessazione)
	{
		dataCessazione = pDataCessazione;
	}

	public Date getDataCessazione()
	{
		return dataCessazione;
	}
	
	public void setCategoriaTipo(Integer pCategoriaTipo)
	{
		categoriaTipo = pCategoriaTipo;
	}

	public Integer getCategoriaTipo()
	{
		return categoriaTipo;
	}

	public void setFlgAnnullato(Boolean pFlgAnnullato)
	{
		flgAnnullato = pFlgAnnullato;
	}

	public Boolean getFlgAnnullato()
	{
		return flgAnnullato;
	}

	public void setFlgTemporanea(Boolean pFlgTemporanea)
	{
		flgTemporanea = pFlgTemporanea;
	}

	public Boolean getFlgTemporanea()
	{
		return flgTemporanea;
	}

	public void setNumeroAutorizzazioneToShow(String pNumeroAutorizzazioneToShow)
	{
		numeroAutorizzazioneToShow = pNumeroAutorizzazioneToShow;
	}

	public String getNumeroAutorizzazioneToShow()
	{
		return numeroAutorizzazioneToShow;
	}

	public void setNumeroDichiarazioneToShow(String pNumeroDichiarazioneToShow)
	{
		numeroDichiarazioneToShow = pNumeroDichiarazioneToShow;
	}

	public String getNumeroDichiarazioneToShow()
	{
		return numeroDichiarazioneToShow;
	}

	public void setDataAutorizzazioneToShow(Date pDataAutorizzazioneToShow)
	{
		dataAutorizzazioneToShow = pDataAutorizzazioneToShow;
	}

	public Date getDataAutorizzazioneToShow()
	{
		return dataAutorizzazioneToShow;
	}

	public void setDataDichiarazioneToShow(Date pDataDichiarazioneToShow)
	{
		dataDichiarazioneToShow = pDataDichiarazioneToShow;
	}

	public Date getDataDichiarazioneToShow()
	{
		return dataDichiarazioneToShow;
	}
	
	public void setDes(String pDes)
	{
		des = pDes;
	}

	public String getDes()
	{
		return des;
	}

	public void setGruppo(CdtDTOPkLite pGruppo)
	{
		gruppo = pGruppo;
	}

	public CdtDTOPkLite getGruppo()
	{
		return gruppo;
	}
	
	public void setTipoMezzo(String pTipoMezzo)
	{
		tipoMezzo = pTipoMezzo;
	}

	public String getTipoMezzo()
	{
		return tipoMezzo;
	}
	
	public void setMessaggio(String pMessaggio)
	{
		messaggio = pMessaggio;
	}

	public String getMessaggio()
	{
		return messaggio;
	}
	
	public void setForma(String pForma)
	{
		forma = pForma;
	}

	public String getForma()
	{
		return forma;
	}
	
	public void setDimensione1(Double pDimensione1)
	{
		dimensione1 = pDimensione1;
	}

	public Double getDimensione1()
	{
		return dimensione1;
	}
	
	public void setDimensione2(Double pDimensione2)
	{
		dimensione2 = pDimensione2;
	}

	public Double getDimensione2()
	{
		return dimensione2;
	}
	
	public void setDimensione3(Double pDimensione3)
	{
		dimensione3 = pDimensione3;
	}

	public Double getDimensione3()
	{
		return dimensione3;
	}	
	
	public void setFacciate(Integer pFacciate)
	{
		facciate = pFacciate;
	}

	public Integer getFacciate()
	{
		return facciate;
	}
	
	public void setSuperficieUnitaria(Double pSuperficieUnitaria)
	{
		superficieUnitaria = pSuperficieUnitaria;
	}

	public Double getSuperficieUnitaria()
	{
		return superficieUnitaria;
	}
	
	public void setQuantita(Integer pQuantita)
	{
		quantita = pQuantita;
	}

	public Integer getQuantita()
	{
		return quantita;
	}
	
	public void setSuperficieEffettiva(Double pSuperficieEffettiva)
	{
		superficieEffettiva = pSuperficieEffettiva;
	}

	public Double getSuperficieEffettiva()
	{
		return superficieEffettiva;
	}
	
	public void setSuperficie(Double pSuperficie)
	{
		superficie = pSuperficie;
	}

	public Double getSuperficie()
	{
		return superficie;
	}
	
	public void setFlgLuminosa(Boolean pFlgLuminosa)
	{
		flgLuminosa = pFlgLuminosa;
	}
	
	public Boolean getFlgLuminosa()
	{
		return flgLuminosa;
	}
	
	public void setFlgCategoriaSpeciale(Boolean pFlgCategoriaSpeciale)
	{
		flgCategoriaSpeciale = pFlgCategoriaSpeciale;
	}
	
	public Boolean getFlgCategoriaSpeciale()
	{
		return flgCategoriaSpeciale;
	}
	
	public void setImportoAttuale(Double pImportoAttuale)
	{
		importoAttuale = pImportoAttuale;
	}

	public Double getImportoAttuale()
	{
		return importoAttuale;
	}
	
	public void setDataVerifica(Date pDataVerifica)
	{
		dataVerifica = pDataVerifica;
	}

	public Date getDataVerifica()
	{
		return dataVerifica;
	}
	
	public void setUbicazione(String pUbicazione)
	{
		ubicazione = pUbicazione;
	}

	public String getUbicazione()
	{
		return ubicazione;
	}
	
	public void setAccessoSpecie(String pAccessoSpecie)
	{
		accessoSpecie = pAccessoSpecie;
	}

	public String getAccessoSpecie()
	{
		return accessoSpecie;
	}
	
	public void setAccessoDesArea(String pAccessoDesArea)
	{
		accessoDesArea = pAccessoDesArea;
	}

	public String getAccessoDesArea()
	{
		return accessoDesArea;
	}
	
	public void setAccessoCivico(Integer pAccessoCivico)
	{
		accessoCivico = pAccessoCivico;
	}

	public Integer getAccessoCivico()
	{
		return accessoCivico;
	}
	
	public void setAccessoLettera(String pAccessoLettera)
	{
		accessoLettera = pAccessoLettera;
	}

	public String getAccessoLettera()
	{
		return accessoLettera;
	}
	
	public void setAccessoCorte(String pAccessoCorte)
	{
		accessoCorte = pAccessoCorte;
	}

	public String getAccessoCorte()
	{
		return accessoCorte;
	}
	
	public void setAccessoScala(String pAccessoScala)
	{
		accessoScala = pAccessoScala;
	}

	public String getAccessoScala()
	{
		return accessoScala;
	}
	
	public void setAccessoInterno(String pAccessoInterno)
	{
		accessoInterno = pAccessoInterno;
	}

	public String getAccessoInterno()
	{
		return accessoInterno;
	}
	
	public void setAccessoPiano(String pAccessoPiano)
	{
		accessoPiano = pAccessoPiano;
	}

	public String getAccessoPiano()
	{
		return accessoPiano;
	}
	
	public void setDesImmobili(String pDesImmobili)
	{
		desImmobili = pDesImmobili;
	}

	public String getDesImmobili()
	{
		return desImmobili;
	}
	
	public void setNote(String pNote)
	{
		note = pNote;
	}

	public String getNote()
	{
		return note;
	}
	
	public void setSede(String pSede)
	{
		sede = pSede;
	}

	public String getSede()
	{
		return sede;
	}
	
	/**
	 * The three closing date fields are set independently, and no order such as start before end
	 * is checked between them.
	 */
	public void setDataIniAccertato(Date pDataIniAccertato)
	{
		dataIniAccertato = pDataIniAccertato;
	}

	public Date getDataIniAccertato()
	{
		return dataIniAccertato;
	}
	
	public void setDataFineAccertato(Date pDataFineAccertato)
	{
		dataFineAccertato = pDataFineAccertato;
	}

	public Date getDataFineAccertato()
	{
		return dataFineAccertato;
	}
	
	public void setDataFineAccProvv(Date pDataFineAccProvv)
	{
		dataFineAccProvv = pDataFineAccProvv;
	}

	public Date getDataFineAccProvv()
	{
		return dataFineAccProvv;
	}	
	
}
