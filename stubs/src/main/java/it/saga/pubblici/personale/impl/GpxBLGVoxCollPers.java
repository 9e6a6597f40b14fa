/* Stand-in for the backend library it.saga.*: the business object of the pay items of the personnel and their groups, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;

public class GpxBLGVoxCollPers extends CdtBLGGenericDBOperation {
}
