/* Stand-in for the backend library it.saga.*: a change of state of a justification requested for authorisation. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class KrnDACAutorgiuvar extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACAutorgiu autorgiu;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACAutorstati statoold;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACAutorstati statonew;
    private String codNotifica;
    private String desNote;
    private Date dtaNotificalett;
    private Boolean flgAutomatico;
    private Boolean flgNote;

    public KrnDACAutorgiu getAutorgiu() {
        return autorgiu;
    }

    public void setAutorgiu(KrnDACAutorgiu autorgiu) {
        this.autorgiu = autorgiu;
    }

    public KrnDACAutorstati getStatoold() {
        return statoold;
    }

    public void setStatoold(KrnDACAutorstati statoold) {
        this.statoold = statoold;
    }

    public KrnDACAutorstati getStatonew() {
        return statonew;
    }

    public void setStatonew(KrnDACAutorstati statonew) {
        this.statonew = statonew;
    }

    public String getCodNotifica() {
        return codNotifica;
    }

    public void setCodNotifica(String codNotifica) {
        this.codNotifica = codNotifica;
    }

    public String getDesNote() {
        return desNote;
    }

    public void setDesNote(String desNote) {
        this.desNote = desNote;
    }

    public Date getDtaNotificalett() {
        return dtaNotificalett;
    }

    public void setDtaNotificalett(Date dtaNotificalett) {
        this.dtaNotificalett = dtaNotificalett;
    }

    public Boolean getFlgAutomatico() {
        return flgAutomatico;
    }

    public void setFlgAutomatico(Boolean flgAutomatico) {
        this.flgAutomatico = flgAutomatico;
    }

    public Boolean getFlgNote() {
        return flgNote;
    }

    public void setFlgNote(Boolean flgNote) {
        this.flgNote = flgNote;
    }
}
