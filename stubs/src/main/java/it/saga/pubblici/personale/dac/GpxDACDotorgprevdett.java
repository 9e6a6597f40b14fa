/* Stand-in for the backend library it.saga.*: a cell of a staffing's forecast (a row's element: the structure, the value of a kind and the number forecast), as the forecast budget's prints read it. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** The cells of a row of the forecast share its qtaRiga: one for each element of the staffing. */
@Entity
public class GpxDACDotorgprevdett extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACDotorgprev dotorgprev;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACDotorgelem elemxdotorg;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma organigramma;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMetaval metaval;
    private Integer qtaRiga;
    private Double qtaPrevisione;
}
