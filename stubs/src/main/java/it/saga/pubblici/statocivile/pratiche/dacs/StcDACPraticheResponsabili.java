/* Stand-in for the backend library it.saga.*: a user in charge of the practices of a register (table of civil status). */
package it.saga.pubblici.statocivile.pratiche.dacs;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.statocivile.StcDACRegistri;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class StcDACPraticheResponsabili extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACRegistri registro;
    @ManyToOne(fetch = FetchType.LAZY)
    private UtrDACUtentiruoli utente;

    public StcDACRegistri getRegistro() {
        return registro;
    }

    public void setRegistro(StcDACRegistri registro) {
        this.registro = registro;
    }

    public UtrDACUtentiruoli getUtente() {
        return utente;
    }

    public void setUtente(UtrDACUtentiruoli utente) {
        this.utente = utente;
    }
}
