/*
 * Pairs an appPrefix String with a list of TriDTORimborsiInteressi entries. The list is stored and
 * returned as the same reference, so it is never copied, and a null list is not replaced by an
 * empty one.
 */
package it.normenix.suite.tributi.pri.dto.rimborsi;

import java.util.List;

public class TriDTORimborsiCalcolaInteressiParams {

	private String appPrefix;
	private List<TriDTORimborsiInteressi> listInteressi;
	
	public TriDTORimborsiCalcolaInteressiParams() {
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	public String getAppPrefix() {
		return appPrefix;
	}

	public void setListInteressi(List<TriDTORimborsiInteressi> listInteressi) {
		this.listInteressi = listInteressi;
	}
	public List<TriDTORimborsiInteressi> getListInteressi() {
		return listInteressi;
	}

}
