/* Stand-in for the backend library it.saga.*: a datum of an act whose changes an annotation logs. */
package it.saga.pubblici.statocivile.misc;

public interface StcLoggable {

    /** The data that differ from the previous state of the datum (all, when there is none), as "name=value" items. */
    String getDatiVariati(StcLoggable precedente) throws it.saga.library.messages.SagaException;
}
