/*
 * Stand-in for the backend library it.saga.*: the check of the text of formulas. Plain stand-in of
 * the formulas' language engine: it checks only the variables written between < and > (each opened
 * and closed, not nested, with a name); the commands and the variables' declarations are not parsed.
 */
package it.saga.pubblici.statocivile;

import it.saga.pubblici.statocivile.misc.StcSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StcUTIControlloLessicaleESintattico {

    /** Kind of error: syntax. */
    public static final int ERRORE_SINTASSI = 0;
    /** Kind of error: name of a variable. */
    public static final int ERRORE_NOME = 2;

    private final StcSession session;

    public StcUTIControlloLessicaleESintattico(StcSession session, Object aggregati) {
        this.session = session;
    }

    /** Checks the text of each aggregate and gives it the errors found. */
    public void setAggregati(StcSession session, StcAggregatoHolder[] aggregati) {
        for (StcAggregatoHolder aggregato : aggregati) {
            String testo = aggregato.getAggregato() == null ? null : aggregato.getAggregato().getVariabile();
            aggregato.setErrori(controlla(testo == null ? "" : testo));
        }
    }

    private static StcAggregatoErrore[] controlla(String testo) {
        List<StcAggregatoErrore> errori = new ArrayList<>();
        int aperta = -1;
        for (int i = 0; i < testo.length(); i++) {
            char c = testo.charAt(i);
            if (c == '<') {
                if (aperta >= 0) {
                    errori.add(new StcAggregatoErrore(ERRORE_SINTASSI, aperta, i));
                }
                aperta = i;
            } else if (c == '>') {
                if (aperta < 0) {
                    errori.add(new StcAggregatoErrore(ERRORE_SINTASSI, i, i + 1));
                } else if (testo.substring(aperta + 1, i).trim().isEmpty()) {
                    errori.add(new StcAggregatoErrore(ERRORE_NOME, aperta, i + 1));
                }
                aperta = c == '>' ? -1 : aperta;
            }
        }
        if (aperta >= 0) {
            errori.add(new StcAggregatoErrore(ERRORE_SINTASSI, aperta, testo.length()));
        }
        return errori.toArray(new StcAggregatoErrore[0]);
    }

    /**
     * The items of the menu of what a formula may name: [0] the menu's sections (act's attributes,
     * global variables, local variables); [1] the kinds of variables, the global and the local
     * variables; [2] the attributes of each of them. The stand-in knows the kinds of variables and
     * no variable.
     */
    public List<Object> getVociMenuFormula(int livello) {
        List<Object> tipi = new ArrayList<>(Arrays.asList("PERSONA", "EVENTO", "DATA", "COMUNE", "ATTO"));
        List<Object> nomi = Arrays.asList(tipi, new ArrayList<>(), new ArrayList<>());
        List<Object> attributi = Arrays.asList(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        return Arrays.asList(Arrays.asList("Attributi di atto", "Variabili globali", "Variabili locali"), nomi, attributi);
    }
}
