/* Stand-in for the backend library it.saga.*: the operating parameters of the building practices, read from the application's settings. */
package it.saga.pubblici.praticheEdilizie.misc;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

/**
 * The automatic numbering of the structural works reports: prefix, "1" when the progressive
 * restarts every year, format (zeros pad the number on the left) and suffix, from the settings
 * codifica_automatica_prefix, _prog_anno, _formato and _suffix of the application.
 */
public class ApeParametriOperativi {

    /** One parameter: its value is its description. */
    public static class Parametro {

        private final String descrizione;

        public Parametro(String descrizione) {
            this.descrizione = descrizione;
        }

        public String getDescrizione() {
            return descrizione;
        }
    }

    private final Parametro codificaAutomaticaPrefix;
    private final Parametro codificaAutomaticaProgAnno;
    private final Parametro codificaAutomaticaFormato;
    private final Parametro codificaAutomaticaSuffix;

    private ApeParametriOperativi(AutCFGUserSession session, String appPrefix) throws SagaException {
        codificaAutomaticaPrefix = read(session, appPrefix, "codifica_automatica_prefix");
        codificaAutomaticaProgAnno = read(session, appPrefix, "codifica_automatica_prog_anno");
        codificaAutomaticaFormato = read(session, appPrefix, "codifica_automatica_formato");
        codificaAutomaticaSuffix = read(session, appPrefix, "codifica_automatica_suffix");
    }

    private static Parametro read(AutCFGUserSession session, String appPrefix, String key) throws SagaException {
        Object value = session.get(0, appPrefix, key);
        return new Parametro(value == null ? null : value.toString());
    }

    public static ApeParametriOperativi readConfigurationParams(AutCFGUserSession session, String appPrefix) throws SagaException {
        return new ApeParametriOperativi(session, appPrefix);
    }

    public Parametro getCodificaAutomaticaPrefix() {
        return codificaAutomaticaPrefix;
    }

    public Parametro getCodificaAutomaticaProgAnno() {
        return codificaAutomaticaProgAnno;
    }

    public Parametro getCodificaAutomaticaFormato() {
        return codificaAutomaticaFormato;
    }

    public Parametro getCodificaAutomaticaSuffix() {
        return codificaAutomaticaSuffix;
    }
}
