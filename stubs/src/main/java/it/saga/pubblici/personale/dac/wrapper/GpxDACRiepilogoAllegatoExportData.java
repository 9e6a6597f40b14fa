/* Stand-in for the backend library it.saga.*: the outcome of an export of the summary of a forecast budget's annex (not stored): the document of the repository that holds it. */
package it.saga.pubblici.personale.dac.wrapper;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

public class GpxDACRiepilogoAllegatoExportData extends CdtDACLogBaseClass {

    private Long idDocumento;

    public Long getIdDocumento() {
        return idDocumento;
    }

    public void setIdDocumento(Long idDocumento) {
        this.idDocumento = idDocumento;
    }
}
