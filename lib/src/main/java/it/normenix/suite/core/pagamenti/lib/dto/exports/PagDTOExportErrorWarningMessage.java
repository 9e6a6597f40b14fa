package it.normenix.suite.core.pagamenti.lib.dto.exports;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A message of an export of the payments' documents: its kind (error, warning), its text and the document it is about. */
public class PagDTOExportErrorWarningMessage {

    private Integer messageType;
    private String message;
    private CdtDTOPkLite documento;

    public Integer getMessageType() {
        return messageType;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public CdtDTOPkLite getDocumento() {
        return documento;
    }

    public void setDocumento(CdtDTOPkLite documento) {
        this.documento = documento;
    }
}
