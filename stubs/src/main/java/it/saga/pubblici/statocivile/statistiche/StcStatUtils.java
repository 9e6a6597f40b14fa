/* Stand-in for the backend library it.saga.*: the codes of the statistics of civil status and of their runs. */
package it.saga.pubblici.statocivile.statistiche;

/** The kinds of statistics (tipoStat of a run's log) and the states of a run. */
public final class StcStatUtils {

    public static final Integer STAT_D3 = 1;
    public static final Integer STAT_D7A = 2;
    public static final Integer STAT_D7A_ANNUALE = 3;
    public static final Integer STAT_SC6SC12 = 4;
    public static final Integer STAT_D4D5 = 5;
    public static final Integer STAT_D4D5BIS = 6;

    /** A run under way: no other of its kind may start. */
    public static final Integer STATO_RUNNING = 1;
    /** A run that failed: it must be aborted before another starts. */
    public static final Integer STATO_ERROR = 2;

    private StcStatUtils() {
    }
}
