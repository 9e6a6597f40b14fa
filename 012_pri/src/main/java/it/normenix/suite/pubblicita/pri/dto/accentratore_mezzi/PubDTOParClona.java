package it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;

import java.util.Date;

/**
 * Parameters for cloning. Both fields are null until set.
 */
public class PubDTOParClona extends CdtDTOBase {

	/**
	 * The Date reference is kept as given, not copied.
	 */
	private Date dataClona;
	
	/**
	 * Boxed flag, null until set. Callers decide how null is treated.
	 */
	private Boolean flgUsoVani;

	/**
	 * @return the dataClona
	 */
	public Date getDataClona() {
		return dataClona;
	}

	/**
	 * @param dataClona the dataClona to set
	 */
	public void setDataClona(Date dataClona) {
		this.dataClona = dataClona;
	}

	/**
	 * @return the flgUsoVani
	 */
	public Boolean getFlgUsoVani() {
		return flgUsoVani;
	}

	/**
	 * @param flgUsoVani the flgUsoVani to set
	 */
	public void setFlgUsoVani(Boolean flgUsoVani) {
		this.flgUsoVani = flgUsoVani;
	}
}
