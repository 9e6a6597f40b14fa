/* Stand-in for the backend library it.saga.*: a message kept in the database as part of a stored container of messages. */
package it.saga.library.messages;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Column;
import javax.persistence.Entity;

/** A message (its type and text) of the container idContainer. */
@Entity
public class MsgDACStoredMessage extends CdtDACPkBaseClass<MsgDACStoredMessage> {

    private Long idContainer;
    private int msgType;
    @Column(length = 4000)
    private String body;

    public Long getIdContainer() {
        return idContainer;
    }

    public void setIdContainer(Long idContainer) {
        this.idContainer = idContainer;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
