/* Stand-in for the backend library it.saga.*: entity GpxDACFisccom, a fiscal communication of a person's fiscal data (codProvenienza F) or of a pensioner, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACFisccom extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCaspensanag caspensanag;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACAnagfis anagfis;
    private String codProvenienza;

    public GpxDACCaspensanag getCaspensanag() {
        return caspensanag;
    }

    public void setCaspensanag(GpxDACCaspensanag caspensanag) {
        this.caspensanag = caspensanag;
    }

    public GpxDACAnagfis getAnagfis() {
        return anagfis;
    }

    public void setAnagfis(GpxDACAnagfis anagfis) {
        this.anagfis = anagfis;
    }

    public String getCodProvenienza() {
        return codProvenienza;
    }

    public void setCodProvenienza(String codProvenienza) {
        this.codProvenienza = codProvenienza;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codProvenienza;
    }
}
