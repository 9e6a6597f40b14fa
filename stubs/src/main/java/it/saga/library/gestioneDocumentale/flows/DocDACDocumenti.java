/* Stand-in for the backend library it.saga.*: a document of the document flows. */
package it.saga.library.gestioneDocumentale.flows;

import javax.persistence.ManyToOne;
import javax.persistence.FetchType;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.documentiCollegati.DocDACCollegatiMaster;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class DocDACDocumenti extends CdtDACPkBaseClass<DocDACDocumenti> {
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACFascicoli fascicolo;
    /** When the document was drawn for the check of administrative regularity. */
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataSorteggio;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACCollegatiMaster docCollegati;

    public DocDACFascicoli getFascicolo() {
        return fascicolo;
    }

    public void setFascicolo(DocDACFascicoli fascicolo) {
        this.fascicolo = fascicolo;
    }

    public Date getDataSorteggio() {
        return dataSorteggio;
    }

    public void setDataSorteggio(Date dataSorteggio) {
        this.dataSorteggio = dataSorteggio;
    }

    /** The documents linked to this one. */
    public DocDACCollegatiMaster getDocCollegati() {
        return docCollegati;
    }

    public void setDocCollegati(DocDACCollegatiMaster docCollegati) {
        this.docCollegati = docCollegati;
    }
}
