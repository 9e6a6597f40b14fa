/* Stand-in for the backend library it.saga.*: the fields that the GpxDACCubdetfam entities of the part B of the 2020, 2021 and 2022 single certifications (CU) share. */
package it.saga.pubblici.personale.dac.cu;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class GpxDACCubdetfamBase extends CdtDACLogBaseClass {

    private String cod001;
    private Boolean flg002;
    private Boolean flg003;
    private String cfs004;
    private Integer cod005;
    private Integer cod006;
    private Double prcA07;
    private String codB07;
    private Boolean flg008;
    private Date dtaNascita;
    private String desNominativo;

    public String getCod001() {
        return cod001;
    }

    public void setCod001(String cod001) {
        this.cod001 = cod001;
    }

    public Boolean getFlg002() {
        return flg002;
    }

    public void setFlg002(Boolean flg002) {
        this.flg002 = flg002;
    }

    public Boolean getFlg003() {
        return flg003;
    }

    public void setFlg003(Boolean flg003) {
        this.flg003 = flg003;
    }

    public String getCfs004() {
        return cfs004;
    }

    public void setCfs004(String cfs004) {
        this.cfs004 = cfs004;
    }

    public Integer getCod005() {
        return cod005;
    }

    public void setCod005(Integer cod005) {
        this.cod005 = cod005;
    }

    public Integer getCod006() {
        return cod006;
    }

    public void setCod006(Integer cod006) {
        this.cod006 = cod006;
    }

    public Double getPrcA07() {
        return prcA07;
    }

    public void setPrcA07(Double prcA07) {
        this.prcA07 = prcA07;
    }

    public String getCodB07() {
        return codB07;
    }

    public void setCodB07(String codB07) {
        this.codB07 = codB07;
    }

    public Boolean getFlg008() {
        return flg008;
    }

    public void setFlg008(Boolean flg008) {
        this.flg008 = flg008;
    }

    public Date getDtaNascita() {
        return dtaNascita;
    }

    public void setDtaNascita(Date dtaNascita) {
        this.dtaNascita = dtaNascita;
    }

    public String getDesNominativo() {
        return desNominativo;
    }

    public void setDesNominativo(String desNominativo) {
        this.desNominativo = desNominativo;
    }
}
