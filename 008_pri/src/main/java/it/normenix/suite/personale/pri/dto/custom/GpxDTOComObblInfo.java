/*
 * Collects a Long key, six String values and three primitive booleans in a plain object with no
 * superclass, each read and written through a setter and getter.
 */
package it.normenix.suite.personale.pri.dto.custom;

public class GpxDTOComObblInfo {

	/**
	 * The fields have package-private access rather than private, so other classes in this package
	 * can read and write them directly without the setters.
	 */
	Long pkidEnteaz;
	
	String xmlEstensione;
	/**
	 * The three boolean fields are primitives, so they default to false and never hold null,
	 * unlike pkidEnteaz and the String fields.
	 */
	boolean xmlNameSpace;
	
	String delegatoTipo;
	String delegatoCodFisc;
	String delegatoEmail;
	
	String aziendaSettore;
	String aziendaTipoPA;
	
	boolean aziendaSaveRow;
	boolean aziendaRap1gg;

	public void setPkidEnteaz(Long pkidEnteaz) {
		this.pkidEnteaz = pkidEnteaz;
	}

	public Long getPkidEnteaz() {
		return pkidEnteaz;
	}

	public void setXmlEstensione(String xmlEstensione) {
		this.xmlEstensione = xmlEstensione;
	}

	public String getXmlEstensione() {
		return xmlEstensione;
	}

	public void setXmlNameSpace(boolean xmlNameSpace) {
		this.xmlNameSpace = xmlNameSpace;
	}

	/**
	 * Returns the primitive boolean through a get-prefixed name, which JavaBeans introspection
	 * accepts as well as the is prefix used by isAziendaSaveRow and isAziendaRap1gg.
	 */
	public boolean getXmlNameSpace() {
		return xmlNameSpace;
	}

	public void setDelegatoTipo(String delegatoTipo) {
		this.delegatoTipo = delegatoTipo;
	}

	public String getDelegatoTipo() {
		return delegatoTipo;
	}

	public void setDelegatoCodFisc(String delegatoCodFisc) {
		this.delegatoCodFisc = delegatoCodFisc;
	}

	public String getDelegatoCodFisc() {
		return delegatoCodFisc;
	}

	public void setDelegatoEmail(String delegatoEmail) {
		this.delegatoEmail = delegatoEmail;
	}

	public String getDelegatoEmail() {
		return delegatoEmail;
	}

	public void setAziendaSettore(String aziendaSettore) {
		this.aziendaSettore = aziendaSettore;
	}

	public String getAziendaSettore() {
		return aziendaSettore;
	}

	public void setAziendaTipoPA(String aziendaTipoPA) {
		this.aziendaTipoPA = aziendaTipoPA;
	}

	public String getAziendaTipoPA() {
		return aziendaTipoPA;
	}

	public void setAziendaSaveRow(boolean aziendaSaveRow) {
		this.aziendaSaveRow = aziendaSaveRow;
	}

	public boolean isAziendaSaveRow() {
		return aziendaSaveRow;
	}

	public void setAziendaRap1gg(boolean aziendaRap1gg) {
		this.aziendaRap1gg = aziendaRap1gg;
	}

	public boolean isAziendaRap1gg() {
		return aziendaRap1gg;
	}

}
