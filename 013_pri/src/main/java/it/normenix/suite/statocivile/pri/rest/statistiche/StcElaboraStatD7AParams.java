package it.normenix.suite.statocivile.pri.rest.statistiche;

import it.normenix.suite.statocivile.pri.utils.StcDTOPaginazione;

/** What a D7A statistics' job works on: the month and year (or the year of the annual ones), the card, and the page of a grid. */
public class StcElaboraStatD7AParams extends StcDTOPaginazione {

	public Integer annoRif;
	private Integer mese;
	private Integer anno;
	private Long statPkid;
	private boolean annuali;

	public Integer getMese() {
		return mese;
	}

	public void setMese(Integer mese) {
		this.mese = mese;
	}

	public Integer getAnno() {
		return anno;
	}

	public void setAnno(Integer anno) {
		this.anno = anno;
	}

	public Long getStatPkid() {
		return statPkid;
	}

	public void setStatPkid(Long statPkid) {
		this.statPkid = statPkid;
	}

	public boolean isAnnuali() {
		return annuali;
	}

	public void setAnnuali(boolean annuali) {
		this.annuali = annuali;
	}
}
