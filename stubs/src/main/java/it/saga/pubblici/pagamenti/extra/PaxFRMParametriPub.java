/* Stand-in for the backend library it.saga.*: the form of the publishing parameters, whose texts (messages) the publishing services use. */
package it.saga.pubblici.pagamenti.extra;

public class PaxFRMParametriPub {
}
