/* Stand-in for the backend library it.saga.*: the business object of the definition of evaluation projects (their schede). */
package it.saga.pubblici.valutazione.impl;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

public class ValBLGDefinizioneProgetti extends CdtBLGPkBaseClass {
}
