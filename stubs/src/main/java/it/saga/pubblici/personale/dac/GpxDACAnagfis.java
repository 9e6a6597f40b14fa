/* Stand-in for the backend library it.saga.*: entity GpxDACAnagfis, the fiscal data of a person for a year, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACAnagfis extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;
    private Integer qtaAnno;
    private Boolean flgAddsospese;
    private String codCuCasiPart;
    private String codBonusDL6614;
    private Double prcAliqfissacom;
    private Boolean flgAliqfissacom;
    private Double prcAliqfissareg;
    private Boolean flgAliqfissareg;
    private Integer qtaMeseinaddacc;
    private Integer qtaRateaddacc;
    private Boolean flgRatestdacc;
    private Integer qtaMeseinadd;
    private Integer qtaRateadd;
    private Boolean flgRatestd;
    private String codTipoaddmat;
    private Boolean flgFamnumrapporto;
    private Double prcFamnumerose;
    private Boolean flgFamnumerose;
    private Boolean flgDetrfamanno;
    private String codDetrminperiod;
    private Double impImponpresunto;
    private Double impSpesebadante;
    private Boolean flgSumdetr12;
    private Boolean flgSumdetr13;
    private Boolean flgSumirpef;
    private Double impReddult;
    private Double impIrpefanno2;
    private Double impIrpefanno1;
    private Double prcAliqfissa;
    private Boolean flgAliqfissa;
    private String codTipocalpr;
    @Temporal(TemporalType.DATE)
    private Date dtaInizioded;
    @Temporal(TemporalType.DATE)
    private Date dtaFineded;

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
        this.persona = persona;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public Boolean getFlgAddsospese() {
        return flgAddsospese;
    }

    public void setFlgAddsospese(Boolean flgAddsospese) {
        this.flgAddsospese = flgAddsospese;
    }

    public String getCodCuCasiPart() {
        return codCuCasiPart;
    }

    public void setCodCuCasiPart(String codCuCasiPart) {
        this.codCuCasiPart = codCuCasiPart;
    }

    public String getCodBonusDL6614() {
        return codBonusDL6614;
    }

    public void setCodBonusDL6614(String codBonusDL6614) {
        this.codBonusDL6614 = codBonusDL6614;
    }

    public Double getPrcAliqfissacom() {
        return prcAliqfissacom;
    }

    public void setPrcAliqfissacom(Double prcAliqfissacom) {
        this.prcAliqfissacom = prcAliqfissacom;
    }

    public Boolean getFlgAliqfissacom() {
        return flgAliqfissacom;
    }

    public void setFlgAliqfissacom(Boolean flgAliqfissacom) {
        this.flgAliqfissacom = flgAliqfissacom;
    }

    public Double getPrcAliqfissareg() {
        return prcAliqfissareg;
    }

    public void setPrcAliqfissareg(Double prcAliqfissareg) {
        this.prcAliqfissareg = prcAliqfissareg;
    }

    public Boolean getFlgAliqfissareg() {
        return flgAliqfissareg;
    }

    public void setFlgAliqfissareg(Boolean flgAliqfissareg) {
        this.flgAliqfissareg = flgAliqfissareg;
    }

    public Integer getQtaMeseinaddacc() {
        return qtaMeseinaddacc;
    }

    public void setQtaMeseinaddacc(Integer qtaMeseinaddacc) {
        this.qtaMeseinaddacc = qtaMeseinaddacc;
    }

    public Integer getQtaRateaddacc() {
        return qtaRateaddacc;
    }

    public void setQtaRateaddacc(Integer qtaRateaddacc) {
        this.qtaRateaddacc = qtaRateaddacc;
    }

    public Boolean getFlgRatestdacc() {
        return flgRatestdacc;
    }

    public void setFlgRatestdacc(Boolean flgRatestdacc) {
        this.flgRatestdacc = flgRatestdacc;
    }

    public Integer getQtaMeseinadd() {
        return qtaMeseinadd;
    }

    public void setQtaMeseinadd(Integer qtaMeseinadd) {
        this.qtaMeseinadd = qtaMeseinadd;
    }

    public Integer getQtaRateadd() {
        return qtaRateadd;
    }

    public void setQtaRateadd(Integer qtaRateadd) {
        this.qtaRateadd = qtaRateadd;
    }

    public Boolean getFlgRatestd() {
        return flgRatestd;
    }

    public void setFlgRatestd(Boolean flgRatestd) {
        this.flgRatestd = flgRatestd;
    }

    public String getCodTipoaddmat() {
        return codTipoaddmat;
    }

    public void setCodTipoaddmat(String codTipoaddmat) {
        this.codTipoaddmat = codTipoaddmat;
    }

    public Boolean getFlgFamnumrapporto() {
        return flgFamnumrapporto;
    }

    public void setFlgFamnumrapporto(Boolean flgFamnumrapporto) {
        this.flgFamnumrapporto = flgFamnumrapporto;
    }

    public Double getPrcFamnumerose() {
        return prcFamnumerose;
    }

    public void setPrcFamnumerose(Double prcFamnumerose) {
        this.prcFamnumerose = prcFamnumerose;
    }

    public Boolean getFlgFamnumerose() {
        return flgFamnumerose;
    }

    public void setFlgFamnumerose(Boolean flgFamnumerose) {
        this.flgFamnumerose = flgFamnumerose;
    }

    public Boolean getFlgDetrfamanno() {
        return flgDetrfamanno;
    }

    public void setFlgDetrfamanno(Boolean flgDetrfamanno) {
        this.flgDetrfamanno = flgDetrfamanno;
    }

    public String getCodDetrminperiod() {
        return codDetrminperiod;
    }

    public void setCodDetrminperiod(String codDetrminperiod) {
        this.codDetrminperiod = codDetrminperiod;
    }

    public Double getImpImponpresunto() {
        return impImponpresunto;
    }

    public void setImpImponpresunto(Double impImponpresunto) {
        this.impImponpresunto = impImponpresunto;
    }

    public Double getImpSpesebadante() {
        return impSpesebadante;
    }

    public void setImpSpesebadante(Double impSpesebadante) {
        this.impSpesebadante = impSpesebadante;
    }

    public Boolean getFlgSumdetr12() {
        return flgSumdetr12;
    }

    public void setFlgSumdetr12(Boolean flgSumdetr12) {
        this.flgSumdetr12 = flgSumdetr12;
    }

    public Boolean getFlgSumdetr13() {
        return flgSumdetr13;
    }

    public void setFlgSumdetr13(Boolean flgSumdetr13) {
        this.flgSumdetr13 = flgSumdetr13;
    }

    public Boolean getFlgSumirpef() {
        return flgSumirpef;
    }

    public void setFlgSumirpef(Boolean flgSumirpef) {
        this.flgSumirpef = flgSumirpef;
    }

    public Double getImpReddult() {
        return impReddult;
    }

    public void setImpReddult(Double impReddult) {
        this.impReddult = impReddult;
    }

    public Double getImpIrpefanno2() {
        return impIrpefanno2;
    }

    public void setImpIrpefanno2(Double impIrpefanno2) {
        this.impIrpefanno2 = impIrpefanno2;
    }

    public Double getImpIrpefanno1() {
        return impIrpefanno1;
    }

    public void setImpIrpefanno1(Double impIrpefanno1) {
        this.impIrpefanno1 = impIrpefanno1;
    }

    public Double getPrcAliqfissa() {
        return prcAliqfissa;
    }

    public void setPrcAliqfissa(Double prcAliqfissa) {
        this.prcAliqfissa = prcAliqfissa;
    }

    public Boolean getFlgAliqfissa() {
        return flgAliqfissa;
    }

    public void setFlgAliqfissa(Boolean flgAliqfissa) {
        this.flgAliqfissa = flgAliqfissa;
    }

    public String getCodTipocalpr() {
        return codTipocalpr;
    }

    public void setCodTipocalpr(String codTipocalpr) {
        this.codTipocalpr = codTipocalpr;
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

    /** The entity as its callers show it: its person and year. */
    @Override
    public String toString() {
        return persona + " " + qtaAnno;
    }
}
