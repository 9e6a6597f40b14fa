/* Stand-in for the backend library it.saga.*: the context (how much, at which tariff) of an occupation of public space. */
package it.saga.pubblici.osap;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** What an occupation takes (quantita) and at which tariff. */
@Entity
public class OsaDACContesti extends CdtDACPkBaseClass<OsaDACContesti> {

    private Double quantita;
    @ManyToOne(fetch = FetchType.LAZY)
    private OsaDACTariffe osaTariffa;
    /** The activity it is for and the state of the provinces' occupation, as the search of practices filters them. */
    @ManyToOne(fetch = FetchType.LAZY)
    private OsaDACAttivita osaAttivita;
    private Long statoProvince;

    public Double getQuantita() {
        return quantita;
    }

    public void setQuantita(Double quantita) {
        this.quantita = quantita;
    }

    public OsaDACTariffe getOsaTariffa() {
        return osaTariffa;
    }

    public void setOsaTariffa(OsaDACTariffe osaTariffa) {
        this.osaTariffa = osaTariffa;
    }
}
