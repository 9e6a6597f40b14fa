/*
 * Holds one justification row as nullable properties with plain getters and setters. It shares the
 * accumpa reference field with KrnDTOAccumdett.
 */
package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A justification counted by a ceiling, how it deducts and what it counts on, with their descriptions.
 */
public class KrnDTOAccumgiust extends CdtDTOLogBase {

	private CdtDTOPkLite accumpa;
	/**
	 * This is a lite reference to the justification, not the full object.
	 */
	private CdtDTOPkLite giustif;
	/**
	 * Each code has its own description field, and nothing derives desDetraz from codDetraz or
	 * desRilevanza from codRilevanza. A caller that changes a code must also set the matching
	 * description.
	 */
	private String codDetraz;
	private String codRilevanza;
	private String desDetraz;
	private String desRilevanza;

	public CdtDTOPkLite getAccumpa() {
		return accumpa;
	}

	public void setAccumpa(CdtDTOPkLite accumpa) {
		this.accumpa = accumpa;
	}

	public CdtDTOPkLite getGiustif() {
		return giustif;
	}

	public void setGiustif(CdtDTOPkLite giustif) {
		this.giustif = giustif;
	}

	public String getCodDetraz() {
		return codDetraz;
	}

	public void setCodDetraz(String codDetraz) {
		this.codDetraz = codDetraz;
	}

	public String getCodRilevanza() {
		return codRilevanza;
	}

	public void setCodRilevanza(String codRilevanza) {
		this.codRilevanza = codRilevanza;
	}

	public String getDesDetraz() {
		return desDetraz;
	}

	public void setDesDetraz(String desDetraz) {
		this.desDetraz = desDetraz;
	}

	public String getDesRilevanza() {
		return desRilevanza;
	}

	public void setDesRilevanza(String desRilevanza) {
		this.desRilevanza = desRilevanza;
	}
}
