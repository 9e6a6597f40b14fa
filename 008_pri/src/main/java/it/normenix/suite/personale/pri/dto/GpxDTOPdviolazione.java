package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** An infringement in a disciplinary proceeding of a kind, for a category of contract: a code and its text. */
public class GpxDTOPdviolazione extends CdtDTOLogBase {

	private String codViolazione;
	private String desViolazione;
	private CdtDTOPkLite pdtipo;
	private CdtDTOPkLite contrcateg;

	public String getCodViolazione() {
		return codViolazione;
	}

	public void setCodViolazione(String codViolazione) {
		this.codViolazione = codViolazione;
	}

	public String getDesViolazione() {
		return desViolazione;
	}

	public void setDesViolazione(String desViolazione) {
		this.desViolazione = desViolazione;
	}

	public CdtDTOPkLite getPdtipo() {
		return pdtipo;
	}

	public void setPdtipo(CdtDTOPkLite pdtipo) {
		this.pdtipo = pdtipo;
	}

	public CdtDTOPkLite getContrcateg() {
		return contrcateg;
	}

	public void setContrcateg(CdtDTOPkLite contrcateg) {
		this.contrcateg = contrcateg;
	}
}
