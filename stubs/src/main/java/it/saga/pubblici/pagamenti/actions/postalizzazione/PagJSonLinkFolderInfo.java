/* Stand-in for the backend library it.saga.*: a print of a mailing and the folder of its documents. */
package it.saga.pubblici.pagamenti.actions.postalizzazione;

/** A print of the mailing: its kind (the kind of document element it is stored as) and the document element (folder) of the object printed. */
public class PagJSonLinkFolderInfo implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private String tipoStampa;
    private Long idElementoDoc;

    public String getTipoStampa() {
        return tipoStampa;
    }

    public void setTipoStampa(String tipoStampa) {
        this.tipoStampa = tipoStampa;
    }

    public Long getIdElementoDoc() {
        return idElementoDoc;
    }

    public void setIdElementoDoc(Long idElementoDoc) {
        this.idElementoDoc = idElementoDoc;
    }
}
