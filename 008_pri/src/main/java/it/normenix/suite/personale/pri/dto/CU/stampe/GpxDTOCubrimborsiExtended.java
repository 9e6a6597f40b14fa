/*
 * Holds a GpxDTOCubComplete link with values numbered 701 to 706: an Integer qta701aa, the String
 * codes cod702 and cod703, a Double imp704, a String cfs705 and a Boolean flg706. Fields are
 * declared in descending order, and the accessors do no conversion or checking.
 */
package it.normenix.suite.personale.pri.dto.CU.stampe;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOCubrimborsiExtended extends CdtDTOLogBase {

  /**
   * A boxed Boolean has three states: null, TRUE and FALSE. Testing getFlg706() in an if while it
   * is null throws NullPointerException.
   */
  private Boolean flg706;
  private String cfs705;
  private Double imp704;
  private String cod703;
  private String cod702;
  private Integer qta701aa;
  private GpxDTOCubComplete cub;

  public GpxDTOCubrimborsiExtended() {
    super();
  }

  public void setFlg706(Boolean flg706) {
    this.flg706 = flg706;
  }

  public Boolean getFlg706() {
    return flg706;
  }

  public void setCfs705(String cfs705) {
    this.cfs705 = cfs705;
  }

  public String getCfs705() {
    return cfs705;
  }

  public void setImp704(Double imp704) {
    this.imp704 = imp704;
  }

  public Double getImp704() {
    return imp704;
  }

  public void setCod703(String cod703) {
    this.cod703 = cod703;
  }

  public String getCod703() {
    return cod703;
  }

  public void setCod702(String cod702) {
    this.cod702 = cod702;
  }

  public String getCod702() {
    return cod702;
  }

  public void setQta701aa(Integer qta701aa) {
    this.qta701aa = qta701aa;
  }

  public Integer getQta701aa() {
    return qta701aa;
  }

  public void setCub(GpxDTOCubComplete cub) {
    this.cub = cub;
  }

  public GpxDTOCubComplete getCub() {
    return cub;
  }
}
