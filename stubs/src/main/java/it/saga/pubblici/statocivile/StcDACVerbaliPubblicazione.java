/* Stand-in for the backend library it.saga.*: the report of a publication of marriage: municipality, rite, church and the terms. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACComuni;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class StcDACVerbaliPubblicazione extends StcDACAttiVariabileBase implements it.saga.pubblici.statocivile.misc.StcAttoVariabile {

    /** The act whose publication the report is. */
    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACAttiTestata atto;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comuneMat;
    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACRiti rito;
    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACChiese chiesa;
    private Boolean flgRiduzioneTermini;
    private Integer durata;
    private String desRiduzioneTermini;

    public StcDACAttiTestata getAtto() {
        return atto;
    }

    public void setAtto(StcDACAttiTestata atto) {
        this.atto = atto;
    }

    public TerDACComuni getComuneMat() {
        return comuneMat;
    }

    public void setComuneMat(TerDACComuni comuneMat) {
        this.comuneMat = comuneMat;
    }

    public StcDACRiti getRito() {
        return rito;
    }

    public void setRito(StcDACRiti rito) {
        this.rito = rito;
    }

    public StcDACChiese getChiesa() {
        return chiesa;
    }

    public void setChiesa(StcDACChiese chiesa) {
        this.chiesa = chiesa;
    }

    public Boolean getFlgRiduzioneTermini() {
        return flgRiduzioneTermini;
    }

    public void setFlgRiduzioneTermini(Boolean flgRiduzioneTermini) {
        this.flgRiduzioneTermini = flgRiduzioneTermini;
    }

    public Integer getDurata() {
        return durata;
    }

    public void setDurata(Integer durata) {
        this.durata = durata;
    }

    public String getDesRiduzioneTermini() {
        return desRiduzioneTermini;
    }

    public void setDesRiduzioneTermini(String desRiduzioneTermini) {
        this.desRiduzioneTermini = desRiduzioneTermini;
    }
}
