/* Stand-in for the backend library it.saga.*: a desktop suite action of the backend, which the web suite only names. */
package it.saga.pubblici.statocivile.suiteActions;

public class StcSuiteActionStatistiche {
}
