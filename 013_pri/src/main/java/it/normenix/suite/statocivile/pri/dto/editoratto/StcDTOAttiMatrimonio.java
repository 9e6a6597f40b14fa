package it.normenix.suite.statocivile.pri.dto.editoratto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * Data carrier for the marriage details of an act. Links to the act, the formula, the rite and the
 * church are held as CdtDTOPkLite references.
 */
public class StcDTOAttiMatrimonio extends CdtDTOLogBase {

	private CdtDTOPkLite atto;
	private CdtDTOPkLite attiFormula;
	private CdtDTOPkLite rito;
	private CdtDTOPkLite chiesa;
	
	/**
	 * No default value, so this can be null until it is set.
	 */
	private Boolean flgRegimePerD3;
	
	/**
	 * Starts as null. Once setFlgRiduzioneTermini has been called, it is never null.
	 */
	private Boolean flgRiduzioneTermini;
	private Long durata;
	private String desRiduzioneTermini;
        
        /**
	 * @return the atto
	 */
	public CdtDTOPkLite getAtto() {
		return atto;
	}
	/**
	 * @param atto the atto to set
	 */
	public void setAtto(CdtDTOPkLite atto) {
		this.atto = atto;
	}
	/**
         * @return the attiFormula
         */
        public CdtDTOPkLite getAttiFormula() {
            return attiFormula;
        }
	                          
	/**
         * @param attiFormula the attiFormula to set
         */
        public void setAttiFormula(CdtDTOPkLite attiFormula) {
            this.attiFormula = attiFormula;
        }    
	
	/**
	 * @return the rito
	 */
	public CdtDTOPkLite getRito() {
		return rito;
	}
	/**
	 * @param rito the rito to set
	 */
	public void setRito(CdtDTOPkLite rito) {
		this.rito = rito;
	}
	/**
	 * @return the chiesa
	 */
	public CdtDTOPkLite getChiesa() {
		return chiesa;
	}
	/**
	 * @param chiesa the chiesa to set
	 */
	public void setChiesa(CdtDTOPkLite chiesa) {
		this.chiesa = chiesa;
	}
	/**
	 * @return the flgRegimePerD3
	 */
	public Boolean getFlgRegimePerD3() {
		return flgRegimePerD3;
	}
	/**
	 * @param flgRegimePerD3 the flgRegimePerD3 to set
	 */
	public void setFlgRegimePerD3(Boolean flgRegimePerD3) {
		this.flgRegimePerD3 = flgRegimePerD3;
	}



	public Boolean getFlgRiduzioneTermini() {
		return flgRiduzioneTermini;
	}

	/**
	 * A null argument is stored as false, so a caller cannot clear the flag back to null.
	 */
	public void setFlgRiduzioneTermini(Boolean flgRiduzioneTermini) {
		this.flgRiduzioneTermini=flgRiduzioneTermini==null?false:flgRiduzioneTermini.booleanValue();
	}
	
	public Long getDurata() {
		return durata;
	}

	/**
	 * durata is stored independently of flgRiduzioneTermini; neither setter checks the other.
	 */
	public void setDurata(Long durata) {
		this.durata=durata;
	}

public String getDesRiduzioneTermini() {
		return desRiduzioneTermini;
	}

	public void setDesRiduzioneTermini(String desRiduzioneTermini) {
		 
		this.desRiduzioneTermini=desRiduzioneTermini;
	}
 

}
