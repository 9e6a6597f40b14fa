/* Stand-in for the backend library it.saga.*: the packet of a person's particulars of the desktop forms; the parts import it and call nothing of it. */
package it.saga.pubblici.statocivile.controls;

public class StcGeneralitaPacket {
}
