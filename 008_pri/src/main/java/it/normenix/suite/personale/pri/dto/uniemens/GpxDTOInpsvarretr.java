/*
 * Holds one record for the parent under inpsdatiretr: a group of codes ending in var (codAnnovar,
 * codMesevar, three qualifier slots, codMatricolavar, contribution and work type codes), a cause
 * code and two Double amounts. Every field is independent and boxed, so a partly filled object is
 * valid here. Any check that the set is complete happens outside this class.
 */
package it.normenix.suite.personale.pri.dto.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOInpsvarretr extends CdtDTOLogBase {
	
	private String codTplavorvar;
	private String codTpcontribvar;
	/**
	 * codQual3var, codQual2var and codQual1var are three separate slots, and nothing requires them
	 * to be filled in order.
	 */
	private String codQual3var;
	private String codQual2var;
	private String codQual1var;
	private String codMatricolavar;
	/**
	 * impContributo and impAumdim are separate amounts; neither is derived from the other here.
	 */
	private Double impContributo;
	private String codCausale;
	private Double impAumdim;
	/**
	 * codMesevar is a String while codAnnovar is an Integer, so a value of 3 may arrive as "3" or
	 * "03", and the stored form is whatever the caller passes. Compared as text, "10" sorts before
	 * "9".
	 */
	private String codMesevar;
	private Integer codAnnovar;
	private CdtDTOPkLite inpsdatiretr;
	
	public void setCodTplavorvar(String codTplavorvar) {
		this.codTplavorvar = codTplavorvar;
	}
	
	public String getCodTplavorvar() {
		return this.codTplavorvar;
	}
	
	public void setCodTpcontribvar(String codTpcontribvar) {
		this.codTpcontribvar = codTpcontribvar;
	}
	
	public String getCodTpcontribvar() {
		return this.codTpcontribvar;
	}
	
	public void setCodQual3var(String codQual3var) {
		this.codQual3var = codQual3var;
	}
	
	public String getCodQual3var() {
		return this.codQual3var;
	}
	
	public void setCodQual2var(String codQual2var) {
		this.codQual2var = codQual2var;
	}
	
	public String getCodQual2var() {
		return this.codQual2var;
	}
	
	public void setCodQual1var(String codQual1var) {
		this.codQual1var = codQual1var;
	}
	
	public String getCodQual1var() {
		return this.codQual1var;
	}
	
	public void setCodMatricolavar(String codMatricolavar) {
		this.codMatricolavar = codMatricolavar;
	}
	
	public String getCodMatricolavar() {
		return this.codMatricolavar;
	}
	
	public void setImpContributo(Double impContributo) {
		this.impContributo = impContributo;
	}
	
	public Double getImpContributo() {
		return this.impContributo;
	}
	
	public void setCodCausale(String codCausale) {
		this.codCausale = codCausale;
	}
	
	public String getCodCausale() {
		return this.codCausale;
	}
	
	public void setImpAumdim(Double impAumdim) {
		this.impAumdim = impAumdim;
	}
	
	public Double getImpAumdim() {
		return this.impAumdim;
	}
	
	public void setCodMesevar(String codMesevar) {
		this.codMesevar = codMesevar;
	}
	
	public String getCodMesevar() {
		return this.codMesevar;
	}
	
	public void setCodAnnovar(Integer codAnnovar) {
		this.codAnnovar = codAnnovar;
	}
	
	public Integer getCodAnnovar() {
		return this.codAnnovar;
	}
	
	public void setInpsdatiretr(CdtDTOPkLite inpsdatiretr) {
		this.inpsdatiretr = inpsdatiretr;
	}
	
	public CdtDTOPkLite getInpsdatiretr() {
		return this.inpsdatiretr;
	}

}
