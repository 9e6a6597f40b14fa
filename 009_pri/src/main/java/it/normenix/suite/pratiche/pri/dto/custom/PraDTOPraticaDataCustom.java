/*
 * Gathers everything needed to show or edit one practice: the practice itself, its saved parameter
 * values, the parameter definitions, tabular data sources and procedure tables. Most groups come
 * in a normal form and a Wizard form that run side by side, and the Tabella data sources add one
 * more level of nesting than their plain counterparts. No field is checked or derived from
 * another, so callers must fill each list they later read.
 */
package it.normenix.suite.pratiche.pri.dto.custom;

import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellati;
import it.normenix.suite.pratiche.pri.dto.PraDTOParametri;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratiche;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheParametri;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiParametri;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiTab;

import java.util.ArrayList;
import java.util.List;

public class PraDTOPraticaDataCustom {
	private PraDTOPratiche pratica;
	/**
	 * Three lists of saved parameter values that share one element type; the class does not keep
	 * them in step or stop an entry from appearing in more than one of them.
	 */
	private List<PraDTOPraticheParametri> praticheParametri;
	private List<PraDTOPraticheParametri> praticheParametriNoColonne;
	private List<PraDTOPraticheParametri> praticheParametriAggiuntivi;
	/**
	 * Parameter definitions, split into the same kinds of groups as the saved values above, with
	 * separate Wizard lists for the column definitions.
	 */
	private List<PraDTOParametri> parametri; 
	private List<PraDTOParametri> parametriWizard; 
	private List<PraDTOParametri> parametriAggiuntivi;
	private List<PraDTOParametri> parametriColonneTabella;
	private List<PraDTOParametri> parametriColonneTabellaWizard;
	/**
	 * Each entry is an array of PraDTOTabellati, so the list holds one array per element rather
	 * than a flat list of rows.
	 */
	private List<PraDTOTabellati[]> datasourceTabellati;
	/**
	 * One extra level compared with datasourceTabellati: each outer element is a concrete
	 * ArrayList of arrays, so the setter accepts only lists whose elements are ArrayList
	 * instances, not other List implementations.
	 */
	private List<ArrayList<PraDTOTabellati[]>> datasourceTabellatiTabella;
	/**
	 * Wizard counterpart of datasourceTabellati with the same array-per-entry shape.
	 */
	private List<PraDTOTabellati[]> datasourceTabellatiWizard;
	private List<ArrayList<PraDTOTabellati[]>> datasourceTabellatiTabellaWizard;
	private List<PraDTOProcedimentiTab> procedimentiTab; 
	private List<PraDTOProcedimentiParametri> procedimentiParametri;
	private List<PraDTOProcedimentiParametri> procedimentiParametriWizard;
	/**
	 * Primitive, so it reads false until set; a caller wanting the true case must set it
	 * explicitly.
	 */
	private boolean flgNeverSaved;
	/**
	 * Stays null until setVersione is called.
	 */
	private String versione;
		
