/*
 * Holds one person's values for a part B as nullable fields: codes, three Boolean flags, a
 * percentage, a Date and a String, plus the shared GpxDTOCubComplete parent. Nothing is computed
 * or validated.
 */
package it.normenix.suite.personale.pri.dto.CU.stampe;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;

/**
 * A dependent family member of a 2022 CU's part B as the prints read it, with the part B whole.
 */
public class GpxDTOCubdetfamComplete extends CdtDTOLogBase {

  private GpxDTOCubComplete cub;
  private String cod001;
  /**
   * Boolean, not boolean: null means unset and is distinct from false, and a test such as if
   * (getFlg002()) throws NullPointerException when it is null.
   */
  private Boolean flg002;
  private Boolean flg003;
  private String cfs004;
  /**
   * cod005 and cod006 are Integer while cod001 and codB07 are String, so these code fields cannot
   * be compared with or copied into one another without conversion.
   */
  private Integer cod005;
  private Integer cod006;
  private Double prcA07;
  private String codB07;
  private Boolean flg008;
  private Date dtaNascita;
  private String desNominativo;

  public GpxDTOCubdetfamComplete() {
    super();
  }

  public void setCub(GpxDTOCubComplete cub) {
    this.cub = cub;
  }

  public GpxDTOCubComplete getCub() {
    return cub;
  }

  public void setCod001(String cod001) {
    this.cod001 = cod001;
  }

  public String getCod001() {
    return cod001;
  }

  public void setFlg002(Boolean flg002) {
    this.flg002 = flg002;
  }

  public Boolean getFlg002() {
    return flg002;
  }

  public void setFlg003(Boolean flg003) {
    this.flg003 = flg003;
  }

  public Boolean getFlg003() {
    return flg003;
  }

  public void setCfs004(String cfs004) {
    this.cfs004 = cfs004;
  }

  public String getCfs004() {
    return cfs004;
  }

  public void setCod005(Integer cod005) {
    this.cod005 = cod005;
  }

  public Integer getCod005() {
    return cod005;
  }

  public void setCod006(Integer cod006) {
    this.cod006 = cod006;
  }

  public Integer getCod006() {
    return cod006;
  }

  public void setPrcA07(Double prcA07) {
    this.prcA07 = prcA07;
  }

  public Double getPrcA07() {
    return prcA07;
  }

  public void setCodB07(String codB07) {
    this.codB07 = codB07;
  }

  public String getCodB07() {
    return codB07;
  }

  public void setFlg008(Boolean flg008) {
    this.flg008 = flg008;
  }

  public Boolean getFlg008() {
    return flg008;
  }

  /**
   * The Date is stored and returned as the same mutable object, so calling setTime on what
   * getDtaNascita returns also changes this DTO.
   */
  public void setDtaNascita(Date dtaNascita) {
    this.dtaNascita = dtaNascita;
  }

  public Date getDtaNascita() {
    return dtaNascita;
  }

  public void setDesNominativo(String desNominativo) {
    this.desNominativo = desNominativo;
  }

  public String getDesNominativo() {
    return desNominativo;
  }
}
