/* Stand-in for the backend library it.saga.*: the kind of print of the registry section of a personnel file, by which its document models (DocDACModelli) are stored; the data printed are the report engine's. */
package it.saga.pubblici.personale.modelli.fascicolo;

public class GpxAnagraficaModel {
}
