/* Stand-in for the backend library it.saga.*: an e-mail to send. */
package it.saga.library.messages.email;

/** Who sends it, to whom, its subject and its text. */
public class MsgDACEmail implements java.io.Serializable {

    private static final long serialVersionUID = 1L;
    private String sender;
    private String recipient;
    private String subject;
    private String text;

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** The documents attached. */
    private it.saga.library.repository.RepDACDocument[] attachments = new it.saga.library.repository.RepDACDocument[0];

    public it.saga.library.repository.RepDACDocument[] getAttachments() {
        return attachments;
    }

    public void setAttachments(it.saga.library.repository.RepDACDocument[] attachments) {
        this.attachments = attachments;
    }
}
