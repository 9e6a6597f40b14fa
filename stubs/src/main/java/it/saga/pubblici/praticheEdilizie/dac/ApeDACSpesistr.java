/* Stand-in for the backend library it.saga.*: the other amounts of a building practice (spesistr), as their callers add them up. */
package it.saga.pubblici.praticheEdilizie.dac;

import java.util.List;

public final class ApeDACSpesistr {

    private ApeDACSpesistr() {
    }

    /** The sum of the amounts due (impdov) of the rows, whichever form they come in (each has getImpdov); null for no rows. */
    public static Double getImpdovTot(List<?> righe) {
        if (righe == null || righe.isEmpty()) {
            return null;
        }
        double tot = 0;
        for (Object riga : righe) {
            try {
                Object impdov = riga.getClass().getMethod("getImpdov").invoke(riga);
                tot += impdov instanceof Number ? ((Number) impdov).doubleValue() : 0;
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Riga senza importo dovuto: " + riga, e);
            }
        }
        return tot;
    }
}
