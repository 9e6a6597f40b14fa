package it.normenix.suite.configuration.lib.cfg;

import it.saga.library.authentication.AutCFGUserSession;

import javax.servlet.http.HttpServletRequest;

import org.jboss.resteasy.spi.ResteasyProviderFactory;

/** The session of the user of the request being served, which the sign-in put on the request. */
public final class SessionProvider {

    private SessionProvider() {
    }

    public static AutCFGUserSession getUserSession() {
        HttpServletRequest request = ResteasyProviderFactory.getContextData(HttpServletRequest.class);
        return request == null ? null : (AutCFGUserSession) request.getAttribute(AutCFGUserSession.class.getName());
    }
}
