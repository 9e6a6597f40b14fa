package it.normenix.suite.core.tributi.lib.ricercaProvvedimenti;

import it.normenix.suite.advancedctl.lib.exp.queryMassa.ExpQueryMassaAbstractConnector;
import it.normenix.suite.advancedctl.lib.exp.queryMassa.dto.filtriAvanzati.ExpDTOQueryMassaForm;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.dto.TriDTOColonneRicercaProvvedimenti;
import it.saga.library.expressions.query.ExpQueryContext;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.pubblici.pagamenti.PagCFGAppInfo;
import it.saga.pubblici.tributi.TriDACProvvAnni;
import it.saga.pubblici.tributi.provvedimenti.TriCFGGestioneProvvedimenti;
import it.saga.pubblici.tributi.provvedimenti.TriQueryGestioneProvvedimenti;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The search of an app's provvedimenti (the entity its configuration names), T being the type of
 * the app's extra parameters. A provvedimento is found by a tax year when one of its years
 * (TriDACProvvAnni) is in the range.
 */
public abstract class TriRicercaProvvedimentiAbstractConnector<T> extends ExpQueryMassaAbstractConnector<TriDTOProvvTestSearchForm<T>> {

    /** What the payments module knows of the app searched, and the class of its provvedimenti, when an app's connector sets them. */
    protected PagCFGAppInfo appInfo;
    protected Class provvTestClass;

    protected abstract TriCFGGestioneProvvedimenti getCfgGesioneProvvedimenti();

    @Override
    protected String getGroup() {
        return "provvedimenti";
    }

    @Override
    protected ExpQueryContext getQueryContext() {
        return new TriQueryGestioneProvvedimenti(getUserSession(), getCfgGesioneProvvedimenti());
    }

    @Override
    protected Map<String, Object> getConditions(TriDTOProvvTestSearchForm<T> dto, String appPrefix) {
        TriDTOProvvTestSearchFormStandardFilters filtri = dto == null || dto.getFiltriStandard() == null
                ? new TriDTOProvvTestSearchFormStandardFilters() : dto.getFiltriStandard();
        String anni = "exists (select a.pkid from " + TriDACProvvAnni.class.getName() + " a where a.provvTest.pkid = {a}.pkid and a.annoImposta ";
        Map<String, Object> conditions = new LinkedHashMap<>();
        conditions.put("{a}.anagrafica.pkid = ?", filtri.getAnagrafica() == null ? null : filtri.getAnagrafica().getPkid());
        conditions.put(anni + ">= ?)", filtri.getAnnoImpostaStart());
        conditions.put(anni + "<= ?)", filtri.getAnnoImpostaEnd());
        conditions.put("{a}.appPrefix = ?", appPrefix);
        return conditions;
    }

    /** The app's own columns of the grid: none by default. */
    public TriDTOColonneRicercaProvvedimenti infoColonneRicerca() {
        return new TriDTOColonneRicercaProvvedimenti();
    }

    /** How many provvedimenti of the app the subject of the request ({"pkid": N}) has. */
    public CdtDTOOptional<Integer> getBadgeRicercaProvvedimentiSoggetto(String jsonString) throws WebException {
        try {
            CdtDTOPkLite anagrafica = new CdtDTOPkLite();
            anagrafica.setPkid(new JSONObject(jsonString).getLong("pkid"));
            TriDTOProvvTestSearchFormStandardFilters filtri = new TriDTOProvvTestSearchFormStandardFilters();
            filtri.setAnagrafica(anagrafica);
            TriDTOProvvTestSearchForm<T> dto = new TriDTOProvvTestSearchForm<>();
            dto.setFiltriStandard(filtri);
            ExpDTOQueryMassaForm<TriDTOProvvTestSearchForm<T>> form = new ExpDTOQueryMassaForm<>();
            form.setDto(dto);
            return gridSearchCount(form);
        } catch (JSONException e) {
            throw buildWebException(e);
        }
    }
}
