/* Stand-in for the backend library it.saga.*: base of the business objects (BLG), with the generic database operations. */
package it.saga.library.commonDataTypes;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.SagaException;

import java.lang.reflect.Field;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

import javax.persistence.PersistenceException;

import org.hibernate.Session;
import org.hibernate.query.Query;
import org.hibernate.type.EntityType;
import org.hibernate.type.Type;

/**
 * Runs the callers' own HQL through Hibernate, each call in one transaction. Legacy '?'
 * placeholders are numbered in order; the parameters bind to them in the same order, those past
 * the last placeholder being left out.
 */
public class CdtBLGPkBaseClass {

    public <T> CdtDACList<T> readCollection(AutCFGUserSession session, String hql, Object... params)
            throws SagaException, RemoteException {
        return run(s -> new CdtDACList<T>(this.<T>query(s, hql, params).list()));
    }

    public <T> CdtDACList<T> readCollection(AutCFGUserSession session, CdtReadCollectionParams<T> params)
            throws SagaException, RemoteException {
        return run(s -> {
            Query<T> query = query(s, params.getHQL(), params.getParams());
            if (params.getPageSize() > 0) {
                query.setFirstResult((Math.max(params.getPageNr(), 1) - 1) * params.getPageSize()).setMaxResults(params.getPageSize());
            }
            return new CdtDACList<T>(query.list());
        });
    }

    /**
     * The rows of the HQL, only the page pageNr (from 1) of pageSize rows; all of them when pageSize is not positive.
     * Each row is the array of its columns, a query of one column too (as its callers read the rows).
     */
    @SuppressWarnings("unchecked")
    public <T> CdtDACList<T> readCollection(AutCFGUserSession session, String hql, Object[] params, int pageSize, int pageNr)
            throws SagaException, RemoteException {
        return run(s -> {
            Query<Object> query = query(s, hql, params);
            if (pageSize > 0) {
                query.setFirstResult((Math.max(pageNr, 1) - 1) * pageSize).setMaxResults(pageSize);
            }
            List<Object> rows = new ArrayList<Object>();
            for (Object row : query.list()) {
                rows.add(row instanceof Object[] ? row : new Object[] { row });
            }
            return new CdtDACList<T>((List<T>) (List<?>) rows);
        });
    }

    /** The rows of the query, at most maxRows of them (all when null). */
    public <T> CdtDACList<T> readCollection(AutCFGUserSession session, CdtDACQuery query, Integer maxRows) throws SagaException, RemoteException {
        CdtDACList<T> rows = readCollection(session, query);
        return maxRows == null || rows.size() <= maxRows ? rows : new CdtDACList<T>(rows.subList(0, maxRows));
    }

    /**
     * The rows of the query. A count(...) that the select names comes as an Integer, as the
     * backend gives it (Hibernate 5 would give a Long).
     */
    @SuppressWarnings("unchecked")
    public <T> CdtDACList<T> readCollection(AutCFGUserSession session, CdtDACQuery query) throws SagaException, RemoteException {
        List<Boolean> counts = new ArrayList<>();
        String select = query.getSelect() == null ? "" : query.getSelect();
        int depth = 0;
        int start = 0;
        for (int i = 0; i <= select.length(); i++) {
            char ch = i < select.length() ? select.charAt(i) : ',';
            depth += ch == '(' ? 1 : ch == ')' ? -1 : 0;
            if (ch == ',' && depth == 0) {
                counts.add(select.substring(start, i).trim().toLowerCase().matches("(?s)count\\s*\\(.*"));
                start = i + 1;
            }
        }
        List<Object> rows = new ArrayList<>(this.<Object>readCollection(session, query.buildQuery(), query.getParams()));
        for (int r = 0; r < rows.size(); r++) {
            Object row = rows.get(r);
            if (row instanceof Object[]) {
                Object[] cells = (Object[]) row;
                for (int c = 0; c < cells.length && c < counts.size(); c++) {
                    cells[c] = counts.get(c) && cells[c] instanceof Long ? Integer.valueOf(((Long) cells[c]).intValue()) : cells[c];
                }
            } else if (counts.size() == 1 && counts.get(0) && row instanceof Long) {
                rows.set(r, Integer.valueOf(((Long) row).intValue()));
            }
        }
        return new CdtDACList<T>((List<T>) rows);
    }

