package it.normenix.suite.core.pratiche.lib.misc;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.grid.lib.utils.GridWarUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACProcedimenti;

import java.rmi.RemoteException;
import java.util.List;

/** Helpers shared by the practices' connectors. */
public final class PraCoreUtils {

    private PraCoreUtils() {
    }

    /**
     * The order-by list of a grid's sort, each column prefixed with alias ("a.numord desc , a.pkid asc"),
     * or alias.defaultField when the grid sends no sort.
     */
    public static String getOrderBy(PraPraticheDataSourceParamsInterface params, String alias, String defaultField) {
        return getOrderBy(params == null ? null : params.getSort(), alias, defaultField);
    }

    /** The order-by list of the sort, as for a grid's (alias.defaultField for none). */
    public static String getOrderBy(PraGridSortDescriptor[] sort, String alias, String defaultField) {
        if (sort == null || sort.length == 0) {
            return alias + "." + defaultField;
        }
        StringBuilder out = new StringBuilder();
        for (PraGridSortDescriptor s : sort) {
            if (!GridWarUtils.isSortPath(s.getField())) {
                continue;
            }
            if (out.length() > 0) {
                out.append(" , ");
            }
            out.append(alias).append(".").append(s.getField()).append(" ").append("desc".equalsIgnoreCase(s.getDir()) ? "desc" : "asc");
        }
        return out.length() == 0 ? alias + "." + defaultField : out.toString();
    }

    /** The entity as a reference (its pkid and text), or null. */
    public static CdtDTOPkLite dacToDtoPkLite(Object dac) {
        return it.normenix.suite.cdt.lib.mapper.CdtMapper.toCdtDTOPkLite(dac);
    }

    /** The procedure of the practice idPratica, or null. */
    public static PraDACProcedimenti getProcedimentoByIdPratica(AutCFGUserSession session, Long idPratica) throws SagaException, RemoteException {
        return CdtBeanBuilder.getBlg(PraBLG.class).readFirstElement(session,
                new CdtReadCollectionParams("select p.procedimento from PraDACPratiche p where p.pkid = ?", idPratica));
    }

    /**
     * Completes what a practice's tab sends to read its combo boxes: without a procedure, the
     * practice's procedure and application.
     */
    public static void initParamsPraticaTabs(AutCFGUserSession session, PraDTOTabcodTabellati params) throws WebException {
        if (params.getProcedimento() == null && params.getPratica() != null && params.getPratica().getPkid() != null) {
            try {
                PraDACProcedimenti procedimento = getProcedimentoByIdPratica(session, params.getPratica().getPkid());
                if (procedimento != null) {
                    CdtDTOPkLite ref = new CdtDTOPkLite();
                    ref.setPkid(procedimento.getPkid());
                    params.setProcedimento(ref);
                    if (params.getAppPrefix() == null) {
                        params.setAppPrefix(procedimento.getAppPrefix());
                    }
                }
            } catch (SagaException | RemoteException e) {
                throw new WebException(e);
            }
        }
    }

    /**
     * Appends to the query's where clause the grid's filter, each condition on alias.field with its
     * value added to params: eq, neq, lt, lte, gt, gte, contains, doesnotcontain, startswith,
     * endswith, isnull and isnotnull, joined by the filter's logic (and when none is given).
     */
    public static String componiFiltro(PraPraticheDataSourceParamsInterface paramsDS, String query, List<Object> params, String alias) {
        String condition = paramsDS == null ? null : condition(paramsDS.getFilter(), params, alias);
        return condition == null ? query : query + " and " + condition + " ";
    }

    private static String condition(PraGridCompositeFilterDescriptor filter, List<Object> params, String alias) {
        if (filter == null) {
            return null;
        }
        if (filter.getFilters() != null && filter.getFilters().length > 0) {
            StringBuilder out = new StringBuilder();
            for (PraGridCompositeFilterDescriptor f : filter.getFilters()) {
                String c = condition(f, params, alias);
                if (c != null) {
                    out.append(out.length() == 0 ? "(" : " " + ("or".equalsIgnoreCase(filter.getLogic()) ? "or" : "and") + " ").append(c);
                }
            }
            return out.length() == 0 ? null : out.append(")").toString();
        }
        if (filter.getField() == null || !filter.getField().matches("[\\w.]+")) {
            return null;
        }
        String field = alias + "." + filter.getField();
        Object value = filter.getValue();
        switch (filter.getOperator() == null ? "eq" : filter.getOperator().toLowerCase()) {
            case "isnull":
                return field + " is null";
            case "isnotnull":
                return field + " is not null";
            case "contains":
                params.add("%" + String.valueOf(value).toUpperCase() + "%");
                return "upper(" + field + ") like ?";
            case "doesnotcontain":
                params.add("%" + String.valueOf(value).toUpperCase() + "%");
                return "upper(" + field + ") not like ?";
            case "startswith":
                params.add(String.valueOf(value).toUpperCase() + "%");
                return "upper(" + field + ") like ?";
            case "endswith":
                params.add("%" + String.valueOf(value).toUpperCase());
                return "upper(" + field + ") like ?";
            case "neq":
                params.add(value);
                return field + " <> ?";
            case "lt":
                params.add(value);
                return field + " < ?";
            case "lte":
                params.add(value);
                return field + " <= ?";
            case "gt":
                params.add(value);
                return field + " > ?";
            case "gte":
                params.add(value);
                return field + " >= ?";
            default:
                params.add(value);
                return field + " = ?";
        }
    }

    /** The application's prefix as the settings and tables hold it: trimmed, in lower case (null for none or a blank one). */
    public static String normalizeAppPrefix(String appPrefix) {
        return appPrefix == null || appPrefix.trim().isEmpty() ? null : appPrefix.trim().toLowerCase();
    }

    /** Whether the linked documents hold the document element (by pkid). */
    public static boolean elementoDocumentalePresenteNeiDocumentiCollegati(it.saga.library.documentiCollegati.DocDACCollegatiMaster master,
            it.saga.library.gestioneDocumentale.flows.DocDACDocumenti eleDoc) {
        if (master == null || master.getDetails() == null || eleDoc == null) {
            return false;
        }
        for (it.saga.library.documentiCollegati.DocDACCollegatiDetails detail : master.getDetails()) {
            if (detail.getElementoDocumentale() != null && java.util.Objects.equals(detail.getElementoDocumentale().getPkid(), eleDoc.getPkid())) {
                return true;
            }
        }
        return false;
    }

    /** Files the document element in the practice's folder and ties it to the practice (stored); nothing without a folder. The flag (documents in entry only) does not change it. */
    public static void fascicolazioneDocumentiInEntrata(AutCFGUserSession session, it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces,
            it.saga.library.gestioneDocumentale.flows.DocDACDocumenti eleDoc, boolean soloEntrata) throws SagaException {
        if (eleDoc == null || conces.getFascicolo() == null) {
            return;
        }
        eleDoc.setFascicolo(conces.getFascicolo());
        eleDoc.setPratica(conces.getPratica());
        eleDoc.setUpdated();
        try {
            CdtBeanBuilder.getBlg(PraBLG.class).save(session, eleDoc);
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }
}
