/* Stand-in for the backend library it.saga.*: the aggregation and export of the annual report (conto annuo) of the personnel. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

import java.io.IOException;

public class GpxBLGAggregaContoAnnuo extends GpxBLGContoAnn {

    /** The annual report of the entity and year (its month 0) as a stored text document, as a survey's file is; null when it has no employee. */
    public Long esportaCA(AutCFGUserSession session, Long idEnte, int anno) throws SagaException, IOException {
        return esportaFileRilTrim(session, idEnte, anno, 0);
    }
}
