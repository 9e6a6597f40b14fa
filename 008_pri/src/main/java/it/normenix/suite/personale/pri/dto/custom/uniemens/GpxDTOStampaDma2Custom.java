/*
 * Holds, on a CdtDTOLogBase, an enteaz Long with a description string plus the same year, month
 * and six Boolean options found in GpxDTOStampaDma2. It has no CdtDTOPkLite, path, residenza or
 * count field, and no explicit constructor.
 */
package it.normenix.suite.personale.pri.dto.custom.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOStampaDma2Custom extends CdtDTOLogBase {
	
	/**
	 * desEnteaz and enteaz are separate fields; setting the Long does not fill or check the
	 * description.
	 */
	private String desEnteaz;
	private Long enteaz;
	
	/**
	 * Year and month are unchecked Integers, so out-of-range values such as month 0 pass through
	 * as stored.
	 */
	private Integer qtaAnno;
	private Integer qtaMese;
	private Boolean cbStampaComp;
	private Boolean cbDettdip;
	private Boolean cbDettquadri;
	private Boolean cbEliminati;
	private Boolean cbIncVariaz;
	private Boolean cbStampaAnnu;


	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}

	public Integer getQtaAnno() {
		return qtaAnno;
	}

	public void setQtaMese(Integer qtaMese) {
		this.qtaMese = qtaMese;
	}

	public Integer getQtaMese() {
		return qtaMese;
	}

	public void setCbStampaComp(Boolean cbStampaComp) {
		this.cbStampaComp = cbStampaComp;
	}

	public Boolean getCbStampaComp() {
		return cbStampaComp;
	}

	public void setCbDettdip(Boolean cbDettdip) {
		this.cbDettdip = cbDettdip;
	}

	public Boolean getCbDettdip() {
		return cbDettdip;
	}

	public void setCbDettquadri(Boolean cbDettquadri) {
		this.cbDettquadri = cbDettquadri;
	}

	public Boolean getCbDettquadri() {
		return cbDettquadri;
	}

	public void setCbEliminati(Boolean cbEliminati) {
		this.cbEliminati = cbEliminati;
	}

	public Boolean getCbEliminati() {
		return cbEliminati;
	}

	public void setEnteaz(Long enteaz) {
		this.enteaz = enteaz;
	}

	public Long getEnteaz() {
		return enteaz;
	}

	public void setDesEnteaz(String desEnteaz) {
		this.desEnteaz = desEnteaz;
	}

	public String getDesEnteaz() {
		return desEnteaz;
	}

	public void setCbIncVariaz(Boolean cbIncVariaz) {
		this.cbIncVariaz = cbIncVariaz;
	}

	public Boolean getCbIncVariaz() {
		return cbIncVariaz;
	}

	public void setCbStampaAnnu(Boolean cbStampaAnnu) {
		this.cbStampaAnnu = cbStampaAnnu;
	}

	public Boolean getCbStampaAnnu() {
		return cbStampaAnnu;
	}
	
}
