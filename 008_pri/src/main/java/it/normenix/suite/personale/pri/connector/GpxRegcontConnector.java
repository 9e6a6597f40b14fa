/*
 * Builds and saves the records of a contributo that feed the CED grid and form. getRegCalcCedoGrid
 * loads the contributo together with its istituto. It reads the regcont rows with soggetto "E" and
 * "D", the qualxcontr rows and the voxassog rows, maps them to DTOs and flattens the regcont rows
 * into form rows labelled ENTE or DIPENDENTE. getRegcontCEDForm loads one regcont and the distinct
 * sccontr years, newest first. saveRegcont maps the form, writes desSearch, saves, stamps the new
 * pkid on every sccontr, saves the sccontr grids and reloads the form through getRegcontCEDForm.
 * Helper connectors are built fresh on each call, and backend exceptions are turned into
 * WebException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOContrib;
import it.normenix.suite.personale.pri.dto.GpxDTOQualxcontr;
import it.normenix.suite.personale.pri.dto.GpxDTORegcont;
import it.normenix.suite.personale.pri.dto.GpxDTOSccontr;
import it.normenix.suite.personale.pri.dto.GpxDTOTpregcontr;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORegCalcCedoGrid;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORegcontCEDForm;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOScontrParamsForSave;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxassog;
import it.normenix.suite.personale.pri.mapper.GpxContribMapper;
import it.normenix.suite.personale.pri.mapper.GpxQualxcontrMapper;
import it.normenix.suite.personale.pri.mapper.GpxRegcontCEDFormMapper;
import it.normenix.suite.personale.pri.mapper.GpxRegcontMapper;
import it.normenix.suite.personale.pri.mapper.GpxSccontrMapper;
import it.normenix.suite.personale.pri.mapper.GpxTpregcontrMapper;
import it.normenix.suite.personale.pri.mapper.GpxVoxassogMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACIstituti;
import it.saga.pubblici.personale.dac.GpxDACQualxcontr;
import it.saga.pubblici.personale.dac.GpxDACRegcont;
import it.saga.pubblici.personale.dac.GpxDACSccontr;
import it.saga.pubblici.personale.dac.GpxDACTpregcontr;
import it.saga.pubblici.personale.dac.GpxDACVoxassog;
import it.saga.pubblici.personale.impl.GpxBLGMetaCurr;
import it.saga.pubblici.personale.impl.GpxBLGRegCalcCedo;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.impl.GpxBLGTpregcontr;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Binds the generic CRUD connector to the regcont DTO, DAC and mapper, so getMapper() here maps
 * GpxDTORegcont to and from GpxDACRegcont.
 */
