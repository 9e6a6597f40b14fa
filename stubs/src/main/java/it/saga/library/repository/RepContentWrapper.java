/* Stand-in for the backend library it.saga.*: the content of a repository document as it is handed on with the document. */
package it.saga.library.repository;

public class RepContentWrapper implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private byte[] content;

    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }
}
