/* Stand-in for the backend library it.saga.*: the desktop form of the imported F24 supplies, whose name the messages of the import carry. */
package it.saga.pubblici.tributi.importTRI.f24;

public class TriFRMImpF24Test {
}
