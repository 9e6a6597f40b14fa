/*
 * Holds part A, one Integer count and five String codes; values pass through unchecked and start
 * null.
 */
package it.normenix.suite.personale.pri.dto.CU.stampe;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCua2022;

/**
 * The INPDAP section of a 2022 CU as the prints read it, with its part A whole.
 */
public class GpxDTOCucinpdapComplete extends CdtDTOLogBase {

  private GpxDTOCua2022 cua;
  /**
   * qta017 is declared ahead of cod012 to cod016 despite its higher number. As an Integer, null
   * marks it unset, and unboxing it, as in int n = getQta017(), throws NullPointerException in
   * that case.
   */
  private Integer qta017;
  /**
   * The five codes are independent Strings with no length or format check.
   */
  private String cod012;
  private String cod013;
  private String cod014;
  private String cod015;
  private String cod016;

  public GpxDTOCucinpdapComplete() {
    super();
  }

  public void setCua(GpxDTOCua2022 cua) {
    this.cua = cua;
  }

  public GpxDTOCua2022 getCua() {
    return cua;
  }

  public void setQta017(Integer qta017) {
    this.qta017 = qta017;
  }

  public Integer getQta017() {
    return qta017;
  }

  public void setCod012(String cod012) {
    this.cod012 = cod012;
  }

  public String getCod012() {
    return cod012;
  }

  public void setCod013(String cod013) {
    this.cod013 = cod013;
  }

  public String getCod013() {
    return cod013;
  }

  public void setCod014(String cod014) {
    this.cod014 = cod014;
  }

  public String getCod014() {
    return cod014;
  }

  public void setCod015(String cod015) {
    this.cod015 = cod015;
  }

  public String getCod015() {
    return cod015;
  }

  public void setCod016(String cod016) {
    this.cod016 = cod016;
  }

  public String getCod016() {
    return cod016;
  }
}
