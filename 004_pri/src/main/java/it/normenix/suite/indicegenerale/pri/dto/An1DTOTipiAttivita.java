package it.normenix.suite.indicegenerale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 *  <p>An1DTOTipiAttivita</p>
 */
public class An1DTOTipiAttivita extends CdtDTOLogBase { 

	/**
	 * codiceTrasco and applicazioneTrasco are stored as given, with no check that they are set
	 * together.
	 */
	private String codiceTrasco;
	
	private String applicazioneTrasco;
	
	private String des;
	
	/**
	 * cod is a boxed Long, so null means unset, and == between two Long objects compares
	 * references.
	 */
	private Long  cod;
	
	public An1DTOTipiAttivita() {
		super();
	}
	
	/**
	 * @param codiceTrasco
	 *            the codiceTrasco to set
	 */
	public void setCodiceTrasco(String codiceTrasco) {
		this.codiceTrasco = codiceTrasco;
	}

	/**
	 * @return the codiceTrasco
	 */
	public String getCodiceTrasco() {
		return codiceTrasco;
	}

	/**
	 * @param applicazioneTrasco
	 *            the applicazioneTrasco to set
	 */
	public void setApplicazioneTrasco(String applicazioneTrasco) {
		this.applicazioneTrasco = applicazioneTrasco;
	}

	/**
	 * @return the applicazioneTrasco
	 */
	public String getApplicazioneTrasco() {
		return applicazioneTrasco;
	}

	/**
	 * @param des
	 *            the des to set
	 */
	public void setDes(String des) {
		this.des = des;
	}

	/**
	 * @return the des
	 */
	public String getDes() {
		return des;
	}

	/**
	 * @param cod the cod to set
	 */
	public void setCod(Long cod) {
		this.cod = cod;
	}

	/**
	 * @return the cod
	 */
	public Long getCod() {
		return cod;
	}

}
