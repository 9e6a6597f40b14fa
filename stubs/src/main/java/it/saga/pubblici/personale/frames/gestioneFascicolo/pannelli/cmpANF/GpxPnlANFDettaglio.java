/* Stand-in for the backend library it.saga.*: a desktop panel of the backend (the family allowance's detail), which the web suite only names for its messages. */
package it.saga.pubblici.personale.frames.gestioneFascicolo.pannelli.cmpANF;

public class GpxPnlANFDettaglio {
}
