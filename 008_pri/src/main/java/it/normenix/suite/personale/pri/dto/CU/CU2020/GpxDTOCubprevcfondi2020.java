/*
 * Carries a CdtDTOPkLite key and three independent strings through plain accessors, with no
 * validation or defaults, so each unset value reads back as null.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCubprevcfondi2020 extends CdtDTOLogBase {
	/**
	 * Set only by setCub; nothing ties it to the three strings, which may be filled in any order.
	 */
	private CdtDTOPkLite cub;
	private String cfs425; //Fondo_Inps
	private String cfs426; //Fondo_Altro
	private String cfs427; //Ond_Mag
	
	public void setCub(CdtDTOPkLite cub) {
		this.cub = cub;
	}
	public CdtDTOPkLite getCub() {
		return cub;
	}
	public void setCfs425(String cfs425) {
		this.cfs425 = cfs425;
	}
	public String getCfs425() {
		return cfs425;
	}
	public void setCfs426(String cfs426) {
		this.cfs426 = cfs426;
	}
	public String getCfs426() {
		return cfs426;
	}
	public void setCfs427(String cfs427) {
		this.cfs427 = cfs427;
	}
	public String getCfs427() {
		return cfs427;
	}
}
