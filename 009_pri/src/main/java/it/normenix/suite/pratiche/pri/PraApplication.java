/*
 * Registers the JAX-RS application under /api and, through CfgApplicationInterface, gives it the
 * prefix pra_web and the description Pratiche, which are logged when the container creates it.
 */
package it.normenix.suite.pratiche.pri;

import it.normenix.suite.configuration.lib.resteasy.CfgApplicationInterface;
import it.saga.library.logging.Log;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

@ApplicationPath("/api")
public class PraApplication extends Application implements CfgApplicationInterface
{

	private static final Log log = Log.getLog(PraApplication.class);
    public static final String _DESCRIPTION = "Pratiche";

    public PraApplication() {
        try
        {
            log.info("Inizializzazione " + getAppDescription() + " [" + getAppPrefix() + "]");
        }
        catch (Throwable t)
        {
            // A failure while logging stops construction with a RuntimeException naming the same
            // description and prefix.
            throw new RuntimeException("Impossibile inizializzare l'applicazione " + getAppDescription() + " [" + getAppPrefix() + "]", t);
        }
    }
    
	@Override
	public String getAppPrefix()
	{
		return "pra_web";
	}
	
	@Override
	public String getAppDescription()
	{
		return PraApplication._DESCRIPTION;
	}
}
