/*
 * Groups three values so they can travel together as one object: a GpxDTOFisccom header, a
 * GpxDTOAnagfis record and a list of GpxDTOFisccomdet entries. Each getter hands back exactly the
 * reference its setter stored, with no checks.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOAnagfis;
import it.normenix.suite.personale.pri.dto.GpxDTOFisccom;
import it.normenix.suite.personale.pri.dto.GpxDTOFisccomdet;

import java.util.List;

public class GpxDTOComfisParams {
	private GpxDTOFisccom comfis;
	private GpxDTOAnagfis anagfis;
	/**
	 * Null until setList is called; the list is kept by reference, so later changes the caller
	 * makes to it show up through getList.
	 */
	private List<GpxDTOFisccomdet> list;

	public GpxDTOFisccom getComfis() {
		return comfis;
	}
	public void setComfis(GpxDTOFisccom comfis) {
		this.comfis = comfis;
	}
	public GpxDTOAnagfis getAnagfis() {
		return anagfis;
	}
	public void setAnagfis(GpxDTOAnagfis anagfis) {
		this.anagfis = anagfis;
	}
	public List<GpxDTOFisccomdet> getList() {
		return list;
	}
	public void setList(List<GpxDTOFisccomdet> list) {
		this.list = list;
	}

}