public class GpxRegcontConnector extends CdtCrudConnector<GpxBLGRegCalcCedo, GpxDTORegcont, GpxDACRegcont, GpxRegcontMapper> {
	public GpxRegcontConnector(Class<GpxBLGRegCalcCedo> ejbClass, Class<GpxDTORegcont> dtoClass, Class<GpxDACRegcont> dacClass, Class<GpxRegcontMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
    
	/**
	 * Returns a new instance on every call; createRegContCED calls it once per regcont row.
	 */
	private GpxTpregcontrConnector getTpregcontrConnector() throws WebException {
		return new GpxTpregcontrConnector(GpxBLGTpregcontr.class, GpxDTOTpregcontr.class, GpxDACTpregcontr.class, GpxTpregcontrMapper.class);
    }
	
	private GpxContribConnector getContribConnector() throws WebException {
		return new GpxContribConnector(GpxBLGRegCalcCedo.class, GpxDTOContrib.class, GpxDACContrib.class, GpxContribMapper.class);
    }
	
	/**
	 * Builds the same form connector as getRegcontCEDFormConnector; getRegcontCEDForm uses this
	 * one to map the loaded DAC into the form DTO.
	 */
	private GpxRegcontCEDFormConnector getRegcontCEDConnector() throws WebException {
		return new GpxRegcontCEDFormConnector (GpxBLGTabBase.class, GpxDTORegcontCEDForm.class, GpxDACRegcont.class, GpxRegcontCEDFormMapper.class);
	}
	
	private GpxVoxassogConnector getVoxassogConnector() throws WebException {
		return new GpxVoxassogConnector(GpxBLGTabBase.class, GpxDTOVoxassog.class, GpxDACVoxassog.class, GpxVoxassogMapper.class);
	}
	
	private GpxSccontrConnector getSccontrConnector() throws WebException {
		return new GpxSccontrConnector(GpxBLGTabBase.class, GpxDTOSccontr.class, GpxDACSccontr.class, GpxSccontrMapper.class);
	}
	
	private GpxQualxcontrConnector getQualxcontrConnector() throws WebException {
		return new GpxQualxcontrConnector(GpxBLGTabBase.class, GpxDTOQualxcontr.class, GpxDACQualxcontr.class, GpxQualxcontrMapper.class);
	}
	
    
    private GpxRegcontCEDFormConnector getRegcontCEDFormConnector() throws WebException {
		return new GpxRegcontCEDFormConnector(GpxBLGTabBase.class, GpxDTORegcontCEDForm.class, GpxDACRegcont.class, GpxRegcontCEDFormMapper.class);
	}
			

	/**
	 * Ente rows come before dipendente rows in the returned regcontCED list, because the two
	 * createRegContCED calls run in that order.
	 */
	public GpxDTORegCalcCedoGrid getRegCalcCedoGrid(AutCFGUserSession session, Long pkidContributo) throws WebException {
		try {			
			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo) CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			GpxDTORegCalcCedoGrid result = new GpxDTORegCalcCedoGrid();
			GpxContribConnector connector = getContribConnector();
			// The contributo is fetched together with its istituto, so getIstituto() on the next
			// line is filled in and its pkid can filter the qualxcontr read.
			GpxDACContrib contrib = connector.getDACContribFetchIstituto(session, blgRegCalcCedo, pkidContributo);
			Long pkidIstituto = contrib.getIstituto().getPkid();
			// These labels become the soggetto of each form row and tell the two regcont groups
			// apart once they share one list.
			String soggettoEnte = "ENTE";
			String soggettoDipendente = "DIPENDENTE";
			List<GpxDTORegcontCEDForm> regcontCED = new ArrayList<GpxDTORegcontCEDForm>();
		    
			//LEGGO I REGCONT IN DAC
			GpxDACRegcont[] arrayRegcontEnte = getRegcontDACEnte(session, blgRegCalcCedo, contrib);
			GpxDACRegcont[] arrayRegcontDipendente = getRegcontDACDipendente(session, blgRegCalcCedo, contrib);
			// Qualxcontr rows are filtered both by the contributo pkid and by the istituto pkid
			// taken from the fetched contributo.
			GpxDACQualxcontr[] arrayQualxcontr = getQualxcontrConnector().getQualxcontrDACForBlg(session, blgRegCalcCedo, pkidContributo, pkidIstituto);
			GpxDACVoxassog[] arrayVoxassog = getVoxassogConnector().getVoxassoggForBlg(session, blgRegCalcCedo, contrib);
			    
			//CONVERTO I REGCONT DAC IN DTO    
			List<GpxDTORegcont> regcontEnteDTOList = getRegcontDTOEnte(arrayRegcontEnte);
			List<GpxDTORegcont> regcontDipendenteDTOList = getRegcontDTODipendente(arrayRegcontDipendente);
			List<GpxDTOQualxcontr> qualxcontDTOList = getQualxcontrConnector().getQualxcontDTOList(arrayQualxcontr);
			List<GpxDTOVoxassog> voxassogDTOList = getVoxassogConnector().getVoxassogDTOList(arrayVoxassog);
	    
		    //CREO QUINDI GLI RegcontCED
		    createRegContCED(regcontEnteDTOList, regcontCED, soggettoEnte);
		    createRegContCED(regcontDipendenteDTOList, regcontCED, soggettoDipendente);
		    
		    	    
		    result.setPosizioneAssoggettate(qualxcontDTOList);
		    result.setRegcontCED(regcontCED);
		    result.setVociAssoggettate(voxassogDTOList);
		    
		    return result;
	    } catch (SagaException e1) {
	    	// A SagaException is passed to the handler and rethrown instead of returning a
	    	// partial grid.
	    	throw MsgExceptionHandler.handle(e1);
		}
	}


