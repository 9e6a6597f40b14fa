/*
 * Extends GpxDTOSocced with a contributions description, three Double amounts and a string,
 * exposed through plain accessors with no calculation.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOSocced;

public class GpxDTOSoccedEsteso extends GpxDTOSocced {
	
	
	private String contribString; // Descrizione dei contributi sul contratto
	

	/**
	 * Double wrappers stay null until set, so callers must handle null before unboxing them or
	 * doing arithmetic on these amounts.
	 */
	private Double impPrimoXCong;
	private Double impUltimoXCong;
	
	private Double impTrattenutaXCong;
	
	/**
	 * Stored as given; no format or length is checked here.
	 */
	private String posiz;
	
	
	
	public void setContribString(String contribString) {
		this.contribString = contribString;
	}

	public String getContribString() {
		return contribString;
	}

	
	public void setImpPrimoXCong(Double impPrimoXCong) {
		this.impPrimoXCong = impPrimoXCong;
	}

	public Double getImpPrimoXCong() {
		return impPrimoXCong;
	}

	public void setImpUltimoXCong(Double impUltimoXCong) {
		this.impUltimoXCong = impUltimoXCong;
	}

	public Double getImpUltimoXCong() {
		return impUltimoXCong;
	}

	public void setImpTrattenutaXCong(Double impTrattenutaXCong) {
		this.impTrattenutaXCong = impTrattenutaXCong;
	}

	public Double getImpTrattenutaXCong() {
		return impTrattenutaXCong;
	}

	public void setPosiz(String posiz) {
		this.posiz = posiz;
	}

	public String getPosiz() {
		return posiz;
	}

	

	

	
	
}
