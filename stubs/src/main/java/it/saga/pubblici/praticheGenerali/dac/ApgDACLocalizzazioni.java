/* Stand-in for the backend library it.saga.*: the localisation of a practice's concession, as the search of practices filters it (its municipality and seismic level). */
package it.saga.pubblici.praticheGenerali.dac;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class ApgDACLocalizzazioni extends CdtDACPkBaseClass<ApgDACLocalizzazioni> {

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comune;
    private Long tipSismicita;
}
