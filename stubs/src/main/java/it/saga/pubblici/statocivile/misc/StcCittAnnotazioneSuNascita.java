/*
 * Stand-in for the backend library it.saga.*: the annotations that an act of citizenship writes
 * on the birth act (formulas 140, 140 bis, quinquies and sexies). The stand-in knows the acts'
 * logic codes of a declaration, a verification and an attestation by their prefixes (DICH_,
 * ACCERT_, ATTEST_), and writes an annotation's text from the formula of the act's code (or, when
 * none has it, from the formula 140's own code) with the act's variables.
 */
package it.saga.pubblici.statocivile.misc;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcDACFormule;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.statocivile.StcUtils;
import it.saga.pubblici.statocivile.StcVariabili;

import java.rmi.RemoteException;
import java.util.List;

public final class StcCittAnnotazioneSuNascita {

    private StcCittAnnotazioneSuNascita() {
    }

    /** The first of the codes that starts with the prefix, or null. */
    public static String containsCodLogica(List<String> codiciLogica, String prefisso) {
        for (String codice : codiciLogica) {
            if (codice != null && codice.startsWith(prefisso)) {
                return codice;
            }
        }
        return null;
    }

    public static String containsCodLogicaDichiarazione(List<String> codiciLogica) {
        return containsCodLogica(codiciLogica, "DICH_");
    }

    public static String containsCodLogicaAccertamento(List<String> codiciLogica) {
        return containsCodLogica(codiciLogica, "ACCERT_");
    }

    public static String containsCodLogicaAttestazione(List<String> codiciLogica) {
        return containsCodLogica(codiciLogica, "ATTEST_");
    }

    public static String getTestoFormula140(AutCFGUserSession session, StcVariabili variabili, String codLogica) throws SagaException {
        return testo(session, variabili, codLogica, "140");
    }

    public static String getTestoFormula140Bis(AutCFGUserSession session, StcVariabili variabili, String codLogica) throws SagaException {
        return testo(session, variabili, codLogica, "140_BIS");
    }

    public static String getTestoFormula140Quinquies(AutCFGUserSession session, StcVariabili variabili, String codLogica) throws SagaException {
        return testo(session, variabili, codLogica, "140_QUINQUIES");
    }

    public static String getTestoFormula140Sexies(AutCFGUserSession session, StcVariabili variabili, String codLogica) throws SagaException {
        return testo(session, variabili, codLogica, "140_SEXIES");
    }

    /** The text of the formula of the code (else of the formula 140's) with the variables written in; null when neither is stored. */
    private static String testo(AutCFGUserSession session, StcVariabili variabili, String codLogica, String codFormula) throws SagaException {
        try {
            StcDACFormule formula = StcService.getBLGService().loadAnnotazioneByCodLogica(session, codLogica);
            if (formula == null) {
                formula = StcService.getBLGService().loadAnnotazioneByCodLogica(session, codFormula);
            }
            return formula == null ? null : StcUtils.getTestoEspanso(null, null, formula, variabili);
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }
}
