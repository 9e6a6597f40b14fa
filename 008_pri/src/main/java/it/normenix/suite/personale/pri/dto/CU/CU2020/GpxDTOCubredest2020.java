/*
 * Plain holder for a CdtDTOPkLite key, a code string, an Integer and two Double values; setters
 * store exactly what they receive and getters return it, with null meaning not set.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCubredest2020 extends CdtDTOLogBase {
	private Double imp378;
	private Double imp377;
	private Integer qta376;
	private String cod375;
	/**
	 * Declared last but independent of the other fields; no accessor reads or checks it.
	 */
	private CdtDTOPkLite cub;
	
	public void setImp378(Double imp378) {
		this.imp378 = imp378;
	}
	public Double getImp378() {
		return imp378;
	}
	public void setImp377(Double imp377) {
		this.imp377 = imp377;
	}
	public Double getImp377() {
		return imp377;
	}
	public void setQta376(Integer qta376) {
		this.qta376 = qta376;
	}
	public Integer getQta376() {
		return qta376;
	}
	public void setCod375(String cod375) {
		this.cod375 = cod375;
	}
	public String getCod375() {
		return cod375;
	}
	public void setCub(CdtDTOPkLite cub) {
		this.cub = cub;
	}
	public CdtDTOPkLite getCub() {
		return cub;
	}
	
}
