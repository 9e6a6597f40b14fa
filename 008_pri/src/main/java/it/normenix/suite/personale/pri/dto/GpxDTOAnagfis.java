/*
 * Holds a large flat set of properties on top of CdtDTOLogBase with no computation: every setter
 * assigns its argument and every getter returns the field. Several properties come in pairs of a
 * Boolean flag and a Double: flgAliqfissa with prcAliqfissa, flgAliqfissacom with prcAliqfissacom,
 * flgAliqfissareg with prcAliqfissareg, and flgFamnumerose with prcFamnumerose. The class does not
 * tie the two halves of a pair together, so whatever reads them decides how a set value with a
 * false or null flag is treated. The Date pair dtaInizioded and dtaFineded is stored without any
 * ordering check.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class GpxDTOAnagfis extends CdtDTOLogBase {
    
    /**
     * flgAddsospese, like every Boolean here, is boxed, so null, TRUE and FALSE are three distinct
     * states. Unboxing an unset flag throws NullPointerException.
     */
    private Boolean flgAddsospese;
    
    /**
     * codCuCasiPart and codBonusDL6614 are free Strings; the class enforces no length, format or
     * allowed set of codes.
     */
    private String codCuCasiPart;
    
    private String codBonusDL6614;
    
    /**
     * prcAliqfissacom is stored as given and setting it does not set flgAliqfissacom, so a caller
     * that wants both must call both setters.
     */
    private Double prcAliqfissacom;
    
    private Boolean flgAliqfissacom;
    
    /**
     * prcAliqfissareg and flgAliqfissareg are split the same way as prcAliqfissacom and
     * flgAliqfissacom: the Double and its flag are set independently.
     */
    private Double prcAliqfissareg;
    
    private Boolean flgAliqfissareg;
    
    /**
     * qtaMeseinaddacc and qtaRateaddacc are Integers with no range check. For example, 13 or -1
     * would be stored and returned unchanged, so the caller does any validation.
     */
    private Integer qtaMeseinaddacc;
    
    private Integer qtaRateaddacc;
    
    /**
     * flgRatestdacc is set independently of qtaMeseinaddacc and qtaRateaddacc. A TRUE flag
     * alongside explicit counts is accepted here and left for whatever reads the record to
     * resolve.
     */
    private Boolean flgRatestdacc;
    
    /**
     * qtaMeseinadd, qtaRateadd and flgRatestd repeat the three-field layout above without the acc
     * suffix, and the two groups share no state.
     */
    private Integer qtaMeseinadd;
    
    private Integer qtaRateadd;
    
    private Boolean flgRatestd;
    
    private String codTipoaddmat;
    
    /**
     * flgFamnumrapporto, prcFamnumerose and flgFamnumerose are three independent fields; none is
     * derived from another.
     */
    private Boolean flgFamnumrapporto;
    
    private Double prcFamnumerose;
    
    private Boolean flgFamnumerose;
    
    private Boolean flgDetrfamanno;
    
    private String codDetrminperiod;
    
    /**
     * impImponpresunto, impSpesebadante, impReddult, impIrpefanno1 and impIrpefanno2 are binary
     * Double values. A sum such as 0.1 + 0.2 comes back as 0.30000000000000004, so exact equality
     * tests on them can fail.
     */
    private Double impImponpresunto;
    
    private Double impSpesebadante;
    
    /**
     * flgSumdetr12, flgSumdetr13 and flgSumirpef are separate flags with no mutual exclusion; any
     * combination, including all null, is accepted.
     */
    private Boolean flgSumdetr12;
    
    private Boolean flgSumdetr13;
    
    private Boolean flgSumirpef;
    
    private Double impReddult;
    
    private Double impIrpefanno2;
    
    private Double impIrpefanno1;
    
    private Double prcAliqfissa;
    
    private Boolean flgAliqfissa;
    
    private String codTipocalpr;
    
    private Integer qtaAnno;
    
    /**
     * persona, detrded and statoded are CdtDTOPkLite references stored as passed, so the object
     * handed to a setter is the same one a later getter returns.
     */
    private CdtDTOPkLite persona;
    
    private CdtDTOPkLite detrded;
    
    private CdtDTOPkLite statoded;
    
    /**
     * dtaInizioded and dtaFineded are java.util.Date references kept as given. No check orders
     * them, and mutating the caller's Date after the set changes what the getter returns.
     */
    private Date dtaInizioded;
    private Date dtaFineded;
    
    public void setFlgAddsospese(Boolean flgAddsospese) {
        this.flgAddsospese = flgAddsospese;
    }

    public Boolean getFlgAddsospese() {
        return flgAddsospese;
    }

    public void setCodCuCasiPart(String codCuCasiPart) {
        this.codCuCasiPart = codCuCasiPart;
    }

    public String getCodCuCasiPart() {
        return codCuCasiPart;
    }

    public void setCodBonusDL6614(String codBonusDL6614) {
        this.codBonusDL6614 = codBonusDL6614;
    }

    public String getCodBonusDL6614() {
        return codBonusDL6614;
    }

    public void setPrcAliqfissacom(Double prcAliqfissacom) {
        this.prcAliqfissacom = prcAliqfissacom;
    }

    public Double getPrcAliqfissacom() {
        return prcAliqfissacom;
    }

    public void setFlgAliqfissacom(Boolean flgAliqfissacom) {
        this.flgAliqfissacom = flgAliqfissacom;
    }

    public Boolean getFlgAliqfissacom() {
        return flgAliqfissacom;
    }

    public void setPrcAliqfissareg(Double prcAliqfissareg) {
        this.prcAliqfissareg = prcAliqfissareg;
    }

    public Double getPrcAliqfissareg() {
        return prcAliqfissareg;
    }

    public void setFlgAliqfissareg(Boolean flgAliqfissareg) {
        this.flgAliqfissareg = flgAliqfissareg;
    }

    public Boolean getFlgAliqfissareg() {
        return flgAliqfissareg;
    }

    public void setQtaMeseinaddacc(Integer qtaMeseinaddacc) {
        this.qtaMeseinaddacc = qtaMeseinaddacc;
    }

    public Integer getQtaMeseinaddacc() {
        return qtaMeseinaddacc;
    }

    public void setQtaRateaddacc(Integer qtaRateaddacc) {
        this.qtaRateaddacc = qtaRateaddacc;
    }

    public Integer getQtaRateaddacc() {
        return qtaRateaddacc;
    }

    public void setFlgRatestdacc(Boolean flgRatestdacc) {
        this.flgRatestdacc = flgRatestdacc;
    }

    public Boolean getFlgRatestdacc() {
        return flgRatestdacc;
    }

    public void setQtaMeseinadd(Integer qtaMeseinadd) {
        this.qtaMeseinadd = qtaMeseinadd;
    }

    public Integer getQtaMeseinadd() {
        return qtaMeseinadd;
    }

    public void setQtaRateadd(Integer qtaRateadd) {
        this.qtaRateadd = qtaRateadd;
    }

    public Integer getQtaRateadd() {
        return qtaRateadd;
    }

    public void setFlgRatestd(Boolean flgRatestd) {
        this.flgRatestd = flgRatestd;
    }

    public Boolean getFlgRatestd() {
        return flgRatestd;
    }

    public void setCodTipoaddmat(String codTipoaddmat) {
        this.codTipoaddmat = codTipoaddmat;
    }

    public String getCodTipoaddmat() {
        return codTipoaddmat;
    }

    public void setFlgFamnumrapporto(Boolean flgFamnumrapporto) {
        this.flgFamnumrapporto = flgFamnumrapporto;
    }

    public Boolean getFlgFamnumrapporto() {
        return flgFamnumrapporto;
    }

    public void setPrcFamnumerose(Double prcFamnumerose) {
        this.prcFamnumerose = prcFamnumerose;
    }

    public Double getPrcFamnumerose() {
        return prcFamnumerose;
    }

    public void setFlgFamnumerose(Boolean flgFamnumerose) {
        this.flgFamnumerose = flgFamnumerose;
    }

    public Boolean getFlgFamnumerose() {
        return flgFamnumerose;
    }

    public void setFlgDetrfamanno(Boolean flgDetrfamanno) {
        this.flgDetrfamanno = flgDetrfamanno;
    }

    public Boolean getFlgDetrfamanno() {
        return flgDetrfamanno;
    }

    public void setCodDetrminperiod(String codDetrminperiod) {
        this.codDetrminperiod = codDetrminperiod;
    }

    public String getCodDetrminperiod() {
        return codDetrminperiod;
    }

    public void setImpImponpresunto(Double impImponpresunto) {
        this.impImponpresunto = impImponpresunto;
    }

    public Double getImpImponpresunto() {
        return impImponpresunto;
    }

    public void setImpSpesebadante(Double impSpesebadante) {
        this.impSpesebadante = impSpesebadante;
    }

    public Double getImpSpesebadante() {
        return impSpesebadante;
    }

    public void setFlgSumdetr12(Boolean flgSumdetr12) {
        this.flgSumdetr12 = flgSumdetr12;
    }

    public Boolean getFlgSumdetr12() {
        return flgSumdetr12;
    }

    public void setFlgSumdetr13(Boolean flgSumdetr13) {
        this.flgSumdetr13 = flgSumdetr13;
    }

    public Boolean getFlgSumdetr13() {
        return flgSumdetr13;
    }

    public void setFlgSumirpef(Boolean flgSumirpef) {
        this.flgSumirpef = flgSumirpef;
    }

    public Boolean getFlgSumirpef() {
        return flgSumirpef;
    }

    public void setImpReddult(Double impReddult) {
        this.impReddult = impReddult;
    }

    public Double getImpReddult() {
        return impReddult;
    }

    public void setImpIrpefanno2(Double impIrpefanno2) {
        this.impIrpefanno2 = impIrpefanno2;
    }

    public Double getImpIrpefanno2() {
        return impIrpefanno2;
    }

    public void setImpIrpefanno1(Double impIrpefanno1) {
        this.impIrpefanno1 = impIrpefanno1;
    }

    public Double getImpIrpefanno1() {
        return impIrpefanno1;
    }

    public void setPrcAliqfissa(Double prcAliqfissa) {
        this.prcAliqfissa = prcAliqfissa;
    }

    public Double getPrcAliqfissa() {
        return prcAliqfissa;
    }

    public void setFlgAliqfissa(Boolean flgAliqfissa) {
        this.flgAliqfissa = flgAliqfissa;
    }

    public Boolean getFlgAliqfissa() {
        return flgAliqfissa;
    }

    public void setCodTipocalpr(String codTipocalpr) {
        this.codTipocalpr = codTipocalpr;
    }

    public String getCodTipocalpr() {
        return codTipocalpr;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setPersona(CdtDTOPkLite persona) {
        this.persona = persona;
    }

    public CdtDTOPkLite getPersona() {
        return persona;
    }

    public void setDetrded(CdtDTOPkLite detrded) {
        this.detrded = detrded;
    }

    public CdtDTOPkLite getDetrded() {
        return detrded;
    }

	public CdtDTOPkLite getStatoded() {
		return statoded;
	}

	public void setStatoded(CdtDTOPkLite statoded) {
		this.statoded = statoded;
	}

	public Date getDtaInizioded() {
		return dtaInizioded;
	}

	public void setDtaInizioded(Date dtaInizioded) {
		this.dtaInizioded = dtaInizioded;
	}

	public Date getDtaFineded() {
		return dtaFineded;
	}

	public void setDtaFineded(Date dtaFineded) {
		this.dtaFineded = dtaFineded;
	}

}
