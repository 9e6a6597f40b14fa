/*
 * Carries five Boolean flags (flgAcl, flgAssegnatario, flgArchivistico, flgVisweb, flgUpload), a
 * tipoDocumento of type GpxDTOTipiElementoTipidocdet, a titolario key-only reference and a
 * suffNumFascicolo string, in addition to the CdtDTOLogBase fields.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOTipiElementoTipidocdet;

public class GpxDTOTipidocdet extends CdtDTOLogBase {

	/**
	 * Each flag is a Boolean wrapper, so it can be true, false or null. Code that tests a flag in
	 * an if must handle null, or unboxing throws a NullPointerException.
	 */
	private Boolean flgAcl;
	private Boolean flgAssegnatario;
	private Boolean flgArchivistico;
	private Boolean flgVisweb;
	private Boolean flgUpload;
	/**
	 * Held as a full object, unlike titolario, which carries only a key.
	 */
	private GpxDTOTipiElementoTipidocdet tipoDocumento;
	private CdtDTOPkLite titolario;
	/**
	 * Plain text, stored without trimming or format checks.
	 */
	private String suffNumFascicolo;

	public void setFlgAcl(Boolean flgAcl) {
		this.flgAcl = flgAcl;
	}

	public Boolean getFlgAcl() {
		return flgAcl;
	}

	public void setFlgAssegnatario(Boolean flgAssegnatario) {
		this.flgAssegnatario = flgAssegnatario;
	}

	public Boolean getFlgAssegnatario() {
		return flgAssegnatario;
	}

	public void setFlgArchivistico(Boolean flgArchivistico) {
		this.flgArchivistico = flgArchivistico;
	}

	public Boolean getFlgArchivistico() {
		return flgArchivistico;
	}

	public void setTipoDocumento(GpxDTOTipiElementoTipidocdet tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}

	public GpxDTOTipiElementoTipidocdet getTipoDocumento() {
		return tipoDocumento;
	}

	public void setTitolario(CdtDTOPkLite titolario) {
		this.titolario = titolario;
	}

	public CdtDTOPkLite getTitolario() {
		return titolario;
	}

	public void setFlgVisweb(Boolean flgVisweb) {
		this.flgVisweb = flgVisweb;
	}

	public Boolean getFlgVisweb() {
		return flgVisweb;
	}

	public void setFlgUpload(Boolean flgUpload) {
		this.flgUpload = flgUpload;
	}

	public Boolean getFlgUpload() {
		return flgUpload;
	}
	
	public void setSuffNumFascicolo(String suffNumFascicolo) {
		this.suffNumFascicolo = suffNumFascicolo;
	}

	public String getSuffNumFascicolo() {
		return suffNumFascicolo;
	}

}
