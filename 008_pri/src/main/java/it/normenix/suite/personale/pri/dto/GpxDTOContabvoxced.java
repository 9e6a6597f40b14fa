/*
 * Holds one accounting rule for a pay item as mutable fields. These are a reference to the item,
 * two boxed flags choosing the kind of rule, a contribution reference with an extra integer id,
 * and a part code. References to the chapter, commitment, beneficiary and item kind complete it.
 * GpxDTOContabvoxcedbp extends this class without adding fields.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A rule of accounting of a pay item of the entity: the item's own (flgVox), the charges' (neither flag) or an
 * exception for a contribution (flgSingone), with the chapter, commitment, beneficiary and kind of item it posts to.
 */
public class GpxDTOContabvoxced extends CdtDTOLogBase {

	private CdtDTOPkLite voxcom;
	/**
	 * flgVox and flgSingone are independent boxed Booleans; nothing here stops both being true,
	 * and either may be null.
	 */
	private Boolean flgVox;
	private Boolean flgSingone;
	/**
	 * A plain Integer id kept beside the contrib reference; the class does not relate the two.
	 */
	private Integer idrContribexp;
	private CdtDTOPkLite contrib;
	/**
	 * The part code is stored as a free String.
	 */
	private String codParte;
	private CdtDTOPkLite capitolo;
	private CdtDTOPkLite accimp;
	private CdtDTOPkLite anagUnica;
	private CdtDTOPkLite tipovoci;

	public CdtDTOPkLite getVoxcom() {
		return voxcom;
	}

	public void setVoxcom(CdtDTOPkLite voxcom) {
		this.voxcom = voxcom;
	}

	public Boolean getFlgVox() {
		return flgVox;
	}

	public void setFlgVox(Boolean flgVox) {
		this.flgVox = flgVox;
	}

	public Boolean getFlgSingone() {
		return flgSingone;
	}

	public void setFlgSingone(Boolean flgSingone) {
		this.flgSingone = flgSingone;
	}

	public Integer getIdrContribexp() {
		return idrContribexp;
	}

	public void setIdrContribexp(Integer idrContribexp) {
		this.idrContribexp = idrContribexp;
	}

	public CdtDTOPkLite getContrib() {
		return contrib;
	}

	public void setContrib(CdtDTOPkLite contrib) {
		this.contrib = contrib;
	}

	public String getCodParte() {
		return codParte;
	}

	public void setCodParte(String codParte) {
		this.codParte = codParte;
	}

	public CdtDTOPkLite getCapitolo() {
		return capitolo;
	}

	public void setCapitolo(CdtDTOPkLite capitolo) {
		this.capitolo = capitolo;
	}

	public CdtDTOPkLite getAccimp() {
		return accimp;
	}

	public void setAccimp(CdtDTOPkLite accimp) {
		this.accimp = accimp;
	}

	public CdtDTOPkLite getAnagUnica() {
		return anagUnica;
	}

	public void setAnagUnica(CdtDTOPkLite anagUnica) {
		this.anagUnica = anagUnica;
	}

	public CdtDTOPkLite getTipovoci() {
		return tipovoci;
	}

	public void setTipovoci(CdtDTOPkLite tipovoci) {
		this.tipovoci = tipovoci;
	}
}
