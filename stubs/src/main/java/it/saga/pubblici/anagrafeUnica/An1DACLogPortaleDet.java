/* Stand-in for the backend library it.saga.*: an entity of the single registry (LogPortaleDet). */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class An1DACLogPortaleDet extends CdtDACLogBaseClass {
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACLogPortale logPortale;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACBlocchi blocco;

    public An1DACLogPortale getLogPortale() {
        return logPortale;
    }

    public void setLogPortale(An1DACLogPortale logPortale) {
        this.logPortale = logPortale;
    }

    public An1DACBlocchi getBlocco() {
        return blocco;
    }

    public void setBlocco(An1DACBlocchi blocco) {
        this.blocco = blocco;
    }

    /** The entity as its callers show it: its logPortale and blocco. */
    @Override
    public String toString() {
        return logPortale + " - " + blocco;
    }
}
