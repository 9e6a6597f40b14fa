/*
 * Registers the JAX-RS application under the "/api" base path and supplies a fixed prefix and
 * description through CfgApplicationInterface; the constructor logs both values when the
 * application is created.
 */
package it.normenix.suite.pagamenti.extra.pri.rest;

import it.normenix.suite.configuration.lib.resteasy.CfgApplicationInterface;
import it.saga.library.logging.Log;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

@ApplicationPath("/api")
public class PaxApplication extends Application
	implements CfgApplicationInterface
{
	private static final Log log = Log.getLog(CfgApplicationInterface.class);

	public PaxApplication()
	{
		// If logging fails, the stack trace is printed and the error is rethrown inside a
		// RuntimeException whose message repeats the same description and prefix.
		try
		{
			log.info("Inizializzazione "+this.getAppDescription()+" ["+this.getAppPrefix()+"]");
		}
		catch(Throwable t)
		{
			t.printStackTrace();
			throw new RuntimeException("Impossibile inizializzare l'applicazione "+this.getAppDescription()+" ["+this.getAppPrefix()+"]",t);
		}
	}

	@Override
	public String getAppPrefix()
	{
		return "pax_web";
	}

	@Override
	public String getAppDescription()
	{
		return "Pagamenti Extra";
	}

}
