/*
 * Holds the search filter for acts, sent as the JSON body of StcRicercaAttiRest.search. Every
 * field uses a wrapper or object type, so a field the JSON leaves out stays null and is kept apart
 * from 0, false or an empty string. The getters and setters copy values as given, with no
 * validation, trimming or cross-field checks; how each filter is applied is left to the connector
 * that receives the object.
 */
package it.normenix.suite.statocivile.pri.rest.atti;

import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;
import it.normenix.suite.statocivile.pri.utils.StcSortDescriptor;

import java.util.Date;

public class StcRicercaAttiParams {
	/**
	 * registro is an Integer filter with plain accessors; null means the request did not set it.
	 */
	private Integer registro;
	/**
	 * Sort order is an array of StcSortDescriptor; it may be null or empty, and its order is
	 * preserved as received.
	 */
	private StcSortDescriptor[] sort;
	/**
	 * skip and take are nullable Integers passed on unchanged. Nothing here checks that they are
	 * non-negative or that take is greater than zero.
	 */
	private Integer skip;
	private Integer take;
	/**
	 * A single birth date, held as java.util.Date, so JSON binding determines how the time part
	 * and zone arrive.
	 */
	private Date dtaNascita;
	/**
	 * Free-text name filters are stored exactly as sent, with the same case and spaces.
	 */
	private String cognome;
	private String nome;
	/**
	 * tipoAtto is a numeric Integer here, unlike the StcDTOTipiAtto object used in
	 * StcDTOStampeAttiParams.
	 */
	private Integer tipoAtto;
	/**
	 * The act identifiers use mixed types: anno, numero, parte and subSerie are Long, while serie,
	 * volume and tomo are String. Each must be sent in JSON in the matching form.
	 */
	private Long anno;
	private Long numero;
	private Long parte;
	private String serie;
	private Long subSerie;
	private String volume;
	private String tomo;
	/**
	 * ufficio is a String here, not a StcDTOUffici object.
	 */
	private String ufficio;
	/**
	 * registroDal and registroAl are independent Dates; nothing checks that the start date comes
	 * before the end date.
	 */
	private Date registroAl;
	private Date registroDal;
	private Integer sesso;
	/**
	 * The place filters use CdtDTOStaticIdLite objects rather than plain ids, so the JSON must
	 * send a nested object for each one.
	 */
	private CdtDTOStaticIdLite comuneNascita;
	private Date dataMor;
	private CdtDTOStaticIdLite comuneMor;
	private CdtDTOStaticIdLite comunePrimaPubb;
	private CdtDTOStaticIdLite comuneMat;
	/**
	 * Names of the parents, spouses and other parties are separate free-text strings, each
	 * nullable and stored unmodified.
	 */
	private String cognomePadre;
	private String nomePadre;
	private String cognomeMadre;
	private String nomeMadre;
	private String cognomeSposo;
	private String nomeSposo;
	private String cognomeSposa;
	private String nomeSposa;
	private String cognomeParte;
	private String nomeParte;
	private String descrizione;
	/**
	 * idAn1Soggetto is a nullable Long id with plain accessors.
	 */
	private Long idAn1Soggetto;
	/**
	 * Boolean rather than boolean, so a request can leave the flag unset (null) as distinct from
	 * false.
	 */
	private Boolean daBonificare;
	/**
	 * comuniInstallazione is a single Long, although StcRicercaAttiRest also offers a combo list
	 * under a similar name.
	 */
	private Long comuniInstallazione;

	/**
	 * The accessors are grouped differently from the field declarations; every field has exactly
	 * one getter and one setter.
	 */
	public Integer getSkip() {
		return skip;
	}

	public void setSkip(Integer skip) {
		this.skip = skip;
	}

	public Integer getTake() {
		return take;
	}

	public void setTake(Integer take) {
		this.take = take;
	}
	
	public Integer getRegistro() {
		return registro;
	}

	public void setRegistro(Integer reg) {
		this.registro = reg;
	}

	public Integer getTipoAtto() {
		return tipoAtto;
	}

	public void setTipoAtto(Integer tipoAtto) {
		this.tipoAtto = tipoAtto;
	}

	public Long getAnno() {
		return anno;
	}

	public void setAnno(Long anno) {
		this.anno = anno;
	}

	public Long getNumero() {
		return numero;
	}

	public void setNumero(Long numero) {
		this.numero = numero;
	}

	public Long getParte() {
		return parte;
	}

	public void setParte(Long parte) {
		this.parte = parte;
	}
	
	public String getSerie() {
		return serie;
	}

	public void setSerie(String serie) {
		this.serie = serie;
	}

	public Long getSubSerie() {
		return subSerie;
	}

	public void setSubSerie(Long subSerie) {
		this.subSerie = subSerie;
	}
	
	public String getVolume() {
		return volume;
	}

