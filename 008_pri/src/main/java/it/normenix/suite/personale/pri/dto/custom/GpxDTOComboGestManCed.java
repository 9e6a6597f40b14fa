/*
 * Holds six lists of CdtDTOPkLite, each reached through its own setter and getter. With no
 * explicit constructor or superclass, a new instance has all six lists null.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.List;

public class GpxDTOComboGestManCed {
	
	/**
	 * No field is initialised, so code iterating over a getter's result must handle null, as
	 * happens when the matching setter was never called.
	 */
	private List<CdtDTOPkLite> comboVoxcom;
	private List<CdtDTOPkLite> comboDebito;
	private List<CdtDTOPkLite> comboEventopers;
	private List<CdtDTOPkLite> comboFondipenscat;
	private List<CdtDTOPkLite> comboImporti730;
	private List<CdtDTOPkLite> comboVoci;

	/**
	 * The setter keeps the list it is given, not a copy, so later changes the caller makes to that
	 * list are visible here.
	 */
	public void setComboVoxcom(List<CdtDTOPkLite> comboVoxcom) {
		this.comboVoxcom = comboVoxcom;
	}

	public List<CdtDTOPkLite> getComboVoxcom() {
		return comboVoxcom;
	}

	public void setComboEventopers(List<CdtDTOPkLite> comboEventopers) {
		this.comboEventopers = comboEventopers;
	}

	public List<CdtDTOPkLite> getComboEventopers() {
		return comboEventopers;
	}

	public void setComboFondipenscat(List<CdtDTOPkLite> comboFondipenscat) {
		this.comboFondipenscat = comboFondipenscat;
	}

	public List<CdtDTOPkLite> getComboFondipenscat() {
		return comboFondipenscat;
	}

	public void setComboImporti730(List<CdtDTOPkLite> comboImporti730) {
		this.comboImporti730 = comboImporti730;
	}

	public List<CdtDTOPkLite> getComboImporti730() {
		return comboImporti730;
	}

	public void setComboDebito(List<CdtDTOPkLite> comboDebito) {
		this.comboDebito = comboDebito;
	}

	public List<CdtDTOPkLite> getComboDebito() {
		return comboDebito;
	}

	public void setComboVoci(List<CdtDTOPkLite> comboVoci) {
		this.comboVoci = comboVoci;
	}

	public List<CdtDTOPkLite> getComboVoci() {
		return comboVoci;
	}

}
