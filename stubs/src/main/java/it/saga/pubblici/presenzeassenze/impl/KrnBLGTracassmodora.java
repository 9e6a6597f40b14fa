/* Stand-in for the backend library it.saga.*: the business object of the layouts of the files of assignments of working-time models, with the generic database operations. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;

public class KrnBLGTracassmodora extends CdtBLGGenericDBOperation {
}
