/* Stand-in for the backend library it.saga.*: a form of the desktop client, named by the web menus as the form to open. */
package it.saga.pubblici.tributi.parametri;

public class TriFRMParametri {
}
