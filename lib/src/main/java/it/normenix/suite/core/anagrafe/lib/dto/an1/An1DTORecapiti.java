/*
 * Holds one contact record of a registry person as a bean. The record links by key to the person
 * and to an access, and inherits pkid, CRUD, audit and message data from CdtDTOLogBase. Each kind
 * of contact has its own field. Nothing here requires any one of them to be filled or checks them
 * against each other.
 */
package it.normenix.suite.core.anagrafe.lib.dto.an1;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A contact of a person of the single registry (an address, a phone, an e-mail): its access (house number) and person as CdtDTOPkLite keys.
 */
public class An1DTORecapiti extends CdtDTOLogBase {

	private String des;
	/**
	 * A key reference only: the access itself is not carried here, and a reader that needs it must
	 * resolve the key.
	 */
	private CdtDTOPkLite accesso;
	private CdtDTOPkLite anagUnica;
	/**
	 * Boxed flag: null is a third state besides true and false, so check for null before unboxing.
	 */
	private Boolean flgResidenza;
	private Boolean flgCessato;
	private String email;
	private String telefono;
	private String cellulare;
	private String fax;
	private String casellaPostale;
	/**
	 * The validity period. Neither setter checks that dataIni comes before dataFin, and a null
	 * dataFin is accepted like any other value.
	 */
	private java.util.Date dataIni;
	private java.util.Date dataFin;

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public CdtDTOPkLite getAccesso() {
		return accesso;
	}

	public void setAccesso(CdtDTOPkLite accesso) {
		this.accesso = accesso;
	}

	public CdtDTOPkLite getAnagUnica() {
		return anagUnica;
	}

	public void setAnagUnica(CdtDTOPkLite anagUnica) {
		this.anagUnica = anagUnica;
	}

	public Boolean getFlgResidenza() {
		return flgResidenza;
	}

	public void setFlgResidenza(Boolean flgResidenza) {
		this.flgResidenza = flgResidenza;
	}

	public Boolean getFlgCessato() {
		return flgCessato;
	}

	public void setFlgCessato(Boolean flgCessato) {
		this.flgCessato = flgCessato;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getTelefono() {
		return telefono;
	}

	public void setTelefono(String telefono) {
		this.telefono = telefono;
	}

	public String getCellulare() {
		return cellulare;
	}

	public void setCellulare(String cellulare) {
		this.cellulare = cellulare;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getCasellaPostale() {
		return casellaPostale;
	}

	public void setCasellaPostale(String casellaPostale) {
		this.casellaPostale = casellaPostale;
	}

	public java.util.Date getDataIni() {
		return dataIni;
	}

	public void setDataIni(java.util.Date dataIni) {
		this.dataIni = dataIni;
	}

	public java.util.Date getDataFin() {
		return dataFin;
	}

	public void setDataFin(java.util.Date dataFin) {
		this.dataFin = dataFin;
	}
}
