/* Stand-in for the backend library it.saga.*: the desktop form of the imported F24 payments, whose name the messages of their operations carry. */
package it.saga.pubblici.tributi.importTRI.f24;

public class TriFRMImpF24Vers {
}
