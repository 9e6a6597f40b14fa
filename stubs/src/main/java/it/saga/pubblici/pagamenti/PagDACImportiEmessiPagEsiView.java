/* Stand-in for the backend library it.saga.*: per line of a document, the amount issued and the amount paid. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class PagDACImportiEmessiPagEsiView extends CdtDACPkBaseClass<PagDACImportiEmessiPagEsiView> {

    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACDocTestata docTestataEsi;
    private Double importoEmesso;
    private Double importoPagato;

    public PagDACDocTestata getDocTestataEsi() {
        return docTestataEsi;
    }

    public void setDocTestataEsi(PagDACDocTestata docTestataEsi) {
        this.docTestataEsi = docTestataEsi;
    }

    public Double getImportoEmesso() {
        return importoEmesso;
    }

    public void setImportoEmesso(Double importoEmesso) {
        this.importoEmesso = importoEmesso;
    }

    public Double getImportoPagato() {
        return importoPagato;
    }

    public void setImportoPagato(Double importoPagato) {
        this.importoPagato = importoPagato;
    }
}
