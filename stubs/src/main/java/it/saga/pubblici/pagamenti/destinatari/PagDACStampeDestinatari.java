/* Stand-in for the backend library it.saga.*: a print of an object for one recipient in a mailing workflow. */
package it.saga.pubblici.pagamenti.destinatari;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.tributi.TriDACSpedizioni;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/**
 * The print of an object (idOggettoStampa) of a workflow instance for one recipient: the subject
 * and recipient, the address and mailing it goes by, its document element and documents (signed
 * or not), whether it is published or sent by e-mail (statoEmail 1: to send), and the kind of
 * discard of its e-mail with the messages of the error (idErrorMsgContainer).
 */
@Entity
public class PagDACStampeDestinatari extends CdtDACPkBaseClass<PagDACStampeDestinatari> {

    private Long istanzaWkf;
    private Long idOggettoStampa;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagrafica;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica destinatario;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACRecapiti recapitoDest;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACSpedizioni spedizione;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti elementoDoc;
    @ManyToOne(fetch = FetchType.LAZY)
    private RepDACDocument repDocument;
    @ManyToOne(fetch = FetchType.LAZY)
    private RepDACDocument repDocumentFirmato;
    private Integer statoEmail;
    private Integer tipoPubblicazione;
    private Integer tipoScarto;
    private Long idErrorMsgContainer;

    public Long getIstanzaWkf() {
        return istanzaWkf;
    }

    public void setIstanzaWkf(Long istanzaWkf) {
        this.istanzaWkf = istanzaWkf;
    }

    public Long getIdOggettoStampa() {
        return idOggettoStampa;
    }

    public void setIdOggettoStampa(Long idOggettoStampa) {
        this.idOggettoStampa = idOggettoStampa;
    }

    public An1DACAnagrafeUnica getAnagrafica() {
        return anagrafica;
    }

    public void setAnagrafica(An1DACAnagrafeUnica anagrafica) {
        this.anagrafica = anagrafica;
    }

    public An1DACAnagrafeUnica getDestinatario() {
        return destinatario;
    }

    public void setDestinatario(An1DACAnagrafeUnica destinatario) {
        this.destinatario = destinatario;
    }

    public An1DACRecapiti getRecapitoDest() {
        return recapitoDest;
    }

    public void setRecapitoDest(An1DACRecapiti recapitoDest) {
        this.recapitoDest = recapitoDest;
    }

    public TriDACSpedizioni getSpedizione() {
        return spedizione;
    }

    public void setSpedizione(TriDACSpedizioni spedizione) {
        this.spedizione = spedizione;
    }

    public DocDACDocumenti getElementoDoc() {
        return elementoDoc;
    }

    public void setElementoDoc(DocDACDocumenti elementoDoc) {
        this.elementoDoc = elementoDoc;
    }

    public RepDACDocument getRepDocument() {
        return repDocument;
    }

    public void setRepDocument(RepDACDocument repDocument) {
        this.repDocument = repDocument;
    }

    public RepDACDocument getRepDocumentFirmato() {
        return repDocumentFirmato;
    }

    public void setRepDocumentFirmato(RepDACDocument repDocumentFirmato) {
        this.repDocumentFirmato = repDocumentFirmato;
    }

    public Integer getStatoEmail() {
        return statoEmail;
    }

    public void setStatoEmail(Integer statoEmail) {
        this.statoEmail = statoEmail;
    }

    public Integer getTipoPubblicazione() {
        return tipoPubblicazione;
    }

    public void setTipoPubblicazione(Integer tipoPubblicazione) {
        this.tipoPubblicazione = tipoPubblicazione;
    }

    public Integer getTipoScarto() {
        return tipoScarto;
    }

    public void setTipoScarto(Integer tipoScarto) {
        this.tipoScarto = tipoScarto;
    }

    public Long getIdErrorMsgContainer() {
        return idErrorMsgContainer;
    }

    public void setIdErrorMsgContainer(Long idErrorMsgContainer) {
        this.idErrorMsgContainer = idErrorMsgContainer;
    }

    /** The entity as its callers show it: its anagrafica and destinatario. */
    @Override
    public String toString() {
        return anagrafica + " - " + destinatario;
    }
}
