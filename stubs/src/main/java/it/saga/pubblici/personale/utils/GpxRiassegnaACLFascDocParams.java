/* Stand-in for the backend library it.saga.*: the parameters of a reassignment of the access lists of the documents of the personnel files (the user, the entity, the application's prefix and the kinds of document). */
package it.saga.pubblici.personale.utils;

import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.util.List;

public class GpxRiassegnaACLFascDocParams {

    private final UtrDACUtentiruoli utente;
    private final Long idEnte;
    private final String appPrefix;
    private final List<Long> tipiDoc;

    public GpxRiassegnaACLFascDocParams(UtrDACUtentiruoli utente, Long idEnte, String appPrefix, List<Long> tipiDoc) {
        this.utente = utente;
        this.idEnte = idEnte;
        this.appPrefix = appPrefix;
        this.tipiDoc = tipiDoc;
    }

    /** For every kind of document. */
    public GpxRiassegnaACLFascDocParams(UtrDACUtentiruoli utente, Long idEnte, String appPrefix) {
        this(utente, idEnte, appPrefix, null);
    }

    public UtrDACUtentiruoli getUtente() {
        return utente;
    }

    public Long getIdEnte() {
        return idEnte;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public List<Long> getTipiDoc() {
        return tipiDoc;
    }
}
