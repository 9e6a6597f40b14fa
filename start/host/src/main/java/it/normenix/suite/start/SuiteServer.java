/*
 * Starts one Jetty server and finds the parts by asking the class loader for every class path
 * entry that holds the it/normenix/suite package. Each entry's class files are searched as bytes
 * for JAX-RS or JAX-WS type references, and the matches are loaded without being initialized.
 * Every concrete Application with @ApplicationPath among them gets a servlet context named after
 * its app prefix, guarded by SignInFilter. That context has a RESTEasy deployment over the same
 * entry's @Path and @Provider classes plus the two exception mappers, and, when the entry has
 * @WebService classes, a CXF servlet that publishes them. Settings.load runs first, so every part
 * is created after the settings are published as system properties.
 */
package it.normenix.suite.start;

import it.normenix.suite.configuration.lib.resteasy.CfgApplicationInterface;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import javax.jws.WebService;
import javax.servlet.DispatcherType;
import javax.servlet.ServletConfig;
import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;
import javax.xml.ws.Endpoint;

import org.apache.cxf.BusFactory;
import org.apache.cxf.transport.servlet.CXFNonSpringServlet;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.jboss.resteasy.plugins.server.servlet.HttpServlet30Dispatcher;
import org.jboss.resteasy.spi.ResteasyDeployment;

/**
 * One embedded servlet container serving every part found on the class path: each part (the class
 * path entry that holds its JAX-RS Application) is a web application at /&lt;appPrefix&gt;, RESTEasy
 * serving its resources and providers under /api and CXF its SOAP services under /ws.
 */
public final class SuiteServer {

    /**
     * A resource name with slashes, so getResources returns one URL per directory or jar on the
     * class path that contains the package.
     */
    private static final String PACKAGE = "it/normenix/suite";

    private SuiteServer() {
    }

    /** Starts the server on the given port (0: a free one) and returns it started. */
    public static Server start(int port) throws Exception {
        Settings.load();
        Server server = new Server();
        ServerConnector connector = new ServerConnector(server);
        // Port 0 lets the system pick a free port; SuiteTestClient reads the bound port back from
        // this connector after start.
        connector.setPort(port);
        server.addConnector(connector);
        ContextHandlerCollection contexts = new ContextHandlerCollection();
        Enumeration<URL> roots = SuiteServer.class.getClassLoader().getResources(PACKAGE);
        while (roots.hasMoreElements()) {
            List<Class<?>> classes = scan(roots.nextElement());
            for (Class<?> app : classes) {
                if (Application.class.isAssignableFrom(app) && app.isAnnotationPresent(ApplicationPath.class)) {
                    // Each served Application needs a public no-argument constructor; a failure
                    // here propagates and aborts the whole start.
                    contexts.addHandler(context((Application) app.getDeclaredConstructor().newInstance(), classes));
                }
            }
        }
        server.setHandler(contexts);
        server.start();
        return server;
    }

