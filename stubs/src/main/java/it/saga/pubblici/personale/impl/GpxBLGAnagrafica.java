/* Stand-in for the backend library it.saga.*: the business object of the personnel's links to the single register, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

public class GpxBLGAnagrafica extends CdtBLGGenericDBOperation {

    /** The residences and contacts of the register's entry: the residences first, then the latest. */
    public List<An1DACRecapiti> leggiResidenze(AutCFGUserSession session, Long idAn1) throws SagaException, RemoteException {
        return readCollection(session, "select r from An1DACRecapiti r left join fetch r.accesso where r.anagUnica.pkid = ? "
                + "order by r.flgResidenza desc, r.dataIni desc, r.pkid", new Object[] { idAn1 }).getList();
    }

    /** The contacts of the register's entry in force on the day and not ceased, the residences first, then the latest. */
    private List<An1DACRecapiti> recapiti(AutCFGUserSession session, An1DACAnagrafeUnica anagUnica, Date giorno, String condizione)
            throws SagaException, RemoteException {
        return readCollection(session, "select r from An1DACRecapiti r where r.anagUnica.pkid = ? and (r.dataIni is null or r.dataIni <= ?)"
                + " and (r.dataFin is null or r.dataFin >= ?) and coalesce(r.flgCessato, false) = false" + condizione
                + " order by r.flgResidenza desc, r.dataIni desc, r.pkid", new Object[] { anagUnica.getPkid(), giorno, giorno }).getList();
    }

    /**
     * The contact the printed documents of the entity's personnel are sent to: the first contact of the register's
     * entry in force on the day that has an e-mail (any contact in force when the e-mail is not asked for), or null.
     * The stand-in's contacts are not told apart by entity, relationship or kind, so those do not narrow it.
     */
    public An1DACRecapiti getRecapitoStampaCed(AutCFGUserSession session, Long idEnte, Long idRaplav, String codTipo, An1DACAnagrafeUnica anagUnica,
            Date giorno, boolean conEmail) throws SagaException, RemoteException {
        List<An1DACRecapiti> recapiti = recapiti(session, anagUnica, giorno, conEmail ? " and r.email is not null and r.email <> ''" : "");
        return recapiti.isEmpty() ? null : recapiti.get(0);
    }

    /** The domicile, fiscal domicile or residence of the register's entry on the day: its first contact in force, the residences first, or null. */
    public An1DACRecapiti getDomDomFiscResidenza(AutCFGUserSession session, An1DACAnagrafeUnica anagUnica, Date giorno) throws SagaException, RemoteException {
        List<An1DACRecapiti> recapiti = recapiti(session, anagUnica, giorno, "");
        return recapiti.isEmpty() ? null : recapiti.get(0);
    }

    /** The fiscal domicile or residence of the register's entry on the day that the register of pensions takes: as getDomDomFiscResidenza. */
    public An1DACRecapiti getDomFiscResidenza(AutCFGUserSession session, An1DACAnagrafeUnica anagUnica, Date giorno) throws SagaException, RemoteException {
        return getDomDomFiscResidenza(session, anagUnica, giorno);
    }

    /** The residence or fiscal domicile of the register's entry on the day that the credits to the banks write: as getDomDomFiscResidenza. */
    public An1DACRecapiti getResidenzaDomFisc(AutCFGUserSession session, An1DACAnagrafeUnica anagUnica, Date giorno) throws SagaException, RemoteException {
        return getDomDomFiscResidenza(session, anagUnica, giorno);
    }

    /** The domicile, fiscal domicile or residence of the register's entry on the day that the payroll's returns take: as getDomDomFiscResidenza. */
    public An1DACRecapiti getRecapitoGpxFinDomFiscResidenza(AutCFGUserSession session, An1DACAnagrafeUnica anagUnica, Date giorno)
            throws SagaException, RemoteException {
        return getDomDomFiscResidenza(session, anagUnica, giorno);
    }

    /** The domicile of the register's entry on the day: its first contact in force that is no residence, the latest first, or null. */
    public An1DACRecapiti getDomicilio(AutCFGUserSession session, An1DACAnagrafeUnica anagUnica, Date giorno) throws SagaException, RemoteException {
        List<An1DACRecapiti> recapiti = recapiti(session, anagUnica, giorno, " and coalesce(r.flgResidenza, false) = false");
        return recapiti.isEmpty() ? null : recapiti.get(0);
    }
}
