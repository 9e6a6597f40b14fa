package it.normenix.suite.core.tributi.lib.accentratoreStatisticheTributi;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagDACDocDettaglio;
import it.saga.pubblici.pagamenti.PagDACPagamentiDettagli;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The statistics of a tax app for a year, on the accounting documents that the app issued (their
 * lines, docTestata.appPrefix the app's prefix, annoImposta the year) and on what was paid on
 * them. A year is looked at only when the app has its annual parameters.
 */
public abstract class TriAccentratoreStatisticheTributiConnectorAbstract extends CdtAbstractConnector {

    protected abstract String getAppPrefix();

    protected abstract boolean hasParametriAnnuali(AutCFGUserSession userSession, Integer anno) throws WebException;

    public CdtBLGGenericDBOperation getBlg() throws SagaException {
        return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
    }

    /** Refuses a year without the app's annual parameters. */
    protected void checkHasParametriAnnuali(AutCFGUserSession userSession, Integer anno) throws WebException {
        if (anno == null || !hasParametriAnnuali(userSession, anno)) {
            throwNoParAnnException(userSession, anno, getAppPrefix());
        }
    }

    protected void throwNoParAnnException(AutCFGUserSession userSession, Integer anno, String appPrefix) throws WebException {
        throw buildWebException(new SagaException(new MsgDACMessage(MsgDACMessage.ERROR, TriAccentratoreStatisticheTributiConnectorAbstract.class,
                "Parametri annuali non presenti", new LocParameter[] { new LocParameter("anno", anno), new LocParameter("appPrefix", appPrefix) })));
    }

    /** The lines the app issued for the year: the payment item of each group and the sum of its taxable amount and tax. */
    protected CdtDACQuery getQueryEmesso(AutCFGUserSession userSession, Integer anno) throws WebException {
        return new CdtDACQuery()
                .select("dd.tipoVoce.pkid, SUM(COALESCE(dd.imponibile, 0) + COALESCE(dd.imposta, 0))")
                .from(PagDACDocDettaglio.class.getName() + " dd")
                .where("dd.docTestata.appPrefix = ? AND dd.annoImposta = ?")
                .groupBy("dd.tipoVoce.pkid")
                .withParams(getAppPrefix(), anno);
    }

    /** What was paid on those lines: the payment item of each group and the sum paid. */
    protected CdtDACQuery getQueryPagato(AutCFGUserSession userSession, Integer anno) throws WebException {
        return new CdtDACQuery()
                .select("pd.docDettaglio.tipoVoce.pkid, SUM(pd.importo)")
                .from(PagDACPagamentiDettagli.class.getName() + " pd")
                .where("pd.docDettaglio.docTestata.appPrefix = ? AND pd.docDettaglio.annoImposta = ?")
                .groupBy("pd.docDettaglio.tipoVoce.pkid")
                .withParams(getAppPrefix(), anno);
    }

    /** The subjects the app issued documents to in the year, what is due from them, paid and left to pay. */
    public TriDTOAccentratoreStatisticheTributiDatiGenerali datiGenerali(Integer anno) throws WebException {
        AutCFGUserSession userSession = getUserSession();
        checkHasParametriAnnuali(userSession, anno);
        try {
            TriDTOAccentratoreStatisticheTributiDatiGenerali result = new TriDTOAccentratoreStatisticheTributiDatiGenerali();
            CdtDACQuery soggetti = getQueryEmesso(userSession, anno);
            soggetti.setGroupBy("");
            soggetti.setSelect("COUNT(DISTINCT " + soggetti.getMainAlias() + ".docTestata.anagrafica.pkid)");
            result.setNumSoggetti(getBlg().<Integer>readCollection(userSession, soggetti).getFirstItem());
            result.setDovuto(sum(getBlg().<Object[]>readCollection(userSession, getQueryEmesso(userSession, anno))));
            result.setPagato(sum(getBlg().<Object[]>readCollection(userSession, getQueryPagato(userSession, anno))));
            result.setResiduo(CmnDoubleUtils.differenzaDouble(result.getDovuto(), result.getPagato()));
            return result;
        } catch (SagaException | RemoteException e) {
            throw buildWebException(e);
        }
    }

    private static Double sum(List<Object[]> rows) {
        double total = 0;
        for (Object[] row : rows) {
            total += row[1] == null ? 0 : ((Number) row[1]).doubleValue();
        }
        return total;
    }
}
