/*
 * Provides one paged POST search over Voxcom prints. The filter comes in the body and the ente id
 * and paging values in the URL, and all of them are forwarded with the session to a static, lazily
 * created GpxStampeVoxcomConnector.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxStampeVoxcomConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOWrapperVoxcom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxcomSearch;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("stampevoxcom")
public class GpxStampeVoxcomRest extends CdtBaseRest{
		private static GpxStampeVoxcomConnector connector;

		@Override
		public CdtBaseConnector getConnector() throws WebException {
			return null;
		}

		public static GpxStampeVoxcomConnector getGpxStampeVoxcomConnector() {
			// The first call creates the connector, and every later call, from any instance, gets
			// the same one.
			if(connector ==null){
				connector = new GpxStampeVoxcomConnector();
			}
			return connector;
		}
		
		/**
		 * Restituisce le stampe Voxcom
		 * @param searchData
		 * @param idEnteaz
		 * @param skip
		 * @param take
		 * @return
		 */
		@POST
		@Path("getStampeVoxcom/{idEnteaz}/{skip}/{take}")
		@Produces({ MediaType.APPLICATION_JSON })
		public List<GpxDTOWrapperVoxcom> getStampeVoxcom(GpxDTOVoxcomSearch searchData,@PathParam("idEnteaz") Long idEnteaz,@PathParam("skip") Integer skip, @PathParam("take") Integer take) throws WebException {
			// skip and take are passed to the connector untouched, so /5/0/20 sends idEnteaz 5,
			// skip 0 and take 20; no bounds are checked here.
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getGpxStampeVoxcomConnector().getStampeVoxcom(session, searchData, idEnteaz, skip, take);
		}
}
