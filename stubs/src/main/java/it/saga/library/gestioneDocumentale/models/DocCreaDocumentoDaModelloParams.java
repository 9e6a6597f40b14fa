/* Stand-in for the backend library it.saga.*: what the making of a document from a model is asked for: the model, the data that fill it and whether the document goes into the repository. */
package it.saga.library.gestioneDocumentale.models;

import it.saga.library.gestioneDocumentale.DocDACModelli;

public class DocCreaDocumentoDaModelloParams {

    private final DocDACModelli modello;
    private final Object dati;
    private boolean insertIntoRepository;

    public DocCreaDocumentoDaModelloParams(DocDACModelli modello, Object dati) {
        this.modello = modello;
        this.dati = dati;
    }

    public DocDACModelli getModello() {
        return modello;
    }

    public Object getDati() {
        return dati;
    }

    public boolean isInsertIntoRepository() {
        return insertIntoRepository;
    }

    public void setInsertIntoRepository(boolean insertIntoRepository) {
        this.insertIntoRepository = insertIntoRepository;
    }
}
