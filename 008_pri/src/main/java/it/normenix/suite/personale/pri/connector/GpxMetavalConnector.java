/*
 * Gives the web layer read and write access to metaval records. Reads go through the table-base
 * business bean with HQL queries, and the mapper turns the entities into DTOs. Writes and searches
 * go through the metacurr business bean. Reads eagerly fetch tpmeta together with the optional
 * cdc, grpperscontab and sede relations, so the mapped DTOs can use them after the query has
 * finished. Every SagaException and RemoteException is turned into a WebException by
 * MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOMetaval;
import it.normenix.suite.core.personale.lib.mapper.GpxMetavalMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.GpxUtils;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.impl.GpxBLGCurriculum;
import it.saga.pubblici.personale.impl.GpxBLGMetaCurr;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class GpxMetavalConnector extends CdtCrudConnector<GpxBLGMetaCurr, GpxDTOMetaval, GpxDACMetaval, GpxMetavalMapper> {

	public GpxMetavalConnector(Class<GpxBLGMetaCurr>ejbClass, Class<GpxDTOMetaval>dtoClass,Class<GpxDACMetaval>dacClass, Class<GpxMetavalMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	public List<GpxDTOMetaval> leggiMetavalByTpMetaId(AutCFGUserSession session, Long idTpMeta) throws WebException {
		// The inner join fetch on tpmeta drops rows that have no tpmeta. The left joins keep rows
		// whose cdc, grpperscontab or sede is null.
		String query = "SELECT a FROM GpxDACMetaval a join fetch a.tpmeta left join fetch a.cdc left join fetch a.grpperscontab left join fetch a.sede WHERE a.tpmeta.pkid = ?";
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDTOMetaval> gpxDTOMetavalList = getMapper().toDTO(blgTabBase.readCollection(session,query,idTpMeta).getList());
			// After mapping, each DTO stores its own toString, toString2 and toString3 results as
			// display text. The loop does nothing when the query returns no rows.
			for(int i=0; i<gpxDTOMetavalList.size(); i++) {
				gpxDTOMetavalList.get(i).setAsString(gpxDTOMetavalList.get(i).toString());
				gpxDTOMetavalList.get(i).setAsString2(gpxDTOMetavalList.get(i).toString2());
				gpxDTOMetavalList.get(i).setAsString3(gpxDTOMetavalList.get(i).toString3());
			}
			return gpxDTOMetavalList;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	@Override
	protected void fillRequestedDetails(GpxDACMetaval gpxDACMetaval) {
		// Calling super first keeps whatever the base connector already requests, and the four
		// relations read by the queries above are added to it.
		super.fillRequestedDetails(gpxDACMetaval);
		gpxDACMetaval.selTpmeta();
		gpxDACMetaval.selCdc();
		gpxDACMetaval.selGrpperscontab();
		gpxDACMetaval.selSede();
	}
	
	/**
	 * Processes the DTOs in array order, and each one is saved or deleted by its own bean call. An
	 * exception on element i stops the loop after elements 0..i-1 have already been passed to the
	 * bean. The method returns true whenever no exception is raised.
	 */
	public Boolean metavalSaveArray(AutCFGUserSession session, GpxDTOMetaval[] gpxDTOMetavalArray) throws WebException {
		for(int j=0; j<gpxDTOMetavalArray.length; j++) {
			gpxDTOMetavalArray[j].setFull(false);
		}
		// toDAC keeps the array order, so DAC i belongs to DTO i. The loop below relies on this
		// when it reads the DTO and writes to the DAC at the same index.
		GpxDACMetaval[] gpxDACMetavalArray = getMapper().toDAC(gpxDTOMetavalArray);
		GpxBLGMetaCurr blgMetaCurr;
		GpxBLGTabBase blgTabBase;
		try {
			blgMetaCurr = (GpxBLGMetaCurr) CdtBeanBuilder.getBlg(GpxBLGMetaCurr.class);
			blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		for(int i=0; i<gpxDACMetavalArray.length; i++) {
			try {
				// The DTO carries only a lite tpmeta reference, so the full GpxDACTpmeta is
				// reloaded by pkid and attached to the DAC before saving. If no row matches,
				// get(0) throws IndexOutOfBoundsException, which these catch clauses do not
				// handle. A CRUD code of 3 sends the DAC to delete, and any other value sends it
				// to save.
				if(gpxDTOMetavalArray[i].getGpxDTOTpmetaLite()!=null && gpxDTOMetavalArray[i].getGpxDTOTpmetaLite().getPkid()!=null) {
					String query = "SELECT a FROM GpxDACTpmeta a " + " WHERE a.pkid = ?";
					List<GpxDACTpmeta> gpxDACTpmetaList = blgTabBase.readCollection(session,query,gpxDTOMetavalArray[i].getGpxDTOTpmetaLite().getPkid()).getList();
					gpxDACMetavalArray[i].setTpmeta(gpxDACTpmetaList.get(0));
				}
				// 3 = cancellazione
				if(gpxDTOMetavalArray[i].getCRUD() == 3)
					blgMetaCurr.delete(session, gpxDACMetavalArray[i], true);
				else
					blgMetaCurr.save(session, gpxDACMetavalArray[i], true);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return true;
	}
	
	public CdtDTOPkLite getMetavalLite(AutCFGUserSession session, Long metavalPkid) throws WebException {
		// Uses the same fetch plan as the tpmeta query but filters on the metaval's own pkid. Only
		// the first entity of the result is handed to CdtMapper, which reduces it to a pk-lite
		// DTO.
		String query = "SELECT a FROM GpxDACMetaval a  join fetch a.tpmeta left join fetch a.cdc left join fetch a.grpperscontab left join fetch a.sede WHERE a.pkid = ?";
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxDACMetaval gpxDACMetaval = (GpxDACMetaval) blgTabBase.readCollection(session,query,metavalPkid).getFirstDAC();
			return CdtMapper.toCdtDTOPkLite(gpxDACMetaval);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * The params map is raw. Ids must arrive as Integer and are widened to Long, and dtaInizio
	 * must be epoch milliseconds as a Long; a value of any other type fails its cast with
	 * ClassCastException. For example, {"idEnte": 5} gives codTpmeta "LIVELLO", idEnte 5L and null
	 * for everything else, so the economic-category lookup is skipped.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<Long> elencoMetavalXSearch(AutCFGUserSession session, HashMap params) throws WebException {
		List listaRicerca; // oggetti DAC
		String defaultCodTpMeta = "LIVELLO";
		String codTpmeta 		= (((String)params.get("codTpmeta")) != null ? (String)params.get("codTpmeta") : defaultCodTpMeta);
		Integer idEnteInt		= ((Integer)params.get("idEnte")!=null ? (Integer)params.get("idEnte") : null);  
		Long idEnte 			= (idEnteInt==null ? null : Long.valueOf(idEnteInt));	
		Boolean flgFoglia		= ((Boolean)params.get("flgFoglia")!=null ? (Boolean)params.get("flgFoglia") : null);
		Integer idCategprevSelezionatoNum = ((Integer)params.get("idCategprevSelezionato")!=null ? (Integer)params.get("idCategprevSelezionato") : null);
		Long idCategprevSelezionato  = (idCategprevSelezionatoNum==null ? null : Long.valueOf(idCategprevSelezionatoNum));
		Integer idPersonaSelezionataNum = ((Integer)params.get("idPersonaSelezionata")!=null ? (Integer)params.get("idPersonaSelezionata") : null);
		Long idPersonaSelezionata  	= (idPersonaSelezionataNum==null ? null : Long.valueOf(idPersonaSelezionataNum));
		Long dtaInizioMillis				= ((Long)params.get("dtaInizio")!=null ? (Long)params.get("dtaInizio") : null);
		Date dtaInizio = (dtaInizioMillis!=null ? (new Date(dtaInizioMillis)) : null);
		Long idCategEcon = null;
		List listaCategEcon;
		try {
			GpxBLGCurriculum blgCurr = (GpxBLGCurriculum)CdtBeanBuilder.getBlg(GpxBLGCurriculum.class);
			// The economic category is looked up only for the LIVELLO type when a person is
			// selected. It is taken at dtaInizio, or at the session date from CmnDateUtil when
			// dtaInizio is absent. Only the first non-null element is used; otherwise idCategEcon
			// stays null.
			if (idPersonaSelezionata!=null && codTpmeta.equals("LIVELLO")) {
				listaCategEcon = blgCurr.selCategEcon(session,idPersonaSelezionata,dtaInizio==null ? CmnDateUtil.getSicraWebDate(session) : dtaInizio);
				if (listaCategEcon!=null && listaCategEcon.size()>0 && listaCategEcon.get(0)!=null) {
					idCategEcon = (Long)listaCategEcon.get(0);
				}
			}
			listaRicerca = GpxUtils.getBLGMetaCurr().elencoMetavalXSearch(session, codTpmeta, idEnte, flgFoglia, idCategEcon, idCategprevSelezionato);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		List<Long> listaIdDACMetaval = new ArrayList<Long>();
		// Every result is cast to CdtDACLogBaseClass, and only its pkid is returned, in the order
		// the bean gave.
		for(int i=0; i<listaRicerca.size(); i++) {
			listaIdDACMetaval.add(((CdtDACLogBaseClass)listaRicerca.get(i)).getPkid());
		}
		return 	listaIdDACMetaval;
	}
	
}
