/* Stand-in for the backend library it.saga.*: a desktop form of the backend, which the web suite only names. */
package it.saga.pubblici.personale.frames;

public class GpxFRMLaborfonds {
}
