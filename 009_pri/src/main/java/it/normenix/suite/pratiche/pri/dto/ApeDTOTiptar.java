/*
 * Holds one row of coefficient typology data: references to two bands and a use, two repository
 * documents, a pair of dates, several numeric coefficients and costs, and twelve numbered groups
 * that each pair a Boolean with a description and a help text. Every accessor reads or writes its
 * field exactly as given, with no defaults, validation or relation enforced between fields, so
 * every property can be null until a caller sets it. Logging data comes from CdtDTOLogBase.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

import java.util.Date;

/**
 * TABELLA TIPOLOGIE COEFF.
 */
public class ApeDTOTiptar extends CdtDTOLogBase {
	
	/**
	 * Both band references are held as CdtDTOPkLite and are independent; setting one leaves the
	 * other untouched.
	 */
	private CdtDTOPkLite fasciacc;
	private CdtDTOPkLite fasciaou;
	/**
	 * Repository documents are held as whole RepDTODocument objects, not as ids, and each setter
	 * keeps the reference it is given.
	 */
	private RepDTODocument fgcalcolo;
	private RepDTODocument fgstralcio;
	/**
	 * Stored as mutable java.util.Date instances, so changing a Date obtained from a getter also
	 * changes the value held by this DTO.
	 */
	private Date dinival;
	private Date dfinval;
	private String tardesc;
	private Long g6056;
	/**
	 * Decimal values use Double while unitaCostoNuovo and unitaCostoRistrutturato use Long, so any
	 * arithmetic mixing them must unbox both and handle null first.
	 */
	private Double cmcoef;
	private String perres;
	private Double cmpuni;
	private String appPrefix;
	private Double coefag;
	private Long unitaCostoNuovo;
	private Long unitaCostoRistrutturato;
	private Double ccmin;
	private CdtDTOPkLite denuso;
	
	/**
	 * The twelve groups follow one pattern, tabsnN with tabdesN and tabhlpN for N from 1 to 12.
	 * There is no array or indexed accessor, so code that walks them must call each numbered
	 * getter. Adding a thirteenth group means a new field triple and six accessors.
	 */
	private Boolean tabsn1;
	private String tabdes1;
	private String tabhlp1;
	private Boolean tabsn2;
	private String tabdes2;
	private String tabhlp2;
	private Boolean tabsn3;
	private String tabdes3;
	private String tabhlp3;
	private Boolean tabsn4;
	private String tabdes4;
	private String tabhlp4;
	private Boolean tabsn5;
	private String tabdes5;
	private String tabhlp5;
	private Boolean tabsn6;
	private String tabdes6;
	private String tabhlp6;
	private Boolean tabsn7;
	private String tabdes7;
	private String tabhlp7;
	private Boolean tabsn8;
	private String tabdes8;
	private String tabhlp8;
	private Boolean tabsn9;
	private String tabdes9;
	private String tabhlp9;
	private Boolean tabsn10;
	private String tabdes10;
	private String tabhlp10;
	private Boolean tabsn11;
	private String tabdes11;
	private String tabhlp11;
	private Boolean tabsn12;
	private String tabdes12;
	private String tabhlp12;
	
	public CdtDTOPkLite getFasciacc() {
		return fasciacc;
	}

	public void setFasciacc(CdtDTOPkLite fasciacc) {
		this.fasciacc = fasciacc;
	}

	public CdtDTOPkLite getFasciaou() {
		return fasciaou;
	}

	public void setFasciaou(CdtDTOPkLite fasciaou) {
		this.fasciaou = fasciaou;
	}

	/**
	 * Returns null until setFgcalcolo is called; the same applies to getFgstralcio.
	 */
	public RepDTODocument getFgcalcolo() {
		return fgcalcolo;
	}

	public void setFgcalcolo(RepDTODocument fgcalcolo) {
		this.fgcalcolo = fgcalcolo;
	}

	public RepDTODocument getFgstralcio() {
		return fgstralcio;
	}

	public void setFgstralcio(RepDTODocument fgstralcio) {
		this.fgstralcio = fgstralcio;
	}

	/**
	 * Returns the stored instance itself, not a copy, and getDfinval does the same.
	 */
	public Date getDinival() {
		return dinival;
	}

	public void setDinival(Date dinival) {
		this.dinival = dinival;
	}

