/* Stand-in for the backend library it.saga.*: the desktop client's control of the check of a formula's text; the web parts use it only to name its messages. */
package it.saga.pubblici.statocivile.controls;

public class StcWCNControlloLessicaleESintattico {
}
