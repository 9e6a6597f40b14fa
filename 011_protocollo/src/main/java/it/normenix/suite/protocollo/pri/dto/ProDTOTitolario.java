/*
 * Holds one node of a hierarchical classification as mutable properties on top of
 * CdtDTOHistoricBase. Alongside the stored columns it carries working state: a parent given both
 * as an id and as a CdtDTOPkLite, a raw list of tipiFascicolo with a separate loaded flag, and the
 * toBeStoricized and proxy switches. No method keeps these fields in step with one another. Each
 * setter stores its argument and each getter returns it, so callers must keep the fields
 * consistent.
 */
package it.normenix.suite.protocollo.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOHistoricBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.List;

public class ProDTOTitolario extends CdtDTOHistoricBase {

	private Long idAoo;
	/**
	 * Kept apart from classifPadre and codClassificaPadre; setting any one of them leaves the
	 * others unchanged.
	 */
	private Long idClassifPadre;
	/**
	 * Held as a Long, while codClassificaPadre and codClassificaExp are Strings, so comparing them
	 * needs a conversion.
	 */
	private Long codClassifica;
	private String denominazione;
	private String descrizione;
	private String codTitolario;
	private Long livello;
	private String codClassificaPadre;
	private String codClassificaExp;
	/**
	 * Starts as FALSE; a setter call with null replaces the default.
	 */
	private Boolean elemento = Boolean.FALSE;
	private String note;
	private Integer conservazione;
	private String ordine;
	private Long codFromBon;
	private Long idAcl;

	private CdtDTOPkLite classifPadre;
	private String desFascicoli;
	/**
	 * A raw List with no element type, so reads need casts. The setter stores the caller's own
	 * list, so later changes to that list show through the getter.
	 */
	private List tipiFascicolo;
	/**
	 * setTipiFascicolo does not set this flag; callers must set it themselves. As a result it can
	 * read false while a list is present, or true while the list is null.
	 */
	private boolean tipiFascicoloLoaded = false;
	/**
	 * Starts as true, so an instance is marked for storicizing unless a caller clears the flag.
	 */
	private boolean toBeStoricized = true;
	private boolean proxy = false;
	
	public void setIdAoo(Long idAoo) {
		this.idAoo = idAoo;
	}

	public Long getIdAoo() {
		return idAoo;
	}

	public void setIdClassifPadre(Long idClassifPadre) {
		this.idClassifPadre = idClassifPadre;
	}

	public Long getIdClassifPadre() {
		return idClassifPadre;
	}

	public void setCodClassifica(Long codClassifica) {
		this.codClassifica = codClassifica;
	}

	public Long getCodClassifica() {
		return codClassifica;
	}

	public void setDenominazione(String denominazione) {
		this.denominazione = denominazione;
	}

	public String getDenominazione() {
		return denominazione;
	}

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}

	public String getDescrizione() {
		return descrizione;
	}

	public void setCodTitolario(String codTitolario) {
		this.codTitolario = codTitolario;
	}

	public String getCodTitolario() {
		return codTitolario;
	}

	public void setLivello(Long livello) {
		this.livello = livello;
	}

	public Long getLivello() {
		return livello;
	}

	public void setCodClassificaPadre(String codClassificaPadre) {
		this.codClassificaPadre = codClassificaPadre;
	}

	public String getCodClassificaPadre() {
		return codClassificaPadre;
	}

	public void setCodClassificaExp(String codClassificaExp) {
		this.codClassificaExp = codClassificaExp;
	}

	public String getCodClassificaExp() {
		return codClassificaExp;
	}

	public void setElemento(Boolean elemento) {
		this.elemento = elemento;
	}

	public Boolean getElemento() {
		return elemento;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getNote() {
		return note;
	}

	public void setConservazione(Integer conservazione) {
		this.conservazione = conservazione;
	}

	public Integer getConservazione() {
		return conservazione;
	}

	public void setOrdine(String ordine) {
		this.ordine = ordine;
	}

	public String getOrdine() {
		return ordine;
	}

	public void setCodFromBon(Long codFromBon) {
		this.codFromBon = codFromBon;
	}

	public Long getCodFromBon() {
		return codFromBon;
	}

	public void setIdAcl(Long idAcl) {
		this.idAcl = idAcl;
	}

	public Long getIdAcl() {
		return idAcl;
	}

	public void setClassifPadre (CdtDTOPkLite classifPadre) {
		this.classifPadre = classifPadre;
	}

	public CdtDTOPkLite getClassifPadre () {
		return classifPadre;
	}

	public void setDesFascicoli (String desFascicoli) { 
		this.desFascicoli = desFascicoli; 
	}

	public String getDesFascicoli () { 
		return desFascicoli;
	}

	public void setTipiFascicolo (List tipiFascicolo) { 
		this.tipiFascicolo = tipiFascicolo; 
	}

	public List getTipiFascicolo () { 
		return tipiFascicolo; 
	}

	public void setTipiFascicoloLoaded (boolean tipiFascicoloLoaded) { 
		this.tipiFascicoloLoaded = tipiFascicoloLoaded; 
	}

	public boolean isTipiFascicoloLoaded () { 
		return tipiFascicoloLoaded; 
	}

	public void setToBeStoricized (boolean toBeStoricized) { 
		this.toBeStoricized = toBeStoricized; 
	}

	public boolean isToBeStoricized () { 
		return toBeStoricized; 
	}

	public void setProxy (boolean proxy) {
		this.proxy = proxy; 
	}
	
	public boolean isProxy () { 
		return proxy; 
	}
	
}
