package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * Parameter holder with no validation. Every field is a wrapper type, so any value a caller did
 * not set reads back as null.
 */
public class GpxDTObpParams extends CdtDTOLogBase {

	/**
	 * This flag has three states: TRUE, FALSE, or null when unset. Unboxing it in an if throws
	 * NullPointerException when it is null, so guard first.
	 */
	private Boolean flgAddMesiCons;

	private Long idBilancio;

	private Long idContratto;

	/**
	 * Month and year are stored as given with no range check, so a month of 0 or 13 is accepted.
	 */
	private Integer mese;

	private Long idEnte;

	private Long idRaplav;

	private Long idSocced;

	private Integer anno;

	private String desTot;

	/**
	 * This object is held by reference, not copied, so later changes to the passed object show
	 * through the getter.
	 */
	private GpxDTODipendentebpParams dipendentebpParams;

	/**
	 * @return the flgAddMesiCons
	 */
	public Boolean getFlgAddMesiCons() {
		return flgAddMesiCons;
	}

	/**
	 * @param flgAddMesiCons the flgAddMesiCons to set
	 */
	public void setFlgAddMesiCons(Boolean flgAddMesiCons) {
		this.flgAddMesiCons = flgAddMesiCons;
	}

	/**
	 * @return the idBilancio
	 */
	public Long getIdBilancio() {
		return idBilancio;
	}

	/**
	 * @param idBilancio the idBilancio to set
	 */
	public void setIdBilancio(Long idBilancio) {
		this.idBilancio = idBilancio;
	}

	/**
	 * @return the idContratto
	 */
	public Long getIdContratto() {
		return idContratto;
	}

	/**
	 * @param idContratto the idContratto to set
	 */
	public void setIdContratto(Long idContratto) {
		this.idContratto = idContratto;
	}

	/**
	 * @return the mese
	 */
	public Integer getMese() {
		return mese;
	}

	/**
	 * @param mese the mese to set
	 */
	public void setMese(Integer mese) {
		this.mese = mese;
	}

	/**
	 * @return the idEnte
	 */
	public Long getIdEnte() {
		return idEnte;
	}

	/**
	 * @param idEnte the idEnte to set
	 */
	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}

	/**
	 * @return the dipendentebpParams
	 */
	public GpxDTODipendentebpParams getDipendentebpParams() {
		return dipendentebpParams;
	}

	/**
	 * @param dipendentebpParams the dipendentebpParams to set
	 */
	public void setDipendentebpParams(GpxDTODipendentebpParams dipendentebpParams) {
		this.dipendentebpParams = dipendentebpParams;
	}

	/**
	 * @return the idRaplav
	 */
	public Long getIdRaplav() {
		return idRaplav;
	}

	/**
	 * @param idRaplav the idRaplav to set
	 */
	public void setIdRaplav(Long idRaplav) {
		this.idRaplav = idRaplav;
	}

	/**
	 * @return the idSocced
	 */
	public Long getIdSocced() {
		return idSocced;
	}

	/**
	 * @param idSocced the idSocced to set
	 */
	public void setIdSocced(Long idSocced) {
		this.idSocced = idSocced;
	}

	/**
	 * @return the anno
	 */
	public Integer getAnno() {
		return anno;
	}

	/**
	 * @param anno the anno to set
	 */
	public void setAnno(Integer anno) {
		this.anno = anno;
	}

	/**
	 * @return the desTot
	 */
	public String getDesTot() {
		return desTot;
	}

	/**
	 * @param desTot the desTot to set
	 */
	public void setDesTot(String desTot) {
		this.desTot = desTot;
	}

}
