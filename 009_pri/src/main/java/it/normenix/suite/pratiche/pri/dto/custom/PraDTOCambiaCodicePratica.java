/*
 * Holds two sets of values for one record identified by idPratica. Five new values (anno, numero,
 * praest, nprat, cprat) sit beside five matching Old fields, and boolean flags plus an
 * estensioneCopiaVariante string go with them. The class compares nothing and keeps no rule
 * between the two sets.
 */
package it.normenix.suite.pratiche.pri.dto.custom;

public class PraDTOCambiaCodicePratica {

	private Long idPratica;
	private Long anno;
	private Long numero;
	private String praest;
	private String nprat;
	private String cprat;
	/**
	 * Each Old field has the same stem and type as a new field, so callers can compare pairs such
	 * as anno and annoOld; nothing here keeps the two in step.
	 */
	private Long annoOld;
	private Long numeroOld;
	private String praestOld;
	private String npratOld;
	private String cpratOld;
	/**
	 * The flags from here down are separate primitive booleans that start false. Setting one never
	 * clears another, so any states that must exclude each other have to be kept that way by the
	 * code that sets them.
	 */
	private boolean nPratGiaEsistente;
	private boolean nessunCampoDaAggiornare;
	private boolean cambioCodiceEseguito;
	private boolean cambioCodiceFallito;
	private boolean isCopiaVariante;
	private String estensioneCopiaVariante;

	public Long getIdPratica() {
		return idPratica;
	}

	public void setIdPratica(Long idPratica) {
		this.idPratica = idPratica;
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

	public String getPraest() {
		return praest;
	}

	public void setPraest(String praest) {
		this.praest = praest;
	}

	public String getNprat() {
		return nprat;
	}

	public void setNprat(String nprat) {
		this.nprat = nprat;
	}

	public String getCprat() {
		return cprat;
	}

	public void setCprat(String cprat) {
		this.cprat = cprat;
	}

	public Long getAnnoOld() {
		return annoOld;
	}

	public void setAnnoOld(Long annoOld) {
		this.annoOld = annoOld;
	}

	public Long getNumeroOld() {
		return numeroOld;
	}

	public void setNumeroOld(Long numeroOld) {
		this.numeroOld = numeroOld;
	}

	public String getPraestOld() {
		return praestOld;
	}

	public void setPraestOld(String praestOld) {
		this.praestOld = praestOld;
	}

	public String getNpratOld() {
		return npratOld;
	}

	public void setNpratOld(String npratOld) {
		this.npratOld = npratOld;
	}

	public String getCpratOld() {
		return cpratOld;
	}

	public void setCpratOld(String cpratOld) {
		this.cpratOld = cpratOld;
	}

	public boolean getnPratGiaEsistente() {
		return nPratGiaEsistente;
	}

	public void setnPratGiaEsistente(boolean nPratGiaEsistente) {
		this.nPratGiaEsistente = nPratGiaEsistente;
	}

	public boolean getNessunCampoDaAggiornare() {
		return nessunCampoDaAggiornare;
	}

	public void setNessunCampoDaAggiornare(boolean nessunCampoDaAggiornare) {
		this.nessunCampoDaAggiornare = nessunCampoDaAggiornare;
	}

	public boolean isCambioCodiceEseguito() {
		return cambioCodiceEseguito;
	}

	public void setCambioCodiceEseguito(boolean cambioCodiceEseguito) {
		this.cambioCodiceEseguito = cambioCodiceEseguito;
	}

	public boolean isCambioCodiceFallito() {
		return cambioCodiceFallito;
	}

	public void setCambioCodiceFallito(boolean cambioCodiceFallito) {
		this.cambioCodiceFallito = cambioCodiceFallito;
	}

	/**
	 * The getter is named getIsCopiaVariante but the setter is setCopiaVariante. JavaBeans
	 * introspection therefore derives two different property names, and tools that bind by
	 * property name will not pair them.
	 */
	public boolean getIsCopiaVariante() {
		return isCopiaVariante;
	}

	public void setCopiaVariante(boolean copiaVariante) {
		isCopiaVariante = copiaVariante;
	}

	public String getEstensioneCopiaVariante() {
		return estensioneCopiaVariante;
	}

	public void setEstensioneCopiaVariante(String estensioneCopiaVariante) {
		this.estensioneCopiaVariante = estensioneCopiaVariante;
	}
}
