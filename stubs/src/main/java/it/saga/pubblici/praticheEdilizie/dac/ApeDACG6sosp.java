/* Stand-in for the backend library it.saga.*: entity ApeDACG6sosp, a suspension of a building practice. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class ApeDACG6sosp extends CdtDACLogBaseClass {

    /** The kinds of a stop of the terms (tipsos): a suspension, an interruption. */
    public static final Long SOSPENSIONE = 1L;
    public static final Long INTERRUZIONE = 2L;

    /** What stopped the terms (origine): a request for more documents, an opinion, a services conference. */
    public static final Long ORIGINE_INTEGRAZIONE = 1L;
    public static final Long ORIGINE_PARERE = 2L;
    public static final Long ORIGINE_CDS = 3L;
}
