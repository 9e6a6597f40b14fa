/*
 * Serves the JSON endpoints under accentratore_mezzi for loading, saving, cloning and deleting a
 * mezzo and its contesti, plus combo-box lists, settings, warnings and badge values. The class
 * binds CdtCrudRest to the PubBLGMezzi, PubDTOMezzi, PubDACMezzi and PubMezziMapper types and
 * supplies its PubAccentratoreMezziConnector through getConnector(). Most endpoints hold no logic
 * of their own: each reads a query parameter, path parameter or JSON body, passes it to one
 * connector method and returns that method's result as JSON. The connector lives in a static
 * field, so every request shares the one instance created on first use.
 */
package it.normenix.suite.pubblicita.pri.rest.accentratore;

import it.normenix.suite.advancedctl.lib.dto.CtlDTOComboboxElement;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pubblicita.pri.connector.accentratore.PubAccentratoreMezziConnector;
import it.normenix.suite.pubblicita.pri.dto.PubDTOContesti;
import it.normenix.suite.pubblicita.pri.dto.PubDTOContestiCalcoloSupPar;
import it.normenix.suite.pubblicita.pri.dto.PubDTOParPosizioniContabili;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOMezzi;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOMezziContesti;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOMezziDicAut;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOMezziImpostazioni;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOMezziMezzo;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOMezziNuovoWizard;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOMezzoTemplate;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOParClona;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOZonaContesti;
import it.normenix.suite.pubblicita.pri.mapper.accentratore_mezzi.PubMezziMapper;
import it.normenix.suite.pubblicita.pri.mapper.accentratore_mezzi.PubMezziMezzoMapper;
import it.normenix.suite.pubblicita.pri.rest.PubUtilsRest;
import it.saga.pubblici.pubblicita.PubBLGMezzi;
import it.saga.pubblici.pubblicita.PubDACMezzi;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("accentratore_mezzi")
public class PubAccentratoreMezziRest extends CdtCrudRest<PubBLGMezzi, PubDTOMezzi, PubDACMezzi, PubMezziMapper, PubAccentratoreMezziConnector>{
	/**
	 * Sub-paths relative to accentratore_mezzi; for example PATH_MEZZO makes GET
	 * accentratore_mezzi/getMezzo?pkIdMezzo=5 reach getMezzo, so changing a value here changes the
	 * URL clients must call.
	 */
	private static final String PATH_MEZZO_TEMPLATE = "mezzotemplate";
	private static final String PATH_MEZZO = "getMezzo";
	private static final String PATH_MEZZO_SAVE = "saveMezzo";
	private static final String PATH_MEZZO_DELETE = "deleteMezzo";
	private static final String PATH_CLONA = "clonaMezzo";
	private static final String PATH_MEZZO_CONTESTI = "getMezziContesti";
	private static final String PATH_MEZZO_CONTESTO = "getContestoById";
	private static final String PATH_SAVE_MEZZI_CONTESTI_CONTROLLI = "saveMezziContestiControlli";
	private static final String PATH_SAVE_MEZZI_CONTESTI = "saveMezziContesti";
	private static final String PATH_MEZZI_IMPOSTAZIONI = "getImpostazioni";
	private static final String PATH_MEZZI_DICAUT = "getDicAut";
	private static final String PATH_MEZZO_WARNING = "getMezzoWarning";
	private static final String PATH_MEZZO_NUOVO_SAVE = "saveMezzoNuovo";
	private static final String PATH_ACCESSO_RESIDENZA = "getAccessoDaResidenza";
	private static final String PATH_ZONA_CONTESTO = "getZonaContesto";
	private static final String PATH_MEZZI_POSIZIONI_CONTABILI = "caricaComboPosizioniContabili";


    /**
     * Static, so it is shared by every instance of this resource and by all requests; it stays
     * null until getConnector() first runs.
     */
    private static PubAccentratoreMezziConnector connector;

    /**
     * Builds the connector on the first call with the four class tokens that match this class's
     * generic parameters, then returns that same object on every later call; a WebException raised
     * while building it reaches the calling endpoint.
     */
    @Override
    public PubAccentratoreMezziConnector getConnector() throws WebException {
        if(connector == null) {
            connector = new PubAccentratoreMezziConnector(PubBLGMezzi.class, PubDTOMezzi.class, PubDACMezzi.class, PubMezziMapper.class);
        }
        return connector;
    }
    
