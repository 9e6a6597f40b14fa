/* Stand-in for the backend library it.saga.*: the source that names the messages of the data-conversion (bonifiche) tools. */
package it.saga.library.bonifiche;

public class BonLocMessage {
}
