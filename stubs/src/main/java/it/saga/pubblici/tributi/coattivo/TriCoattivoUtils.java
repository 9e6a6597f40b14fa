/* Stand-in for the backend library it.saga.*: helpers of the compulsory collection of the tax applications. */
package it.saga.pubblici.tributi.coattivo;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.tributi.egov.TriDACMacroServizi;
import it.saga.pubblici.utentiruoli.UtrDACACL;

import java.rmi.RemoteException;
import java.util.List;

/** What the documents of a mailing of the compulsory collection (spedizioneCoattivo) have in common. */
public final class TriCoattivoUtils {

    private TriCoattivoUtils() {
    }

    private static CdtBLGGenericDBOperation blg() throws SagaException {
        return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
    }

    /** How the roll of the mailing is calculated for the application: interest as the caller sets it, no additional tax, no VAT code. */
    public static it.saga.pubblici.tributi.provvedimenti.TriCalcoloRuoloCoattivoProvvedimentiConfig getGeneraRuoloConfig(AutCFGUserSession session,
            String appPrefix, Long pkidSpedizione) {
        it.saga.pubblici.tributi.provvedimenti.TriCalcoloRuoloCoattivoProvvedimentiConfig config =
                new it.saga.pubblici.tributi.provvedimenti.TriCalcoloRuoloCoattivoProvvedimentiConfig(appPrefix);
        config.setFlgAddizionali(Boolean.FALSE);
        return config;
    }

    /** The access lists of the application that the macro-services of the mailing's documents name. */
    public static List<UtrDACACL> getLstAclSpedizioneCoattivo(AutCFGUserSession session, String appPrefix, Long pkidSpedizione)
            throws SagaException, RemoteException {
        return blg().<UtrDACACL>readCollection(session, "select a from UtrDACACL a where a.appPrefix = ? and a.pkid in (select d.macroServizio.idAcl"
                + " from PagDACDocTestata d where d.spedizioneCoattivo.pkid = ?) order by a.description, a.pkid", new Object[] {appPrefix, pkidSpedizione}).getList();
    }

    /** The macro-services of the mailing's documents. */
    public static List<TriDACMacroServizi> getLstMacroServiziSpedizioneCoattivo(AutCFGUserSession session, Long pkidSpedizione)
            throws SagaException, RemoteException {
        return blg().<TriDACMacroServizi>readCollection(session, "select m from TriDACMacroServizi m where m.pkid in (select d.macroServizio.pkid"
                + " from PagDACDocTestata d where d.spedizioneCoattivo.pkid = ?) order by m.pkid", new Object[] {pkidSpedizione}).getList();
    }

    /** The municipalities of the mailing's documents. */
    public static List<TerDACComuni> getLstComuniSpedizioneCoattivo(AutCFGUserSession session, Long pkidSpedizione)
            throws SagaException, RemoteException {
        return blg().<TerDACComuni>readCollection(session, "select c from TerDACComuni c where c.pkid in (select d.idComune"
                + " from PagDACDocTestata d where d.spedizioneCoattivo.pkid = ?) order by c.des, c.pkid", new Object[] {pkidSpedizione}).getList();
    }
}
