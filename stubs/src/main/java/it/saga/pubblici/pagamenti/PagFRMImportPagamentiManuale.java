/* Stand-in for the backend library it.saga.*: the form of the manual import of payments, whose messages the web client shows. */
package it.saga.pubblici.pagamenti;

public class PagFRMImportPagamentiManuale {
}
