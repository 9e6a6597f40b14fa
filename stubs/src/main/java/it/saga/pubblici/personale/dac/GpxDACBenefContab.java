/* Stand-in for the backend library it.saga.*: a beneficiary of the accounting of the payroll (a person of the registry) for an entity, with its values for the entity selected and for all entities. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACBenefContab extends CdtDACLogBaseClass {

    @ManyToOne
    private An1DACAnagrafeUnica anag;
    /** The entity the values were saved for. */
    private Long idEnteaz;
    private String desValoreEnteSel;
    private String desValoreEnteAll;

    public An1DACAnagrafeUnica getAnag() {
        return anag;
    }

    public void setAnag(An1DACAnagrafeUnica anag) {
        this.anag = anag;
    }

    public Long getIdEnteaz() {
        return idEnteaz;
    }

    public void setIdEnteaz(Long idEnteaz) {
        this.idEnteaz = idEnteaz;
    }

    public String getDesValoreEnteSel() {
        return desValoreEnteSel;
    }

    public void setDesValoreEnteSel(String desValoreEnteSel) {
        this.desValoreEnteSel = desValoreEnteSel;
    }

    public String getDesValoreEnteAll() {
        return desValoreEnteAll;
    }

    public void setDesValoreEnteAll(String desValoreEnteAll) {
        this.desValoreEnteAll = desValoreEnteAll;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desValoreEnteSel;
    }
}
