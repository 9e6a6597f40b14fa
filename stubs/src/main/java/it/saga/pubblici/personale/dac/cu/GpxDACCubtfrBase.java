/* Stand-in for the backend library it.saga.*: the severance pay (TFR) section of the part B of a single certification (CU): the fields that the models of every year share. */
package it.saga.pubblici.personale.dac.cu;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@MappedSuperclass
public abstract class GpxDACCubtfrBase extends CdtDACLogBaseClass {

    private Double imp920;
    private Double imp914;
    private Double imp913;
    private String cfs915;
    private String cod912;
    private Double imp911;
    private Double imp910;
    private Double imp909;
    private Double imp908;
    private Double imp907;
    private Double imp906;
    private Double imp905;
    private Double imp904;
    private Double imp903;
    private Double imp902;
    private Double imp901;
    private Double imp900;
    private Double imp899;
    private Double imp898;
    private Double imp894;
    private Double imp893;
    private Double imp892;
    private Double imp890;
    private Double imp888;
    private Double imp886;
    private Double imp884;
    private Double imp882;
    private Double imp878;
    private Double imp876;
    private Double imp871;
    private Double imp869;
    private Double imp868;
    private Double imp866;
    private Double imp862;
    private Double imp861;
    private Double imp851;
    private Double imp849;
    private Double imp848;
    private Double imp846;
    private Double imp844;
    private Double imp840;
    private Double imp839;
    private Double imp832;
    private Double imp830;
    private Double imp828;
    private Double imp824;
    private Double imp816;
    private Double imp813;
    private Double imp812;
    private Double imp811;
    private Double imp810;
    private Double imp809;
    private Double imp807;
    private Double imp806;
    private Double imp805;
    private Double imp804;
    private Double imp803;
    private Double imp802;
    private Double imp801;
    private Integer cod883mm;
    private Integer cod883aa;
    private Integer cod875mm;
    private Integer cod875aa;
    private Integer qta865;
    private Integer qta864;
    private Integer cod859mm;
    private Integer cod859aa;
    private Integer cod858mm;
    private Integer cod858aa;
    private Integer cod857mm;
    private Integer cod857aa;
    private Integer qta843;
    private Integer qta842;
    private Integer cod837mm;
    private Integer cod837aa;
    private Integer cod836mm;
    private Integer cod836aa;
    private Integer cod835mm;
    private Integer cod835aa;
    private Integer qta827;
    private Integer qta826;
    private Integer cod822mm;
    private Integer cod822aa;
    private Integer cod821mm;
    private Integer cod821aa;
    private Integer cod820mm;
    private Integer cod820aa;
    private Integer qta817;
    private String cod897b;
    private String cod896b;
    private String cod887;
    private String cod885;
    private String cod881;
    private String cod879;
    private String cod877;
    private String cod874;
    private String cod872;
    private String cod870;
    private String cod867;
    private String cod863;
    private String cod852;
    private String cod850;
    private String cod845;
    private String cod841;
    private String cod833;
    private String cod831;
    private String cod829;
    private String cod825;
    private Double prc897a;
    private Double prc896a;
    private Double prc891;
    private Double prc860;
    private Double prc847;
    private Double prc838;
    private Double prc823;
    private Double prc808;
    private Boolean flg895;
    private Boolean flg889;
    private Boolean flg855;
    private Boolean flg854;
    private Boolean flg818;
    private String cfs880;
    private String cfs873;
    private String cfs856;
    private String cfs853;
    private String cfs834;
    private String cfs819;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dta815;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dta814;

    public Double getImp920() {
        return imp920;
    }

    public void setImp920(Double imp920) {
        this.imp920 = imp920;
    }

    public Double getImp914() {
        return imp914;
    }

    public void setImp914(Double imp914) {
        this.imp914 = imp914;
    }

    public Double getImp913() {
        return imp913;
    }

    public void setImp913(Double imp913) {
        this.imp913 = imp913;
    }

    public String getCfs915() {
        return cfs915;
    }

    public void setCfs915(String cfs915) {
        this.cfs915 = cfs915;
    }

    public String getCod912() {
        return cod912;
    }

    public void setCod912(String cod912) {
        this.cod912 = cod912;
    }

    public Double getImp911() {
        return imp911;
    }

    public void setImp911(Double imp911) {
        this.imp911 = imp911;
    }

