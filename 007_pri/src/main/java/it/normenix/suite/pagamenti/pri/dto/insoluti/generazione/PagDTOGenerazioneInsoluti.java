/*
 * Holds the settings for one generation run as plain mutable properties, each with a setter and a
 * getter and no checks, conversion or defaults. Every field has a reference type, so each one
 * starts null, and null is the only way to say a value was not given. Two nested lists hold
 * per-year PagDTOGenerazioneInsolutiSanzioni entries and PagDTOGenerazioneInsolutiOpzioniPagamento
 * options, and each option holds its own list of instalments.
 */
package it.normenix.suite.pagamenti.pri.dto.insoluti.generazione;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;
import java.util.List;

/**
 * There is no equals, hashCode or toString of its own, so two instances with the same values
 * compare unequal and print in the default Object form.
 */
public class PagDTOGenerazioneInsoluti {
	/**
	 * Five fields are CdtDTOPkLite values: this one, causale, spedizioneSoll, tipoNotifica and
	 * tipoInteresse. Each keeps the object that was passed in.
	 */
	private CdtDTOPkLite spedizione;
	private String appPrefix;
	private String oggetto;
	private CdtDTOPkLite causale;
	private String note;
	private CdtDTOPkLite spedizioneSoll;
	private Integer tipoSollecito;
	/**
	 * dataScadenza and giorniScadenza are independent fields. Nothing here stops both being set or
	 * decides which one applies.
	 */
	private Date dataScadenza;
	private Integer giorniScadenza;
	private CdtDTOPkLite tipoNotifica; 
	/**
	 * spese and arrotondamento are Double, so null (not given) is different from 0.0, and any
	 * arithmetic on them must check for null first.
	 */
	private Double spese;
	private Double arrotondamento;
	/**
	 * Each flg field is a Boolean with three states: true, false, or null when it was never set.
	 * Using one directly in an if condition unboxes it and throws NullPointerException on null, so
	 * use Boolean.TRUE.equals to test it.
	 */
	private Boolean flgGeneraSollecitoPerDocumento;
	private Boolean flgArrotondaCodTribF24;
	private Boolean flgInteressiSanzioni;
	private Boolean flgOpzDiPagPersonalizzate;
	private Boolean flgCalcolaOneriEsecutivi;
	/**
	 * dataOneriEsec is stored whatever the value of flgCalcolaOneriEsecutivi, because the class
	 * does not link them. The same holds for tipoInteresse and dataFineInteressi against
	 * flgCalcolaInteressi.
	 */
	private Date dataOneriEsec; 
	private Boolean flgCalcolaInteressi; 
	private Boolean flgCalcolaInteressiDeceduti;
	private CdtDTOPkLite tipoInteresse;
	private Date dataFineInteressi;
	private Boolean flgCalcolaIntSanzPerAnnoImposta;
	private Boolean flgCalcolaSanzioni;
	private Boolean flgCalcolaSanzioniDeceduti;
	private Boolean flgRiscuotiSanzioniCalcolate;
	/**
	 * Each element holds an anno, a perc and a sogliaMin. The list may be null or empty, or may
	 * hold several entries for the same anno, since nothing here checks it.
	 */
	private List<PagDTOGenerazioneInsolutiSanzioni> listSanzioni; 
	private List<PagDTOGenerazioneInsolutiOpzioniPagamento> listOpzioniPagamento;
	
	/**
	 * This is the only constructor. It sets nothing, so every field stays null until its setter
	 * runs.
	 */
	public PagDTOGenerazioneInsoluti() {
	}
	
	public void setSpedizione(CdtDTOPkLite spedizione) {
		this.spedizione = spedizione;
	}
	public CdtDTOPkLite getSpedizione() {
		return spedizione;
	}
	
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	public String getAppPrefix() {
		return appPrefix;
	}
	
	public void setOggetto(String oggetto) {
		this.oggetto = oggetto;
	}
	public String getOggetto() {
		return oggetto;
	}
	
	public void setCausale(CdtDTOPkLite causale) {
		this.causale = causale;
	}
	public CdtDTOPkLite getCausale() {
		return causale;
	}
	
	public void setNote(String note) {
		this.note = note;
	}
	public String getNote() {
		return note;
	}
	
	public void setSpedizioneSoll(CdtDTOPkLite spedizioneSoll) {
		this.spedizioneSoll = spedizioneSoll;
	}
	public CdtDTOPkLite getSpedizioneSoll() {
		return spedizioneSoll;
	}
	
	public void setTipoSollecito(Integer tipoSollecito) {
		this.tipoSollecito = tipoSollecito;
	}
	public Integer getTipoSollecito() {
		return tipoSollecito;
	}
	
	public void setDataScadenza(Date dataScadenza) {
		this.dataScadenza = dataScadenza;
	}
	public Date getDataScadenza() {
		return dataScadenza;
	}
	
	public void setGiorniScadenza(Integer giorniScadenza) {
		this.giorniScadenza = giorniScadenza;
	}
	public Integer getGiorniScadenza() {
		return giorniScadenza;
	}
	
	public void setTipoNotifica(CdtDTOPkLite tipoNotifica) {
		this.tipoNotifica = tipoNotifica;
	}
	public CdtDTOPkLite getTipoNotifica() {
		return tipoNotifica;
	}
	
	public void setSpese(Double spese) {
		this.spese = spese;
	}
	public Double getSpese() {
		return spese;
	}
	
