package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** An additional monthly payment of an entity's contract: its number, the month it is paid in and its description. */
public class GpxDTOMensagg extends CdtDTOLogBase {
	private CdtDTOPkLite entecontr;
	private Integer qtaMensagg;
	private Integer codMese;
	private String desMensagg;

	public CdtDTOPkLite getEntecontr() {
		return entecontr;
	}

	public void setEntecontr(CdtDTOPkLite entecontr) {
		this.entecontr = entecontr;
	}

	public Integer getQtaMensagg() {
		return qtaMensagg;
	}

	public void setQtaMensagg(Integer qtaMensagg) {
		this.qtaMensagg = qtaMensagg;
	}

	public Integer getCodMese() {
		return codMese;
	}

	public void setCodMese(Integer codMese) {
		this.codMese = codMese;
	}

	public String getDesMensagg() {
		return desMensagg;
	}

	public void setDesMensagg(String desMensagg) {
		this.desMensagg = desMensagg;
	}
}
