/*
 * Groups a code, a description, a CdtDTOPkLite enteaz reference and a list of GpxDTODotorgelem
 * children in one object.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.List;

public class GpxDTODotorgan extends CdtDTOLogBase {
		
	private CdtDTOPkLite enteaz;
	private String codDotorgan;
	private String desDotorgan;
	/**
	 * The getter returns the stored list itself and the setter keeps the caller's list, so adding
	 * to it changes this object; the list is null until set.
	 */
	private List<GpxDTODotorgelem> lstElementi;
	
	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}
	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}
	public String getCodDotorgan() {
		return codDotorgan;
	}
	public void setCodDotorgan(String codDotOrgan) {
		this.codDotorgan = codDotOrgan;
	}
	public String getDesDotorgan() {
		return desDotorgan;
	}
	public void setDesDotorgan(String desDotOrgan) {
		this.desDotorgan = desDotOrgan;
	}
	public List<GpxDTODotorgelem> getLstElementi() {
		return lstElementi;
	}
	public void setLstElementi(List<GpxDTODotorgelem> lstElementi) {
		this.lstElementi = lstElementi;
	}
		
}
