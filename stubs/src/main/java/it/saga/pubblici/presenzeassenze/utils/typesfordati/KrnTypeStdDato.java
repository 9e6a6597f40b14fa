/* Stand-in for the backend library it.saga.*: the kinds of owner of a value of a standard datum, with the relations that a read of the values fetches. */
package it.saga.pubblici.presenzeassenze.utils.typesfordati;

public enum KrnTypeStdDato {
    /** Of a working-time model. */
    M("modorario", ""),
    /** Of a person's employment, with the person. */
    P("raplav", "raplav.persona"),
    /** Of an entity. */
    I("enteaz", ""),
    /** Of an office of the organisation chart. */
    U("unitaorg", "");

    private final String valDac;
    private final String valJoinDac;

    KrnTypeStdDato(String valDac, String valJoinDac) {
        this.valDac = valDac;
        this.valJoinDac = valJoinDac;
    }

    public String getValDac() {
        return valDac;
    }

    public String getValJoinDac() {
        return valJoinDac;
    }
}
