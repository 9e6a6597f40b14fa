package it.normenix.suite.configuration.lib.resteasy;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.menu.lib.interfaces.MnuActionGroupProvider;
import it.normenix.suite.menu.lib.interfaces.MnuActionMainGroupProvider;
import it.normenix.suite.menu.lib.interfaces.MnuConfigurationProvider;
import it.normenix.suite.search.lib.sinfo.SchSearchInfoProvider;
import it.saga.library.localization.LocLocalizator;
import it.saga.pubblici.menu.suite.MnuSuiteActionInfo;
import it.saga.pubblici.menu.suite.MnuSuiteOpenFormActionInfo;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuSuiteActionGroupInfo;
import it.saga.pubblici.menu.web.MnuSuiteActionMainGroupInfo;
import it.saga.pubblici.menu.web.MnuWarMenuInterface;
import it.saga.pubblici.menu.web.config.MnuConfigPart;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Application;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;

/**
 * Base of each part's "app" resource, which tells the suite what the part offers. Unless
 * overridden, the description is that of the part's Application. Each provider interface that the
 * part implements is answered at the path named after its method; a part that does not implement
 * it answers an empty list. The parameters of the providers are made here from the request: its
 * locale (the user's where the request names none) and, for the menu, the application asked for
 * (the session's application, without "_web", where the request names none).
 */
public abstract class CfgAbstractWarDescriptor {

    @Context
    private Application application;

    @Context
    private HttpServletRequest request;

    @GET
    @Path("getAppDescription")
    @Produces(MediaType.TEXT_PLAIN)
    public String getAppDescription() {
        return ((CfgApplicationInterface) application).getAppDescription();
    }

    /** Overridden by a part that implements CfgOpenFormSuiteActionsProvider. */
    @GET
    @Path("getOpenFormActions")
    @Produces(MediaType.APPLICATION_JSON)
    public MnuSuiteOpenFormActionInfo[] getOpenFormActions() throws WebException {
        return new MnuSuiteOpenFormActionInfo[0];
    }

    /** Overridden by a part that implements CfgSuiteActionsProvider. */
    @GET
    @Path("getSuiteActions")
    @Produces(MediaType.APPLICATION_JSON)
    public MnuSuiteActionInfo[] getSuiteActions() throws WebException {
        return new MnuSuiteActionInfo[0];
    }

    /** Overridden by a part that implements SchSearchInfoProvider. */
    @GET
    @Path("getSearchInfoProvider")
    @Produces(MediaType.APPLICATION_JSON)
    public SchSearchInfoProvider.SchWebSearchInfo[] getSearchInfoProvider() throws WebException {
        return new SchSearchInfoProvider.SchWebSearchInfo[0];
    }

    @GET
    @Path("getMenuItems")
    @Produces(MediaType.APPLICATION_JSON)
    public List<MnuPart<?>> getMenuItems(@QueryParam("appPrefix") String appPrefix) throws WebException {
        if (!(this instanceof CfgWebMenuItemsProvider)) {
            return Collections.emptyList();
        }
        MnuWarMenuInterface.MenuItemsParams params = new MnuWarMenuInterface.MenuItemsParams(getLocale());
        if (appPrefix == null) {
            appPrefix = SessionProvider.getUserSession().getAppPrefix().replaceFirst("_web$", "");
        }
        params.setAppPrefix(appPrefix);
        return ((CfgWebMenuItemsProvider) this).getMenuItems(params);
    }

    @GET
    @Path("getActionGroupItems")
    @Produces(MediaType.APPLICATION_JSON)
    public List<MnuSuiteActionGroupInfo> getActionGroupItems() throws WebException {
        if (!(this instanceof MnuActionGroupProvider)) {
            return Collections.emptyList();
        }
        return ((MnuActionGroupProvider) this).getActionGroupItems(new MnuSuiteActionGroupInfo.Params());
    }

    @GET
    @Path("getActionMainGroups")
    @Produces(MediaType.APPLICATION_JSON)
    public List<MnuSuiteActionMainGroupInfo> getActionMainGroups() throws WebException {
        if (!(this instanceof MnuActionMainGroupProvider)) {
            return Collections.emptyList();
        }
        return ((MnuActionMainGroupProvider) this).getActionMainGroups(new MnuSuiteActionMainGroupInfo.Params());
    }

    @GET
    @Path("getConfigurationItems")
    @Produces(MediaType.APPLICATION_JSON)
    public List<MnuConfigPart<?>> getConfigurationItems() throws WebException {
        if (!(this instanceof MnuConfigurationProvider)) {
            return Collections.emptyList();
        }
        return ((MnuConfigurationProvider) this).getConfigurationItems(new MnuConfigPart.ConfigItemsParams(getLocale()));
    }

    private Locale getLocale() {
        return request.getHeader("Accept-Language") == null ? LocLocalizator.getUserLocale() : request.getLocale();
    }
}
