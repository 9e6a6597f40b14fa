/*
 * Models an evaluation project as a tree: each ValDTOProgetto carries its own fields, a
 * CdtDTOPkLite to its master and a list of full child projects, alongside its category links and
 * its scheda composition. The constructor gives all three lists an empty ArrayList, so those
 * getters return a non-null list until a setter is passed null.
 */
package it.normenix.suite.valutazione.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ValDTOProgetto extends CdtDTOLogBase {

	private String codiceTrasco;
	private String applicazione;
	private Boolean flgValDip;
	private Boolean flgFinale;
	/**
	 * Date is mutable and the setters keep the caller's reference, so changing that Date
	 * afterwards also changes this project's dataIni or dataFin.
	 */
	private Date dataFin;
	private Date dataIni;
	private String codTipologia;
	private String desLn2;
	private String desLn1;
	private String des;
	/**
	 * The parent is held only as a CdtDTOPkLite while children in progettiFigli are full
	 * ValDTOProgetto objects, so the complete tree is walked downward from a root.
	 */
	private CdtDTOPkLite progettoMaster;

	private List<ValDTOCategDipProgetti> categorieAssociate;

	private List<ValDTOProgetto> progettiFigli;

	private List<ValDTOComposizioneProgetto> composizioneProgetto;
	
	public ValDTOProgetto() {
		// Initial capacity 0 allocates no backing storage until the first add.
		categorieAssociate = new ArrayList<ValDTOCategDipProgetti>(0);
		progettiFigli = new ArrayList<ValDTOProgetto>(0);
		composizioneProgetto = new ArrayList<>(0);
	}

	public void setCodiceTrasco(String data) {
		this.codiceTrasco = data;
	}

	public String getCodiceTrasco() {
		return codiceTrasco;
	}


	public void setApplicazione(String data) {
		this.applicazione = data;
	}

	public String getApplicazione() {
		return applicazione;
	}


	public void setFlgValDip(Boolean data) {
		this.flgValDip = data;
	}

	public Boolean getFlgValDip() {
		return flgValDip;
	}


	public void setFlgFinale(Boolean data) {
		this.flgFinale = data;
	}

	public Boolean getFlgFinale() {
		return flgFinale;
	}


	public void setDataFin(Date data) {
		this.dataFin = data;
	}

	public Date getDataFin() {
		return dataFin;
	}


	public void setDataIni(Date data) {
		this.dataIni = data;
	}

	public Date getDataIni() {
		return dataIni;
	}


	public void setCodTipologia(String data) {
		this.codTipologia = data;
	}

	public String getCodTipologia() {
		return codTipologia;
	}


	public void setDesLn2(String data) {
		this.desLn2 = data;
	}

	public String getDesLn2() {
		return desLn2;
	}


	public void setDesLn1(String data) {
		this.desLn1 = data;
	}

	public String getDesLn1() {
		return desLn1;
	}


	public void setDes(String data) {
		this.des = data;
	}

	public String getDes() {
		return des;
	}


	public void setProgettoMaster(CdtDTOPkLite entity) {
		this.progettoMaster = entity;
	}

	public CdtDTOPkLite getProgettoMaster() {
		return progettoMaster;
	}


	/**
	 * Replaces the list reference without copying, so later edits to the caller's list show up
	 * here; passing null discards the constructor's empty-list default.
	 */
	public void setProgettiFigli(List<ValDTOProgetto> collection) {
		this.progettiFigli = collection;
	}

	public List<ValDTOProgetto> getProgettiFigli() {
		return progettiFigli;
	}


	public void setCategorieAssociate(List<ValDTOCategDipProgetti> collection) {
		this.categorieAssociate = collection;
	}

	public List<ValDTOCategDipProgetti> getCategorieAssociate() {
		return categorieAssociate;
	}

	public void setComposizioneProgetto(List<ValDTOComposizioneProgetto> collection) {
		this.composizioneProgetto = collection;
	}

	public List<ValDTOComposizioneProgetto> getComposizioneProgetto() {
		return composizioneProgetto;
	}

}
