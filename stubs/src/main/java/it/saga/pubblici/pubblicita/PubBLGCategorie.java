/* Stand-in for the backend library it.saga.*: the business object of the categories of the advertising media. */
package it.saga.pubblici.pubblicita;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

/** The generic operations on the categories (PubDACCategorie). */
public class PubBLGCategorie extends CdtBLGPkBaseClass {

}