    public Double getImp910() {
        return imp910;
    }

    public void setImp910(Double imp910) {
        this.imp910 = imp910;
    }

    public Double getImp909() {
        return imp909;
    }

    public void setImp909(Double imp909) {
        this.imp909 = imp909;
    }

    public Double getImp908() {
        return imp908;
    }

    public void setImp908(Double imp908) {
        this.imp908 = imp908;
    }

    public Double getImp907() {
        return imp907;
    }

    public void setImp907(Double imp907) {
        this.imp907 = imp907;
    }

    public Double getImp906() {
        return imp906;
    }

    public void setImp906(Double imp906) {
        this.imp906 = imp906;
    }

    public Double getImp905() {
        return imp905;
    }

    public void setImp905(Double imp905) {
        this.imp905 = imp905;
    }

    public Double getImp904() {
        return imp904;
    }

    public void setImp904(Double imp904) {
        this.imp904 = imp904;
    }

    public Double getImp903() {
        return imp903;
    }

    public void setImp903(Double imp903) {
        this.imp903 = imp903;
    }

    public Double getImp902() {
        return imp902;
    }

    public void setImp902(Double imp902) {
        this.imp902 = imp902;
    }

    public Double getImp901() {
        return imp901;
    }

    public void setImp901(Double imp901) {
        this.imp901 = imp901;
    }

    public Double getImp900() {
        return imp900;
    }

    public void setImp900(Double imp900) {
        this.imp900 = imp900;
    }

    public Double getImp899() {
        return imp899;
    }

    public void setImp899(Double imp899) {
        this.imp899 = imp899;
    }

    public Double getImp898() {
        return imp898;
    }

    public void setImp898(Double imp898) {
        this.imp898 = imp898;
    }

    public Double getImp894() {
        return imp894;
    }

    public void setImp894(Double imp894) {
        this.imp894 = imp894;
    }

    public Double getImp893() {
        return imp893;
    }

    public void setImp893(Double imp893) {
        this.imp893 = imp893;
    }

    public Double getImp892() {
        return imp892;
    }

    public void setImp892(Double imp892) {
        this.imp892 = imp892;
    }

    public Double getImp890() {
        return imp890;
    }

    public void setImp890(Double imp890) {
        this.imp890 = imp890;
    }

    public Double getImp888() {
        return imp888;
    }

    public void setImp888(Double imp888) {
        this.imp888 = imp888;
    }

    public Double getImp886() {
        return imp886;
    }

    public void setImp886(Double imp886) {
        this.imp886 = imp886;
    }

    public Double getImp884() {
        return imp884;
    }

    public void setImp884(Double imp884) {
        this.imp884 = imp884;
    }

    public Double getImp882() {
        return imp882;
    }

    public void setImp882(Double imp882) {
        this.imp882 = imp882;
    }

    public Double getImp878() {
        return imp878;
    }

    public void setImp878(Double imp878) {
        this.imp878 = imp878;
    }

    public Double getImp876() {
        return imp876;
    }

    public void setImp876(Double imp876) {
        this.imp876 = imp876;
    }

    public Double getImp871() {
        return imp871;
    }

    public void setImp871(Double imp871) {
        this.imp871 = imp871;
    }

    public Double getImp869() {
        return imp869;
    }

    public void setImp869(Double imp869) {
        this.imp869 = imp869;
    }

    public Double getImp868() {
        return imp868;
    }

    public void setImp868(Double imp868) {
        this.imp868 = imp868;
    }

    public Double getImp866() {
        return imp866;
    }

    public void setImp866(Double imp866) {
        this.imp866 = imp866;
    }

    public Double getImp862() {
        return imp862;
    }

    public void setImp862(Double imp862) {
        this.imp862 = imp862;
    }

    public Double getImp861() {
        return imp861;
    }

    public void setImp861(Double imp861) {
        this.imp861 = imp861;
    }

    public Double getImp851() {
        return imp851;
    }

    public void setImp851(Double imp851) {
        this.imp851 = imp851;
    }

    public Double getImp849() {
        return imp849;
    }

    public void setImp849(Double imp849) {
        this.imp849 = imp849;
    }

    public Double getImp848() {
        return imp848;
    }

    public void setImp848(Double imp848) {
        this.imp848 = imp848;
    }

    public Double getImp846() {
        return imp846;
    }

