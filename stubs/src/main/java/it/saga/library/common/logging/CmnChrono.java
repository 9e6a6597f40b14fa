/* Stand-in for the backend library it.saga.*: a stopwatch that writes the time elapsed since its start to a log, at debug level. */
package it.saga.library.common.logging;

import it.saga.library.logging.Log;

public class CmnChrono {

    private final Log log;
    private String name;
    private long started;

    public CmnChrono(Log log) {
        this.log = log;
    }

    public void start(String name) {
        this.name = name;
        this.started = System.currentTimeMillis();
        log.debug(name + " - start");
    }

    public void printElapsed(String step) {
        log.debug(name + " - " + step + ": " + (System.currentTimeMillis() - started) + " ms");
    }

    public void stop() {
        stop(name);
    }

    public void stop(String name) {
        log.debug(name + " - end: " + (System.currentTimeMillis() - started) + " ms");
    }
}