    private static ServletContextHandler context(Application app, List<Class<?>> classes) {
        // Every Application served must implement CfgApplicationInterface, otherwise this cast
        // throws and the start fails.
        String prefix = ((CfgApplicationInterface) app).getAppPrefix();
        ServletContextHandler context = new ServletContextHandler(ServletContextHandler.NO_SESSIONS);
        context.setContextPath("/" + prefix);
        // The filter covers every path of the context but only direct requests, so forwards and
        // includes do not create a second session.
        context.addFilter(new FilterHolder(new SignInFilter(prefix)), "/*", EnumSet.of(DispatcherType.REQUEST));

        ResteasyDeployment deployment = new ResteasyDeployment();
        deployment.setApplication(app);
        // Several resources of a part may share one path (e.g. 015's schedeprogetto): every method
        // of every resource whose path matches is considered, not only those of the first class;
        // among them the most literal path wins (GET readAllCateg before the inherited GET {pkid}).
        deployment.setWiderRequestMatching(true);
        // RESTEasy's JAX-RS 2.0 matching algorithm is turned on as well, alongside the wider
        // matching above.
        deployment.setJaxrs_2_0_RequestMatching(true);
        List<Class<?>> services = new ArrayList<>();
        // Both mappers are added to every deployment, whichever class path entry the part came
        // from.
        deployment.getActualProviderClasses().add(WebExceptionMapper.class);
        deployment.getActualProviderClasses().add(SagaExceptionMapper.class);
        for (Class<?> c : classes) {
            // The modifier check also drops interfaces, which carry the abstract modifier, since
            // neither can be instantiated.
            if (Modifier.isAbstract(c.getModifiers())) {
                continue;
            }
            // The checks run in order: a class with @Path becomes a resource even if it also
            // carries @Provider or @WebService.
            if (c.isAnnotationPresent(javax.ws.rs.Path.class)) {
                deployment.getActualResourceClasses().add(c);
            } else if (c.isAnnotationPresent(javax.ws.rs.ext.Provider.class)) {
                deployment.getActualProviderClasses().add(c);
            } else if (c.isAnnotationPresent(WebService.class)) {
                services.add(c);
            }
        }
        // The deployment is started here and stored under its class name; HttpServlet30Dispatcher
        // takes it from that context attribute instead of building its own.
        deployment.start();
        context.setAttribute(ResteasyDeployment.class.getName(), deployment);
        ServletHolder rest = new ServletHolder(new HttpServlet30Dispatcher());
        rest.setInitParameter("resteasy.servlet.mapping.prefix", "/api");
        context.addServlet(rest, "/api/*");

        if (!services.isEmpty()) {
            context.addServlet(new ServletHolder(new CXFNonSpringServlet() {
                @Override
                protected void loadBus(ServletConfig config) {
                    // Publishing waits until the servlet has its bus; making that bus the thread
                    // default lets Endpoint.publish with a relative address attach to this
                    // servlet, e.g. /prefix/ws/SomeService.
                    super.loadBus(config);
                    BusFactory.setThreadDefaultBus(getBus());
                    for (Class<?> service : services) {
                        try {
                            Endpoint.publish("/" + service.getSimpleName(), service.getDeclaredConstructor().newInstance());
                        } catch (ReflectiveOperationException e) {
                            // loadBus cannot throw checked exceptions, so reflective failures are
                            // rethrown unchecked.
                            throw new IllegalStateException("Cannot publish " + service.getName(), e);
                        }
                    }
                }
            }), "/ws/*");
        }
        return context;
    }

    /** The classes of one class path entry that carry a JAX-RS or JAX-WS annotation. */
    private static List<Class<?>> scan(URL root) throws IOException {
        List<String> names = new ArrayList<>();
        if ("jar".equals(root.getProtocol())) {
            // Every entry of the jar is checked, not only those under the package, and jar entry
            // names already start at the package root.
            JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
            for (JarEntry entry : Collections.list(jar.entries())) {
                if (entry.getName().endsWith(".class") && annotated(jar.getInputStream(entry))) {
                    names.add(entry.getName());
                }
            }
        } else {
            Path base = Paths.get(URI.create(root.toString()));
            // base is the .../it/normenix/suite directory; three getParent calls climb to the
            // class path directory, so relativize yields names such as
            // it/normenix/suite/start/Settings.class.
            Path top = base.getParent().getParent().getParent();
            try (Stream<Path> files = Files.walk(base)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    // The stream opened here is closed by annotated.
                    if (file.toString().endsWith(".class") && annotated(Files.newInputStream(file))) {
                        names.add(top.relativize(file).toString());
                    }
                }
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            // Six characters drop ".class", and either separator becomes a dot:
            // it/normenix/suite/start/Settings.class gives it.normenix.suite.start.Settings.
            String className = name.substring(0, name.length() - 6).replace('/', '.').replace('\\', '.');
            try {
                // initialize is false, so no static initializer runs while scanning.
                classes.add(Class.forName(className, false, SuiteServer.class.getClassLoader()));
            } catch (LinkageError | ClassNotFoundException e) {
                // a class whose dependencies are not in the build is not served
            }
        }
        return classes;
    }

    private static boolean annotated(InputStream in) throws IOException {
        try (InputStream stream = in) {
            // ISO-8859-1 maps each byte to exactly one char, so type descriptors in the class file
            // can be searched as text and no byte fails to decode. Any javax.ws.rs descriptor
            // matches, and context() later keeps only the annotated classes.
            String bytes = new String(stream.readAllBytes(), StandardCharsets.ISO_8859_1);
            return bytes.contains("Ljavax/ws/rs/") || bytes.contains("Ljavax/jws/WebService;");
        }
    }
}
