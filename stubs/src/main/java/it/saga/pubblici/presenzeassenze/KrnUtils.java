/* Stand-in for the backend library it.saga.*: helpers of attendance (its business objects, dates). */
package it.saga.pubblici.presenzeassenze;

import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGAnomalia;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGAssbadge;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGCartellino;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGPresenzeassenze;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.util.Date;

public final class KrnUtils {

    private KrnUtils() {
    }

    public static KrnBLGPresenzeassenze getBLGPresenzeassenze() throws SagaException {
        return CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
    }

    public static KrnBLGAssbadge getBLGAssbadge() throws SagaException {
        return CdtBeanBuilder.getBlg(KrnBLGAssbadge.class);
    }

    public static KrnBLGCartellino getBLGCartellino() throws SagaException {
        return CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
    }

    public static KrnBLGAnomalia getBLGAnomalia() throws SagaException {
        return CdtBeanBuilder.getBlg(KrnBLGAnomalia.class);
    }

    public static it.saga.pubblici.presenzeassenze.impl.KrnBLGDocumentale getBLGDocumentale() throws SagaException {
        return CdtBeanBuilder.getBlg(it.saga.pubblici.presenzeassenze.impl.KrnBLGDocumentale.class);
    }

    public static KrnBLGTabBase getBLGTabBase() throws SagaException {
        return CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
    }

    /** A copy of the date (null stays null), so the holder's own date is not changed through it. */
    public static Date copyDate(Date date) {
        return date == null ? null : new Date(date.getTime());
    }

    /**
     * How a calculation runs: "C" (synchronously, as the caller waits) or asynchronously. The stand-in's agents
     * run every calculation in process, so it is always "C", whatever the entity's settings and the number of
     * requests.
     */
    public static String tipoEsecCalcolo(java.util.HashMap mapInfoEsecCalcolo, int numRichieste) {
        return "C";
    }

    /** Minutes as hours.minutes (150 gives 2.30), as the forms show a quantity of hours. */
    public static Double trasformMinToHour(double minuti) {
        long interi = Math.round(minuti);
        return interi / 60 + (interi % 60) / 100.0;
    }

    /** Minutes as hours and decimals of an hour, to the hundredth (90 gives 1.5, 100 gives 1.67). */
    public static Double trasformMinToHourDecimi(double minuti) {
        return Math.round(minuti / 60 * 100) / 100.0;
    }

    /** Hours and decimals of an hour as hours.minutes (1.5 gives 1.30); null stays null. */
    public static Double trasformDecimiToHour(Double decimi) {
        return decimi == null ? null : trasformMinToHour(decimi * 60);
    }

    public static it.saga.pubblici.presenzeassenze.impl.KrnBLGTimbrature getBLGTimbrature() throws SagaException {
        return CdtBeanBuilder.getBlg(it.saga.pubblici.presenzeassenze.impl.KrnBLGTimbrature.class);
    }
}
