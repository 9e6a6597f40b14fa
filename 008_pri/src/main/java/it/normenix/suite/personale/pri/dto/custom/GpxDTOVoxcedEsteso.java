/*
 * Extends GpxDTOVoxced with display and amount fields for one voce row: annoEMese, desVox,
 * origine, comunicazione, several Double amounts and a comunicato flag. Of these, only the
 * impImpvox accessors are marked @Override.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOVoxced;

public class GpxDTOVoxcedEsteso extends GpxDTOVoxced {

	/**
	 * This is a plain String with no format check, so whatever text the caller builds is stored as
	 * is.
	 */
	private String annoEMese;
	
	private String desVox;
	
	/**
	 * The amounts are boxed Doubles, so each can be null, and any code that sums them must handle
	 * null.
	 */
	private Double impFigurativa;
	
	private Double impTrattenuta;
	
	private Double impCompetenza;
	
	private String origine;
	
	private String comunicazione;

	/**
	 * The overriding impImpvox accessors read and write only this field and never call super, so
	 * any impImpvox state held by GpxDTOVoxced is bypassed.
	 */
	private Double impImpvox;
	
	/**
	 * As a boxed Boolean, this flag has three states: null, TRUE and FALSE.
	 */
	private Boolean comunicato;
	
	public void setAnnoEMese(String annoEMese) {
		this.annoEMese = annoEMese;
	}

	public String getAnnoEMese() {
		return annoEMese;
	}

	public void setDesVox(String desVox) {
		this.desVox = desVox;
	}

	public String getDesVox() {
		return desVox;
	}

	public void setImpFigurativa(Double impFigurativa) {
		this.impFigurativa = impFigurativa;
	}

	public Double getImpFigurativa() {
		return impFigurativa;
	}

	public void setImpCompetenza(Double impCompetenza) {
		this.impCompetenza = impCompetenza;
	}

	public Double getImpCompetenza() {
		return impCompetenza;
	}

	public void setOrigine(String origine) {
		this.origine = origine;
	}

	public String getOrigine() {
		return origine;
	}

	public void setComunicazione(String comunicazione) {
		this.comunicazione = comunicazione;
	}

	public String getComunicazione() {
		return comunicazione;
	}

	@Override
	public void setImpImpvox(Double impImpvox) {
		this.impImpvox = impImpvox;
	}

	@Override
	public Double getImpImpvox() {
		return impImpvox;
	}

	public void setComunicato(Boolean comunicato) {
		this.comunicato = comunicato;
	}

	public Boolean getComunicato() {
		return comunicato;
	}

	public Double getImpTrattenuta() {
		return impTrattenuta;
	}

	public void setImpTrattenuta(Double impTrattenuta) {
		this.impTrattenuta = impTrattenuta;
	}

}
