/*
 * Holds, on a CdtDTOLogBase, a year and month, six Boolean options, a CdtDTOPkLite reference, two
 * strings and a Double. It shares the eight year, month and Boolean field names with
 * GpxDTOStampaDma2Custom, but there enteaz is a Long with a description string beside it, so
 * moving data between the two needs enteaz converted rather than copied. The class declares no
 * constructor, so the default one runs.
 */
package it.normenix.suite.personale.pri.dto.custom.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOStampaDma2 extends CdtDTOLogBase {

	private Integer qtaAnno;
	private Integer qtaMese;
	/**
	 * Each Boolean option may be null; unboxing an unset one, for instance in an if test, throws
	 * NullPointerException.
	 */
	private Boolean cbStampaComp;
	private Boolean cbDettdip;
	private Boolean cbDettquadri;
	private Boolean cbEliminati;
	private Boolean cbIncVariaz;
	private Boolean cbStampaAnnu;
	
	private CdtDTOPkLite enteaz;
	private String residenza;
	private String path;
	
	/**
	 * countIstanze is a Double, not an integer type, so callers that need a whole count must
	 * convert it.
	 */
	private Double countIstanze;

	public void setResidenza(String residenza) {
		this.residenza = residenza;
	}

	public String getResidenza() {
		return residenza;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	public void setCountIstanze(Double countIstanze) {
		this.countIstanze = countIstanze;
	}

	public Double getCountIstanze() {
		return countIstanze;
	}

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

	public void setCbIncVariaz(Boolean cbIncVariaz) {
		this.cbIncVariaz = cbIncVariaz;
	}

	public Boolean getCbIncVariaz() {
		return cbIncVariaz;
	}

	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}

	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}

	public void setCbStampaAnnu(Boolean cbStampaAnnu) {
		this.cbStampaAnnu = cbStampaAnnu;
	}

	public Boolean getCbStampaAnnu() {
		return cbStampaAnnu;
	}
	
}
