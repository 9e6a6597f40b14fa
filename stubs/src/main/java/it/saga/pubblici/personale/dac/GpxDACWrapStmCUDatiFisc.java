/* Stand-in for the backend library it.saga.*: a row of the CU's tax data of a person, its front page and its part B, per entity and year (a view). */
package it.saga.pubblici.personale.dac;

import it.saga.pubblici.personale.dac.cu.GpxDACCubBase;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class GpxDACWrapStmCUDatiFisc extends GpxDACCubBase {

    private String appPrefix;
    private Integer qtaAnno;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    private String cfs001;
    private String des002;
    private String des003;
    private String cod004;
    @Temporal(TemporalType.DATE)
    private Date dta005;
    private String des006;
    private String cod007;
    private String cod008;
    private String cod009;
    private String cod010;
    private String cod011Cua;
    private String des020;
    private String cod021;
    private String cod022;
    private String des023;
    private String des024;
    private String cod025;
    private String cod026;
    private String des027;
    private Boolean flgProvvisorio;
    private Boolean flgBloccato;
    private Integer qtaAnnoestraz;
    private Double imp012;
    private Double imp375;
    private Double imp376;
    private String cod390;
    private Double imp391;
    private Double imp395;
    private Double imp475;
    private Double imp476;
    private Boolean flg478;
    private Double imp479;
    private Double imp480;
    private Double imp421;
    private Double imp422;
    private Double imp423;
    private Double imp481;
    private Double imp482;
    private Double imp483;
    private Double imp496;
    private Double imp497;
    private Double imp498;
    private Double imp499;
    private Double imp500;
    private Double imp501;
    private Double imp511;
    private Double imp512;
    private Double imp513;
    private Double imp514;
    private Double imp515;
    private Double imp516;
    private String cod519;
    private Double imp801;
    private Double imp802;
    private Double imp803;
    private Double imp804;
    private Double imp805;
    private Double imp806;
    private Double imp807;
    private Double prc808;
    private Double imp809;
    private Double imp810;
    private Double imp811;
    private Double imp812;
    private Double imp813;
    private Long idAnagunica;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public String getCfs001() {
        return cfs001;
    }

    public void setCfs001(String cfs001) {
        this.cfs001 = cfs001;
    }

    public String getDes002() {
        return des002;
    }

    public void setDes002(String des002) {
        this.des002 = des002;
    }

    public String getDes003() {
        return des003;
    }

    public void setDes003(String des003) {
        this.des003 = des003;
    }

    public String getCod004() {
        return cod004;
    }

    public void setCod004(String cod004) {
        this.cod004 = cod004;
    }

    public Date getDta005() {
        return dta005;
    }

    public void setDta005(Date dta005) {
        this.dta005 = dta005;
    }

    public String getDes006() {
        return des006;
    }

    public void setDes006(String des006) {
        this.des006 = des006;
    }

    public String getCod007() {
        return cod007;
    }

    public void setCod007(String cod007) {
        this.cod007 = cod007;
    }

    public String getCod008() {
        return cod008;
    }

    public void setCod008(String cod008) {
        this.cod008 = cod008;
    }

    public String getCod009() {
        return cod009;
    }

    public void setCod009(String cod009) {
        this.cod009 = cod009;
    }

    public String getCod010() {
        return cod010;
    }

    public void setCod010(String cod010) {
        this.cod010 = cod010;
    }

    public String getCod011Cua() {
        return cod011Cua;
    }

    public void setCod011Cua(String cod011Cua) {
        this.cod011Cua = cod011Cua;
    }

    public String getDes020() {
        return des020;
    }

    public void setDes020(String des020) {
        this.des020 = des020;
    }

    public String getCod021() {
        return cod021;
    }

    public void setCod021(String cod021) {
        this.cod021 = cod021;
    }

    public String getCod022() {
        return cod022;
    }

    public void setCod022(String cod022) {
        this.cod022 = cod022;
    }

    public String getDes023() {
        return des023;
    }

    public void setDes023(String des023) {
        this.des023 = des023;
    }

    public String getDes024() {
        return des024;
    }

    public void setDes024(String des024) {
        this.des024 = des024;
    }

    public String getCod025() {
        return cod025;
    }

    public void setCod025(String cod025) {
        this.cod025 = cod025;
    }

    public String getCod026() {
        return cod026;
    }

    public void setCod026(String cod026) {
        this.cod026 = cod026;
    }

    public String getDes027() {
        return des027;
    }

    public void setDes027(String des027) {
        this.des027 = des027;
    }

    public Boolean getFlgProvvisorio() {
        return flgProvvisorio;
    }

    public void setFlgProvvisorio(Boolean flgProvvisorio) {
        this.flgProvvisorio = flgProvvisorio;
    }

    public Boolean getFlgBloccato() {
        return flgBloccato;
    }

    public void setFlgBloccato(Boolean flgBloccato) {
        this.flgBloccato = flgBloccato;
    }

    public Integer getQtaAnnoestraz() {
        return qtaAnnoestraz;
    }

    public void setQtaAnnoestraz(Integer qtaAnnoestraz) {
        this.qtaAnnoestraz = qtaAnnoestraz;
    }

    public Double getImp012() {
        return imp012;
    }

    public void setImp012(Double imp012) {
        this.imp012 = imp012;
    }

    public Double getImp375() {
        return imp375;
    }

    public void setImp375(Double imp375) {
        this.imp375 = imp375;
    }

    public Double getImp376() {
        return imp376;
    }

    public void setImp376(Double imp376) {
        this.imp376 = imp376;
    }

    public String getCod390() {
        return cod390;
    }

    public void setCod390(String cod390) {
        this.cod390 = cod390;
    }

    public Double getImp391() {
        return imp391;
    }

    public void setImp391(Double imp391) {
        this.imp391 = imp391;
    }

    public Double getImp395() {
        return imp395;
    }

    public void setImp395(Double imp395) {
        this.imp395 = imp395;
    }

    public Double getImp475() {
        return imp475;
    }

    public void setImp475(Double imp475) {
        this.imp475 = imp475;
    }

    public Double getImp476() {
        return imp476;
    }

    public void setImp476(Double imp476) {
        this.imp476 = imp476;
    }

    public Boolean getFlg478() {
        return flg478;
    }

    public void setFlg478(Boolean flg478) {
        this.flg478 = flg478;
    }

    public Double getImp479() {
        return imp479;
    }

    public void setImp479(Double imp479) {
        this.imp479 = imp479;
    }

    public Double getImp480() {
        return imp480;
    }

    public void setImp480(Double imp480) {
        this.imp480 = imp480;
    }

    public Double getImp421() {
        return imp421;
    }

    public void setImp421(Double imp421) {
        this.imp421 = imp421;
    }

    public Double getImp422() {
        return imp422;
    }

    public void setImp422(Double imp422) {
        this.imp422 = imp422;
    }

    public Double getImp423() {
        return imp423;
    }

    public void setImp423(Double imp423) {
        this.imp423 = imp423;
    }

    public Double getImp481() {
        return imp481;
    }

    public void setImp481(Double imp481) {
        this.imp481 = imp481;
    }

    public Double getImp482() {
        return imp482;
    }

    public void setImp482(Double imp482) {
        this.imp482 = imp482;
    }

    public Double getImp483() {
        return imp483;
    }

    public void setImp483(Double imp483) {
        this.imp483 = imp483;
    }

    public Double getImp496() {
        return imp496;
    }

    public void setImp496(Double imp496) {
        this.imp496 = imp496;
    }

    public Double getImp497() {
        return imp497;
    }

    public void setImp497(Double imp497) {
        this.imp497 = imp497;
    }

    public Double getImp498() {
        return imp498;
    }

    public void setImp498(Double imp498) {
        this.imp498 = imp498;
    }

    public Double getImp499() {
        return imp499;
    }

    public void setImp499(Double imp499) {
        this.imp499 = imp499;
    }

    public Double getImp500() {
        return imp500;
    }

    public void setImp500(Double imp500) {
        this.imp500 = imp500;
    }

    public Double getImp501() {
        return imp501;
    }

    public void setImp501(Double imp501) {
        this.imp501 = imp501;
    }

    public Double getImp511() {
        return imp511;
    }

    public void setImp511(Double imp511) {
        this.imp511 = imp511;
    }

    public Double getImp512() {
        return imp512;
    }

    public void setImp512(Double imp512) {
        this.imp512 = imp512;
    }

    public Double getImp513() {
        return imp513;
    }

    public void setImp513(Double imp513) {
        this.imp513 = imp513;
    }

    public Double getImp514() {
        return imp514;
    }

    public void setImp514(Double imp514) {
        this.imp514 = imp514;
    }

    public Double getImp515() {
        return imp515;
    }

    public void setImp515(Double imp515) {
        this.imp515 = imp515;
    }

    public Double getImp516() {
        return imp516;
    }

    public void setImp516(Double imp516) {
        this.imp516 = imp516;
    }

    public String getCod519() {
        return cod519;
    }

    public void setCod519(String cod519) {
        this.cod519 = cod519;
    }

    public Double getImp801() {
        return imp801;
    }

    public void setImp801(Double imp801) {
        this.imp801 = imp801;
    }

    public Double getImp802() {
        return imp802;
    }

    public void setImp802(Double imp802) {
        this.imp802 = imp802;
    }

    public Double getImp803() {
        return imp803;
    }

    public void setImp803(Double imp803) {
        this.imp803 = imp803;
    }

    public Double getImp804() {
        return imp804;
    }

    public void setImp804(Double imp804) {
        this.imp804 = imp804;
    }

    public Double getImp805() {
        return imp805;
    }

    public void setImp805(Double imp805) {
        this.imp805 = imp805;
    }

    public Double getImp806() {
        return imp806;
    }

    public void setImp806(Double imp806) {
        this.imp806 = imp806;
    }

    public Double getImp807() {
        return imp807;
    }

    public void setImp807(Double imp807) {
        this.imp807 = imp807;
    }

    public Double getPrc808() {
        return prc808;
    }

    public void setPrc808(Double prc808) {
        this.prc808 = prc808;
    }

    public Double getImp809() {
        return imp809;
    }

    public void setImp809(Double imp809) {
        this.imp809 = imp809;
    }

    public Double getImp810() {
        return imp810;
    }

    public void setImp810(Double imp810) {
        this.imp810 = imp810;
    }

    public Double getImp811() {
        return imp811;
    }

    public void setImp811(Double imp811) {
        this.imp811 = imp811;
    }

    public Double getImp812() {
        return imp812;
    }

    public void setImp812(Double imp812) {
        this.imp812 = imp812;
    }

    public Double getImp813() {
        return imp813;
    }

    public void setImp813(Double imp813) {
        this.imp813 = imp813;
    }

    public Long getIdAnagunica() {
        return idAnagunica;
    }

    public void setIdAnagunica(Long idAnagunica) {
        this.idAnagunica = idAnagunica;
    }
}
