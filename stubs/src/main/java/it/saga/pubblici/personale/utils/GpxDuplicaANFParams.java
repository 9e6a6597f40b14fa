/* Stand-in for the backend library it.saga.*: what a copy of a version of a family allowance category is asked for: the category, the version to copy (by its start), the new period and the changes of incomes and allowances (in percent). */
package it.saga.pubblici.personale.utils;

import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.util.Date;

public class GpxDuplicaANFParams {

    private final Long idCatasf;
    private final Date dtaInizioDuplicare;
    private final Date dtaInizioNuovo;
    private final Date dtaFineNuovo;
    private final Double variazioneReddito;
    private final Double variazioneAssegno;
    private final UtrDACUtentiruoli utente;

    public GpxDuplicaANFParams(Long idCatasf, Date dtaInizioDuplicare, Date dtaInizioNuovo, Date dtaFineNuovo, Double variazioneReddito,
            Double variazioneAssegno, UtrDACUtentiruoli utente) {
        this.idCatasf = idCatasf;
        this.dtaInizioDuplicare = dtaInizioDuplicare;
        this.dtaInizioNuovo = dtaInizioNuovo;
        this.dtaFineNuovo = dtaFineNuovo;
        this.variazioneReddito = variazioneReddito;
        this.variazioneAssegno = variazioneAssegno;
        this.utente = utente;
    }

    public Long getIdCatasf() {
        return idCatasf;
    }

    public Date getDtaInizioDuplicare() {
        return dtaInizioDuplicare;
    }

    public Date getDtaInizioNuovo() {
        return dtaInizioNuovo;
    }

    public Date getDtaFineNuovo() {
        return dtaFineNuovo;
    }

    public Double getVariazioneReddito() {
        return variazioneReddito;
    }

    public Double getVariazioneAssegno() {
        return variazioneAssegno;
    }

    public UtrDACUtentiruoli getUtente() {
        return utente;
    }
}
