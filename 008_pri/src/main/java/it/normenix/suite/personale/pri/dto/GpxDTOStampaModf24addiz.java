/*
 * Carries codTipoTass, a year and a month, a locality code and description, and the
 * impImpostanetta amount. A full GpxDACEnteaz object is attached rather than the key-only
 * references the other DTOs here use.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.saga.library.commonDataTypes.CdtDACRelation;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;

public class GpxDTOStampaModf24addiz extends CdtDTOLogBase {
	private static final CdtDACRelation _JOIN_ENTEAZ = new CdtDACRelation(GpxDACEnteaz.class, "enteaz", "id_enteaz", true);
	
	private String codTipoTass;
	/**
	 * Stored by reference, so changes made to this GpxDACEnteaz after setEnteaz are visible
	 * through getEnteaz.
	 */
	private GpxDACEnteaz enteaz;
	/**
	 * Year and month are plain Integers with no range check; null means unset.
	 */
	private Integer qtaAnno;
	private Integer qtaMese;
	private String desLoc;
	private String codLoc;
	/**
	 * A Double, so the amount is binary floating point and may be null.
	 */
	private Double impImpostanetta;
	
	public void setCodTipoTass(String codTipoTass) {
		this.codTipoTass = codTipoTass;
	}

	public String getCodTipoTass() {
		return codTipoTass;
	}
	
	public  void setEnteaz(GpxDACEnteaz enteaz) {
		this.enteaz = enteaz;
	}

	public  GpxDACEnteaz getEnteaz() {
		return enteaz;
	}

	public  void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}

	public  Integer getQtaAnno() {
		return qtaAnno;
	}
	
	public  void setQtaMese(Integer qtaMese) {
		this.qtaMese = qtaMese;
	}

	public  Integer getQtaMese() {
		return qtaMese;
	}

	public void setDesLoc(String desLoc) {
		this.desLoc = desLoc;
	}

	public String getDesLoc() {
		return desLoc;
	}

	public void setCodLoc(String codLoc) {
		this.codLoc = codLoc;
	}

	public String getCodLoc() {
		return codLoc;
	}

	public void setImpImpostanetta(Double impImpostanetta) {
		this.impImpostanetta = impImpostanetta;
	}

	public Double getImpImpostanetta() {
		return impImpostanetta;
	}	
	
}
