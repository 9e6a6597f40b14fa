/* Stand-in for the backend library it.saga.*: the business object of the exports of the tax apps. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

/** The generic operations on the exports (TriDACExportNido). */
public class TriBLGExport extends CdtBLGPkBaseClass {

}
