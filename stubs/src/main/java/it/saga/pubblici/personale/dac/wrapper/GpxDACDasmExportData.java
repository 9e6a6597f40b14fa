/* Stand-in for the backend library it.saga.*: the outcome of an export of the monthly DASM return: the document of the file made. */
package it.saga.pubblici.personale.dac.wrapper;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

public class GpxDACDasmExportData extends CdtDACLogBaseClass {

    private Long idDocument;

    public Long getIdDocument() {
        return idDocument;
    }

    public void setIdDocument(Long idDocument) {
        this.idDocument = idDocument;
    }
}
