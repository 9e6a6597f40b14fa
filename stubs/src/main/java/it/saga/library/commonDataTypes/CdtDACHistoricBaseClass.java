/* Stand-in for the backend library it.saga.*: base of the entities kept in versions, each valid from dataIni until dataFin (open when null). */
package it.saga.library.commonDataTypes;

import java.util.Date;

import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** The versions of one object share hCod; dataIniPrec and the reasons tell the version this one follows. */
@MappedSuperclass
public abstract class CdtDACHistoricBaseClass extends CdtDACLogBaseClass {

    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIni;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFin;
    private Long hCod;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIniPrec;
    private String motivoVariazione;
    private String motivoVariazionePrec;

    public Date getDataIni() {
        return dataIni;
    }

    public void setDataIni(Date dataIni) {
        this.dataIni = dataIni;
    }

    public Date getDataFin() {
        return dataFin;
    }

    public void setDataFin(Date dataFin) {
        this.dataFin = dataFin;
    }

    public Long getHCod() {
        return hCod;
    }

    public void setHCod(Long hCod) {
        this.hCod = hCod;
    }

    /** The same as getHCod, under the name some callers use. */
    public Long getHcod() {
        return hCod;
    }

    public void setHcod(Long hCod) {
        this.hCod = hCod;
    }

    public Date getDataIniPrec() {
        return dataIniPrec;
    }

    public void setDataIniPrec(Date dataIniPrec) {
        this.dataIniPrec = dataIniPrec;
    }

    public String getMotivoVariazione() {
        return motivoVariazione;
    }

    public void setMotivoVariazione(String motivoVariazione) {
        this.motivoVariazione = motivoVariazione;
    }

    public String getMotivoVariazionePrec() {
        return motivoVariazionePrec;
    }

    public void setMotivoVariazionePrec(String motivoVariazionePrec) {
        this.motivoVariazionePrec = motivoVariazionePrec;
    }

    /**
     * Deletes the object with all its stored versions (those of its hCod; this one alone when it
     * has none) and gives the messages of the deletion. The window and the flag of the backend's
     * confirmation are not used.
     */
    public it.saga.library.messages.MsgDACContainer clearHistoryWithMessages(Object frame, boolean confirm) {
        String entity = org.hibernate.Hibernate.getClass(this).getSimpleName();
        try {
            CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).executeHQL(getUserSession(),
                    "delete from " + entity + (hCod == null ? " where pkid = ?" : " where hCod = ?"),
                    new Object[] { hCod == null ? getPkid() : hCod });
        } catch (it.saga.library.messages.SagaException | java.rmi.RemoteException e) {
            throw new IllegalStateException(e);
        }
        return new it.saga.library.messages.MsgDACContainer();
    }
}
