/* Stand-in for the backend library it.saga.*: entity UtrDACSostituzioni (a user standing in for another over a period), with the fields that its callers use. */
package it.saga.pubblici.utentiruoli;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class UtrDACSostituzioni extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private UtrDACUtentiruoli sostituto;
    @ManyToOne(fetch = FetchType.LAZY)
    private UtrDACUtentiruoli sostituito;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataInizio;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFine;

    public UtrDACUtentiruoli getSostituto() {
        return sostituto;
    }

    public void setSostituto(UtrDACUtentiruoli sostituto) {
        this.sostituto = sostituto;
    }

    public UtrDACUtentiruoli getSostituito() {
        return sostituito;
    }

    public void setSostituito(UtrDACUtentiruoli sostituito) {
        this.sostituito = sostituito;
    }

    public Date getDataInizio() {
        return dataInizio;
    }

    public void setDataInizio(Date dataInizio) {
        this.dataInizio = dataInizio;
    }

    public Date getDataFine() {
        return dataFine;
    }

    public void setDataFine(Date dataFine) {
        this.dataFine = dataFine;
    }
}
