/* Stand-in for the backend library it.saga.*: an entity of the single registry (GruppiMembri). */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtDACHistoricBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class An1DACGruppiMembri extends CdtDACHistoricBaseClass {
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACGruppi gruppo;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagrafica;
    private Boolean flgCessato;
    private Integer ordine;
    private String emailRubrica;
    private String indirizzoRubrica;

    public An1DACGruppi getGruppo() {
        return gruppo;
    }

    public void setGruppo(An1DACGruppi gruppo) {
        this.gruppo = gruppo;
    }

    public An1DACAnagrafeUnica getAnagrafica() {
        return anagrafica;
    }

    public void setAnagrafica(An1DACAnagrafeUnica anagrafica) {
        this.anagrafica = anagrafica;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public Integer getOrdine() {
        return ordine;
    }

    public void setOrdine(Integer ordine) {
        this.ordine = ordine;
    }

    public String getEmailRubrica() {
        return emailRubrica;
    }

    public void setEmailRubrica(String emailRubrica) {
        this.emailRubrica = emailRubrica;
    }

    public String getIndirizzoRubrica() {
        return indirizzoRubrica;
    }

    public void setIndirizzoRubrica(String indirizzoRubrica) {
        this.indirizzoRubrica = indirizzoRubrica;
    }

    /** The e-mail of the member in the address book: the one given for the member, else that of its residence. */
    public String getEmailRubricaRead(it.saga.library.authentication.AutCFGUserSession session) {
        if (emailRubrica != null || anagrafica == null || anagrafica.getRecapitoResidenzaView() == null
                || anagrafica.getRecapitoResidenzaView().getResidenza() == null) {
            return emailRubrica;
        }
        return anagrafica.getRecapitoResidenzaView().getResidenza().getEmail();
    }

    /** The postal address of the member in the address book: the one given for the member, else that of its residence. */
    public String getIndirizzoRubricaRead(it.saga.library.authentication.AutCFGUserSession session) {
        if (indirizzoRubrica != null || anagrafica == null || anagrafica.getRecapitoResidenzaView() == null
                || anagrafica.getRecapitoResidenzaView().getResidenza() == null) {
            return indirizzoRubrica;
        }
        return anagrafica.getRecapitoResidenzaView().getResidenza().getIndirizzoCapCitta();
    }

    /** The entity as its callers show it: its gruppo and anagrafica. */
    @Override
    public String toString() {
        return gruppo + " - " + anagrafica;
    }
}
