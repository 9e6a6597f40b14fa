/* Stand-in for the backend library it.saga.*: the settings of the municipal messengers. */
package it.saga.pubblici.messiComunali;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutEXCSessionException;
import it.saga.library.messages.SagaException;

/**
 * Each setting is the configuration value of the application "mes" under the key named after it
 * (e.g. "zonatura", "notificaMessoLock"), as the session reads them; a missing flag is off and a
 * missing amount or id is null.
 */
public class MesConfig {

    private static final String APP = "mes";

    private final AutCFGUserSession session;

    public MesConfig(AutCFGUserSession session) throws SagaException {
        this.session = session;
    }

    private String value(String key) {
        Object value;
        try {
            value = session == null ? null : session.get(0, APP, key);
        } catch (AutEXCSessionException e) {
            throw new IllegalStateException(e);
        }
        return value == null || value.toString().trim().isEmpty() ? null : value.toString().trim();
    }

    private boolean flag(String key) {
        return Boolean.parseBoolean(value(key));
    }

    private Long id(String key) {
        return value(key) == null ? null : Long.valueOf(value(key));
    }

    private Double amount(String key) {
        return value(key) == null ? null : Double.valueOf(value(key));
    }

    public Long getZonatura() {
        return id("zonatura");
    }

    public Double getSpeseDirittiNotifica() {
        return amount("speseDirittiNotifica");
    }

    public Double getSpesePostali() {
        return amount("spesePostali");
    }

    public boolean isDepositiDepositarioObbligatorio() {
        return flag("depositiDepositarioObbligatorio");
    }

    public boolean isNotificaAnagrafeEsternaEnabled() {
        return flag("notificaAnagrafeEsternaEnabled");
    }

    public boolean isNotificaAnagrafeEsternaEnabledNoScope() {
        return flag("notificaAnagrafeEsternaEnabledNoScope");
    }

    public boolean isNotificaRichiedenteObbligatorio() {
        return flag("notificaRichiedenteObbligatorio");
    }

    public boolean isNotificaDestinatarioObbligatorio() {
        return flag("notificaDestinatarioObbligatorio");
    }

    public boolean isNotificaAttoObbligatorio() {
        return flag("notificaAttoObbligatorio");
    }

    public boolean isNotificaDirittiObbligatori() {
        return flag("notificaDirittiObbligatori");
    }

    public boolean isNotificaMessoLock() {
        return flag("notificaMessoLock");
    }

    public boolean isNotificaMessoLockNoScope() {
        return flag("notificaMessoLockNoScope");
    }

    public boolean isNotificaBloccaNumeroData() {
        return flag("notificaBloccaNumeroData");
    }

    public boolean isNotificaScaricoMessoForceNoScope() {
        return flag("notificaScaricoMessoForceNoScope");
    }

    public boolean isTipoDestDefaultGenerico() {
        return flag("tipoDestDefaultGenerico");
    }

    /** The accounting cause and items of the documents of the costs of notification. */
    public Long getCausaleDoc() {
        return id("causaleDoc");
    }

    public Long getDirittiNotificaDoc() {
        return id("dirittiNotificaDoc");
    }

    public Long getSpeseNotificaDoc() {
        return id("speseNotificaDoc");
    }

    public Long getSpesePostaliDoc() {
        return id("spesePostaliDoc");
    }
}
