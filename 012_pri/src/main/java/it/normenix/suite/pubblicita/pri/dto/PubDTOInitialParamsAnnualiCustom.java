/*
 * Holds a list of Integer values under the name anno, kept as the caller's reference; getAnno
 * returns null until setAnno is called.
 */
package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.List;

public class PubDTOInitialParamsAnnualiCustom extends CdtDTOLogBase {

	private List<Integer> anno;

	public List<Integer> getAnno() {
		return anno;
	}

	public void setAnno(List<Integer> anno) {
		this.anno = anno;
	}

}
