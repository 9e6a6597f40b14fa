/* Stand-in for the backend library it.saga.*: the business object of the tariffs of the occupations. */
package it.saga.pubblici.osap;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

/** The generic operations on the tariffs (OsaDACTariffe). */
public class OsaBLGTariffe extends CdtBLGPkBaseClass {

}
