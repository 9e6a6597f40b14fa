/*
 * Extends GpxDTODetrdedced with one String and three Double values stored next to the inherited
 * fields. Each is a plain stored value, with its setter declared before its getter and no logic
 * linking them.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTODetrdedced;

public class GpxDTODetrdedcedEsteso extends GpxDTODetrdedced {
	
	private String detrazFiscString;
	/**
	 * These Doubles start null and are never filled from the inherited fields here, so whoever
	 * builds the object must set them explicitly.
	 */
	private Double qtaForGridCed;
	private Double qtaXCong;
	private Double importoXCong;
	
	public void setDetrazFiscString(String detrazFiscString) {
		this.detrazFiscString = detrazFiscString;
	}
	
	public String getDetrazFiscString() {
		return detrazFiscString;
	}
	
	public void setQtaForGridCed(Double qtaForGridCed) {
		this.qtaForGridCed = qtaForGridCed;
	}
	
	public Double getQtaForGridCed() {
		return qtaForGridCed;
	}
	
	public void setQtaXCong(Double qtaXCong) {
		this.qtaXCong = qtaXCong;
	}
	
	public Double getQtaXCong() {
		return qtaXCong;
	}
	
	public void setImportoXCong(Double importoXCong) {
		this.importoXCong = importoXCong;
	}
	
	public Double getImportoXCong() {
		return importoXCong;
	}
	
}
