package it.normenix.suite.pratiche.pri.dto;


/** A part of the documents of a practice that a document list asks for: the origin of its kinds and the code its document type starts with. */
public class PraDTOPraticheComponenteDocumenti {

    private String origine;
    private String tipoDocumentoCodice;

    public String getOrigine() {
        return origine;
    }

    public void setOrigine(String origine) {
        this.origine = origine;
    }

    public String getTipoDocumentoCodice() {
        return tipoDocumentoCodice;
    }

    public void setTipoDocumentoCodice(String tipoDocumentoCodice) {
        this.tipoDocumentoCodice = tipoDocumentoCodice;
    }
}
