/* Stand-in for the backend library it.saga.*: the desktop client's base window; the web parts run with none, so only its type is named. */
package it.saga.library.baseForms;

/** A window of the desktop client, where an entity's checks would show their messages. */
public class BsfFRMBaseInternalFrame {
}
