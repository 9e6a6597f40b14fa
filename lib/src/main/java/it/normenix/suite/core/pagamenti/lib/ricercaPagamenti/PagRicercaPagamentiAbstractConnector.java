/*
 * Specialises the mass-query connector for the payment search form. getConditions maps the
 * standard filters to HQL fragments on the searched entity ({a}), and the badge method counts a
 * subject's payments through gridSearchCount. JSON parsing failures are rethrown through
 * buildWebException.
 */
package it.normenix.suite.core.pagamenti.lib.ricercaPagamenti;

import it.normenix.suite.advancedctl.lib.exp.queryMassa.ExpQueryMassaAbstractConnector;
import it.normenix.suite.advancedctl.lib.exp.queryMassa.dto.filtriAvanzati.ExpDTOQueryMassaForm;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** The search of the payments received by an app (PagDACPagamenti), T being the type of the app's extra parameters. */
public abstract class PagRicercaPagamentiAbstractConnector<T> extends ExpQueryMassaAbstractConnector<PagDTOPagamentiSearchForm<T>> {

    @Override
    protected Map<String, Object> getConditions(PagDTOPagamentiSearchForm<T> dto, String appPrefix) {
        // A null form or null filter block becomes empty filters, leaving only the prefix
        // condition with a value.
        PagDTOPagamentiSearchFormStandardFilters filtri = dto == null || dto.getFiltriStandard() == null
                ? new PagDTOPagamentiSearchFormStandardFilters() : dto.getFiltriStandard();
        // Insertion-ordered, so the conditions keep the order of the puts below.
        Map<String, Object> conditions = new LinkedHashMap<>();
        // The payment entity names its subject anagrafe, so the path here differs from the
        // document search's anagrafica.
        conditions.put("{a}.anagrafe.pkid = ?", filtri.getAnagrafica() == null ? null : filtri.getAnagrafica().getPkid());
        conditions.put("{a}.flgVersSpontaneo = ?", filtri.getVersamentoSpontaneo());
        conditions.put("{a}.annoImposta >= ?", filtri.getAnnoImpostaStart());
        conditions.put("{a}.annoImposta <= ?", filtri.getAnnoImpostaEnd());
        // Always the connector's prefix; the form cannot override it, unlike the document search.
        conditions.put("{a}.appPrefix = ?", appPrefix);
        return conditions;
    }

    /** How many payments to the app the subject of the request ({"pkid": N}) made. */
    public CdtDTOOptional<Integer> getBadgeRicercaPagamentiSoggetto(String jsonString) throws WebException {
        try {
            CdtDTOPkLite anagrafica = new CdtDTOPkLite();
            // A JSONException from parsing the body or reading pkid is caught below and becomes a
            // WebException.
            anagrafica.setPkid(new JSONObject(jsonString).getLong("pkid"));
            PagDTOPagamentiSearchFormStandardFilters filtri = new PagDTOPagamentiSearchFormStandardFilters();
            filtri.setAnagrafica(anagrafica);
            PagDTOPagamentiSearchForm<T> dto = new PagDTOPagamentiSearchForm<>();
            dto.setFiltriStandard(filtri);
            ExpDTOQueryMassaForm<PagDTOPagamentiSearchForm<T>> form = new ExpDTOQueryMassaForm<>();
            form.setDto(dto);
            // Only the subject filter is set; the other values stay null and the prefix is the
            // connector's.
            return gridSearchCount(form);
        } catch (JSONException e) {
            throw buildWebException(e);
        }
    }
}
