package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

/** A file of a document of a practice: the document it belongs to, the repository document that holds it, its number and description. */
public class PraDTOPraticheDocumentiFile extends CdtDTOLogBase {

    private CdtDTOPkLite praticaDocumento;
    private RepDTODocument repDocument;
    private String num;
    private String des;

    public CdtDTOPkLite getPraticaDocumento() {
        return praticaDocumento;
    }

    public void setPraticaDocumento(CdtDTOPkLite praticaDocumento) {
        this.praticaDocumento = praticaDocumento;
    }

    public RepDTODocument getRepDocument() {
        return repDocument;
    }

    public void setRepDocument(RepDTODocument repDocument) {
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
}
