/* Stand-in for the backend library it.saga.*: the desktop menu of the municipal messengers, named by the suite's actions. */
package it.saga.pubblici.messiComunali.web;

public class MesWebMenuProvider {
}
