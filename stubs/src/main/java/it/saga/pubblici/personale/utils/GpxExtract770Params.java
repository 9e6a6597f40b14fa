/* Stand-in for the backend library it.saga.*: the parameters of an extraction (or deletion) of an entity's 770 return for a year. */
package it.saga.pubblici.personale.utils;

import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

public class GpxExtract770Params {

    private final UtrDACUtentiruoli utente;
    private final Integer idEnte;
    private final Integer anno;
    private final Boolean flgEstrai;
    private final int operType;

    public GpxExtract770Params(UtrDACUtentiruoli utente, Integer idEnte, Integer anno, Boolean flgEstrai, int operType) {
        this.utente = utente;
        this.idEnte = idEnte;
        this.anno = anno;
        this.flgEstrai = flgEstrai;
        this.operType = operType;
    }

    public UtrDACUtentiruoli getUtente() {
        return utente;
    }

    public Integer getIdEnte() {
        return idEnte;
    }

    public Integer getAnno() {
        return anno;
    }

    public Boolean getFlgEstrai() {
        return flgEstrai;
    }

    public int getOperType() {
        return operType;
    }
}
