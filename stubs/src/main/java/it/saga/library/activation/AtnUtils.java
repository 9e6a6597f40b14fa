/* Stand-in for the backend library it.saga.*: licence checks. The stand-in always refuses. */
package it.saga.library.activation;

import it.saga.library.activation.misc.AtnGetAvailableAppsParams;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDACAppDescriptor;
import it.saga.library.messages.SagaException;

public final class AtnUtils {

    private AtnUtils() {
    }

    /** No function is activated. */
    public static AtnActivationLevelDescriptor getFunctionActivationLevel(AutCFGUserSession session, String function) throws SagaException {
        return AtnActivationLevelDescriptor.OFF;
    }

    /** No application is licensed. */
    public static boolean isAppPrefixAvailable(AutCFGUserSession session, String appPrefix) throws SagaException {
        return false;
    }

    /** No application is licensed: none is given. */
    public static CmnDACAppDescriptor[] getAvailableAppDescriptors(AutCFGUserSession session, AtnGetAvailableAppsParams params) throws SagaException {
        return new CmnDACAppDescriptor[0];
    }

    /** No application is licensed: none is given. */
    public static CmnDACAppDescriptor[] getAvailableAppDescriptors(AutCFGUserSession session) throws SagaException {
        return new CmnDACAppDescriptor[0];
    }
}
