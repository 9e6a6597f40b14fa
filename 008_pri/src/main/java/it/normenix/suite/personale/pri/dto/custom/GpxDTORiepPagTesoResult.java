/*
 * Returns a print selection: an array of Long ids in cedoliniDaStampare plus two description
 * strings, desElabForPrint and desEnte.
 */
package it.normenix.suite.personale.pri.dto.custom;

/**DTO per la grid dei parametri di elaborazione riepilogo pagamenti a tesoriere*/
public class GpxDTORiepPagTesoResult {

  /**
   * The array is stored and returned by reference, and its elements are Long wrappers that may be
   * null.
   */
  Long[] cedoliniDaStampare;
  String desElabForPrint;
  String desEnte;
  
  
  public void setCedoliniDaStampare(Long[] cedoliniDaStampare) {
    this.cedoliniDaStampare = cedoliniDaStampare;
  }

  public Long[] getCedoliniDaStampare() {
    return cedoliniDaStampare;
  }
  
  public void setDesElabForPrint(String desElabForPrint) {
    this.desElabForPrint = desElabForPrint;
  }

  public String getDesElabForPrint() {
    return desElabForPrint;
  }

  public void setDesEnte(String desEnte) {
    this.desEnte = desEnte;
  }

  public String getDesEnte() {
    return desEnte;
  }

}
