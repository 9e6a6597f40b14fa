/* Stand-in for the backend library it.saga.*: the database behind the business objects (Hibernate over H2). */
package it.saga.library.commonDataTypes;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import javax.persistence.Persistence;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;

/**
 * The one SessionFactory of the process. The database is an H2 file under the setting data.dir,
 * or in memory when data.dir is empty; the schema is made from the entities on first use.
 */
public final class CdtDatabase {

    private static volatile SessionFactory factory;

    private CdtDatabase() {
    }

    public static SessionFactory factory() {
        if (factory == null) {
            synchronized (CdtDatabase.class) {
                if (factory == null) {
                    String dir = System.getProperty("data.dir", "");
                    Map<String, Object> props = new HashMap<>();
                    props.put("hibernate.connection.url", dir.isEmpty() ? "jdbc:h2:mem:suite;DB_CLOSE_DELAY=-1"
                            : "jdbc:h2:file:" + new File(dir, "suite").getAbsolutePath());
                    factory = Persistence.createEntityManagerFactory("suite", props).unwrap(SessionFactory.class);
                }
            }
        }
        return factory;
    }

    /** Runs work in one session and transaction: committed when it returns, rolled back when it throws. */
    public static <T> T inTransaction(Function<Session, T> work) {
        try (Session session = factory().openSession()) {
            Transaction tx = session.beginTransaction();
            try {
                T result = work.apply(session);
                tx.commit();
                return result;
            } catch (RuntimeException e) {
                if (tx.isActive()) {
                    tx.rollback();
                }
                throw e;
            }
        }
    }
}
