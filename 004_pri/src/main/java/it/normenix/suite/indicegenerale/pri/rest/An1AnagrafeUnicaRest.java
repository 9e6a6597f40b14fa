/*
 * Main REST resource for anagrafe unica records. It adds reads, extended save and delete, tax-code
 * completion, family lookup, record merging, duplicate search and card parameters to the inherited
 * CRUD handling. Every endpoint delegates to one connector that is created on first use and held
 * in a static field. Two nested classes carry the composite request bodies for the merge and
 * duplicate-search endpoints.
 */
package it.normenix.suite.indicegenerale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.connector.An1AnagrafeUnicaConnector;
import it.normenix.suite.indicegenerale.pri.custom.An1AnagrafeUnicaCustom.An1DTOAnagrafeUnicaCustom;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOAnagrafeUnica;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOPaginazione;
import it.normenix.suite.indicegenerale.pri.mapper.An1AnagrafeUnicaMapper;
import it.normenix.suite.indicegenerale.pri.parameters.An1NumeroFamigliaFromAnagrafeUnicaParams;
import it.normenix.suite.indicegenerale.pri.parameters.An1ParametriSchedaResult;
import it.normenix.suite.indicegenerale.pri.parameters.An1RicercaAnagDoppieReturnValues;
import it.saga.pubblici.anagrafeUnica.An1BLGAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.util.Date;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("anagrafeUnica")
public class An1AnagrafeUnicaRest extends CdtCrudRest<An1BLGAnagrafeUnica, An1DTOAnagrafeUnica, An1DACAnagrafeUnica, An1AnagrafeUnicaMapper, An1AnagrafeUnicaConnector> {
	
    /**
     * Static and lazily set. It is separate from the connector of the same type held by the search
     * resource, so the two resources use different instances.
     */
    private static An1AnagrafeUnicaConnector connector;

    @Override
    public An1AnagrafeUnicaConnector getConnector() throws WebException {
        // Built from the business, DTO, data-access and mapper classes that match the superclass
        // type parameters.
        if (connector == null)
            connector = new An1AnagrafeUnicaConnector(An1BLGAnagrafeUnica.class, An1DTOAnagrafeUnica.class, An1DACAnagrafeUnica.class, An1AnagrafeUnicaMapper.class);

        return connector;
    }

    @POST
    @Path("getQueryCount")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public int getQueryCount(String query) throws WebException {
        return getConnector().getQueryCount(query);
    }

    @GET
    @Path("readAnagUnica/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public An1DTOAnagrafeUnica readAnagUnica(@PathParam("pkid") Long pkid) throws WebException {
        // The primary key comes from the path; unlike getExtendedAnagrafeUnicaById, this returns
        // the plain DTO.
        return getConnector().readAnagUnica(pkid);
    }

    @POST
    @Path("getExtendedAnagrafeUnicaById")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public An1DTOAnagrafeUnicaCustom getExtendedAnagrafeUnicaById(Long pkid) throws WebException {
        // Same kind of lookup as readAnagUnica, but by POST with the id as a bare JSON number in
        // the body, returning the extended custom DTO.
        return getConnector().getExtendedAnagrafeUnicaById(pkid);
    }

    @POST
    @Path("saveExtendedAnagrafeUnica")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public An1DTOAnagrafeUnicaCustom saveExtendedAnagrafeUnica(An1DTOAnagrafeUnicaCustom dto) throws WebException {
        // Returns the DTO the connector gives back after saving, which may differ from the one
        // sent.
        return getConnector().saveExtendedAnagrafeUnica(dto);
    }

    @POST
    @Path("deleteExtendedAnagrafeUnica")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public Boolean deleteExtendedAnagrafeUnica(An1DTOAnagrafeUnicaCustom dto) throws WebException {
        // Returns the connector's boolean outcome for deleting the extended record described by
        // the body.
        return getConnector().deleteExtendedAnagrafeUnica(dto);
    }

    @POST
    @Path("deleteAll")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public Boolean deleteAll(An1DTOAnagrafeUnicaCustom dto) throws WebException {
        // Takes the same extended DTO as deleteExtendedAnagrafeUnica but calls the connector's
        // deleteAll; what it removes is decided by the connector.
        return getConnector().deleteAll(dto);
    }

    @POST
    @Path("isActiveFunzioniAttivazioni")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public Boolean isActiveFunzioniAttivazioni(String key) throws WebException {
        // The body is read as a raw string key, and the connector reports whether the matching
        // function is active.
        return getConnector().isActiveFunzioniAttivazioni(key);
    }

    @POST
    @Path("completeDataFromCF")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public An1DTOAnagrafeUnica completeDataFromCF(An1DTOAnagrafeUnica dto) throws WebException {
        // The connector fills data in the DTO starting from its tax code and returns the result.
        return getConnector().completeDataFromCF(dto);
    }

    @POST
    @Path("completeCFFromDto")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public String completeCFFromDto(An1DTOAnagrafeUnica dto) throws WebException {
        // The reverse of completeDataFromCF: the connector derives a tax code string from the
        // DTO's data.
        return getConnector().completeCFFromDto(dto);
    }

    @POST
    @Path("getIdFamigliaFromAnagrafeUnica")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public Long getIdFamigliaFromAnagrafeUnica(An1NumeroFamigliaFromAnagrafeUnicaParams params) throws WebException {
        // The parameters object is passed whole, and the family id the connector finds is
        // returned, possibly null.
        return getConnector().getIdFamigliaFromAnagrafeUnica(params);
    }

    @POST
    @Path("bonificaAnagrafiche")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public boolean bonificaAnagrafiche(An1AnagrafeUnicaBonParams param) throws WebException {
        // Unpacks the two records from the body and passes the old one first, then the new one. If
        // param itself is null, this line throws a NullPointerException before the connector is
        // reached.
        return getConnector().bonificaAnagrafiche(param.oldAn1, param.newAn1);
    }

    @POST
    @Path("ricercaAnagraficheDoppie")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public An1RicercaAnagDoppieReturnValues ricercaAnagraficheDoppie(An1RicercaAnagDoppieParam param) throws WebException {
        // The whole parameter object, including its paging fields, goes to the connector.
        return getConnector().ricercaAnagraficheDoppie(param);
    }
    /**
     * Inherits paging from An1DTOPaginazione and adds surname and birth-date ranges, each with a
     * lower and an upper bound.
     */
    public static class An1RicercaAnagDoppieParam extends An1DTOPaginazione {
        public String cognomeDal;
        public String cognomeAl;
        public Date dataNascitaDal;
        public Date dataNascitaAl;
        /**
         * Left unset, this defaults to false, as a primitive boolean.
         */
        public boolean checkNomiSimili;
    }

    /**
     * Request body for bonificaAnagrafiche. Both fields are public so JSON binds straight to them.
     */
    public static class An1AnagrafeUnicaBonParams {
        /**
         * Passed as the first argument to the connector.
         */
        public An1DTOAnagrafeUnica oldAn1;
        public An1DTOAnagrafeUnica newAn1;
    }

    @GET
    @Path("parametriSchedaAp6/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public An1ParametriSchedaResult parametriSchedaAp6(@PathParam("pkid") Long pkid) throws WebException {
        // The path id goes to the connector, which returns the card parameters.
        return getConnector().parametriSchedaAp6(pkid);
    }

    @GET
    @Path("parametriSchedaAp5/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public An1ParametriSchedaResult parametriSchedaAp5(@PathParam("pkid") Long pkid) throws WebException {
        // Same shape as parametriSchedaAp6, calling the connector's Ap5 variant.
        return getConnector().parametriSchedaAp5(pkid);
    }
}
