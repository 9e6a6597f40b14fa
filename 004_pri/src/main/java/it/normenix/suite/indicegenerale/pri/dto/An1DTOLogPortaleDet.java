/*
 * Pairs one An1DTOLogPortale with one An1DTOBlocchi on top of CdtDTOLogBase; both references are
 * stored and returned as given, and either may be null.
 */
package it.normenix.suite.indicegenerale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class An1DTOLogPortaleDet extends CdtDTOLogBase {

	private An1DTOLogPortale logPortale;
	private An1DTOBlocchi blocco;

	public void setLogPortale(An1DTOLogPortale logPortale) {
		this.logPortale = logPortale;
	}

	public An1DTOLogPortale getLogPortale() {
		return this.logPortale;
	}

	public void setBlocco(An1DTOBlocchi blocco) {
		this.blocco = blocco;
	}

	public An1DTOBlocchi getBlocco() {
		return this.blocco;
	}

}
