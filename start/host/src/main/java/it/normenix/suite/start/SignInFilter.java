package it.normenix.suite.start;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutEXCSessionException;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.jboss.resteasy.spi.ResteasyProviderFactory;

/**
 * Stand-in for the suite's sign-in, which is not rebuilt: every request gets the
 * AutCFGUserSession of the user named in the request header X-Suite-User, or else in the
 * setting suite.user, a user of the suite (made, active, at its first sign-in). SessionProvider.getUserSession()
 * hands it to the parts.
 */
public class SignInFilter implements Filter {

    public static final String USER_HEADER = "X-Suite-User";

    private final String appPrefix;

    public SignInFilter(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        String user = ((HttpServletRequest) request).getHeader(USER_HEADER);
        if (user == null || user.isEmpty()) {
            user = Settings.get("suite.user", "admin");
        }
        AutCFGUserSession session = new AutCFGUserSession(user, appPrefix);
        try {
            session.getLogonUser();
        } catch (AutEXCSessionException e) {
            throw new ServletException(e);
        }
        request.setAttribute(AutCFGUserSession.class.getName(), session);
        ResteasyProviderFactory.pushContext(HttpServletRequest.class, (HttpServletRequest) request);
        try {
            chain.doFilter(request, response);
        } finally {
            ResteasyProviderFactory.clearContextData();
        }
    }

    @Override
    public void init(FilterConfig filterConfig) {
    }

    @Override
    public void destroy() {
    }
}
