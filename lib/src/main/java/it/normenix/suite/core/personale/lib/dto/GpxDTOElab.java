/*
 * Carries a payroll run between the mapper and the screens as plain fields with no logic; its
 * entity contract and pay group travel only as CdtDTOPkLite references, and the key and log fields
 * come from CdtDTOLogBase.
 */
package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A payroll run of a pay group under a contract of an entity: its descriptions (in up to three languages), year, progressive, months and state, and how its adjustments are made. */
public class GpxDTOElab extends CdtDTOLogBase {

	private CdtDTOPkLite entecontr;
	private CdtDTOPkLite grppaga;
	/**
	 * deselab, deselab2 and deselab3 are three separate descriptions, each read and set on its own
	 * with no fallback among them.
	 */
	private String deselab;
	private String deselab2;
	private String deselab3;
	/**
	 * A longer description kept apart from the three short ones.
	 */
	private String desEstesa;
	/**
	 * Year and progressive of the run as Integers; nothing here checks their range or that the
	 * pair is unique.
	 */
	private Integer qtaAnnoelab;
	private Integer qtaProgelab;
	/**
	 * Month numbers are stored as given, with no check that they fall between 1 and 12.
	 */
	private Integer qtaMesefisc;
	private Integer qtaMesefisse;
	/**
	 * The state is a free string code; the values it may take are not defined in this class.
	 */
	private String codStatoelab;
	/**
	 * These four flags are boxed Booleans, so null (never set) differs from false and callers must
	 * check before unboxing.
	 */
	private Boolean flgCongcontr;
	private Boolean flgCongfisc;
	private Boolean flgDetrfiscperfix;
	private Boolean flgSepanniprec;

	public CdtDTOPkLite getEntecontr() {
		return entecontr;
	}

	public void setEntecontr(CdtDTOPkLite entecontr) {
		this.entecontr = entecontr;
	}

	public CdtDTOPkLite getGrppaga() {
		return grppaga;
	}

	public void setGrppaga(CdtDTOPkLite grppaga) {
		this.grppaga = grppaga;
	}

	public String getDeselab() {
		return deselab;
	}

	public void setDeselab(String deselab) {
		this.deselab = deselab;
	}

	public String getDeselab2() {
		return deselab2;
	}

	public void setDeselab2(String deselab2) {
		this.deselab2 = deselab2;
	}

	public String getDeselab3() {
		return deselab3;
	}

	public void setDeselab3(String deselab3) {
		this.deselab3 = deselab3;
	}

	public String getDesEstesa() {
		return desEstesa;
	}

	public void setDesEstesa(String desEstesa) {
		this.desEstesa = desEstesa;
	}

	public Integer getQtaAnnoelab() {
		return qtaAnnoelab;
	}

	public void setQtaAnnoelab(Integer qtaAnnoelab) {
		this.qtaAnnoelab = qtaAnnoelab;
	}

	public Integer getQtaProgelab() {
		return qtaProgelab;
	}

	public void setQtaProgelab(Integer qtaProgelab) {
		this.qtaProgelab = qtaProgelab;
	}

	public Integer getQtaMesefisc() {
		return qtaMesefisc;
	}

	public void setQtaMesefisc(Integer qtaMesefisc) {
		this.qtaMesefisc = qtaMesefisc;
	}

	public Integer getQtaMesefisse() {
		return qtaMesefisse;
	}

	public void setQtaMesefisse(Integer qtaMesefisse) {
		this.qtaMesefisse = qtaMesefisse;
	}

	public String getCodStatoelab() {
		return codStatoelab;
	}

	public void setCodStatoelab(String codStatoelab) {
		this.codStatoelab = codStatoelab;
	}

	public Boolean getFlgCongcontr() {
		return flgCongcontr;
	}

	public void setFlgCongcontr(Boolean flgCongcontr) {
		this.flgCongcontr = flgCongcontr;
	}

	public Boolean getFlgCongfisc() {
		return flgCongfisc;
	}

	public void setFlgCongfisc(Boolean flgCongfisc) {
		this.flgCongfisc = flgCongfisc;
	}

	public Boolean getFlgDetrfiscperfix() {
		return flgDetrfiscperfix;
	}

	public void setFlgDetrfiscperfix(Boolean flgDetrfiscperfix) {
		this.flgDetrfiscperfix = flgDetrfiscperfix;
	}

	public Boolean getFlgSepanniprec() {
		return flgSepanniprec;
	}

	public void setFlgSepanniprec(Boolean flgSepanniprec) {
		this.flgSepanniprec = flgSepanniprec;
	}
}
