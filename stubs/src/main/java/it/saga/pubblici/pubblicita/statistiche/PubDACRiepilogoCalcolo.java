/* Stand-in for the backend library it.saga.*: a summary of the calculations of advertising; its resource lists none. */
package it.saga.pubblici.pubblicita.statistiche;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

/** A summary row of the calculations of a period. */
@Entity
public class PubDACRiepilogoCalcolo extends CdtDACPkBaseClass<PubDACRiepilogoCalcolo> {
}
