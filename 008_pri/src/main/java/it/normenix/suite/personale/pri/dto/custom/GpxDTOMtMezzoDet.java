/*
 * Pairs one GpxDTOMezzo with its list of GpxDTOMtDetAGSpesa records so that they travel as a
 * single CdtDTOLogBase object. Neither field is initialised, so both read null until their setters
 * run.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.personale.pri.dto.GpxDTOMtDetAGSpesa;
import it.normenix.suite.personale.pri.dto.GpxDTOMtMezzo;

import java.util.List;

public class GpxDTOMtMezzoDet extends CdtDTOLogBase {

	private List<GpxDTOMtDetAGSpesa> gpxDTOMtDetAGSpesa;
	private GpxDTOMtMezzo mezzo;

	public GpxDTOMtMezzoDet() {
		super();
	}

	public List<GpxDTOMtDetAGSpesa> getGpxDTOMtDetAGSpesa() {
		return gpxDTOMtDetAGSpesa;
	}

	public void setGpxDTOMtDetAGSpesa(List<GpxDTOMtDetAGSpesa> gpxDTOMtDetAGSpesa) {
		this.gpxDTOMtDetAGSpesa = gpxDTOMtDetAGSpesa;
	}

	public GpxDTOMtMezzo getMezzo() {
		return mezzo;
	}

	public void setMezzo(GpxDTOMtMezzo mezzo) {
		this.mezzo = mezzo;
	}
}
