/* Stand-in for the backend library it.saga.*: a kind of document of the document flows. */
package it.saga.library.gestioneDocumentale.flows;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

/** A kind of document of the document flows. */
@Entity
public class DocDACTipiDocumento extends CdtDACPkBaseClass<DocDACTipiDocumento> {

    private String des;
    private Long idAcl;
    private String codice;
    private Integer tipo;
    /** The application of the kind, and whether it has ceased (a number, as the queries compare it with 0): a new kind is in force. */
    private String appPrefix;
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgCessato = false;

    @Override
    public String toString() {
        return des;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Long getIdAcl() {
        return idAcl;
    }

    public void setIdAcl(Long idAcl) {
        this.idAcl = idAcl;
    }

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    /** The workflow class that the documents of this kind start, or none. */
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private it.saga.library.workflow.WkfDACClass wkfClass;

    public it.saga.library.workflow.WkfDACClass getWkfClass() {
        return wkfClass;
    }

    public void setWkfClass(it.saga.library.workflow.WkfDACClass wkfClass) {
        this.wkfClass = wkfClass;
    }

    /** The kind of the kind of document (0 a plain document). */
    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }
}
