/*
 * Holds a text label, a CdtDTOPkLite reference and a start and end Date, all set through one
 * constructor and changeable through setters; toString returns the label, so the object prints as
 * its text.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class ContoAnnClass extends CdtDTOLogBase {
  private String text;
  private CdtDTOPkLite cacurqual;
  private Date dataInizio;
  private Date dataFine;
  
  /**
   * This is the only constructor, so Java adds no no-argument one; values are stored as given,
   * with no null check and no check that dataInizio comes before dataFine.
   */
  public ContoAnnClass(String text, CdtDTOPkLite cacurqual, Date dataInizio, Date dataFine) {
    this.text = text;
    this.cacurqual = cacurqual;
    this.dataInizio = dataInizio;
    this.dataFine = dataFine;
  }
  
  @Override
  public String toString() {
    // Returns null while text is null; String.valueOf then yields the word "null".
    return this.text;
  }

  public CdtDTOPkLite getCacurqual() {
    return this.cacurqual;
  }

  public String getText() {
    return this.text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public Date getDataInizio() {
    return this.dataInizio;
  }

  public void setDataInizio(Date dataInizio) {
    this.dataInizio = dataInizio;
  }

  public Date getDataFine() {
    return this.dataFine;
  }

  public void setDataFine(Date dataFine) {
    this.dataFine = dataFine;
  }

  public void setCacurqual(CdtDTOPkLite cacurqual) {
    this.cacurqual = cacurqual;
  }
  
}
