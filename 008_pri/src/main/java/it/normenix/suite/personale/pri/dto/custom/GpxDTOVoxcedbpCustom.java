/*
 * Carries one pay item row of a forecast budget's calculation to the grids, as plain properties
 * with no logic. The row points to its budget, contract and relationship by pk references, and to
 * its item by a full GpxDTOVoce.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.GpxDTOVoce;
import java.util.Date;

/**
 * A pay item of a forecast budget's calculation: its item, year, month and span, its column of the budget (F fixed, T withheld, C contribution) with its amount, and the amounts by column that the grids sum.
 */
public class GpxDTOVoxcedbpCustom extends CdtDTOLogBase {

	private CdtDTOPkLite bilprev;
	private CdtDTOPkLite contratto;
	private CdtDTOPkLite raplav;
	private GpxDTOVoce voce;
	/**
	 * Year and month are separate Integers; qtaMesedet stays null when not set, and no range is
	 * checked.
	 */
	private Integer qtaAnno;
	private Integer qtaMesedet;
	/**
	 * Stored by reference as a mutable java.util.Date, and not checked against qtaAnno or
	 * qtaMesedet.
	 */
	private Date dtaInizio;
	private Date dtaFine;
	/**
	 * A description held as text apart from voce; changing voce does not change it.
	 */
	private String desVoceorig;
	/**
	 * A text code; values outside the three documented letters, or null, are stored as given,
	 * since nothing here checks it.
	 */
	private String codColonnabil;
	/**
	 * impImpvox and the three per-column amounts below are set independently, so nothing in this
	 * class keeps them consistent with codColonnabil.
	 */
	private Double impImpvox;
	/**
	 * A quantity as a Double, next to the amount; null means not set.
	 */
	private Double qtaVox;
	private Double impFig;
	private Double impTratt;
	private Double impComp;

	public CdtDTOPkLite getBilprev() {
		return bilprev;
	}

	public void setBilprev(CdtDTOPkLite bilprev) {
		this.bilprev = bilprev;
	}

	public CdtDTOPkLite getContratto() {
		return contratto;
	}

	public void setContratto(CdtDTOPkLite contratto) {
		this.contratto = contratto;
	}

	public CdtDTOPkLite getRaplav() {
		return raplav;
	}

	public void setRaplav(CdtDTOPkLite raplav) {
		this.raplav = raplav;
	}

	public GpxDTOVoce getVoce() {
		return voce;
	}

	public void setVoce(GpxDTOVoce voce) {
		this.voce = voce;
	}

	public Integer getQtaAnno() {
		return qtaAnno;
	}

	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}

	public Integer getQtaMesedet() {
		return qtaMesedet;
	}

	public void setQtaMesedet(Integer qtaMesedet) {
		this.qtaMesedet = qtaMesedet;
	}

	public Date getDtaInizio() {
		return dtaInizio;
	}

	public void setDtaInizio(Date dtaInizio) {
		this.dtaInizio = dtaInizio;
	}

	public Date getDtaFine() {
		return dtaFine;
	}

	public void setDtaFine(Date dtaFine) {
		this.dtaFine = dtaFine;
	}

	public String getDesVoceorig() {
		return desVoceorig;
	}

	public void setDesVoceorig(String desVoceorig) {
		this.desVoceorig = desVoceorig;
	}

	public String getCodColonnabil() {
		return codColonnabil;
	}

	public void setCodColonnabil(String codColonnabil) {
		this.codColonnabil = codColonnabil;
	}

	public Double getImpImpvox() {
		return impImpvox;
	}

	public void setImpImpvox(Double impImpvox) {
		this.impImpvox = impImpvox;
	}

	public Double getQtaVox() {
		return qtaVox;
	}

	public void setQtaVox(Double qtaVox) {
		this.qtaVox = qtaVox;
	}

	public Double getImpFig() {
		return impFig;
	}

	public void setImpFig(Double impFig) {
		this.impFig = impFig;
	}

	public Double getImpTratt() {
		return impTratt;
	}

	public void setImpTratt(Double impTratt) {
		this.impTratt = impTratt;
	}

	public Double getImpComp() {
		return impComp;
	}

	public void setImpComp(Double impComp) {
		this.impComp = impComp;
	}
}
