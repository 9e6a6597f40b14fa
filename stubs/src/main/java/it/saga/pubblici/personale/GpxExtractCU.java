/* Stand-in for the backend library it.saga.*: the extraction of the CU (single certifications) of an entity's year, which GpxBLGExtractCU runs; made before a run and holding nothing of its own. */
package it.saga.pubblici.personale;

public class GpxExtractCU {
}
