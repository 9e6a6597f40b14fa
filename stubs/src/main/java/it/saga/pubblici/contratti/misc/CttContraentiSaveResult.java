/* Stand-in for the backend library it.saga.*: what a save of the parties of a contract gives back. */
package it.saga.pubblici.contratti.misc;

import it.saga.library.messages.MsgDACContainer;
import it.saga.pubblici.contratti.dac.CttDACContraenti;

/** What a save of the parties of a contract gives back. */
public class CttContraentiSaveResult {

    private CttDACContraenti[] contraenti;
    private MsgDACContainer vociSpesaEditMsgContainer;

    public CttDACContraenti[] getContraenti() {
        return contraenti;
    }

    public void setContraenti(CttDACContraenti[] contraenti) {
        this.contraenti = contraenti;
    }

    public MsgDACContainer getVociSpesaEditMsgContainer() {
        return vociSpesaEditMsgContainer;
    }

    public void setVociSpesaEditMsgContainer(MsgDACContainer vociSpesaEditMsgContainer) {
        this.vociSpesaEditMsgContainer = vociSpesaEditMsgContainer;
    }
}
