/* Stand-in for the backend library it.saga.*: an aggregate being checked, with the errors found in its text. */
package it.saga.pubblici.statocivile;

public class StcAggregatoHolder {

    private final StcDACAggregati aggregato;
    private StcAggregatoErrore[] errori = new StcAggregatoErrore[0];

    public StcAggregatoHolder(StcDACAggregati aggregato) {
        this.aggregato = aggregato;
    }

    public StcDACAggregati getAggregato() {
        return aggregato;
    }

    public StcAggregatoErrore[] getErrori() {
        return errori;
    }

    public void setErrori(StcAggregatoErrore[] errori) {
        this.errori = errori;
    }
}
