/* Stand-in for the backend library it.saga.*: the business object of the schools. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

/** The generic operations on the schools (TriDACIstituti). */
public class TriBLGSedi extends CdtBLGPkBaseClass {

}
