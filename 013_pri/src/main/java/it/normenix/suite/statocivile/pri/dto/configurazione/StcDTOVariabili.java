/*
 * Holds the act-variable settings as twenty-one private fields, each with a get and set accessor
 * that stores and returns the value unchanged. The eight Strings and the one Integer may be null
 * until set, while the twelve primitive booleans start false. Nothing here parses, formats or
 * checks the values, so a bad date pattern or separator is not caught by this class.
 */
package it.normenix.suite.statocivile.pri.dto.configurazione;

/** The settings of the variables of the acts: date formats, addresses, other names, as the parameters of "stc" hold them. */
public class StcDTOVariabili {

	/**
	 * Five date-format labels, numbered one to five, are separate fields rather than a list, so
	 * adding a sixth means a new field with its own accessors.
	 */
	private String lblFormatoDateDt1;
	private String lblFormatoDateDt2;
	private String lblFormatoDateDt3;
	private String lblFormatoDateDt4;
	private String lblFormatoDateDt5;
	/**
	 * The first eight switches are primitive booleans and cannot be left unset; a new instance
	 * reads false for all of them.
	 */
	private boolean chkMinutiNessuno;
	private boolean chkMillennioPrestampato;
	private boolean chkComuneConProvincia;
	private boolean chkSposoSposaAltrinomi;
	private boolean chkNubendoNubendaAltriNomi;
	private boolean chkSoggettoAltrinomi;
	private boolean chkConiugeAltrinomi;
	private boolean chkSoggettoAttoMorteGiaConiugatoConConiuge;
	/**
	 * etichettaAltrinomi is free text stored as given; an empty string and null stay distinct,
	 * since the setter does not normalise either.
	 */
	private String etichettaAltrinomi;
	/**
	 * edtDettaglioAccesso is a boxed Integer, so it can be null, and unboxing it into an int
	 * without a null check throws a NullPointerException.
	 */
	private Integer edtDettaglioAccesso;
	/**
	 * The two address strings are stored exactly as passed, spaces included, so a separator such
	 * as a comma followed by a space keeps that space.
	 */
	private String edtAddrCivicDesc;
	private String edtAddrCivicSep;
	/**
	 * The last four switches, like the first eight, start false and are independent of each other
	 * and of the strings above.
	 */
	private boolean chkPrintLocation;
	private boolean chkPrintPostalLocation;
	private boolean chkStampaNomeSoggettoRiconoscimentiPadreMadre;
	private boolean chkCompilazioneAutomaticaCommentiAMargine;

	public String getLblFormatoDateDt1() {
		return lblFormatoDateDt1;
	}

	public void setLblFormatoDateDt1(String lblFormatoDateDt1) {
		this.lblFormatoDateDt1 = lblFormatoDateDt1;
	}

	public String getLblFormatoDateDt2() {
		return lblFormatoDateDt2;
	}

	public void setLblFormatoDateDt2(String lblFormatoDateDt2) {
		this.lblFormatoDateDt2 = lblFormatoDateDt2;
	}

	public String getLblFormatoDateDt3() {
		return lblFormatoDateDt3;
	}

	public void setLblFormatoDateDt3(String lblFormatoDateDt3) {
		this.lblFormatoDateDt3 = lblFormatoDateDt3;
	}

	public String getLblFormatoDateDt4() {
		return lblFormatoDateDt4;
	}

	public void setLblFormatoDateDt4(String lblFormatoDateDt4) {
		this.lblFormatoDateDt4 = lblFormatoDateDt4;
	}

	public String getLblFormatoDateDt5() {
		return lblFormatoDateDt5;
	}

	public void setLblFormatoDateDt5(String lblFormatoDateDt5) {
		this.lblFormatoDateDt5 = lblFormatoDateDt5;
	}

	/**
	 * Boolean accessors here use get, matching StcDTOUfficiVolumiTomi but not
	 * StcDTOParametriPubblicazioni, which uses is.
	 */
	public boolean getChkMinutiNessuno() {
		return chkMinutiNessuno;
	}

	public void setChkMinutiNessuno(boolean chkMinutiNessuno) {
		this.chkMinutiNessuno = chkMinutiNessuno;
	}

	public boolean getChkMillennioPrestampato() {
		return chkMillennioPrestampato;
	}

	public void setChkMillennioPrestampato(boolean chkMillennioPrestampato) {
		this.chkMillennioPrestampato = chkMillennioPrestampato;
	}

