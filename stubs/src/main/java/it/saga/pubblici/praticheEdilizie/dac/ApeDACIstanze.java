/* Stand-in for the backend library it.saga.*: the applications received for building practices, as the searches name where they came from. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** An application of a concession, with where it came from (fonte) and its numbers of application and of intervention there. */
@Entity
public class ApeDACIstanze extends CdtDACPkBaseClass<ApeDACIstanze> {

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;
    private String fonte;
    private String numint;
    private String numist;

    /** An application that came from MUDE (the regional portal). */
    public static final String FONTE_TIPO_ORIGINE_ISTANZA_MUDE = "MUDE";
}
