/*
 * Gathers the options for one run on top of CdtDTOLogBase: a Long, Integers, a Date, a list of
 * selected Long ids and boolean switches. The switches are primitives, so they start false and are
 * never null, while the Long and Integer fields start null.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GpxDTODoContab extends CdtDTOLogBase {

	private Long enteaz;
	/**
	 * A primitive boolean, reached through getIsJSerfin and setIsJSerfin, that defaults to false.
	 */
	private boolean isJSerfin;
	private Integer nrElabCons;
	private Integer qtaAnnogruppocont;
	private Integer qtaGruppocont;
	/**
	 * Each cb flag is independent, and the class enforces no combination of them.
	 */
	private boolean cbVox;
	private boolean cbCon;
	private boolean cbOne;
	private boolean cbTax;
	private boolean cbSiope;
	private boolean cbRitenute;
	private boolean cbSceltaCedolini;
	/**
	 * The setter keeps the caller's Date object itself, so later changes to that Date show here.
	 */
	private Date dtaScadenza;
	/**
	 * Starts as an empty list rather than null. getElabSelezionate returns this same list, so a
	 * caller's additions change the DTO's contents.
	 */
	private List<Long> elabSelezionate = new ArrayList<Long>();
	private boolean cbXcdc;
	
	public void setEnteaz(Long enteaz) {
		this.enteaz = enteaz;
	}
	
	public Long getEnteaz() {
		return enteaz;
	}
	
	public void setIsJSerfin(boolean isJSerfin) {
		this.isJSerfin = isJSerfin;
	}
	
	public boolean getIsJSerfin() {
		return isJSerfin;
	}
	
	public void setNrElabCons(Integer nrElabCons) {
		this.nrElabCons = nrElabCons;
	}
	
	public Integer getNrElabCons() {
		return nrElabCons;
	}
	
	public void setQtaAnnogruppocont(Integer qtaAnnogruppocont) {
		this.qtaAnnogruppocont = qtaAnnogruppocont;
	}
	
	public Integer getQtaAnnogruppocont() {
		return qtaAnnogruppocont;
	}
	
	public void setQtaGruppocont(Integer qtaGruppocont) {
		this.qtaGruppocont = qtaGruppocont;
	}
	
	public Integer getQtaGruppocont() {
		return qtaGruppocont;
	}
	
	public void setCbVox(boolean cbVox) {
		this.cbVox = cbVox;
	}
	
	public boolean getCbVox() {
		return cbVox;
	}
	
	public void setCbCon(boolean cbCon) {
		this.cbCon = cbCon;
	}
	
	public boolean getCbCon() {
		return cbCon;
	}
	
	public void setCbOne(boolean cbOne) {
		this.cbOne = cbOne;
	}
	
	public boolean getCbOne() {
		return cbOne;
	}
	
	public void setCbTax(boolean cbTax) {
		this.cbTax = cbTax;
	}
	
	public boolean getCbTax() {
		return cbTax;
	}
	
	public void setCbSiope(boolean cbSiope) {
		this.cbSiope = cbSiope;
	}
	
	public boolean getCbSiope() {
		return cbSiope;
	}
	
	public void setCbRitenute(boolean cbRitenute) {
		this.cbRitenute = cbRitenute;
	}
	
	public boolean getCbRitenute() {
		return cbRitenute;
	}
	
	public void setCbSceltaCedolini(boolean cbSceltaCedolini) {
		this.cbSceltaCedolini = cbSceltaCedolini;
	}
	
	public boolean getCbSceltaCedolini() {
		return cbSceltaCedolini;
	}
	
	public void setDtaScadenza(Date dtaScadenza) {
		this.dtaScadenza = dtaScadenza;
	}
	
	public Date getDtaScadenza() {
		return dtaScadenza;
	}
	
	/**
	 * Replaces the list reference outright. If null is passed, getElabSelezionate then returns
	 * null instead of an empty list.
	 */
	public void setElabSelezionate(List<Long> elabSelezionate) {
		this.elabSelezionate = elabSelezionate;
	}
	
	public List<Long> getElabSelezionate() {
		return elabSelezionate;
	}

	
	public void setCbXcdc(boolean cbXcdc) {
		this.cbXcdc = cbXcdc;
	}
	
	public boolean getCbXcdc() {
		return cbXcdc;
	}
	
}
