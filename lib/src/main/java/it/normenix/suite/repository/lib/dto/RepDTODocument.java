package it.normenix.suite.repository.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** A document of the repository: its name, description, type and content. */
public class RepDTODocument extends CdtDTOLogBase {

    private String documentName;
    private String documentDescription;
    private String mimeType;
    private byte[] content;

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public String getDocumentDescription() {
        return documentDescription;
    }

    public void setDocumentDescription(String documentDescription) {
        this.documentDescription = documentDescription;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }
}
