/* Stand-in for the backend library it.saga.*: the desktop control of a register number, which the web suite only names. */
package it.saga.pubblici.contratti.control;

public class CttWCNNumeroRegistro {
}
