/*
 * Holds outcome counts and per-message detail lists for an email send and for a NotPush send, plus
 * a nullable Boolean result and a primitive sent flag, on top of what CdtDTOLogBase carries. It
 * only stores values; callers fill it through the setters and read it back.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.ArrayList;
import java.util.List;

public class GpxDTOCudGestArchResult extends CdtDTOLogBase {

  /**
   * The four email counters start at 0, so their getters return 0 rather than null until a setter
   * runs.
   */
  private Integer numEmailInviate = 0;
  private Integer numEmailErrore = 0;
  private Integer numEmailNoEmailDest = 0;
  private Integer numEmailErrFile = 0;
  /**
   * Starts as an empty list so callers can add detail rows without creating it first;
   * setRowsMsgEsito replaces it and can set it to null.
   */
  private List<GpxDTODlgMsgDetail> rowsMsgEsito = new ArrayList<GpxDTODlgMsgDetail>();
  /**
   * Unlike the email counters, the NotPush counters and list start null, so read them with a null
   * check before any arithmetic or iteration.
   */
  private Integer numNotPushInviate;
  private Integer numNotPushErrore;
  private List<GpxDTODlgMsgDetail> resNotpush;
  private Boolean resultEmail;
  private boolean sent=false;
  
  /**
   * Reads the field sent, whose accessor names differ from the field name; it is false until
   * setLastEmailSent(true) is called.
   */
  public boolean isSentLastEmail() {
    return sent;
  }

  public void setLastEmailSent(boolean sent) {
    this.sent = sent;
  }

  /**
   * @return the numEmailInviate
   */
  public Integer getNumEmailInviate() {
    return numEmailInviate;
  }

  /**
   * @param numEmailInviate the numEmailInviate to set
   */
  public void setNumEmailInviate(Integer numEmailInviate) {
    this.numEmailInviate = numEmailInviate;
  }
  
  /**
   * @return the numEmailErrore
   */
  public Integer getNumEmailErrore() {
    return numEmailErrore;
  }

  /**
   * @param numEmailErrore the numEmailErrore to set
   */
  public void setNumEmailErrore(Integer numEmailErrore) {
    this.numEmailErrore = numEmailErrore;
  }
  
  /**
   * @return the numEmailNoEmailDest
   */
  public Integer getNumEmailNoEmailDest() {
    return numEmailNoEmailDest;
  }

  /**
   * @param numEmailNoEmailDest the numEmailNoEmailDest to set
   */
  public void setNumEmailNoEmailDest(Integer numEmailNoEmailDest) {
    this.numEmailNoEmailDest = numEmailNoEmailDest;
  }
  
  public Integer getNumEmailErrFile() {
    return numEmailErrFile;
  }

  public void setNumEmailErrFile(Integer numEmailErrFile) {
    this.numEmailErrFile = numEmailErrFile;
  }

  public List<GpxDTODlgMsgDetail> getRowsMsgEsito() {
    return rowsMsgEsito;
  }

  public void setRowsMsgEsito(List<GpxDTODlgMsgDetail> rowsMsgEsito) {
    this.rowsMsgEsito = rowsMsgEsito;
  }

  
  public Integer getNumNotPushInviate() {
  
    return numNotPushInviate;
  }
  
  public void setNumNotPushInviate(Integer numNotPushInviate) {
  
    this.numNotPushInviate = numNotPushInviate;
  }
  
  
  public Integer getNumNotPushErrore() {
  
    return numNotPushErrore;
  }
  
  
  public void setNumNotPushErrore(Integer numNotPushErrore) {
  
    this.numNotPushErrore = numNotPushErrore;
  }
  
  
  public List<GpxDTODlgMsgDetail> getResNotpush() {
  
    return resNotpush;
  }
  
  
  public void setResNotpush(List<GpxDTODlgMsgDetail> resNotpush) {
  
    this.resNotpush = resNotpush;
  }

  
  public Boolean getResultEmail() {
  
    return resultEmail;
  }

  
  public void setResultEmail(Boolean resultEmail) {
  
    this.resultEmail = resultEmail;
  }
  
  
}