    @GET
    @Path(PATH_MEZZO_TEMPLATE)
    @Produces({MediaType.APPLICATION_JSON})
    public PubDTOMezzoTemplate getMezzoTemplate(@QueryParam("pkIdMezzo")Long pkIdMezzo) throws WebException {
    	return getConnector().getMezzoTemplate(pkIdMezzo);
    }
    
    @GET
    @Path(PATH_MEZZO)
    @Produces({MediaType.APPLICATION_JSON})
    public PubDTOMezziMezzo getMezzo(@QueryParam("pkIdMezzo")Long pkidMezzo) throws WebException {
    	// Hands the generic getMezzi a new empty PubDTOMezziMezzo and PubMezziMezzoMapper.class,
    	// choosing this per-mezzo view instead of the class-level PubDTOMezzi and PubMezziMapper
    	// pair.
    	return getConnector().getMezzi(pkidMezzo, new PubDTOMezziMezzo(), PubMezziMezzoMapper.class);
    }
    
    @POST
    @Path(PATH_MEZZO_SAVE)
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes(MediaType.APPLICATION_JSON)
    public PubDTOMezziMezzo saveMezzo(PubDTOMezziMezzo dto) throws WebException {
    	return getConnector().saveMezziMezzo(dto);
    }

    @POST
    @Path(PATH_MEZZO_DELETE)
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes(MediaType.APPLICATION_JSON)
    public PubDTOMezzi deleteMezzo(Long pkidMezzo) throws WebException {
    	return getConnector().deleteMezzo(pkidMezzo);
    }
    
    @POST
    @Path("{pkidMezzo}/" + PATH_CLONA)
    @Consumes({ MediaType.APPLICATION_JSON })
    @Produces(MediaType.APPLICATION_JSON)
    public PubDTOMezziMezzo clonaMezzo(@PathParam("pkidMezzo") Long pkidMezzo,
	    PubDTOParClona par) throws WebException {
	return getConnector().clonaMezzo(pkidMezzo, par);
    }
    
    @GET
    @Path(PATH_MEZZO_CONTESTI)
    @Produces({MediaType.APPLICATION_JSON})
    public PubDTOMezziContesti getMezziContesti(@QueryParam("pkIdMezzo")Long pkidMezzo) throws WebException {
    	return getConnector().getMezziContesti(pkidMezzo);
    }
    
    @POST
    @Path(PATH_SAVE_MEZZI_CONTESTI_CONTROLLI)
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes(MediaType.APPLICATION_JSON)
    public PubDTOMezziContesti saveMezziContestiControlli(PubDTOMezziContesti dto) throws WebException {
    	return getConnector().saveMezziContestiControlli(dto);
    }
    
    @POST
    @Path(PATH_SAVE_MEZZI_CONTESTI)
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes(MediaType.APPLICATION_JSON)
    public PubDTOMezziContesti saveMezziContesti(PubDTOMezziContesti dto) throws WebException {
    	return getConnector().saveMezziContesti(dto);
    }
    
    @GET
	@Path("getDateInizioAccertamento")
	@Produces({ MediaType.APPLICATION_JSON })
	public List<CtlDTOComboboxElement> getDateInizioAccertamento() throws WebException {
		return getConnector().getDateInizioAccertamento();
	}

	@GET
	@Path("getDateFineAccertamento")
	@Produces({ MediaType.APPLICATION_JSON })
	public List<CtlDTOComboboxElement> getDateFineAccertamento() throws WebException {
		return getConnector().getDateFineAccertamento();
	}

	@GET
	@Path("getPosizioniApo")
	@Produces({ MediaType.APPLICATION_JSON })
	public List<CtlDTOComboboxElement> getPosizioniApo() throws WebException {
		return getConnector().getPosizioniApo();
	}
    
    @GET
    @Path(PATH_MEZZI_IMPOSTAZIONI)
    @Produces({MediaType.APPLICATION_JSON})
    public PubDTOMezziImpostazioni getImpostazioni() throws WebException {
    	return getConnector().getImpostazioni();
    }
    
    @POST
    @Path("calcolaSuperfici")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes(MediaType.APPLICATION_JSON)
    public PubDTOContesti calcolaSuperfici(PubDTOContestiCalcoloSupPar par) throws WebException {
    	return getConnector().calcolaSuperfici(par);
    }

