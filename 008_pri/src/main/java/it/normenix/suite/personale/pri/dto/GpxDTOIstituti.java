/*
 * Carries one record as a mutable bean extending CdtDTOLogBase: a string code, three Double
 * quantities, a Boolean flag, two CdtDTOPkLite references and a list of GpxDTOQualSogg. Every
 * accessor reads or writes one field directly, with no validation, copying or defaults, so all
 * fields start null until set.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.List;

public class GpxDTOIstituti extends CdtDTOLogBase {
	
	private String codIstituto;
	
	/**
	 * Boxed Double, like the other two quantity fields, so null means not set, and unboxing it in
	 * arithmetic throws NullPointerException.
	 */
	private Double qtaSettstdmese;
	
	private Double qtaGgstdmese;
	
	private Double qtaOrestdmese;
	
	private Boolean flgTerritoriale;
	
	private CdtDTOPkLite anagunica;
	
	private CdtDTOPkLite categprev;
	
	private List<GpxDTOQualSogg> arrayQualsoggXIstituto;

	public void setCodIstituto(String codIstituto) {
		this.codIstituto = codIstituto;
	}

	public String getCodIstituto() {
		return codIstituto;
	}
	
	public void setQtaSettstdmese(Double qtaSettstdmese) {
		this.qtaSettstdmese = qtaSettstdmese;
	}

	public Double getQtaSettstdmese() {
		return qtaSettstdmese;
	}

	public void setQtaGgstdmese(Double qtaGgstdmese) {
		this.qtaGgstdmese = qtaGgstdmese;
	}

	public Double getQtaGgstdmese() {
		return qtaGgstdmese;
	}

	public void setQtaOrestdmese(Double qtaOrestdmese) {
		this.qtaOrestdmese = qtaOrestdmese;
	}

	public Double getQtaOrestdmese() {
		return qtaOrestdmese;
	}

	public void setFlgTerritoriale(Boolean flgTerritoriale) {
		this.flgTerritoriale = flgTerritoriale;
	}

	public Boolean getFlgTerritoriale() {
		return flgTerritoriale;
	}

	public void setAnagunica(CdtDTOPkLite anagunica) {
		this.anagunica = anagunica;
	}

	public CdtDTOPkLite getAnagunica() {
		return anagunica;
	}

	public void setCategprev(CdtDTOPkLite categprev) {
		this.categprev = categprev;
	}

	public CdtDTOPkLite getCategprev() {
		return categprev;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes the caller makes to it are seen by
	 * this object; null until the setter is called.
	 */
	public List<GpxDTOQualSogg> getArrayQualsoggXIstituto() {
		return arrayQualsoggXIstituto;
	}

	public void setArrayQualsoggXIstituto(List<GpxDTOQualSogg> arrayQualsoggXIstituto) {
		this.arrayQualsoggXIstituto = arrayQualsoggXIstituto;
	}

}
