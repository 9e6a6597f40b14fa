/*
 * Exposes, under the "info" path, read and save operations on info records, mostly for one entity
 * given as idEnte, plus a few endpoints that start, query and sync scheduled jobs. Every handler
 * except leggiJob first fetches the current user session from SessionProvider. It then passes that
 * session, with the path and body values, to a method on GpxInfoConnector and returns what comes
 * back. The connector lives in a static field shared by all instances of this resource, and
 * getConnector creates it on first use. Some save endpoints wrap the connector's value in the
 * library Optional, while others return the connector's CdtDTOOptional unchanged.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxInfoConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOInfoperml104Custom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPersImpCertInpsCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPersonalizzaF24Param;
import it.normenix.suite.personale.pri.mapper.GpxInfoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.function.Optional;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("info")
public class GpxInfoRest extends CdtCrudRest<GpxBLGPersonale
    , GpxDTOInfo, GpxDACInfo, GpxInfoMapper
    , GpxInfoConnector> {

  /**
   * Static, so one connector serves every instance of this resource; it stays null until the first
   * getConnector call.
   */
  private static GpxInfoConnector connector;
  
  @Override
  public GpxInfoConnector getConnector() throws WebException {
    // Built lazily on the first call and reused afterwards, from the same business-logic, DTO, DAC
    // and mapper classes named in the CdtCrudRest type parameters.
    if(connector==null){
      connector = new GpxInfoConnector(GpxBLGPersonale.class, GpxDTOInfo.class, GpxDACInfo.class, GpxInfoMapper.class);
    }
    return connector;
  }
  
  /**
   * Two methods are named leggiInfo, and JAX-RS tells them apart only by path: this one needs a
   * codTipoInfo segment, while the one further down takes only idEnte.
   */
  @GET
  @Path("leggiInfo/{idEnte}/{codTipoInfo}")
  public GpxDTOInfo[] leggiInfo(@PathParam("idEnte") Long idEnte,@PathParam("codTipoInfo") String codTipoInfo) throws WebException {
    AutCFGUserSession session = SessionProvider.getUserSession();
    return getConnector().leggiInfo(session,idEnte,codTipoInfo);
  }
  
	@GET
	@Path("leggiInfoCBI/{id_ente}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOInfo[] leggiInfoCBI(@PathParam("id_ente") Long idEnte) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiInfoCBI(session, idEnte);
	}
	@GET
	@Path("leggiInfoCBIForSettings/{id_ente}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOInfo[] leggiInfoCBIForSettings(@PathParam("id_ente") Long idEnte) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiInfoCBIForSettings(session, idEnte);
	}
	/**
	 * Although it only reads, this uses POST so the list of info type codes can travel in the
	 * request body; the connector builds the two-dimensional result from idEnte and those codes.
	 */
	@POST
  @Path("leggiInfoSEPAForSettings/{id_ente}")
  @Produces(MediaType.APPLICATION_JSON)
  public GpxDTOInfo[][] leggiInfoSEPAForSettings(@PathParam("id_ente") Long idEnte, String[] codTipoInfoArray) throws WebException {
    AutCFGUserSession session = SessionProvider.getUserSession();
    return getConnector().leggiInfoSEPAForSettings(session, idEnte, codTipoInfoArray);
  }
	
  @GET
  @Path("leggiInfoPAGTES/{idEnte}")
  @Produces(MediaType.APPLICATION_JSON)
  public GpxDTOInfo[] leggiInfoPAGTES(@PathParam("idEnte") Long idEnte) throws WebException {
    AutCFGUserSession session = SessionProvider.getUserSession();
    return getConnector().leggiInfoPAGTES(session, idEnte);
  }
  
  @GET
  @Path("leggiInfo/{idEnte}")
  @Produces(MediaType.APPLICATION_JSON)
  public GpxDTOInfo[] leggiInfo(@PathParam("idEnte") Long idEnte) throws WebException {
    AutCFGUserSession session = SessionProvider.getUserSession();
    return getConnector().leggiInfo(session, idEnte);
  }
  
	/**
	 * The body is an array of raw lists, and only its first two elements reach the connector as
	 * two separate lists.
	 */
	@POST
	@Path("leggiMultInfo/{idEnte}")
	public GpxDTOInfo[] leggiMultInfo(@PathParam("idEnte") Long idEnte, List[] lstCodTpinfo) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// A body with fewer than two elements throws ArrayIndexOutOfBoundsException here, before
		// the connector runs; a null body throws NullPointerException.
		return getConnector().leggiMultInfo(session, idEnte, lstCodTpinfo[0], lstCodTpinfo[1]);
	}
	@POST
	@Path("salvaInfoCBI/{idEnte}")
	public Optional<Boolean> salvaInfoCBI(@PathParam("idEnte") Long idEnte, GpxDTOInfo[] lstGridInfo) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The connector's result is wrapped with the library Optional.ofNullable, whereas
		// endpoints such as salvaInfoSEPA return the connector's CdtDTOOptional as is.
		return Optional.ofNullable(getConnector().salvaInfoCBI(session, idEnte, lstGridInfo));
	}
	
	@POST
  @Path("salvaInfoEntiTrasv/")
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  public Optional<Boolean> salvaInfoEntiTrasv(GpxDTOInfo info) throws WebException {
      AutCFGUserSession session = SessionProvider.getUserSession();
      return Optional.ofNullable(getConnector().salvaInfoEntiTrasv(session,info));
  }
	@POST
  @Path("salvaInfo/")
  public Optional<Boolean> salvaInfo(GpxDTOInfo info) throws WebException {
      AutCFGUserSession session = SessionProvider.getUserSession();
      return Optional.ofNullable(getConnector().salvaInfo(session,info));
  }
	
	/**
	 * This overloads the Java name salvaInfo with a different body type, but the request is routed
	 * by its distinct path "salvaArrayInfo/", so there is no clash with the handler above.
	 */
	@POST
	@Path("salvaArrayInfo/")
          public CdtDTOOptional<Boolean> salvaInfo(GpxDTOPersonalizzaF24Param info) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
                return getConnector().salvaInfo(session, info);
	}
	
	@POST
  @Path("salvaInfoSEPA/{idEnte}")
  public CdtDTOOptional<Boolean> salvaInfoSEPA(@PathParam("idEnte") Long idEnte, List params) throws WebException {
    AutCFGUserSession session = SessionProvider.getUserSession();
    return getConnector().salvaInfoSEPA(session, idEnte, params);
  }
	
	@POST
	@Path("salvaInfoPrevinet")
	public GpxDTOInfo salvaInfoPrevinet(GpxDTOInfo params) throws WebException {
	  AutCFGUserSession session = SessionProvider.getUserSession();
	  return getConnector().salvaInfoPrevinet(session, params);
	}
	
	@POST
	@Path("salvaInfoLaborfonds")
	public GpxDTOInfo salvaInfoLaborfonds(GpxDTOInfo params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salvaInfoLaborfonds(session, params);
	}
	
  /**
   * No entity is involved: only the session is passed, and the connector returns the language
   * entries.
   */
  @GET
	@Path("getAvailableLanguages")
    @Produces(MediaType.APPLICATION_JSON)
	public GpxDTOInfo[] getAvailableLanguages() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAvailableLanguages(session);
	}
  @POST
  @Path("salvaCodificaSiglaLingua")
  public Optional<Boolean> salvaCodificaSiglaLingua(GpxDTOInfo[] lstGridInfo) throws WebException {
    AutCFGUserSession session = SessionProvider.getUserSession();
    return Optional.ofNullable(getConnector().salvaCodificaSiglaLingua(session, lstGridInfo));
  }
  
  @GET
  @Path("leggiInfoTxtGg/{idEnte}")
  @Produces(MediaType.APPLICATION_JSON)
  public GpxDTOInfo leggiInfoTxtGg(@PathParam("idEnte") Long idEnte) throws WebException {
    AutCFGUserSession session = SessionProvider.getUserSession();
    return getConnector().leggiInfoTxtGg(session, idEnte);
  }
  
  @GET
  @Path("leggiImpScheduler/{idEnte}")
  @Produces(MediaType.APPLICATION_JSON)
  public GpxDTOInfo leggiImpScheduler(@PathParam("idEnte") Long idEnte) throws WebException {
    AutCFGUserSession session = SessionProvider.getUserSession();
    return getConnector().leggiImpScheduler(session, idEnte);
  }
  
  @GET
	@Path("leggiGiustCertInps/{idEnte}")
    @Produces(MediaType.APPLICATION_JSON)
	public GpxDTOInfo leggiGiustCertInps(@PathParam("idEnte") Long idEnte) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiGiustCertInps(session, idEnte);
	}
    
    /**
     * The path "salvaArrayInfo2/" maps to salvaInfo2, which takes the INPS certificate
     * personalisation DTO instead of the F24 one used by salvaArrayInfo.
     */
    @POST
    @Path("salvaArrayInfo2/")
                public CdtDTOOptional<Boolean> salvaInfo2(GpxDTOPersImpCertInpsCustom info) throws WebException {
                AutCFGUserSession session = SessionProvider.getUserSession();
                return getConnector().salvaInfo2(session, info);
        }
        
         @GET
  @Path("leggiInfoUniemens/{idEnte}")
                    @Produces(MediaType.APPLICATION_JSON)
                    public GpxDTOInfo[] leggiInfoUniemens(@PathParam("idEnte") Long idEnte) throws WebException {
    AutCFGUserSession session = SessionProvider.getUserSession();
    return getConnector().leggiInfoUniemens(session, idEnte);
  }
  
  /**
   * Unlike salvaInfoCBI, no idEnte is in the path, so any entity reference must come inside the
   * posted array.
   */
  @POST
  @Path("salvaInfoUniemens")
  public CdtDTOOptional<Boolean> salvaInfoUniemens(GpxDTOInfo[] lstCodTpinfo) throws WebException {
                AutCFGUserSession session = SessionProvider.getUserSession();
                return getConnector().salvaInfoUniemens(session, lstCodTpinfo);
  }
  
    @GET
    @Path("leggiInfoPersonalizzaCedolone/{idEnte}")
    public GpxDTOInfo leggiInfoPersonalizzaCedolone(@PathParam("idEnte") Long idEnte) throws WebException {
      AutCFGUserSession session = SessionProvider.getUserSession();
      return getConnector().leggiInfoPersonalizzaCedolone(session, idEnte);
    }
  
    @GET
    @Path("getListaTpmetaPersonalizzaCedolone")
    public List<CdtDTOPkLite> getListaTpmetaPersonalizzaCedolone() throws WebException {
      AutCFGUserSession session = SessionProvider.getUserSession();
      return getConnector().getListaTpmetaPersonalizzaCedolone(session);
    }

    @POST
    @Path("caricaGrigliaPersonalizzaCedolone")
    public List<CdtDTOPkLite> caricaGrigliaPersonalizzaCedolone(String desUlt) throws WebException {
      AutCFGUserSession session = SessionProvider.getUserSession();
      return getConnector().caricaGrigliaPersonalizzaCedolone(session, desUlt);
    }

    @POST
    @Path("salvaInfoPersonalizzaCedolone")
    public CdtDTOOptional<Boolean> salvaInfoPersonalizzaCedolone(GpxDTOInfo dtoTpInfo) throws WebException {
      AutCFGUserSession session = SessionProvider.getUserSession();
      return getConnector().salvaInfoPersonalizzaCedolone(session, dtoTpInfo);
    }
    
    @POST
    @Path("salvaInfoPerml104/")
    public CdtDTOOptional<Boolean> salvaInfoPerml104(GpxDTOInfoperml104Custom info) throws WebException {
            AutCFGUserSession session = SessionProvider.getUserSession();
            return getConnector().salvaInfoPerml104(session, info);
    }
    
    @GET
    @Path("leggiInfoVarie")
    public List<GpxDTOInfo> leggiInfoVarie() throws WebException {
      AutCFGUserSession session = SessionProvider.getUserSession();
      // Both connector arguments after the session are passed as null, so the connector alone
      // decides what an unfiltered read returns.
      return getConnector().leggiInfoVarie(session, null, null);
    }
    
    @POST
    @Path("salvaInfoVarie")
    public CdtDTOOptional<Boolean> salvaInfoVarie(GpxDTOInfo[] dtoInfo) throws WebException {
      AutCFGUserSession session = SessionProvider.getUserSession();
      return getConnector().salvaInfoVarie(session, dtoInfo);
    }
    
    @GET
    @Path("leggiInfoGenerica/{idEnte}/{tipo}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOInfo> leggiInfoGenerica(@PathParam("idEnte") Long idEnte, @PathParam("tipo") String tipo) throws WebException {
      AutCFGUserSession session = SessionProvider.getUserSession();
      return getConnector().leggiInfoGenerica(session, idEnte, tipo);
    }
    /**
     * This is the only handler that calls the connector without first fetching a user session.
     */
    @GET
    @Path("leggiJob")
    public CdtDTOPkLite[] leggiJob() throws WebException {
      return getConnector().leggiJob();
    }
    @POST
    @Path("startJob/{keyJob}")
    public boolean startJob(@PathParam("keyJob") String keyJob) throws WebException {
      AutCFGUserSession session = SessionProvider.getUserSession();
      return getConnector().startJob(session, keyJob);
    }
    @GET
    @Path("isScheduledJob/{keyJob}")
    public boolean isScheduledJob(@PathParam("keyJob") String keyJob) throws WebException {
      AutCFGUserSession session = SessionProvider.getUserSession();
      return getConnector().isScheduledJob(session, keyJob);
    }
    /**
     * The path order here is idEnte then keyJob, the reverse of exeJob below, so clients must keep
     * each endpoint's order.
     */
    @POST
    @Path("syncSaveStatus/{idEnte}/{keyJob}")
    public boolean syncSaveStatus(@PathParam("idEnte") Long idEnte, @PathParam("keyJob") String keyJob) throws WebException {
      AutCFGUserSession session = SessionProvider.getUserSession();
      return getConnector().syncSaveStatus(session, idEnte, keyJob);
    }
    @GET
    @Path("syncReadStatus/{idEnte}")
    public boolean syncReadStatus(@PathParam("idEnte") Long idEnte) throws WebException {
      AutCFGUserSession session = SessionProvider.getUserSession();
      return getConnector().syncReadStatus(session, idEnte);
    }
    /**
     * keyJob comes before idEnte in this path; the connector receives them in that same order
     * after the session.
     */
    @POST
    @Path("exeJob/{keyJob}/{idEnte}")
    public boolean exeJob(@PathParam("keyJob") String keyJob, @PathParam("idEnte") Long idEnte) throws WebException {
      AutCFGUserSession session = SessionProvider.getUserSession();
      return getConnector().exeJob(session, keyJob, idEnte);
    }
}