	/**
	 * Parameters are added in list order, so the list must match the positional "?" placeholders
	 * in the where text, one value per placeholder.
	 */
	private CdtDACQuery prepareQuery(List<Object> paramsList, String select, String from, String where) {
		CdtParamsList p = new CdtParamsList();
		addParams(paramsList, p);	
		return new CdtDACQuery().select(select)
				.from(from)
				.where(where)
				.withParams(p.toArray());
	}


	private void addParams(List<Object> paramsList, CdtParamsList p) {
		for (Object params : paramsList) {
			p.add(params);				
		}
	}


	/**
	 * A null array gives an empty list rather than null, so createRegContCED can iterate the
	 * result without a check.
	 */
	private List<GpxDTORegcont> getRegcontDTODipendente(GpxDACRegcont[] arrayRegcontDipendente) throws WebException {
		List<GpxDTORegcont> regcontDipendenteDTOList = new ArrayList<GpxDTORegcont>();
		if (arrayRegcontDipendente != null) {
			List<GpxDACRegcont> regcontDipendenteList = Arrays.asList(arrayRegcontDipendente);
			regcontDipendenteDTOList = getMapper().toDTO(regcontDipendenteList);
		}
		return regcontDipendenteDTOList;
	}


	/**
	 * A null array gives an empty list, just as for the dipendente rows.
	 */
	private List<GpxDTORegcont> getRegcontDTOEnte(GpxDACRegcont[] arrayRegcontEnte) throws WebException {
		List<GpxDTORegcont> regcontEnteDTOList = new ArrayList<GpxDTORegcont>();		    
		if (arrayRegcontEnte != null) {
			List<GpxDACRegcont> regcontEnteList = Arrays.asList(arrayRegcontEnte);
			regcontEnteDTOList = getMapper().toDTO(regcontEnteList);
		}
		return regcontEnteDTOList;
	}


