/*
 * Drives file imports under fileimport. A GET returns the import configuration for a file type and
 * calling application, and a POST starts an import with the given parameters. Each request reads
 * the caller's session, fetches the helper object it needs through CdtBeanBuilder.getBlg, and
 * passes both to one shared connector. A SagaException from any of these steps goes through
 * MsgExceptionHandler.handle, and the result is thrown as the endpoint's error.
 */
package it.normenix.suite.tributi.pri.rest;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.tributi.pri.connector.TriImportFileConnector;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOImportFileConfig;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOImportFileParams;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.bonifiche.BonBLGTransferFile;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.tributi.TriBLGUtil;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("fileimport")
public class TriImportFileRest {
	/**
	 * Static and created without arguments on first use; this class extends nothing, so
	 * getConnector here is not an override.
	 */
	private static TriImportFileConnector connector;
	
	public TriImportFileConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new TriImportFileConnector();
		}
		return connector;
	}

	@GET
	@Path("getImportFileConfigICI/{type}/{appPrefixChiamante}")
	@Produces({ MediaType.APPLICATION_JSON })
	public TriDTOImportFileConfig getImportFileConfigICI(@PathParam("type") String type, @PathParam("appPrefixChiamante") String appPrefixChiamante) throws WebException {

		try {
			AutCFGUserSession                          session = SessionProvider.getUserSession();

            // A TriBLGUtil instance is fetched from CdtBeanBuilder and cast on each call, then
            // handed to the connector along with the session.
            TriBLGUtil                                utilBlg = (TriBLGUtil)CdtBeanBuilder.getBlg(TriBLGUtil.class);

            // Path segments cannot be omitted, so the literal text "null" in any letter case
            // stands for an absent value: getImportFileConfigICI/NULL/X sends type as null and
            // appPrefixChiamante as "X".
            return getConnector().getImportFileConfigICI(session, utilBlg, type.equalsIgnoreCase("null") ? null : type, appPrefixChiamante.equalsIgnoreCase("null") ? null : appPrefixChiamante);

		} catch (SagaException e) {
            // Rethrows whatever MsgExceptionHandler.handle builds from the SagaException, so the
            // failure leaves as the endpoint's error rather than as the raw exception.
            throw MsgExceptionHandler.handle(e);
        }

	}

	@POST
	@Path("startImportICI")
	@Produces({ MediaType.APPLICATION_JSON })
	public boolean startImportICI(TriDTOImportFileParams params) throws WebException {

		try {
			AutCFGUserSession     session  = SessionProvider.getUserSession();

            // The transfer-file object comes from CdtBeanBuilder on each call and is passed to the
            // connector, whose boolean result is returned as the response.
            BonBLGTransferFile tranferBlg = (BonBLGTransferFile)CdtBeanBuilder.getBlg(BonBLGTransferFile.class);

            return getConnector().startImportICI(session, params, tranferBlg);

		} catch (SagaException e) {
            // Same conversion as in the configuration endpoint, covering session lookup, bean
            // creation and the import call.
            throw MsgExceptionHandler.handle(e);
        }

	}

}
