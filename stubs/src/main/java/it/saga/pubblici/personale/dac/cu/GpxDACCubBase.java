/* Stand-in for the backend library it.saga.*: the fields that the part B (tax data) of the 2020, 2021 and 2022 single certifications (CU) share. */
package it.saga.pubblici.personale.dac.cu;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class GpxDACCubBase extends CdtDACLogBaseClass {

    private Double imp531;
    private Double imp532;
    private Double imp533;
    private Double imp534;
    private Double imp535;
    private String cfs641;
    private Boolean flg642;
    private Boolean flg643;
    private Double prcFamnum;
    private Double imp761;
    private Double imp762;
    private Double imp763;
    private Double imp764;
    private Double imp765;
    private Double imp766;
    private Double imp771;
    private Double imp772;
    private Double imp773;
    private Double imp774;
    private Double imp775;
    private Double imp036;
    private Double imp035;
    private Double imp034;
    private Double imp033;
    private Double imp032;
    private Double imp031;
    private Double imp030;
    private Double imp029;
    private Double imp028;
    private Double imp027;
    private Double imp026;
    private Double imp025;
    private Double imp024;
    private Double imp023;
    private Double imp022;
    private Double imp021;
    private String cod011;
    private Boolean flg010;
    private Date dta009;
    private Date dta008;
    private Integer qta007;
    private Integer qta006;
    private Double imp005;
    private Double imp004;
    private Double imp003;
    private Double imp002;
    private Double imp001;
    private String cod051;
    private Boolean flg052;
    private String cod054;
    private String cod055;
    private Double imp061;
    private Double imp062;
    private Double imp063;
    private Double imp064;
    private Double imp071;
    private Double imp072;
    private Double imp073;
    private Double imp074;
    private String cod075;
    private Double imp081;
    private Double imp082;
    private Double imp083;
    private Double imp084;
    private String cod085;
    private Double imp091;
    private Double imp092;
    private Double imp093;
    private Double imp094;
    private Double imp101;
    private Double imp102;
    private Double imp111;
    private Double imp112;
    private Double imp121;
    private Double imp122;
    private Boolean flg123;
    private Double imp124;
    private String cod125;
    private Double imp126;
    private Double imp127;
    private Boolean flg128;
    private Double imp131;
    private Double imp132;
    private Double imp133;
    private Double imp141;
    private Double imp142;
    private Double imp143;
    private Double imp151;
    private Double imp152;
    private Double imp153;
    private Double imp161;
    private Double imp162;
    private Double imp163;
    private Double imp164;
    private Double imp165;
    private Double imp166;
    private Double imp261;
    private Double imp262;
    private Double imp263;
    private Double imp264;
    private Double imp271;
    private Double imp272;
    private Double imp273;
    private Double imp274;
    private String cod275;
    private Double imp281;
    private Double imp282;
    private Double imp283;
    private Double imp284;
    private String cod285;
    private Double imp291;
    private Double imp292;
    private Double imp293;
    private Double imp294;
    private Double imp301;
    private Double imp302;
    private Double imp311;
    private Double imp312;
    private Double imp321;
    private Double imp322;
    private Boolean flg323;
    private Double imp324;
    private String cod325;
    private Double imp326;
    private Double imp327;
    private Boolean flg328;
    private Double imp331;
    private Double imp332;
    private Double imp333;
    private Double imp361;
    private Double imp362;
    private Double imp363;
    private Double imp364;
    private Double imp365;
    private Double imp366;
    private Double imp367;
    private Double imp368;
    private Double imp369;
    private Double imp370;
    private Double imp371;
    private Double imp372;
    private Double imp373;
    private Double imp374;
    private Double imp381;
    private Double imp382;
    private Double imp392;
    private Double imp393;
    private Double imp394;
    private Double imp383;
    private Double imp384;
    private Double imp385;
    private Double imp431;
    private Double imp438;
    private Double imp439;
    private Double imp440;
    private Double imp441;
    private Double imp442;
    private Boolean flg444;
    private Double imp455;
    private Double imp456;
    private Double imp457;
    private Integer qta458;
    private Double imp459;
    private Integer qta461;
    private String cod462;
    private Double imp463;
    private String cod464;
    private Double imp465;
    private String cod466;
    private Double imp467;
    private Double imp468;
    private Double imp469;
    private Double imp470;
    private Double imp471;
    private Boolean flg472;
    private String cod473;
    private Double imp474;

    public Double getImp531() {
        return imp531;
    }

    public void setImp531(Double imp531) {
        this.imp531 = imp531;
    }

    public Double getImp532() {
        return imp532;
    }

    public void setImp532(Double imp532) {
        this.imp532 = imp532;
    }

    public Double getImp533() {
        return imp533;
    }

    public void setImp533(Double imp533) {
        this.imp533 = imp533;
    }

    public Double getImp534() {
        return imp534;
    }

    public void setImp534(Double imp534) {
        this.imp534 = imp534;
    }

    public Double getImp535() {
        return imp535;
    }

    public void setImp535(Double imp535) {
        this.imp535 = imp535;
    }

    public String getCfs641() {
        return cfs641;
    }

    public void setCfs641(String cfs641) {
        this.cfs641 = cfs641;
    }

    public Boolean getFlg642() {
        return flg642;
    }

    public void setFlg642(Boolean flg642) {
        this.flg642 = flg642;
    }

    public Boolean getFlg643() {
        return flg643;
    }

    public void setFlg643(Boolean flg643) {
        this.flg643 = flg643;
    }

    public Double getPrcFamnum() {
        return prcFamnum;
    }

    public void setPrcFamnum(Double prcFamnum) {
        this.prcFamnum = prcFamnum;
    }

    public Double getImp761() {
        return imp761;
    }

    public void setImp761(Double imp761) {
        this.imp761 = imp761;
    }

    public Double getImp762() {
        return imp762;
    }

    public void setImp762(Double imp762) {
        this.imp762 = imp762;
    }

    public Double getImp763() {
        return imp763;
    }

    public void setImp763(Double imp763) {
        this.imp763 = imp763;
    }

    public Double getImp764() {
        return imp764;
    }

    public void setImp764(Double imp764) {
        this.imp764 = imp764;
    }

    public Double getImp765() {
        return imp765;
    }

    public void setImp765(Double imp765) {
        this.imp765 = imp765;
    }

    public Double getImp766() {
        return imp766;
    }

    public void setImp766(Double imp766) {
        this.imp766 = imp766;
    }

    public Double getImp771() {
        return imp771;
    }

    public void setImp771(Double imp771) {
        this.imp771 = imp771;
    }

    public Double getImp772() {
        return imp772;
    }

    public void setImp772(Double imp772) {
        this.imp772 = imp772;
    }

    public Double getImp773() {
        return imp773;
    }

    public void setImp773(Double imp773) {
        this.imp773 = imp773;
    }

    public Double getImp774() {
        return imp774;
    }

    public void setImp774(Double imp774) {
        this.imp774 = imp774;
    }

    public Double getImp775() {
        return imp775;
    }

    public void setImp775(Double imp775) {
        this.imp775 = imp775;
    }

    public Double getImp036() {
        return imp036;
    }

    public void setImp036(Double imp036) {
        this.imp036 = imp036;
    }

    public Double getImp035() {
        return imp035;
    }

    public void setImp035(Double imp035) {
        this.imp035 = imp035;
    }

    public Double getImp034() {
        return imp034;
    }

    public void setImp034(Double imp034) {
        this.imp034 = imp034;
    }

    public Double getImp033() {
        return imp033;
    }

    public void setImp033(Double imp033) {
        this.imp033 = imp033;
    }

    public Double getImp032() {
        return imp032;
    }

    public void setImp032(Double imp032) {
        this.imp032 = imp032;
    }

    public Double getImp031() {
        return imp031;
    }

    public void setImp031(Double imp031) {
        this.imp031 = imp031;
    }

    public Double getImp030() {
        return imp030;
    }

    public void setImp030(Double imp030) {
        this.imp030 = imp030;
    }

    public Double getImp029() {
        return imp029;
    }

    public void setImp029(Double imp029) {
        this.imp029 = imp029;
    }

    public Double getImp028() {
        return imp028;
    }

    public void setImp028(Double imp028) {
        this.imp028 = imp028;
    }

    public Double getImp027() {
        return imp027;
    }

    public void setImp027(Double imp027) {
        this.imp027 = imp027;
    }

    public Double getImp026() {
        return imp026;
    }

    public void setImp026(Double imp026) {
        this.imp026 = imp026;
    }

    public Double getImp025() {
        return imp025;
    }

    public void setImp025(Double imp025) {
        this.imp025 = imp025;
    }

    public Double getImp024() {
        return imp024;
    }

    public void setImp024(Double imp024) {
        this.imp024 = imp024;
    }

    public Double getImp023() {
        return imp023;
    }

    public void setImp023(Double imp023) {
        this.imp023 = imp023;
    }

    public Double getImp022() {
        return imp022;
    }

    public void setImp022(Double imp022) {
        this.imp022 = imp022;
    }

    public Double getImp021() {
        return imp021;
    }

    public void setImp021(Double imp021) {
        this.imp021 = imp021;
    }

    public String getCod011() {
        return cod011;
    }

    public void setCod011(String cod011) {
        this.cod011 = cod011;
    }

    public Boolean getFlg010() {
        return flg010;
    }

    public void setFlg010(Boolean flg010) {
        this.flg010 = flg010;
    }

    public Date getDta009() {
        return dta009;
    }

    public void setDta009(Date dta009) {
        this.dta009 = dta009;
    }

    public Date getDta008() {
        return dta008;
    }

    public void setDta008(Date dta008) {
        this.dta008 = dta008;
    }

    public Integer getQta007() {
        return qta007;
    }

    public void setQta007(Integer qta007) {
        this.qta007 = qta007;
    }

    public Integer getQta006() {
        return qta006;
    }

    public void setQta006(Integer qta006) {
        this.qta006 = qta006;
    }

    public Double getImp005() {
        return imp005;
    }

    public void setImp005(Double imp005) {
        this.imp005 = imp005;
    }

    public Double getImp004() {
        return imp004;
    }

    public void setImp004(Double imp004) {
        this.imp004 = imp004;
    }

    public Double getImp003() {
        return imp003;
    }

    public void setImp003(Double imp003) {
        this.imp003 = imp003;
    }

    public Double getImp002() {
        return imp002;
    }

    public void setImp002(Double imp002) {
        this.imp002 = imp002;
    }

    public Double getImp001() {
        return imp001;
    }

    public void setImp001(Double imp001) {
        this.imp001 = imp001;
    }

    public String getCod051() {
        return cod051;
    }

    public void setCod051(String cod051) {
        this.cod051 = cod051;
    }

    public Boolean getFlg052() {
        return flg052;
    }

    public void setFlg052(Boolean flg052) {
        this.flg052 = flg052;
    }

    public String getCod054() {
        return cod054;
    }

    public void setCod054(String cod054) {
        this.cod054 = cod054;
    }

    public String getCod055() {
        return cod055;
    }

    public void setCod055(String cod055) {
        this.cod055 = cod055;
    }

    public Double getImp061() {
        return imp061;
    }

    public void setImp061(Double imp061) {
        this.imp061 = imp061;
    }

    public Double getImp062() {
        return imp062;
    }

    public void setImp062(Double imp062) {
        this.imp062 = imp062;
    }

    public Double getImp063() {
        return imp063;
    }

    public void setImp063(Double imp063) {
        this.imp063 = imp063;
    }

    public Double getImp064() {
        return imp064;
    }

    public void setImp064(Double imp064) {
        this.imp064 = imp064;
    }

    public Double getImp071() {
        return imp071;
    }

    public void setImp071(Double imp071) {
        this.imp071 = imp071;
    }

    public Double getImp072() {
        return imp072;
    }

    public void setImp072(Double imp072) {
        this.imp072 = imp072;
    }

    public Double getImp073() {
        return imp073;
    }

    public void setImp073(Double imp073) {
        this.imp073 = imp073;
    }

    public Double getImp074() {
        return imp074;
    }

    public void setImp074(Double imp074) {
        this.imp074 = imp074;
    }

    public String getCod075() {
        return cod075;
    }

    public void setCod075(String cod075) {
        this.cod075 = cod075;
    }

    public Double getImp081() {
        return imp081;
    }

    public void setImp081(Double imp081) {
        this.imp081 = imp081;
    }

    public Double getImp082() {
        return imp082;
    }

    public void setImp082(Double imp082) {
        this.imp082 = imp082;
    }

    public Double getImp083() {
        return imp083;
    }

    public void setImp083(Double imp083) {
        this.imp083 = imp083;
    }

    public Double getImp084() {
        return imp084;
    }

    public void setImp084(Double imp084) {
        this.imp084 = imp084;
    }

    public String getCod085() {
        return cod085;
    }

    public void setCod085(String cod085) {
        this.cod085 = cod085;
    }

    public Double getImp091() {
        return imp091;
    }

    public void setImp091(Double imp091) {
        this.imp091 = imp091;
    }

    public Double getImp092() {
        return imp092;
    }

    public void setImp092(Double imp092) {
        this.imp092 = imp092;
    }

    public Double getImp093() {
        return imp093;
    }

    public void setImp093(Double imp093) {
        this.imp093 = imp093;
    }

    public Double getImp094() {
        return imp094;
    }

    public void setImp094(Double imp094) {
        this.imp094 = imp094;
    }

    public Double getImp101() {
        return imp101;
    }

    public void setImp101(Double imp101) {
        this.imp101 = imp101;
    }

    public Double getImp102() {
        return imp102;
    }

    public void setImp102(Double imp102) {
        this.imp102 = imp102;
    }

    public Double getImp111() {
        return imp111;
    }

    public void setImp111(Double imp111) {
        this.imp111 = imp111;
    }

    public Double getImp112() {
        return imp112;
    }

    public void setImp112(Double imp112) {
        this.imp112 = imp112;
    }

    public Double getImp121() {
        return imp121;
    }

    public void setImp121(Double imp121) {
        this.imp121 = imp121;
    }

    public Double getImp122() {
        return imp122;
    }

    public void setImp122(Double imp122) {
        this.imp122 = imp122;
    }

    public Boolean getFlg123() {
        return flg123;
    }

    public void setFlg123(Boolean flg123) {
        this.flg123 = flg123;
    }

    public Double getImp124() {
        return imp124;
    }

    public void setImp124(Double imp124) {
        this.imp124 = imp124;
    }

    public String getCod125() {
        return cod125;
    }

    public void setCod125(String cod125) {
        this.cod125 = cod125;
    }

    public Double getImp126() {
        return imp126;
    }

    public void setImp126(Double imp126) {
        this.imp126 = imp126;
    }

    public Double getImp127() {
        return imp127;
    }

    public void setImp127(Double imp127) {
        this.imp127 = imp127;
    }

    public Boolean getFlg128() {
        return flg128;
    }

    public void setFlg128(Boolean flg128) {
        this.flg128 = flg128;
    }

    public Double getImp131() {
        return imp131;
    }

    public void setImp131(Double imp131) {
        this.imp131 = imp131;
    }

    public Double getImp132() {
        return imp132;
    }

    public void setImp132(Double imp132) {
        this.imp132 = imp132;
    }

    public Double getImp133() {
        return imp133;
    }

    public void setImp133(Double imp133) {
        this.imp133 = imp133;
    }

    public Double getImp141() {
        return imp141;
    }

    public void setImp141(Double imp141) {
        this.imp141 = imp141;
    }

    public Double getImp142() {
        return imp142;
    }

    public void setImp142(Double imp142) {
        this.imp142 = imp142;
    }

    public Double getImp143() {
        return imp143;
    }

    public void setImp143(Double imp143) {
        this.imp143 = imp143;
    }

    public Double getImp151() {
        return imp151;
    }

    public void setImp151(Double imp151) {
        this.imp151 = imp151;
    }

    public Double getImp152() {
        return imp152;
    }

    public void setImp152(Double imp152) {
        this.imp152 = imp152;
    }

    public Double getImp153() {
        return imp153;
    }

    public void setImp153(Double imp153) {
        this.imp153 = imp153;
    }

    public Double getImp161() {
        return imp161;
    }

    public void setImp161(Double imp161) {
        this.imp161 = imp161;
    }

    public Double getImp162() {
        return imp162;
    }

    public void setImp162(Double imp162) {
        this.imp162 = imp162;
    }

    public Double getImp163() {
        return imp163;
    }

    public void setImp163(Double imp163) {
        this.imp163 = imp163;
    }

    public Double getImp164() {
        return imp164;
    }

    public void setImp164(Double imp164) {
        this.imp164 = imp164;
    }

    public Double getImp165() {
        return imp165;
    }

    public void setImp165(Double imp165) {
        this.imp165 = imp165;
    }

    public Double getImp166() {
        return imp166;
    }

    public void setImp166(Double imp166) {
        this.imp166 = imp166;
    }

    public Double getImp261() {
        return imp261;
    }

    public void setImp261(Double imp261) {
        this.imp261 = imp261;
    }

    public Double getImp262() {
        return imp262;
    }

    public void setImp262(Double imp262) {
        this.imp262 = imp262;
    }

    public Double getImp263() {
        return imp263;
    }

    public void setImp263(Double imp263) {
        this.imp263 = imp263;
    }

    public Double getImp264() {
        return imp264;
    }

    public void setImp264(Double imp264) {
        this.imp264 = imp264;
    }

    public Double getImp271() {
        return imp271;
    }

    public void setImp271(Double imp271) {
        this.imp271 = imp271;
    }

    public Double getImp272() {
        return imp272;
    }

    public void setImp272(Double imp272) {
        this.imp272 = imp272;
    }

    public Double getImp273() {
        return imp273;
    }

    public void setImp273(Double imp273) {
        this.imp273 = imp273;
    }

    public Double getImp274() {
        return imp274;
    }

    public void setImp274(Double imp274) {
        this.imp274 = imp274;
    }

    public String getCod275() {
        return cod275;
    }

    public void setCod275(String cod275) {
        this.cod275 = cod275;
    }

    public Double getImp281() {
        return imp281;
    }

    public void setImp281(Double imp281) {
        this.imp281 = imp281;
    }

    public Double getImp282() {
        return imp282;
    }

    public void setImp282(Double imp282) {
        this.imp282 = imp282;
    }

    public Double getImp283() {
        return imp283;
    }

    public void setImp283(Double imp283) {
        this.imp283 = imp283;
    }

    public Double getImp284() {
        return imp284;
    }

    public void setImp284(Double imp284) {
        this.imp284 = imp284;
    }

    public String getCod285() {
        return cod285;
    }

    public void setCod285(String cod285) {
        this.cod285 = cod285;
    }

    public Double getImp291() {
        return imp291;
    }

    public void setImp291(Double imp291) {
        this.imp291 = imp291;
    }

    public Double getImp292() {
        return imp292;
    }

    public void setImp292(Double imp292) {
        this.imp292 = imp292;
    }

    public Double getImp293() {
        return imp293;
    }

    public void setImp293(Double imp293) {
        this.imp293 = imp293;
    }

    public Double getImp294() {
        return imp294;
    }

    public void setImp294(Double imp294) {
        this.imp294 = imp294;
    }

    public Double getImp301() {
        return imp301;
    }

    public void setImp301(Double imp301) {
        this.imp301 = imp301;
    }

    public Double getImp302() {
        return imp302;
    }

    public void setImp302(Double imp302) {
        this.imp302 = imp302;
    }

    public Double getImp311() {
        return imp311;
    }

    public void setImp311(Double imp311) {
        this.imp311 = imp311;
    }

    public Double getImp312() {
        return imp312;
    }

    public void setImp312(Double imp312) {
        this.imp312 = imp312;
    }

    public Double getImp321() {
        return imp321;
    }

    public void setImp321(Double imp321) {
        this.imp321 = imp321;
    }

    public Double getImp322() {
        return imp322;
    }

    public void setImp322(Double imp322) {
        this.imp322 = imp322;
    }

    public Boolean getFlg323() {
        return flg323;
    }

    public void setFlg323(Boolean flg323) {
        this.flg323 = flg323;
    }

    public Double getImp324() {
        return imp324;
    }

    public void setImp324(Double imp324) {
        this.imp324 = imp324;
    }

    public String getCod325() {
        return cod325;
    }

    public void setCod325(String cod325) {
        this.cod325 = cod325;
    }

    public Double getImp326() {
        return imp326;
    }

    public void setImp326(Double imp326) {
        this.imp326 = imp326;
    }

    public Double getImp327() {
        return imp327;
    }

    public void setImp327(Double imp327) {
        this.imp327 = imp327;
    }

    public Boolean getFlg328() {
        return flg328;
    }

    public void setFlg328(Boolean flg328) {
        this.flg328 = flg328;
    }

    public Double getImp331() {
        return imp331;
    }

    public void setImp331(Double imp331) {
        this.imp331 = imp331;
    }

    public Double getImp332() {
        return imp332;
    }

    public void setImp332(Double imp332) {
        this.imp332 = imp332;
    }

    public Double getImp333() {
        return imp333;
    }

    public void setImp333(Double imp333) {
        this.imp333 = imp333;
    }

    public Double getImp361() {
        return imp361;
    }

    public void setImp361(Double imp361) {
        this.imp361 = imp361;
    }

    public Double getImp362() {
        return imp362;
    }

    public void setImp362(Double imp362) {
        this.imp362 = imp362;
    }

    public Double getImp363() {
        return imp363;
    }

    public void setImp363(Double imp363) {
        this.imp363 = imp363;
    }

    public Double getImp364() {
        return imp364;
    }

    public void setImp364(Double imp364) {
        this.imp364 = imp364;
    }

    public Double getImp365() {
        return imp365;
    }

    public void setImp365(Double imp365) {
        this.imp365 = imp365;
    }

    public Double getImp366() {
        return imp366;
    }

    public void setImp366(Double imp366) {
        this.imp366 = imp366;
    }

    public Double getImp367() {
        return imp367;
    }

    public void setImp367(Double imp367) {
        this.imp367 = imp367;
    }

    public Double getImp368() {
        return imp368;
    }

    public void setImp368(Double imp368) {
        this.imp368 = imp368;
    }

    public Double getImp369() {
        return imp369;
    }

    public void setImp369(Double imp369) {
        this.imp369 = imp369;
    }

    public Double getImp370() {
        return imp370;
    }

    public void setImp370(Double imp370) {
        this.imp370 = imp370;
    }

    public Double getImp371() {
        return imp371;
    }

    public void setImp371(Double imp371) {
        this.imp371 = imp371;
    }

    public Double getImp372() {
        return imp372;
    }

    public void setImp372(Double imp372) {
        this.imp372 = imp372;
    }

    public Double getImp373() {
        return imp373;
    }

    public void setImp373(Double imp373) {
        this.imp373 = imp373;
    }

    public Double getImp374() {
        return imp374;
    }

    public void setImp374(Double imp374) {
        this.imp374 = imp374;
    }

    public Double getImp381() {
        return imp381;
    }

    public void setImp381(Double imp381) {
        this.imp381 = imp381;
    }

    public Double getImp382() {
        return imp382;
    }

    public void setImp382(Double imp382) {
        this.imp382 = imp382;
    }

    public Double getImp392() {
        return imp392;
    }

    public void setImp392(Double imp392) {
        this.imp392 = imp392;
    }

    public Double getImp393() {
        return imp393;
    }

    public void setImp393(Double imp393) {
        this.imp393 = imp393;
    }

    public Double getImp394() {
        return imp394;
    }

    public void setImp394(Double imp394) {
        this.imp394 = imp394;
    }

    public Double getImp383() {
        return imp383;
    }

    public void setImp383(Double imp383) {
        this.imp383 = imp383;
    }

    public Double getImp384() {
        return imp384;
    }

    public void setImp384(Double imp384) {
        this.imp384 = imp384;
    }

    public Double getImp385() {
        return imp385;
    }

    public void setImp385(Double imp385) {
        this.imp385 = imp385;
    }

    public Double getImp431() {
        return imp431;
    }

    public void setImp431(Double imp431) {
        this.imp431 = imp431;
    }

    public Double getImp438() {
        return imp438;
    }

    public void setImp438(Double imp438) {
        this.imp438 = imp438;
    }

    public Double getImp439() {
        return imp439;
    }

    public void setImp439(Double imp439) {
        this.imp439 = imp439;
    }

    public Double getImp440() {
        return imp440;
    }

    public void setImp440(Double imp440) {
        this.imp440 = imp440;
    }

    public Double getImp441() {
        return imp441;
    }

    public void setImp441(Double imp441) {
        this.imp441 = imp441;
    }

    public Double getImp442() {
        return imp442;
    }

    public void setImp442(Double imp442) {
        this.imp442 = imp442;
    }

    public Boolean getFlg444() {
        return flg444;
    }

    public void setFlg444(Boolean flg444) {
        this.flg444 = flg444;
    }

    public Double getImp455() {
        return imp455;
    }

    public void setImp455(Double imp455) {
        this.imp455 = imp455;
    }

    public Double getImp456() {
        return imp456;
    }

    public void setImp456(Double imp456) {
        this.imp456 = imp456;
    }

    public Double getImp457() {
        return imp457;
    }

    public void setImp457(Double imp457) {
        this.imp457 = imp457;
    }

    public Integer getQta458() {
        return qta458;
    }

    public void setQta458(Integer qta458) {
        this.qta458 = qta458;
    }

    public Double getImp459() {
        return imp459;
    }

    public void setImp459(Double imp459) {
        this.imp459 = imp459;
    }

    public Integer getQta461() {
        return qta461;
    }

    public void setQta461(Integer qta461) {
        this.qta461 = qta461;
    }

    public String getCod462() {
        return cod462;
    }

    public void setCod462(String cod462) {
        this.cod462 = cod462;
    }

    public Double getImp463() {
        return imp463;
    }

    public void setImp463(Double imp463) {
        this.imp463 = imp463;
    }

    public String getCod464() {
        return cod464;
    }

    public void setCod464(String cod464) {
        this.cod464 = cod464;
    }

    public Double getImp465() {
        return imp465;
    }

    public void setImp465(Double imp465) {
        this.imp465 = imp465;
    }

    public String getCod466() {
        return cod466;
    }

    public void setCod466(String cod466) {
        this.cod466 = cod466;
    }

    public Double getImp467() {
        return imp467;
    }

    public void setImp467(Double imp467) {
        this.imp467 = imp467;
    }

    public Double getImp468() {
        return imp468;
    }

    public void setImp468(Double imp468) {
        this.imp468 = imp468;
    }

    public Double getImp469() {
        return imp469;
    }

    public void setImp469(Double imp469) {
        this.imp469 = imp469;
    }

    public Double getImp470() {
        return imp470;
    }

    public void setImp470(Double imp470) {
        this.imp470 = imp470;
    }

    public Double getImp471() {
        return imp471;
    }

    public void setImp471(Double imp471) {
        this.imp471 = imp471;
    }

    public Boolean getFlg472() {
        return flg472;
    }

    public void setFlg472(Boolean flg472) {
        this.flg472 = flg472;
    }

    public String getCod473() {
        return cod473;
    }

    public void setCod473(String cod473) {
        this.cod473 = cod473;
    }

    public Double getImp474() {
        return imp474;
    }

    public void setImp474(Double imp474) {
        this.imp474 = imp474;
    }
}
