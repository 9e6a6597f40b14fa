/*
 * Carries twenty CdtDTOPkLite references on top of the fields inherited from
 * TriDTOParametriAnnualiCommon, with one getter and one setter per field and no other behaviour.
 * Values enter only through the setters and leave only through the getters. No method reads or
 * changes another field, so calls may come in any order and any subset may be filled. Every field
 * starts as null and stays null until its setter runs, so readers must handle a missing reference.
 * Setters keep the exact object they receive, so this holder and the caller share it.
 */
package it.normenix.suite.pubblicita.pri.dto.parametri.annuali;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.tributi.lib.dto.parametri.annuali.TriDTOParametriAnnualiCommon;

/**
 * Ten fields carry the causale prefix and ten carry the tv prefix; the tv fields come as Arrot and
 * Spese pairs for the suffixes Def, Perm, Temp, Nc and Provv.
 */
public class PubDTOParametriAnnualiCausale extends TriDTOParametriAnnualiCommon {
	/**
	 * No field has an initializer, so on a fresh instance each getter returns null until the
	 * matching setter has been called.
	 */
	private CdtDTOPkLite causale;
	private CdtDTOPkLite causalePerm;
	private CdtDTOPkLite causaleTemp;
	private CdtDTOPkLite causaleDc;
	private CdtDTOPkLite causaleNoteCredito;
	private CdtDTOPkLite causaleSoll;
	private CdtDTOPkLite causaleProvv;
	private CdtDTOPkLite causaleProvvLiq;
	private CdtDTOPkLite causaleProvvMisti;
	private CdtDTOPkLite causaleDcProvv;

	/**
	 * The two fields of a pair are independent: setting tvArrotCauDef leaves tvSpeseCauDef
	 * untouched, so a caller that needs both must set each one explicitly.
	 */
	private CdtDTOPkLite tvArrotCauDef;
	private CdtDTOPkLite tvSpeseCauDef;
	private CdtDTOPkLite tvArrotCauPerm;
	private CdtDTOPkLite tvSpeseCauPerm;
	private CdtDTOPkLite tvArrotCauTemp;
	private CdtDTOPkLite tvSpeseCauTemp;
	private CdtDTOPkLite tvArrotCauNc;
	private CdtDTOPkLite tvSpeseCauNc;
	private CdtDTOPkLite tvArrotCauProvv;
	private CdtDTOPkLite tvSpeseCauProvv;

	/**
	 * Makes the same call to the superclass no-argument constructor that Java would otherwise
	 * insert; nothing of this class is assigned here, so all twenty references begin as null.
	 */
	public PubDTOParametriAnnualiCausale() {
		super();
	}

	public CdtDTOPkLite getCausale() {
		return causale;
	}

	/**
	 * Stores the argument unchanged, null included, with no copy taken; later changes to that
	 * object show through getCausale, and every other setter below behaves the same way.
	 */
	public void setCausale(CdtDTOPkLite causale) {
		this.causale = causale;
	}

	public CdtDTOPkLite getCausalePerm() {
		return causalePerm;
	}

	public void setCausalePerm(CdtDTOPkLite causalePerm) {
		this.causalePerm = causalePerm;
	}

	public CdtDTOPkLite getCausaleTemp() {
		return causaleTemp;
	}

	public void setCausaleTemp(CdtDTOPkLite causaleTemp) {
		this.causaleTemp = causaleTemp;
	}

	public CdtDTOPkLite getCausaleDc() {
		return causaleDc;
	}

	public void setCausaleDc(CdtDTOPkLite causaleDc) {
		this.causaleDc = causaleDc;
	}

	public CdtDTOPkLite getCausaleNoteCredito() {
		return causaleNoteCredito;
	}

	public void setCausaleNoteCredito(CdtDTOPkLite causaleNoteCredito) {
		this.causaleNoteCredito = causaleNoteCredito;
	}

	public CdtDTOPkLite getCausaleSoll() {
		return causaleSoll;
	}

	public void setCausaleSoll(CdtDTOPkLite causaleSoll) {
		this.causaleSoll = causaleSoll;
	}

