/* Stand-in for the backend library it.saga.*: the business object of the services and their justifications, with the generic database operations. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;

public class KrnBLGPrestGiust extends CdtBLGGenericDBOperation {
}
