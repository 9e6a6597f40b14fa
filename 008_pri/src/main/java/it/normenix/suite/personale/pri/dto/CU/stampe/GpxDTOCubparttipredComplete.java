/*
 * Carries a reference to a GpxDTOCubComplete plus three code and amount pairs numbered 741 to 746,
 * each odd number a String code and the next even number a Double amount. The accessors only store
 * and return values, so an unset amount is null rather than zero.
 */
package it.normenix.suite.personale.pri.dto.CU.stampe;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOCubparttipredComplete extends CdtDTOLogBase {

  private GpxDTOCubComplete cub;
  private String cod741;
  /**
   * Reading imp742 into a primitive double while it is null throws NullPointerException on
   * unboxing.
   */
  private Double imp742;
  private String cod743;
  private Double imp744;
  private String cod745;
  private Double imp746;

  public GpxDTOCubparttipredComplete() {
    super();
  }

  public void setCub(GpxDTOCubComplete cub) {
    this.cub = cub;
  }

  public GpxDTOCubComplete getCub() {
    return cub;
  }

  public void setCod741(String cod741) {
    this.cod741 = cod741;
  }

  public String getCod741() {
    return cod741;
  }

  public void setImp742(Double imp742) {
    this.imp742 = imp742;
  }

  public Double getImp742() {
    return imp742;
  }

  public void setCod743(String cod743) {
    this.cod743 = cod743;
  }

  public String getCod743() {
    return cod743;
  }

  public void setImp744(Double imp744) {
    this.imp744 = imp744;
  }

  public Double getImp744() {
    return imp744;
  }

  public void setCod745(String cod745) {
    this.cod745 = cod745;
  }

  public String getCod745() {
    return cod745;
  }

  public void setImp746(Double imp746) {
    this.imp746 = imp746;
  }

  public Double getImp746() {
    return imp746;
  }
}
