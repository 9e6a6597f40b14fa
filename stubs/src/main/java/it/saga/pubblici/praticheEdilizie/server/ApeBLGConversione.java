/* Stand-in for the backend library it.saga.*: the business object of the building practices' data conversion. */
package it.saga.pubblici.praticheEdilizie.server;

public class ApeBLGConversione extends it.saga.library.commonDataTypes.CdtBLGGenericDBOperation {
}
