/* Stand-in for the backend library it.saga.*: the practices of the occupation of public land (OSAP): their contexts and the kilometres of a road. */
package it.saga.pubblici.praticheOsap;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonPratiche.Ap1Params;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;

public final class ApoUtils {

    private ApoUtils() {
    }

    /** Whether the application gives the locations of its practices by the kilometre of a road: its setting "ubicazione_per_progressiva". */
    public static boolean isUbicazionePerProgressiva(AutCFGUserSession session, Long idProcedimento, String appPrefix) throws SagaException {
        return Ap1Params.getParametroBoolean(session, appPrefix, "ubicazione_per_progressiva");
    }

    /** The kilometre of an access numbered in metres along its road (civico), or null when the number is not one. */
    public static Double ottieniValoreKmDalM(String civico) {
        try {
            return civico == null ? null : Double.valueOf(civico.trim()) / 1000d;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The metres along the road of a kilometre, rounded; null for none. */
    public static Long ottieniValoreMDalKm(Double km) {
        return km == null ? null : Math.round(km * 1000d);
    }

    /** Whether the practice's procedure is of the occupation of public land (context OSA). */
    public static boolean isContestoOsa(ApeDACConces conces) {
        return isContesto(conces, "OSA");
    }

    /** Whether the practice's procedure is of advertising (context PUB). */
    public static boolean isContestoPub(ApeDACConces conces) {
        return isContesto(conces, "PUB");
    }

    /** Whether the practice's procedure is of permanent advertising posters (context PPO). */
    public static boolean isContestoPpo(ApeDACConces conces) {
        return isContesto(conces, "PPO");
    }

    private static boolean isContesto(ApeDACConces conces, String contesto) {
        PraDACProcedimenti procedimento = conces == null || conces.getPratica() == null ? null : conces.getPratica().getProcedimento();
        if (procedimento != null && procedimento.getContesto() == null && procedimento.getProcedimentoPadre() != null) {
            procedimento = procedimento.getProcedimentoPadre();
        }
        return procedimento != null && contesto.equalsIgnoreCase(procedimento.getContesto());
    }
}
