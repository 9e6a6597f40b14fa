/* Stand-in for the backend library it.saga.*: another municipality of the installation (one merged into the entity's or where it was installed before), from the entity's parameters. */
package it.saga.library.configuration;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.territorio.TerDACComuni;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class CfgDACComuni extends CdtDACPkBaseClass<CfgDACComuni> {

    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comune;

    public TerDACComuni getComune() {
        return comune;
    }

    public void setComune(TerDACComuni comune) {
        this.comune = comune;
    }
}