	public CdtDTOPkLite getCausaleProvv() {
		return causaleProvv;
	}

	public void setCausaleProvv(CdtDTOPkLite causaleProvv) {
		this.causaleProvv = causaleProvv;
	}

	public CdtDTOPkLite getCausaleProvvLiq() {
		return causaleProvvLiq;
	}

	public void setCausaleProvvLiq(CdtDTOPkLite causaleProvvLiq) {
		this.causaleProvvLiq = causaleProvvLiq;
	}

	public CdtDTOPkLite getCausaleProvvMisti() {
		return causaleProvvMisti;
	}

	public void setCausaleProvvMisti(CdtDTOPkLite causaleProvvMisti) {
		this.causaleProvvMisti = causaleProvvMisti;
	}

	public CdtDTOPkLite getCausaleDcProvv() {
		return causaleDcProvv;
	}

	public void setCausaleDcProvv(CdtDTOPkLite causaleDcProvv) {
		this.causaleDcProvv = causaleDcProvv;
	}

	/**
	 * Returns the stored reference itself, not a copy, so a caller that mutates the returned
	 * object changes what this DTO holds.
	 */
	public CdtDTOPkLite getTvArrotCauDef() {
		return tvArrotCauDef;
	}

	public void setTvArrotCauDef(CdtDTOPkLite tvArrotCauDef) {
		this.tvArrotCauDef = tvArrotCauDef;
	}

	public CdtDTOPkLite getTvSpeseCauDef() {
		return tvSpeseCauDef;
	}

	public void setTvSpeseCauDef(CdtDTOPkLite tvSpeseCauDef) {
		this.tvSpeseCauDef = tvSpeseCauDef;
	}

	public CdtDTOPkLite getTvArrotCauPerm() {
		return tvArrotCauPerm;
	}

	public void setTvArrotCauPerm(CdtDTOPkLite tvArrotCauPerm) {
		this.tvArrotCauPerm = tvArrotCauPerm;
	}

	public CdtDTOPkLite getTvSpeseCauPerm() {
		return tvSpeseCauPerm;
	}

	public void setTvSpeseCauPerm(CdtDTOPkLite tvSpeseCauPerm) {
		this.tvSpeseCauPerm = tvSpeseCauPerm;
	}

	public CdtDTOPkLite getTvArrotCauTemp() {
		return tvArrotCauTemp;
	}

	public void setTvArrotCauTemp(CdtDTOPkLite tvArrotCauTemp) {
		this.tvArrotCauTemp = tvArrotCauTemp;
	}

	public CdtDTOPkLite getTvSpeseCauTemp() {
		return tvSpeseCauTemp;
	}

	public void setTvSpeseCauTemp(CdtDTOPkLite tvSpeseCauTemp) {
		this.tvSpeseCauTemp = tvSpeseCauTemp;
	}

	public CdtDTOPkLite getTvArrotCauNc() {
		return tvArrotCauNc;
	}

	public void setTvArrotCauNc(CdtDTOPkLite tvArrotCauNc) {
		this.tvArrotCauNc = tvArrotCauNc;
	}

	public CdtDTOPkLite getTvSpeseCauNc() {
		return tvSpeseCauNc;
	}

	public void setTvSpeseCauNc(CdtDTOPkLite tvSpeseCauNc) {
		this.tvSpeseCauNc = tvSpeseCauNc;
	}

	public CdtDTOPkLite getTvArrotCauProvv() {
		return tvArrotCauProvv;
	}

	public void setTvArrotCauProvv(CdtDTOPkLite tvArrotCauProvv) {
		this.tvArrotCauProvv = tvArrotCauProvv;
	}

	public CdtDTOPkLite getTvSpeseCauProvv() {
		return tvSpeseCauProvv;
	}

	/**
	 * As with every setter here, a second call simply replaces the earlier reference; the old
	 * value is not checked or kept.
	 */
	public void setTvSpeseCauProvv(CdtDTOPkLite tvSpeseCauProvv) {
		this.tvSpeseCauProvv = tvSpeseCauProvv;
	}

}
