/*
 * Holds the values of a form as plain mutable properties on top of CdtDTOLogBase: two Boolean
 * flags, plus a String and a list of CdtDTOPkLite for each of the T12 and T13 variants, and one
 * more CdtDTOPkLite reference. Each setter stores the given reference as is and each getter
 * returns it, with no validation or copying.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.List;

public class GpxDTOContoAnnPersonalizzaForm  extends CdtDTOLogBase  {

	/**
	 * Boxed Booleans start as null, so a caller must check for null before unboxing to boolean, or
	 * the unboxing throws NullPointerException.
	 */
	private Boolean flgProgrOrizz;
	private Boolean flgDovTurno;
	
	private String rgpCaAutArrT12;
	private String rgpCaAutArrT13;
	
	/**
	 * Lists are kept by reference, so changes made to a list after passing it in show up through
	 * the getter.
	 */
	private List<CdtDTOPkLite> autArrT12;
	private List<CdtDTOPkLite> autArrT13;
	private CdtDTOPkLite enteaz;

	public Boolean getFlgProgrOrizz() {
		return flgProgrOrizz;
	}

	public void setFlgProgrOrizz(Boolean flgProgrOrizz) {
		this.flgProgrOrizz = flgProgrOrizz;
	}


	public String getRgpCaAutArrT12() {
		return rgpCaAutArrT12;
	}


	public void setRgpCaAutArrT12(String rgpCaAutArrT12) {
		this.rgpCaAutArrT12 = rgpCaAutArrT12;
	}


	public String getRgpCaAutArrT13() {
		return rgpCaAutArrT13;
	}


	public void setRgpCaAutArrT13(String rgpCaAutArrT13) {
		this.rgpCaAutArrT13 = rgpCaAutArrT13;
	}


	public List<CdtDTOPkLite> getAutArrT12() {
		return autArrT12;
	}


	public void setAutArrT12(List<CdtDTOPkLite> autArrT12) {
		this.autArrT12 = autArrT12;
	}


	public List<CdtDTOPkLite> getAutArrT13() {
		return autArrT13;
	}


	public void setAutArrT13(List<CdtDTOPkLite> autArrT13) {
		this.autArrT13 = autArrT13;
	}


	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}


	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}


	public Boolean getFlgDovTurno() {
		return flgDovTurno;
	}


	public void setFlgDovTurno(Boolean flgDovTurno) {
		this.flgDovTurno = flgDovTurno;
	}

}
