/* Stand-in for the backend library it.saga.*: why the e-mail of a print of a mailing was discarded. */
package it.saga.pubblici.pagamenti.actions.postalizzazione.singolo;

import it.saga.library.messages.MsgDACContainer;
import it.saga.library.repository.RepDACDocument;
import java.util.List;

/** The kind of discard of a print's e-mail (null when it was not discarded), its documents, and the messages of the error. */
public class PagDACTipoScartoEMsg implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private Integer tipoScarto;
    private List<RepDACDocument> lstRepDoc;
    private MsgDACContainer msgCont;

    public Integer getTipoScarto() {
        return tipoScarto;
    }

    public void setTipoScarto(Integer tipoScarto) {
        this.tipoScarto = tipoScarto;
    }

    public List<RepDACDocument> getLstRepDoc() {
        return lstRepDoc;
    }

    public void setLstRepDoc(List<RepDACDocument> lstRepDoc) {
        this.lstRepDoc = lstRepDoc;
    }

    public MsgDACContainer getMsgCont() {
        return msgCont;
    }

    public void setMsgCont(MsgDACContainer msgCont) {
        this.msgCont = msgCont;
    }
}
