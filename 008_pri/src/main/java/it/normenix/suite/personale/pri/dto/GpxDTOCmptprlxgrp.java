/*
 * Pairs two CdtDTOPkLite references, cmpgruppi and tprlav, each stored and returned as given.
 * GpxDTOCmpgruppi keeps an array of these.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * Relazione tipi lavoro/gruppi comp.accessorie
 */
public class GpxDTOCmptprlxgrp extends CdtDTOLogBase{
	
	private CdtDTOPkLite cmpgruppi;
	private CdtDTOPkLite tprlav;

	public CdtDTOPkLite getCmpgruppi() {
		return cmpgruppi;
	}

	public void setCmpgruppi(CdtDTOPkLite cmpgruppi) {
		this.cmpgruppi = cmpgruppi;
	}

	public CdtDTOPkLite getTprlav() {
		return tprlav;
	}

	public void setTprlav(CdtDTOPkLite tprlav) {
		this.tprlav = tprlav;
	}	
	
}
