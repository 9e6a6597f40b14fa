/* Stand-in for the backend library it.saga.*: the business object of civil status. */
package it.saga.pubblici.statocivile;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;

/** The generic operations of the base class over the civil status entities, and its own readings. */
public class StcBLG extends CdtBLGPkBaseClass {

    /**
     * The offices of civil status: only those not ceased when soloAttivi, in the order of their
     * code when ordinati.
     */
    public List<StcDACUffici> getDacUffici(AutCFGUserSession session, Boolean soloAttivi, Boolean ordinati)
            throws SagaException, RemoteException {
        String hql = "select u from StcDACUffici u"
                + (Boolean.TRUE.equals(soloAttivi) ? " where (u.flgCessato is null or u.flgCessato = false)" : "")
                + (Boolean.TRUE.equals(ordinati) ? " order by u.codice" : "");
        return this.<StcDACUffici>readCollection(session, hql).getList();
    }

    /** The delegations of the user, those not ceased, with their person. */
    public List<StcDACDeleghe> getDelegheUtente(AutCFGUserSession session, Long pkidUtente)
            throws SagaException, RemoteException {
        return this.<StcDACDeleghe>readCollection(session,
                "select d from StcDACDeleghe d left join fetch d.anagrafica left join fetch d.utente"
                        + " where d.utente.pkid = ? and (d.flgCessato is null or d.flgCessato = false) order by d.pkid",
                pkidUtente).getList();
    }

    /** Deletes the open act and, when deleteTestata, the act's header with it. */
    public void deleteAttoAperto(AutCFGUserSession session, StcDACAttiAperti aperto, boolean deleteTestata)
            throws SagaException, RemoteException {
        StcDACAttiTestata testata = aperto.getAtto();
        delete(session, aperto);
        if (deleteTestata && testata != null) {
            delete(session, testata);
        }
    }

    /**
     * The cases of the tree in their order: only those not ceased when soloAttivi, the options
     * too when conOpzioni is not false, of the register's code when codMnemoRegistro is given.
     */
    public List<StcDACCasi> getCasi(AutCFGUserSession session, Boolean soloAttivi, Boolean soloOpzioni, String codMnemoRegistro)
            throws SagaException, RemoteException {
        StringBuilder hql = new StringBuilder("select c from StcDACCasi c left join fetch c.tipoAtto t left join fetch t.registro r where 1 = 1");
        java.util.List<Object> params = new java.util.ArrayList<>();
        if (Boolean.TRUE.equals(soloAttivi)) {
            hql.append(" and (c.flgCessato is null or c.flgCessato = false)");
        }
        if (Boolean.TRUE.equals(soloOpzioni)) {
            hql.append(" and c.flgOpzione = true");
        }
        if (codMnemoRegistro != null) {
            hql.append(" and r.codMnemo = ?");
            params.add(codMnemoRegistro);
        }
        hql.append(" order by c.ordinamento, c.pkid");
        return this.<StcDACCasi>readCollection(session, hql.toString(), params.toArray()).getList();
    }

    /**
     * The data of the act that fill its variables of that kind (EVENTO: its event; PERSONA: its
     * own persons, not a formula's) named nome (any name when null), in the order they were saved.
     */
    public List<? extends it.saga.pubblici.statocivile.misc.StcAttoVariabile> getDatiCollegatiAtto(AutCFGUserSession session, Long idAtto,
            String tipo, String nome) throws SagaException, RemoteException {
        if ("EVENTO".equals(tipo)) {
            return this.<StcDACAttiEvento>readCollection(session, "select e from StcDACAttiEvento e where e.atto.pkid = ? order by e.pkid", idAtto).getList();
        }
        if ("PERSONA".equals(tipo)) {
            String hql = "select p from StcDACAttiPersone p where p.atto.pkid = ? and p.attiFormula is null";
            return nome == null ? this.<StcDACAttiPersone>readCollection(session, hql + " order by p.pkid", idAtto).getList()
                    : this.<StcDACAttiPersone>readCollection(session, hql + " and p.cod = ? order by p.pkid", idAtto, nome).getList();
        }
        throw new SagaException(new Exception("Tipo di variabile non gestito: " + tipo));
    }
}
