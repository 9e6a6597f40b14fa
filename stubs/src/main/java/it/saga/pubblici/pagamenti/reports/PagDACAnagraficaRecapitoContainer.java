/* Stand-in for the backend library it.saga.*: the kinds of anomaly that a check of the recipients' addresses finds. */
package it.saga.pubblici.pagamenti.reports;

/**
 * A subject with no address, or an address without street, postcode or town, can't be mailed:
 * those anomalies block the mailing; any other kind is only reported.
 */
public final class PagDACAnagraficaRecapitoContainer {

    public static final int ANOMALIA_INDIRIZZO_MANCANTE = 1;
    public static final int ANOMALIA_INDIRIZZO_INCOMPLETO = 2;

    private PagDACAnagraficaRecapitoContainer() {
    }

    public static boolean isAnomaliaBloccante(Integer tipoAnomalia) {
        return tipoAnomalia != null && (tipoAnomalia == ANOMALIA_INDIRIZZO_MANCANTE || tipoAnomalia == ANOMALIA_INDIRIZZO_INCOMPLETO);
    }
}
