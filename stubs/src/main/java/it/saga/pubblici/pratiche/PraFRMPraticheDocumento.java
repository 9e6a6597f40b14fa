/* Stand-in for the backend library it.saga.*: the desktop client's form of a practice's document (this program runs no desktop client). */
package it.saga.pubblici.pratiche;

public class PraFRMPraticheDocumento {
}