	public void setVolume(String volume) {
		this.volume = volume;
	}

	public String getTomo() {
		return tomo;
	}

	public void setTomo(String tomo) {
		this.tomo = tomo;
	}
	
	public String getUfficio() {
		return ufficio;
	}

	public void setUfficio(String ufficio) {
		this.ufficio = ufficio;
	}
	
	public String getCognome() {
		return cognome;
	}

	public void setCognome(String cognome) {
		this.cognome = cognome;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}
	
	public Integer getSesso() {
		return sesso;
	}

	public void setSesso(Integer sesso) {
		this.sesso = sesso;
	}
	
	public Date getRegistroAl() {
		return registroAl;
	}

	public void setRegistroAl(Date registroAl) {
		this.registroAl = registroAl;
	}

	public Date getRegistroDal() {
		return registroDal;
	}

	public void setRegistroDal(Date registroDal) {
		this.registroDal = registroDal;
	}
	
	public Date getDtaNascita() {
		return dtaNascita;
	}

	public void setDtaNascita(Date dtaNascita) {
		this.dtaNascita = dtaNascita;
	}
	
	public String getDescrizione() {
		return descrizione;
	}

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}
	
	public Long getIdAn1Soggetto() {
		return idAn1Soggetto;
	}

	public void setIdAn1Soggetto(Long idAn1Soggetto) {
		this.idAn1Soggetto = idAn1Soggetto;
	}
	
	public Boolean getDaBonificare() {
		return daBonificare;
	}

	public void setDaBonificare(Boolean daBonificare) {
		this.daBonificare = daBonificare;
	}

	public Date getDataMor() {
		return dataMor;
	}

	public void setDataMor(Date dataMor) {
		this.dataMor = dataMor;
	}

	public CdtDTOStaticIdLite getComuneMor() {
		return comuneMor;
	}

	public void setComuneMor(CdtDTOStaticIdLite comuneMor) {
		this.comuneMor = comuneMor;
	}

	public CdtDTOStaticIdLite getComunePrimaPubb() {
		return comunePrimaPubb;
	}

	public void setComunePrimaPubb(CdtDTOStaticIdLite comunePrimaPubb) {
		this.comunePrimaPubb = comunePrimaPubb;
	}

	public CdtDTOStaticIdLite getComuneMat() {
		return comuneMat;
	}

	public void setComuneMat(CdtDTOStaticIdLite comuneMat) {
		this.comuneMat = comuneMat;
	}

	public String getCognomePadre() {
		return cognomePadre;
	}

	public void setCognomePadre(String cognomePadre) {
		this.cognomePadre = cognomePadre;
	}

	public String getNomePadre() {
		return nomePadre;
	}

	public void setNomePadre(String nomePadre) {
		this.nomePadre = nomePadre;
	}

	public String getCognomeMadre() {
		return cognomeMadre;
	}

	public void setCognomeMadre(String cognomeMadre) {
		this.cognomeMadre = cognomeMadre;
	}

	public String getNomeMadre() {
		return nomeMadre;
	}

	public void setNomeMadre(String nomeMadre) {
		this.nomeMadre = nomeMadre;
	}

	public String getCognomeSposo() {
		return cognomeSposo;
	}

	public void setCognomeSposo(String cognomeSposo) {
		this.cognomeSposo = cognomeSposo;
	}

	public String getNomeSposo() {
		return nomeSposo;
	}

	public void setNomeSposo(String nomeSposo) {
		this.nomeSposo = nomeSposo;
	}

	public String getCognomeSposa() {
		return cognomeSposa;
	}

	public void setCognomeSposa(String cognomeSposa) {
		this.cognomeSposa = cognomeSposa;
	}

	public String getNomeSposa() {
		return nomeSposa;
	}

	public void setNomeSposa(String nomeSposa) {
		this.nomeSposa = nomeSposa;
	}

	public String getCognomeParte() {
		return cognomeParte;
	}

	public void setCognomeParte(String cognomeParte) {
		this.cognomeParte = cognomeParte;
	}

	public String getNomeParte() {
		return nomeParte;
	}

	public void setNomeParte(String nomeParte) {
		this.nomeParte = nomeParte;
	}
	
	public Long getComuniInstallazione() {
		return comuniInstallazione;
	}

	public void setComuniInstallazione(Long comuniInstallazione) {
		this.comuniInstallazione = comuniInstallazione;
	}

	public StcSortDescriptor[] getSort() {
		return sort;
	}

	public void setSort(StcSortDescriptor[] sort) {
		this.sort = sort;
	}

	public CdtDTOStaticIdLite getComuneNascita() {
		return comuneNascita;
	}

	public void setComuneNascita(CdtDTOStaticIdLite comuneNascita) {
		this.comuneNascita = comuneNascita;
	}
}
