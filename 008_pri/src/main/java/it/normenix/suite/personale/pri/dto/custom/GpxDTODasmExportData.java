package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.commonDataTypes.lib.dto.CdtDTOLogBase;

/**
 * The base class comes from the commonDataTypes package, not the cdt package used by the other
 * DTOs here. The field below is package-private.
 */
public class GpxDTODasmExportData extends CdtDTOLogBase {
  
  Long idDocument;
  
  /**
   * @param idDocument the idDocument to set
   */
  public void setIdDocument(Long idDocument) {
    this.idDocument = idDocument;
  }

  /**
   * @return the idDocument
   */
  public Long getIdDocument() {
    return idDocument;
  }
  
}
