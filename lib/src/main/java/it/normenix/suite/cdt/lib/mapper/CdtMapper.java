package it.normenix.suite.cdt.lib.mapper;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOUserLog;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import org.hibernate.Hibernate;
import org.hibernate.proxy.HibernateProxy;
import org.mapstruct.Mapper;

/**
 * The hooks that the generated mappers call for what plain field copies can't do: references
 * between objects (a DAC relation is a CdtDTOPkLite on the DTO side), the users of the log
 * fields, entities that were not loaded (proxies), the text shown for an object and countUpd.
 */
@Mapper
public class CdtMapper {

    /** Descriptions of the users met so far, by pkid. */
    private static final Map<Long, String> USERS = new ConcurrentHashMap<Long, String>();

    /**
     * A value of the DTO side as the DAC side holds it: a user or any reference to its pkid when
     * a Long is asked for, a reference to a DAC carrying only its pkid (null without a pkid).
     */
    @SuppressWarnings("unchecked")
    public <T> T resolve(Object value, Class<T> type) throws WebException {
        if (value == null || type.isInstance(value)) {
            return (T) value;
        }
        Long pkid = value instanceof CdtDTOPkLite ? ((CdtDTOPkLite) value).getPkid()
                : value instanceof CdtDTOPkBase ? ((CdtDTOPkBase) value).getPkid()
                : value instanceof Number ? Long.valueOf(((Number) value).longValue()) : null;
        if (pkid == null) {
            return null;
        }
        if (type == Long.class) {
            return (T) pkid;
        }
        T reference = newInstance(type);
        ((CdtDACPkBaseClass<?>) reference).setPkid(pkid);
        return reference;
    }

