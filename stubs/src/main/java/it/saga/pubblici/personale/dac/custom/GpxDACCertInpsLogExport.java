/* Stand-in for the backend library it.saga.*: the export of files of the log of the INPS certificates, as the document of the repository that holds them (not stored). */
package it.saga.pubblici.personale.dac.custom;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

public class GpxDACCertInpsLogExport extends CdtDACLogBaseClass {

    private Long idDocumento;

    public Long getIdDocumento() {
        return idDocumento;
    }

    public void setIdDocumento(Long idDocumento) {
        this.idDocumento = idDocumento;
    }
}
