/* Stand-in for the backend library it.saga.*: the business object of the evaluation schede and their types of note. */
package it.saga.pubblici.valutazione.impl;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

public class ValBLGSchedeValutazione extends CdtBLGPkBaseClass {
}
