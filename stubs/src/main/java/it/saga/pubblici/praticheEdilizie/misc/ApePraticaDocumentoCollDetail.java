/* Stand-in for the backend library it.saga.*: a linked document of a building practice with the practice's document it belongs to, and whether it is chosen. */
package it.saga.pubblici.praticheEdilizie.misc;

import it.saga.library.documentiCollegati.DocDACCollegatiDetails;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraPraticaDocumentoCollDetail;

public class ApePraticaDocumentoCollDetail extends PraPraticaDocumentoCollDetail {

    private boolean selected;

    public ApePraticaDocumentoCollDetail(DocDACCollegatiDetails detail, PraDACPraticheDocumenti praticaDocumento) {
        super(detail, praticaDocumento);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
