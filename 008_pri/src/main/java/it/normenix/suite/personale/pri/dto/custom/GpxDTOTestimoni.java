/*
 * Holds contact data for up to five people as five parallel groups of eleven fields, told apart
 * only by the suffix 1 to 5, with one getter and one setter per field and no logic linking them.
 * Nothing enforces how many groups are filled or in what order, and each group is independent of
 * the others. Every field except the codNazione ones starts null. Adding a sixth group means
 * eleven new fields and twenty-two accessors that follow the same pattern.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOTestimoni {

	/**
	 * Group 1. The other four groups repeat these eleven fields in this order with suffixes 2 to
	 * 5, so a change to one group's layout has to be repeated in all five to keep them parallel.
	 */
	private String cognome1;
	private String nome1;
	private String indirizzo1;
	private String pref1;
	private String tel1;
	/**
	 * nazione1 and codNazione1 are separate fields; setting one never updates the other.
	 */
	private String nazione1;
	/**
	 * The codNazione fields alone start as an empty string instead of null, so getCodNazioneN
	 * returns a non-null value until a caller explicitly sets it to null.
	 */
	private String codNazione1="";
	/**
	 * The setter stores the CdtDTOPkLite reference without copying it, so later changes to that
	 * object appear through getComune1; the same holds for comune2 to comune5.
	 */
	private CdtDTOPkLite comune1;
	private String prov1;
	private String cap1;
	private String istat1;

	/**
	 * Group 2, with the same eleven fields, order and defaults as group 1.
	 */
	private String cognome2;
	private String nome2;
	private String indirizzo2;
	private String pref2;
	private String tel2;
	private String nazione2;
	private String codNazione2="";
	private CdtDTOPkLite comune2;
	private String prov2;
	private String cap2;
	private String istat2;

	/**
	 * Group 3, with the same eleven fields, order and defaults as group 1.
	 */
	private String cognome3;
	private String nome3;
	private String indirizzo3;
	private String pref3;
	private String tel3;
	private String nazione3;
	private String codNazione3="";
	private CdtDTOPkLite comune3;
	private String prov3;
	private String cap3;
	private String istat3;

	/**
	 * Group 4, with the same eleven fields, order and defaults as group 1.
	 */
	private String cognome4;
	private String nome4;
	private String indirizzo4;
	private String pref4;
	private String tel4;
	private String nazione4;
	private String codNazione4="";
	private CdtDTOPkLite comune4;
	private String prov4;
	private String cap4;
	private String istat4;

	/**
	 * Group 5, the last one; nothing in the class handles a sixth contact.
	 */
	private String cognome5;
	private String nome5;
	private String indirizzo5;
	private String pref5;
	private String tel5;
	private String nazione5;
	private String codNazione5="";
	private CdtDTOPkLite comune5;
	private String prov5;
	private String cap5;
	private String istat5;


	/**
	 * The five codNazione accessor pairs sit together here, ahead of the rest, so the accessors
	 * for any one suffix are split between this block and that group's own block below.
	 */
	public void setCodNazione1(String codNazione1) {
		this.codNazione1 = codNazione1;
	}
	public String getCodNazione1() {
		return codNazione1;
	}
	public void setCodNazione2(String codNazione2) {
		this.codNazione2 = codNazione2;
	}
	public String getCodNazione2() {
		return codNazione2;
	}
	public void setCodNazione3(String codNazione3) {
		this.codNazione3 = codNazione3;
	}
	public String getCodNazione3() {
		return codNazione3;
	}
	public void setCodNazione4(String codNazione4) {
		this.codNazione4 = codNazione4;
	}
	public String getCodNazione4() {
		return codNazione4;
	}
	public void setCodNazione5(String codNazione5) {
		this.codNazione5 = codNazione5;
	}
	public String getCodNazione5() {
		return codNazione5;
	}
	/**
	 * Accessors for group 1's remaining ten fields, in field order. Each setter only assigns and
	 * each getter only returns, with no checks on null, empty or overlong input.
	 */
	public void setCognome1(String cognome1) {
		this.cognome1 = cognome1;
	}
	public String getCognome1() {
		return cognome1;
	}
	public void setNome1(String nome1) {
		this.nome1 = nome1;
	}
	public String getNome1() {
		return nome1;
	}
	public void setIndirizzo1(String indirizzo1) {
		this.indirizzo1 = indirizzo1;
	}
	public String getIndirizzo1() {
		return indirizzo1;
	}
	public void setPref1(String pref1) {
		this.pref1 = pref1;
	}
	public String getPref1() {
		return pref1;
	}
	public void setTel1(String tel1) {
		this.tel1 = tel1;
	}
	public String getTel1() {
		return tel1;
	}
	public void setNazione1(String nazione1) {
		this.nazione1 = nazione1;
	}
	public String getNazione1() {
		return nazione1;
	}
	public void setComune1(CdtDTOPkLite comune1) {
		this.comune1 = comune1;
	}
	public CdtDTOPkLite getComune1() {
		return comune1;
	}
	public void setProv1(String prov1) {
		this.prov1 = prov1;
	}
	public String getProv1() {
		return prov1;
	}
	public void setCap1(String cap1) {
		this.cap1 = cap1;
	}
	public String getCap1() {
		return cap1;
	}
	public void setIstat1(String istat1) {
		this.istat1 = istat1;
	}
	public String getIstat1() {
		return istat1;
	}
	/**
	 * Accessors for group 2's remaining ten fields, laid out exactly as for group 1.
	 */
	public void setCognome2(String cognome2) {
		this.cognome2 = cognome2;
	}
	public String getCognome2() {
		return cognome2;
	}
	public void setNome2(String nome2) {
		this.nome2 = nome2;
	}
	public String getNome2() {
		return nome2;
	}
	public void setIndirizzo2(String indirizzo2) {
		this.indirizzo2 = indirizzo2;
	}
	public String getIndirizzo2() {
		return indirizzo2;
	}
	public void setPref2(String pref2) {
		this.pref2 = pref2;
	}
	public String getPref2() {
		return pref2;
	}
	public void setTel2(String tel2) {
		this.tel2 = tel2;
	}
	public String getTel2() {
		return tel2;
	}
	public void setNazione2(String nazione2) {
		this.nazione2 = nazione2;
	}
	public String getNazione2() {
		return nazione2;
	}
	public void setComune2(CdtDTOPkLite comune2) {
		this.comune2 = comune2;
	}
	public CdtDTOPkLite getComune2() {
		return comune2;
	}
	public void setProv2(String prov2) {
		this.prov2 = prov2;
	}
	public String getProv2() {
		return prov2;
	}
	public void setCap2(String cap2) {
		this.cap2 = cap2;
	}
	public String getCap2() {
		return cap2;
	}
	public void setIstat2(String istat2) {
		this.istat2 = istat2;
	}
	public String getIstat2() {
		return istat2;
	}
	/**
	 * Accessors for group 3's remaining ten fields, laid out exactly as for group 1.
	 */
	public void setCognome3(String cognome3) {
		this.cognome3 = cognome3;
	}
	public String getCognome3() {
		return cognome3;
	}
	public void setNome3(String nome3) {
		this.nome3 = nome3;
	}
	public String getNome3() {
		return nome3;
	}
	public void setIndirizzo3(String indirizzo3) {
		this.indirizzo3 = indirizzo3;
	}
	public String getIndirizzo3() {
		return indirizzo3;
	}
	public void setPref3(String pref3) {
		this.pref3 = pref3;
	}
	public String getPref3() {
		return pref3;
	}
	public void setTel3(String tel3) {
		this.tel3 = tel3;
	}
	public String getTel3() {
		return tel3;
	}
	public void setNazione3(String nazione3) {
		this.nazione3 = nazione3;
	}
	public String getNazione3() {
		return nazione3;
	}
	public void setComune3(CdtDTOPkLite comune3) {
		this.comune3 = comune3;
	}
	public CdtDTOPkLite getComune3() {
		return comune3;
	}
	public void setProv3(String prov3) {
		this.prov3 = prov3;
	}
	public String getProv3() {
		return prov3;
	}
	public void setCap3(String cap3) {
		this.cap3 = cap3;
	}
	public String getCap3() {
		return cap3;
	}
	public void setIstat3(String istat3) {
		this.istat3 = istat3;
	}
	public String getIstat3() {
		return istat3;
	}
	/**
	 * Accessors for group 4's remaining ten fields, laid out exactly as for group 1.
	 */
	public void setCognome4(String cognome4) {
		this.cognome4 = cognome4;
	}
	public String getCognome4() {
		return cognome4;
	}
	public void setNome4(String nome4) {
		this.nome4 = nome4;
	}
	public String getNome4() {
		return nome4;
	}
	public void setIndirizzo4(String indirizzo4) {
		this.indirizzo4 = indirizzo4;
	}
	public String getIndirizzo4() {
		return indirizzo4;
	}
	public void setPref4(String pref4) {
		this.pref4 = pref4;
	}
	public String getPref4() {
		return pref4;
	}
	public void setTel4(String tel4) {
		this.tel4 = tel4;
	}
	public String getTel4() {
		return tel4;
	}
	public void setNazione4(String nazione4) {
		this.nazione4 = nazione4;
	}
	public String getNazione4() {
		return nazione4;
	}
	public void setComune4(CdtDTOPkLite comune4) {
		this.comune4 = comune4;
	}
	public CdtDTOPkLite getComune4() {
		return comune4;
	}
	public void setProv4(String prov4) {
		this.prov4 = prov4;
	}
	public String getProv4() {
		return prov4;
	}
	public void setCap4(String cap4) {
		this.cap4 = cap4;
	}
	public String getCap4() {
		return cap4;
	}
	public void setIstat4(String istat4) {
		this.istat4 = istat4;
	}
	public String getIstat4() {
		return istat4;
	}
	/**
	 * Accessors for group 5's remaining ten fields. This completes the 110 accessors, two for each
	 * of the 55 fields.
	 */
	public void setCognome5(String cognome5) {
		this.cognome5 = cognome5;
	}
	public String getCognome5() {
		return cognome5;
	}
	public void setNome5(String nome5) {
		this.nome5 = nome5;
	}
	public String getNome5() {
		return nome5;
	}
	public void setIndirizzo5(String indirizzo5) {
		this.indirizzo5 = indirizzo5;
	}
	public String getIndirizzo5() {
		return indirizzo5;
	}
	public void setPref5(String pref5) {
		this.pref5 = pref5;
	}
	public String getPref5() {
		return pref5;
	}
	public void setTel5(String tel5) {
		this.tel5 = tel5;
	}
	public String getTel5() {
		return tel5;
	}
	public void setNazione5(String nazione5) {
		this.nazione5 = nazione5;
	}
	public String getNazione5() {
		return nazione5;
	}
	public void setComune5(CdtDTOPkLite comune5) {
		this.comune5 = comune5;
	}
	public CdtDTOPkLite getComune5() {
		return comune5;
	}
	public void setProv5(String prov5) {
		this.prov5 = prov5;
	}
	public String getProv5() {
		return prov5;
	}
	public void setCap5(String cap5) {
		this.cap5 = cap5;
	}
	public String getCap5() {
		return cap5;
	}
	public void setIstat5(String istat5) {
		this.istat5 = istat5;
	}
	public String getIstat5() {
		return istat5;
	}

}
