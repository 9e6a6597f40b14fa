/*
 * Base REST resource of a tax app's subject hub. Each subclass supplies the connector, and all
 * three endpoints pass the request's user session to it.
 */
package it.normenix.suite.core.tributi.lib.rest.accentratore;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.connector.accentratore.TriAccentratoreSoggettoTributiConnectorAbstract;

import java.io.IOException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * A tax app's part of a subject's hub, that each app's resource inherits: POST badge (the body
 * names the subject: {"pkid": N, ...}), GET anni, GET hasPermission.
 */
public abstract class TriAccentratoreSoggettoTributiRestAbstract extends CdtAbstractRest {

    /**
     * One ObjectMapper serves every request and only reads trees.
     */
    private static final ObjectMapper JSON = new ObjectMapper();

    /**
     * Called on every request, so each subclass decides which connector answers.
     */
    public abstract TriAccentratoreSoggettoTributiConnectorAbstract getTriAccentratoreSoggettoConnector();

    @POST
    @Path("badge")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Integer> badge(String jsonString) throws WebException {
        try {
            // path never returns null and asLong gives 0 for a missing or non-numeric pkid, so a
            // body without pkid asks for subject 0; a numeric text such as "12" is read as 12.
            return getTriAccentratoreSoggettoConnector().getBadge(getUserSession(), JSON.readTree(jsonString).path("pkid").asLong());
        } catch (IOException e) {
            // Only malformed JSON reaches here, since Jackson's parse errors are IOExceptions.
            throw buildWebException(e);
        }
    }

    @GET
    @Path("anni")
    @Produces(MediaType.APPLICATION_JSON)
    public List<Integer> anni() throws WebException {
        return getTriAccentratoreSoggettoConnector().getAnni(getUserSession());
    }

    @GET
    @Path("hasPermission")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> hasPermission() throws WebException {
        // The connector's boolean is wrapped in a CdtDTOOptional, the same wrapper badge returns.
        return CdtDTOOptional.of(getTriAccentratoreSoggettoConnector().hasPermission(getUserSession()));
    }
}
