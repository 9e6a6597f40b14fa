/*
 * Holds optional filter values on top of GpxDTOPaginazione: identifier Longs, a Boolean
 * flgExported, a date interval and two text fields. Every field is a nullable wrapper with a plain
 * getter and setter, and since no constructor is declared, Java's default constructor leaves all
 * of them null.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;

import java.util.Date;

public class GpxDTOKronosFilter extends GpxDTOPaginazione {
	
	private Long idEntecontr;
	private Long idGrppaga;
	private Long idEnteaz;
	private Long idgrppers;
	private Long idElab;
	/**
	 * A Boolean rather than a boolean, so null is a third state distinct from false, and readers
	 * must handle all three.
	 */
	private Boolean flgExported;
	/**
	 * Nothing keeps dataInizio before dataFine, and the setters keep the caller's Date objects
	 * rather than copies.
	 */
	private Date dataInizio;
	private Date dataFine;
	private String desProposta;
	private String desVoxagg;
	private Long idTipotass;



	public Long getIdEntecontr() {
		return idEntecontr;
	}

	public void setIdEntecontr(Long idEntecontr) {
		this.idEntecontr = idEntecontr;
	}

	public Long getIdGrppaga() {
		return idGrppaga;
	}

	public void setIdGrppaga(Long idGrppaga) {
		this.idGrppaga = idGrppaga;
	}

	public Long getIdEnteaz() {
		return idEnteaz;
	}

	public void setIdEnteaz(Long idEnteaz) {
		this.idEnteaz = idEnteaz;
	}

	/**
	 * The accessors keep the field's spelling idgrppers, with a lower-case g, unlike getIdGrppaga
	 * above.
	 */
	public Long getIdgrppers() {
		return idgrppers;
	}

	public void setIdgrppers(Long idgrppers) {
		this.idgrppers = idgrppers;
	}

	public Boolean getFlgExported() {
		return flgExported;
	}

	public void setFlgExported(Boolean flgExported) {
		this.flgExported = flgExported;
	}

	public Long getIdElab() {
		return idElab;
	}

	public void setIdElab(Long idElab) {
		this.idElab = idElab;
	}

	public Date getDataInizio() {
		return dataInizio;
	}

	public void setDataInizio(Date dataInizio) {
		this.dataInizio = dataInizio;
	}

	public Date getDataFine() {
		return dataFine;
	}

	public void setDataFine(Date dataFine) {
		this.dataFine = dataFine;
	}

	public String getDesProposta() {
		return desProposta;
	}

	public void setDesProposta(String desProposta) {
		this.desProposta = desProposta;
	}

	public String getDesVoxagg() {
		return desVoxagg;
	}

	public void setDesVoxagg(String desVoxagg) {
		this.desVoxagg = desVoxagg;
	}

	public Long getIdTipotass() {
		return idTipotass;
	}

	public void setIdTipotass(Long idTipotass) {
		this.idTipotass = idTipotass;
	}
}
