/* Stand-in for the backend library it.saga.*: entity GpxDACCapresenze, the hours of presence of a kind that the annual report counts for a qualification of an employee, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCapresenze extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCacurqual cacurqual;
    private String codTpPresenza;
    private String desTpPresenza;
    private Double qtaOrePresenza;
    private String codUdm;

    public GpxDACCacurqual getCacurqual() {
        return cacurqual;
    }

    public void setCacurqual(GpxDACCacurqual cacurqual) {
        this.cacurqual = cacurqual;
    }

    public String getCodTpPresenza() {
        return codTpPresenza;
    }

    public void setCodTpPresenza(String codTpPresenza) {
        this.codTpPresenza = codTpPresenza;
    }

    public String getDesTpPresenza() {
        return desTpPresenza;
    }

    public void setDesTpPresenza(String desTpPresenza) {
        this.desTpPresenza = desTpPresenza;
    }

    public Double getQtaOrePresenza() {
        return qtaOrePresenza;
    }

    public void setQtaOrePresenza(Double qtaOrePresenza) {
        this.qtaOrePresenza = qtaOrePresenza;
    }

    public String getCodUdm() {
        return codUdm;
    }

    public void setCodUdm(String codUdm) {
        this.codUdm = codUdm;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desTpPresenza;
    }
}
