/*
 * Mutable bean for a badge class: a code, a description and a list of KrnDTOOrolobadge rows, each
 * of which names a class through its own clsbadge field.
 */
package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.List;

public class KrnDTOClsbadge extends CdtDTOLogBase {

	private String codClsbadge;
	private String desClsbadge;
	/**
	 * The list is held by reference. Nothing keeps each row's clsbadge pointing at this class.
	 */
	private List<KrnDTOOrolobadge> lstOrolobadge;

	public String getCodClsbadge() {
		return codClsbadge;
	}

	public void setCodClsbadge(String codClsbadge) {
		this.codClsbadge = codClsbadge;
	}

	public String getDesClsbadge() {
		return desClsbadge;
	}

	public void setDesClsbadge(String desClsbadge) {
		this.desClsbadge = desClsbadge;
	}

	public List<KrnDTOOrolobadge> getLstOrolobadge() {
		return lstOrolobadge;
	}

	public void setLstOrolobadge(List<KrnDTOOrolobadge> lstOrolobadge) {
		this.lstOrolobadge = lstOrolobadge;
	}
}
