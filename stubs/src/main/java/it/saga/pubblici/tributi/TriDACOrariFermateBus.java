/* Stand-in for the backend library it.saga.*: entity TriDACOrariFermateBus, a time of a bus stop, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import java.util.Date;

@Entity
public class TriDACOrariFermateBus extends CdtDACLogBaseClass {

    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFin;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIni;
    private Integer minuto;
    private Integer ora;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACFermateBus fermataBus;

    public Date getDataFin() {
        return dataFin;
    }

    public void setDataFin(Date dataFin) {
        this.dataFin = dataFin;
    }

    public Date getDataIni() {
        return dataIni;
    }

    public void setDataIni(Date dataIni) {
        this.dataIni = dataIni;
    }

    public Integer getMinuto() {
        return minuto;
    }

    public void setMinuto(Integer minuto) {
        this.minuto = minuto;
    }

    public Integer getOra() {
        return ora;
    }

    public void setOra(Integer ora) {
        this.ora = ora;
    }

    public TriDACFermateBus getFermataBus() {
        return fermataBus;
    }

    public void setFermataBus(TriDACFermateBus fermataBus) {
        this.fermataBus = fermataBus;
    }

    /** The entity as its callers show it: its fermataBus and start date. */
    @Override
    public String toString() {
        return fermataBus + " " + it.saga.library.common.CmnDateUtil.dateToString(dataIni);
    }
}
