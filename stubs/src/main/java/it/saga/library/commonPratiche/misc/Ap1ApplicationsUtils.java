/* Stand-in for the backend library it.saga.*: the applications of the suite that hold practices, and their descriptions. */
package it.saga.library.commonPratiche.misc;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDACAppDescriptor;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public final class Ap1ApplicationsUtils {

    private Ap1ApplicationsUtils() {
    }

    /** The description of the application among the suite's stored ones; the prefix itself when it is not stored. */
    public static String getAppDes(AutCFGUserSession session, String appPrefix) throws SagaException {
        try {
            return getAppDes(session, appPrefix, Ap1Utils.getCmnBLGCommon().getDescrittoreApplicazioni(session));
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** As getAppDes, among the applications given. */
    public static String getAppDes(AutCFGUserSession session, String appPrefix, CmnDACAppDescriptor[] applicazioni) {
        for (CmnDACAppDescriptor a : applicazioni) {
            if (a.getAppPrefix() != null && a.getAppPrefix().equalsIgnoreCase(appPrefix)) {
                return a.getDescription();
            }
        }
        return appPrefix;
    }

    /** Whether the application holds practices: the building, civil works, public works, urban planning or commerce ones. */
    public static boolean isConcesApplication(String appPrefix) {
        return Ap1Utils.isContestoApe(appPrefix) || Ap1Utils.isContestoApg(appPrefix) || Ap1Utils.isContestoApo(appPrefix)
                || Ap1Utils.isContestoApu(appPrefix) || Ap1Utils.isContestoApc(appPrefix, null);
    }

    /** The applications given that hold practices, as combo elements, in their order. */
    public static CtlComboBoxElement[] getConcesApplicationsComboBox(AutCFGUserSession session, CmnDACAppDescriptor[] applicazioni) {
        List<CtlComboBoxElement> out = new ArrayList<CtlComboBoxElement>();
        for (CmnDACAppDescriptor a : applicazioni) {
            if (isConcesApplication(a.getAppPrefix())) {
                out.add(new it.saga.library.controls.CtlComboBoxObject(a.getComboValue(), a.getDescription()));
            }
        }
        return out.toArray(new CtlComboBoxElement[0]);
    }

    /** The prefixes of the stored applications that hold practices; the flag asks for those of a search, the same ones. */
    public static String[] getConcesApplicationsPrefix(AutCFGUserSession session, boolean ricerca) throws SagaException {
        List<String> out = new ArrayList<String>();
        try {
            for (CmnDACAppDescriptor a : Ap1Utils.getCmnBLGCommon().getDescrittoreApplicazioni(session)) {
                if (isConcesApplication(a.getAppPrefix())) {
                    out.add(a.getAppPrefix());
                }
            }
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
        return out.toArray(new String[0]);
    }

    /** The stored applications that hold practices, as combo elements, in their order. */
    public static CtlComboBoxElement[] getConcesApplicationsComboBox(AutCFGUserSession session) throws SagaException {
        try {
            return getConcesApplicationsComboBox(session, Ap1Utils.getCmnBLGCommon().getDescrittoreApplicazioni(session));
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** Whether the application keeps its practices as concessions. */
    public static boolean isConcesApplicationsPrefix(AutCFGUserSession session, String appPrefix) {
        return isConcesApplication(appPrefix);
    }
}
