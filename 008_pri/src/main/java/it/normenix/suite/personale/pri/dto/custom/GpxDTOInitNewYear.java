/*
 * Holds a set of options for one run as independent values: an enteaz reference, a year range from
 * annoDa to annoA, a cmbContratto reference, the flgLog and flgPlanElab switches, and twelve areas
 * that each have a plain flag and a companion Sost flag. Every member is a plain field with one
 * setter and one getter, and the class runs no checks, so code that reads it decides what an unset
 * or conflicting combination means. It extends CdtDTOLogBase, whose constructor runs first through
 * super().
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOInitNewYear extends CdtDTOLogBase {

	/**
	 * Primitive, so a new instance reports false until setFlgLog(true) is called.
	 */
	private boolean 			flgLog;
	/**
	 * Null until setEnteaz is called; the DTO never creates a CdtDTOPkLite itself.
	 */
	private CdtDTOPkLite		enteaz;

	/**
	 * Both bounds are Integer wrappers and start null, and nothing keeps annoDa at or below annoA,
	 * so a reversed range is stored exactly as given.
	 */
	private Integer			annoDa;
	private Integer			annoA;


	/**
	 * Primitive, false on a new instance, and not linked to any other field here.
	 */
	private boolean 			flgPlanElab;

	/**
	 * Like enteaz, null until set and stored by reference.
	 */
	private CdtDTOPkLite 	cmbContratto;
	/**
	 * Start of the twelve flag pairs. Each pair is a plain flag plus its Sost companion, both
	 * primitive and false by default, and setting one never changes or requires the other.
	 */
	private boolean 			flgElabExtra;
	private boolean 			flgElabExtraSost;
	private boolean 			flgScaglIrpef;
	private boolean 			flgScaglIrpefSost;
	private boolean 			flgOneri;
	private boolean 			flgOneriSost;
	private boolean 			flgScaglContr;
	private boolean 			flgScaglContrSost;
	private boolean 			flgMinContrib;
	private boolean 			flgMinContribSost;
	private boolean 			flgElemContab;
	private boolean 			flgElemContabSost;
	private boolean 			flgCollegElem;
	private boolean 			flgCollegElemSost;
	private boolean 			flgAnag;
	private boolean 			flgAnagSost;
	private boolean 			flgAnagDet;
	private boolean 			flgAnagDetSost;
	private boolean 			flgImpArt8;
	private boolean 			flgImpArt8Sost;
	private boolean 			flgContoAnnuo;
	private boolean 			flgContoAnnuoSost;
	private boolean 			flgRiltTrim;
	private boolean 			flgRiltTrimSost;


	public GpxDTOInitNewYear() {
		super();
	}

	public void setFlgLog(boolean flgLog) {
		this.flgLog = flgLog;
	}

	public boolean isFlgLog() {
		return flgLog;
	}

	/**
	 * The accessors are not in field order, because the ContoAnnuo and RiltTrim pairs come first,
	 * so find each flag by name rather than by position.
	 */
	public void setFlgContoAnnuoSost(boolean flgContoAnnuoSost) {
		this.flgContoAnnuoSost = flgContoAnnuoSost;
	}

	public boolean isFlgContoAnnuoSost() {
		return flgContoAnnuoSost;
	}

	public void setFlgRiltTrimSost(boolean flgRiltTrimSost) {
		this.flgRiltTrimSost = flgRiltTrimSost;
	}

	public boolean isFlgRiltTrimSost() {
		return flgRiltTrimSost;
	}

	public void setFlgContoAnnuo(boolean flgContoAnnuo) {
		this.flgContoAnnuo = flgContoAnnuo;
	}

	public boolean isFlgContoAnnuo() {
		return flgContoAnnuo;
	}

	public void setFlgRiltTrim(boolean flgRiltTrim) {
		this.flgRiltTrim = flgRiltTrim;
	}

	public boolean isFlgRiltTrim() {
		return flgRiltTrim;
	}

	/**
	 * Stores the caller's reference, so later changes to that CdtDTOPkLite object show through
	 * getEnteaz.
	 */
	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}

	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}

	public void setAnnoDa(Integer annoDa) {
		this.annoDa = annoDa;
	}

	/**
	 * May return null, and unboxing the result into an int without a check throws
	 * NullPointerException; the same holds for getAnnoA.
	 */
	public Integer getAnnoDa() {
		return annoDa;
	}

	public void setAnnoA(Integer annoA) {
		this.annoA = annoA;
	}

	public Integer getAnnoA() {
		return annoA;
	}

	public void setFlgPlanElab(boolean flgPlanElab) {
		this.flgPlanElab = flgPlanElab;
	}

	public boolean isFlgPlanElab() {
		return flgPlanElab;
	}

	public void setCmbContratto(CdtDTOPkLite cmbContratto) {
		this.cmbContratto = cmbContratto;
	}

	public CdtDTOPkLite getCmbContratto() {
		return cmbContratto;
	}

	public void setFlgElabExtra(boolean flgElabExtra) {
		this.flgElabExtra = flgElabExtra;
	}

	public boolean isFlgElabExtra() {
		return flgElabExtra;
	}

	/**
	 * Writes only flgElabExtraSost, so flgElabExtra keeps its value; every other Sost setter below
	 * works the same way.
	 */
	public void setFlgElabExtraSost(boolean flgElabExtraSost) {
		this.flgElabExtraSost = flgElabExtraSost;
	}

	public boolean isFlgElabExtraSost() {
		return flgElabExtraSost;
	}

	public void setFlgScaglIrpef(boolean flgScaglIrpef) {
		this.flgScaglIrpef = flgScaglIrpef;
	}

	public boolean isFlgScaglIrpef() {
		return flgScaglIrpef;
	}

	public void setFlgScaglIrpefSost(boolean flgScaglIrpefSost) {
		this.flgScaglIrpefSost = flgScaglIrpefSost;
	}

	public boolean isFlgScaglIrpefSost() {
		return flgScaglIrpefSost;
	}

	public void setFlgOneri(boolean flgOneri) {
		this.flgOneri = flgOneri;
	}

	public boolean isFlgOneri() {
		return flgOneri;
	}

	public void setFlgOneriSost(boolean flgOneriSost) {
		this.flgOneriSost = flgOneriSost;
	}

	public boolean isFlgOneriSost() {
		return flgOneriSost;
	}

	public void setFlgScaglContr(boolean flgScaglContr) {
		this.flgScaglContr = flgScaglContr;
	}

	public boolean isFlgScaglContr() {
		return flgScaglContr;
	}

	public void setFlgScaglContrSost(boolean flgScaglContrSost) {
		this.flgScaglContrSost = flgScaglContrSost;
	}

	public boolean isFlgScaglContrSost() {
		return flgScaglContrSost;
	}

	public void setFlgMinContrib(boolean flgMinContrib) {
		this.flgMinContrib = flgMinContrib;
	}

	public boolean isFlgMinContrib() {
		return flgMinContrib;
	}

	public void setFlgMinContribSost(boolean flgMinContribSost) {
		this.flgMinContribSost = flgMinContribSost;
	}

	public boolean isFlgMinContribSost() {
		return flgMinContribSost;
	}

	public void setFlgElemContab(boolean flgElemContab) {
		this.flgElemContab = flgElemContab;
	}

	public boolean isFlgElemContab() {
		return flgElemContab;
	}

	public void setFlgElemContabSost(boolean flgElemContabSost) {
		this.flgElemContabSost = flgElemContabSost;
	}

	public boolean isFlgElemContabSost() {
		return flgElemContabSost;
	}

	public void setFlgCollegElem(boolean flgCollegElem) {
		this.flgCollegElem = flgCollegElem;
	}

	public boolean isFlgCollegElem() {
		return flgCollegElem;
	}

	public void setFlgCollegElemSost(boolean flgCollegElemSost) {
		this.flgCollegElemSost = flgCollegElemSost;
	}

	public boolean isFlgCollegElemSost() {
		return flgCollegElemSost;
	}

	public void setFlgAnag(boolean flgAnag) {
		this.flgAnag = flgAnag;
	}

	public boolean isFlgAnag() {
		return flgAnag;
	}

	public void setFlgAnagSost(boolean flgAnagSost) {
		this.flgAnagSost = flgAnagSost;
	}

	public boolean isFlgAnagSost() {
		return flgAnagSost;
	}

	public void setFlgAnagDet(boolean flgAnagDet) {
		this.flgAnagDet = flgAnagDet;
	}

	public boolean isFlgAnagDet() {
		return flgAnagDet;
	}

	public void setFlgAnagDetSost(boolean flgAnagDetSost) {
		this.flgAnagDetSost = flgAnagDetSost;
	}

	public boolean isFlgAnagDetSost() {
		return flgAnagDetSost;
	}

	public void setFlgImpArt8(boolean flgImpArt8) {
		this.flgImpArt8 = flgImpArt8;
	}

	public boolean isFlgImpArt8() {
		return flgImpArt8;
	}

	public void setFlgImpArt8Sost(boolean flgImpArt8Sost) {
		this.flgImpArt8Sost = flgImpArt8Sost;
	}

	public boolean isFlgImpArt8Sost() {
		return flgImpArt8Sost;
	}
}
