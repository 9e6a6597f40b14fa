/* Stand-in for the backend library it.saga.*: entity MsgDACEmailMessages, an e-mail sent, as recorded: to whom, its subject, the file it was written to and the error of its sending. */
package it.saga.library.messages.email;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class MsgDACEmailMessages extends CdtDACLogBaseClass {

    private static final long serialVersionUID = 1L;

    private String recipient;
    private String subject;
    private String fileName;
    /** The error of the sending, null when the message went out. */
    private String errore;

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

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getErrore() {
        return errore;
    }

    public void setErrore(String errore) {
        this.errore = errore;
    }

    /** Whether the sending failed. */
    public boolean checkForErrors() {
        return errore != null;
    }

    /** Whether the sending failed (the context is not used). */
    public boolean checkForErrors(Object context) {
        return checkForErrors();
    }

    /** The stored message with that pkid, or null. */
    public MsgDACEmailMessages read(Long pkid) throws it.saga.library.messages.SagaException, java.rmi.RemoteException {
        return (MsgDACEmailMessages) readServerSide(null, null, pkid);
    }
}
