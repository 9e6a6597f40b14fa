/* Stand-in for the backend library it.saga.*: a kind of object whose recipients' addresses a check of the addresses reads. */
package it.saga.pubblici.pagamenti.reports;

/** Implemented by the class of the objects that a check of the addresses names (its classeOggetto). */
public interface PagIndirizziDestInterface {
}