    public void setImp846(Double imp846) {
        this.imp846 = imp846;
    }

    public Double getImp844() {
        return imp844;
    }

    public void setImp844(Double imp844) {
        this.imp844 = imp844;
    }

    public Double getImp840() {
        return imp840;
    }

    public void setImp840(Double imp840) {
        this.imp840 = imp840;
    }

    public Double getImp839() {
        return imp839;
    }

    public void setImp839(Double imp839) {
        this.imp839 = imp839;
    }

    public Double getImp832() {
        return imp832;
    }

    public void setImp832(Double imp832) {
        this.imp832 = imp832;
    }

    public Double getImp830() {
        return imp830;
    }

    public void setImp830(Double imp830) {
        this.imp830 = imp830;
    }

    public Double getImp828() {
        return imp828;
    }

    public void setImp828(Double imp828) {
        this.imp828 = imp828;
    }

    public Double getImp824() {
        return imp824;
    }

    public void setImp824(Double imp824) {
        this.imp824 = imp824;
    }

    public Double getImp816() {
        return imp816;
    }

    public void setImp816(Double imp816) {
        this.imp816 = imp816;
    }

    public Double getImp813() {
        return imp813;
    }

    public void setImp813(Double imp813) {
        this.imp813 = imp813;
    }

    public Double getImp812() {
        return imp812;
    }

    public void setImp812(Double imp812) {
        this.imp812 = imp812;
    }

    public Double getImp811() {
        return imp811;
    }

    public void setImp811(Double imp811) {
        this.imp811 = imp811;
    }

    public Double getImp810() {
        return imp810;
    }

    public void setImp810(Double imp810) {
        this.imp810 = imp810;
    }

    public Double getImp809() {
        return imp809;
    }

    public void setImp809(Double imp809) {
        this.imp809 = imp809;
    }

    public Double getImp807() {
        return imp807;
    }

    public void setImp807(Double imp807) {
        this.imp807 = imp807;
    }

    public Double getImp806() {
        return imp806;
    }

    public void setImp806(Double imp806) {
        this.imp806 = imp806;
    }

    public Double getImp805() {
        return imp805;
    }

    public void setImp805(Double imp805) {
        this.imp805 = imp805;
    }

    public Double getImp804() {
        return imp804;
    }

    public void setImp804(Double imp804) {
        this.imp804 = imp804;
    }

    public Double getImp803() {
        return imp803;
    }

    public void setImp803(Double imp803) {
        this.imp803 = imp803;
    }

    public Double getImp802() {
        return imp802;
    }

    public void setImp802(Double imp802) {
        this.imp802 = imp802;
    }

    public Double getImp801() {
        return imp801;
    }

    public void setImp801(Double imp801) {
        this.imp801 = imp801;
    }

    public Integer getCod883mm() {
        return cod883mm;
    }

    public void setCod883mm(Integer cod883mm) {
        this.cod883mm = cod883mm;
    }

    public Integer getCod883aa() {
        return cod883aa;
    }

    public void setCod883aa(Integer cod883aa) {
        this.cod883aa = cod883aa;
    }

    public Integer getCod875mm() {
        return cod875mm;
    }

    public void setCod875mm(Integer cod875mm) {
        this.cod875mm = cod875mm;
    }

    public Integer getCod875aa() {
        return cod875aa;
    }

    public void setCod875aa(Integer cod875aa) {
        this.cod875aa = cod875aa;
    }

    public Integer getQta865() {
        return qta865;
    }

    public void setQta865(Integer qta865) {
        this.qta865 = qta865;
    }

    public Integer getQta864() {
        return qta864;
    }

    public void setQta864(Integer qta864) {
        this.qta864 = qta864;
    }

    public Integer getCod859mm() {
        return cod859mm;
    }

    public void setCod859mm(Integer cod859mm) {
        this.cod859mm = cod859mm;
    }

    public Integer getCod859aa() {
        return cod859aa;
    }

    public void setCod859aa(Integer cod859aa) {
        this.cod859aa = cod859aa;
    }

    public Integer getCod858mm() {
        return cod858mm;
    }

    public void setCod858mm(Integer cod858mm) {
        this.cod858mm = cod858mm;
    }

    public Integer getCod858aa() {
        return cod858aa;
    }

    public void setCod858aa(Integer cod858aa) {
        this.cod858aa = cod858aa;
    }

