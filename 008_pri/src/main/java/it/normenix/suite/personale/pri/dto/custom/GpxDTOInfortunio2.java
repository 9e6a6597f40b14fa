/*
 * Carries a flat set of values through paired setters and getters, with no logic or validation and
 * no defaults beyond Java's own. Text fields and the Long fields start as null, the primitive
 * boolean flags start false, and the two ArrayList fields of CdtDTOPkLite stay null until a setter
 * supplies them. Unlike several sibling DTOs in this package it extends nothing, so the
 * constructor's super() reaches only Object.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.ArrayList;

public class GpxDTOInfortunio2 {

	private String 						 modoInfortunio;
	private String 						 doveInfortunio;
	private String 						 tipoLav;
	/**
	 * Primitive, so it has no unset state: a new instance reports false until the setter is
	 * called.
	 */
	private boolean 					 flgConsueto;
	private String 						 momentoInf;
	private String 						 imprevistoInf;
	private String 						 conseguenzaInf;
	/**
	 * The Long fields are wrappers, so null means no value was given, and a caller unboxing one to
	 * long without a null check gets a NullPointerException.
	 */
	private Long							 altezzaInf;
	/**
	 * A single Long kept beside cmbLesioneDatasource; nothing here checks that the value matches
	 * any entry of that list, and the same holds for cmbSede and cmbSedeDatasource.
	 */
	private Long 						 cmbLesione;
	private String 						 lesioneAltro;
	private Long 						 cmbSede;
	private String 						 lesioneAltrSede;
	/**
	 * The only flag declared as Boolean rather than boolean, so it has three states: true, false,
	 * and null when never set.
	 */
	private Boolean 					 flgCampiDisp;
	/**
	 * These primitive flags are independent: nothing here keeps flgMorte1, flgMorte2 and flgInab
	 * exclusive or ties them to giorniInab and giorniEsito.
	 */
	private boolean 					 flgMorte1;
	private boolean 					 flgMorte2;
	private boolean 					 flgInab;
	private Long 						 giorniInab;
	private Long 						 giorniEsito;
	private String 						 personeLese;
	private String 						 art57Cfg;
	/**
	 * No list is created by default, so getCmbLesioneDatasource returns null until
	 * setCmbLesioneDatasource is called.
	 */
	private ArrayList<CdtDTOPkLite> cmbLesioneDatasource;
	private ArrayList<CdtDTOPkLite> cmbSedeDatasource;

	public GpxDTOInfortunio2()
	{
		super();
	}

	public void setModoInfortunio(String modoInfortunio) {
		this.modoInfortunio = modoInfortunio;
	}

	public String getModoInfortunio() {
		return modoInfortunio;
	}

	public void setDoveInfortunio(String doveInfortunio) {
		this.doveInfortunio = doveInfortunio;
	}

	public String getDoveInfortunio() {
		return doveInfortunio;
	}

	public void setTipoLav(String tipoLav) {
		this.tipoLav = tipoLav;
	}

	public String getTipoLav() {
		return tipoLav;
	}
	public void setFlgConsueto(boolean flgConsueto) {
		this.flgConsueto = flgConsueto;
	}
	public boolean isFlgConsueto() {
		return flgConsueto;
	}

	public void setMomentoInf(String momentoInf) {
		this.momentoInf = momentoInf;
	}

	public String getMomentoInf() {
		return momentoInf;
	}

	public void setImprevistoInf(String imprevistoInf) {
		this.imprevistoInf = imprevistoInf;
	}

	public String getImprevistoInf() {
		return imprevistoInf;
	}

	public void setConseguenzaInf(String conseguenzaInf) {
		this.conseguenzaInf = conseguenzaInf;
	}

	public String getConseguenzaInf() {
		return conseguenzaInf;
	}

	public void setAltezzaInf(Long altezzaInf) {
		this.altezzaInf = altezzaInf;
	}

	public Long getAltezzaInf() {
		return altezzaInf;
	}

	public void setCmbLesione(Long cmbLesione) {
		this.cmbLesione = cmbLesione;
	}

	public Long getCmbLesione() {
		return cmbLesione;
	}

	public void setLesioneAltro(String lesioneAltro) {
		this.lesioneAltro = lesioneAltro;
	}

	public String getLesioneAltro() {
		return lesioneAltro;
	}

	public void setCmbSede(Long cmbSede) {
		this.cmbSede = cmbSede;
	}

	public Long getCmbSede() {
		return cmbSede;
	}

	public void setLesioneAltrSede(String lesioneAltrSede) {
		this.lesioneAltrSede = lesioneAltrSede;
	}

	public String getLesioneAltrSede() {
		return lesioneAltrSede;
	}

	public void setFlgCampiDisp(Boolean flgCampiDisp) {
		this.flgCampiDisp = flgCampiDisp;
	}

	/**
	 * Returns the wrapper as stored, so using it directly in an if or with ! throws
	 * NullPointerException when the flag was never set.
	 */
	public Boolean isFlgCampiDisp() {
		return flgCampiDisp;
	}

	public void setFlgMorte1(boolean flgMorte1) {
		this.flgMorte1 = flgMorte1;
	}

	public boolean isFlgMorte1() {
		return flgMorte1;
	}

	public void setFlgMorte2(boolean flgMorte2) {
		this.flgMorte2 = flgMorte2;
	}

	public boolean isFlgMorte2() {
		return flgMorte2;
	}

	public void setFlgInab(boolean flgInab) {
		this.flgInab = flgInab;
	}

	public boolean isFlgInab() {
		return flgInab;
	}

	public void setGiorniInab(Long giorniInab) {
		this.giorniInab = giorniInab;
	}

	public Long getGiorniInab() {
		return giorniInab;
	}

	public void setGiorniEsito(Long giorniEsito) {
		this.giorniEsito = giorniEsito;
	}

	public Long getGiorniEsito() {
		return giorniEsito;
	}

	public void setPersoneLese(String personeLese) {
		this.personeLese = personeLese;
	}

	public String getPersoneLese() {
		return personeLese;
	}

	public void setArt57Cfg(String art57Cfg) {
		this.art57Cfg = art57Cfg;
	}

	public String getArt57Cfg() {
		return art57Cfg;
	}

	/**
	 * Keeps the caller's list reference, not a copy, so later changes to that list show through
	 * the getter and the reverse.
	 */
	public void setCmbLesioneDatasource(ArrayList<CdtDTOPkLite> cmbLesioneDatasource) {
		this.cmbLesioneDatasource = cmbLesioneDatasource;
	}

	public ArrayList<CdtDTOPkLite> getCmbLesioneDatasource() {
		return cmbLesioneDatasource;
	}

	public void setCmbSedeDatasource(ArrayList<CdtDTOPkLite> cmbSedeDatasource) {
		this.cmbSedeDatasource = cmbSedeDatasource;
	}

	public ArrayList<CdtDTOPkLite> getCmbSedeDatasource() {
		return cmbSedeDatasource;
	}
}
