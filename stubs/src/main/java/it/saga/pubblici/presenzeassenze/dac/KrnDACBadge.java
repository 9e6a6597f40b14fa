/* Stand-in for the backend library it.saga.*: a badge, by its logical and physical codes and its class. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class KrnDACBadge extends CdtDACLogBaseClass {

    private String codLogico;
    private String codFisico;
    private String codFisicoacc;

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACClsbadge clsbadge;

    public String getCodLogico() {
        return codLogico;
    }

    public void setCodLogico(String codLogico) {
        this.codLogico = codLogico;
    }

    public String getCodFisico() {
        return codFisico;
    }

    public void setCodFisico(String codFisico) {
        this.codFisico = codFisico;
    }

    public String getCodFisicoacc() {
        return codFisicoacc;
    }

    public void setCodFisicoacc(String codFisicoacc) {
        this.codFisicoacc = codFisicoacc;
    }

    public KrnDACClsbadge getClsbadge() {
        return clsbadge;
    }

    public void setClsbadge(KrnDACClsbadge clsbadge) {
        this.clsbadge = clsbadge;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codLogico;
    }
}
