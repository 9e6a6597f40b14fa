/*
 * Stand-in for the backend library it.saga.*: the parameters that a print of an act hands to the
 * communication of an annotation that the act makes on another act: the annotation's formula
 * (title, norm, number, text written with the act's variables) and the birth acts of the act's
 * persons (testata_atto_nas_<person>, e.g. testata_atto_nas_parte_1), when they are registered.
 */
package it.saga.pubblici.statocivile.misc;

import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.pubblici.statocivile.StcDACAttiPersone;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACFormule;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.statocivile.StcUtils;
import it.saga.pubblici.statocivile.StcVariabili;
import it.saga.pubblici.statocivile.utils.StcAnnotazioniWkfUtils;

import java.rmi.RemoteException;

public final class StcProduzioneStampe_AnnotazioniDaAtto {

    private static final String[] PERSONE = { "SOGGETTO", "PARTE_1", "PARTE_2", "SPOSO", "SPOSA" };

    private StcProduzioneStampe_AnnotazioniDaAtto() {
    }

    /** The parameters of the annotation of that logic code (its formula, when one is stored). */
    public static void valorizzaParametriPerAnnotazioneDaAtto(String codLogica, RptDACReportExecution exec, StcVariabili variabili) throws SagaException {
        try {
            StcDACFormule formula = StcService.getBLGService().loadAnnotazioneByCodLogica(exec.getSession(), codLogica);
            if (formula != null) {
                valorizzaParametriPerAnnotazioneDaAttoFromFormula(formula, exec, variabili);
            }
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    public static void valorizzaParametriPerAnnotazioneDaAttoFromFormula(StcDACFormule formula, RptDACReportExecution exec, StcVariabili variabili)
            throws SagaException {
        exec.getReportParameters().put("annotazione_titolo", formula.getTitolo());
        exec.getReportParameters().put("annotazione_norma", formula.getNorma());
        exec.getReportParameters().put("annotazione_numero", formula.getNumero());
        exec.getReportParameters().put("annotazione_corpo", StcUtils.getTestoEspanso(null, null, formula, variabili));
        for (String nome : PERSONE) {
            StcDACAttiPersone persona = variabili.getValueAsPersona(nome);
            StcDACAttiTestata nascita = persona == null ? null : StcAnnotazioniWkfUtils.getTestataNASFromSoggettoContainer(persona.getAttoNasContainer());
            if (nascita != null) {
                exec.getReportParameters().put("testata_atto_nas_" + nome.toLowerCase(), nascita);
            }
        }
    }
}
