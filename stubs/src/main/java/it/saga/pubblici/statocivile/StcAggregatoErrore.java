/* Stand-in for the backend library it.saga.*: an error that the check of a formula's text found: its kind (0 syntax, 1 type of a new variable, 2 name of a new variable, 3 attributes, 4 alias) and where it lies in the text. */
package it.saga.pubblici.statocivile;

public class StcAggregatoErrore {

    private final int tipo;
    private final int posIni;
    private final int posEnd;

    public StcAggregatoErrore(int tipo, int posIni, int posEnd) {
        this.tipo = tipo;
        this.posIni = posIni;
        this.posEnd = posEnd;
    }

    public int getTipo() {
        return tipo;
    }

    public int getPosIni() {
        return posIni;
    }

    public int getPosEnd() {
        return posEnd;
    }
}
