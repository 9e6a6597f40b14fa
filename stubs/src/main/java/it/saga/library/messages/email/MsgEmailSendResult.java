/* Stand-in for the backend library it.saga.*: the outcome of sending an e-mail: the stored message it was recorded as. */
package it.saga.library.messages.email;

public class MsgEmailSendResult implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    /** The pkid of the MsgDACEmailMessages that records the message sent, null when none was recorded. */
    private Long emailMessageId;

    public Long getEmailMessageId() {
        return emailMessageId;
    }

    public void setEmailMessageId(Long emailMessageId) {
        this.emailMessageId = emailMessageId;
    }
}
