/* Stand-in for the backend library it.saga.*: an entity of the single registry (Blocchi). */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class An1DACBlocchi extends CdtDACLogBaseClass {
    private String messaggio;
    private String destinatari;
    private String motivoAuto;
    private Boolean flgCessato;
    private Boolean flgEscludiAppPrefix;
    private String appPrefix;
    @ManyToOne(fetch = FetchType.LAZY)
    /** The person the block is on. */
    private An1DACAnagrafeUnica anagrafeUnica;

    public String getMessaggio() {
        return messaggio;
    }

    public void setMessaggio(String messaggio) {
        this.messaggio = messaggio;
    }

    public String getDestinatari() {
        return destinatari;
    }

    public void setDestinatari(String destinatari) {
        this.destinatari = destinatari;
    }

    public String getMotivoAuto() {
        return motivoAuto;
    }

    public void setMotivoAuto(String motivoAuto) {
        this.motivoAuto = motivoAuto;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public Boolean getFlgEscludiAppPrefix() {
        return flgEscludiAppPrefix;
    }

    public void setFlgEscludiAppPrefix(Boolean flgEscludiAppPrefix) {
        this.flgEscludiAppPrefix = flgEscludiAppPrefix;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    /** The person the block is on, under the name of the DTO's field. */
    public An1DACAnagrafeUnica getAnagrafeUnicaCustom() {
        return anagrafeUnica;
    }

    public void setAnagrafeUnicaCustom(An1DACAnagrafeUnica anagrafeUnicaCustom) {
        this.anagrafeUnica = anagrafeUnicaCustom;
    }

    public An1DACAnagrafeUnica getAnagrafeUnica() {
        return anagrafeUnica;
    }

    public void setAnagrafeUnica(An1DACAnagrafeUnica anagrafeUnica) {
        this.anagrafeUnica = anagrafeUnica;
    }

    /** Whether the block has ceased (false when not set). */
    public boolean isFlgCessato() {
        return Boolean.TRUE.equals(flgCessato);
    }

    /** The entity as its callers show it: its anagrafeUnica. */
    @Override
    public String toString() {
        return String.valueOf(anagrafeUnica);
    }
}
