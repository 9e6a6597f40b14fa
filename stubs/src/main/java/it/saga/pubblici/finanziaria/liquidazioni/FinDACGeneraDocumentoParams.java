/* Stand-in for the backend library it.saga.*: the options of the generation of the finance's documents (part E or U, level, checks, messages). */
package it.saga.pubblici.finanziaria.liquidazioni;

import it.saga.library.messages.MsgDACContainer;

public class FinDACGeneraDocumentoParams implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    /** The generation stops at the documents. */
    public static final int LIVELLO_DOCUMENTO = 1;

    private boolean fromEconomato;
    private int livelloGenerazione;
    private boolean controlliCumulativi;
    private MsgDACContainer msgContainer;
    private String eu;

    public boolean isFromEconomato() {
        return fromEconomato;
    }

    public void setFromEconomato(boolean fromEconomato) {
        this.fromEconomato = fromEconomato;
    }

    public int getLivelloGenerazione() {
        return livelloGenerazione;
    }

    public void setLivelloGenerazione(int livelloGenerazione) {
        this.livelloGenerazione = livelloGenerazione;
    }

    public boolean isControlliCumulativi() {
        return controlliCumulativi;
    }

    public void setControlliCumulativi(boolean controlliCumulativi) {
        this.controlliCumulativi = controlliCumulativi;
    }

    public MsgDACContainer getMsgContainer() {
        return msgContainer;
    }

    public void setMsgContainer(MsgDACContainer msgContainer) {
        this.msgContainer = msgContainer;
    }

    public String getEu() {
        return eu;
    }

    public void setEu(String eu) {
        this.eu = eu;
    }
}
