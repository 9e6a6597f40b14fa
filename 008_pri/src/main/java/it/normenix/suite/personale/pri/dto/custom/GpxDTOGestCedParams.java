/*
 * Holds three values side by side: a Long id, one GpxDTOInfoNotPub and an ArrayList of
 * GpxDTOCedolino, each stored and returned by plain accessors with no checks.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOCedolino;

import java.util.ArrayList;

public class GpxDTOGestCedParams {
  private Long idEnte;
  private GpxDTOInfoNotPub dtoInfo;
  private ArrayList<GpxDTOCedolino> cedolini;



  public void setIdEnte(Long idEnte) {
    this.idEnte = idEnte;
  }

  public Long getIdEnte() {
    return idEnte;
  }

  public void setDtoInfo(GpxDTOInfoNotPub dtoInfo) {
    this.dtoInfo = dtoInfo;
  }

  public GpxDTOInfoNotPub getDtoInfo() {
    return dtoInfo;
  }

  public void setCedolini(ArrayList<GpxDTOCedolino> cedolini) {
    this.cedolini = cedolini;
  }

  /**
   * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
   * holder.
   */
  public ArrayList<GpxDTOCedolino> getCedolini() {
    return cedolini;
  }
}
