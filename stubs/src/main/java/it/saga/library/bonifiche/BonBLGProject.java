/* Stand-in for the backend library it.saga.*: a business object; the generic operations run the callers' HQL. */
package it.saga.library.bonifiche;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

public class BonBLGProject extends CdtBLGPkBaseClass {
}
