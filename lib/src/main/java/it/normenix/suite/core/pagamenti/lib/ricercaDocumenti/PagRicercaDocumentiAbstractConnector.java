/*
 * Specialises the mass-query connector for the document search form. getConditions turns the
 * form's standard filters into a map of HQL fragments, with {a} standing for the searched entity,
 * and each fragment's parameter value. The badge method builds a form holding only a subject and
 * counts it through gridSearchCount, and the print method encodes the pkid-only query into the
 * report's enc_query parameter. Both wrap their parsing and encoding failures into WebException
 * through buildWebException.
 */
package it.normenix.suite.core.pagamenti.lib.ricercaDocumenti;

import it.normenix.suite.advancedctl.lib.exp.queryMassa.ExpQueryMassaAbstractConnector;
import it.normenix.suite.advancedctl.lib.exp.queryMassa.dto.filtriAvanzati.ExpDTOQueryMassaForm;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pagamenti.lib.dto.custom.PagDTOReportParameter;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.pubblici.tributi.TriUtil;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/** The search of an app's accounting documents (PagDACDocTestata), T being the type of the app's extra parameters. */
public abstract class PagRicercaDocumentiAbstractConnector<T> extends ExpQueryMassaAbstractConnector<PagDTODocTestataSearchForm<T>> {

    @Override
    protected Map<String, Object> getConditions(PagDTODocTestataSearchForm<T> dto, String appPrefix) {
        // A null form or null filter block is replaced by empty filters, so every value is null
        // except the app prefix.
        PagDTODocTestataSearchFormStandardFilters filtri = dto == null || dto.getFiltriStandard() == null
                ? new PagDTODocTestataSearchFormStandardFilters() : dto.getFiltriStandard();
        // LinkedHashMap keeps the conditions in the order they are put below.
        Map<String, Object> conditions = new LinkedHashMap<>();
        // The subject is matched on its pkid; with no subject the value put is null.
        conditions.put("{a}.anagrafica.pkid = ?", filtri.getAnagrafica() == null ? null : filtri.getAnagrafica().getPkid());
        conditions.put("{a}.dataDoc >= ?", filtri.getDataDocStart());
        conditions.put("{a}.dataDoc <= ?", filtri.getDataDocEnd());
        // The request's prefix wins when present: prefix "A" in the filters and connector prefix
        // "B" gives "A"; a null filter prefix gives "B".
        conditions.put("{a}.appPrefix = ?", filtri.getAppPrefix() == null ? appPrefix : filtri.getAppPrefix());
        return conditions;
    }

    /** The search of the form selecting the pkids of the documents found. */
    public ExpQuery getDocPkidsSearchQuery(it.saga.library.authentication.AutCFGUserSession userSession,
            ExpDTOQueryMassaForm<PagDTODocTestataSearchForm<T>> form) {
        // Same search and conditions as the grid, but selecting only "{a}.pkid".
        return getSearchQuery(getQueryContext(), getAppPrefix(), getGroup(), "{a}.pkid", form);
    }

    /** How many documents of the app the subject of the request ({"pkid": N}) has. */
    public CdtDTOOptional<Integer> getBadgeRicercaDocumentiSoggetto(String jsonString) throws WebException {
        try {
            CdtDTOPkLite anagrafica = new CdtDTOPkLite();
            // A JSONException raised while parsing the body or reading pkid is caught below and
            // rethrown through buildWebException.
            anagrafica.setPkid(new JSONObject(jsonString).getLong("pkid"));
            PagDTODocTestataSearchFormStandardFilters filtri = new PagDTODocTestataSearchFormStandardFilters();
            filtri.setAnagrafica(anagrafica);
            PagDTODocTestataSearchForm<T> dto = new PagDTODocTestataSearchForm<>();
            dto.setFiltriStandard(filtri);
            ExpDTOQueryMassaForm<PagDTODocTestataSearchForm<T>> form = new ExpDTOQueryMassaForm<>();
            form.setDto(dto);
            // Only the subject is set, so the dates stay null and the prefix falls back to the
            // connector's.
            return gridSearchCount(form);
        } catch (JSONException e) {
            throw buildWebException(e);
        }
    }

    /** The print of the list of the documents found: the app's report, with the search handed to it (enc_query). */
    public PagDTOConfigurazioneStampe getConfigStampaElenchiDocumenti(ExpDTOQueryMassaForm<PagDTODocTestataSearchForm<T>> qMassaForm)
            throws WebException {
        try {
            PagDTOReportParameter encQuery = new PagDTOReportParameter();
            encQuery.setKey("enc_query");
            encQuery.setType("string");
            // The pkid query built from the same form is encoded with TriUtil.encodeObject; a
            // SagaException from it becomes a WebException.
            encQuery.setValue(TriUtil.encodeObject(getDocPkidsSearchQuery(getUserSession(), qMassaForm)));
            PagDTOConfigurazioneStampe config = new PagDTOConfigurazioneStampe();
            // The report name comes from the app prefix, so each app points at its own report.
            config.setReportLinkName(getAppPrefix() + ".documenti.elenco");
            config.setRptParamsList(Arrays.asList(encQuery));
            config.setRptParamsFilled(true);
            return config;
        } catch (SagaException e) {
            throw buildWebException(e);
        }
    }
}
