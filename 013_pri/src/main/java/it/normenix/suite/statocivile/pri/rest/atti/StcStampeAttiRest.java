/*
 * Exposes POST endpoints under statocivile/stampe-atti. Each one binds a JSON request body to its
 * parameter and passes it unchanged to the connector method of the same name. The connector's
 * result goes back to the client as JSON. All endpoints reach one StcStampeAttiConnector through
 * connector(), which builds it lazily and keeps it in a static field. No endpoint inspects or
 * transforms its input, and any WebException from the connector propagates out of the endpoint
 * unchanged.
 */
package it.normenix.suite.statocivile.pri.rest.atti;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.StcStampeAttiConnector;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTODatiStampa;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOParamsForDatiStampa;
import it.normenix.suite.statocivile.pri.utils.StcSelStampeAtto;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("statocivile/stampe-atti")
public class StcStampeAttiRest extends CdtBaseRest {

  /**
   * Static, so one connector is shared by all instances of this resource class. It stays null
   * until connector() first runs.
   */
  private static StcStampeAttiConnector connector = null;

  public StcStampeAttiRest() {
    super();
  }

  /**
   * The first call that finds the field null creates the connector, and later calls return that
   * same object. Endpoints go through this accessor rather than the field so that they never
   * dereference a null connector.
   */
  public StcStampeAttiConnector connector() throws WebException {
    if (connector == null)
      connector = new StcStampeAttiConnector();
    return connector;
  }
  
  /**
   * Each produciStampe endpoint from here on has the same shape: the body is deserialized into
   * StcDTOStampeAttiParams, handed to the same-named connector method, and the returned
   * StcSelStampeAtto is serialized back as JSON.
   */
  @POST
  @Path("produciStampeCapacitaMatrimoniale")
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  public StcSelStampeAtto produciStampeCapacitaMatrimoniale(StcDTOStampeAttiParams idAtto) throws WebException {
    // The parameter is called idAtto here, but it has the same type as the other endpoints'
    // paramsPerStampa and is forwarded the same way.
    return connector().produciStampeCapacitaMatrimoniale(idAtto);
  }

  @POST
  @Path("produciStampeMatrimonio")
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  public StcSelStampeAtto produciStampeMatrimonio(StcDTOStampeAttiParams paramsPerStampa) throws WebException {
    return connector().produciStampeMatrimonio(paramsPerStampa);
  }

  @POST
  @Path("produciStampeMorte")
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  public StcSelStampeAtto produciStampeMorte(StcDTOStampeAttiParams paramsPerStampa) throws WebException {
    return connector().produciStampeMorte(paramsPerStampa);
  }

  @POST
  @Path("produciStampeCittadinanza")
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  public StcSelStampeAtto produciStampeCittadinanza(StcDTOStampeAttiParams paramsPerStampa) throws WebException {
    return connector().produciStampeCittadinanza(paramsPerStampa);
  }

  @POST
  @Path("produciStampeNascita")
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  public StcSelStampeAtto produciStampeNascita(StcDTOStampeAttiParams paramsPerStampa) throws WebException {
    return connector().produciStampeNascita(paramsPerStampa);
  }

  @POST
  @Path("produciStampePregresso")
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  public StcSelStampeAtto produciStampePregresso(StcDTOStampeAttiParams paramsPerStampa) throws WebException {
    return connector().produciStampePregresso(paramsPerStampa);
  }

  /**
   * This sub-path and the next differ from each other only in the letter after Matrimonio2, and
   * each routes to its own connector method.
   */
  @POST
  @Path("produciStampeMatrimonio2ATemporaneo")
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  public StcSelStampeAtto produciStampeMatrimonio2ATemporaneo(StcDTOStampeAttiParams paramsPerStampa) throws WebException {
    return connector().produciStampeMatrimonio2ATemporaneo(paramsPerStampa);
  }

  @POST
  @Path("produciStampeMatrimonio2CTemporaneo")
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  public StcSelStampeAtto produciStampeMatrimonio2CTemporaneo(StcDTOStampeAttiParams paramsPerStampa) throws WebException {
    return connector().produciStampeMatrimonio2CTemporaneo(paramsPerStampa);
  }
  
  @POST
  @Path("produciStampePubblicazione")
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  public StcSelStampeAtto produciStampePubblicazione(StcDTOStampeAttiParams paramsPerStampa) throws WebException {
    return connector().produciStampePubblicazione(paramsPerStampa);
  }

  @POST
  @Path("produciStampeRichiesteUCI")
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  public StcSelStampeAtto produciStampeRichiesteUCI(StcDTOStampeAttiParams paramsPerStampa) throws WebException {
    return connector().produciStampeRichiesteUCI(paramsPerStampa);
  }

  @POST
  @Path("produciStampeRichiesteUCITemporanea")
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  public StcSelStampeAtto produciStampeRichiesteUCITemporanea(StcDTOStampeAttiParams paramsPerStampa) throws WebException {
    return connector().produciStampeRichiesteUCITemporanea(paramsPerStampa);
  }

  @POST
  @Path("produciStampePubblicazioneArt13")
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  public StcSelStampeAtto produciStampePubblicazioneArt13(StcDTOStampeAttiParams paramsPerStampa) throws WebException {
    return connector().produciStampePubblicazioneArt13(paramsPerStampa);
  }

  @POST
  @Path("produciStampeUnioniCivili")
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  public StcSelStampeAtto produciStampeUnioniCivili(StcDTOStampeAttiParams paramsPerStampa) throws WebException {
    return connector().produciStampeUnioniCivili(paramsPerStampa);
  }
  
  @POST
  @Path("produciStampePubblicazioneTemporanea")
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  public StcSelStampeAtto produciStampePubblicazioneTemporanea(StcDTOStampeAttiParams paramsPerStampa) throws WebException {
    return connector().produciStampePubblicazioneTemporanea(paramsPerStampa);
  }

  /**
   * The sub-path repeats the method name exactly, underscore included, so clients must call
   * produciStampeUnioniCivili_RichiesteOld verbatim.
   */
  @POST
  @Path("produciStampeUnioniCivili_RichiesteOld")
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  public StcSelStampeAtto produciStampeUnioniCivili_RichiesteOld(StcDTOStampeAttiParams paramsPerStampa) throws WebException {
    return connector().produciStampeUnioniCivili_RichiesteOld(paramsPerStampa);
  }

  @POST
  @Path("produciStampeUnioniCiviliOld")
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  public StcSelStampeAtto produciStampeUnioniCiviliOld(StcDTOStampeAttiParams paramsPerStampa) throws WebException {
    return connector().produciStampeUnioniCiviliOld(paramsPerStampa);
  }

  /**
   * Unlike the produciStampe endpoints, this one takes StcDTOParamsForDatiStampa and returns
   * StcDTODatiStampa. It still only delegates to the connector.
   */
  @POST
  @Path("getDatiStampa")
  @Consumes(MediaType.APPLICATION_JSON)
  @Produces(MediaType.APPLICATION_JSON)
  public StcDTODatiStampa getDatiStampa(StcDTOParamsForDatiStampa paramsPerGettarPersone) throws WebException {
    return connector().getDatiStampa(paramsPerGettarPersone);
  }
 
}
