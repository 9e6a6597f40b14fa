package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTOElab;

/**
 * A row of the grids of the instalments of a 730 return: its number, the run that pays it (as a DTO and as a
 * reference), its amount and its interest.
 */
public class GpxDTOWrapper730Rata {

	private Integer numRata;
	private GpxDTOElab elab;
	private CdtDTOPkLite elabLite;
	private Double impImporto;
	private Double impImportoInt;

	public Integer getNumRata() {
		return numRata;
	}

	public void setNumRata(Integer numRata) {
		this.numRata = numRata;
	}

	public GpxDTOElab getElab() {
		return elab;
	}

	public void setElab(GpxDTOElab elab) {
		this.elab = elab;
	}

	public CdtDTOPkLite getElabLite() {
		return elabLite;
	}

	public void setElabLite(CdtDTOPkLite elabLite) {
		this.elabLite = elabLite;
	}

	public Double getImpImporto() {
		return impImporto;
	}

	public void setImpImporto(Double impImporto) {
		this.impImporto = impImporto;
	}

	public Double getImpImportoInt() {
		return impImportoInt;
	}

	public void setImpImportoInt(Double impImportoInt) {
		this.impImportoInt = impImportoInt;
	}
}
