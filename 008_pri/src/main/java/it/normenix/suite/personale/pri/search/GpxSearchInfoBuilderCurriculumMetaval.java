/*
 * Builds the search info for metavalue lookups. It reads filter values from the JSON generic data
 * container and asks the business logic for the matching metavalues. It then limits the system
 * criteria to their pkids, sets the user criteria to non-obsolete rows, and picks grid columns
 * according to codTpmeta. For codTpmeta "LIVELLO" with a selected person, it first looks up that
 * person's economic category at a reference date, and that id narrows the metavalue lookup. JSON,
 * remote and library errors all leave the method as WebException.
 */
package it.normenix.suite.personale.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.controls.grid.CtlGridColumnDescriptor;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.impl.GpxBLGCurriculum;
import it.saga.pubblici.personale.impl.GpxBLGMetaCurr;

import java.rmi.RemoteException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.Path;

@Path("schcurriculummetaval")
public class GpxSearchInfoBuilderCurriculumMetaval extends SchWebSearchInfoBuilder {

    /**
     * Supplies the localized column headings by resource key for the grids configured below.
     */
    private static final LocLocalizator loc = new LocLocalizator("GpxDACTpmeta");

    public GpxSearchInfoBuilderCurriculumMetaval() {
    }

    public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException {
        SchSearchInfo info = schParams.getSearchParams().getSearchInfo();
        // idEnte has no initializer because the try block below always assigns it; the catch
        // rethrows, so it is never read unassigned.
        Long idEnte, idCategEcon = null;
        Long idPersonaSelezionata = null, idCategprevSelezionato = null;
        String codTpmeta = null;
        boolean flgFoglia = false;
        List<Long> listaIdDACMetaval = new ArrayList<>();
        String dtaInizio = null;
        try {
            JSONObject json = new JSONObject(schParams.getGenericDataContainer());
            // For each key, isNull turns the value into null (or false for flgFoglia) instead of
            // letting the typed getter throw.
            idEnte = json.isNull("idEnte") ? null : json.getLong("idEnte");
            idPersonaSelezionata = json.isNull("idPersonaSelezionata") ? null : json.getLong("idPersonaSelezionata");
            codTpmeta = json.isNull("codTpmeta") ? null : json.getString("codTpmeta");
            idCategprevSelezionato = json.isNull("idCategprevSelezionato") ? null : json.getLong("idCategprevSelezionato");
            flgFoglia = json.isNull("flgFoglia") ? false : json.getBoolean("flgFoglia");
            dtaInizio = json.isNull("dtaInizio") ? null : json.getString("dtaInizio");
        } catch (JSONException e) {
            // A malformed data container stops the build here, before any business logic runs.
            throw new WebException(e);
        }
        try {
            // Both business-logic beans come from CdtBeanBuilder by class and are cast to their
            // concrete types.
            GpxBLGMetaCurr blg = (GpxBLGMetaCurr) CdtBeanBuilder.getBlg(GpxBLGMetaCurr.class);
            GpxBLGCurriculum blgCurriculum = (GpxBLGCurriculum) CdtBeanBuilder.getBlg(GpxBLGCurriculum.class);
            // The category lookup runs only when a person is selected and the type is "LIVELLO";
            // in every other case idCategEcon stays null for the metavalue search.
            if (idPersonaSelezionata != null && "LIVELLO".equals(codTpmeta)) {
                List listaCategEcon;
                try {
                    // The reference date is dtaInizio parsed with the pattern
                    // yyyy-MM-dd'T'HH:mm:ss, which has a literal T between date and time, or the
                    // session's date when dtaInizio is absent. A parse failure becomes a
                    // SagaException.
                    listaCategEcon = blgCurriculum.selCategEcon(session, idPersonaSelezionata, (dtaInizio == null ? CmnDateUtil.getSicraWebDate(session) : CmnDateUtil.parseDate(dtaInizio, "yyyy-MM-dd'T'HH:mm:ss")));
                } catch (RemoteException exc) {
                    throw new SagaException(exc);
                } catch (ParseException exc) {
                    throw new SagaException(exc);
                }
                // Only the first element is used, and it is cast to Long. An empty list, a null
                // list or a null first element leaves idCategEcon null.
                if (listaCategEcon != null && listaCategEcon.size() > 0 && listaCategEcon.get(0) != null) {
                    idCategEcon = (Long) listaCategEcon.get(0);
                }
            }
            // codTpmeta, idEnte, flgFoglia, the derived category and the selected pension category
            // together drive the lookup; only the pkids of the results are kept.
            List<GpxDACMetaval> listaDACMetaval = blg.elencoMetavalXSearch(session, codTpmeta, idEnte, flgFoglia, idCategEcon, idCategprevSelezionato);
            for (GpxDACMetaval gpxDACMetaval : listaDACMetaval) {
                listaIdDACMetaval.add(gpxDACMetaval.getPkid());
            }
        } catch (RemoteException exc) {
            throw new WebException(exc);
        } catch (SagaException exc) {
            throw new WebException(exc);
        }

        // When no metavalue matched, the empty pkid list lets no row through.
        {
            CmnFieldDescriptor fdPkid = new CmnFieldDescriptor(GpxDACMetaval.class, "pkid");
            ExpCriteria crQuery = fdPkid.inList(listaIdDACMetaval);
            // The pkid restriction is ANDed with any system criteria already present, keeping
            // earlier restrictions.
            ExpCriteria c = info.getSystemCriteria();
            if (c == null) {
                c = crQuery;
            } else {
                c = c.and(crQuery);
            }
            info.setSystemCriteria(c);
        }
        // The user criteria become flgObsoleto equal to false, so obsolete metavalues do not
        // appear.
        CmnFieldDescriptor fdMeta = new CmnFieldDescriptor(GpxDACMetaval.class, "flgObsoleto");
        ExpCriteria crFlgObsoleto = fdMeta.equalsTo(Boolean.FALSE);
        info.setUserCriteria(crFlgObsoleto);

        // A null codTpmeta leaves the view columns as the search info already had them.
        if (codTpmeta != null) {
            // Each known type gets four 80-wide columns: the type, the value code, a type-specific
            // code, then the localized description.
            if (codTpmeta.equals("SEDE")) {
                info.setViewColumns(
                        new CtlGridColumnDescriptor[]{
                            new CtlGridColumnDescriptor(loc.getResourceByKey("Metacurriculum"), "tpmeta", 80),
                            new CtlGridColumnDescriptor(loc.getResourceByKey("CodVallst"), "codVallst", 80),
                            new CtlGridColumnDescriptor(loc.getResourceByKey("CodSede"), "sede.codSede", 80),
                            new CtlGridColumnDescriptor(loc.getResourceByKey("DesVallst"), "desVallstML", 80)
                        });
            } else if (codTpmeta.equals("CDC")) {
                info.setViewColumns(new CtlGridColumnDescriptor[]{
                    new CtlGridColumnDescriptor(loc.getResourceByKey("Metacurriculum"), "tpmeta", 80),
                    new CtlGridColumnDescriptor(loc.getResourceByKey("CodVallst"), "codVallst", 80),
                    new CtlGridColumnDescriptor(loc.getResourceByKey("CodCdc"), "cdc.codCdc", 80),
                    new CtlGridColumnDescriptor(loc.getResourceByKey("DesVallst"), "desVallstML", 80)});
            } else if (codTpmeta.equals("PERSCONTAB")) {
                info.setViewColumns(new CtlGridColumnDescriptor[]{
                    new CtlGridColumnDescriptor(loc.getResourceByKey("Metacurriculum"), "tpmeta", 80),
                    new CtlGridColumnDescriptor(loc.getResourceByKey("CodVallst"), "codVallst", 80),
                    new CtlGridColumnDescriptor(loc.getResourceByKey("CodGrpperscontab"), "grpperscontab.codGrpperscontab", 80),
                    new CtlGridColumnDescriptor(loc.getResourceByKey("DesVallst"), "desVallstML", 80)});
            } else if (codTpmeta.equals("ISCPREV")) {
                // For ISCPREV the third column follows the position chain down to the institute's
                // company name rather than a code.
                info.setViewColumns(new CtlGridColumnDescriptor[]{
                    new CtlGridColumnDescriptor(loc.getResourceByKey("Metacurriculum"), "tpmeta", 80),
                    new CtlGridColumnDescriptor(loc.getResourceByKey("CodVallst"), "codVallst", 80),
                    new CtlGridColumnDescriptor(loc.getResourceByKey("Istituto"), "qualxpos.istposiz.istituto.anagunica.ragioneSociale", 80),
                    new CtlGridColumnDescriptor(loc.getResourceByKey("DesVallst"), "desVallstML", 80)});
            } else if (codTpmeta.equals("LIVELLO")) {
                // LIVELLO and LIVGIUR share the "Livello" heading but read different associations,
                // livello and livgiur.
                info.setViewColumns(new CtlGridColumnDescriptor[]{
                    new CtlGridColumnDescriptor(loc.getResourceByKey("Metacurriculum"), "tpmeta", 80),
                    new CtlGridColumnDescriptor(loc.getResourceByKey("CodVallst"), "codVallst", 80),
                    new CtlGridColumnDescriptor(loc.getResourceByKey("Livello"), "livello.codLivello", 80),
                    new CtlGridColumnDescriptor(loc.getResourceByKey("DesVallst"), "desVallstML", 80)});
            } else if (codTpmeta.equals("LIVGIUR")) {
                info.setViewColumns(new CtlGridColumnDescriptor[]{
                    new CtlGridColumnDescriptor(loc.getResourceByKey("Metacurriculum"), "tpmeta", 80),
                    new CtlGridColumnDescriptor(loc.getResourceByKey("CodVallst"), "codVallst", 80),
                    new CtlGridColumnDescriptor(loc.getResourceByKey("Livello"), "livgiur.codLivello", 80),
                    new CtlGridColumnDescriptor(loc.getResourceByKey("DesVallst"), "desVallstML", 80)});
            } else {
                // Any other type gets only three columns, with no type-specific one.
                info.setViewColumns(new CtlGridColumnDescriptor[]{
                    new CtlGridColumnDescriptor(loc.getResourceByKey("Metacurriculum"), "tpmeta", 80),
                    new CtlGridColumnDescriptor(loc.getResourceByKey("CodVallst"), "codVallst", 80),
                    new CtlGridColumnDescriptor(loc.getResourceByKey("DesVallst"), "desVallstML", 80)});
            }
        }
        return info;
    }
}