	/**
	 * Passes soggetto code "D" to the BLG read; the grid labels these rows DIPENDENTE.
	 * RemoteException and SagaException both come back as a WebException.
	 */
	public GpxDACRegcont[] getRegcontDACDipendente(AutCFGUserSession session, GpxBLGRegCalcCedo blgRegCalcCedo, GpxDACContrib contrib) throws WebException {
		try {
			return blgRegCalcCedo.leggiRegcontDiContrib(session, contrib, "D");
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


	/**
	 * Passes soggetto code "E" to the BLG read; the grid labels these rows ENTE.
	 */
	public GpxDACRegcont[] getRegcontDACEnte(AutCFGUserSession session, GpxBLGRegCalcCedo blgRegCalcCedo, GpxDACContrib contrib) throws WebException {
		try {
			return blgRegCalcCedo.leggiRegcontDiContrib(session, contrib, "E");
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


	/**
	 * Runs for both the ente and the dipendente lists despite the parameter name. Each tpregcontr
	 * DTO is mapped to a DAC so it can be reduced to a pk-lite reference, and the form rows are
	 * appended in input order.
	 */
	private void createRegContCED(List<GpxDTORegcont> regcontDipendenteDTOList, List<GpxDTORegcontCEDForm> regcontCED, String tipologia) throws WebException {
		for (GpxDTORegcont GpxDTORegcont : regcontDipendenteDTOList) {
	    	GpxDTORegcontCEDForm gpxDTORegcontCustom = new GpxDTORegcontCEDForm();
	    	GpxTpregcontrConnector connector = getTpregcontrConnector();
	    	GpxDACTpregcontr dac = connector.getMapper().toDAC(GpxDTORegcont.getTpregcontr());
	    	valorizzaRegContCustom(tipologia, GpxDTORegcont, gpxDTORegcontCustom, dac);
			regcontCED.add(gpxDTORegcontCustom);
		}
	}


	/**
	 * Besides the visible fields, pkid, countUpd and the insert and update audit fields are
	 * copied. The form row therefore keeps the identity and version of the stored regcont for
	 * later save or delete.
	 */
	private void valorizzaRegContCustom(String tipologiaSoggetto, GpxDTORegcont GpxDTORegcont, GpxDTORegcontCEDForm gpxDTORegcontCustom, GpxDACTpregcontr dac) throws WebException {
		gpxDTORegcontCustom.setSettore(GpxDTORegcont.getSettore());
		gpxDTORegcontCustom.setTpregcontr(CdtMapper.toCdtDTOPkLite(dac));
		gpxDTORegcontCustom.setSoggetto(tipologiaSoggetto);
		gpxDTORegcontCustom.setDtainizio(GpxDTORegcont.getDtainizio());
			    	
		gpxDTORegcontCustom.setPkid(GpxDTORegcont.getPkid());
		gpxDTORegcontCustom.setCountUpd(GpxDTORegcont.getCountUpd());
		gpxDTORegcontCustom.setIdUtenteIns(GpxDTORegcont.getIdUtenteIns());
		gpxDTORegcontCustom.setIdUtenteUpd(GpxDTORegcont.getIdUtenteUpd());
		gpxDTORegcontCustom.setDataIns(GpxDTORegcont.getDataIns());
		gpxDTORegcontCustom.setDataUpd(GpxDTORegcont.getDataUpd());
	}


	/**
	 * Only the first DAC of the returned collection is kept; the cast assumes the query selects
	 * GpxDACRegcont entities.
	 */
	private GpxDACRegcont executeQueryDACRegcont(AutCFGUserSession session, GpxBLGMetaCurr blgMetaCurr, CdtDACQuery cdtDACQuery) throws WebException {
		try {
			return (GpxDACRegcont) blgMetaCurr.readCollection(session, cdtDACQuery).getFirstDAC();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	

	public GpxDTORegcontCEDForm getRegcontCEDForm(AutCFGUserSession session, GpxBLGMetaCurr blgMetaCurr,Long pkidRegcontCED, Long pkidContrib) throws WebException {
		String select = "d";
		// Left join fetch loads settore and tpregcontr in the same query for the form mapper,
		// while still returning the regcont row when either association is missing.
		String from = "GpxDACRegcont d left join fetch d.settore left join fetch d.tpregcontr ";
		String where = "d.pkid = ?";
		List<Object> regcontParams = getRegcontParams(pkidRegcontCED);
		CdtDACQuery cdtDACQuery = prepareQuery(regcontParams, select, from, where);
		GpxDACRegcont dac = executeQueryDACRegcont(session, blgMetaCurr, cdtDACQuery);
	    
		
	    
	    // Years are gathered from every sccontr of this regcont to fill the year combo.
	    List<GpxDACSccontr> tmpInfo1 = getSccontrConnector().getDACScontrList(session, blgMetaCurr, pkidRegcontCED, null);
	    ArrayList<Integer> anniCombo = new ArrayList<Integer>();
	    for (GpxDACSccontr gpxDACSccontr : tmpInfo1) {
			anniCombo.add(gpxDACSccontr.getQtaAnno());
		}
	    // Sort, then reverse, then dedupe through a LinkedHashSet, which keeps first occurrences
	    // in order. For example [2021, 2023, 2021, 2022] becomes [2021, 2021, 2022, 2023], then
	    // [2023, 2022, 2021, 2021], then [2023, 2022, 2021].
	    Collections.sort(anniCombo);
	    Collections.reverse(anniCombo);
	    anniCombo = new ArrayList<Integer> (new LinkedHashSet(anniCombo));
	    
	    
		GpxDTORegcontCEDForm result = getRegcontCEDConnector().getMapper().toDTO(dac);
		result.setAnnoSccontrList(anniCombo);
		result.setContribPkid(pkidContrib);
		// The first entry is the newest year, so with [2023, 2022, 2021] the form opens on 2023;
		// with no sccontr rows annoSccontr is left unset.
		if (anniCombo != null && !anniCombo.isEmpty()) {
			result.setAnnoSccontr(anniCombo.get(0));
		}
		return result;
	}


	private List<Object> getRegcontParams(Long pkidRegcontCED) {
		List<Object> tpregcontrParams = new ArrayList<Object>();
		tpregcontrParams.add(pkidRegcontCED);
		return tpregcontrParams;
	}
	
	/**
	 * A null form returns null without reaching the backend.
	 */
	public GpxDTORegcontCEDForm saveRegcont(AutCFGUserSession session, GpxDTORegcontCEDForm gpxDTORegcont) throws WebException {
		if (gpxDTORegcont != null) {
			try {
				GpxBLGMetaCurr blgMetaCurr = (GpxBLGMetaCurr) CdtBeanBuilder.getBlg(GpxBLGMetaCurr.class);
				GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo) CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
				GpxDACRegcont dacRegcont = getRegcontCEDFormConnector().getMapper().toDAC(gpxDTORegcont);
				
				//prelevo i parametri
				GpxDACContrib dacContrib = getContribConnector().getDACContribFetchIstituto(session, blgRegCalcCedo, gpxDTORegcont.getContribPkid());
			    GpxDACIstituti dac = dacContrib.getIstituto();	
				
			    //aggiungo il desSearch personalizzato
			    setDesSearch(dacRegcont, dacContrib, dac);
			    
			    //salvo il contratto
				dacRegcont = blgRegCalcCedo.saveRegContSlim(session, dacRegcont);
				
				// A null save result ends here, and no sccontr rows are written.
				if (dacRegcont == null) {
					return null;
				}
				
				//forzo i pkidRegcontCED sul regcont appena salvato
				for (GpxDTOScontrParamsForSave gpxDTOScontrParamsForSave : gpxDTORegcont.getGpxDTOScontrParamsForSave()) {
					gpxDTOScontrParamsForSave.setPkidRegcontCED(dacRegcont.getPkid());
					List<GpxDTOSccontr> sccontrList = gpxDTOScontrParamsForSave.getScontrList();
					for (GpxDTOSccontr sccontr : sccontrList) {
						CdtDTOPkLite regContLite = sccontr.getRegcont();
						regContLite.setPkid(dacRegcont.getPkid());
					}
			    }
				
				//SALVO GLI SCCONTR.
				saveSccontrList(session, blgMetaCurr, gpxDTORegcont);

				// Reloads from storage, so the caller gets the saved values and a year list that
				// now includes the sccontr just written.
				return getRegcontCEDForm(session, blgMetaCurr, dacRegcont.getPkid(), gpxDTORegcont.getContribPkid());
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return null;
	}


	/**
	 * Joins codIstituto, codContrib, codTpregcontr, the literal "Ente" and dtainizio formatted
	 * dd/MM/yyyy, with " - " between each part; the "Ente" text is fixed whatever the soggetto.
	 */
	private void setDesSearch(GpxDACRegcont regcont, GpxDACContrib dacContrib, GpxDACIstituti dac) {
		//set desSearch
		regcont.setDesSearch(dac.getCodIstituto() + " - " +
								dacContrib.getCodContrib() + " - " +
								regcont.getTpregcontr().getCodTpregcontr() + " - " +
								"Ente" + " - " +
								CmnDateUtil.dateToString(regcont.getDtainizio(), "dd/MM/yyyy"));
	}


	/**
	 * The form's flgContribqtaf is copied into each params entry before its grid is saved, and
	 * there is one saveSccontrGrid call per entry in list order.
	 */
	private void saveSccontrList(AutCFGUserSession session, GpxBLGMetaCurr blgMetaCurr, GpxDTORegcontCEDForm gpxDTORegcontCEDForm) throws WebException {
		for (GpxDTOScontrParamsForSave gpxDTOScontrParamsForSave : gpxDTORegcontCEDForm.getGpxDTOScontrParamsForSave()) {
			gpxDTOScontrParamsForSave.setFlgContribqtaf(gpxDTORegcontCEDForm.getFlgContribqtaf());
			getSccontrConnector().saveSccontrGrid(session, blgMetaCurr, gpxDTOScontrParamsForSave);
		}
	}


	/**
	 * Returns true once the BLG delete returns; failures come back as a WebException, never as
	 * false.
	 */
	public Boolean deleteRegcont(AutCFGUserSession session, Long idRegcont) throws WebException {
		try {
			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo) CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			blgRegCalcCedo.deleteRegcontSlim(session, idRegcont);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return true;
	}
}
