/*
 * Links one ValDTOCategoriaDip to a project, keeping the category as a full DTO but the project
 * only as a CdtDTOPkLite. ValDTOProgetto holds a list of these in categorieAssociate.
 */
package it.normenix.suite.valutazione.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class ValDTOCategDipProgetti extends CdtDTOLogBase {

	private ValDTOCategoriaDip categoriaDip;
	private CdtDTOPkLite progetto;
	
	
	public void setCategoriaDip(ValDTOCategoriaDip entity) {
		this.categoriaDip = entity;
	}
	
	public ValDTOCategoriaDip getCategoriaDip() {
		return categoriaDip;
	}
	
	
	public void setProgetto(CdtDTOPkLite entity) {
		this.progetto = entity;
	}
	
	public CdtDTOPkLite getProgetto() {
		return progetto;
	}
}
