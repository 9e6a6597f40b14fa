/*
 * Extends KrnDTOAccumtot with four extra values: a unit code, a quantity kept as text, a note and
 * an instance count. Each is only stored and returned.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.core.personale.lib.dto.KrnDTOAccumtot;

public class KrnDTOAccumtotCustom extends KrnDTOAccumtot {

	private String codUnitamis;
	/**
	 * Plain text; nothing in this class parses it or ties it to any numeric quantity.
	 */
	private String qtaSpettanzaStr;
	private String desNote;
	private Integer qtaIstanze;

	public void setCodUnitamis(final String codUnitamis) {
		this.codUnitamis = codUnitamis;
	}

	public String getCodUnitamis() {
		return codUnitamis;
	}

	public void setDesNote(final String desNote) {
		this.desNote = desNote;
	}

	public String getDesNote() {
		return desNote;
	}

	public String getQtaSpettanzaStr() {
		return qtaSpettanzaStr;
	}

	public void setQtaSpettanzaStr(String qtaSpettanzaStr) {
		this.qtaSpettanzaStr = qtaSpettanzaStr;
	}

	public Integer getQtaIstanze() {
		return qtaIstanze;
	}

	public void setQtaIstanze(Integer qtaIstanze) {
		this.qtaIstanze = qtaIstanze;
	}
}
