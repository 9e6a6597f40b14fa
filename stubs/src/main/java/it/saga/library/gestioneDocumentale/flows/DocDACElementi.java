/* Stand-in for the backend library it.saga.*: a document element of the document flows, the base of its documents (DocDACDocumenti), an entity that HQL names. */
package it.saga.library.gestioneDocumentale.flows;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public abstract class DocDACElementi<T> extends CdtDACPkBaseClass<T> {

    private static final long serialVersionUID = 1L;

    /** When and by whom the element was made, when it was cancelled, where it came from (origine: in, out, inside) and the application it belongs to. */
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIns;
    private Long idUtenteIns;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAnnullamento;
    private String origine;
    private String appPrefix;

    public Date getDataIns() {
        return dataIns;
    }

    public void setDataIns(Date dataIns) {
        this.dataIns = dataIns;
    }

    public Long getIdUtenteIns() {
        return idUtenteIns;
    }

    public void setIdUtenteIns(Long idUtenteIns) {
        this.idUtenteIns = idUtenteIns;
    }

    public Date getDataAnnullamento() {
        return dataAnnullamento;
    }

    public void setDataAnnullamento(Date dataAnnullamento) {
        this.dataAnnullamento = dataAnnullamento;
    }

    public String getOrigine() {
        return origine;
    }

    public void setOrigine(String origine) {
        this.origine = origine;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    /** The entity as its callers show it: its origine. */
    @Override
    public String toString() {
        return origine;
    }
}
