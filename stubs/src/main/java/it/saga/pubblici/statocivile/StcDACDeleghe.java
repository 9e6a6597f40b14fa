/* Stand-in for the backend library it.saga.*: a delegation of the functions of civil status officer to a person and a user (table of civil status). */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class StcDACDeleghe extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagrafica;
    @ManyToOne(fetch = FetchType.LAZY)
    private UtrDACUtentiruoli utente;
    private String des;
    private String ufficio;
    private Boolean flgCessato;

    public An1DACAnagrafeUnica getAnagrafica() {
        return anagrafica;
    }

    public void setAnagrafica(An1DACAnagrafeUnica anagrafica) {
        this.anagrafica = anagrafica;
    }

    public UtrDACUtentiruoli getUtente() {
        return utente;
    }

    public void setUtente(UtrDACUtentiruoli utente) {
        this.utente = utente;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getUfficio() {
        return ufficio;
    }

    public void setUfficio(String ufficio) {
        this.ufficio = ufficio;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    @Override
    public String toString() {
        return des;
    }

    /** The description of the delegated user. */
    public String getDesUtente() {
        return utente == null ? null : utente.getDescrizione();
    }

    /** Asks a read to load the person too; the stand-in reads each relation when it is first used. */
    public void selAnagrafica() {
    }

    /** Asks a read to load the user too; the stand-in reads each relation when it is first used. */
    public void selUtente() {
    }
}
