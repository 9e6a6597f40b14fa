/*
 * Serves annual-account endpoints under the contoAnn path through three connectors. getConnector
 * overrides the base class method and returns a static, lazily built GpxCacurqualConnector that
 * handles the list, grid, delete and save endpoints. getVoceConnector and getContoAnnConnector
 * build a fresh connector on every call, for the personalization endpoints and for the
 * aggregation, extraction, activation and export endpoints. Only getListaPerAnno and the endpoints
 * using GpxContoAnnConnector read the user session and pass it on; the others forward just their
 * path or body values.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.personale.pri.connector.GpxCacurqualConnector;
import it.normenix.suite.personale.pri.connector.GpxContoAnnConnector;
import it.normenix.suite.personale.pri.connector.GpxVoceConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCacurqual;
import it.normenix.suite.personale.pri.dto.GpxDTORilTrim;
import it.normenix.suite.personale.pri.dto.GpxDTOVoce;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAggregaRilTrim;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOContoAnn;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOContoAnnEstraiParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOContoAnnParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOContoAnnPersonalizzaForm;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCustomDownload;
import it.normenix.suite.personale.pri.mapper.GpxCacurqualMapper;
import it.normenix.suite.personale.pri.mapper.GpxVoceMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCacurqual;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.impl.GpxBLGRegole730;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("contoAnn")
public class GpxContoAnnRest extends CdtCrudRest<GpxBLGRegole730, GpxDTOCacurqual, GpxDACCacurqual, GpxCacurqualMapper, GpxCacurqualConnector> {

    /**
     * Static and shared across requests; it is null until getConnector first runs.
     */
    private static GpxCacurqualConnector connector = null;

    @Override
    public GpxCacurqualConnector getConnector() throws WebException {
        if (GpxContoAnnRest.connector == null) {
            // Uses GpxBLGRegole730 as the business class, with the Cacurqual DTO, DAC and mapper,
            // matching the type parameters declared on the class.
            GpxContoAnnRest.connector = new GpxCacurqualConnector(GpxBLGRegole730.class, GpxDTOCacurqual.class, GpxDACCacurqual.class, GpxCacurqualMapper.class);
        }
        return GpxContoAnnRest.connector;
    }
    
     /**
      * Unlike getConnector, nothing is cached here: every call constructs a new GpxVoceConnector,
      * so each personalization request gets its own instance.
      */
     public GpxVoceConnector getVoceConnector() throws WebException {
        return new GpxVoceConnector(GpxBLGTabBase.class, GpxDTOVoce.class, GpxDACVoce.class, GpxVoceMapper.class);
    }
     
     /**
      * Also builds a new connector on each call, but with a no-argument constructor rather than
      * the class-parameterised ones used above.
      */
     public GpxContoAnnConnector getContoAnnConnector() throws WebException {
        return new GpxContoAnnConnector();
    }

    @GET
    @Path("listaPerAnno/{ente}")
    @Produces({MediaType.APPLICATION_JSON})
    public GpxDTORilTrim[] getListaPerAnno(@PathParam("ente") Long ente) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().getListaPerAnno(session, ente);
    }

    /**
     * Passes only the two path values to the connector, with no session. Both values must parse as
     * numbers, or JAX-RS answers 404.
     */
    @GET
    @Path("grid/{pkidCacurqual}/{codFiglio}")
    @Produces({MediaType.APPLICATION_JSON})
    public List getGrid(@PathParam("pkidCacurqual") Long pkidCacurqual, @PathParam("codFiglio") Integer codFiglio) throws WebException {
        return this.getConnector().getGrid(pkidCacurqual, codFiglio);
    }

    /**
     * Sends the whole GpxDTOContoAnnParams body to the connector without a session, as the other
     * delete and save endpoints below also do.
     */
    @POST
    @Path("delContoAnn")
    @Produces({MediaType.APPLICATION_JSON})
    public Boolean deleteContoAnnuale(GpxDTOContoAnnParams paramsDel) throws WebException {
        return this.getConnector().deleteContoAnnuale(paramsDel);
    }
    
    /**
     * Uses the same body type as delContoAnn, but is routed to the connector's separate
     * deleteContoAnnualeTot operation.
     */
    @POST
    @Path("delContoAnnTot")
    @Produces({MediaType.APPLICATION_JSON})
    public Boolean deleteContoAnnualeTot(GpxDTOContoAnnParams paramsDel) throws WebException {
        return this.getConnector().deleteContoAnnualeTot(paramsDel);
    }

    @POST
    @Path("savContoAnn")
    @Produces({MediaType.APPLICATION_JSON})
    public GpxDTOContoAnn saveContoAnnuale(GpxDTOContoAnnParams paramsSave) throws WebException {
        return this.getConnector().saveContoAnnuale(paramsSave);
    }
    
