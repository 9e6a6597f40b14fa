/*
 * Holds one record of kilometre bounds, texts, a precision, several key-only references and
 * display strings on top of the logging DTO base. Most accessors are plain, but two add logic.
 * getCategoria fills categoria from the zone reference the first time it is read while unset. The
 * idProge pair reads and writes the pkid inside the proge reference, creating or dropping that
 * reference as needed. Both mean that proge and categoria can change through calls other than
 * their own setters.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PraDTOUbicazioni extends CdtDTOLogBase {

	/**
	 * kmInizio and kmFine are stored as given; nothing in this class orders or compares them.
	 */
	private Double kmFine;
	private Double kmInizio;
	private String indpro;
	private String note;
	private Long precisione;
	private CdtDTOPkLite pratica;
	private CdtDTOPkLite conces;
	private CdtDTOPkLite comune;
	private CdtDTOPkLite aree;
	private CdtDTOPkLite accesso;
	private CdtDTOPkLite proge;
	private CdtDTOPkLite zone;
	private CdtDTOPkLite tabeseubi;
	private Long tpross;
	private Long posizione;
	private String applicazione;
	private String codiceTrasco;
	private String nprat;
	private String flgProv;
	private String appPrefix;
	private String siglaMacrotipo;
	private String indirizzoDes;
	private String comuneDes;
	private String categoria;

	public PraDTOUbicazioni() {
	}

	public void setKmFine(Double kmFine) {
		this.kmFine = kmFine;
	}

	public Double getKmFine() {
		return this.kmFine;
	}

	public void setKmInizio(Double kmIni) {
		this.kmInizio = kmIni;
	}

	public Double getKmInizio() {
		return this.kmInizio;
	}

	public void setIndpro(String indpro) {
		this.indpro = indpro;
	}

	public String getIndpro() {
		return this.indpro;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getNote() {
		return this.note;
	}

	public void setPrecisione(Long precisione) {
		this.precisione = precisione;
	}

	public Long getPrecisione() {
		return this.precisione;
	}

	public void setPratica(CdtDTOPkLite pratica) {
		this.pratica = pratica;
	}

	public CdtDTOPkLite getPratica() {
		return this.pratica;
	}

	public void setComune(CdtDTOPkLite comune) {
		this.comune = comune;
	}

	public CdtDTOPkLite getComune() {
		return this.comune;
	}

	public void setAree(CdtDTOPkLite aree) {
		this.aree = aree;
	}

	public CdtDTOPkLite getAree() {
		return this.aree;
	}

	public void setAccesso(CdtDTOPkLite accesso) {
		this.accesso = accesso;
	}

	public CdtDTOPkLite getAccesso() {
		return this.accesso;
	}

	public void setProge(CdtDTOPkLite proge) {
		this.proge = proge;
	}

	public CdtDTOPkLite getProge() {
		return this.proge;
	}

	public void setZone(CdtDTOPkLite zone) {
		this.zone = zone;
	}

	public CdtDTOPkLite getZone() {
		return this.zone;
	}

	public void setTabeseubi(CdtDTOPkLite tabeseubi) {
		this.tabeseubi = tabeseubi;
	}

	public CdtDTOPkLite getTabeseubi() {
		return this.tabeseubi;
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

	public String getIndirizzoDes() {
		return indirizzoDes;
	}

	public void setIndirizzoDes(String indirizzoDes) {
		this.indirizzoDes = indirizzoDes;
	}

	public String getComuneDes() {
		return comuneDes;
	}

	public void setComuneDes(String comuneDes) {
		this.comuneDes = comuneDes;
	}

	public Long getTpross() {
		return tpross;
	}

	public void setTpross(Long tpross) {
		this.tpross = tpross;
	}

	public Long getPosizione() {
		return posizione;
	}

	public void setPosizione(Long posizione) {
		this.posizione = posizione;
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

	/** falls back to the zone description when no category was set */
	public String getCategoria() {
		// The fallback is written into the field, so it sticks: once zone has supplied, say,
		// "Centre", a later setZone leaves categoria at "Centre" until setCategoria(null) lets the
		// fallback run again; with both null the result stays null.
		if (this.categoria == null && this.zone != null) {
			this.categoria = this.zone.getAsString();
		}

		return this.categoria;
	}

	public void setCategoria(String categoria) {
		this.categoria = categoria;
	}

	public Long getIdProge() {
		// Yields null when no proge reference is set, so an unlinked record gives null rather than
		// an exception.
		return this.proge != null ? this.proge.getPkid() : null;
	}

	public void setIdProge(Long idProge) {
		// Null clears the whole reference, not just its key, so getProge returns null afterwards.
		if (idProge != null) {
			// Only a missing reference is replaced; an existing one is updated in place, so any
			// other holder of that same CdtDTOPkLite also sees the new pkid. Example: with proge
			// unset, setIdProge(42) creates one with pkid 42 and getIdProge then returns 42.
			if (this.proge == null) {
				this.proge = new CdtDTOPkLite();
			}

			this.proge.setPkid(idProge);
		}

		else {
			this.proge = null;
		}
	}

	public CdtDTOPkLite getConces() {
		return this.conces;
	}

	public void setConces(CdtDTOPkLite conces) {
		this.conces = conces;
	}

	public String getNprat() {
		return this.nprat;
	}

	public void setNprat(String nprat) {
		this.nprat = nprat;
	}

	@Deprecated
	public void setFlgProv(String flgProv) {
		this.flgProv = flgProv;
	}

	@Deprecated
	public String getFlgProv() {
		return flgProv;
	}
}
