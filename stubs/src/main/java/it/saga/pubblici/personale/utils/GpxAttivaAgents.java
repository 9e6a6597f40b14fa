/* Stand-in for the backend library it.saga.*: the starter of the personnel agents; its callers only name the class (for their log). */
package it.saga.pubblici.personale.utils;

public class GpxAttivaAgents {
}
