/* Stand-in for the backend library it.saga.*: an aggregate of an act: the text (variabile) of one of its formulas (attiFormula), printed in a field of its form (campo). */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class StcDACAttiAggregati extends CdtDACLogBaseClass implements it.saga.pubblici.statocivile.misc.StcAggregato {

    @ManyToOne
    private StcDACAttiTestata atto;
    @ManyToOne
    private StcDACAttiFormule attiFormula;
    @ManyToOne
    private StcDACCampi campo;
    @Column(length = 100000)
    private String variabile;
    private Long seq;
    private Boolean flgTratteggio;

    public StcDACAttiTestata getAtto() {
        return atto;
    }

    public void setAtto(StcDACAttiTestata atto) {
        this.atto = atto;
    }

    public StcDACAttiFormule getAttiFormula() {
        return attiFormula;
    }

    public void setAttiFormula(StcDACAttiFormule attiFormula) {
        this.attiFormula = attiFormula;
    }

    public StcDACCampi getCampo() {
        return campo;
    }

    public void setCampo(StcDACCampi campo) {
        this.campo = campo;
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
    public Boolean getFlgTratteggio() {
        return flgTratteggio;
    }

    public void setFlgTratteggio(Boolean flgTratteggio) {
        this.flgTratteggio = flgTratteggio;
    }
}
