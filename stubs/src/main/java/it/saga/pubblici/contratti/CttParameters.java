/* Stand-in for the backend library it.saga.*: the settings of the contracts. */
package it.saga.pubblici.contratti;

import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;

/** The settings of the contracts. */
public class CttParameters {

    private Boolean gestioneDocumentaleAttiva;
    private Boolean contraentiIvaCfObbligatori;
    private DocDACTipiDocumento tipoContrattoTipoDocumentoDefault;

    public Boolean getGestioneDocumentaleAttiva() {
        return gestioneDocumentaleAttiva;
    }

    public void setGestioneDocumentaleAttiva(Boolean gestioneDocumentaleAttiva) {
        this.gestioneDocumentaleAttiva = gestioneDocumentaleAttiva;
    }

    public Boolean getContraentiIvaCfObbligatori() {
        return contraentiIvaCfObbligatori;
    }

    public void setContraentiIvaCfObbligatori(Boolean contraentiIvaCfObbligatori) {
        this.contraentiIvaCfObbligatori = contraentiIvaCfObbligatori;
    }

    public DocDACTipiDocumento getTipoContrattoTipoDocumentoDefault() {
        return tipoContrattoTipoDocumentoDefault;
    }

    public void setTipoContrattoTipoDocumentoDefault(DocDACTipiDocumento tipoContrattoTipoDocumentoDefault) {
        this.tipoContrattoTipoDocumentoDefault = tipoContrattoTipoDocumentoDefault;
    }
}
