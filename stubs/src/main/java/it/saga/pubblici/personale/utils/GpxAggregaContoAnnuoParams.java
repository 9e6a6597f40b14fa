/* Stand-in for the backend library it.saga.*: what an aggregation of the quarterly survey is asked: the year, the entity, the month and who asks. */
package it.saga.pubblici.personale.utils;

import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

public class GpxAggregaContoAnnuoParams {

    private final Integer anno;
    private final Long idEnte;
    private final Integer mese;
    private final UtrDACUtentiruoli utente;

    public GpxAggregaContoAnnuoParams(Integer anno, Long idEnte, Integer mese, UtrDACUtentiruoli utente) {
        this.anno = anno;
        this.idEnte = idEnte;
        this.mese = mese;
        this.utente = utente;
    }

    public Integer getAnno() {
        return anno;
    }

    public Long getIdEnte() {
        return idEnte;
    }

    public Integer getMese() {
        return mese;
    }

    public UtrDACUtentiruoli getUtente() {
        return utente;
    }
}
