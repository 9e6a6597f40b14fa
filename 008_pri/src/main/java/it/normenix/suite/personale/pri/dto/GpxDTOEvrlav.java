/*
 * Holds one record with a code, three description strings, a LocMLField, a CdtDTOPkLite motCurr
 * reference, two whole-number counts and two flags, exposed through plain accessors without
 * validation.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.saga.library.localization.multilanguage.LocMLField;

public class GpxDTOEvrlav extends CdtDTOLogBase {
	/**
	 * Unlike the other fields it is named in upper case, and its accessors setML_DES_EV_RLAV and
	 * getML_DES_EV_RLAV match it, so any code that looks it up by accessor name must use that
	 * exact spelling.
	 */
	private LocMLField 	ML_DES_EV_RLAV;

    private CdtDTOPkLite	motCurr;
    /**
     * Months and days are two separate nullable Integer fields that are never normalised into each
     * other, so a value of 14 months stays 14 rather than becoming one year and two.
     */
    private Integer			qtaLiqtfrMesi;
    private Integer			qtaLiqtfrGiorni;
	private String 			desEvRlav3;
	private String 			desEvRlav2;
	private String 			codEvcon;
	private Boolean 		flgEvIni;
	private String 			desEvRlav;
	private String 			codEvRlav;
	/**
	 * Starts as Boolean.FALSE, so the getter returns FALSE rather than null until set, unlike
	 * flgEvIni, which starts null; the setter still accepts null.
	 */
	private Boolean		    flgSelezionato=Boolean.FALSE;

	public void setDesEvRlav3(String value) { this.desEvRlav3 = value; }
	public String getDesEvRlav3() { return this.desEvRlav3; }
	
	public void setDesEvRlav2(String value) { this.desEvRlav2 = value; }
	public String getDesEvRlav2() { return this.desEvRlav2; }
	
	public void setCodEvcon(String value) { this.codEvcon = value; }
	public String getCodEvcon() { return this.codEvcon; }
	
	public void setFlgEvIni(Boolean value) { this.flgEvIni = value; }
	public Boolean getFlgEvIni() { return this.flgEvIni; }
	
	public void setDesEvRlav(String value) { this.desEvRlav = value; }
	public String getDesEvRlav() { return this.desEvRlav; }
	
	public void setCodEvRlav(String value) { this.codEvRlav = value; }
	public String getCodEvRlav() { return this.codEvRlav; }
	
	public void setML_DES_EV_RLAV(LocMLField value) { this.ML_DES_EV_RLAV = value; }
	public LocMLField getML_DES_EV_RLAV() { return this.ML_DES_EV_RLAV; }

	public Integer getQtaLiqtfrMesi() {
		return qtaLiqtfrMesi;
	}

	public void setQtaLiqtfrMesi(Integer qtaLiqtfrMesi) {
		this.qtaLiqtfrMesi = qtaLiqtfrMesi;
	}

	public Integer getQtaLiqtfrGiorni() {
		return qtaLiqtfrGiorni;
	}

	public void setQtaLiqtfrGiorni(Integer qtaLiqtfrGiorni) {
		this.qtaLiqtfrGiorni = qtaLiqtfrGiorni;
	}

	public CdtDTOPkLite getMotCurr() {
		return motCurr;
	}

	public void setMotCurr(CdtDTOPkLite motCurr) {
		this.motCurr = motCurr;
	}
	/**
	 * @return the flgSelezionato
	 */
	public Boolean getFlgSelezionato() {
		return flgSelezionato;
	}
	/**
	 * @param flgSelezionato the flgSelezionato to set
	 */
	public void setFlgSelezionato(Boolean flgSelezionato) {
		this.flgSelezionato = flgSelezionato;
	}
	
	
}
