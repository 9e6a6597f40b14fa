/*
 * Holds two string codes, two CdtDTOPkLite references and an array of GpxDTOQualSogg in a mutable
 * bean extending CdtDTOLogBase; each accessor gets or sets one field directly, and all fields
 * start null.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOIstposiz extends CdtDTOLogBase {

	private String codAttivita;
	
	private String codAssegnato;
	
	private CdtDTOPkLite istituto;
		
	private CdtDTOPkLite enteaz;
			
	private GpxDTOQualSogg[] arrayQualsoggXIstposiz;

	public void setCodAttivita(String codAttivita) {
		this.codAttivita = codAttivita;
	}

	public String getCodAttivita() {
		return codAttivita;
	}

	public void setCodAssegnato(String codAssegnato) {
		this.codAssegnato = codAssegnato;
	}

	public String getCodAssegnato() {
		return codAssegnato;
	}

	public void setIstituto(CdtDTOPkLite istituto) {
		this.istituto = istituto;
	}

	public CdtDTOPkLite getIstituto() {
		return istituto;
	}

	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}

	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}

	/**
	 * Stores the array reference as given, so later writes into its elements by the caller show
	 * through this object and through the getter.
	 */
	public void setArrayQualsoggXIstposiz(GpxDTOQualSogg[] arrayQualsoggXIstposiz) {
		this.arrayQualsoggXIstposiz = arrayQualsoggXIstposiz;
	}

	public GpxDTOQualSogg[] getArrayQualsoggXIstposiz() {
		return arrayQualsoggXIstposiz;
	}

}
