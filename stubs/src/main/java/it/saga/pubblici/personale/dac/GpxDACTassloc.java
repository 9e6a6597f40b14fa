/* Stand-in for the backend library it.saga.*: entity GpxDACTassloc, a taxation of the pay slips, of a kind of taxation, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACTassloc extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTipotass tipotass;
    private String desTassloc;

    public GpxDACTipotass getTipotass() {
        return tipotass;
    }

    public void setTipotass(GpxDACTipotass tipotass) {
        this.tipotass = tipotass;
    }

    public String getDesTassloc() {
        return desTassloc;
    }

    public void setDesTassloc(String desTassloc) {
        this.desTassloc = desTassloc;
    }
}
