/* Stand-in for the backend library it.saga.*: the variables that the texts of an outcome can use. */
package it.saga.pubblici.messiComunali;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.formula.variable.CmnFormulaVariable;

public final class MesEsitiUtils {

    private MesEsitiUtils() {
    }

    /** NUMERO, ANNO, DESTINATARIO, TIPO_ATTO, NUMERO_ATTO, DATA_ATTO and DATA_NOTIFICA of the notification. */
    public static CmnFormulaVariable[] getValoriFromVariabili(AutCFGUserSession session, MesDACNotifiche notifica) {
        String destinatario = notifica.getDestinatario() != null ? String.valueOf(notifica.getDestinatario()) : notifica.getNominativoDestinatario();
        return new CmnFormulaVariable[] {
            new CmnFormulaVariable("NUMERO", notifica.getCod()),
            new CmnFormulaVariable("ANNO", notifica.getAnno()),
            new CmnFormulaVariable("DESTINATARIO", destinatario),
            new CmnFormulaVariable("TIPO_ATTO", notifica.getTipoAtto() == null ? null : notifica.getTipoAtto().getDes()),
            new CmnFormulaVariable("NUMERO_ATTO", notifica.getNumeroAtto()),
            new CmnFormulaVariable("DATA_ATTO", CmnDateUtil.dateToString(notifica.getDataAtto(), "dd/MM/yyyy")),
            new CmnFormulaVariable("DATA_NOTIFICA", CmnDateUtil.dateToString(notifica.getDataNotifica(), "dd/MM/yyyy"))
        };
    }
}
