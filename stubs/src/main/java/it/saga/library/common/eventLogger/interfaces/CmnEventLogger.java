/* Stand-in for the backend library it.saga.*: the codes of the events that the event log records. */
package it.saga.library.common.eventLogger.interfaces;

public interface CmnEventLogger {

    String _OPERAZIONI_GENERIC = "GENERIC";

    int _LEVEL_INFO = 1;
    int _LEVEL_WARNING = 2;
}
