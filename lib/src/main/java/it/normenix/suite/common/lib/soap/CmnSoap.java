package it.normenix.suite.common.lib.soap;

import it.saga.library.messages.SagaException;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;

import javax.servlet.http.HttpServletRequest;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.handler.MessageContext;

/**
 * Base of the SOAP services: logon takes the session that the sign-in put on the HTTP request of
 * the call, getSession hands it out until logOff.
 */
public abstract class CmnSoap {

    private final WebServiceContext wsContext;
    private AutCFGUserSession session;

    public CmnSoap(WebServiceContext wsContext) {
        this.wsContext = wsContext;
    }

    /** Signs in the caller of the request; a call that carries no signed-in user is refused. */
    public void logon() throws WebException {
        HttpServletRequest request = wsContext == null || wsContext.getMessageContext() == null ? null
                : (HttpServletRequest) wsContext.getMessageContext().get(MessageContext.SERVLET_REQUEST);
        Object found = request == null ? null : request.getAttribute(AutCFGUserSession.class.getName());
        if (!(found instanceof AutCFGUserSession)) {
            throw new WebException(new IllegalStateException("No signed-in user for the SOAP call"));
        }
        session = (AutCFGUserSession) found;
    }

    public AutCFGUserSession getSession() {
        return session;
    }

    public void logOff() {
        session = null;
    }

    /** The context of the call: the application of the signed-in session, or null before logon. */
    public String getContext() {
        return session == null ? null : session.getAppPrefix();
    }

    public Object getBlg(Class<?> blgClass) throws SagaException {
        return CdtBeanBuilder.getBlg(blgClass);
    }
}
