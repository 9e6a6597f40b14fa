/* Stand-in for the backend library it.saga.*: the session of the signed-in user. */
package it.saga.library.authentication;

import it.saga.library.commonDataTypes.CdtDatabase;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Made for each request by the sign-in stand-in. get/put read and write the configuration values
 * of an application (AutDACGlobalParams rows, by application prefix and key; every level shares
 * them), except level 1: the values of the user's own session (e.g. an object chosen for the
 * user's work), kept in memory for that user across requests. The signed-in user is the
 * UtrDACUtentiruoli row of that code, made on first use (a user, active, as is one stored before
 * with no kind), linked to the person of the single registry whose fiscal code the setting
 * suite.user.<code>.codiceFiscale names (the last saved of that code).
 */
public class AutCFGUserSession implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final Map<String, Map<String, Object>> SESSION_VALUES = new ConcurrentHashMap<>();

    private final String user;
    private final String appPrefix;
    private transient UtrDACUtentiruoli logonUser;

    public AutCFGUserSession(String user, String appPrefix) {
        this.user = user;
        this.appPrefix = appPrefix;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public UtrDACUtentiruoli getLogonUser() throws AutEXCSessionException {
        if (logonUser == null) {
            logonUser = CdtDatabase.inTransaction(s -> {
                List<UtrDACUtentiruoli> found = s.createQuery("from UtrDACUtentiruoli u where u.codice = ?1", UtrDACUtentiruoli.class)
                        .setParameter(1, user).list();
                UtrDACUtentiruoli made = found.isEmpty() ? new UtrDACUtentiruoli() : found.get(0);
                made.setTipo(made.getTipo() == null ? UtrDACUtentiruoli.UTENTE : made.getTipo());
                made.setCessato(made.getCessato() == null ? 0L : made.getCessato());
                if (found.isEmpty()) {
                    made.setCodice(user);
                    made.setDescrizione(user);
                    s.persist(made);
                }
                String codiceFiscale = System.getProperty("suite.user." + user + ".codiceFiscale");
                if (codiceFiscale != null) {
                    s.createQuery("from An1DACAnagrafeUnica a where a.codiceFiscale = ?1 order by a.pkid desc", An1DACAnagrafeUnica.class)
                            .setParameter(1, codiceFiscale).setMaxResults(1).stream().findFirst().ifPresent(made::setAnagUnica);
                }
                return made;
            });
        }
        return logonUser;
    }

    /** The value stored for the application's key, or null; levels 1 (the session's) and 3 (a cache of objects, app naming it) are kept in memory. */
    public Object get(int level, String app, String key) throws AutEXCSessionException {
        if (level == 1 || level == 3) {
            return sessionValues().get(app + "." + key);
        }
        AutDACGlobalParams param = find(app, key);
        return param == null ? null : param.getParamValue();
    }

    public void put(int level, String app, String key, Object value) throws AutEXCSessionException {
        if (level == 1 || level == 3) {
            if (value == null) {
                sessionValues().remove(app + "." + key);
            } else {
                sessionValues().put(app + "." + key, value);
            }
            return;
        }
        CdtDatabase.inTransaction(s -> {
            AutDACGlobalParams param = find(app, key);
            if (param == null) {
                param = new AutDACGlobalParams();
                param.setAppPrefix(app);
                param.setParamKey(key);
            }
            param.setParamValue(value == null ? null : value.toString());
            return s.merge(param);
        });
    }

    /** Every configuration value of the application at the level (1: this session's). */
    public AutDACParamDescriptor[] get(int level, String app) throws AutEXCSessionException {
        List<AutDACParamDescriptor> found = new java.util.ArrayList<>();
        if (level == 1) {
            sessionValues().forEach((k, v) -> {
                if (k.startsWith(app + ".")) {
                    found.add(new AutDACParamDescriptor(level, app, k.substring(app.length() + 1), v));
                }
            });
        } else {
            for (AutDACGlobalParams p : CdtDatabase.inTransaction(s -> s.createQuery(
                    "from AutDACGlobalParams p where p.appPrefix = ?1 order by p.pkid", AutDACGlobalParams.class)
                    .setParameter(1, app).list())) {
                found.add(new AutDACParamDescriptor(level, app, p.getParamKey(), p.getParamValue()));
            }
        }
        return found.toArray(new AutDACParamDescriptor[0]);
    }

    /** Writes each value, at its level, for its application and key. */
    public void put(AutDACParamDescriptor[] params) throws AutEXCSessionException {
        for (AutDACParamDescriptor p : params) {
            put(p.getLevel(), p.getAppPrefix(), p.getParamKey(), p.getParamValue());
        }
    }

    private Map<String, Object> sessionValues() {
        return SESSION_VALUES.computeIfAbsent(user, u -> new ConcurrentHashMap<>());
    }

    private static AutDACGlobalParams find(String app, String key) {
        return CdtDatabase.inTransaction(s -> s.createQuery(
                "from AutDACGlobalParams p where p.appPrefix = ?1 and p.paramKey = ?2", AutDACGlobalParams.class)
                .setParameter(1, app).setParameter(2, key).setMaxResults(1).uniqueResult());
    }

    /** The configuration value of the application's key (as get at level 0). */
    public Object get(String app, String key) throws SagaException {
        return get(0, app, key);
    }

    /** The context of the server-side lookups made for the session: the stand-in's reads need none. */
    public Object getVolatileLookupContext() {
        return null;
    }
}
