/*
 * Provides two JAX-RS endpoints under statocivile/unioniCivili/unioniCivili that forward to a
 * lazily created static connector. One loads a list of StcDTOAttiPersona for a given testataPkid.
 * The other reacts to a change of the first lawyer field and returns an optional string.
 */
package it.normenix.suite.statocivile.pri.rest.unioniCivili;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.annotazioni.connector.unioniCivili.UnioniCiviliConnector;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiPersona;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("statocivile/unioniCivili/unioniCivili")
public class UnioniCiviliRest extends CdtBaseRest {
	private static UnioniCiviliConnector connector;

	public UnioniCiviliConnector connector() throws WebException {
		if (connector == null)
			connector = new UnioniCiviliConnector();
		return connector;
	}

	@GET
	@Path("loadParametersTrascrizioneDestAvvocato/{testataPkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<StcDTOAttiPersona> loadParametersTrascrizioneDestAvvocato(@PathParam("testataPkid") final Long testataPkid) throws WebException {
		return connector().loadParametersTrascrizioneDestAvvocato(testataPkid);
	}
	
	/**
	 * The avvocatoPkid argument comes from the pkid path segment. testataPkid has no annotation,
	 * so JAX-RS reads it from the request body as the entity. Both are passed to the connector in
	 * that order.
	 */
	@POST
	@Path("edtAvvocatoParte1_valueChanged/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> edtAvvocatoParte1_valueChanged(@PathParam("pkid") final Long avvocatoPkid, final Long testataPkid) throws WebException {
		return connector().edtAvvocatoParte1_valueChanged(avvocatoPkid, testataPkid);
	}
	
}
