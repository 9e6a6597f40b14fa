/*
 * Carries a cod and stringa pair tied to an atto and an attiFormula, both held as CdtDTOPkLite
 * references, plus two Boolean flags. Each accessor reads or writes its field directly, with no
 * checks.
 */
package it.normenix.suite.statocivile.pri.dto.editoratto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class StcDTOAttiStringhe extends CdtDTOLogBase {

	private CdtDTOPkLite atto;
	private CdtDTOPkLite attiFormula;
	private String cod;
	private String stringa;
	/**
	 * This flag is protected rather than private, so subclasses can read it without the getter.
	 * Both flags start as FALSE, but the setters accept null, so readers cannot count on a
	 * non-null value.
	 */
	protected Boolean flgComboValue = Boolean.FALSE;	
	private Boolean flgSplit = Boolean.FALSE;
	
	public CdtDTOPkLite getAtto() {
		return atto;
	}

	public void setAtto(CdtDTOPkLite atto) {
		this.atto = atto;
	}

	public CdtDTOPkLite getAttiFormula() {
		return attiFormula;
	}

	public void setAttiFormula(CdtDTOPkLite attiFormula) {
		this.attiFormula = attiFormula;
	}

	public String getCod() {
		return cod;
	}

	public void setCod(String cod) {
		this.cod = cod;
	}

	public String getStringa() {
		return stringa;
	}

	public void setStringa(String stringa) {
		this.stringa = stringa;
	}

	public Boolean getFlgComboValue() {
		return flgComboValue;
	}

	public void setFlgComboValue(Boolean flgComboValue) {
		this.flgComboValue = flgComboValue;
	}

	public Boolean getFlgSplit() {
		return flgSplit;
	}

	public void setFlgSplit(Boolean flgSplit) {
		this.flgSplit = flgSplit;
	}

}