    /** The DAC the DTO is mapped onto: the stored one when the DTO has a pkid, else a new one. */
    @SuppressWarnings("unchecked")
    public <T> T lookup(Object dto, Class<T> type) throws WebException {
        Long pkid = dto instanceof CdtDTOPkBase ? ((CdtDTOPkBase) dto).getPkid() : null;
        T dac = newInstance(type);
        if (pkid != null) {
            try {
                T stored = (T) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).read(null, (CdtDACPkBaseClass<?>) dac, pkid);
                if (stored != null) {
                    return stored;
                }
            } catch (Exception e) {
                throw MsgExceptionHandler.handle(e);
            }
        }
        return dac;
    }

    /**
     * A DAC that was not loaded becomes the DTO carrying only its pkid, marked as a proxy; null
     * when the DAC is loaded, and then the mapper copies its fields.
     */
    public <T> T resolveProxy(T dto, Object dac) {
        if (dac instanceof HibernateProxy && !Hibernate.isInitialized(dac) && dto instanceof CdtDTOPkBase) {
            ((CdtDTOPkBase) dto).setPkid((Long) ((HibernateProxy) dac).getHibernateLazyInitializer().getIdentifier());
            ((CdtDTOPkBase) dto).setProxy(true);
            return dto;
        }
        return null;
    }

    /** A DTO sent back as a proxy stands for the stored object of its pkid. */
    public void resolveFakeProxy(Object dto, Object dac) {
        if (dto instanceof CdtDTOPkBase && ((CdtDTOPkBase) dto).isProxy() && dac instanceof CdtDACPkBaseClass) {
            ((CdtDACPkBaseClass<?>) dac).setPkid(((CdtDTOPkBase) dto).getPkid());
        }
    }

    /** Reads at once the users named by the log fields of a batch of DACs (array or list). */
    public void loadUserLogCache(Object targets, Object dacs) throws WebException {
        Collection<?> sources = dacs instanceof Object[] ? Arrays.asList((Object[]) dacs)
                : dacs instanceof Collection ? (Collection<?>) dacs : new ArrayList<Object>();
        Set<Long> ids = new TreeSet<Long>();
        for (Object dac : sources) {
            if (dac instanceof CdtDACLogBaseClass) {
                addUnknown(ids, ((CdtDACLogBaseClass) dac).getIdUtenteIns());
                addUnknown(ids, ((CdtDACLogBaseClass) dac).getIdUtenteUpd());
            }
        }
        if (!ids.isEmpty()) {
            readUsers(new ArrayList<Long>(ids));
        }
    }

    /** The pkid of the user that a user field of the DTO side names (a user of userClass), as the DAC side keeps it; null for none. */
    public Long resolveToUser(Object user, Class<?> userClass) throws WebException {
        return resolve(user, Long.class);
    }

    /** The user of a log field: its pkid and, as text, its description. */
    public CdtDTOUserLog toCdtDTOUserLog(Long idUtente) throws WebException {
        if (idUtente == null) {
            return null;
        }
        if (!USERS.containsKey(idUtente)) {
            readUsers(Arrays.asList(idUtente));
        }
        CdtDTOUserLog user = new CdtDTOUserLog();
        user.setPkid(idUtente);
        user.setAsString(USERS.get(idUtente));
        return user;
    }

    /** A reference to the DAC: its pkid and the text it shows. */
    public static CdtDTOPkLite toCdtDTOPkLite(Object dac) {
        if (!(dac instanceof CdtDACPkBaseClass)) {
            return null;
        }
        CdtDTOPkLite lite = new CdtDTOPkLite();
        lite.setPkid(((CdtDACPkBaseClass<?>) dac).getPkid());
        lite.setAsString(asString(dac));
        return lite;
    }

    public static List<CdtDTOPkLite> toCdtDTOPkLite(List<?> dacs) {
        if (dacs == null) {
            return null;
        }
        List<CdtDTOPkLite> list = new ArrayList<CdtDTOPkLite>(dacs.size());
        for (Object dac : dacs) {
            list.add(toCdtDTOPkLite(dac));
        }
        return list;
    }

    public static CdtDTOPkLite[] toCdtDTOPkLite(Object[] dacs) {
        if (dacs == null) {
            return null;
        }
        CdtDTOPkLite[] lites = new CdtDTOPkLite[dacs.length];
        for (int i = 0; i < dacs.length; i++) {
            lites[i] = toCdtDTOPkLite(dacs[i]);
        }
        return lites;
    }

    /** A reference to a DAC of the shared reference data (a municipality, an address): its pkid and the text it shows. */
    public static CdtDTOStaticIdLite toCdtDTOStaticIdLite(Object dac) {
        if (!(dac instanceof CdtDACPkBaseClass)) {
            return null;
        }
        CdtDTOStaticIdLite lite = new CdtDTOStaticIdLite();
        lite.setPkid(((CdtDACPkBaseClass<?>) dac).getPkid());
        lite.setAsString(asString(dac));
        return lite;
    }

    /** The text shown for the object: what its DAC's toString gives, where it has one. */
    public static void resolveToString(Object dto, Object dac) {
        if (dto instanceof CdtDTOPkBase && dac != null) {
            ((CdtDTOPkBase) dto).setAsString(asString(dac));
        }
    }

    /** countUpd of the DAC is the one the DTO carries; the save counts on from the stored row. */
    public static void resolveCountUpd(Object dto, Object dac) {
        if (dto instanceof CdtDTOLogBase && dac instanceof CdtDACLogBaseClass) {
            ((CdtDACLogBaseClass) dac).setCountUpd(((CdtDTOLogBase) dto).getCountUpd());
        }
    }

    private static String asString(Object dac) {
        Object real = Hibernate.unproxy(dac);
        try {
            return real.getClass().getMethod("toString").getDeclaringClass() == Object.class ? null : real.toString();
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static void addUnknown(Set<Long> ids, Long id) {
        if (id != null && !USERS.containsKey(id)) {
            ids.add(id);
        }
    }

    private static void readUsers(List<Long> ids) throws WebException {
        try {
            List<UtrDACUtentiruoli> users = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).<UtrDACUtentiruoli>readCollection(null,
                    "select u from UtrDACUtentiruoli u where u.pkid in (?)", new Object[] { ids }).getList();
            for (UtrDACUtentiruoli user : users) {
                USERS.put(user.getPkid(), String.valueOf(user));
            }
        } catch (Exception e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    private static <T> T newInstance(Class<T> type) throws WebException {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
}
