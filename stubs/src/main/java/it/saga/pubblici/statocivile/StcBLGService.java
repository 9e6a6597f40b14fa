/* Stand-in for the backend library it.saga.*: the business object of the services of civil status. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

/** The generic operations of the base class, as the services of civil status use them. */
public class StcBLGService extends CdtBLGPkBaseClass {

    /**
     * The acts of the register, year and municipality: the one being drafted (open, the last saved) and the last one
     * drafted (closed, the highest number).
     */
    public it.saga.pubblici.statocivile.cbk.StcCbkRedazioneAttiHandler.AttiPerEdizione getAttiPerEdizione(
            it.saga.library.authentication.AutCFGUserSession session, it.saga.pubblici.statocivile.cbk.StcCbkRedazioneAtti_tipoAtto tipoAtto)
            throws it.saga.library.messages.SagaException, java.rmi.RemoteException {
        String hql = "select t from StcDACAttiTestata t where t.codMnemoRegistro = ? and t.anno = ? and t.stComune.pkid = ? and t.flgStato = ?";
        Object[] aperti = { tipoAtto.getCodMnemoRegistro(), tipoAtto.getAnno(), tipoAtto.getStComune().getPkid(), Boolean.TRUE };
        Object[] chiusi = { tipoAtto.getCodMnemoRegistro(), tipoAtto.getAnno(), tipoAtto.getStComune().getPkid(), Boolean.FALSE };
        StcDACAttiTestata inEdizione = readCollection(session, hql + " order by t.pkid desc", aperti).getFirstDAC();
        StcDACAttiTestata ultimo = readCollection(session, hql + " order by t.numero desc, t.pkid desc", chiusi).getFirstDAC();
        return new it.saga.pubblici.statocivile.cbk.StcCbkRedazioneAttiHandler.AttiPerEdizione(inEdizione, ultimo);
    }
}
