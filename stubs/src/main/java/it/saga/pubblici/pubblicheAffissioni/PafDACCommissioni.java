/* Stand-in for the backend library it.saga.*: a posting order (commissione) of public posting. */
package it.saga.pubblici.pubblicheAffissioni;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.pagamenti.PagDACPosizioniContabili;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import org.hibernate.annotations.Type;

/** A posting order of a subject (its accounting position); flgDatiProvv: data of a provvedimento. The flag is a 0/1 column. */
@Entity
public class PafDACCommissioni extends CdtDACPkBaseClass<PafDACCommissioni> {

    private String des;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACPosizioniContabili posizioneContabile;
    @Type(type = "numeric_boolean")
    private Boolean flgDatiProvv;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public PagDACPosizioniContabili getPosizioneContabile() {
        return posizioneContabile;
    }

    public void setPosizioneContabile(PagDACPosizioniContabili posizioneContabile) {
        this.posizioneContabile = posizioneContabile;
    }

    public Boolean getFlgDatiProvv() {
        return flgDatiProvv;
    }

    public void setFlgDatiProvv(Boolean flgDatiProvv) {
        this.flgDatiProvv = flgDatiProvv;
    }

    @Override
    public String toString() {
        return des;
    }
}
