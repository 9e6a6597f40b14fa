package it.normenix.suite.cop.pri.dto.parametri.annuali;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.tributi.lib.dto.parametri.annuali.TriDTOParametriAnnualiCommon;

/**
 * Adds four Boolean flags and three CdtDTOPkLite references to the common fields, with no
 * defaults.
 */
public class CopDTOParametriAnnualiGenerale extends TriDTOParametriAnnualiCommon {
	/**
	 * The flags are Boolean wrappers, so each can be null, true or false. Unboxing a null flag,
	 * for example in if (dto.getFlgSabatoFestivo()), throws NullPointerException. Use
	 * Boolean.TRUE.equals(...) where null should read as false.
	 */
	private Boolean flgSabatoFestivo;
	private Boolean flgArrotondaEuro;
	private Boolean flgArrotondaEuroRavv;
    private Boolean flgArrotondaEuroRimb;
	/**
	 * The tvCanone references start null, and the setters store whatever is passed, including
	 * null.
	 */
	private CdtDTOPkLite tvCanonePub;
	private CdtDTOPkLite tvCanoneOsa;
	private CdtDTOPkLite tvCanoneMercato;

	/**
	 * @return the flgSabatoFestivo
	 */
	public Boolean getFlgSabatoFestivo() {
		return flgSabatoFestivo;
	}
	/**
	 * @param flgSabatoFestivo the flgSabatoFestivo to set
	 */
	public void setFlgSabatoFestivo(Boolean flgSabatoFestivo) {
		this.flgSabatoFestivo = flgSabatoFestivo;
	}
	/**
	 * @return the flgArrotondaEuro
	 */
	public Boolean getFlgArrotondaEuro() {
		return flgArrotondaEuro;
	}
	/**
	 * @param flgArrotondaEuro the flgArrotondaEuro to set
	 */
	public void setFlgArrotondaEuro(Boolean flgArrotondaEuro) {
		this.flgArrotondaEuro = flgArrotondaEuro;
	}

	/**
	 * @return the flgArrotondaEuroRavv
	 */
	public Boolean getFlgArrotondaEuroRavv() { return flgArrotondaEuroRavv; }

	/**
	 * @param flgArrotondaEuroRavv the flgArrotondaEuroRavv to set
	 */
	public void setFlgArrotondaEuroRavv(Boolean flgArrotondaEuroRavv) { this.flgArrotondaEuroRavv = flgArrotondaEuroRavv; }

    /**
     * @return the flgArrotondaEuroRimb
     */
    public Boolean getFlgArrotondaEuroRimb() { return flgArrotondaEuroRimb; }

    /**
     * @param flgArrotondaEuroRimb the flgArrotondaEuroRimb to set
     */
    public void setFlgArrotondaEuroRimb(Boolean flgArrotondaEuroRimb) { this.flgArrotondaEuroRimb = flgArrotondaEuroRimb; }


    /**
	 * @return the tvCanonePub
	 */
	public CdtDTOPkLite getTvCanonePub() {
		return tvCanonePub;
	}
	/**
	 * @param tvCanonePub the tvCanonePub to set
	 */
	public void setTvCanonePub(CdtDTOPkLite tvCanonePub) {
		this.tvCanonePub = tvCanonePub;
	}
	/**
	 * @return the tvCanoneOsa
	 */
	public CdtDTOPkLite getTvCanoneOsa() {
		return tvCanoneOsa;
	}
	/**
	 * @param tvCanoneOsa the tvCanoneOsa to set
	 */
	public void setTvCanoneOsa(CdtDTOPkLite tvCanoneOsa) {
		this.tvCanoneOsa = tvCanoneOsa;
	}
	/**
	 * @return the tvCanoneMercato
	 */
    public CdtDTOPkLite getTvCanoneMercato() {
		return tvCanoneMercato;
	}
	/**
	 * @param tvCanoneMercato the tvCanoneMercato to set
	 */
    public void setTvCanoneMercato(CdtDTOPkLite tvCanoneMercato) {
		this.tvCanoneMercato = tvCanoneMercato;
	}
	
}
