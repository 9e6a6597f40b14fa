/* Stand-in for the backend library it.saga.*: a document linked to an object, as a row of the object's linked documents (master). */
package it.saga.library.documentiCollegati;

import it.saga.pubblici.protocollo.ProDACProtocollo;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.repository.RepDACLibrary;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.repository.RepDACDocument;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class DocDACCollegatiDetails extends CdtDACLogBaseClass {

    public DocDACCollegatiDetails() {
    }

    /** A new detail that links a document of the repository. */
    public DocDACCollegatiDetails(RepDACDocument repDocument) {
        setCreated();
        this.repDocument = repDocument;
    }

    /** A new detail that links a document element. */
    public DocDACCollegatiDetails(DocDACDocumenti elementoDocumentale) {
        setCreated();
        this.elementoDocumentale = elementoDocumentale;
    }

    /** A new detail that links a protocol. */
    public DocDACCollegatiDetails(ProDACProtocollo protocollo) {
        setCreated();
        this.protocollo = protocollo;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACCollegatiMaster docCollegati;
    @ManyToOne(fetch = FetchType.LAZY)
    private RepDACDocument repDocument;

    public DocDACCollegatiMaster getDocCollegati() {
        return docCollegati;
    }

    public void setDocCollegati(DocDACCollegatiMaster docCollegati) {
        this.docCollegati = docCollegati;
    }

    public RepDACDocument getRepDocument() {
        return repDocument;
    }

    public void setRepDocument(RepDACDocument repDocument) {
        this.repDocument = repDocument;
    }

    private Integer ordine;

    public Integer getOrdine() {
        return ordine;
    }

    public void setOrdine(Integer ordine) {
        this.ordine = ordine;
    }

    private String tipo;

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    private String desAllegato;

    public String getDesAllegato() {
        return desAllegato;
    }

    public void setDesAllegato(String desAllegato) {
        this.desAllegato = desAllegato;
    }

    private String libraryName;

    public String getLibraryName() {
        return libraryName;
    }

    public void setLibraryName(String libraryName) {
        this.libraryName = libraryName;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private RepDACLibrary repLibrary;

    public RepDACLibrary getRepLibrary() {
        return repLibrary;
    }

    public void setRepLibrary(RepDACLibrary repLibrary) {
        this.repLibrary = repLibrary;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti elementoDocumentale;

    public DocDACDocumenti getElementoDocumentale() {
        return elementoDocumentale;
    }

    public void setElementoDocumentale(DocDACDocumenti elementoDocumentale) {
        this.elementoDocumentale = elementoDocumentale;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACProtocollo protocollo;

    public ProDACProtocollo getProtocollo() {
        return protocollo;
    }

    public void setProtocollo(ProDACProtocollo protocollo) {
        this.protocollo = protocollo;
    }

    /** Whether the detail links a document element. */
    public boolean isTipoElementoDocumentale() {
        return elementoDocumentale != null;
    }

    /** Whether the detail links a protocol. */
    public boolean isTipoProtocollo() {
        return protocollo != null;
    }

    /** The description of the linked document of the repository, or its own. */
    public String getDescription() {
        return repDocument != null && repDocument.getDocumentDescription() != null ? repDocument.getDocumentDescription() : desAllegato;
    }

    /** The file name of the linked document of the repository, or null. */
    public String getFileName() {
        return repDocument == null ? null : repDocument.getDocumentName();
    }
}
