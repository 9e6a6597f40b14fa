/*
 * Serves the yearly parameters under parametriAnnuali, on top of TriParametriAnnualiRestAbstract.
 * They are split into six sections: generale, causali, opzPagamento, provvedimenti, sanzioni and
 * altro. Each section has three endpoints that differ only in DTO and mapper class: a GET by year,
 * a plain save, and a save that also carries a year from the path. All of them go through one
 * static connector, built lazily. Its two generic methods, getParametroAnnualeByAnno and
 * saveParametriAnnuali, receive the mapper class, which tells them which section to handle.
 */
package it.normenix.suite.cop.pri.rest.parametri.annuali;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.pri.connector.parametri.annuali.CopParametriAnnualiConnector;
import it.normenix.suite.cop.pri.dto.parametri.annuali.CopDTOParametriAnnuali;
import it.normenix.suite.cop.pri.dto.parametri.annuali.CopDTOParametriAnnualiAltro;
import it.normenix.suite.cop.pri.dto.parametri.annuali.CopDTOParametriAnnualiCausali;
import it.normenix.suite.cop.pri.dto.parametri.annuali.CopDTOParametriAnnualiGenerale;
import it.normenix.suite.cop.pri.dto.parametri.annuali.CopDTOParametriAnnualiOpzPagamento;
import it.normenix.suite.cop.pri.dto.parametri.annuali.CopDTOParametriAnnualiProvvedimenti;
import it.normenix.suite.cop.pri.dto.parametri.annuali.CopDTOParametriAnnualiSanzioni;
import it.normenix.suite.cop.pri.mapper.parametri.annuali.CopParametriAnnualiAltroMapper;
import it.normenix.suite.cop.pri.mapper.parametri.annuali.CopParametriAnnualiCausaliMapper;
import it.normenix.suite.cop.pri.mapper.parametri.annuali.CopParametriAnnualiGeneraleMapper;
import it.normenix.suite.cop.pri.mapper.parametri.annuali.CopParametriAnnualiMapper;
import it.normenix.suite.cop.pri.mapper.parametri.annuali.CopParametriAnnualiOpzPagamentoMapper;
import it.normenix.suite.cop.pri.mapper.parametri.annuali.CopParametriAnnualiProvvedimentiMapper;
import it.normenix.suite.cop.pri.mapper.parametri.annuali.CopParametriAnnualiSanzioniMapper;
import it.normenix.suite.core.tributi.lib.rest.parametri.annuali.TriParametriAnnualiRestAbstract;
import it.saga.pubblici.cop.CopBLGParametriAnnuali;
import it.saga.pubblici.cop.CopDACParametriAnnuali;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("parametriAnnuali")
public class CopParametriAnnualiRest extends TriParametriAnnualiRestAbstract<CopBLGParametriAnnuali,
    CopDTOParametriAnnuali, CopDACParametriAnnuali, CopParametriAnnualiMapper, Object, CopParametriAnnualiConnector> {
  /**
   * Static, so it is shared by every instance and stays null until getConnector first builds it.
   */
  private static CopParametriAnnualiConnector connector;

  /**
   * Path segments used to build the section routes. The GET for generale spells "generale"
   * literally, so changing PATH_GENERALE would move only its two POST routes.
   */
  private final static String PATH_GENERALE = "generale";
  private final static String PATH_CAUSALI = "causali";
  private final static String PATH_OPZ_PAGAMENTO = "opzPagamento";
  private final static String PATH_PROVVEDIMENTI = "provvedimenti";
  private final static String PATH_SANZIONI = "sanzioni";
  private final static String PATH_ALTRO = "altro";


  @Override
  public CopParametriAnnualiConnector getConnector() throws WebException {
    // Built once with the parameter-specific operation class CopBLGParametriAnnuali rather than
    // the generic DB operation used by the other two resources. Later calls return the same
    // object.
    if(connector == null)
      connector = new CopParametriAnnualiConnector(
          CopBLGParametriAnnuali.class, CopDTOParametriAnnuali.class, CopDACParametriAnnuali.class,
          CopParametriAnnualiMapper.class);
    return connector;
  }


  //GENERALE
  @GET
  @Path("anno/{anno}/generale")
  @Produces(MediaType.APPLICATION_JSON)
  public CopDTOParametriAnnualiGenerale getParametriAnnualiGeneraleByAnno(@PathParam("anno") Integer anno)
      throws WebException {
    // The fresh, empty DTO and the mapper class tell the generic connector call which section to
    // load for the year, and the result comes back typed as that section. A non-integer year fails
    // path conversion before this method runs.
    return getConnector().getParametroAnnualeByAnno(anno, new CopDTOParametriAnnualiGenerale(), CopParametriAnnualiGeneraleMapper.class);
  }

  @POST
  @Path(PATH_GENERALE)
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  public CopDTOParametriAnnualiGenerale saveParametriAnnualiGenerale(CopDTOParametriAnnualiGenerale dto) throws WebException {
    // Null as the third argument marks the plain save. The FromYear variant below passes the path
    // year in that position instead.
    return getConnector().saveParametriAnnuali(dto, CopParametriAnnualiGeneraleMapper.class, null);
  }

  @POST
  @Path("saveFrom/{anno}/"+PATH_GENERALE)
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  public CopDTOParametriAnnualiGenerale saveParametriAnnualiGeneraleFromYear(@PathParam("anno") Integer anno,
                                                                             CopDTOParametriAnnualiGenerale dto) throws WebException {
    // The same save with the year taken from the path. For example, POST
    // parametriAnnuali/saveFrom/{anno}/generale reaches the connector as saveParametriAnnuali(dto,
    // generale mapper, anno).
    return getConnector().saveParametriAnnuali(dto, CopParametriAnnualiGeneraleMapper.class, anno);
  }


  //CAUSALI
  @GET
  @Path("anno/{anno}/"+PATH_CAUSALI)
  @Produces(MediaType.APPLICATION_JSON)
  public CopDTOParametriAnnualiCausali getParametriAnnualiCausaliByAnno(@PathParam("anno") Integer anno)
      throws WebException {
    // Same loading pattern as generale; only the DTO and mapper classes change. Here the path uses
    // PATH_CAUSALI, so it stays in step with the POST routes.
    return getConnector().getParametroAnnualeByAnno(anno, new CopDTOParametriAnnualiCausali(), CopParametriAnnualiCausaliMapper.class);
  }

  @POST
  @Path(PATH_CAUSALI)
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  public CopDTOParametriAnnualiCausali saveParametriAnnualiCausali(CopDTOParametriAnnualiCausali dto) throws WebException {
    // Resolves to POST parametriAnnuali/causali. The body is bound to the causali DTO and saved
    // with a null year.
    return getConnector().saveParametriAnnuali(dto, CopParametriAnnualiCausaliMapper.class, null);
  }

  @POST
  @Path("saveFrom/{anno}/"+PATH_CAUSALI)
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  public CopDTOParametriAnnualiCausali saveParametriAnnualiCausaliFromYear(@PathParam("anno") Integer anno,
                                                                           CopDTOParametriAnnualiCausali dto) throws WebException {
    // The anno path parameter becomes the connector's third argument, while the body still
    // supplies the data to save.
    return getConnector().saveParametriAnnuali(dto, CopParametriAnnualiCausaliMapper.class, anno);
  }


  //OPZIONI DI PAGAMENTO
  @GET
  @Path("anno/{anno}/"+PATH_OPZ_PAGAMENTO)
  @Produces(MediaType.APPLICATION_JSON)
  public CopDTOParametriAnnualiOpzPagamento getParametriAnnualiOpzPagamentoByAnno(@PathParam("anno") Integer anno)
      throws WebException {
    // Pairs the payment-option DTO with its mapper. The connector receives them as separate
    // arguments, so they must be changed together.
    return getConnector().getParametroAnnualeByAnno(anno, new CopDTOParametriAnnualiOpzPagamento(), CopParametriAnnualiOpzPagamentoMapper.class);
  }

  @POST
  @Path(PATH_OPZ_PAGAMENTO)
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  public CopDTOParametriAnnualiOpzPagamento saveParametriAnnualiOpzPagamento(CopDTOParametriAnnualiOpzPagamento dto) throws WebException {
    // POST parametriAnnuali/opzPagamento: the plain save, with a null year argument.
    return getConnector().saveParametriAnnuali(dto, CopParametriAnnualiOpzPagamentoMapper.class, null);
  }

  @POST
  @Path("saveFrom/{anno}/"+PATH_OPZ_PAGAMENTO)
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  public CopDTOParametriAnnualiOpzPagamento saveParametriAnnualiOpzPagamentoFromYear(@PathParam("anno") Integer anno,
                                                                                     CopDTOParametriAnnualiOpzPagamento dto) throws WebException {
    // POST parametriAnnuali/saveFrom/{anno}/opzPagamento forwards anno along with the body.
    return getConnector().saveParametriAnnuali(dto, CopParametriAnnualiOpzPagamentoMapper.class, anno);
  }


  //PROVVEDIMENTI
  @GET
  @Path("anno/{anno}/"+PATH_PROVVEDIMENTI)
  @Produces(MediaType.APPLICATION_JSON)
  public CopDTOParametriAnnualiProvvedimenti getParametriAnnualiProvvedimentiByAnno(@PathParam("anno") Integer anno)
      throws WebException {
    // Returns whatever the connector produces for the provvedimenti DTO type. Nothing is checked
    // or changed here.
    return getConnector().getParametroAnnualeByAnno(anno, new CopDTOParametriAnnualiProvvedimenti(), CopParametriAnnualiProvvedimentiMapper.class);
  }

  @POST
  @Path(PATH_PROVVEDIMENTI)
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  public CopDTOParametriAnnualiProvvedimenti saveParametriAnnualiProvvedimenti(CopDTOParametriAnnualiProvvedimenti dto) throws WebException {
    // The plain save for provvedimenti; the null year keeps it apart from the saveFrom route
    // below.
    return getConnector().saveParametriAnnuali(dto, CopParametriAnnualiProvvedimentiMapper.class, null);
  }

  @POST
  @Path("saveFrom/{anno}/"+PATH_PROVVEDIMENTI)
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  public CopDTOParametriAnnualiProvvedimenti saveParametriAnnualiProvvedimentiFromYear(@PathParam("anno") Integer anno,
                                                                                       CopDTOParametriAnnualiProvvedimenti dto) throws WebException {
    // Same as the plain save, except that the path year reaches the connector instead of null.
    return getConnector().saveParametriAnnuali(dto, CopParametriAnnualiProvvedimentiMapper.class, anno);
  }


  //SANZIONI
  @GET
  @Path("anno/{anno}/"+PATH_SANZIONI)
  @Produces(MediaType.APPLICATION_JSON)
  public CopDTOParametriAnnualiSanzioni getParametriAnnualiSanzioniByAnno(@PathParam("anno") Integer anno)
      throws WebException {
    // Sanzioni by year. The empty DTO instance exists only so the generic call can return this
    // section's type.
    return getConnector().getParametroAnnualeByAnno(anno, new CopDTOParametriAnnualiSanzioni(), CopParametriAnnualiSanzioniMapper.class);
  }

  @POST
  @Path(PATH_SANZIONI)
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  public CopDTOParametriAnnualiSanzioni saveParametriAnnualiSanzioni(CopDTOParametriAnnualiSanzioni dto) throws WebException {
    // POST parametriAnnuali/sanzioni saves the body with a null year.
    return getConnector().saveParametriAnnuali(dto, CopParametriAnnualiSanzioniMapper.class, null);
  }

  @POST
  @Path("saveFrom/{anno}/"+PATH_SANZIONI)
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  public CopDTOParametriAnnualiSanzioni saveParametriAnnualiSanzioniFromYear(@PathParam("anno") Integer anno,
                                                                             CopDTOParametriAnnualiSanzioni dto) throws WebException {
    // The saveFrom route for sanzioni; anno is forwarded unchanged as the third argument.
    return getConnector().saveParametriAnnuali(dto, CopParametriAnnualiSanzioniMapper.class, anno);
  }


  //ALTRO
  @GET
  @Path("anno/{anno}/"+PATH_ALTRO)
  @Produces(MediaType.APPLICATION_JSON)
  public CopDTOParametriAnnualiAltro getParametriAnnualiAltroByAnno(@PathParam("anno") Integer anno)
      throws WebException {
    // Altro by year, following the same DTO-plus-mapper pairing as every other section.
    return getConnector().getParametroAnnualeByAnno(anno, new CopDTOParametriAnnualiAltro(), CopParametriAnnualiAltroMapper.class);
  }

  @POST
  @Path(PATH_ALTRO)
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  public CopDTOParametriAnnualiAltro saveParametriAnnualiAltro(CopDTOParametriAnnualiAltro dto) throws WebException {
    // The plain save for altro; the year argument is null, as in the other plain saves.
    return getConnector().saveParametriAnnuali(dto, CopParametriAnnualiAltroMapper.class, null);
  }

  @POST
  @Path("saveFrom/{anno}/"+PATH_ALTRO)
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  public CopDTOParametriAnnualiAltro saveParametriAnnualiAltroFromYear(@PathParam("anno") Integer anno,
                                                                       CopDTOParametriAnnualiAltro dto) throws WebException {
    // The last section. Like every FromYear method, it relies on JAX-RS to reject a non-integer
    // anno before the connector is called.
    return getConnector().saveParametriAnnuali(dto, CopParametriAnnualiAltroMapper.class, anno);
  }



}
