/* Stand-in for the backend library it.saga.*: a business object; the generic operations run the callers' HQL. */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

public class An1BLGAllData extends CdtBLGPkBaseClass {
}
