/*
 * Carries one record of five Double fields, the Boolean flgAltricontr, four String fields and the
 * CdtDTOPkLite cua, extending CdtDTOLogBase. Each setter and getter pair touches only its own
 * field, so no value is derived from another and none is checked against the rest. Any agreement
 * between flgAltricontr and impAltricontr is left entirely to the callers.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCucaltrienti2018 extends CdtDTOLogBase {
	
	private Double impAltricontr;
	/**
	 * This Boolean wrapper has three states: true, false, and null when never set. A test such as
	 * if (getFlgAltricontr()) throws NullPointerException on null.
	 */
	private Boolean flgAltricontr;
	private Double impContrvers;
	private Double impContrlav;
	private Double impContrdov;
	private Double impImpprev;
	private String codCategoria;
	private String codAzienda;
	private String desEnteprev;
	private String cfsEnteprev;
	
	/**
	 * Independent of the value fields above; getCua returns null until setCua is called.
	 */
	private CdtDTOPkLite cua;
	
	public void setImpAltricontr(final Double impAltricontr) {this.impAltricontr = impAltricontr;}
	public Double getImpAltricontr() {return impAltricontr;}
	
	public void setFlgAltricontr(final Boolean flgAltricontr) {this.flgAltricontr = flgAltricontr;}
	public Boolean getFlgAltricontr() {return flgAltricontr;}
	
	public void setImpContrvers(final Double impContrvers) {this.impContrvers = impContrvers;}
	public Double getImpContrvers() {return impContrvers;}
	
	public void setImpContrlav(final Double impContrlav) {this.impContrlav = impContrlav;}
	public Double getImpContrlav() {return impContrlav;}
	
	public void setImpContrdov(final Double impContrdov) {this.impContrdov = impContrdov;}
	public Double getImpContrdov() {return impContrdov;}
	
	public void setImpImpprev(final Double impImpprev) {this.impImpprev = impImpprev;}
	public Double getImpImpprev() {return impImpprev;}
			
	public void setCodCategoria(final String codCategoria) {this.codCategoria = codCategoria;}
	public String getCodCategoria() {return codCategoria;}
			
	public void setCodAzienda(final String codAzienda) {this.codAzienda = codAzienda;}
	public String getCodAzienda() {return codAzienda;}
			
	public void setDesEnteprev(final String desEnteprev) {this.desEnteprev = desEnteprev;}
	public String getDesEnteprev() {return desEnteprev;}
			
	public void setCfsEnteprev(final String cfsEnteprev) {this.cfsEnteprev = cfsEnteprev;}
	public String getCfsEnteprev() {return cfsEnteprev;}
	
	public void setCua(final CdtDTOPkLite cua) {this.cua = cua;}
	public CdtDTOPkLite getCua() {return cua;}

}
