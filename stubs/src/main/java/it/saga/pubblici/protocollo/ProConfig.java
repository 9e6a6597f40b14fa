/* Stand-in for the backend library it.saga.*: the configuration of the protocol. */
package it.saga.pubblici.protocollo;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

/** The configuration values of the protocol ("pro"), as the session reads them. */
public class ProConfig {

    private final AutCFGUserSession session;

    public ProConfig(AutCFGUserSession session) {
        this.session = session;
    }

    /** The library of the document repository where the protocol stores its documents. */
    public String getRepLibrary() throws SagaException {
        return get("rep_library");
    }

    public String getCodiceAmministrazione() throws SagaException {
        return get("codice_amministrazione");
    }

    /** The code of the template of classification that the PddServiceEnte service starts from, if any. */
    public String getPddServiceEnteRepertorio() throws SagaException {
        return get("pddserviceente.repertorio");
    }

    /** The pkid of the means of sending of the SUAP messages, if set. */
    public Long getSuapeMezzoInvio() throws SagaException {
        String value = get("suape.mezzo_invio");
        return value == null || value.trim().isEmpty() ? null : Long.valueOf(value.trim());
    }

    public boolean isCompetenzaMultiplaForced() throws SagaException {
        return isTrue("competenza_multipla.forced");
    }

    public boolean isDocFlows() throws SagaException {
        return isTrue("docflows");
    }

    public boolean isPddServiceEnteAddIdPratica() throws SagaException {
        return isTrue("pddserviceente.add_id_pratica");
    }

    public boolean isSuapeAddIdPratica() throws SagaException {
        return isTrue("suape.add_id_pratica");
    }

    private boolean isTrue(String key) throws SagaException {
        return Boolean.parseBoolean(get(key));
    }

    private String get(String key) throws SagaException {
        Object value = session.get(4, "pro", key);
        return value == null ? null : value.toString();
    }

    /** Whether the persons come from an external registry; the stand-in has none. */
    public boolean isCitywareAnaActivated() throws SagaException {
        return false;
    }

    /** The configuration of the protocol as the session reads it. */
    public static ProConfig newInstance(AutCFGUserSession session) {
        return new ProConfig(session);
    }

    /** Whether the protocol keeps its documents in the optical archive (setting arch_ottica). */
    public boolean isArchOttica() throws SagaException {
        return isTrue("arch_ottica");
    }
}
