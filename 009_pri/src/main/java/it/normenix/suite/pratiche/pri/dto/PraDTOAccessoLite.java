/*
 * Lightweight keyed holder extending CdtDTOPkLite that adds two more CdtDTOPkLite values, comune
 * and area, through plain accessors; both start null.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PraDTOAccessoLite extends CdtDTOPkLite {
	
	private CdtDTOPkLite comune;
	private CdtDTOPkLite area;
	
	public CdtDTOPkLite getComune() {
		return comune;
	}
	public void setComune(CdtDTOPkLite comune) {
		this.comune = comune;
	}
	public CdtDTOPkLite getArea() {
		return area;
	}
	public void setArea(CdtDTOPkLite area) {
		this.area = area;
	}
	

}
