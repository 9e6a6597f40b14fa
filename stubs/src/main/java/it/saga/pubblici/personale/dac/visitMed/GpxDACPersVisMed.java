/* Stand-in for the backend library it.saga.*: a medical visit of a person of the personnel records: the kind of visit, its date, the doctor who made it and its document. */
package it.saga.pubblici.personale.dac.visitMed;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACElementi;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACPersona;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACPersVisMed extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVisiteMed visiteMed;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anAgenteVisita;
    /** The visit's document, a document of the document flows. */
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = it.saga.library.gestioneDocumentale.flows.DocDACDocumenti.class)
    private DocDACElementi docElementi;
    private Date dtaVisita;

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
        this.persona = persona;
    }

    public GpxDACVisiteMed getVisiteMed() {
        return visiteMed;
    }

    public void setVisiteMed(GpxDACVisiteMed visiteMed) {
        this.visiteMed = visiteMed;
    }

    public An1DACAnagrafeUnica getAnAgenteVisita() {
        return anAgenteVisita;
    }

    public void setAnAgenteVisita(An1DACAnagrafeUnica anAgenteVisita) {
        this.anAgenteVisita = anAgenteVisita;
    }

    public DocDACElementi getDocElementi() {
        return docElementi;
    }

    public void setDocElementi(DocDACElementi docElementi) {
        this.docElementi = docElementi;
    }

    public Date getDtaVisita() {
        return dtaVisita;
    }

    public void setDtaVisita(Date dtaVisita) {
        this.dtaVisita = dtaVisita;
    }

    /** The entity as its callers show it: its persona and visiteMed. */
    @Override
    public String toString() {
        return persona + " - " + visiteMed;
    }
}
