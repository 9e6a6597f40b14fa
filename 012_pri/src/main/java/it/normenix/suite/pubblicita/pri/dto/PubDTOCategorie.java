/*
 * Carries a category between layers as a plain bean extending CdtDTOCodBase, overriding its code
 * accessors with this class's own cod field. Two references appear twice, once as a raw id and
 * once as a CdtDTOPkLite: the enum property and the special zone. The setters don't link the two
 * forms, so whoever fills the bean must keep them consistent. The flags are Boolean wrappers, so
 * each can be null as well as true or false.
 */
package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PubDTOCategorie extends CdtDTOCodBase {

	private Long cod;
	private String des;
	private Integer tipo;
	private String note;
	/**
	 * Setting this id leaves enumProprieta as it was, and setting enumProprieta leaves this id as
	 * it was.
	 */
	private Long idEnumProprieta;
	private CdtDTOPkLite enumProprieta;
	private String cfgCampiObbligatori;
	private Boolean flgInsegna;
	private Long idZonaCatSpeciale;
	private CdtDTOPkLite zonaCatSpeciale;
	/**
	 * Null means the flag was never set, which callers must tell apart from false.
	 */
	private Boolean flgCessato;
	private Boolean flgFreccia;
	private Boolean flgEmisOrdTriennale;

	/**
	 * The code is read from and written to this class's own cod field.
	 */
	@Override
	public Long getCod() {
		return cod;
	}

	@Override
	public void setCod(Long cod) {
		this.cod = cod;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public Integer getTipo() {
		return tipo;
	}

	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public Long getIdEnumProprieta() {
		return idEnumProprieta;
	}

	public void setIdEnumProprieta(Long idEnumProprieta) {
		this.idEnumProprieta = idEnumProprieta;
	}

	public CdtDTOPkLite getEnumProprieta() {
		return enumProprieta;
	}

	public void setEnumProprieta(CdtDTOPkLite enumProprieta) {
		this.enumProprieta = enumProprieta;
	}

	public String getCfgCampiObbligatori() {
		return cfgCampiObbligatori;
	}

	public void setCfgCampiObbligatori(String cfgCampiObbligatori) {
		this.cfgCampiObbligatori = cfgCampiObbligatori;
	}

	public Boolean getFlgInsegna() {
		return flgInsegna;
	}

	public void setFlgInsegna(Boolean flgInsegna) {
		this.flgInsegna = flgInsegna;
	}

	public Long getIdZonaCatSpeciale() {
		return idZonaCatSpeciale;
	}

	public void setIdZonaCatSpeciale(Long idZonaCatSpeciale) {
		this.idZonaCatSpeciale = idZonaCatSpeciale;
	}

	public CdtDTOPkLite getZonaCatSpeciale() {
		return zonaCatSpeciale;
	}

	public void setZonaCatSpeciale(CdtDTOPkLite zonaCatSpeciale) {
		this.zonaCatSpeciale = zonaCatSpeciale;
	}

	public Boolean getFlgCessato() {
		return flgCessato;
	}

	public void setFlgCessato(Boolean flgCessato) {
		this.flgCessato = flgCessato;
	}

	public Boolean getFlgFreccia() {
		return flgFreccia;
	}

	public void setFlgFreccia(Boolean flgFreccia) {
		this.flgFreccia = flgFreccia;
	}

	public Boolean getFlgEmisOrdTriennale() {
		return flgEmisOrdTriennale;
	}

	public void setFlgEmisOrdTriennale(Boolean flgEmisOrdTriennale) {
		this.flgEmisOrdTriennale = flgEmisOrdTriennale;
	}
}
