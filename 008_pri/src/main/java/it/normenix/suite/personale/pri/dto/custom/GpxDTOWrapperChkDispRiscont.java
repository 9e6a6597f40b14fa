/*
 * Carries one record between layers as a mutable bean: codes, descriptions, CdtDTOPkLite
 * references, three amounts and a flag, each with a plain getter and setter and no logic or
 * validation, plus whatever CdtDTOLogBase supplies.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOWrapperChkDispRiscont extends CdtDTOLogBase {

	
	private String codParte;
	private String desParte;
	/**
	 * Setters keep the given CdtDTOPkLite references as passed, so later changes to those objects
	 * show through this holder.
	 */
	private CdtDTOPkLite capitolo;
	private CdtDTOPkLite accimp ;
	private CdtDTOPkLite cdc;
	private CdtDTOPkLite GpxDACCdc;
	private CdtDTOPkLite beneficiario;
	private String codSiope;
	/**
	 * Nullable Double amounts; no setter checks them or derives one from another, and unboxing an
	 * unset one throws NullPointerException.
	 */
	private Double impManrev;
	private Double impCoperto;
	private Double impScoperto;
	/**
	 * Nullable Boolean with three states, so using it directly in a condition throws
	 * NullPointerException when unset.
	 */
	private Boolean flgSospeso;
	private CdtDTOPkLite accimpTo;
	
	public void setCodParte(String codParte) {
		this.codParte = codParte;
	}
	public String getCodParte() {
		return codParte;
	}
	public void setDesParte(String desParte) {
		this.desParte = desParte;
	}
	public String getDesParte() {
		return desParte;
	}
	public void setCapitolo(CdtDTOPkLite capitolo) {
		this.capitolo = capitolo;
	}
	public CdtDTOPkLite getCapitolo() {
		return capitolo;
	}
	public void setAccimp(CdtDTOPkLite accimp) {
		this.accimp = accimp;
	}
	public CdtDTOPkLite getAccimp() {
		return accimp;
	}
	public void setCdc(CdtDTOPkLite cdc) {
		this.cdc = cdc;
	}
	public CdtDTOPkLite getCdc() {
		return cdc;
	}
	public void setGpxDACCdc(CdtDTOPkLite gpxDACCdc) {
		// Works without this only because the parameter's lowercase first letter makes it a
		// different name from the field; matching names would leave the field unchanged.
		GpxDACCdc = gpxDACCdc;
	}
	public CdtDTOPkLite getGpxDACCdc() {
		return GpxDACCdc;
	}
	public void setBeneficiario(CdtDTOPkLite beneficiario) {
		this.beneficiario = beneficiario;
	}
	public CdtDTOPkLite getBeneficiario() {
		return beneficiario;
	}
	public void setCodSiope(String codSiope) {
		this.codSiope = codSiope;
	}
	public String getCodSiope() {
		return codSiope;
	}
	public void setImpManrev(Double impManrev) {
		this.impManrev = impManrev;
	}
	public Double getImpManrev() {
		return impManrev;
	}
	public void setImpCoperto(Double impCoperto) {
		this.impCoperto = impCoperto;
	}
	public Double getImpCoperto() {
		return impCoperto;
	}
	public void setImpScoperto(Double impScoperto) {
		this.impScoperto = impScoperto;
	}
	public Double getImpScoperto() {
		return impScoperto;
	}
	public void setFlgSospeso(Boolean flgSospeso) {
		this.flgSospeso = flgSospeso;
	}
	public Boolean getFlgSospeso() {
		return flgSospeso;
	}
	public void setAccimpTo(CdtDTOPkLite accimpTo) {
		this.accimpTo = accimpTo;
	}
	public CdtDTOPkLite getAccimpTo() {
		return accimpTo;
	}
	
	

	

}
