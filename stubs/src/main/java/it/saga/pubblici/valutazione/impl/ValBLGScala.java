/* Stand-in for the backend library it.saga.*: the business object of the evaluation scales and their elements. */
package it.saga.pubblici.valutazione.impl;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

public class ValBLGScala extends CdtBLGPkBaseClass {
}
