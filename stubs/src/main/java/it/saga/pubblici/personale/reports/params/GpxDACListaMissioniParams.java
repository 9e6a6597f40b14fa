/* Stand-in for the backend library it.saga.*: the parameters of the print of a list of missions (idAnag, idEnte, dtaInizio, dtaFine, listaIdMissioni), by name. */
package it.saga.pubblici.personale.reports.params;

import it.saga.library.reports.RptDACReportParameters;

public class GpxDACListaMissioniParams extends RptDACReportParameters {

    private static final long serialVersionUID = 1L;
}
