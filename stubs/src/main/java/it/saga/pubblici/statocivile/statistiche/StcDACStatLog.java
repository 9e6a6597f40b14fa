/* Stand-in for the backend library it.saga.*: the log of a run of a statistics of civil status. */
package it.saga.pubblici.statocivile.statistiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;

/** A run of a statistics: its kind (StcStatUtils.STAT_*), its state (StcStatUtils.STATO_*) and when it started. */
@Entity
public class StcDACStatLog extends CdtDACLogBaseClass {

    private Integer tipoStat;
    private Integer stato;
    private Date dataInizio;

    public Integer getTipoStat() {
        return tipoStat;
    }

    public void setTipoStat(Integer tipoStat) {
        this.tipoStat = tipoStat;
    }

    public Integer getStato() {
        return stato;
    }

    public void setStato(Integer stato) {
        this.stato = stato;
    }

    public Date getDataInizio() {
        return dataInizio;
    }

    public void setDataInizio(Date dataInizio) {
        this.dataInizio = dataInizio;
    }
}
