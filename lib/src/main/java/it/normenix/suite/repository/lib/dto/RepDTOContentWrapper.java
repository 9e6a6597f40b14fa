package it.normenix.suite.repository.lib.dto;

/** The content of a repository document as it is handed on with the document. */
public class RepDTOContentWrapper {

    private byte[] content;

    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }
}
