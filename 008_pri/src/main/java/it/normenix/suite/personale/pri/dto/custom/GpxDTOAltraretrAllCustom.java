/*
 * Bundles one GpxDTOAltraretr with three arrays of GpxDTOFiscaltra, GpxDTOSocaltra and
 * GpxDTOVocaltra entries on top of CdtDTOLogBase. It only stores and returns references and never
 * checks that the arrays match the held GpxDTOAltraretr.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.personale.pri.dto.GpxDTOAltraretr;
import it.normenix.suite.personale.pri.dto.GpxDTOFiscaltra;
import it.normenix.suite.personale.pri.dto.GpxDTOSocaltra;
import it.normenix.suite.personale.pri.dto.GpxDTOVocaltra;

public class GpxDTOAltraretrAllCustom extends CdtDTOLogBase {
	private GpxDTOAltraretr gpxDTOAltraretr;
	/**
	 * The array setters keep the caller's array itself, so editing an element after setting shows
	 * through the getter, and a null array is stored unchanged.
	 */
	private GpxDTOFiscaltra[] listaFiscAltra;
	private GpxDTOSocaltra[] listaSocAltra;
	private GpxDTOVocaltra[] listaVocAltra;
	public GpxDTOAltraretr getGpxDTOAltraretr() {
		return gpxDTOAltraretr;
	}
	public void setGpxDTOAltraretr(GpxDTOAltraretr gpxDTOAltraretr) {
		this.gpxDTOAltraretr = gpxDTOAltraretr;
	}
	public GpxDTOFiscaltra[] getListaFiscAltra() {
		return listaFiscAltra;
	}
	public void setListaFiscAltra(GpxDTOFiscaltra[] listaFiscAltra) {
		this.listaFiscAltra = listaFiscAltra;
	}
	public GpxDTOSocaltra[] getListaSocAltra() {
		return listaSocAltra;
	}
	public void setListaSocAltra(GpxDTOSocaltra[] listaSocAltra) {
		this.listaSocAltra = listaSocAltra;
	}
	public GpxDTOVocaltra[] getListaVocAltra() {
		return listaVocAltra;
	}
	public void setListaVocAltra(GpxDTOVocaltra[] listaVocAltra) {
		this.listaVocAltra = listaVocAltra;
	}
	


	
}
