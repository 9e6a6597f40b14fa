/* Stand-in for the backend library it.saga.*: the desktop client's family card of the registry of residents, named by the web menus as the form to open. */
package it.saga.pubblici.anagrafe.suiteActions;

public class AnaSuiteActionAp6 {
}
