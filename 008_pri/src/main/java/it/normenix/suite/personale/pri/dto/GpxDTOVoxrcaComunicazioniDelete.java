/*
 * Bundles a filter with two lists of wrapper objects nested in GpxFRMRicalcoli, each field with
 * one getter and one setter. The lists are stored and returned as the same instances, so adding to
 * or clearing a list from getList or getListrca changes this object's contents. All three fields
 * start null.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxrcaComunicateFilter;
import it.saga.pubblici.personale.frames.gestioneRicalcoli.GpxFRMRicalcoli;

import java.util.List;

public class GpxDTOVoxrcaComunicazioniDelete extends CdtDTOLogBase {
	private GpxDTOVoxrcaComunicateFilter filter;
	private List<GpxFRMRicalcoli.GpxDACWrapperVoxrcacom> list;
	private List<GpxFRMRicalcoli.GpxDACWrapperVoxrca> listrca;

	public GpxDTOVoxrcaComunicazioniDelete() {
		super();
	}

	public GpxDTOVoxrcaComunicateFilter getFilter() {
		return filter;
	}

	public void setFilter(GpxDTOVoxrcaComunicateFilter filter) {
		this.filter = filter;
	}

	public List<GpxFRMRicalcoli.GpxDACWrapperVoxrcacom> getList() {
		return list;
	}

	public void setList(List<GpxFRMRicalcoli.GpxDACWrapperVoxrcacom> list) {
		this.list = list;
	}

	public List<GpxFRMRicalcoli.GpxDACWrapperVoxrca> getListrca() {
		return listrca;
	}

	public void setListrca(List<GpxFRMRicalcoli.GpxDACWrapperVoxrca> listrca) {
		this.listrca = listrca;
	}
}
