package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**DTO per i parametri di export degli allegati nei riepiloghi CEDP*/
public class GpxDTORiepilogoAllegatoExportData extends CdtDTOLogBase {
  
  /**
   * Boxed id that stays null until set, so callers that unbox it must check for null first.
   */
  private Long idDocumento;

  
  public void setIdDocumento(Long idDocumento) {
    this.idDocumento = idDocumento;
  }

  public Long getIdDocumento() {
    return idDocumento;
  }
}
