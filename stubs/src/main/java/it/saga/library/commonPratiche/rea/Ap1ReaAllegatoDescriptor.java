/* Stand-in for the backend library it.saga.*: a file sent to the register of companies, by its name and either its document in the repository or its content. */
package it.saga.library.commonPratiche.rea;


public class Ap1ReaAllegatoDescriptor {

    private String name;
    private Long idRepDocument;
    private byte[] content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getIdRepDocument() {
        return idRepDocument;
    }

    public void setIdRepDocument(Long idRepDocument) {
        this.idRepDocument = idRepDocument;
    }

    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }
}
