/* Stand-in for the backend library it.saga.*: a desktop form of the backend, which the web suite only names. */
package it.saga.pubblici.personale.frames.gestioneModello730;

public class GpxFRM730 {
}
