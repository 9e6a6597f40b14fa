/* Stand-in for the backend library it.saga.*: what an extraction of the single certifications (CU) from the financial records is asked to do, for which entity and year. */
package it.saga.pubblici.personale.utils;

import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

/** operType 1 extracts. */
public class GpxExtractCUJserfinParams {

    private final UtrDACUtentiruoli utente;
    private final int idEnte;
    private final Integer anno;
    private final Boolean flgSostituisciCUFin;
    private final Boolean flgAccodaCUFin;
    private final Boolean flgDatiFiscali;
    private final Boolean flgProvvigioni;
    private final Boolean flgEspropri;
    private final Boolean flgPignoramenti;
    private final int operType;

    public GpxExtractCUJserfinParams(UtrDACUtentiruoli utente, int idEnte, Integer anno, Boolean flgSostituisciCUFin, Boolean flgAccodaCUFin,
            Boolean flgDatiFiscali, Boolean flgProvvigioni, Boolean flgEspropri, Boolean flgPignoramenti, int operType) {
        this.utente = utente;
        this.idEnte = idEnte;
        this.anno = anno;
        this.flgSostituisciCUFin = flgSostituisciCUFin;
        this.flgAccodaCUFin = flgAccodaCUFin;
        this.flgDatiFiscali = flgDatiFiscali;
        this.flgProvvigioni = flgProvvigioni;
        this.flgEspropri = flgEspropri;
        this.flgPignoramenti = flgPignoramenti;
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

    public Boolean getFlgSostituisciCUFin() {
        return flgSostituisciCUFin;
    }

    public Boolean getFlgAccodaCUFin() {
        return flgAccodaCUFin;
    }

    public Boolean getFlgDatiFiscali() {
        return flgDatiFiscali;
    }

    public Boolean getFlgProvvigioni() {
        return flgProvvigioni;
    }

    public Boolean getFlgEspropri() {
        return flgEspropri;
    }

    public Boolean getFlgPignoramenti() {
        return flgPignoramenti;
    }

    public int getOperType() {
        return operType;
    }
}
