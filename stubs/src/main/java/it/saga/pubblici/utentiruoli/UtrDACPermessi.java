/* Stand-in for the backend library it.saga.*: a permission of an application granted to a user. */
package it.saga.pubblici.utentiruoli;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class UtrDACPermessi extends CdtDACPkBaseClass<UtrDACPermessi> {

    @ManyToOne(fetch = FetchType.LAZY)
    private UtrDACUtentiruoli utente;
    private String appPrefix;
    private String permesso;

    public UtrDACUtentiruoli getUtente() {
        return utente;
    }

    public void setUtente(UtrDACUtentiruoli utente) {
        this.utente = utente;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getPermesso() {
        return permesso;
    }

    public void setPermesso(String permesso) {
        this.permesso = permesso;
    }

    /** The name of the permission (its permesso). */
    public String getNome() {
        return permesso;
    }

    public void setNome(String nome) {
        this.permesso = nome;
    }

    /** Whether the permission is in force: a stored grant is, and so is every permission of the administrator. */
    public Boolean isAttivo() {
        return getPkid() != null || UtrBLGUtentiruoli.isAdministrator(utente);
    }
}
