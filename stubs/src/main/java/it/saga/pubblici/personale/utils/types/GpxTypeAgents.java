/* Stand-in for the backend library it.saga.*: the kinds of agent (microservice) of the personnel records whose logs can be asked for. */
package it.saga.pubblici.personale.utils.types;

public enum GpxTypeAgents {
    C
}
