/* Stand-in for the backend library it.saga.*: the marriage data of an act of civil status: rite, church, reduction of the terms. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class StcDACAttiMatrimonio extends StcDACAttiVariabileBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACAttiTestata atto;
    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACAttiFormule attiFormula;
    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACRiti rito;
    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACChiese chiesa;
    private Boolean flgRegimePerD3;
    private Boolean flgRiduzioneTermini;
    private Long durata;
    private String desRiduzioneTermini;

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

    public Boolean getFlgRegimePerD3() {
        return flgRegimePerD3;
    }

    public void setFlgRegimePerD3(Boolean flgRegimePerD3) {
        this.flgRegimePerD3 = flgRegimePerD3;
    }

    public Boolean getFlgRiduzioneTermini() {
        return flgRiduzioneTermini;
    }

    public void setFlgRiduzioneTermini(Boolean flgRiduzioneTermini) {
        this.flgRiduzioneTermini = flgRiduzioneTermini;
    }

    public Long getDurata() {
        return durata;
    }

    public void setDurata(Long durata) {
        this.durata = durata;
    }

    public String getDesRiduzioneTermini() {
        return desRiduzioneTermini;
    }

    public void setDesRiduzioneTermini(String desRiduzioneTermini) {
        this.desRiduzioneTermini = desRiduzioneTermini;
    }
}
