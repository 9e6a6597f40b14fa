/* Stand-in for the backend library it.saga.*: the parameters of the check of defaults before payment (verinad) and of its file. */
package it.saga.pubblici.personale.utils;

import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

public class GpxVerinadStampeParams {

    private final UtrDACUtentiruoli utente;
    private final Long idEnteaz;
    private final Integer anno;
    private final Integer mese;
    private final Double importoBase;
    /** The file's progressive: its identifier for an export, the last one used for a save of the information. */
    private final String progressivo;
    private final int tipo;

    public GpxVerinadStampeParams(UtrDACUtentiruoli utente, Long idEnteaz, Integer anno, Integer mese, Double importoBase, String progressivo, int tipo) {
        this.utente = utente;
        this.idEnteaz = idEnteaz;
        this.anno = anno;
        this.mese = mese;
        this.importoBase = importoBase;
        this.progressivo = progressivo;
        this.tipo = tipo;
    }

    public UtrDACUtentiruoli getUtente() {
        return utente;
    }

    public Long getIdEnteaz() {
        return idEnteaz;
    }

    public Integer getAnno() {
        return anno;
    }

    public Integer getMese() {
        return mese;
    }

    public Double getImportoBase() {
        return importoBase;
    }

    public String getProgressivo() {
        return progressivo;
    }

    public int getTipo() {
        return tipo;
    }
}
