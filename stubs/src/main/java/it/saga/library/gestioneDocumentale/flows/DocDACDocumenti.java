/* Stand-in for the backend library it.saga.*: a document of the document flows. */
package it.saga.library.gestioneDocumentale.flows;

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
public class DocDACDocumenti extends CdtDACPkBaseClass<DocDACDocumenti> {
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
}
