/* Stand-in for the backend library it.saga.*: what the to-do list opens with: the users the logon user stands in for today and the offices it is responsible for. */
package it.saga.library.workflow.misc;

import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.utentiruoli.UtrDACSostituzioni;

public class WkfGetFRMToDoListStartupDataResult {

    private final UtrDACSostituzioni[] sostituzioniCorrenti;
    private final OrgDACOrganigramma[] ufficiUtente;

    public WkfGetFRMToDoListStartupDataResult(UtrDACSostituzioni[] sostituzioniCorrenti, OrgDACOrganigramma[] ufficiUtente) {
        this.sostituzioniCorrenti = sostituzioniCorrenti;
        this.ufficiUtente = ufficiUtente;
    }

    public UtrDACSostituzioni[] getSostituzioniCorrenti() {
        return sostituzioniCorrenti;
    }

    public OrgDACOrganigramma[] getUfficiUtente() {
        return ufficiUtente;
    }
}
