/* Stand-in for the backend library it.saga.*: entity GpxDACCaassenze, the days of absence of a kind that the annual report counts for a qualification of an employee, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDACCaassenze extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCacurqual cacurqual;
    private String codAssenza;
    private Integer qtaGgAssenza;

    public GpxDACCacurqual getCacurqual() {
        return cacurqual;
    }

    public void setCacurqual(GpxDACCacurqual cacurqual) {
        this.cacurqual = cacurqual;
    }

    public String getCodAssenza() {
        return codAssenza;
    }

    public void setCodAssenza(String codAssenza) {
        this.codAssenza = codAssenza;
    }

    public Integer getQtaGgAssenza() {
        return qtaGgAssenza;
    }

    public void setQtaGgAssenza(Integer qtaGgAssenza) {
        this.qtaGgAssenza = qtaGgAssenza;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codAssenza;
    }
}