    @POST
    @Path(PATH_MEZZO_NUOVO_SAVE)
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public PubDTOMezzi saveMezzoNuovo(PubDTOMezziNuovoWizard mezzoNuovo) throws WebException {
    	return getConnector().saveMezzoNuovo(mezzoNuovo);
    }

    @GET
    @Path(PATH_MEZZO_CONTESTO)
    @Produces({MediaType.APPLICATION_JSON})
    public PubDTOContesti getContestoById(@QueryParam("pkIdMezzo")Long pkIdMezzo) throws WebException {
    	return getConnector().getContestoById(pkIdMezzo);
    }

    @GET
    @Path(PATH_MEZZI_DICAUT)
    @Produces({MediaType.APPLICATION_JSON})
    public PubDTOMezziDicAut getDicAut(@QueryParam("pkIdMezzo")Long pkIdMezzo) throws WebException {
    	return getConnector().getDicAut(pkIdMezzo);
    }
    
    @GET
    @Path(PATH_MEZZO_WARNING)
    @Produces({MediaType.APPLICATION_JSON})
    public CdtDTOOptional<String> getMezzoWarning(@QueryParam("pkIdMezzo")Long pkIdMezzo) throws WebException {
    	return getConnector().getMezzoWarning(pkIdMezzo);
    }

    @GET
    @Path(PATH_ACCESSO_RESIDENZA)
    @Produces({MediaType.APPLICATION_JSON})
    public CdtDTOPkLite getAccessoDaResidenza(@QueryParam("pkIdAnagrafica")Long pkIdAnagrafica) throws WebException {
    	return getConnector().getAccessoDaResidenza(pkIdAnagrafica);
    }

    @POST
    @Path(PATH_ZONA_CONTESTO)
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes(MediaType.APPLICATION_JSON)
    public PubDTOZonaContesti getZonaContesto(PubDTOZonaContesti parZonaContesto) throws WebException {
    	return getConnector().getZonaContesto(parZonaContesto);
    }

	@POST
	@Path("badgemezzimezzo")
	@Produces({ MediaType.APPLICATION_JSON })
	@Consumes({ MediaType.APPLICATION_JSON })
	public CdtDTOOptional<Integer> badgemezzimezzo(String jsonString)
			throws WebException {
		return CdtDTOOptional.of(0);
	}

	@POST
	@Path("badgemezziautoriz")
	@Produces({ MediaType.APPLICATION_JSON })
	@Consumes({ MediaType.APPLICATION_JSON })
	public CdtDTOOptional<Integer> badgemezziautoriz(String jsonString)
			throws WebException {
		return CdtDTOOptional.of(0);
	}
	
	@POST
	@Path("badgemezzicontesti")
	@Produces({ MediaType.APPLICATION_JSON })
	@Consumes({ MediaType.APPLICATION_JSON })
	public CdtDTOOptional<Integer> badgemezzicontesti(String jsonString)
			throws WebException {
		return getConnector().badgemezzicontesti(PubUtilsRest.getPkidMezzo(jsonString));
	}
	
	@POST
	@Path("badgemezziimmobili")
	@Produces({ MediaType.APPLICATION_JSON })
	@Consumes({ MediaType.APPLICATION_JSON })
	public CdtDTOOptional<Integer> badgemezziimmobili(String jsonString)
			throws WebException {
		return getConnector().badgemezziimmobili(PubUtilsRest.getPkidMezzo(jsonString));
	}
	
	@POST
	@Path("badgemezzipratiche")
	@Produces({ MediaType.APPLICATION_JSON })
	@Consumes({ MediaType.APPLICATION_JSON })
	public CdtDTOOptional<Integer> badgemezzipratiche(String jsonString)
			throws WebException {
		return CdtDTOOptional.of(0);
	}
	
	@POST
	@Path(PATH_MEZZI_POSIZIONI_CONTABILI)
	@Consumes({ MediaType.APPLICATION_JSON })
	@Produces({ MediaType.APPLICATION_JSON })
	public List<CdtDTOPkLite> caricaComboPosizioniContabili(PubDTOParPosizioniContabili par) throws WebException {
		return getConnector().caricaComboPosizioniContabili(par);
	}

}
