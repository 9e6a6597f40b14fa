/*
 * Registers the Iva JAX-RS application under the /api path and identifies it by a fixed
 * description and prefix. The constructor logs startup with both values. Any failure there is
 * printed and rethrown inside a RuntimeException, so the application does not start.
 */
package it.normenix.suite.iva.pri;

import it.normenix.suite.configuration.lib.resteasy.CfgApplicationInterface;
import it.saga.library.logging.Log;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

/**
 * Configurazione di Resteasy
 */
@ApplicationPath("/api")
public class IvaApplication extends Application implements CfgApplicationInterface {

    /**
     * The logger is created for the interface class rather than this class, so its messages go
     * under that category.
     */
    private static final Log log = Log.getLog(CfgApplicationInterface.class);

    public static final String _DESCRIPTION = "Iva";
    public static final String PREFIX = "iva_web";

    public IvaApplication() {
        super();
        try {
            log.info("Inizializzazione " + this.getAppDescription() + " [" + this.getAppPrefix() + "]");
        } catch (Throwable t) {
            t.printStackTrace();
            throw new RuntimeException("Impossibile inizializzare l'applicazione " + this.getAppDescription() + " [" + this.getAppPrefix() + "]", t);
        }
    }

    @Override
    public String getAppPrefix() {
        return IvaApplication.PREFIX;
    }

    @Override
    public String getAppDescription() {
        return IvaApplication._DESCRIPTION;
    }
}
