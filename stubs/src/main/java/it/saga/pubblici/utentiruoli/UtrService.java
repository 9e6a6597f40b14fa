/* Stand-in for the backend library it.saga.*: the users' service, as the other applications call it. */
package it.saga.pubblici.utentiruoli;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDatabase;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.utentiruoli.misc.UtrGetACLQueryWhereFinalSegmentParams;
import it.saga.pubblici.utentiruoli.misc.UtrGetACLQueryWhereFinalSegmentResult;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class UtrService {

    private UtrService() {
    }

    public static UtrBLGUtentiruoli getBLG() throws SagaException {
        return CdtBeanBuilder.getBlg(UtrBLGUtentiruoli.class);
    }

    /** True when the session's user was granted the permission of that name of the application. */
    public static boolean userHasPermission(AutCFGUserSession session, String appPrefix, String permesso) throws SagaException {
        try {
            return getBLG().userHasPermission(session, appPrefix, permesso);
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /**
     * The condition that the field (the pkid of an access list, path from the searched entity)
     * names a list that the permission opens, when the session's user holds it; else none
     * matches; every row matches for the administrator. The last two arguments are not used by the stand-in.
     */
    public static ExpCriteria getACLCriteria(AutCFGUserSession session, String field, Class<?> dacClass, UtrDACPermessi permesso,
            boolean withInherited, Object context) throws SagaException {
        if (!userHasPermission(session, permesso.getAppPrefix(), permesso.getNome())) {
            return new ExpCriteria("1 = 0", new ArrayList<Object>());
        }
        if (UtrBLGUtentiruoli.isAdministrator(session.getLogonUser())) {
            return new ExpCriteria("1 = 1", new ArrayList<Object>());
        }
        return new ExpCriteria("{alias}." + field + " in (select a.idACL from UtrDACACLPermit a where a.permesso.appPrefix = ? and a.permesso.nome = ?)",
                new ArrayList<Object>(Arrays.asList(permesso.getAppPrefix(), permesso.getNome())));
    }

    /**
     * The last segment of a where clause: the field names an access list that the permission
     * opens, when the session's user holds it (its parameters added to the params' list, or,
     * with no list, the lists named by their ids); else none matches; every row matches for the
     * administrator. It starts with a space, as
     * the callers append it to a clause.
     */
    public static UtrGetACLQueryWhereFinalSegmentResult getACLQueryWhereFinalSegment(AutCFGUserSession session, UtrGetACLQueryWhereFinalSegmentParams params)
            throws SagaException {
        if (!userHasPermission(session, params.getAppPrefix(), params.getPermesso())) {
            return new UtrGetACLQueryWhereFinalSegmentResult(" 1 = 0");
        }
        if (UtrBLGUtentiruoli.isAdministrator(session.getLogonUser())) {
            return new UtrGetACLQueryWhereFinalSegmentResult(" 1 = 1");
        }
        if (params.getParams() == null) {
            // No list to take the parameters: the segment names the lists that the permission opens by their ids.
            List<Long> ids = CdtDatabase.inTransaction(s -> s.createQuery(
                    "select a.idACL from UtrDACACLPermit a where a.permesso.appPrefix = ?1 and a.permesso.nome = ?2", Long.class)
                    .setParameter(1, params.getAppPrefix()).setParameter(2, params.getPermesso()).list());
            StringBuilder in = new StringBuilder();
            for (Long id : ids) {
                in.append(in.length() == 0 ? "" : ", ").append(id.longValue());
            }
            return new UtrGetACLQueryWhereFinalSegmentResult(ids.isEmpty() ? " 1 = 0" : " " + params.getField() + " in (" + in + ")");
        }
        params.getParams().add(params.getAppPrefix());
        params.getParams().add(params.getPermesso());
        return new UtrGetACLQueryWhereFinalSegmentResult(" " + params.getField()
                + " in (select acl.idACL from UtrDACACLPermit acl where acl.permesso.appPrefix = ? and acl.permesso.nome = ?)");
    }

    /** The same segment, for a field, the application and the name of the permission (see above). */
    public static String getACLQueryWhereFinalSegment(AutCFGUserSession session, String field, String appPrefix, String permesso, List<Object> params)
            throws SagaException {
        return getACLQueryWhereFinalSegment(session, new UtrGetACLQueryWhereFinalSegmentParams(field, appPrefix, permesso, params)).toString();
    }

    /** The same segment, for a field and a permission (see above). */
    public static String getACLQueryWhereFinalSegment(AutCFGUserSession session, String field, UtrDACPermessi permesso, List<Object> params)
            throws SagaException {
        return getACLQueryWhereFinalSegment(session, field, permesso.getAppPrefix(), permesso.getNome(), params);
    }

    /** The same segment, for the user of the current request (see above). */
    public static String getACLQueryWhereFinalSegment(String field, String appPrefix, String permesso, List<Object> params) throws SagaException {
        return getACLQueryWhereFinalSegment(it.saga.library.authentication.AutCFGClientSession.getUserSession(), field, appPrefix, permesso, params);
    }

    /**
     * The grant of that permission of the application to the session's user, or null when it is not granted; the
     * administrator, who holds every permission, has a record of it in force even where none is stored.
     */
    public static UtrDACPermessi readPermesso(AutCFGUserSession session, String appPrefix, String nome) throws SagaException {
        try {
            UtrDACPermessi permesso = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class).<UtrDACPermessi>readCollection(session,
                    "from UtrDACPermessi p where p.utente = ? and p.appPrefix = ? and p.permesso = ? order by p.pkid", session.getLogonUser(), appPrefix, nome).getFirstDAC();
            if (permesso == null && UtrBLGUtentiruoli.isAdministrator(session.getLogonUser())) {
                permesso = new UtrDACPermessi();
                permesso.setUtente(session.getLogonUser());
                permesso.setAppPrefix(appPrefix);
                permesso.setNome(nome);
            }
            return permesso;
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }
}
