/* Stand-in for the backend library it.saga.*: what the save of an act carries in (its kind, flags, variables and aggregates) and out (the act's aggregates as saved). */
package it.saga.pubblici.statocivile.misc;

import it.saga.pubblici.statocivile.StcDACAttiAggregati;
import it.saga.pubblici.statocivile.StcDACTipiAtto;
import it.saga.pubblici.statocivile.StcVariabili;

public class StcSaveAttoCarrier {

    private final StcDACTipiAtto tipoAtto;
    private final boolean testataConfermata;
    private final boolean salvareTestata;
    private final boolean attoOriginale;
    private final boolean attoTemporaneo;
    private StcVariabili managedVars;
    private StcVariabili hiddenVars;
    private final StcAggregato[] aggregatiInput;
    private StcDACAttiAggregati[] aggregatiOutput = new StcDACAttiAggregati[0];
    /** The messages of the act's checks that go with the save. */
    private it.saga.library.messages.MsgDACContainer messages;

    public StcSaveAttoCarrier(StcDACTipiAtto tipoAtto, boolean testataConfermata, boolean salvareTestata, boolean attoOriginale,
            boolean attoTemporaneo, StcVariabili managedVars, StcVariabili hiddenVars, StcAggregato[] aggregatiInput) {
        this.tipoAtto = tipoAtto;
        this.testataConfermata = testataConfermata;
        this.salvareTestata = salvareTestata;
        this.attoOriginale = attoOriginale;
        this.attoTemporaneo = attoTemporaneo;
        this.managedVars = managedVars;
        this.hiddenVars = hiddenVars;
        this.aggregatiInput = aggregatiInput;
    }

    public StcDACTipiAtto getTipoAtto() {
        return tipoAtto;
    }

    public boolean isTestataConfermata() {
        return testataConfermata;
    }

    public boolean isSalvareTestata() {
        return salvareTestata;
    }

    public boolean isAttoOriginale() {
        return attoOriginale;
    }

    public boolean isAttoTemporaneo() {
        return attoTemporaneo;
    }

    public StcVariabili getManagedVars() {
        return managedVars;
    }

    public StcVariabili getHiddenVars() {
        return hiddenVars;
    }

    public StcAggregato[] getAggregatiInput() {
        return aggregatiInput;
    }

    public StcDACAttiAggregati[] getAggregatiOutput() {
        return aggregatiOutput;
    }

    public void setAggregatiOutput(StcDACAttiAggregati[] aggregatiOutput) {
        this.aggregatiOutput = aggregatiOutput;
    }

    public it.saga.library.messages.MsgDACContainer getMessages() {
        return messages;
    }

    public void setMessages(it.saga.library.messages.MsgDACContainer messages) {
        this.messages = messages;
    }
}
