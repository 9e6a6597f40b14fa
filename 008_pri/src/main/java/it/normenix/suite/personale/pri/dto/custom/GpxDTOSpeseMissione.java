/*
 * Holds one entry of three values on top of CdtDTOLogBase: a description, a Double amount and a
 * code, all through plain accessors.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOSpeseMissione extends CdtDTOLogBase{
	
	private String desTpSpesa;
	/**
	 * Nullable wrapper, so an unset amount is null rather than zero.
	 */
	private Double impDaliq;
	private String codAddebitoDip;
	
	public String getDesTpSpesa() {
		return desTpSpesa;
	}
	public void setDesTpSpesa(String desTpSpesa) {
		this.desTpSpesa = desTpSpesa;
	}
	public Double getImpDaliq() {
		return impDaliq;
	}
	public void setImpDaliq(Double impDaliq) {
		this.impDaliq = impDaliq;
	}
	public String getCodAddebitoDip() {
		return codAddebitoDip;
	}
	public void setCodAddebitoDip(String codAddebitoDip) {
		this.codAddebitoDip = codAddebitoDip;
	}

}
