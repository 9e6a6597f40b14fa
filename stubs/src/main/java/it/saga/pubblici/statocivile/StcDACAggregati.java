/* Stand-in for the backend library it.saga.*: an aggregate of a formula of the formulary or of a case: the text (variabile) it adds to an act, in its place (seq), in a field of the act's form (campo), dashed to the line's end or not (flgTratteggio). */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class StcDACAggregati extends CdtDACLogBaseClass implements it.saga.pubblici.statocivile.misc.StcAggregato {

    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACFormule formula;
    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACCasi caso;
    @Column(length = 100000)
    private String variabile;
    private Long seq;
    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACCampi campo;
    private Boolean flgTratteggio;

    public StcDACFormule getFormula() {
        return formula;
    }

    public void setFormula(StcDACFormule formula) {
        this.formula = formula;
    }

    public StcDACCasi getCaso() {
        return caso;
    }

    public void setCaso(StcDACCasi caso) {
        this.caso = caso;
    }

    public String getVariabile() {
        return variabile;
    }

    public void setVariabile(String variabile) {
        this.variabile = variabile;
    }

    public Long getSeq() {
        return seq;
    }

    public void setSeq(Long seq) {
        this.seq = seq;
    }
    public StcDACCampi getCampo() {
        return campo;
    }

    public void setCampo(StcDACCampi campo) {
        this.campo = campo;
    }

    public Boolean getFlgTratteggio() {
        return flgTratteggio;
    }

    public void setFlgTratteggio(Boolean flgTratteggio) {
        this.flgTratteggio = flgTratteggio;
    }
}
