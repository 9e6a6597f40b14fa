/*
 * Collects the options for a print request on top of CdtDTOLogBase: a CdtDTOPkLite reference, an
 * int, six Boolean check flags, several strings including a report name and a path, and a Double
 * count. Fields are only stored and returned, and no option is checked against another here.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOStampaCUCustom extends CdtDTOLogBase {
    private CdtDTOPkLite enteaz;
    /**
     * Primitive int, so it reads 0 until set, unlike the other fields, which start null.
     */
    private int qtaAnno;       
    /**
     * The flags are Boolean wrappers that start null, so a caller that unboxes one in a condition,
     * such as if (dto.isCbDupliceCopia()), throws NullPointerException while it is unset.
     */
    private Boolean cbDupliceCopia;
    private Boolean cbCUCumulativo;
    private Boolean cbCUOrdinario;
    private Boolean cbInfoContrib;
    private Boolean cbEscludiStampa;
    private Boolean cbEscludiXMille;
    private String rgpAppCU;
    private String residenza;
    private String nomeReport;
    private String path;
    /**
     * Held as a Double, so a count can be null when unset, and the type does not limit it to whole
     * numbers.
     */
    private Double countIstanze;

	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}
    public CdtDTOPkLite getEnteaz() {
        return enteaz;
    }

    public void setQtaAnno(int qtaAnno) {
        this.qtaAnno = qtaAnno;
    }
    public int getQtaAnno() {
        return qtaAnno;
    }

    public void setCbDupliceCopia(Boolean cbDupliceCopia) {
        this.cbDupliceCopia = cbDupliceCopia;
    }
    public Boolean isCbDupliceCopia() {
        return cbDupliceCopia;
    }

    public void setCbCUCumulativo(Boolean cbCUCumulativo) {
        this.cbCUCumulativo = cbCUCumulativo;
    }
    public Boolean isCbCUCumulativo() {
        return cbCUCumulativo;
    }

    public void setCbCUOrdinario(Boolean cbCUOrdinario) {
        this.cbCUOrdinario = cbCUOrdinario;
    }
    public Boolean isCbCUOrdinario() {
        return cbCUOrdinario;
    }

    public void setCbInfoContrib(Boolean cbInfoContrib) {
        this.cbInfoContrib = cbInfoContrib;
    }
    public Boolean isCbInfoContrib() {
        return cbInfoContrib;
    }

    public void setCbEscludiStampa(Boolean cbEscludiStampa) {
        this.cbEscludiStampa = cbEscludiStampa;
    }
    public Boolean isCbEscludiStampa() {
        return cbEscludiStampa;
    }

    public void setRgpAppCU(String rgpAppCU) {
        this.rgpAppCU = rgpAppCU;
    }
    public String getRgpAppCU() {
        return rgpAppCU;
    }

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

	public void setNomeReport(String nomeReport) {
		this.nomeReport = nomeReport;
	}
	public String getNomeReport() {
		return nomeReport;
	}
	/**
	 * Unlike the other five flags, this one is read with a get prefix instead of is, so callers
	 * must use getCbEscludiXMille.
	 */
	public Boolean getCbEscludiXMille() {
		return cbEscludiXMille;
	}
	public void setCbEscludiXMille(Boolean cbEscludiXMille) {
		this.cbEscludiXMille = cbEscludiXMille;
	}
}