    /**
     * How many rows the query gives, counted on its from (fetches made plain joins) and where; a
     * grouped query gives its groups, read and counted.
     */
    public int computeRowsetSize(AutCFGUserSession session, CdtDACQuery query) throws SagaException, RemoteException {
        if (query.getGroupBy() != null && !query.getGroupBy().trim().isEmpty()) {
            return readCollection(session, new CdtDACQuery(query.getSelect(), query.getFrom(), query.getWhere(), query.getGroupBy(), null, null,
                    query.getParams(), null).removeFetch()).size();
        }
        String select = query.getSelect() == null ? "" : query.getSelect().trim();
        String counted = select.toLowerCase().startsWith("distinct ") ? select : "*";
        String from = query.getFrom().replaceAll("(?i)\\bjoin\\s+fetch\\b", "join");
        String where = query.getWhere() == null || query.getWhere().trim().isEmpty() ? "" : " where " + query.getWhere();
        return count(session, "select count(" + counted + ") from " + from + where, query.getParams());
    }

    public int computeRowsetSize(AutCFGUserSession session, ExpQuery query) throws SagaException, RemoteException {
        return computeRowsetSize(session, new CdtDACQuery(query, query.getMainAlias()));
    }

    /** The rows of the select, only the page that its skip/take ask for. */
    public <T> CdtSelectResult<T> select(CdtSelectParams<T> params) throws SagaException, RemoteException {
        return run(s -> {
            Query<T> query = query(s, params.getHql(), params.getParams());
            if (params.getSkip() != null) {
                query.setFirstResult(params.getSkip());
            }
            if (params.getTake() != null && params.getTake() > 0) {
                query.setMaxResults(params.getTake());
            }
            return new CdtSelectResult<T>(query.list());
        });
    }

    /** The same select, for the session given. */
    public <T> CdtSelectResult<T> select(AutCFGUserSession session, CdtSelectParams<T> params) throws SagaException, RemoteException {
        return select(params);
    }

    public <T> T readFirstElement(AutCFGUserSession session, String hql) throws SagaException, RemoteException {
        return this.<T>readCollection(session, hql, null).getFirstDAC();
    }

    public <T> T readFirstElement(AutCFGUserSession session, CdtReadCollectionParams params)
            throws SagaException, RemoteException {
        return readCollection(session, (CdtReadCollectionParams<?>) params).getFirstDAC();
    }

    /** The stored entity of dac's class with that pkid, or null when there is none (dac may be a lazy reference read before). */
    @SuppressWarnings("unchecked")
    public <T extends CdtDACPkBaseClass<?>> T read(AutCFGUserSession session, T dac, Long pkid)
            throws SagaException, RemoteException {
        return pkid == null ? null : run(s -> (T) s.get(org.hibernate.proxy.HibernateProxyHelper.getClassWithoutInitializingProxy(dac), pkid));
    }

    /** How many rows the query gives; a query that itself selects count(...) gives its value. */
    public Integer count(AutCFGUserSession session, String hql, Object... params) throws SagaException, RemoteException {
        return run(s -> {
            if (hql.trim().toLowerCase().matches("(?s)select\\s+count\\s*\\(.*")) {
                return ((Number) query(s, hql, params).uniqueResult()).intValue();
            }
            return query(s, hql, params).list().size();
        });
    }

    public Integer count(AutCFGUserSession session, String hql) throws SagaException, RemoteException {
        return count(session, hql, null);
    }

    /** Runs the HQL update or delete; the stand-in's entities keep no version, so an "update versioned" is a plain update. */
    public int executeHQL(AutCFGUserSession session, String hql, Object[] params) throws SagaException, RemoteException {
        return run(s -> query(s, hql.replaceFirst("(?i)^(\\s*update\\s+)versioned\\s", "$1"), params).executeUpdate());
    }