	public PraDTOPratiche getPratica() {
		return pratica;
	}
	public void setPratica(PraDTOPratiche pratica) {
		this.pratica = pratica;
	}
	public List<PraDTOPraticheParametri> getPraticheParametri() {
		return praticheParametri;
	}
	public void setPraticheParametri(List<PraDTOPraticheParametri> praticheParametri) {
		this.praticheParametri = praticheParametri;
	}
	public List<PraDTOPraticheParametri> getPraticheParametriNoColonne() {
		return praticheParametriNoColonne;
	}
	public void setPraticheParametriNoColonne(
			List<PraDTOPraticheParametri> praticheParametriNoColonne) {
		this.praticheParametriNoColonne = praticheParametriNoColonne;
	}
	public List<PraDTOPraticheParametri> getPraticheParametriAggiuntivi() {
		return praticheParametriAggiuntivi;
	}
	public void setPraticheParametriAggiuntivi(
			List<PraDTOPraticheParametri> praticheParametriAggiuntivi) {
		this.praticheParametriAggiuntivi = praticheParametriAggiuntivi;
	}
	public List<PraDTOParametri> getParametri() {
		return parametri;
	}
	public void setParametri(List<PraDTOParametri> parametri) {
		this.parametri = parametri;
	}
	public List<PraDTOParametri> getParametriWizard() {
		return parametriWizard;
	}
	public void setParametriWizard(List<PraDTOParametri> parametriWizard) {
		this.parametriWizard = parametriWizard;
	}
	public List<PraDTOParametri> getParametriAggiuntivi() {
		return parametriAggiuntivi;
	}
	public void setParametriAggiuntivi(List<PraDTOParametri> parametriAggiuntivi) {
		this.parametriAggiuntivi = parametriAggiuntivi;
	}
	public List<PraDTOParametri> getParametriColonneTabella() {
		return parametriColonneTabella;
	}
	public void setParametriColonneTabella(
			List<PraDTOParametri> parametriColonneTabella) {
		this.parametriColonneTabella = parametriColonneTabella;
	}
	public List<PraDTOParametri> getParametriColonneTabellaWizard() {
		return parametriColonneTabellaWizard;
	}
	public void setParametriColonneTabellaWizard(
			List<PraDTOParametri> parametriColonneTabellaWizard) {
		this.parametriColonneTabellaWizard = parametriColonneTabellaWizard;
	}
	public List<PraDTOTabellati[]> getDatasourceTabellati() {
		return datasourceTabellati;
	}
	public void setDatasourceTabellati(List<PraDTOTabellati[]> datasourceTabellati) {
		this.datasourceTabellati = datasourceTabellati;
	}
	public List<ArrayList<PraDTOTabellati[]>> getDatasourceTabellatiTabella() {
		return datasourceTabellatiTabella;
	}
	public void setDatasourceTabellatiTabella(
			List<ArrayList<PraDTOTabellati[]>> datasourceTabellatiTabella) {
		this.datasourceTabellatiTabella = datasourceTabellatiTabella;
	}
	public List<PraDTOTabellati[]> getDatasourceTabellatiWizard() {
		return datasourceTabellatiWizard;
	}
	public void setDatasourceTabellatiWizard(
			List<PraDTOTabellati[]> datasourceTabellatiWizard) {
		this.datasourceTabellatiWizard = datasourceTabellatiWizard;
	}
	public List<ArrayList<PraDTOTabellati[]>> getDatasourceTabellatiTabellaWizard() {
		return datasourceTabellatiTabellaWizard;
	}
	public void setDatasourceTabellatiTabellaWizard(
			List<ArrayList<PraDTOTabellati[]>> datasourceTabellatiTabellaWizard) {
		this.datasourceTabellatiTabellaWizard = datasourceTabellatiTabellaWizard;
	}
	public List<PraDTOProcedimentiTab> getProcedimentiTab() {
		return procedimentiTab;
	}
	public void setProcedimentiTab(List<PraDTOProcedimentiTab> procedimentiTab) {
		this.procedimentiTab = procedimentiTab;
	}
	public List<PraDTOProcedimentiParametri> getProcedimentiParametri() {
		return procedimentiParametri;
	}
	public void setProcedimentiParametri(
			List<PraDTOProcedimentiParametri> procedimentiParametri) {
		this.procedimentiParametri = procedimentiParametri;
	}
	public List<PraDTOProcedimentiParametri> getProcedimentiParametriWizard() {
		return procedimentiParametriWizard;
	}
	public void setProcedimentiParametriWizard(
			List<PraDTOProcedimentiParametri> procedimentiParametriWizard) {
		this.procedimentiParametriWizard = procedimentiParametriWizard;
	}
	public boolean isFlgNeverSaved() {
		return flgNeverSaved;
	}
	public void setFlgNeverSaved(boolean flgNeverSaved) {
		this.flgNeverSaved = flgNeverSaved;
	}
	public String getVersione() {
		return versione;
	}
	public void setVersione(String versione) {
		this.versione = versione;
	}

	
}
