/* Stand-in for the backend library it.saga.*: the request of an export of the monthly DASM return; its mapper is declared only, so no member is called. */
package it.saga.pubblici.personale.dac.wrapper;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

public class GpxDACDasmFrameData extends CdtDACLogBaseClass {
}
