/* Stand-in for the backend library it.saga.*: the fields that the GpxDACCubcodnota entities of the part B of the 2020, 2021 and 2022 single certifications (CU) share. */
package it.saga.pubblici.personale.dac.cu;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class GpxDACCubcodnotaBase extends CdtDACLogBaseClass {

    private String cod001;
    private String cod002;
    private String cod003;
    private String cod004;
    private String cod005;
    private String cod006;
    private String cod007;
    private String cod008;
    private String cod009;
    private String cod010;
    private String cod011;
    private String cod012;
    private String cod013;
    private String cod014;
    private String cod015;
    private String cod016;
    private String cod017;
    private String cod018;
    private String cod019;
    private String cod020;
    private String cod021;
    private String cod022;
    private String cod023;
    private String cod024;
    private String cod025;
    private String cod026;
    private String cod027;
    private String cod028;
    private String cod029;
    private String cod030;
    private String cod031;
    private String cod032;
    private String cod033;
    private String cod034;
    private String cod035;
    private String cod036;
    private String cod037;
    private String cod038;
    private String cod039;
    private String cod040;
    private String cod041;
    private String cod042;
    private String cod043;
    private String cod053;
    private String cod052;
    private String cod051;
    private String cod050;
    private String cod049;
    private String cod048;
    private String cod047;
    private String cod046;
    private String cod045;
    private String cod044;

    public String getCod001() {
        return cod001;
    }

    public void setCod001(String cod001) {
        this.cod001 = cod001;
    }

    public String getCod002() {
        return cod002;
    }

    public void setCod002(String cod002) {
        this.cod002 = cod002;
    }

    public String getCod003() {
        return cod003;
    }

    public void setCod003(String cod003) {
        this.cod003 = cod003;
    }

    public String getCod004() {
        return cod004;
    }

    public void setCod004(String cod004) {
        this.cod004 = cod004;
    }

    public String getCod005() {
        return cod005;
    }

    public void setCod005(String cod005) {
        this.cod005 = cod005;
    }

    public String getCod006() {
        return cod006;
    }

    public void setCod006(String cod006) {
        this.cod006 = cod006;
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

    public String getCod011() {
        return cod011;
    }

    public void setCod011(String cod011) {
        this.cod011 = cod011;
    }

    public String getCod012() {
        return cod012;
    }

    public void setCod012(String cod012) {
        this.cod012 = cod012;
    }

    public String getCod013() {
        return cod013;
    }

    public void setCod013(String cod013) {
        this.cod013 = cod013;
    }

    public String getCod014() {
        return cod014;
    }

    public void setCod014(String cod014) {
        this.cod014 = cod014;
    }

    public String getCod015() {
        return cod015;
    }

    public void setCod015(String cod015) {
        this.cod015 = cod015;
    }

    public String getCod016() {
        return cod016;
    }

    public void setCod016(String cod016) {
        this.cod016 = cod016;
    }

    public String getCod017() {
        return cod017;
    }

    public void setCod017(String cod017) {
        this.cod017 = cod017;
    }

    public String getCod018() {
        return cod018;
    }

    public void setCod018(String cod018) {
        this.cod018 = cod018;
    }

    public String getCod019() {
        return cod019;
    }

    public void setCod019(String cod019) {
        this.cod019 = cod019;
    }

    public String getCod020() {
        return cod020;
    }

    public void setCod020(String cod020) {
        this.cod020 = cod020;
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

    public String getCod023() {
        return cod023;
    }

    public void setCod023(String cod023) {
        this.cod023 = cod023;
    }

    public String getCod024() {
        return cod024;
    }

    public void setCod024(String cod024) {
        this.cod024 = cod024;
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

    public String getCod027() {
        return cod027;
    }

    public void setCod027(String cod027) {
        this.cod027 = cod027;
    }

    public String getCod028() {
        return cod028;
    }

    public void setCod028(String cod028) {
        this.cod028 = cod028;
    }

    public String getCod029() {
        return cod029;
    }

    public void setCod029(String cod029) {
        this.cod029 = cod029;
    }

    public String getCod030() {
        return cod030;
    }

    public void setCod030(String cod030) {
        this.cod030 = cod030;
    }

    public String getCod031() {
        return cod031;
    }

    public void setCod031(String cod031) {
        this.cod031 = cod031;
    }

    public String getCod032() {
        return cod032;
    }

    public void setCod032(String cod032) {
        this.cod032 = cod032;
    }

    public String getCod033() {
        return cod033;
    }

    public void setCod033(String cod033) {
        this.cod033 = cod033;
    }

    public String getCod034() {
        return cod034;
    }

    public void setCod034(String cod034) {
        this.cod034 = cod034;
    }

    public String getCod035() {
        return cod035;
    }

    public void setCod035(String cod035) {
        this.cod035 = cod035;
    }

    public String getCod036() {
        return cod036;
    }

    public void setCod036(String cod036) {
        this.cod036 = cod036;
    }

    public String getCod037() {
        return cod037;
    }

    public void setCod037(String cod037) {
        this.cod037 = cod037;
    }

    public String getCod038() {
        return cod038;
    }

    public void setCod038(String cod038) {
        this.cod038 = cod038;
    }

    public String getCod039() {
        return cod039;
    }

    public void setCod039(String cod039) {
        this.cod039 = cod039;
    }

    public String getCod040() {
        return cod040;
    }

    public void setCod040(String cod040) {
        this.cod040 = cod040;
    }

    public String getCod041() {
        return cod041;
    }

    public void setCod041(String cod041) {
        this.cod041 = cod041;
    }

    public String getCod042() {
        return cod042;
    }

    public void setCod042(String cod042) {
        this.cod042 = cod042;
    }

    public String getCod043() {
        return cod043;
    }

    public void setCod043(String cod043) {
        this.cod043 = cod043;
    }

    public String getCod053() {
        return cod053;
    }

    public void setCod053(String cod053) {
        this.cod053 = cod053;
    }

    public String getCod052() {
        return cod052;
    }

    public void setCod052(String cod052) {
        this.cod052 = cod052;
    }

    public String getCod051() {
        return cod051;
    }

    public void setCod051(String cod051) {
        this.cod051 = cod051;
    }

    public String getCod050() {
        return cod050;
    }

    public void setCod050(String cod050) {
        this.cod050 = cod050;
    }

    public String getCod049() {
        return cod049;
    }

    public void setCod049(String cod049) {
        this.cod049 = cod049;
    }

    public String getCod048() {
        return cod048;
    }

    public void setCod048(String cod048) {
        this.cod048 = cod048;
    }

    public String getCod047() {
        return cod047;
    }

    public void setCod047(String cod047) {
        this.cod047 = cod047;
    }

    public String getCod046() {
        return cod046;
    }

    public void setCod046(String cod046) {
        this.cod046 = cod046;
    }

    public String getCod045() {
        return cod045;
    }

    public void setCod045(String cod045) {
        this.cod045 = cod045;
    }

    public String getCod044() {
        return cod044;
    }

    public void setCod044(String cod044) {
        this.cod044 = cod044;
    }
}
