package it.normenix.suite.messages.lib.dto;

import it.normenix.suite.repository.lib.dto.RepDTODocument;

/** An e-mail made ready for the user to edit and send: the account (and its kind, "mail" or "pec") it goes from, recipients, subject, body, attachments, and the document element it sends. */
public class MsgDTOEmailEditParams {

    private Long account;
    private String accountType;
    private String[] recipients;
    private String subject;
    private String body;
    private RepDTODocument[] attachments;
    private Long idElementoDocumentale;

    public Long getAccount() {
        return account;
    }

    public void setAccount(Long account) {
        this.account = account;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String[] getRecipients() {
        return recipients;
    }

    public void setRecipients(String[] recipients) {
        this.recipients = recipients;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public RepDTODocument[] getAttachments() {
        return attachments;
    }

    public void setAttachments(RepDTODocument[] attachments) {
        this.attachments = attachments;
    }

    public Long getIdElementoDocumentale() {
        return idElementoDocumentale;
    }

    public void setIdElementoDocumentale(Long idElementoDocumentale) {
        this.idElementoDocumentale = idElementoDocumentale;
    }
}
