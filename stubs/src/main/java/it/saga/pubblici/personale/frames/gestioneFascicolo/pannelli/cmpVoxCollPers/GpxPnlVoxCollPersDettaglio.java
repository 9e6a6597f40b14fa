/* Stand-in for the backend library it.saga.*: the panel of the details of a person's pay items; its callers use only its name, for the bundle of its texts. */
package it.saga.pubblici.personale.frames.gestioneFascicolo.pannelli.cmpVoxCollPers;

public class GpxPnlVoxCollPersDettaglio {
}
