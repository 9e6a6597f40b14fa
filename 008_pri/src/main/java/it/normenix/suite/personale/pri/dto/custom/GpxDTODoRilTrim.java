package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * Classe DTO per input di esecuzione batch rilevazione trimestrale Presenze
 */
public class GpxDTODoRilTrim extends CdtDTOLogBase {
	
	/**
	 * Every field is a wrapper type, so an unset value is null rather than 0 or false. Unboxing it
	 * directly, as in if (dto.getCbRetrib()), throws NullPointerException when the flag was never
	 * set.
	 */
	private Integer qtaAnno;
	private Integer cmbMese;
	private Boolean cbDelCAVal;
	private Long cmbEnteaz;
	private Boolean cbQualifiche;
	private Boolean cbRetrib;
    /**
     * Nothing in this class keeps cbPresenzeKronos and cbPresenzeJpersPA exclusive, so both can be
     * true at once.
     */
    private Boolean cbPresenzeKronos;
	private Boolean cbPresenzeJpersPA;
	private Boolean cbSceltaDipendenti;
    private Boolean cbPrgCA;
	private Boolean cbRappDip;
    private String appPrefix;
	
	/**
	 * @return the qtaAnno
	 */
	public Integer getQtaAnno() {
		return qtaAnno;
	}

	/**
	 * @param qtaAnno the qtaAnno to set
	 */
	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}

	/**
	 * @return the cmbMese
	 */
	public Integer getCmbMese() {
		return cmbMese;
	}

	/**
	 * @param cmbMese the cmbMese to set
	 */
	public void setCmbMese(Integer cmbMese) {
		this.cmbMese = cmbMese;
	}

	/**
	 * @return the cbDelCAVal
	 */
	public Boolean getCbDelCAVal() {
		// Boolean wrappers use get rather than is, because JavaBeans recognises the is prefix only
		// for primitive boolean. Renaming this to isCbDelCAVal would hide the property from bean
		// tools.
		return cbDelCAVal;
	}

	/**
	 * @param cbDelCAVal the cbDelCAVal to set
	 */
	public void setCbDelCAVal(Boolean cbDelCAVal) {
		this.cbDelCAVal = cbDelCAVal;
	}

	/**
	 * @return the cmbEnteaz
	 */
	public Long getCmbEnteaz() {
		return cmbEnteaz;
	}

	/**
	 * @param cmbEnteaz the cmbEnteaz to set
	 */
	public void setCmbEnteaz(Long cmbEnteaz) {
		this.cmbEnteaz = cmbEnteaz;
	}

	/**
	 * @return the cbQualifiche
	 */
	public Boolean getCbQualifiche() {
		return cbQualifiche;
	}

	/**
	 * @param cbQualifiche the cbQualifiche to set
	 */
	public void setCbQualifiche(Boolean cbQualifiche) {
		this.cbQualifiche = cbQualifiche;
	}

	/**
	 * @return the cbRetrib
	 */
	public Boolean getCbRetrib() {
		return cbRetrib;
	}

	/**
	 * @param cbRetrib the cbRetrib to set
	 */
	public void setCbRetrib(Boolean cbRetrib) {
		this.cbRetrib = cbRetrib;
	}

	/**
	 * @return the cbPresenzeKronos
	 */
	public Boolean getCbPresenzeKronos() {
		return cbPresenzeKronos;
	}

	/**
	 * @param cbPresenzeKronos the cbPresenzeKronos to set
	 */
	public void setCbPresenzeKronos(Boolean cbPresenzeKronos) {
		this.cbPresenzeKronos = cbPresenzeKronos;
	}

	/**
	 * @return the cbSceltaDipendenti
	 */
	public Boolean getCbSceltaDipendenti() {
		return cbSceltaDipendenti;
	}

	/**
	 * @param cbSceltaDipendenti the cbSceltaDipendenti to set
	 */
	public void setCbSceltaDipendenti(Boolean cbSceltaDipendenti) {
		this.cbSceltaDipendenti = cbSceltaDipendenti;
	}

	/**
	 * @return the cbPrgCA
	 */
	public Boolean getCbPrgCA() {
		return cbPrgCA;
	}

	/**
	 * @param cbPrgCA the cbPrgCA to set
	 */
	public void setCbPrgCA(Boolean cbPrgCA) {
		this.cbPrgCA = cbPrgCA;
	}

	/**
	 * @return the cbRappDip
	 */
	public Boolean getCbRappDip() {
		return cbRappDip;
	}

	/**
	 * @param cbRappDip the cbRappDip to set
	 */
	public void setCbRappDip(Boolean cbRappDip) {
		this.cbRappDip = cbRappDip;
	}

    /**
     * @param cbPresenzeJpersPA the cbPresenzeJpersPA to set
     */
    public void setCbPresenzeJpersPA(Boolean cbPresenzeJpersPA) {
        this.cbPresenzeJpersPA = cbPresenzeJpersPA;
    }

    /**
     * @return the cbPresenzeJpersPA
     */
    public Boolean getCbPresenzeJpersPA() {
        return cbPresenzeJpersPA;
    }

    /**
     * @param appPrefix the appPrefix to set
     */
    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    /**
     * @return the appPrefix
     */
    public String getAppPrefix() {
        return appPrefix;
    }

}