/**
 * Reads the session and uses the per-call GpxContoAnnConnector rather than the cached one, even
 * though its body type matches the delete and save endpoints.
 */
@POST
@Path("aggregaDati")
@Produces({MediaType.APPLICATION_JSON})
public Boolean aggregaDati(GpxDTOContoAnnParams paramsAggrega) throws WebException {
    AutCFGUserSession session = SessionProvider.getUserSession();
    return this.getContoAnnConnector().aggregaDati(session, paramsAggrega);
}

    /**
     * tipoGriglia is taken from the path as an Integer and passed on unchanged; no range is
     * checked here.
     */
    @GET
    @Path("personalizza/griglia/{idEnte}/{tipoGriglia}")
    @Produces({MediaType.APPLICATION_JSON})
    public List<CdtDTOPkLite> getGridPersonalizza(@PathParam("idEnte") Long idEnte, @PathParam("tipoGriglia") Integer tipoGriglia) throws WebException {
        return this.getVoceConnector().getGridPersonalizza(idEnte, tipoGriglia);
    }
    
    @GET
    @Path("personalizza/form/{idEnte}")
    @Produces({MediaType.APPLICATION_JSON})
    public GpxDTOContoAnnPersonalizzaForm getFormPersonalizza(@PathParam("idEnte") Long idEnte) throws WebException {
        return this.getVoceConnector().getFormPersonalizza(idEnte);
    }
    
    /**
     * Sends the edited form through a new GpxVoceConnector and returns the form that the connector
     * produces, not the one received.
     */
    @POST
    @Path("savPersonalizza")
    @Produces({MediaType.APPLICATION_JSON})
    public GpxDTOContoAnnPersonalizzaForm savePersonalizza(GpxDTOContoAnnPersonalizzaForm paramsSavePers) throws WebException {
        return this.getVoceConnector().savePersonalizza(paramsSavePers);
    }
    
    @POST
    @Path("eseguiEstrai")
    @Produces({MediaType.APPLICATION_JSON})
    public MsgDTOContainer eseguiEstrai(GpxDTOContoAnnEstraiParams paramsEsegui) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getContoAnnConnector().eseguiEstrai(session, paramsEsegui);
    }
    
     /**
      * The URL segment and the Java method name differ. Clients call
      * schemaKronosActivationJpersPA/{idEnte}, which reaches the connector's
      * getSchemaKronosActivationJpersPA.
      */
     @GET
    @Path("schemaKronosActivationJpersPA/{idEnte}")
    @Produces({MediaType.APPLICATION_JSON})
    public GpxDTOContoAnnEstraiParams getActivationJpersPA(@PathParam("idEnte") Long idEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getContoAnnConnector().getSchemaKronosActivationJpersPA(session, idEnte);
    }
    
    @POST
    @Path("esportaDati")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public GpxDTOCustomDownload esportaDati(GpxDTOAggregaRilTrim params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getContoAnnConnector().esportaDati(session, params);
    }
    
}
