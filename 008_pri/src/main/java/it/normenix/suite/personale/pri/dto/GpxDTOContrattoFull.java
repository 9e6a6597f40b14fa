/*
 * Carries one contract record as a plain mutable bean: each private field is written only by its
 * setter and read back by its getter, with no validation, conversion or cross-field logic, so a
 * getter returns exactly what the last setter call stored. The fields hold scalar values,
 * references kept as CdtDTOPkLite or GpxDTOSettore objects, and a run of separate GpxDTOVocitfr
 * lists, while further state comes from CdtDTOLogBase. Object fields start null except the two
 * Boolean flags set to FALSE, and the primitive bilPrev starts false, so callers must handle null
 * everywhere else.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTOSettore;

import java.util.List;

public class GpxDTOContrattoFull extends CdtDTOLogBase{
	private String codContratto;
	/**
	 * The three description strings are independent: nothing here copies one into another or falls
	 * back from one to the next, so each must be set on its own.
	 */
	private String desContratto3;
	private String desContratto2;
	private String desContratto;
	/**
	 * Integer rather than int, so an unset value is null, and auto-unboxing it, for example in
	 * qtaMesiPaga * 2, throws NullPointerException.
	 */
	private Integer qtaMesiPaga;
	/**
	 * Starts null, unlike indEntecontr and flgAssociaVoce, so a test such as if (getFlgPa())
	 * throws NullPointerException until a setter has stored TRUE or FALSE.
	 */
	private Boolean flgPa;
	/**
	 * Binary Double values, so a decimal such as 0.1 is held approximately, and a comparison with
	 * an exact decimal should allow for that.
	 */
	private Double qtaOrarioContr;
	private Double qtaFerieSpett;
	/**
	 * The setter keeps the caller's list reference itself, so adding to the list afterwards,
	 * through either the caller's handle or the getter's result, changes what this object holds.
	 */
	private List<CdtDTOPkLite> listaRevisioni;
	private GpxDTOSettore settore;
	
	/**
	 * Defaults to FALSE so that a freshly built object unboxes without error, but
	 * setIndEntecontr(null) replaces the default and brings back the null case.
	 */
	private Boolean indEntecontr=Boolean.FALSE;
	
	/**
	 * Thirteen distinct list fields, each with its own accessor pair; none is initialised, so
	 * iterating one that was never set throws NullPointerException, and an empty list and an unset
	 * one are different states.
	 */
	private List<GpxDTOVocitfr> lstVocitfrCodUso;
	private List<GpxDTOVocitfr> lstVocitfrCodUso04;
	private List<GpxDTOVocitfr> lstVocitfrCodUso05;
	private List<GpxDTOVocitfr> lstVocitfrCodUso06;
	private List<GpxDTOVocitfr> lstVocitfrCodUso07;
	private List<GpxDTOVocitfr> lstVocitfrCodUso07B;
	private List<GpxDTOVocitfr> lstVocitfrCodUso08;
	private List<GpxDTOVocitfr> lstVocitfrCodUso08B;
	private List<GpxDTOVocitfr> lstVocitfrCodUso09;
	private List<GpxDTOVocitfr> lstVocitfrCodUso10;
	private List<GpxDTOVocitfr> lstVocitfrCodUso09B;
	private List<GpxDTOVocitfr> lstVocitfrCodUso10B;
	private List<GpxDTOVocitfr> lstVocitfrCodUso10C;
	
	/**
	 * Same pattern as indEntecontr: FALSE on construction, null only if a caller passes null to
	 * the setter.
	 */
	private Boolean flgAssociaVoce=Boolean.FALSE;
	
	/**
	 * Primitive, so it can never be null and needs no check; the is-prefixed getter below follows
	 * the JavaBeans rule for primitive booleans, which makes bean tools see a property named
	 * bilPrev.
	 */
	private boolean bilPrev=false;
	/**
	 * Stored as a reference object; the class holds no link between this and the settore field or
	 * any other field.
	 */
	private CdtDTOPkLite contrCateg;
	
	
	public void setCodContratto(String codContratto) {
		this.codContratto = codContratto;
	}
	public String getCodContratto() {
		return codContratto;
	}
	public void setDesContratto3(String desContratto3) {
		this.desContratto3 = desContratto3;
	}
	public String getDesContratto3() {
		return desContratto3;
	}
	public void setDesContratto2(String desContratto2) {
		this.desContratto2 = desContratto2;
	}
	public String getDesContratto2() {
		return desContratto2;
	}
	public void setDesContratto(String desContratto) {
		this.desContratto = desContratto;
	}
	public String getDesContratto() {
		return desContratto;
	}
	public void setQtaMesiPaga(Integer qtaMesiPaga) {
		this.qtaMesiPaga = qtaMesiPaga;
	}
	public Integer getQtaMesiPaga() {
		return qtaMesiPaga;
	}
	public void setFlgPa(Boolean flgPa) {
		this.flgPa = flgPa;
	}
	public Boolean getFlgPa() {
		return flgPa;
	}
	public void setQtaOrarioContr(Double qtaOrarioContr) {
		this.qtaOrarioContr = qtaOrarioContr;
	}
	public Double getQtaOrarioContr() {
		return qtaOrarioContr;
	}
	public void setQtaFerieSpett(Double qtaFerieSpett) {
		this.qtaFerieSpett = qtaFerieSpett;
	}
	public Double getQtaFerieSpett() {
		return qtaFerieSpett;
	}
	public void setListaRevisioni(List<CdtDTOPkLite> listaRevisioni) {
		this.listaRevisioni = listaRevisioni;
	}
	public List<CdtDTOPkLite> getListaRevisioni() {
		return listaRevisioni;
	}
	public void setSettore(GpxDTOSettore settore) {
		this.settore = settore;
	}
	public GpxDTOSettore getSettore() {
		return settore;
	}
	/**
	 * Passing null here overwrites the FALSE default, so callers that unbox getIndEntecontr() then
	 * need a null check again.
	 */
	public void setIndEntecontr(Boolean indEntecontr) {
		this.indEntecontr = indEntecontr;
	}
	public Boolean getIndEntecontr() {
		return indEntecontr;
	}
	public void setLstVocitfrCodUso(List<GpxDTOVocitfr> lstVocitfrCodUso) {
		this.lstVocitfrCodUso = lstVocitfrCodUso;
	}
	public List<GpxDTOVocitfr> getLstVocitfrCodUso() {
		return lstVocitfrCodUso;
	}
	public void setLstVocitfrCodUso04(List<GpxDTOVocitfr> lstVocitfrCodUso04) {
		this.lstVocitfrCodUso04 = lstVocitfrCodUso04;
	}
	public List<GpxDTOVocitfr> getLstVocitfrCodUso04() {
		return lstVocitfrCodUso04;
	}
	public void setLstVocitfrCodUso05(List<GpxDTOVocitfr> lstVocitfrCodUso05) {
		this.lstVocitfrCodUso05 = lstVocitfrCodUso05;
	}
	public List<GpxDTOVocitfr> getLstVocitfrCodUso05() {
		return lstVocitfrCodUso05;
	}
	public void setLstVocitfrCodUso06(List<GpxDTOVocitfr> lstVocitfrCodUso06) {
		this.lstVocitfrCodUso06 = lstVocitfrCodUso06;
	}
	public List<GpxDTOVocitfr> getLstVocitfrCodUso06() {
		return lstVocitfrCodUso06;
	}
	public void setLstVocitfrCodUso07(List<GpxDTOVocitfr> lstVocitfrCodUso07) {
		this.lstVocitfrCodUso07 = lstVocitfrCodUso07;
	}
	public List<GpxDTOVocitfr> getLstVocitfrCodUso07() {
		return lstVocitfrCodUso07;
	}
	public void setLstVocitfrCodUso07B(List<GpxDTOVocitfr> lstVocitfrCodUso07B) {
		this.lstVocitfrCodUso07B = lstVocitfrCodUso07B;
	}
	public List<GpxDTOVocitfr> getLstVocitfrCodUso07B() {
		return lstVocitfrCodUso07B;
	}
	public void setLstVocitfrCodUso08(List<GpxDTOVocitfr> lstVocitfrCodUso08) {
		this.lstVocitfrCodUso08 = lstVocitfrCodUso08;
	}
	public List<GpxDTOVocitfr> getLstVocitfrCodUso08() {
		return lstVocitfrCodUso08;
	}
	public void setLstVocitfrCodUso08B(List<GpxDTOVocitfr> lstVocitfrCodUso08B) {
		this.lstVocitfrCodUso08B = lstVocitfrCodUso08B;
	}
	public List<GpxDTOVocitfr> getLstVocitfrCodUso08B() {
		return lstVocitfrCodUso08B;
	}
	public void setLstVocitfrCodUso09(List<GpxDTOVocitfr> lstVocitfrCodUso09) {
		this.lstVocitfrCodUso09 = lstVocitfrCodUso09;
	}
	public List<GpxDTOVocitfr> getLstVocitfrCodUso09() {
		return lstVocitfrCodUso09;
	}
	public void setLstVocitfrCodUso10(List<GpxDTOVocitfr> lstVocitfrCodUso10) {
		this.lstVocitfrCodUso10 = lstVocitfrCodUso10;
	}
	public List<GpxDTOVocitfr> getLstVocitfrCodUso10() {
		return lstVocitfrCodUso10;
	}
	public void setLstVocitfrCodUso09B(List<GpxDTOVocitfr> lstVocitfrCodUso09B) {
		this.lstVocitfrCodUso09B = lstVocitfrCodUso09B;
	}
	public List<GpxDTOVocitfr> getLstVocitfrCodUso09B() {
		return lstVocitfrCodUso09B;
	}
	public void setLstVocitfrCodUso10B(List<GpxDTOVocitfr> lstVocitfrCodUso10B) {
		this.lstVocitfrCodUso10B = lstVocitfrCodUso10B;
	}
	public List<GpxDTOVocitfr> getLstVocitfrCodUso10B() {
		return lstVocitfrCodUso10B;
	}
	public void setLstVocitfrCodUso10C(List<GpxDTOVocitfr> lstVocitfrCodUso10C) {
		this.lstVocitfrCodUso10C = lstVocitfrCodUso10C;
	}
	public List<GpxDTOVocitfr> getLstVocitfrCodUso10C() {
		return lstVocitfrCodUso10C;
	}
	public void setFlgAssociaVoce(Boolean flgAssociaVoce) {
		this.flgAssociaVoce = flgAssociaVoce;
	}
	public Boolean getFlgAssociaVoce() {
		return flgAssociaVoce;
	}
	/**
	 * A primitive parameter means a null Boolean passed by a caller is unboxed at the call site
	 * and throws NullPointerException there, before this method runs.
	 */
	public void setBilPrev(boolean bilPrev) {
		this.bilPrev = bilPrev;
	}
	public boolean isBilPrev() {
		return bilPrev;
	}
	public void setContrCateg(CdtDTOPkLite contrCateg) {
		this.contrCateg = contrCateg;
	}
	public CdtDTOPkLite getContrCateg() {
		return contrCateg;
	}
}