	public Date getDfinval() {
		return dfinval;
	}

	public void setDfinval(Date dfinval) {
		this.dfinval = dfinval;
	}

	public String getTardesc() {
		return tardesc;
	}

	public void setTardesc(String tardesc) {
		this.tardesc = tardesc;
	}

	public Long getG6056() {
		return g6056;
	}

	public void setG6056(Long g6056) {
		this.g6056 = g6056;
	}

	public Double getCmcoef() {
		return cmcoef;
	}

	public void setCmcoef(Double cmcoef) {
		this.cmcoef = cmcoef;
	}

	public String getPerres() {
		return perres;
	}

	public void setPerres(String perres) {
		this.perres = perres;
	}

	public Double getCmpuni() {
		return cmpuni;
	}

	public void setCmpuni(Double cmpuni) {
		this.cmpuni = cmpuni;
	}

	public String getAppPrefix() {
		return appPrefix;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public Double getCoefag() {
		return coefag;
	}

	public void setCoefag(Double coefag) {
		this.coefag = coefag;
	}

	public Long getUnitaCostoNuovo() {
		return unitaCostoNuovo;
	}

	public void setUnitaCostoNuovo(Long unitaCostoNuovo) {
		this.unitaCostoNuovo = unitaCostoNuovo;
	}

	public Long getUnitaCostoRistrutturato() {
		return unitaCostoRistrutturato;
	}

	public void setUnitaCostoRistrutturato(Long unitaCostoRistrutturato) {
		this.unitaCostoRistrutturato = unitaCostoRistrutturato;
	}

	public Double getCcmin() {
		return ccmin;
	}

	public void setCcmin(Double ccmin) {
		this.ccmin = ccmin;
	}

	/**
	 * A third CdtDTOPkLite reference, kept apart from the band references and not read by any
	 * other accessor here.
	 */
	public CdtDTOPkLite getDenuso() {
		return denuso;
	}

	public void setDenuso(CdtDTOPkLite denuso) {
		this.denuso = denuso;
	}

	/**
	 * Returns the Boolean wrapper, so an unset flag yields null rather than false. Using it
	 * directly in a condition unboxes it and throws NullPointerException on null, and the same
	 * holds for every tabsnN getter.
	 */
	public Boolean getTabsn1() {
		return tabsn1;
	}

	public void setTabsn1(Boolean tabsn1) {
		this.tabsn1 = tabsn1;
	}

	public String getTabdes1() {
		return tabdes1;
	}

	public void setTabdes1(String tabdes1) {
		this.tabdes1 = tabdes1;
	}

	public String getTabhlp1() {
		return tabhlp1;
	}

	public void setTabhlp1(String tabhlp1) {
		this.tabhlp1 = tabhlp1;
	}

	public Boolean getTabsn2() {
		return tabsn2;
	}

	public void setTabsn2(Boolean tabsn2) {
		this.tabsn2 = tabsn2;
	}

	public String getTabdes2() {
		return tabdes2;
	}

	public void setTabdes2(String tabdes2) {
		this.tabdes2 = tabdes2;
	}

	public String getTabhlp2() {
		return tabhlp2;
	}

	public void setTabhlp2(String tabhlp2) {
		this.tabhlp2 = tabhlp2;
	}

	public Boolean getTabsn3() {
		return tabsn3;
	}

	public void setTabsn3(Boolean tabsn3) {
		this.tabsn3 = tabsn3;
	}

	public String getTabdes3() {
		return tabdes3;
	}

	public void setTabdes3(String tabdes3) {
		this.tabdes3 = tabdes3;
	}

	public String getTabhlp3() {
		return tabhlp3;
	}

	public void setTabhlp3(String tabhlp3) {
		this.tabhlp3 = tabhlp3;
	}

	public Boolean getTabsn4() {
		return tabsn4;
	}

	public void setTabsn4(Boolean tabsn4) {
		this.tabsn4 = tabsn4;
	}

	public String getTabdes4() {
		return tabdes4;
	}

	public void setTabdes4(String tabdes4) {
		this.tabdes4 = tabdes4;
	}

	public String getTabhlp4() {
		return tabhlp4;
	}

	public void setTabhlp4(String tabhlp4) {
		this.tabhlp4 = tabhlp4;
	}

	public Boolean getTabsn5() {
		return tabsn5;
	}

	public void setTabsn5(Boolean tabsn5) {
		this.tabsn5 = tabsn5;
	}

	public String getTabdes5() {
		return tabdes5;
	}

	public void setTabdes5(String tabdes5) {
		this.tabdes5 = tabdes5;
	}

	public String getTabhlp5() {
		return tabhlp5;
	}

	public void setTabhlp5(String tabhlp5) {
		this.tabhlp5 = tabhlp5;
	}

	public Boolean getTabsn6() {
		return tabsn6;
	}

	public void setTabsn6(Boolean tabsn6) {
		this.tabsn6 = tabsn6;
	}

	public String getTabdes6() {
		return tabdes6;
	}

	public void setTabdes6(String tabdes6) {
		this.tabdes6 = tabdes6;
	}

	public String getTabhlp6() {
		return tabhlp6;
	}

	public void setTabhlp6(String tabhlp6) {
		this.tabhlp6 = tabhlp6;
	}

	public Boolean getTabsn7() {
		return tabsn7;
	}

	public void setTabsn7(Boolean tabsn7) {
		this.tabsn7 = tabsn7;
	}

	public String getTabdes7() {
		return tabdes7;
	}

	public void setTabdes7(String tabdes7) {
		this.tabdes7 = tabdes7;
	}

	public String getTabhlp7() {
		return tabhlp7;
	}

	public void setTabhlp7(String tabhlp7) {
		this.tabhlp7 = tabhlp7;
	}

	public Boolean getTabsn8() {
		return tabsn8;
	}

	public void setTabsn8(Boolean tabsn8) {
		this.tabsn8 = tabsn8;
	}

	public String getTabdes8() {
		return tabdes8;
	}

	public void setTabdes8(String tabdes8) {
		this.tabdes8 = tabdes8;
	}

	public String getTabhlp8() {
		return tabhlp8;
	}

	public void setTabhlp8(String tabhlp8) {
		this.tabhlp8 = tabhlp8;
	}

	public Boolean getTabsn9() {
		return tabsn9;
	}

	public void setTabsn9(Boolean tabsn9) {
		this.tabsn9 = tabsn9;
	}

	public String getTabdes9() {
		return tabdes9;
	}

	public void setTabdes9(String tabdes9) {
		this.tabdes9 = tabdes9;
	}

	public String getTabhlp9() {
		return tabhlp9;
	}

	public void setTabhlp9(String tabhlp9) {
		this.tabhlp9 = tabhlp9;
	}

	/**
	 * Groups 10 to 12 carry two-digit suffixes, so anything that builds property names from the
	 * group number must use the full number; for example, tabsn plus 10 gives tabsn10.
	 */
	public Boolean getTabsn10() {
		return tabsn10;
	}

	public void setTabsn10(Boolean tabsn10) {
		this.tabsn10 = tabsn10;
	}

	public String getTabdes10() {
		return tabdes10;
	}

	public void setTabdes10(String tabdes10) {
		this.tabdes10 = tabdes10;
	}

	public String getTabhlp10() {
		return tabhlp10;
	}

	public void setTabhlp10(String tabhlp10) {
		this.tabhlp10 = tabhlp10;
	}

	public Boolean getTabsn11() {
		return tabsn11;
	}

	public void setTabsn11(Boolean tabsn11) {
		this.tabsn11 = tabsn11;
	}

	public String getTabdes11() {
		return tabdes11;
	}

	public void setTabdes11(String tabdes11) {
		this.tabdes11 = tabdes11;
	}

	public String getTabhlp11() {
		return tabhlp11;
	}

	public void setTabhlp11(String tabhlp11) {
		this.tabhlp11 = tabhlp11;
	}

	public Boolean getTabsn12() {
		return tabsn12;
	}

	public void setTabsn12(Boolean tabsn12) {
		this.tabsn12 = tabsn12;
	}

	public String getTabdes12() {
		return tabdes12;
	}

	public void setTabdes12(String tabdes12) {
		this.tabdes12 = tabdes12;
	}

	public String getTabhlp12() {
		return tabhlp12;
	}

	/**
	 * Last of the twelve groups; its accessors follow the same plain get and set pattern as group
	 * 1.
	 */
	public void setTabhlp12(String tabhlp12) {
		this.tabhlp12 = tabhlp12;
	}

}
