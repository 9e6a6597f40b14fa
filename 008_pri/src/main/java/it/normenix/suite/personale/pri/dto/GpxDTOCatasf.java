/*
 * Mutable bean for one category: a code and description, a group of codValid strings, CdtDTOPkLite
 * arrays and a header reference for linked rows, two dates and two boolean switches. Each accessor
 * only stores or returns its field, so arrays and Date objects are shared with the caller rather
 * than copied. Both booleans are primitives, so they are never null and start out false.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class GpxDTOCatasf extends CdtDTOLogBase {

	
	private String codCatAssegni;
    private String desCatAssegni;
    private String codValidNuclmonopar;
    private String codValidNuclorfanile;
    private String codValidComponmin;
    private String codValidFiglimin;
    private String codValidFigli;
    private String codValidComponinab;
    private String codValidCat1415;
    private String codValidConiugeinab;
    /**
     * listaValori and listaVerCatAsf hold the caller's own array, so replacing an element through
     * the array a getter returns changes what this object holds.
     */
    private CdtDTOPkLite[] listaValori;
	private CdtDTOPkLite testataValori;
	private CdtDTOPkLite[] listaVerCatAsf;
	/**
	 * Explicitly false, so a caller that never calls setDelAll reads false.
	 */
	private boolean delAll=false;
	/**
	 * These two dates have no access modifier, so any class in the same package can read or write
	 * them directly, without the accessors. java.util.Date is mutable and the setters keep the
	 * given instance, so a later setTime on the caller's object also changes the value stored
	 * here.
	 */
	Date dtaIniXANF;
	Date dtaFineXANF;
	/**
	 * Primitive boolean with no initialiser, so it reads false until setCategoriaAttiva is called.
	 */
	private boolean categoriaAttiva;
	
	public String getCodCatAssegni() {
		return codCatAssegni;
	}

	public void setCodCatAssegni(String codCatAssegni) {
		this.codCatAssegni = codCatAssegni;
	}

	public String getDesCatAssegni() {
		return desCatAssegni;
	}

	public void setDesCatAssegni(String desCatAssegni) {
		this.desCatAssegni = desCatAssegni;
	}

	public String getCodValidNuclmonopar() {
		return codValidNuclmonopar;
	}

	public void setCodValidNuclmonopar(String codValidNuclmonopar) {
		this.codValidNuclmonopar = codValidNuclmonopar;
	}

	public String getCodValidNuclorfanile() {
		return codValidNuclorfanile;
	}

	public void setCodValidNuclorfanile(String codValidNuclorfanile) {
		this.codValidNuclorfanile = codValidNuclorfanile;
	}

	public String getCodValidComponmin() {
		return codValidComponmin;
	}

	public void setCodValidComponmin(String codValidComponmin) {
		this.codValidComponmin = codValidComponmin;
	}

	public String getCodValidFiglimin() {
		return codValidFiglimin;
	}

	public void setCodValidFiglimin(String codValidFiglimin) {
		this.codValidFiglimin = codValidFiglimin;
	}

	public String getCodValidFigli() {
		return codValidFigli;
	}

	public void setCodValidFigli(String codValidFigli) {
		this.codValidFigli = codValidFigli;
	}

	public String getCodValidComponinab() {
		return codValidComponinab;
	}

	public void setCodValidComponinab(String codValidComponinab) {
		this.codValidComponinab = codValidComponinab;
	}

	public String getCodValidCat1415() {
		return codValidCat1415;
	}

	public void setCodValidCat1415(String codValidCat1415) {
		this.codValidCat1415 = codValidCat1415;
	}

	public String getCodValidConiugeinab() {
		return codValidConiugeinab;
	}

	public void setCodValidConiugeinab(String codValidConiugeinab) {
		this.codValidConiugeinab = codValidConiugeinab;
	}

	public CdtDTOPkLite[] getListaValori() {
		return listaValori;
	}

	public void setListaValori(CdtDTOPkLite[] listaValori) {
		this.listaValori = listaValori;
	}

	public CdtDTOPkLite getTestataValori() {
		return testataValori;
	}

	public void setTestataValori(CdtDTOPkLite testataValori) {
		this.testataValori = testataValori;
	}

	public CdtDTOPkLite[] getListaVerCatAsf() {
		return listaVerCatAsf;
	}

	public void setListaVerCatAsf(CdtDTOPkLite[] listaVerCatAsf) {
		this.listaVerCatAsf = listaVerCatAsf;
	}

	public boolean isDelAll() {
		return delAll;
	}

	public void setDelAll(boolean delAll) {
		this.delAll = delAll;
	}

	public Date getDtaIniXANF() {
		return dtaIniXANF;
	}

	public void setDtaIniXANF(Date dtaIniXANF) {
		this.dtaIniXANF = dtaIniXANF;
	}

	public Date getDtaFineXANF() {
		return dtaFineXANF;
	}

	public void setDtaFineXANF(Date dtaFineXANF) {
		this.dtaFineXANF = dtaFineXANF;
	}

	public void setCategoriaAttiva(boolean categoriaAttiva) {
		this.categoriaAttiva=categoriaAttiva;
	}

	public boolean isCategoriaAttiva() {
		return this.categoriaAttiva;
	}
    
}
