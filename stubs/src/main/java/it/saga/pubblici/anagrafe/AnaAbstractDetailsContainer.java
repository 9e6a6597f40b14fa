/* Stand-in for the backend library it.saga.*: the details of a resident of the registry (citizenships, civil statuses, ...). */
package it.saga.pubblici.anagrafe;

import it.saga.library.territorio.TerDACStati;

import java.util.List;

public abstract class AnaAbstractDetailsContainer {

    /** The prevailing state of citizenship of the resident's citizenships (AnaDACPersoneCittadinanza, latest first): the latest recorded; null with none. */
    @SuppressWarnings("rawtypes")
    public static TerDACStati getCittadinanzaPrevalente(List cittadinanze) {
        return cittadinanze == null || cittadinanze.isEmpty() ? null : ((AnaDACPersoneCittadinanza) cittadinanze.get(0)).getStatoCittadinanza();
    }
}
