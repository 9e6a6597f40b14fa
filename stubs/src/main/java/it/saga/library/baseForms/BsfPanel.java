/* Stand-in for the backend library it.saga.*: the base of the desktop panels, which the web suite's connectors only extend. */
package it.saga.library.baseForms;

public class BsfPanel {
}
