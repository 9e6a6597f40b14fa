/* Stand-in for the backend library it.saga.*: the helper of the desktop client that runs the suite actions it is named for. */
package it.saga.pubblici.tributi.suiteActions;

public class TriSuiteActionHelper {
}
