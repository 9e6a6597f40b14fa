/*
 * Holds fields such as fog, par, sub, classe, the Double income values and notes, plus links to
 * related records as CdtDTOPkLite references, as a bean extending CdtDTOLogBase. Two shared
 * constant arrays supply code/label pairs for the tipoct choice. Most accessors store and return
 * values unchanged. getIdQualita, setIdQualita, getIdProge and setIdProge instead read or write
 * only the key inside the qualita and proge references, creating or dropping those references as
 * needed. The six address-like fields from siglaMacrotipo to piano are public and also have
 * accessors.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;

public class PraDTORiferimentiCatastali extends CdtDTOLogBase{
	
	
	/**
	 * Code/label choices with two entries: "1" for Terreni and "2" for Fabbricati. The codes are
	 * Strings, the same type as tipoct. The third constructor argument is false for every entry.
	 */
	public static final PraDTOCtlComboboxDataSourceElement[] TIPOCT_DSEA_TER_FAB = {
		new PraDTOCtlComboboxDataSourceElement("Terreni" , "1", false), 
		new PraDTOCtlComboboxDataSourceElement("Fabbricati" , "2", false) 
	};
	/**
	 * The same two entries in the same order, plus "3" for Edifici. A control fed from this array
	 * offers three choices, while one fed from the first array offers two.
	 */
	public static final PraDTOCtlComboboxDataSourceElement[] TIPOCT_DSEA_TER_FAB_EDI = {
		new PraDTOCtlComboboxDataSourceElement("Terreni" , "1", false), 
		new PraDTOCtlComboboxDataSourceElement("Fabbricati" , "2", false), 
		new PraDTOCtlComboboxDataSourceElement("Edifici" , "3", false) 
	};

	private String sezCensuaria;
	private String sviluppo;
	private String allegato;
	private Long idCarto;
	private String partita;
	private Double redditoAgrario;
	private Double redditoDominicale;
	private Double renditaEuro;
	private String classe;
	private Boolean flgRifdef;
	private String noteCat;
	private String edi; // Edificio
	private String partav;
	private String edifon; // Particella edificiale
	private String sez;
	/**
	 * pm and den are Long while par, fog and sub are Strings, so only the String fields can keep
	 * leading zeros or letters.
	 */
	private Long pm; // Particella Madre
	private String sub;
	private Long den;
	private String par;
	private String fog;
	private String tipoct;
	private String comcat;

	private Long fonte;
	/**
	 * Linked records are held only as CdtDTOPkLite references. Only qualita and proge also have
	 * id-only accessors.
	 */
	private CdtDTOPkLite pratica;
	private CdtDTOPkLite accesso;
	private CdtDTOPkLite tabeserifcat;
	private CdtDTOPkLite edificio;
	private CdtDTOPkLite immobile;
	private CdtDTOPkLite proge;
	private CdtDTOPkLite categoria;
	private CdtDTOPkLite qualita;
	private String categoriaCod; // Valore del cod del riferimento catastale da categoria
	private String applicazione;
	private String codiceTrasco;
	private String nprat;
	private CdtDTOPkLite conces;

	private String appPrefix;
	/**
	 * These six fields are public and also have getters and setters. A direct assignment and the
	 * setter write the same field, so either route shows through the getter.
	 */
	public String siglaMacrotipo;
	public String via;
	public Integer civico;
	public String lettera;
	public String interno;
	public String piano;
		
	public void setSezCensuaria(String cens) {
		this.sezCensuaria = cens;
	}
	
	public String getSezCensuaria() {
		return this.sezCensuaria;
	}
	
	public void setSviluppo(String sviluppo) {
		this.sviluppo = sviluppo;
	}
	
	public String getSviluppo() {
		return this.sviluppo;
	}
	
	public void setAllegato(String all) {
		this.allegato = all;
	}
	
	public String getAllegato() {
		return this.allegato;
	}
	
	public void setIdCarto(Long idCarto) {
		this.idCarto = idCarto;
	}
	
	public Long getIdCarto() {
		return this.idCarto;
	}
	
	public void setPartita(String partita) {
		this.partita = partita;
	}
	
	public String getPartita() {
		return this.partita;
	}
	
	public void setRedditoAgrario(Double r) {
		this.redditoAgrario = r;
	}
	
	public Double getRedditoAgrario() {
		return this.redditoAgrario;
	}
	
	public void setRedditoDominicale(Double r) {
		this.redditoDominicale = r;
	}
	
	public Double getRedditoDominicale() {
		return this.redditoDominicale;
	}
	
	public void setRenditaEuro(Double renditaEuro) {
		this.renditaEuro = renditaEuro;
	}
	
	public Double getRenditaEuro() {
		return this.renditaEuro;
	}
	
	public void setClasse(String classe) {
		this.classe = classe;
	}
	
	public String getClasse() {
		return this.classe;
	}
	
	public void setFlgRifdef(Boolean flgRifdef) {
		this.flgRifdef = flgRifdef;
	}
	
	public Boolean getFlgRifdef() {
		return this.flgRifdef;
	}
	
	public void setNoteCat(String noteCat) {
		this.noteCat = noteCat;
	}
	
	public String getNoteCat() {
		return this.noteCat;
	}
	
	public void setEdi(String edi) {
		this.edi = edi;
	}
	
	public String getEdi() {
		return this.edi;
	}

	public void setPartav(String partav) {
		this.partav = partav;
	}
	
	public String getPartav() {
		return this.partav;
	}
	
	public void setEdifon(String ediface) {
		this.edifon = ediface;
	}
	
	public String getEdifon() {
		return this.edifon;
	}

	public void setSez(String sezione) {
		this.sez = sezione;
	}
	
	public String getSez() {
		return this.sez;
	}
	
	public void setPm(Long pm) {
		this.pm = pm;
	}	
	
	public Long getPm() {
		return this.pm;
	}

	public void setSub(String sub) {
		this.sub = sub;
	}
	
	public String getSub() {
		return this.sub;
	}

	public void setDen(Long d) {
		this.den = d;
	}
	
	public Long getDen() {
		return this.den;
	}

	public void setPar(String par) {
		this.par = par;
	}
	
	public String getPar() {
		return this.par;
	}
	
	public void setFog(String fog) {
		this.fog = fog;
	}
	
	public String getFog() {
		return this.fog;
	}
	
	public void setTipoct(String tipoct) {
		this.tipoct = tipoct;
	}
	
	public String getTipoct() {
		return this.tipoct;
	}
	
	public void setComcat(String com) {
		this.comcat = com;
	}
	
	public String getComcat() {
		return this.comcat;
	}
	
	public void setPratica(CdtDTOPkLite pratica) {
		this.pratica = pratica;
	}
	
	public CdtDTOPkLite getPratica() {
		return this.pratica;
	}
	
	public void setAccesso(CdtDTOPkLite accesso) {
		this.accesso = accesso;
	}
	
	public CdtDTOPkLite getAccesso() {
		return this.accesso;
	}
	
	public void setTabeserifcat(CdtDTOPkLite tabeserifcat) {
		this.tabeserifcat = tabeserifcat;
	}
	
	public CdtDTOPkLite getTabeserifcat() {
		return this.tabeserifcat;
	}
	
	public void setEdificio(CdtDTOPkLite edificio) {
		this.edificio = edificio;
	}
	
	public CdtDTOPkLite getEdificio() {
		return this.edificio;
	}
	
	public void setImmobile(CdtDTOPkLite immobile) {
		this.immobile = immobile;
	}
	
	public CdtDTOPkLite getImmobile() {
		return this.immobile;
	}
	
	public void setProge(CdtDTOPkLite proge) {
		this.proge = proge;
	}
	
	public CdtDTOPkLite getProge() {
		return this.proge;
	}
	
	public void setCategoria(CdtDTOPkLite categoria) {
		this.categoria = categoria;
	}
	
	public CdtDTOPkLite getCategoria() {
		return this.categoria;
	}
	
	public void setQualita(CdtDTOPkLite qualita) {
		this.qualita = qualita;
	}
	
	public CdtDTOPkLite getQualita() {
		return this.qualita;
	}

	public String getCategoriaCod() {
		return categoriaCod;
	}

	public void setCategoriaCod(String categoriaCod) {
		this.categoriaCod = categoriaCod;
	}

	public String getAppPrefix() {
		return appPrefix;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public String getSiglaMacrotipo() {
		return siglaMacrotipo;
	}

	public void setSiglaMacrotipo(String siglaMacrotipo) {
		this.siglaMacrotipo = siglaMacrotipo;
	}

	public String getVia() {
		return via;
	}

	public void setVia(String via) {
		this.via = via;
	}

	public Integer getCivico() {
		return civico;
	}

	public void setCivico(Integer civico) {
		this.civico = civico;
	}

	public String getLettera() {
		return lettera;
	}

	public void setLettera(String lettera) {
		this.lettera = lettera;
	}

	public String getInterno() {
		return interno;
	}

	public void setInterno(String interno) {
		this.interno = interno;
	}

	public String getPiano() {
		return piano;
	}

	public void setPiano(String piano) {
		this.piano = piano;
	}

	public Long getFonte() {
		return fonte;
	}

	public void setFonte(Long fonte) {
		this.fonte = fonte;
	}

	public String getApplicazione() {
		return applicazione;
	}

	public void setApplicazione(String applicazione) {
		this.applicazione = applicazione;
	}

	public String getCodiceTrasco() {
		return codiceTrasco;
	}

	public void setCodiceTrasco(String codiceTrasco) {
		this.codiceTrasco = codiceTrasco;
	}
	
	/**
	 * Returns the key held inside qualita, or null when qualita itself is null.
	 */
	public Long getIdQualita() {
		return this.qualita != null ? this.qualita.getPkid() : null;
	}
	
	/**
	 * A non-null id is written into the existing qualita object rather than into a fresh one. Any
	 * object passed earlier to setQualita, and anyone else holding it, therefore sees the new key.
	 * Example: after setQualita(x) with key 5, setIdQualita(7) leaves x with key 7. A null id
	 * drops the whole reference, losing any other data it carried.
	 */
	public void setIdQualita(Long idQualita) {
		if (idQualita != null) {
			// Creates an empty CdtDTOPkLite only when none exists, so the key can be set on first
			// use.
			if (this.qualita == null)
				this.qualita = new CdtDTOPkLite();
			this.qualita.setPkid(idQualita);
		}
		else
			this.qualita = null;
	}
	
	public Long getIdProge() {
		return this.proge != null ? this.proge.getPkid() : null;
	}

	/**
	 * Same rules as setIdQualita, applied to proge. A null id clears proge; otherwise the key is
	 * written into the existing object, or into a new one when proge is null.
	 */
	public void setIdProge(Long idProge) {
		if (idProge != null) {
			if (this.proge == null)
				this.proge = new CdtDTOPkLite();
			this.proge.setPkid(idProge);
		}
		else
			this.proge = null;
	}
	
	public String getNprat() {
		return nprat;
	}

	public void setNprat(String nprat) {
		this.nprat = nprat;
	}
	
	public CdtDTOPkLite getConces() {
		return this.conces;
	}
	
	public void setConces(CdtDTOPkLite conces) {
		this.conces=conces;
	}
}
