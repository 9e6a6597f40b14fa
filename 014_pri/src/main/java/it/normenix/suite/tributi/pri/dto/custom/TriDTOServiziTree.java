/*
 * Tree node that adds an isLeaf flag and a list of child nodes of the same type to the data of
 * CdtDTOPkLite.
 */
package it.normenix.suite.tributi.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.List;

public class TriDTOServiziTree extends CdtDTOPkLite {

	private boolean isLeaf;
	/**
	 * sons may be null as well as empty. isLeaf is set separately and is never derived from this
	 * list.
	 */
	private List<TriDTOServiziTree> sons;

	public void setIsLeaf(boolean isLeaf) {
		this.isLeaf = isLeaf;
	}

	public boolean isIsLeaf() {
		return isLeaf;
	}

	public void setSons(List<TriDTOServiziTree> sons) {
		this.sons = sons;
	}

	public List<TriDTOServiziTree> getSons() {
		return sons;
	}

}
