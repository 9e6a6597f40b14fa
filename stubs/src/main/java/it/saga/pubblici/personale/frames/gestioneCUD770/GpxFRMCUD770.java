/* Stand-in for the backend library it.saga.*: a desktop form of the backend (the 770 returns), which the web suite only names. */
package it.saga.pubblici.personale.frames.gestioneCUD770;

public class GpxFRMCUD770 {
}
