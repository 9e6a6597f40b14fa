/*
 * Carries one record tied to a conces and a pratica, with references to request and document
 * elements, several dates and text codes, a row number for replicated data, a list of reference
 * records and a confirmation flag. Accessors read and write fields as given, and only the
 * confirmation flag has an initial value. Nothing here keeps paired fields such as ulparz and
 * ulparzBool, or eleDocNprorich and eleDocNprorichOld, in step.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;
import java.util.List;

public class ApeDTOUltlav extends CdtDTOLogBase {
	
	private CdtDTOPkLite conces;
	private CdtDTOPkLite idNprorich;
	private CdtDTOPkLite eleDocNprorich;
	private CdtDTOPkLite praDocNprorich;	
	private CdtDTOPkLite pratica;
	/**
	 * Held as a String while ulparzBool holds a Boolean; setting either leaves the other
	 * unchanged, so code reading both must write both.
	 */
	private String ulparz;
	private Date dullav;
	private String nprorich;
	private Date dprorich;
	private String dlnugc;
	private Date dldagc;
	private String note;
	private Date dlcstr;
	//usare questo elemento quando si lavora con repliche di dati per limitare duplicazioni di elementi
	private Long numRiga;
	
	/**
	 * A wrapper Boolean, so it is null until set.
	 */
	private Boolean ulparzBool;
	
	/**
	 * setEleDocNprorich does not copy the previous reference here, so if the earlier value is
	 * needed, the caller must fill this field itself before replacing eleDocNprorich.
	 */
	private CdtDTOPkLite eleDocNprorichOld;
	
	/**
	 * The setter keeps the list it receives and the getter returns that same list, which is null
	 * until set.
	 */
	private List<CdtDTOPkLite> listaUltalvRiferimento;
	
	/**
	 * Starts as false, so a new instance reports false rather than null. Passing null to the
	 * setter replaces that, after which the getter returns null.
	 */
	private Boolean sureToChangeDullavPraticheDerivate = false;

	private String mnemonico;



	public CdtDTOPkLite getConces() {
		return conces;
	}

	public void setConces(CdtDTOPkLite conces) {
		this.conces = conces;
	}

	public CdtDTOPkLite getIdNprorich() {
		return idNprorich;
	}

	public void setIdNprorich(CdtDTOPkLite idNprorich) {
		this.idNprorich = idNprorich;
	}

	public CdtDTOPkLite getEleDocNprorich() {
		return eleDocNprorich;
	}

	public void setEleDocNprorich(CdtDTOPkLite eleDocNprorich) {
		this.eleDocNprorich = eleDocNprorich;
	}

	public CdtDTOPkLite getPraDocNprorich() {
		return praDocNprorich;
	}

	public void setPraDocNprorich(CdtDTOPkLite praDocNprorich) {
		this.praDocNprorich = praDocNprorich;
	}

	public CdtDTOPkLite getPratica() {
		return pratica;
	}

	public void setPratica(CdtDTOPkLite pratica) {
		this.pratica = pratica;
	}

	public String getUlparz() {
		return ulparz;
	}

	public void setUlparz(String ulparz) {
		this.ulparz = ulparz;
	}

	public Date getDullav() {
		return dullav;
	}

	public void setDullav(Date dullav) {
		this.dullav = dullav;
	}

	public String getNprorich() {
		return nprorich;
	}

	public void setNprorich(String nprorich) {
		this.nprorich = nprorich;
	}

	public Date getDprorich() {
		return dprorich;
	}

	public void setDprorich(Date dprorich) {
		this.dprorich = dprorich;
	}

	public String getDlnugc() {
		return dlnugc;
	}

	public void setDlnugc(String dlnugc) {
		this.dlnugc = dlnugc;
	}

	public Date getDldagc() {
		return dldagc;
	}

	public void setDldagc(Date dldagc) {
		this.dldagc = dldagc;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public Date getDlcstr() {
		return dlcstr;
	}

	public void setDlcstr(Date dlcstr) {
		this.dlcstr = dlcstr;
	}

	public Long getNumRiga() {
		return numRiga;
	}

	public void setNumRiga(Long numRiga) {
		this.numRiga = numRiga;
	}

	public CdtDTOPkLite getEleDocNprorichOld() {
		return eleDocNprorichOld;
	}

	public void setEleDocNprorichOld(CdtDTOPkLite eleDocNprorichOld) {
		this.eleDocNprorichOld = eleDocNprorichOld;
	}

	public List<CdtDTOPkLite> getListaUltalvRiferimento() {
		return listaUltalvRiferimento;
	}

	public void setListaUltalvRiferimento(List<CdtDTOPkLite> listaUltalvRiferimento) {
		this.listaUltalvRiferimento = listaUltalvRiferimento;
	}

	public Boolean getUlparzBool() {
		return ulparzBool;
	}

	public void setUlparzBool(Boolean ulparzBool) {
		this.ulparzBool = ulparzBool;
	}

	public Boolean getSureToChangeDullavPraticheDerivate() {
		return sureToChangeDullavPraticheDerivate;
	}

	public void setSureToChangeDullavPraticheDerivate(Boolean sureToChangeDullavPraticheDerivate) {
		this.sureToChangeDullavPraticheDerivate = sureToChangeDullavPraticheDerivate;
	}

	public String getMnemonico() {
		return mnemonico;
	}

	public void setMnemonico(String mnemonico) {
		this.mnemonico = mnemonico;
	}
}
