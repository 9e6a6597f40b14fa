/* Stand-in for the backend library it.saga.*: the constants of the acts (delibere) of the entity. */
package it.saga.pubblici.delibere;

public final class DlbCostanti {

    /** The kinds of act: a resolution of the council (giunta, consiglio), a determination, a decree, an order. */
    public static final Integer TIPO_ATTO_DELIBERA_GIUNTA = 1;
    public static final Integer TIPO_ATTO_DELIBERA_CONSIGLIO = 2;
    public static final Integer TIPO_ATTO_DETERMINA = 3;
    public static final Integer TIPO_ATTO_DECRETO = 4;
    public static final Integer TIPO_ATTO_ORDINANZA = 5;

    private DlbCostanti() {
    }

    public static Integer[] getTipiAtto() {
        return new Integer[] {TIPO_ATTO_DELIBERA_GIUNTA, TIPO_ATTO_DELIBERA_CONSIGLIO, TIPO_ATTO_DETERMINA, TIPO_ATTO_DECRETO, TIPO_ATTO_ORDINANZA};
    }
}
