/* Stand-in for the backend library it.saga.*: the kinds of owner of a value of a standard datum, with the relations that a read of the values fetches. */
package it.saga.pubblici.presenzeassenze.utils.typesfordati;

public enum KrnTypeStdDato {
    /** Of a working-time model. */
    M("modorario", ""),
    /** Of a person, with the person's employment when the value has one. */
    P("persona", "raplav"),
    /** Of an entity. */
    I("enteaz", ""),
    /** Of an office of the organisation chart. */
    U("unitaorg", ""),
    /** General, of the standard datum itself. */
    G("", "");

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

    /** The code of the kind (KrnDACStddati.codTipo): the constant's name. */
    public String getVal() {
        return name();
    }
}
