/* Stand-in for the backend library it.saga.*: the database behind the business objects (Hibernate over H2). */
package it.saga.library.commonDataTypes;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import javax.persistence.Persistence;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;

/**
 * The one SessionFactory of the process. The database is an H2 file under the setting data.dir,
 * or in memory when data.dir is empty; the schema is made from the entities on first use, then the
 * rows of the META-INF/suite-data.sql files are added.
 */
public final class CdtDatabase {

    private static final String DATA = "META-INF/suite-data.sql";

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
                    SessionFactory made = Persistence.createEntityManagerFactory("suite", props).unwrap(SessionFactory.class);
                    loadData(made);
                    factory = made;
                }
            }
        }
        return factory;
    }

    /**
     * Runs the statements of every META-INF/suite-data.sql on the class path (the rows that the
     * parts' jobs need, e.g. a lookup table), each ended by ';' at the end of a line. They are run
     * at every start, so they add a row only where it is missing (e.g. MERGE INTO ... KEY).
     */
    private static void loadData(SessionFactory made) {
        try (Session session = made.openSession()) {
            Enumeration<URL> files = CdtDatabase.class.getClassLoader().getResources(DATA);
            while (files.hasMoreElements()) {
                String text;
                try (InputStream in = files.nextElement().openStream()) {
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                Transaction tx = session.beginTransaction();
                session.doWork(connection -> {
                    try (Statement statement = connection.createStatement()) {
                        for (String sql : text.replaceAll("(?m)^--.*$", "").split(";\\s*(\\r?\\n|$)")) {
                            if (!sql.trim().isEmpty()) {
                                statement.execute(sql.trim());
                            }
                        }
                    }
                });
                tx.commit();
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + DATA, e);
        }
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

    /**
     * Lets the right joins of a query bind as its HQL writes them (from A a, B b right join b.c c: c's rows with the
     * b of each): Hibernate puts cross joins between the entities of a from clause, and a right join after a cross
     * join takes the whole product before it as its other side, which keeps every row of that product and does not
     * end on a few dozen rows; listed apart by commas, each right join binds to its own entity.
     */
    public static class RightJoins implements org.hibernate.resource.jdbc.spi.StatementInspector {
        @Override
        public String inspect(String sql) {
            return sql.contains(" right outer join ") ? sql.replace(" cross join ", ", ") : sql;
        }
    }
}