	public boolean getChkComuneConProvincia() {
		return chkComuneConProvincia;
	}

	public void setChkComuneConProvincia(boolean chkComuneConProvincia) {
		this.chkComuneConProvincia = chkComuneConProvincia;
	}

	public boolean getChkSposoSposaAltrinomi() {
		return chkSposoSposaAltrinomi;
	}

	public void setChkSposoSposaAltrinomi(boolean chkSposoSposaAltrinomi) {
		this.chkSposoSposaAltrinomi = chkSposoSposaAltrinomi;
	}

	public boolean getChkNubendoNubendaAltriNomi() {
		return chkNubendoNubendaAltriNomi;
	}

	public void setChkNubendoNubendaAltriNomi(boolean chkNubendoNubendaAltriNomi) {
		this.chkNubendoNubendaAltriNomi = chkNubendoNubendaAltriNomi;
	}

	public boolean getChkSoggettoAltrinomi() {
		return chkSoggettoAltrinomi;
	}

	public void setChkSoggettoAltrinomi(boolean chkSoggettoAltrinomi) {
		this.chkSoggettoAltrinomi = chkSoggettoAltrinomi;
	}

	public boolean getChkConiugeAltrinomi() {
		return chkConiugeAltrinomi;
	}

	public void setChkConiugeAltrinomi(boolean chkConiugeAltrinomi) {
		this.chkConiugeAltrinomi = chkConiugeAltrinomi;
	}

	public boolean getChkSoggettoAttoMorteGiaConiugatoConConiuge() {
		return chkSoggettoAttoMorteGiaConiugatoConConiuge;
	}

	public void setChkSoggettoAttoMorteGiaConiugatoConConiuge(boolean chkSoggettoAttoMorteGiaConiugatoConConiuge) {
		this.chkSoggettoAttoMorteGiaConiugatoConConiuge = chkSoggettoAttoMorteGiaConiugatoConConiuge;
	}

	public String getEtichettaAltrinomi() {
		return etichettaAltrinomi;
	}

	public void setEtichettaAltrinomi(String etichettaAltrinomi) {
		this.etichettaAltrinomi = etichettaAltrinomi;
	}

	public Integer getEdtDettaglioAccesso() {
		return edtDettaglioAccesso;
	}

	public void setEdtDettaglioAccesso(Integer edtDettaglioAccesso) {
		this.edtDettaglioAccesso = edtDettaglioAccesso;
	}

	public String getEdtAddrCivicDesc() {
		return edtAddrCivicDesc;
	}

	public void setEdtAddrCivicDesc(String edtAddrCivicDesc) {
		this.edtAddrCivicDesc = edtAddrCivicDesc;
	}

	public String getEdtAddrCivicSep() {
		return edtAddrCivicSep;
	}

	public void setEdtAddrCivicSep(String edtAddrCivicSep) {
		this.edtAddrCivicSep = edtAddrCivicSep;
	}

	public boolean getChkPrintLocation() {
		return chkPrintLocation;
	}

	public void setChkPrintLocation(boolean chkPrintLocation) {
		this.chkPrintLocation = chkPrintLocation;
	}

	public boolean getChkPrintPostalLocation() {
		return chkPrintPostalLocation;
	}

	public void setChkPrintPostalLocation(boolean chkPrintPostalLocation) {
		this.chkPrintPostalLocation = chkPrintPostalLocation;
	}

	public boolean getChkStampaNomeSoggettoRiconoscimentiPadreMadre() {
		return chkStampaNomeSoggettoRiconoscimentiPadreMadre;
	}

	public void setChkStampaNomeSoggettoRiconoscimentiPadreMadre(boolean chkStampaNomeSoggettoRiconoscimentiPadreMadre) {
		this.chkStampaNomeSoggettoRiconoscimentiPadreMadre = chkStampaNomeSoggettoRiconoscimentiPadreMadre;
	}

	/**
	 * The last accessor pair returns the field directly, so reading it never changes any other
	 * setting.
	 */
	public boolean getChkCompilazioneAutomaticaCommentiAMargine() {
		return chkCompilazioneAutomaticaCommentiAMargine;
	}

	public void setChkCompilazioneAutomaticaCommentiAMargine(boolean chkCompilazioneAutomaticaCommentiAMargine) {
		this.chkCompilazioneAutomaticaCommentiAMargine = chkCompilazioneAutomaticaCommentiAMargine;
	}
}