    public Integer getCod857mm() {
        return cod857mm;
    }

    public void setCod857mm(Integer cod857mm) {
        this.cod857mm = cod857mm;
    }

    public Integer getCod857aa() {
        return cod857aa;
    }

    public void setCod857aa(Integer cod857aa) {
        this.cod857aa = cod857aa;
    }

    public Integer getQta843() {
        return qta843;
    }

    public void setQta843(Integer qta843) {
        this.qta843 = qta843;
    }

    public Integer getQta842() {
        return qta842;
    }

    public void setQta842(Integer qta842) {
        this.qta842 = qta842;
    }

    public Integer getCod837mm() {
        return cod837mm;
    }

    public void setCod837mm(Integer cod837mm) {
        this.cod837mm = cod837mm;
    }

    public Integer getCod837aa() {
        return cod837aa;
    }

    public void setCod837aa(Integer cod837aa) {
        this.cod837aa = cod837aa;
    }

    public Integer getCod836mm() {
        return cod836mm;
    }

    public void setCod836mm(Integer cod836mm) {
        this.cod836mm = cod836mm;
    }

    public Integer getCod836aa() {
        return cod836aa;
    }

    public void setCod836aa(Integer cod836aa) {
        this.cod836aa = cod836aa;
    }

    public Integer getCod835mm() {
        return cod835mm;
    }

    public void setCod835mm(Integer cod835mm) {
        this.cod835mm = cod835mm;
    }

    public Integer getCod835aa() {
        return cod835aa;
    }

    public void setCod835aa(Integer cod835aa) {
        this.cod835aa = cod835aa;
    }

    public Integer getQta827() {
        return qta827;
    }

    public void setQta827(Integer qta827) {
        this.qta827 = qta827;
    }

    public Integer getQta826() {
        return qta826;
    }

    public void setQta826(Integer qta826) {
        this.qta826 = qta826;
    }

    public Integer getCod822mm() {
        return cod822mm;
    }

    public void setCod822mm(Integer cod822mm) {
        this.cod822mm = cod822mm;
    }

    public Integer getCod822aa() {
        return cod822aa;
    }

    public void setCod822aa(Integer cod822aa) {
        this.cod822aa = cod822aa;
    }

    public Integer getCod821mm() {
        return cod821mm;
    }

    public void setCod821mm(Integer cod821mm) {
        this.cod821mm = cod821mm;
    }

    public Integer getCod821aa() {
        return cod821aa;
    }

    public void setCod821aa(Integer cod821aa) {
        this.cod821aa = cod821aa;
    }

    public Integer getCod820mm() {
        return cod820mm;
    }

    public void setCod820mm(Integer cod820mm) {
        this.cod820mm = cod820mm;
    }

    public Integer getCod820aa() {
        return cod820aa;
    }

    public void setCod820aa(Integer cod820aa) {
        this.cod820aa = cod820aa;
    }

    public Integer getQta817() {
        return qta817;
    }

    public void setQta817(Integer qta817) {
        this.qta817 = qta817;
    }

    public String getCod897b() {
        return cod897b;
    }

    public void setCod897b(String cod897b) {
        this.cod897b = cod897b;
    }

    public String getCod896b() {
        return cod896b;
    }

    public void setCod896b(String cod896b) {
        this.cod896b = cod896b;
    }

    public String getCod887() {
        return cod887;
    }

    public void setCod887(String cod887) {
        this.cod887 = cod887;
    }

    public String getCod885() {
        return cod885;
    }

    public void setCod885(String cod885) {
        this.cod885 = cod885;
    }

    public String getCod881() {
        return cod881;
    }

    public void setCod881(String cod881) {
        this.cod881 = cod881;
    }

    public String getCod879() {
        return cod879;
    }

    public void setCod879(String cod879) {
        this.cod879 = cod879;
    }

    public String getCod877() {
        return cod877;
    }

    public void setCod877(String cod877) {
        this.cod877 = cod877;
    }

    public String getCod874() {
        return cod874;
    }

    public void setCod874(String cod874) {
        this.cod874 = cod874;
    }

    public String getCod872() {
        return cod872;
    }

    public void setCod872(String cod872) {
        this.cod872 = cod872;
    }

    public String getCod870() {
        return cod870;
    }

    public void setCod870(String cod870) {
        this.cod870 = cod870;
    }

