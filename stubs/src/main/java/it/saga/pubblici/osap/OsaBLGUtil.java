/* Stand-in for the backend library it.saga.*: utilities of the business objects of the occupation of public space. */
package it.saga.pubblici.osap;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

/** The generic operations of the occupation of public space. */
public class OsaBLGUtil extends CdtBLGPkBaseClass {

}
