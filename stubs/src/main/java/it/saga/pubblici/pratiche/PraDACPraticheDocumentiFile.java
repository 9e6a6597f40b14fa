/* Stand-in for the backend library it.saga.*: entity PraDACPraticheDocumentiFile, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.pratiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.repository.RepDACDocument;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class PraDACPraticheDocumentiFile extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praticaDocumento;
    @ManyToOne(fetch = FetchType.LAZY)
    private RepDACDocument repDocument;
    private String num;
    private String des;

    public PraDACPraticheDocumenti getPraticaDocumento() {
        return praticaDocumento;
    }

    public void setPraticaDocumento(PraDACPraticheDocumenti praticaDocumento) {
        this.praticaDocumento = praticaDocumento;
    }

    public RepDACDocument getRepDocument() {
        return repDocument;
    }

    public void setRepDocument(RepDACDocument repDocument) {
        this.repDocument = repDocument;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return des;
    }
}
