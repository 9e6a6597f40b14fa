/* Stand-in for the backend library it.saga.*: the business object of the missions and transfers of the personnel, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;

public class GpxBLGMissioniTrasferte extends CdtBLGGenericDBOperation {
}
