/*
 * Describes one shape code record: cod and des, three desDimensione strings, a formula string and
 * a note, each held as given with no checks.
 */
package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;

public class PubDTOForme extends CdtDTOCodBase {

	private Long cod;
	private String des;
	private String desDimensione1;
	private String desDimensione2;
	private String desDimensione3;
	/**
	 * Kept as plain text. Nothing in this class parses or evaluates it, so any syntax check
	 * belongs to the code that consumes it.
	 */
	private String formula;
	private String note;

	/**
	 * As in PubDTOEsenzioni and PubDTOGruppo, cod is declared in this class, and both overrides
	 * read and write only that field.
	 */
	@Override
	public void setCod(Long cod) {
		this.cod = cod;
	}

	@Override
	public Long getCod() {
		return cod;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getDes() {
		return des;
	}

	public void setDesDimensione1(String desDimensione1) {
		this.desDimensione1 = desDimensione1;
	}
	public String getDesDimensione1() {
		return desDimensione1;
	}
	public void setDesDimensione2(String desDimensione2) {
		this.desDimensione2 = desDimensione2;
	}
	public String getDesDimensione2() {
		return desDimensione2;
	}
	public void setDesDimensione3(String desDimensione3) {
		this.desDimensione3 = desDimensione3;
	}
	public String getDesDimensione3() {
		return desDimensione3;
	}
	public void setFormula(String formula) {
		this.formula = formula;
	}
	public String getFormula() {
		return formula;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public String getNote() {
		return note;
	}

}
