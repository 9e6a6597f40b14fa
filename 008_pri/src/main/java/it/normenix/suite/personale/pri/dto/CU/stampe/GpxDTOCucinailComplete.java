/*
 * Holds part A plus Boolean, Date and String values for one print section, declared from 076 down
 * to 071; the accessors keep that reverse order and add no logic.
 */
package it.normenix.suite.personale.pri.dto.CU.stampe;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCua2022;

import java.util.Date;

/**
 * The INAIL section of a 2022 CU as the prints read it, with its part A whole.
 */
public class GpxDTOCucinailComplete extends CdtDTOLogBase {

  private GpxDTOCua2022 cua;
  private Boolean flg076;
  private String cod075;
  /**
   * Both Date fields keep the caller's object, so mutating a Date after passing it to setDta074 or
   * setDta073 changes what this DTO returns, and nothing checks that one date precedes the other.
   */
  private Date dta074;
  private Date dta073;
  private String cod072;
  private String cod071;

  public GpxDTOCucinailComplete() {
    super();
  }

  public void setCua(GpxDTOCua2022 cua) {
    this.cua = cua;
  }

  public GpxDTOCua2022 getCua() {
    return cua;
  }

  public void setFlg076(Boolean flg076) {
    this.flg076 = flg076;
  }

  public Boolean getFlg076() {
    return flg076;
  }

  public void setCod075(String cod075) {
    this.cod075 = cod075;
  }

  public String getCod075() {
    return cod075;
  }

  public void setDta074(Date dta074) {
    this.dta074 = dta074;
  }

  public Date getDta074() {
    return dta074;
  }

  public void setDta073(Date dta073) {
    this.dta073 = dta073;
  }

  public Date getDta073() {
    return dta073;
  }

  public void setCod072(String cod072) {
    this.cod072 = cod072;
  }

  public String getCod072() {
    return cod072;
  }

  public void setCod071(String cod071) {
    this.cod071 = cod071;
  }

  public String getCod071() {
    return cod071;
  }
}
