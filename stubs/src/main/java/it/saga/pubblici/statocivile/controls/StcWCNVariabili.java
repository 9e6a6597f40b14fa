/* Stand-in for the backend library it.saga.*: the desktop panel of an act's variables; only its name is used, as the source of the messages of an act's check. */
package it.saga.pubblici.statocivile.controls;

public class StcWCNVariabili {
}
