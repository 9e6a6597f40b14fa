/*
 * Adds two String properties, classe and categoriaCod, to the id-bearing CdtDTOPkLite base, with
 * plain accessors and no checks on their values.
 */
package it.normenix.suite.pratiche.pri.misc;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PraDTOCategorieCatLite extends CdtDTOPkLite {

	private String classe;
	private String categoriaCod;

	public String getClasse() {
		return classe;
	}

	public void setClasse(String classe) {
		this.classe = classe;
	}

	public String getCategoriaCod() {
		return categoriaCod;
	}

	public void setCategoriaCod(String categoriaCod) {
		this.categoriaCod = categoriaCod;
	}

}
