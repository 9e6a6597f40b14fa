/*
 * Carries a single Long document id, null until set, and extends CdtDTOLogBase.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOGridCedExportData extends CdtDTOLogBase {

  private Long idDocumento;

  public void setIdDocumento(Long idDocumento) {
    this.idDocumento = idDocumento;
  }

  public Long getIdDocumento() {
    return idDocumento;
  }
}
