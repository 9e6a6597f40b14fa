/* Stand-in for the backend library it.saga.*: a business object; the generic operations run the callers' HQL. */
package it.saga.pubblici.anagrafeUnica.registri;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

public class An1BLGRegistri extends CdtBLGPkBaseClass {
}
