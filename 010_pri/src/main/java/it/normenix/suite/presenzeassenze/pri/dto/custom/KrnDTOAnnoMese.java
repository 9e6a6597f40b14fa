package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;

/**
 * A month of a year. Read as text it is "month year", the form the reading of the cards takes a period in.
 */
public class KrnDTOAnnoMese extends CdtDTOBase {

	private int anno;
	private int mese;

	public int getAnno() {
		return anno;
	}

	public void setAnno(int anno) {
		this.anno = anno;
	}

	public int getMese() {
		return mese;
	}

	public void setMese(int mese) {
		this.mese = mese;
	}

	@Override
	public String toString() {
		return mese + " " + anno;
	}
}
