/* Stand-in for the backend library it.saga.*: the business object of the occupations of public space. */
package it.saga.pubblici.osap;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

/** The generic operations on the occupations (OsaDACUtenze). */
public class OsaBLGUtenze extends CdtBLGPkBaseClass {
}
