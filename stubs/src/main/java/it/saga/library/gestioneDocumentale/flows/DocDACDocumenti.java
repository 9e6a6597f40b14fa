/* Stand-in for the backend library it.saga.*: a document of the document flows. */
package it.saga.library.gestioneDocumentale.flows;

import it.saga.library.workflow.WkfDACInstance;
import javax.persistence.Transient;
import javax.persistence.ManyToOne;
import javax.persistence.FetchType;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.documentiCollegati.DocDACCollegatiMaster;
import it.saga.pubblici.protocollo.ProDACTitolario;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class DocDACDocumenti extends DocDACElementi<DocDACDocumenti> implements it.saga.library.documentiCollegati.DocCollegatiInterface {
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACFascicoli fascicolo;
    /** When the document was drawn for the check of administrative regularity. */
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataSorteggio;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACCollegatiMaster docCollegati;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACTitolario titolario;
    /** The access list that guards the document. */
    private Long idAcl;
    /** The pkid of its master of linked documents, as the queries name it: the same column, read only. */
    @javax.persistence.Column(name = "docCollegati_pkid", insertable = false, updatable = false)
    private Long masterId;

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

    public ProDACTitolario getTitolario() {
        return titolario;
    }

    public void setTitolario(ProDACTitolario titolario) {
        this.titolario = titolario;
    }

    public Long getIdAcl() {
        return idAcl;
    }

    public void setIdAcl(Long idAcl) {
        this.idAcl = idAcl;
    }

    /** Asks a read to load the protocol too; the stand-in reads each relation when it is first used. */
    public void selProtocollo() {
    }

    /** The kind of document element (by its name) and the object (by pkid) that a print stored this document for. */
    private String nomeTipoElemento;
    private Long idOggetto;

    public String getNomeTipoElemento() {
        return nomeTipoElemento;
    }

    public void setNomeTipoElemento(String nomeTipoElemento) {
        this.nomeTipoElemento = nomeTipoElemento;
    }

    public Long getIdOggetto() {
        return idOggetto;
    }

    public void setIdOggetto(Long idOggetto) {
        this.idOggetto = idOggetto;
    }

    /** The protocol the document was registered in. */
    @ManyToOne(fetch = FetchType.LAZY)
    private it.saga.pubblici.protocollo.ProDACProtocollo protocollo;

    public it.saga.pubblici.protocollo.ProDACProtocollo getProtocollo() {
        return protocollo;
    }

    public void setProtocollo(it.saga.pubblici.protocollo.ProDACProtocollo protocollo) {
        this.protocollo = protocollo;
    }

    private String desElemento;

    public String getDesElemento() {
        return desElemento;
    }

    public void setDesElemento(String desElemento) {
        this.desElemento = desElemento;
    }

    private String handlerClassName;

    public String getHandlerClassName() {
        return handlerClassName;
    }

    public void setHandlerClassName(String handlerClassName) {
        this.handlerClassName = handlerClassName;
    }

    private Long handlerId;

    public Long getHandlerId() {
        return handlerId;
    }

    public void setHandlerId(Long handlerId) {
        this.handlerId = handlerId;
    }

    private String oggetto;

    public String getOggetto() {
        return oggetto;
    }

    public void setOggetto(String oggetto) {
        this.oggetto = oggetto;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACTipiDocumento tipoDocumento;

    public DocDACTipiDocumento getTipoDocumento() {
        return tipoDocumento;
    }

    public void setTipoDocumento(DocDACTipiDocumento tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private WkfDACInstance workflowInstance;

    public WkfDACInstance getWorkflowInstance() {
        return workflowInstance;
    }

    public void setWorkflowInstance(WkfDACInstance workflowInstance) {
        this.workflowInstance = workflowInstance;
    }

    private Integer anno;

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    private Date data;

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }

    private String numero;

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    @Transient
    private DocDACElementiNumeri[] numeriRegistri;

    public DocDACElementiNumeri[] getNumeriRegistri() {
        return numeriRegistri;
    }

    public void setNumeriRegistri(DocDACElementiNumeri[] numeriRegistri) {
        this.numeriRegistri = numeriRegistri;
    }

    @Transient
    private boolean startWorkflow;

    public boolean isStartWorkflow() {
        return startWorkflow;
    }

    public void setStartWorkflow(boolean startWorkflow) {
        this.startWorkflow = startWorkflow;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACTipiIter tipoIter;

    public DocDACTipiIter getTipoIter() {
        return tipoIter;
    }

    public void setTipoIter(DocDACTipiIter tipoIter) {
        this.tipoIter = tipoIter;
    }

    /** Ask a read for the document's file, type and classification; the stand-in's relations are read when first used. */
    public void selFascicolo() {
    }

    public void selTipoDocumento() {
    }

    public void selTitolario() {
    }

    /** The practice the document belongs to. */
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private it.saga.pubblici.pratiche.PraDACPratiche pratica;

    public it.saga.pubblici.pratiche.PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(it.saga.pubblici.pratiche.PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    /** The pkid of the document's workflow instance, or null. */
    public Long getIdWorkflowInstance() {
        return workflowInstance == null ? null : workflowInstance.getPkid();
    }

    /** Ties the document to the workflow instance of that pkid (null: to none). */
    public void setIdWorkflowInstance(Long idWorkflowInstance) {
        if (idWorkflowInstance == null) {
            workflowInstance = null;
        } else {
            workflowInstance = new WkfDACInstance();
            workflowInstance.setPkid(idWorkflowInstance);
        }
    }

    /** The entity as its callers show it: its number and year, where it has them, and its subject. */
    @Override
    public String toString() {
        return (numero == null ? "" : numero + "/" + anno + " - ") + oggetto;
    }
}
