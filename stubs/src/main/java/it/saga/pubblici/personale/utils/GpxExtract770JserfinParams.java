/* Stand-in for the backend library it.saga.*: what an extraction of the 770 return of an entity's year from the financial system is asked to do. */
package it.saga.pubblici.personale.utils;

import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

/** The user, entity and year; whether the return is replaced or appended to; the sections SF, SH, SY extracted; operType 1 extracts. */
public class GpxExtract770JserfinParams {

    private final UtrDACUtentiruoli utente;
    private final int idEnte;
    private final Integer anno;
    private final Boolean flgReplace770Fin;
    private final Boolean flgAccoda770Fin;
    private final Boolean flgEstraiSF;
    private final Boolean flgEstraiSH;
    private final Boolean flgEstraiSY;
    private final int operType;

    public GpxExtract770JserfinParams(UtrDACUtentiruoli utente, int idEnte, Integer anno, Boolean flgReplace770Fin, Boolean flgAccoda770Fin,
            Boolean flgEstraiSF, Boolean flgEstraiSH, Boolean flgEstraiSY, int operType) {
        this.utente = utente;
        this.idEnte = idEnte;
        this.anno = anno;
        this.flgReplace770Fin = flgReplace770Fin;
        this.flgAccoda770Fin = flgAccoda770Fin;
        this.flgEstraiSF = flgEstraiSF;
        this.flgEstraiSH = flgEstraiSH;
        this.flgEstraiSY = flgEstraiSY;
        this.operType = operType;
    }

    public UtrDACUtentiruoli getUtente() {
        return utente;
    }

    public int getIdEnte() {
        return idEnte;
    }

    public Integer getAnno() {
        return anno;
    }

    public Boolean getFlgReplace770Fin() {
        return flgReplace770Fin;
    }

    public Boolean getFlgAccoda770Fin() {
        return flgAccoda770Fin;
    }

    public Boolean getFlgEstraiSF() {
        return flgEstraiSF;
    }

    public Boolean getFlgEstraiSH() {
        return flgEstraiSH;
    }

    public Boolean getFlgEstraiSY() {
        return flgEstraiSY;
    }

    public int getOperType() {
        return operType;
    }
}
