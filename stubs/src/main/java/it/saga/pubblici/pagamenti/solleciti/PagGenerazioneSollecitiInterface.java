/* Stand-in for the backend library it.saga.*: an application that makes its reminders with its own reason (causale). */
package it.saga.pubblici.pagamenti.solleciti;

/** Implemented by the information of an application (PagCFGAppInfo) that chooses the reason of its reminders itself. */
public interface PagGenerazioneSollecitiInterface {
}
