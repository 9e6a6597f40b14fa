package it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi;

/**
 * Permessi utente sulla maschera accentratore mezzi.
 * 
 */
public class PubDTOMezziPermit {

	/** The Property save. */
	private boolean save;

	/** The Property calc. */
	private boolean calc;

	/** The Property emis. */
	private boolean emis;

	/** The Property canoneInst. */
	private boolean canoneInst;

	/** The Property delDocCont. */
	private boolean delDocCont;

	/** The Property delCalcolo. */
	private boolean delCalcolo;

	/** The Property genProvv. */
	private boolean genProvv;

	/** The Property permEmisOrdTriennale. */
	private boolean permEmisOrdTriennale;
	
	/** The Property cessaMassivoMezzi. */
	private boolean cessaMassivoMezzi;
	
	/** The Property permDocCum. */
	private boolean permDocCum;

	/**
	 * Sets the Property save.
	 * 
	 * @param save
	 *            the new Property save
	 */
	public void setSave(boolean save) {
		// Primitive flag, so a new instance starts with every permission false. Nothing is allowed
		// until each flag is set explicitly.
		this.save = save;
	}

	/**
	 * Gets the Property save.
	 * 
	 * @return the Property save
	 */
	public boolean isSave() {
		// Returns false, never null, when the flag was never set, unlike the boxed flags of the
		// other DTOs here.
		return save;
	}

	/**
	 * Sets the Property calc.
	 * 
	 * @param calc
	 *            the new Property calc
	 */
	public void setCalc(boolean calc) {
		this.calc = calc;
	}

	/**
	 * Gets the Property calc.
	 * 
	 * @return the Property calc
	 */
	public boolean isCalc() {
		return calc;
	}

	/**
	 * Sets the Property emis.
	 * 
	 * @param emis
	 *            the new Property emis
	 */
	public void setEmis(boolean emis) {
		this.emis = emis;
	}

	/**
	 * Gets the Property emis.
	 * 
	 * @return the Property emis
	 */
	public boolean isEmis() {
		return emis;
	}

	/**
	 * Sets the Property canoneInst.
	 * 
	 * @param canoneInst
	 *            the new Property canoneInst
	 */
	public void setCanoneInst(boolean canoneInst) {
		this.canoneInst = canoneInst;
	}

	/**
	 * Gets the Property canoneInst.
	 * 
	 * @return the Property canoneInst
	 */
	public boolean isCanoneInst() {
		return canoneInst;
	}

	/**
	 * Sets the Property permEmisOrdTriennale.
	 * 
	 * @param permEmisOrdTriennale
	 *            the new Property permEmisOrdTriennale
	 */
	public void setPermEmisOrdTriennale(boolean permEmisOrdTriennale) {
		// Set independently of emis. Granting one permission never grants the other.
		this.permEmisOrdTriennale = permEmisOrdTriennale;
	}

	/**
	 * Gets the Property permEmisOrdTriennale.
	 * 
	 * @return the Property permEmisOrdTriennale
	 */
	public boolean isPermEmisOrdTriennale() {
		return permEmisOrdTriennale;
	}

	/**
	 * Sets the Property delDocCont.
	 * 
	 * @param delDocCont
	 *            the new Property delDocCont
	 */
	public void setDelDocCont(boolean delDocCont) {
		// Each delete permission is a separate flag. Setting delDocCont leaves delCalcolo
		// unchanged.
		this.delDocCont = delDocCont;
	}

	/**
	 * Gets the Property delDocCont.
	 * 
	 * @return the Property delDocCont
	 */
	public boolean isDelDocCont() {
		return delDocCont;
	}

	/**
	 * Sets the Property delCalcolo.
	 * 
	 * @param delCalcolo
	 *            the new Property delCalcolo
	 */
	public void setDelCalcolo(boolean delCalcolo) {
		this.delCalcolo = delCalcolo;
	}

	/**
	 * Gets the Property delCalcolo.
	 * 
	 * @return the Property delCalcolo
	 */
	public boolean isDelCalcolo() {
		return delCalcolo;
	}

	/**
	 * Sets the Property genProvv.
	 * 
	 * @param genProvv
	 *            the new Property genProvv
	 */
	public void setGenProvv(boolean genProvv) {
		this.genProvv = genProvv;
	}

	/**
	 * Gets the Property genProvv.
	 * 
	 * @return the Property genProvv
	 */
	public boolean isGenProvv() {
		return genProvv;
	}

	/**
	 * @return the cessaMassivoMezzi
	 */
	public boolean isCessaMassivoMezzi() {
		// Uses the is-prefix like the other flags, so bean-based binding sees a boolean property
		// named cessaMassivoMezzi.
		return cessaMassivoMezzi;
	}

	/**
	 * @param cessaMassivoMezzi the cessaMassivoMezzi to set
	 */
	public void setCessaMassivoMezzi(boolean cessaMassivoMezzi) {
		this.cessaMassivoMezzi = cessaMassivoMezzi;
	}

	/**
	 * @return the permDocCum
	 */
	public boolean isPermDocCum() {
		return permDocCum;
	}

	/**
	 * @param permDocCum the permDocCum to set
	 */
	public void setPermDocCum(boolean permDocCum) {
		this.permDocCum = permDocCum;
	}

}
