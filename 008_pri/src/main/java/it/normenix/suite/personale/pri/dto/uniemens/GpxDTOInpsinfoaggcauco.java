/*
 * Holds one coded item, with two Integer quantities, an amount and a text value, under
 * inpsdatiretr, plus an array of GpxDTOInpsinfoaggdett children. Each child points back through
 * its own inpsinfoaggcauco field, which is typed CdtDTOPkLite rather than this class. Nothing here
 * keeps the array and those back references consistent.
 */
package it.normenix.suite.personale.pri.dto.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOInpsinfoaggcauco extends CdtDTOLogBase {
	
	private Double impImpannomeserif;
	private Integer qtaMeserif;
	private Integer qtaAnnorif;
	private String desIdentmucaus;
	private String codCausale;
	private CdtDTOPkLite inpsdatiretr;
	/**
	 * May be null or empty, and these are distinct states that callers must tell apart before
	 * iterating.
	 */
	private GpxDTOInpsinfoaggdett[] arrayInpsInfoaggdett;
	
	public void setImpImpannomeserif(Double impImpannomeserif) {
		this.impImpannomeserif = impImpannomeserif;
	}
	
	public Double getImpImpannomeserif() {
		return this.impImpannomeserif;
	}
	
	public void setQtaMeserif(Integer qtaMeserif) {
		this.qtaMeserif = qtaMeserif;
	}
	
	public Integer getQtaMeserif() {
		return this.qtaMeserif;
	}
	
	public void setQtaAnnorif(Integer qtaAnnorif) {
		this.qtaAnnorif = qtaAnnorif;
	}
	
	public Integer getQtaAnnorif() {
		return this.qtaAnnorif;
	}
	
	public void setDesIdentmucaus(String desIdentmucaus) {
		this.desIdentmucaus = desIdentmucaus;
	}
	
	public String getDesIdentmucaus() {
		return this.desIdentmucaus;
	}
	
	public void setCodCausale(String codCausale) {
		this.codCausale = codCausale;
	}
	
	public String getCodCausale() {
		return this.codCausale;
	}
	
	public void setInpsdatiretr(CdtDTOPkLite inpsdatiretr) {
		this.inpsdatiretr = inpsdatiretr;
	}
	
	public CdtDTOPkLite getInpsdatiretr() {
		return this.inpsdatiretr;
	}
	
	/**
	 * Stores the caller's array itself, not a copy, so later writes to its elements show through
	 * this object.
	 */
	public void setArrayInpsInfoaggdett(GpxDTOInpsinfoaggdett[] arrayInpsInfoaggdett) {
		this.arrayInpsInfoaggdett = arrayInpsInfoaggdett;
	}
	
	/**
	 * Returns the stored array itself, so element changes made by the caller alter this object's
	 * contents.
	 */
	public GpxDTOInpsinfoaggdett[] getArrayInpsInfoaggdett() {
		return this.arrayInpsInfoaggdett;
	}

}
