/*
 * Carries an entity between the mapper and the screens as plain fields with no logic. Each logo
 * comes twice: as a CdtDTOPkLite reference to the stored document and as a full RepDTODocument. A
 * full one can be turned by GpxUtilCorePers.createRepDACDocument into a new repository row, where
 * null stays null, and the sites travel as a list of GpxDTOSede.
 */
package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

import java.util.List;

/**
 * An entity (employer) of the personnel: its code and description, its registry entry and organisational unit, its
 * logos (as links and as whole documents), its flags and its sites.
 */
public class GpxDTOEnteaz extends CdtDTOLogBase {

	private String codEnteaz;
	private String desEnteaz;
	/**
	 * Type of entity as a free string code; its values are not defined here.
	 */
	private String codTipoente;
	private String codSia;
	private CdtDTOPkLite anagunica;
	private CdtDTOPkLite unitaorg;
	/**
	 * logo and logoEsteso only point at stored documents, while logoDTOComplete and
	 * logoEstesoDTOComplete hold the whole documents; nothing here keeps the two of each pair in
	 * step.
	 */
	private CdtDTOPkLite logo;
	private CdtDTOPkLite logoEsteso;
	private RepDTODocument logoDTOComplete;
	private RepDTODocument logoEstesoDTOComplete;
	/**
	 * Boxed Booleans: null (never set) differs from false.
	 */
	private Boolean flgFirmacudimg;
	private Boolean flgAssfisc;
	private Boolean flgAz50dip;
	/**
	 * Null until set; the getter returns this very list, not a copy, so changes made through it
	 * reach the DTO.
	 */
	private List<GpxDTOSede> sedeList;

	public String getCodSia() {
		return codSia;
	}

	public void setCodSia(String codSia) {
		this.codSia = codSia;
	}

	public String getCodEnteaz() {
		return codEnteaz;
	}

	public void setCodEnteaz(String codEnteaz) {
		this.codEnteaz = codEnteaz;
	}

	public String getDesEnteaz() {
		return desEnteaz;
	}

	public void setDesEnteaz(String desEnteaz) {
		this.desEnteaz = desEnteaz;
	}

	public String getCodTipoente() {
		return codTipoente;
	}

	public void setCodTipoente(String codTipoente) {
		this.codTipoente = codTipoente;
	}

	public CdtDTOPkLite getAnagunica() {
		return anagunica;
	}

	public void setAnagunica(CdtDTOPkLite anagunica) {
		this.anagunica = anagunica;
	}

	public CdtDTOPkLite getUnitaorg() {
		return unitaorg;
	}

	public void setUnitaorg(CdtDTOPkLite unitaorg) {
		this.unitaorg = unitaorg;
	}

	public CdtDTOPkLite getLogo() {
		return logo;
	}

	public void setLogo(CdtDTOPkLite logo) {
		this.logo = logo;
	}

	public CdtDTOPkLite getLogoEsteso() {
		return logoEsteso;
	}

	public void setLogoEsteso(CdtDTOPkLite logoEsteso) {
		this.logoEsteso = logoEsteso;
	}

	public RepDTODocument getLogoDTOComplete() {
		return logoDTOComplete;
	}

	public void setLogoDTOComplete(RepDTODocument logoDTOComplete) {
		this.logoDTOComplete = logoDTOComplete;
	}

	public RepDTODocument getLogoEstesoDTOComplete() {
		return logoEstesoDTOComplete;
	}

	public void setLogoEstesoDTOComplete(RepDTODocument logoEstesoDTOComplete) {
		this.logoEstesoDTOComplete = logoEstesoDTOComplete;
	}

	public Boolean getFlgFirmacudimg() {
		return flgFirmacudimg;
	}

	public void setFlgFirmacudimg(Boolean flgFirmacudimg) {
		this.flgFirmacudimg = flgFirmacudimg;
	}

	public Boolean getFlgAssfisc() {
		return flgAssfisc;
	}

	public void setFlgAssfisc(Boolean flgAssfisc) {
		this.flgAssfisc = flgAssfisc;
	}

	public Boolean getFlgAz50dip() {
		return flgAz50dip;
	}

	public void setFlgAz50dip(Boolean flgAz50dip) {
		this.flgAz50dip = flgAz50dip;
	}

	public List<GpxDTOSede> getSedeList() {
		return sedeList;
	}

	public void setSedeList(List<GpxDTOSede> sedeList) {
		this.sedeList = sedeList;
	}
}
