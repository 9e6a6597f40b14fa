/*
 * Extends GpxDTOMttipo with a list of GpxDTOMtfascextipo entries, so one object carries a tipo
 * together with its fasce. The list stays null until it is set.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOMtfascextipo;
import it.normenix.suite.personale.pri.dto.GpxDTOMttipo;

import java.util.List;

public class GpxDTOMttipoExtended extends GpxDTOMttipo {
	
	private List<GpxDTOMtfascextipo> listaFascePerTipo;
	
	public GpxDTOMttipoExtended() {
		super();
	}
	
	public void setListaFascePerTipo(List<GpxDTOMtfascextipo> listaFascePerTipo) {
		this.listaFascePerTipo = listaFascePerTipo;
	}
	
	public List<GpxDTOMtfascextipo> getListaFascePerTipo() {
		return listaFascePerTipo;
	}
	

}
