/*
 * Holds the text values of an export selection: a description, an id and description of an ente, a
 * list of selected numeric ids, and several strings for personnel type, administration and
 * declaring, belonging and paying entities. Each field has a getter and a setter that assign or
 * return it directly, with no checks and no link between fields. Every field is null until its
 * setter is called.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.List;

/**
 * Nothing in the class reads or changes the inherited CdtDTOLogBase state.
 */
public class GpxDTOExpoCartCustom extends CdtDTOLogBase{

	private String desElabForPrint;
	/**
	 * Kept as a String, while GpxDTOExpoCartFrameData keeps its idEnte as a Long.
	 */
	private String selezioneElabIdEnte;
	/**
	 * Typed List of Long ids; the setter keeps the caller's list itself, so later edits to that
	 * list are visible through the getter.
	 */
	private List<Long> elabSelezionate;
	
	/**
	 * The fields from here down are plain Strings with no format enforced; an empty string and
	 * null are both accepted.
	 */
	private String selezioneElabDesEnte;
	private String tipPersonale;
	private String tipAmmi;
	private String enteDich;
	private String provEnteDich;
	private String enteAppart;
	private String enteVersante;
	private String provEnteVersante;
	private String ammiVersanteCedEnt;
	
	public void setDesElabForPrint(String desElabForPrint) {
		this.desElabForPrint =desElabForPrint;
	}

	public String getDesElabForPrint() {
		return this.desElabForPrint;
	}

	public void setSelezioneElabIdEnte(String selezioneElabIdEnte) {
		this.selezioneElabIdEnte =selezioneElabIdEnte;
	}

	public String getSelezioneElabIdEnte() {
		return this.selezioneElabIdEnte;
	}

	/**
	 * A null list is stored as is, so callers of the getter must handle null.
	 */
	public void setElabSelezionate(List<Long> elabSelezionate) {
		this.elabSelezionate =elabSelezionate;
	}

	public List<Long> getElabSelezionate() {
		return this.elabSelezionate;
	}

	public void setSelezioneElabDesEnte(String selezioneElabDesEnte) {
		this.selezioneElabDesEnte =selezioneElabDesEnte;
	}

	public String getSelezioneElabDesEnte() {
		return this.selezioneElabDesEnte;
	}

	public void setTipPersonale(String tipPersonale) {
		this.tipPersonale =tipPersonale;
	}

	public String getTipPersonale() {
		return this.tipPersonale;
	}

	public void setTipAmmi(String tipAmmi) {
		this.tipAmmi =tipAmmi;
	}

	public String getTipAmmi() {
		return this.tipAmmi;
	}

	public void setEnteDich(String enteDich) {
		this.enteDich =enteDich;
	}

	public String getEnteDich() {
		return this.enteDich;
	}

	public void setProvEnteDich(String provEnteDich) {
		this.provEnteDich =provEnteDich;
	}

	public String getProvEnteDich() {
		return this.provEnteDich;
	}

	public void setEnteAppart(String enteAppart) {
		this.enteAppart =enteAppart;
	}

	public String getEnteAppart() {
		return this.enteAppart;
	}

	public void setEnteVersante(String enteVersante) {
		this.enteVersante =enteVersante;
	}

	public String getEnteVersante() {
		return this.enteVersante;
	}

	public void setProvEnteVersante(String provEnteVersante) {
		this.provEnteVersante =provEnteVersante;
	}

	public String getProvEnteVersante() {
		return this.provEnteVersante;
	}

	public void setAmmiVersanteCedEnt(String ammiVersanteCedEnt) {
		this.ammiVersanteCedEnt =ammiVersanteCedEnt;
	}

	/**
	 * The getter returns exactly what the setter stored, including null.
	 */
	public String getAmmiVersanteCedEnt() {
		return this.ammiVersanteCedEnt;
	}
}
