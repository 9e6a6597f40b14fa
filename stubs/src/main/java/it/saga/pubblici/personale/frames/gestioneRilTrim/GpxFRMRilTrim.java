/* Stand-in for the backend library it.saga.*: the desktop form of the quarterly survey, which the web suite names for its texts. */
package it.saga.pubblici.personale.frames.gestioneRilTrim;

public class GpxFRMRilTrim {
}
