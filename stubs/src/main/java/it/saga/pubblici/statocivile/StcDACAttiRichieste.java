/* Stand-in for the backend library it.saga.*: the request of an act of civil union: the municipality of its constitution, the checks and the documents examined. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACComuni;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class StcDACAttiRichieste extends StcDACAttiVariabileBase implements it.saga.pubblici.statocivile.misc.StcAttoVariabile {

    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACAttiTestata atto;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comuneCostituzione;
    private Date completamentoVerifiche;
    private String edtMotiviAddotti;
    private String edtDocumentiEsaminati;

    public StcDACAttiTestata getAtto() {
        return atto;
    }

    public void setAtto(StcDACAttiTestata atto) {
        this.atto = atto;
    }

    public TerDACComuni getComuneCostituzione() {
        return comuneCostituzione;
    }

    public void setComuneCostituzione(TerDACComuni comuneCostituzione) {
        this.comuneCostituzione = comuneCostituzione;
    }

    public Date getCompletamentoVerifiche() {
        return completamentoVerifiche;
    }

    public void setCompletamentoVerifiche(Date completamentoVerifiche) {
        this.completamentoVerifiche = completamentoVerifiche;
    }

    public String getEdtMotiviAddotti() {
        return edtMotiviAddotti;
    }

    public void setEdtMotiviAddotti(String edtMotiviAddotti) {
        this.edtMotiviAddotti = edtMotiviAddotti;
    }

    public String getEdtDocumentiEsaminati() {
        return edtDocumentiEsaminati;
    }

    public void setEdtDocumentiEsaminati(String edtDocumentiEsaminati) {
        this.edtDocumentiEsaminati = edtDocumentiEsaminati;
    }
}