    /**
     * Saves the DAC by its CRUD (3 deletes it; a missing pkid inserts it; else updates it), then
     * the DACs added to it with addDACsToSave, in one transaction. Returns the stored DAC; each DAC
     * handed in gets the stored row's pkid, as the callers read it from the DAC they saved.
     */
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        Long user = userId(session);
        return run(s -> {
            T saved = write(s, dac, user);
            for (CdtDACPkBaseClass<?> other : dac.getDACsToSave()) {
                relink(other, dac, saved);
                write(s, other, user);
            }
            if (saved != null && s.contains(saved)) {
                s.flush();
                s.refresh(saved);
            }
            return saved;
        });
    }

    public <T extends CdtDACPkBaseClass<?>> T delete(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        return run(s -> {
            remove(s, dac);
            return dac;
        });
    }

    /** Saves every DAC of the list, each by its CRUD, in one transaction. */
    public MsgDACContainer updateCollection(AutCFGUserSession session, List<? extends CdtDACPkBaseClass<?>> dacs)
            throws SagaException, RemoteException {
        Long user = userId(session);
        return run(s -> {
            for (CdtDACPkBaseClass<?> dac : dacs) {
                write(s, dac, user);
            }
            return new MsgDACContainer();
        });
    }

    @SuppressWarnings("unchecked")
    private static <T extends CdtDACPkBaseClass<?>> T write(Session s, T dac, Long user) {
        if (dac.getCRUD() == 3) {
            remove(s, dac);
            return null;
        }
        if (dac instanceof CdtDACLogBaseClass) {
            CdtDACLogBaseClass log = (CdtDACLogBaseClass) dac;
            CdtDACLogBaseClass stored = log.getPkid() == null ? null : (CdtDACLogBaseClass) s.get(org.hibernate.proxy.HibernateProxyHelper.getClassWithoutInitializingProxy(log), log.getPkid());
            if (stored == null) {
                log.setDataIns(new Date());
                log.setIdUtenteIns(user);
                log.setCountUpd(0L);
            } else {
                log.setDataIns(stored.getDataIns());
                log.setIdUtenteIns(stored.getIdUtenteIns());
                log.setDataUpd(new Date());
                log.setIdUtenteUpd(user);
                log.setCountUpd(stored.getCountUpd() == null ? 1L : stored.getCountUpd() + 1);
                s.evict(stored);
            }
        }
        T saved = (T) s.merge(dac);
        dac.setPkid(saved.getPkid());
        return saved;
    }

    private static void remove(Session s, CdtDACPkBaseClass<?> dac) {
        Object stored = dac.getPkid() == null ? null : s.get(org.hibernate.proxy.HibernateProxyHelper.getClassWithoutInitializingProxy(dac), dac.getPkid());
        if (stored != null) {
            s.remove(stored);
        }
    }

    /** A DAC saved with another one points at the stored copy of it, not at the one handed in. */
    private static void relink(Object dac, Object from, Object to) {
        for (Class<?> c = dac.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                try {
                    f.setAccessible(true);
                    if (f.get(dac) == from) {
                        f.set(dac, to);
                    }
                } catch (ReflectiveOperationException | RuntimeException e) {
                    // a field that can't be read holds no reference to relink
                }
            }
        }
    }

    private static Long userId(AutCFGUserSession session) throws SagaException {
        return session == null || session.getLogonUser() == null ? null : session.getLogonUser().getPkid();
    }

    @SuppressWarnings("unchecked")
    protected static <T> Query<T> query(Session s, String hql, Object[] params) {
        hql = dropFetchInSubqueries(aliasFetchPaths(hql));
        java.util.regex.Matcher select = java.util.regex.Pattern.compile("(?is)\\s*select\\s+(?:distinct\\s+)?(.*?)\\s+from\\b.*").matcher(hql);
        if (select.matches() && !("," + select.group(1) + ",").matches("(?s).*,\\s*\\w+\\s*,.*")) {
            // a select of paths and values, no alias alone, holds no owner of the fetches that Hibernate refuses and the backend passes over: plain joins
            hql = hql.replaceAll("(?i)\\bjoin\\s+fetch\\b", "join");
        }
        StringBuilder numbered = new StringBuilder();
        int count = 0;
        boolean quoted = false;
        for (int i = 0; i < hql.length(); i++) {
            char ch = hql.charAt(i);
            numbered.append(ch);
            if (ch == '\'') {
                quoted = !quoted;
            } else if (ch == '?' && !quoted) {
                count++;
                if (i + 1 >= hql.length() || !Character.isDigit(hql.charAt(i + 1))) {
                    numbered.append(count);
                }
            }
        }
        Query<T> query = s.createQuery(numbered.toString());
        for (int i = 0; params != null && i < Math.min(count, params.length); i++) {
            if (params[i] instanceof Collection) {
                query.setParameterList(i + 1, (Collection<?>) params[i]);
            } else if (params[i] instanceof Object[]) {
                query.setParameterList(i + 1, (Object[]) params[i]);
            } else {
                query.setParameter(i + 1, entityOrValue(s, query, i + 1, params[i]));
            }
        }
        return query;
    }

    /** An entity compared with a parameter is bound by the id it is given, as the backend allows. */
    private static Object entityOrValue(Session s, Query<?> query, int position, Object value) {
        Type type = query.getParameterMetadata().getQueryParameter(position).getHibernateType();
        if (value != null && type instanceof EntityType && !type.getReturnedClass().isInstance(value)) {
            return s.getReference(type.getReturnedClass(), value);
        }
        if (value instanceof Number && type != null && !type.getReturnedClass().isInstance(value)) {
            return number((Number) value, type.getReturnedClass());
        }
        return value;
    }

    /** A number compared with a property of another number type (a Long year with an Integer one), with a text one, or with a flag stored as a number (0 false), takes its type, as the backend allows. */
    private static Object number(Number value, Class<?> type) {
        if (type == Boolean.class) {
            return value.intValue() != 0;
        } else if (type == String.class) {
            return value.toString();
        } else if (type == Integer.class) {
            return value.intValue();
        } else if (type == Long.class) {
            return value.longValue();
        } else if (type == Short.class) {
            return value.shortValue();
        } else if (type == Double.class) {
            return value.doubleValue();
        } else if (type == Float.class) {
            return value.floatValue();
        } else if (type == java.math.BigDecimal.class) {
            return new java.math.BigDecimal(value.toString());
        }
        return value;
    }

    /**
     * "join fetch a.b join fetch a.b.c", which the backend reads as fetching c through b, is made
     * "join fetch a.b f1 join fetch f1.c", the form that Hibernate takes.
     */
    static String aliasFetchPaths(String hql) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("(?i)(\\bjoin\\s+fetch\\s+)([\\w.]+)(\\s+(?:as\\s+)?(?!(?:join|left|right|inner|outer|where|order|group|with|on|fetch|as)\\b)\\w+)?").matcher(hql);
        java.util.Map<String, String> aliases = new java.util.HashMap<>();
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String path = m.group(2);
            int dot = path.lastIndexOf('.');
            if (dot > 0 && path.indexOf('.') < dot && aliases.containsKey(path.substring(0, dot))) {
                path = aliases.get(path.substring(0, dot)) + path.substring(dot);
            }
            String alias = m.group(3) == null ? null : m.group(3).trim().replaceFirst("(?i)^as\\s+", "");
            if (alias == null) {
                alias = "fetch" + (aliases.size() + 1) + "_";
            }
            aliases.put(m.group(2), alias);
            m.appendReplacement(out, java.util.regex.Matcher.quoteReplacement(m.group(1) + path + " " + alias));
        }
        m.appendTail(out);
        return out.toString();
    }

    /** A fetch inside a subquery fetches nothing, and the backend passes over it; Hibernate refuses it, so it is made a plain join. */
    static String dropFetchInSubqueries(String hql) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)\\bjoin\\s+fetch\\b").matcher(hql);
        StringBuffer out = new StringBuffer();
        int depth = 0;
        int from = 0;
        while (m.find()) {
            for (int i = from; i < m.start(); i++) {
                depth += hql.charAt(i) == '(' ? 1 : hql.charAt(i) == ')' ? -1 : 0;
            }
            from = m.start();
            m.appendReplacement(out, depth > 0 ? "join" : m.group());
        }
        m.appendTail(out);
        return out.toString();
    }

    protected static <R> R run(Function<Session, R> work) throws SagaException {
        try {
            return CdtDatabase.inTransaction(work);
        } catch (PersistenceException | IllegalArgumentException | IllegalStateException e) {
            throw new SagaException(e);
        }
    }

    /** Saves the entity; the flag (whether the business object's own checks run first) does not change the stand-in's save. */
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac, Boolean checks) throws SagaException, RemoteException {
        return save(session, dac);
    }

    /** Deletes the entity; the flag (whether the business object's own checks run first) does not change the stand-in's delete. */
    public <T extends CdtDACPkBaseClass<?>> T delete(AutCFGUserSession session, T dac, Boolean checks) throws SagaException, RemoteException {
        return delete(session, dac);
    }

    /** Runs the HQL update or delete with one parameter. */
    public int executeHQL(AutCFGUserSession session, String hql, Object param) throws SagaException, RemoteException {
        return executeHQL(session, hql, new Object[] { param });
    }
}
