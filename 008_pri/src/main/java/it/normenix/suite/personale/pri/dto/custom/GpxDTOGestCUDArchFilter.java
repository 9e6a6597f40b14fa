/*
 * Holds the parameters for a search over the certification archive: paging from the parent class,
 * a year, an entity id, the text filters edtNome, edtCognome and edtCodFisc, several flags, a
 * GpxDTOGestCUDArch row, and the email and archivia objects. It holds values only, through plain
 * getters and setters, with no validation and no defaults.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;

import java.util.Date;

public class GpxDTOGestCUDArchFilter extends GpxDTOPaginazione {

	private String typeLoad;
	/**
	 * An Integer, so null until set; code that switches on it or unboxes it throws
	 * NullPointerException on null.
	 */
	private Integer anno;
	private Long idEnte;
	private String edtNome;
	private String edtCognome;
	private String edtCodFisc;
	/**
	 * Every flag here is a Boolean wrapper, so an unset flag reads as null rather than false, and
	 * testing it in an if without setting it first throws NullPointerException.
	 */
	private Boolean doAppPrefixCheck;
	private String appPrefix;
	private Boolean radCUJPersSelected;
	private Boolean radCUJSerfinSelected;
	private String visFromMenu;
	/**
	 * The row is stored and returned as the same reference, with no copy and no check.
	 */
	private GpxDTOGestCUDArch dto;
	private Integer tipoOperazione;
	private GpxDTOInfoNotPub email;
	private GpxDTOInfoArch archivia;
	private Boolean isToolbarPrincipale;
	/**
	 * The Date is stored and returned as the same instance, so a change made to it through any
	 * holder shows through this filter.
	 */
	private Date dtaRiferimento;
	private Boolean messProvvisorio;

	public String getTypeLoad() {
		return typeLoad;
	}

	public void setTypeLoad(String typeLoad) {
		this.typeLoad = typeLoad;
	}

	public Integer getAnno() {
		return anno;
	}

	public void setAnno(Integer anno) {
		this.anno = anno;
	}

	public Long getIdEnte() {
		return idEnte;
	}

	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}

	public String getEdtNome() {
		return edtNome;
	}

	public void setEdtNome(String edtNome) {
		this.edtNome = edtNome;
	}

	public String getEdtCognome() {
		return edtCognome;
	}

	public void setEdtCognome(String edtCognome) {
		this.edtCognome = edtCognome;
	}

	public String getEdtCodFisc() {
		return edtCodFisc;
	}

	public void setEdtCodFisc(String edtCodFisc) {
		this.edtCodFisc = edtCodFisc;
	}

	public Boolean getDoAppPrefixCheck() {
		return doAppPrefixCheck;
	}

	public void setDoAppPrefixCheck(Boolean doAppPrefixCheck) {
		this.doAppPrefixCheck = doAppPrefixCheck;
	}

	public String getAppPrefix() {
		return appPrefix;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public Boolean getRadCUJPersSelected() {
		return radCUJPersSelected;
	}

	public void setRadCUJPersSelected(Boolean radCUJPersSelected) {
		this.radCUJPersSelected = radCUJPersSelected;
	}

	public Boolean getRadCUJSerfinSelected() {
		return radCUJSerfinSelected;
	}

	public void setRadCUJSerfinSelected(Boolean radCUJSerfinSelected) {
		this.radCUJSerfinSelected = radCUJSerfinSelected;
	}

	public String getVisFromMenu() {
		return visFromMenu;
	}

	public void setVisFromMenu(String visFromMenu) {
		this.visFromMenu = visFromMenu;
	}

	public Integer getTipoOperazione() {
		return tipoOperazione;
	}

	public void setTipoOperazione(Integer tipoOperazione) {
		this.tipoOperazione = tipoOperazione;
	}

	public GpxDTOGestCUDArch getDto() {
		return dto;
	}

	public void setDto(GpxDTOGestCUDArch dto) {
		this.dto = dto;
	}

	public GpxDTOInfoNotPub getEmail() {
		return email;
	}

	public void setEmail(GpxDTOInfoNotPub email) {
		this.email = email;
	}

	public GpxDTOInfoArch getArchivia() {
		return archivia;
	}

	public void setArchivia(GpxDTOInfoArch archivia) {
		this.archivia = archivia;
	}

	public Boolean getIsToolbarPrincipale() {
		return isToolbarPrincipale;
	}

	public void setIsToolbarPrincipale(Boolean isToolbarPrincipale) {
		this.isToolbarPrincipale = isToolbarPrincipale;
	}

	public Date getDtaRiferimento() {
		return dtaRiferimento;
	}

	public void setDtaRiferimento(Date dtaRiferimento) {
		this.dtaRiferimento = dtaRiferimento;
	}

	public Boolean getMessProvvisorio() {
		return messProvvisorio;
	}

	public void setMessProvvisorio(Boolean messProvvisorio) {
		this.messProvvisorio = messProvvisorio;
	}
}
