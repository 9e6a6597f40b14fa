/* Stand-in for the backend library it.saga.*: the business object of the posting orders (commissioni). */
package it.saga.pubblici.pubblicheAffissioni;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

/** The generic operations on the posting orders and their bookings (PafDACPrenotazioni). */
public class PafBLGCommissioni extends CdtBLGPkBaseClass {
}
