/* Stand-in for the backend library it.saga.*: the desktop client's opener of the registry's forms, named by the web menus as the form to open. */
package it.saga.pubblici.anagrafeUnica;

public class An1SuiteActionHelper {
}
