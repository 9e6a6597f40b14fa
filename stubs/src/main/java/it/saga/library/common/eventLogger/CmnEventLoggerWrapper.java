/* Stand-in for the backend library it.saga.*: one event to record in the event log. */
package it.saga.library.common.eventLogger;

public class CmnEventLoggerWrapper {

    private String appPrefix;
    private String codOperazione;
    private String descrizioneOperazione;
    private int level;
    private Long idUserOverride;

    public String getAppPrefix() {
        return appPrefix;
    }

    public CmnEventLoggerWrapper setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
        return this;
    }

    public String getCodOperazione() {
        return codOperazione;
    }

    public CmnEventLoggerWrapper setCodOperazione(String codOperazione) {
        this.codOperazione = codOperazione;
        return this;
    }

    public String getDescrizioneOperazione() {
        return descrizioneOperazione;
    }

    public CmnEventLoggerWrapper setDescrizioneOperazione(String descrizioneOperazione) {
        this.descrizioneOperazione = descrizioneOperazione;
        return this;
    }

    public int getLevel() {
        return level;
    }

    public CmnEventLoggerWrapper setLevel(int level) {
        this.level = level;
        return this;
    }

    public Long getIdUserOverride() {
        return idUserOverride;
    }

    public CmnEventLoggerWrapper setIdUserOverride(Long idUserOverride) {
        this.idUserOverride = idUserOverride;
        return this;
    }
}
