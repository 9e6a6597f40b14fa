/* Stand-in for the backend library it.saga.*: what an import of services is run on: the file in the repository, its name, the user and the kind of import. */
package it.saga.pubblici.presenzeassenze.utils.params;

import java.io.Serializable;

public class KrnImpPrestazioniParams implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long idRepDocument;
    private String fileName;
    private Long idUtente;
    private String codTpImport;

    public Long getIdRepDocument() {
        return idRepDocument;
    }

    public void setIdRepDocument(Long idRepDocument) {
        this.idRepDocument = idRepDocument;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Long getIdUtente() {
        return idUtente;
    }

    public void setIdUtente(Long idUtente) {
        this.idUtente = idUtente;
    }

    public String getCodTpImport() {
        return codTpImport;
    }

    public void setCodTpImport(String codTpImport) {
        this.codTpImport = codTpImport;
    }
}
