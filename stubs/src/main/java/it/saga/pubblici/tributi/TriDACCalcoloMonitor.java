/* Stand-in for the backend library it.saga.*: the run of the calculation of a service over a period, and its state. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class TriDACCalcoloMonitor extends CdtDACLogBaseClass {

    /** The states of a run: waiting, running, ended. */
    public static final Integer STATO_IN_ATTESA = 0;
    public static final Integer STATO_IN_PROGRESS = 1;
    public static final Integer STATO_CONCLUSO = 2;

    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACServizi servizio;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACPeriodiCalcolo periodoCalcolo;
    private Integer codTipo;
    private Integer stato;

    public TriDACServizi getServizio() {
        return servizio;
    }

    public void setServizio(TriDACServizi servizio) {
        this.servizio = servizio;
    }

    public TriDACPeriodiCalcolo getPeriodoCalcolo() {
        return periodoCalcolo;
    }

    public void setPeriodoCalcolo(TriDACPeriodiCalcolo periodoCalcolo) {
        this.periodoCalcolo = periodoCalcolo;
    }

    public Integer getCodTipo() {
        return codTipo;
    }

    public void setCodTipo(Integer codTipo) {
        this.codTipo = codTipo;
    }

    public Integer getStato() {
        return stato;
    }

    public void setStato(Integer stato) {
        this.stato = stato;
    }
}
