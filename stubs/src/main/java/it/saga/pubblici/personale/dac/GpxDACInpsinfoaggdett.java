/* Stand-in for the backend library it.saga.*: a detail of a cause of additional information of an UNIEMENS return. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACInpsinfoaggdett extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACInpsinfoaggcauco inpsinfoaggcauco;
    private String desIdentmucaus;

    public GpxDACInpsinfoaggcauco getInpsinfoaggcauco() {
        return inpsinfoaggcauco;
    }

    public void setInpsinfoaggcauco(GpxDACInpsinfoaggcauco inpsinfoaggcauco) {
        this.inpsinfoaggcauco = inpsinfoaggcauco;
    }

    public String getDesIdentmucaus() {
        return desIdentmucaus;
    }

    public void setDesIdentmucaus(String desIdentmucaus) {
        this.desIdentmucaus = desIdentmucaus;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desIdentmucaus;
    }
}
