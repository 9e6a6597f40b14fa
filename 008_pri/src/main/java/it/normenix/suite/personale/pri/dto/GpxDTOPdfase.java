package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A phase of a disciplinary proceeding of a kind: a code and its text. */
public class GpxDTOPdfase extends CdtDTOLogBase {

	private String codFase;
	private String desFase;
	private CdtDTOPkLite pdtipo;

	public String getCodFase() {
		return codFase;
	}

	public void setCodFase(String codFase) {
		this.codFase = codFase;
	}

	public String getDesFase() {
		return desFase;
	}

	public void setDesFase(String desFase) {
		this.desFase = desFase;
	}

	public CdtDTOPkLite getPdtipo() {
		return pdtipo;
	}

	public void setPdtipo(CdtDTOPkLite pdtipo) {
		this.pdtipo = pdtipo;
	}
}
