/*
 * Holds one grouping record as a mutable bean: a CdtDTOPkLite reference, a code and three
 * independent description strings. Each field is written by its setter and returned unchanged by
 * its getter, and all fields start null.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCopiaRegContab extends CdtDTOLogBase {
	/**
	 * Stored as given; no code here checks it against the group code or the descriptions.
	 */
	private CdtDTOPkLite enteaz;
	private String codGrpperscontab;
	private String desGrpperscontab;	
	private String desGrpperscontab2;			
	private String desGrpperscontab3;			
	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}
	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}
	public void setCodGrpperscontab(String codGrpperscontab) {
		this.codGrpperscontab = codGrpperscontab;
	}
	public String getCodGrpperscontab() {
		return codGrpperscontab;
	}
	public void setDesGrpperscontab(String desGrpperscontab) {
		this.desGrpperscontab = desGrpperscontab;
	}
	public String getDesGrpperscontab() {
		return desGrpperscontab;
	}
	public void setDesGrpperscontab2(String desGrpperscontab2) {
		this.desGrpperscontab2 = desGrpperscontab2;
	}
	public String getDesGrpperscontab2() {
		return desGrpperscontab2;
	}
	public void setDesGrpperscontab3(String desGrpperscontab3) {
		this.desGrpperscontab3 = desGrpperscontab3;
	}
	public String getDesGrpperscontab3() {
		return desGrpperscontab3;
	}

	
}
