/* Stand-in for the backend library it.saga.*: entity OdgDACProposte, a proposal put to a board, drawn up as a document element. */
package it.saga.pubblici.ordiniDelGiorno;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class OdgDACProposte extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private OdgDACOrgani organo;

    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti elementoDocumentale;

    /** The state of the proposal, as a code. */
    private Long stato;

    /** The state's description, recorded with the code. */
    private String statoStr;

    public OdgDACOrgani getOrgano() {
        return organo;
    }

    public void setOrgano(OdgDACOrgani organo) {
        this.organo = organo;
    }

    public DocDACDocumenti getElementoDocumentale() {
        return elementoDocumentale;
    }

    public void setElementoDocumentale(DocDACDocumenti elementoDocumentale) {
        this.elementoDocumentale = elementoDocumentale;
    }

    public Long getStato() {
        return stato;
    }

    public void setStato(Long stato) {
        this.stato = stato;
    }

    public String getStatoStr() {
        return statoStr;
    }

    public void setStatoStr(String statoStr) {
        this.statoStr = statoStr;
    }
}
