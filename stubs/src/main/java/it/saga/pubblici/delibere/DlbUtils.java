/* Stand-in for the backend library it.saga.*: the helpers of the acts (delibere) of the entity. */
package it.saga.pubblici.delibere;

public final class DlbUtils {

    private DlbUtils() {
    }

    /** The name of one act of the kind (DlbCostanti.TIPO_ATTO_*); null for an unknown kind. */
    public static String getDesTipoAttoSingola(Integer tipoAtto) {
        if (DlbCostanti.TIPO_ATTO_DELIBERA_GIUNTA.equals(tipoAtto)) {
            return "Delibera di Giunta";
        } else if (DlbCostanti.TIPO_ATTO_DELIBERA_CONSIGLIO.equals(tipoAtto)) {
            return "Delibera di Consiglio";
        } else if (DlbCostanti.TIPO_ATTO_DETERMINA.equals(tipoAtto)) {
            return "Determina";
        } else if (DlbCostanti.TIPO_ATTO_DECRETO.equals(tipoAtto)) {
            return "Decreto";
        } else if (DlbCostanti.TIPO_ATTO_ORDINANZA.equals(tipoAtto)) {
            return "Ordinanza";
        }
        return null;
    }

    /** Whether the text is missing or empty. */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
