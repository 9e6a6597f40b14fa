package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * The share of a pay item of a pay slip in one of its social security contributions: the
 * contribution, the pay item, the taxable amounts and the deduction.
 */
public class GpxDTODetsocced extends CdtDTOLogBase {

	private CdtDTOPkLite socced;
	private GpxDTOVoxced voxced;
	private Double impImponibprimo;
	private Double impImponibultimo;
	private Double impTrattenuta;

	public CdtDTOPkLite getSocced() {
		return socced;
	}

	public void setSocced(CdtDTOPkLite socced) {
		this.socced = socced;
	}

	public GpxDTOVoxced getVoxced() {
		return voxced;
	}

	public void setVoxced(GpxDTOVoxced voxced) {
		this.voxced = voxced;
	}

	public Double getImpImponibprimo() {
		return impImponibprimo;
	}

	public void setImpImponibprimo(Double impImponibprimo) {
		this.impImponibprimo = impImponibprimo;
	}

	public Double getImpImponibultimo() {
		return impImponibultimo;
	}

	public void setImpImponibultimo(Double impImponibultimo) {
		this.impImponibultimo = impImponibultimo;
	}

	public Double getImpTrattenuta() {
		return impTrattenuta;
	}

	public void setImpTrattenuta(Double impTrattenuta) {
		this.impTrattenuta = impTrattenuta;
	}
}