    public String getCod867() {
        return cod867;
    }

    public void setCod867(String cod867) {
        this.cod867 = cod867;
    }

    public String getCod863() {
        return cod863;
    }

    public void setCod863(String cod863) {
        this.cod863 = cod863;
    }

    public String getCod852() {
        return cod852;
    }

    public void setCod852(String cod852) {
        this.cod852 = cod852;
    }

    public String getCod850() {
        return cod850;
    }

    public void setCod850(String cod850) {
        this.cod850 = cod850;
    }

    public String getCod845() {
        return cod845;
    }

    public void setCod845(String cod845) {
        this.cod845 = cod845;
    }

    public String getCod841() {
        return cod841;
    }

    public void setCod841(String cod841) {
        this.cod841 = cod841;
    }

    public String getCod833() {
        return cod833;
    }

    public void setCod833(String cod833) {
        this.cod833 = cod833;
    }

    public String getCod831() {
        return cod831;
    }

    public void setCod831(String cod831) {
        this.cod831 = cod831;
    }

    public String getCod829() {
        return cod829;
    }

    public void setCod829(String cod829) {
        this.cod829 = cod829;
    }

    public String getCod825() {
        return cod825;
    }

    public void setCod825(String cod825) {
        this.cod825 = cod825;
    }

    public Double getPrc897a() {
        return prc897a;
    }

    public void setPrc897a(Double prc897a) {
        this.prc897a = prc897a;
    }

    public Double getPrc896a() {
        return prc896a;
    }

    public void setPrc896a(Double prc896a) {
        this.prc896a = prc896a;
    }

    public Double getPrc891() {
        return prc891;
    }

    public void setPrc891(Double prc891) {
        this.prc891 = prc891;
    }

    public Double getPrc860() {
        return prc860;
    }

    public void setPrc860(Double prc860) {
        this.prc860 = prc860;
    }

    public Double getPrc847() {
        return prc847;
    }

    public void setPrc847(Double prc847) {
        this.prc847 = prc847;
    }

    public Double getPrc838() {
        return prc838;
    }

    public void setPrc838(Double prc838) {
        this.prc838 = prc838;
    }

    public Double getPrc823() {
        return prc823;
    }

    public void setPrc823(Double prc823) {
        this.prc823 = prc823;
    }

    public Double getPrc808() {
        return prc808;
    }

    public void setPrc808(Double prc808) {
        this.prc808 = prc808;
    }

    public Boolean getFlg895() {
        return flg895;
    }

    public void setFlg895(Boolean flg895) {
        this.flg895 = flg895;
    }

    public Boolean getFlg889() {
        return flg889;
    }

    public void setFlg889(Boolean flg889) {
        this.flg889 = flg889;
    }

    public Boolean getFlg855() {
        return flg855;
    }

    public void setFlg855(Boolean flg855) {
        this.flg855 = flg855;
    }

    public Boolean getFlg854() {
        return flg854;
    }

    public void setFlg854(Boolean flg854) {
        this.flg854 = flg854;
    }

    public Boolean getFlg818() {
        return flg818;
    }

    public void setFlg818(Boolean flg818) {
        this.flg818 = flg818;
    }

    public String getCfs880() {
        return cfs880;
    }

    public void setCfs880(String cfs880) {
        this.cfs880 = cfs880;
    }

    public String getCfs873() {
        return cfs873;
    }

    public void setCfs873(String cfs873) {
        this.cfs873 = cfs873;
    }

    public String getCfs856() {
        return cfs856;
    }

    public void setCfs856(String cfs856) {
        this.cfs856 = cfs856;
    }

    public String getCfs853() {
        return cfs853;
    }

    public void setCfs853(String cfs853) {
        this.cfs853 = cfs853;
    }

    public String getCfs834() {
        return cfs834;
    }

    public void setCfs834(String cfs834) {
        this.cfs834 = cfs834;
    }

    public String getCfs819() {
        return cfs819;
    }

    public void setCfs819(String cfs819) {
        this.cfs819 = cfs819;
    }

    public Date getDta815() {
        return dta815;
    }

    public void setDta815(Date dta815) {
        this.dta815 = dta815;
    }

    public Date getDta814() {
        return dta814;
    }

    public void setDta814(Date dta814) {
        this.dta814 = dta814;
    }
}
