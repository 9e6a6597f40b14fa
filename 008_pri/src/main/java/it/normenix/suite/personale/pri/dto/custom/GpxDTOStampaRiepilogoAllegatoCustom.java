/*
 * Holds the choices behind a summary print: a selected bilprev id and its text, a grouping date, a
 * set of on/off switches, a grouping selector, an optional contract id with its text, an ente id,
 * and three id lists each with a list of strings. All state is private fields reached through
 * plain getters and setters, with no checks and no derived values. It does not extend or refer to
 * GpxDTOStampaRiepilogoAllegato, though several field names match; the matching flags here are
 * primitive booleans, so they read false rather than null until set.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.Date;
import java.util.List;

public class GpxDTOStampaRiepilogoAllegatoCustom {


	/**
	 * Each Pkid field has an Astring text field set by its own setter, here and for contrattoSel;
	 * nothing ties the two, so changing the id leaves the text as it was.
	 */
	private Long bilprevSelezionatoPkid;
	private String bilprevSelezionatoAstring;
	/**
	 * Stays null until set, and no range or relation to the other fields is enforced.
	 */
	private Date dtaRaggr;
	private boolean flgDettaglio;
	private boolean flgNewPageRaggr;
	private boolean flgSoloEstratti;
	private boolean flgStrutturaPadre;
	private boolean flgVisCognomeNome;
	private boolean flgVisImponibile;
	
	/**
	 * Long rather than long, so it starts null until set, and unboxing it without a check throws
	 * NullPointerException.
	 */
	private Long cmbRaggruppamento;
	private boolean flgStampaXContr;
	private Long contrattoSelPkid;
	private String contrattoSelAstring;
	private boolean flgAddMesiCons;
	
	/**
	 * The three id lists and the three Astring lists below are stored as handed in, without
	 * copying; nothing keeps voci and vociAstring, or the other pairs, the same length or in the
	 * same order, so any alignment is the caller's rule.
	 */
	private List<Long> voci;
	private List<Long> grpVoce;
	private List<Long> oneri;
	
	private List<String> vociAstring;
	private List<String> grpVoceAstring;
	private List<String> oneriAstring;
	private Long entePkid;
	
	
	
	public void setBilprevSelezionatoPkid(Long bilprevSelezionatoPkid) {
		this.bilprevSelezionatoPkid = bilprevSelezionatoPkid;
	}

	public Long getBilprevSelezionatoPkid() {
		return bilprevSelezionatoPkid;
	}

	public void setBilprevSelezionatoAstring(String bilprevSelezionatoAstring) {
		this.bilprevSelezionatoAstring = bilprevSelezionatoAstring;
	}

	public String getBilprevSelezionatoAstring() {
		return bilprevSelezionatoAstring;
	}

	public void setDtaRaggr(Date dtaRaggr) {
		this.dtaRaggr = dtaRaggr;
	}

	public Date getDtaRaggr() {
		return dtaRaggr;
	}

	public void setFlgDettaglio(boolean flgDettaglio) {
		this.flgDettaglio = flgDettaglio;
	}

	public boolean isFlgDettaglio() {
		return flgDettaglio;
	}

	public void setFlgNewPageRaggr(boolean flgNewPageRaggr) {
		this.flgNewPageRaggr = flgNewPageRaggr;
	}

	public boolean isFlgNewPageRaggr() {
		return flgNewPageRaggr;
	}

	public void setFlgSoloEstratti(boolean flgSoloEstratti) {
		this.flgSoloEstratti = flgSoloEstratti;
	}

	public boolean isFlgSoloEstratti() {
		return flgSoloEstratti;
	}

	public void setFlgStrutturaPadre(boolean flgStrutturaPadre) {
		this.flgStrutturaPadre = flgStrutturaPadre;
	}

	public boolean isFlgStrutturaPadre() {
		return flgStrutturaPadre;
	}

	public void setFlgVisCognomeNome(boolean flgVisCognomeNome) {
		this.flgVisCognomeNome = flgVisCognomeNome;
	}

	public boolean isFlgVisCognomeNome() {
		return flgVisCognomeNome;
	}

	public void setFlgVisImponibile(boolean flgVisImponibile) {
		this.flgVisImponibile = flgVisImponibile;
	}

	public boolean isFlgVisImponibile() {
		return flgVisImponibile;
	}
	public void setCmbRaggruppamento(Long cmbRaggruppamento) {
		this.cmbRaggruppamento = cmbRaggruppamento;
	}

	public Long getCmbRaggruppamento() {
		return cmbRaggruppamento;
	}

	public void setFlgStampaXContr(boolean flgStampaXContr) {
		this.flgStampaXContr = flgStampaXContr;
	}

	public boolean isFlgStampaXContr() {
		return flgStampaXContr;
	}

	public void setContrattoSelPkid(Long contrattoSelPkid) {
		this.contrattoSelPkid = contrattoSelPkid;
	}

	public Long getContrattoSelPkid() {
		return contrattoSelPkid;
	}

	public void setContrattoSelAstring(String contrattoSelAstring) {
		this.contrattoSelAstring = contrattoSelAstring;
	}

	public String getContrattoSelAstring() {
		return contrattoSelAstring;
	}

	public void setFlgAddMesiCons(boolean flgAddMesiCons) {
		this.flgAddMesiCons = flgAddMesiCons;
	}

	public boolean isFlgAddMesiCons() {
		return flgAddMesiCons;
	}

	public void setVoci(List<Long> voci) {
		this.voci = voci;
	}

	public List<Long> getVoci() {
		return voci;
	}

	public void setGrpVoce(List<Long> grpVoce) {
		this.grpVoce = grpVoce;
	}

	public List<Long> getGrpVoce() {
		return grpVoce;
	}

	public void setOneri(List<Long> oneri) {
		this.oneri = oneri;
	}

	public List<Long> getOneri() {
		return oneri;
	}

	public void setVociAstring(List<String> vociAstring) {
		this.vociAstring = vociAstring;
	}

	public List<String> getVociAstring() {
		return vociAstring;
	}

	public void setGrpVoceAstring(List<String> grpVoceAstring) {
		this.grpVoceAstring = grpVoceAstring;
	}

	public List<String> getGrpVoceAstring() {
		return grpVoceAstring;
	}

	public void setOneriAstring(List<String> oneriAstring) {
		this.oneriAstring = oneriAstring;
	}

	public List<String> getOneriAstring() {
		return oneriAstring;
	}

	public void setEntePkid(Long entePkid) {
		this.entePkid = entePkid;
	}

	public Long getEntePkid() {
		return entePkid;
	}

	
}
