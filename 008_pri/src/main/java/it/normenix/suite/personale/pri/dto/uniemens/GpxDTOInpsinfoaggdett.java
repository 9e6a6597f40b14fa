/*
 * Child row of GpxDTOInpsinfoaggcauco. It holds one text value and a CdtDTOPkLite reference back
 * to its parent, and both are stored as given with no checks.
 */
package it.normenix.suite.personale.pri.dto.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOInpsinfoaggdett extends CdtDTOLogBase {
	
	private String desIdentmucaus;
	private CdtDTOPkLite inpsinfoaggcauco;
	
	public void setDesIdentmucaus(String desIdentmucaus) {
		this.desIdentmucaus = desIdentmucaus;
	}
	
	public String getDesIdentmucaus() {
		return this.desIdentmucaus;
	}
	
	public void setInpsinfoaggcauco(CdtDTOPkLite inpsinfoaggcauco) {
		this.inpsinfoaggcauco = inpsinfoaggcauco;
	}
	
	public CdtDTOPkLite getInpsinfoaggcauco() {
		return this.inpsinfoaggcauco;
	}

}
