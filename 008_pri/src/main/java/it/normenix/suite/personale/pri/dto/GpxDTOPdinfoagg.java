package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A further information of a disciplinary proceeding of a kind: a code and its text. */
public class GpxDTOPdinfoagg extends CdtDTOLogBase {

	private String codInfoagg;
	private String desInfoagg;
	private CdtDTOPkLite pdtipo;

	public String getCodInfoagg() {
		return codInfoagg;
	}

	public void setCodInfoagg(String codInfoagg) {
		this.codInfoagg = codInfoagg;
	}

	public String getDesInfoagg() {
		return desInfoagg;
	}

	public void setDesInfoagg(String desInfoagg) {
		this.desInfoagg = desInfoagg;
	}

	public CdtDTOPkLite getPdtipo() {
		return pdtipo;
	}

	public void setPdtipo(CdtDTOPkLite pdtipo) {
		this.pdtipo = pdtipo;
	}
}
