/*
 * Registers the JAX-RS application under the /api base path and gives the suite configuration
 * library this module's prefix and description, logging both whenever an instance is constructed.
 */
package it.normenix.suite.pagamenti.pri;

import it.normenix.suite.configuration.lib.resteasy.CfgApplicationInterface;

import javax.ws.rs.ApplicationPath;

@ApplicationPath("/api")
public class PagWarApplication extends javax.ws.rs.core.Application implements CfgApplicationInterface {
    private static final it.saga.library.logging.Log log = it.saga.library.logging.Log.getLog(CfgApplicationInterface.class);

    public PagWarApplication() {
        try {
            log.info("Inizializzazione " + this.getAppDescription() + " [" + this.getAppPrefix() + "]");
        }
        catch (Throwable t) {
            // A failure here is printed and then rethrown unchecked, so the instance is never
            // returned half-built.
            t.printStackTrace();
            throw new RuntimeException("Impossibile inizializzare l'applicazione", t);
        }
    }

    @Override
    public String getAppPrefix() {
        return "pag_web";
    }

    @Override
    public String getAppDescription() {
        return "Pagamenti";
    }

}