	public void setArrotondamento(Double arrotondamento) {
		this.arrotondamento = arrotondamento;
	}
	public Double getArrotondamento() {
		return arrotondamento;
	}
	
	public void setFlgGeneraSollecitoPerDocumento(Boolean flgGeneraSollecitoPerDocumento) {
		this.flgGeneraSollecitoPerDocumento = flgGeneraSollecitoPerDocumento;
	}
	public Boolean getFlgGeneraSollecitoPerDocumento() {
		return flgGeneraSollecitoPerDocumento;
	}
	
	public void setFlgArrotondaCodTribF24(Boolean flgArrotondaCodTribF24) {
		this.flgArrotondaCodTribF24 = flgArrotondaCodTribF24;
	}
	public Boolean getFlgArrotondaCodTribF24() {
		return flgArrotondaCodTribF24;
	}
	
	public void setFlgInteressiSanzioni(Boolean flgInteressiSanzioni) {
		this.flgInteressiSanzioni = flgInteressiSanzioni;
	}
	public Boolean getFlgInteressiSanzioni() {
		return flgInteressiSanzioni;
	}
	
	public void setFlgOpzDiPagPersonalizzate(Boolean flgOpzDiPagPersonalizzate) {
		this.flgOpzDiPagPersonalizzate = flgOpzDiPagPersonalizzate;
	}
	public Boolean getFlgOpzDiPagPersonalizzate() {
		return flgOpzDiPagPersonalizzate;
	}
	
	public void setFlgCalcolaOneriEsecutivi(Boolean flgCalcolaOneriEsecutivi) {
		this.flgCalcolaOneriEsecutivi = flgCalcolaOneriEsecutivi;
	}
	public Boolean getFlgCalcolaOneriEsecutivi() {
		return flgCalcolaOneriEsecutivi;
	}
	
	public void setDataOneriEsec(Date dataOneriEsec) {
		this.dataOneriEsec = dataOneriEsec;
	}
	public Date getDataOneriEsec() {
		return dataOneriEsec;
	}
	
	public void setFlgCalcolaInteressi(Boolean flgCalcolaInteressi) {
		this.flgCalcolaInteressi = flgCalcolaInteressi;
	}
	public Boolean getFlgCalcolaInteressi() {
		return flgCalcolaInteressi;
	}
	
	public void setFlgCalcolaInteressiDeceduti(Boolean flgCalcolaInteressiDeceduti) {
		this.flgCalcolaInteressiDeceduti = flgCalcolaInteressiDeceduti;
	}
	public Boolean getFlgCalcolaInteressiDeceduti() {
		return flgCalcolaInteressiDeceduti;
	}
	
	public void setTipoInteresse(CdtDTOPkLite tipoInteresse) {
		this.tipoInteresse = tipoInteresse;
	}
	public CdtDTOPkLite getTipoInteresse() {
		return tipoInteresse;
	}
	
	public void setDataFineInteressi(Date dataFineInteressi) {
		this.dataFineInteressi = dataFineInteressi;
	}
	public Date getDataFineInteressi() {
		return dataFineInteressi;
	}
	
	public void setFlgCalcolaIntSanzPerAnnoImposta(Boolean flgCalcolaIntSanzPerAnnoImposta) {
		this.flgCalcolaIntSanzPerAnnoImposta = flgCalcolaIntSanzPerAnnoImposta;
	}
	public Boolean getFlgCalcolaIntSanzPerAnnoImposta() {
		return flgCalcolaIntSanzPerAnnoImposta;
	}
	
	public void setFlgCalcolaSanzioni(Boolean flgCalcolaSanzioni) {
		this.flgCalcolaSanzioni = flgCalcolaSanzioni;
	}
	public Boolean getFlgCalcolaSanzioni() {
		return flgCalcolaSanzioni;
	}
	
	public void setFlgCalcolaSanzioniDeceduti(Boolean flgCalcolaSanzioniDeceduti) {
		this.flgCalcolaSanzioniDeceduti = flgCalcolaSanzioniDeceduti;
	}
	public Boolean getFlgCalcolaSanzioniDeceduti() {
		return flgCalcolaSanzioniDeceduti;
	}
	
	public void setFlgRiscuotiSanzioniCalcolate(Boolean flgRiscuotiSanzioniCalcolate) {
		this.flgRiscuotiSanzioniCalcolate = flgRiscuotiSanzioniCalcolate;
	}
	public Boolean getFlgRiscuotiSanzioniCalcolate() {
		return flgRiscuotiSanzioniCalcolate;
	}
	
	/**
	 * Stores the caller's list itself, so elements added to or removed from that list later change
	 * what getListSanzioni returns.
	 */
	public void setListSanzioni(List<PagDTOGenerazioneInsolutiSanzioni> listSanzioni) {
		this.listSanzioni = listSanzioni;
	}
	/**
	 * Returns the stored list or null, so code that iterates it must guard against null.
	 */
	public List<PagDTOGenerazioneInsolutiSanzioni> getListSanzioni() {
		return listSanzioni;
	}
	
	public void setListOpzioniPagamento(List<PagDTOGenerazioneInsolutiOpzioniPagamento> listOpzioniPagamento) {
		this.listOpzioniPagamento = listOpzioniPagamento;
	}
	public List<PagDTOGenerazioneInsolutiOpzioniPagamento> getListOpzioniPagamento() {
		return listOpzioniPagamento;
	}

	
}
