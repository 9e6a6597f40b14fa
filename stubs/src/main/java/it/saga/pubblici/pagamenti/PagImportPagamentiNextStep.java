/* Stand-in for the backend library it.saga.*: the processing of payments imported from the payment platform. */
package it.saga.pubblici.pagamenti;

/**
 * Handed to PagBLG.saveImportPagAndProcess: the imported payment is registered as a payment of
 * the entity, whose transfer code is the import's payment code.
 */
public class PagImportPagamentiNextStep {
}
