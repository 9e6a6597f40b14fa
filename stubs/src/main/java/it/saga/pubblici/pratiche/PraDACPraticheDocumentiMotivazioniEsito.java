/* Stand-in for the backend library it.saga.*: entity PraDACPraticheDocumentiMotivazioniEsito, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.pratiche;

import javax.persistence.ManyToOne;
import javax.persistence.FetchType;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class PraDACPraticheDocumentiMotivazioniEsito extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praticaDocumento;

    public PraDACPraticheDocumenti getPraticaDocumento() {
        return praticaDocumento;
    }

    public void setPraticaDocumento(PraDACPraticheDocumenti praticaDocumento) {
        this.praticaDocumento = praticaDocumento;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACEsitoMotivazioni esitoMotivazione;

    public PraDACEsitoMotivazioni getEsitoMotivazione() {
        return esitoMotivazione;
    }

    public void setEsitoMotivazione(PraDACEsitoMotivazioni esitoMotivazione) {
        this.esitoMotivazione = esitoMotivazione;
    }

    /** The entity as its callers show it: its praticaDocumento and esitoMotivazione. */
    @Override
    public String toString() {
        return praticaDocumento + " - " + esitoMotivazione;
    }
}
