/*
 * Reads and writes medical-visit records together with their periodicity rows and each period's
 * age-class rows, converting between DTOs and DAC entities through the inherited mapper and a
 * period mapper. Every method fetches the GpxBLGTabBase bean from CdtBeanBuilder and runs query
 * strings through readCollection or calls save and delete. RemoteException and SagaException are
 * turned into WebException by MsgExceptionHandler. Writes go parent before child (visit, then
 * periods, then age classes), and deletes go child before parent. getPeriodiGrid flattens
 * age-class rows into a comma-separated string, and saveVisiteMediche splits that string back into
 * one row per value.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOVisiteMed;
import it.normenix.suite.personale.pri.dto.GpxDTOVmperiod;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPkidParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOServiceResultBean;
import it.normenix.suite.personale.pri.dto.custom.GpxEnumStato;
import it.normenix.suite.personale.pri.mapper.GpxVisiteMedMapper;
import it.normenix.suite.personale.pri.mapper.GpxVmPeriodMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.visitMed.GpxDACVisiteMed;
import it.saga.pubblici.personale.dac.visitMed.GpxDACVmperiod;
import it.saga.pubblici.personale.dac.visitMed.GpxDACVmrevclseta;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxVisiteMedConnector extends CdtCrudConnector<GpxBLGTabBase, GpxDTOVisiteMed, GpxDACVisiteMed, GpxVisiteMedMapper> {

	public GpxVisiteMedConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOVisiteMed> dtoClass,
			Class<GpxDACVisiteMed> dacClass, Class<GpxVisiteMedMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns every visit as a DTO, with type and agent already loaded by the query in
	 * getVisiteMedDACList; a SagaException from the bean lookup or the mapping is converted to
	 * WebException.
	 */
	public List<GpxDTOVisiteMed> getVisiteMedDTOGrid(AutCFGUserSession session
			) throws WebException {
		GpxBLGTabBase blgTabBase = null;
		List<GpxDACVisiteMed> list = null;
		GpxVisiteMedMapper mapper = null;
		
		try {
			blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			list = getVisiteMedDACList(session, blgTabBase);
			mapper = (GpxVisiteMedMapper) getMapper();
			return mapper.toDTO(list);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}
	
	/**
	 * Loads all visits. LEFT JOIN FETCH keeps visits that have no tpmeta or agent and loads the
	 * ones that exist in the same query, so the mapper can read them. validaUI reuses this list
	 * for its duplicate-code check.
	 */
	private List<GpxDACVisiteMed> getVisiteMedDACList(AutCFGUserSession autCFGUserSession, GpxBLGTabBase blgTabBase
			) throws WebException {
		List<GpxDACVisiteMed> list;
		try {
			list= blgTabBase.readCollection(autCFGUserSession,
					"SELECT vm FROM GpxDACVisiteMed vm LEFT JOIN FETCH vm.tpmeta tpmeta "
					+ "LEFT JOIN FETCH vm.anAgenteVisita agente ", new Object[] {}).getList();
			return list;
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}
	
	/**
	 * Builds the period grid for one visit. It maps the stored periods to DTOs and fills a
	 * readable description from the periodicity codes N, S or E; other codes keep whatever
	 * description the mapper set. For each saved period it joins the age-class years into
	 * classiEtaString.
	 */
	public List<GpxDTOVmperiod> getPeriodiGrid(AutCFGUserSession session, Long pkidVisitaMedica
			) throws WebException {
		GpxBLGTabBase blgTabBase = null;
		List<GpxDACVmperiod> list = null;
		List<GpxDACVmrevclseta> listGpxDACVmrevclseta = null;
		List<GpxDTOVmperiod> gpxDTOVmperiodList = null;
		GpxVmPeriodMapper mapper = null;
		
		try {
			blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// This connector is built only to obtain the period mapper.
			GpxVmperiodConnector connector = new GpxVmperiodConnector(GpxBLGTabBase.class, GpxDTOVmperiod.class, GpxDACVmperiod.class, GpxVmPeriodMapper.class);
			list = this.getDACPeriod(session, blgTabBase, pkidVisitaMedica);
			mapper = connector.getMapper();
			gpxDTOVmperiodList = mapper.toDTO(list);
			for (GpxDTOVmperiod gpxDTOVmperiod : gpxDTOVmperiodList) {
				if (gpxDTOVmperiod.getCodPeriodicita().equalsIgnoreCase("N")) {
					gpxDTOVmperiod.setDesPeriodicita("Nessuna Periodicita");
				}
				if (gpxDTOVmperiod.getCodPeriodicita().equalsIgnoreCase("S")) {
					gpxDTOVmperiod.setDesPeriodicita("Periodicita standard definita");
				}
				if (gpxDTOVmperiod.getCodPeriodicita().equalsIgnoreCase("E")) {
					gpxDTOVmperiod.setDesPeriodicita("Per classi di eta, poi standard");
				}
				// Periods without a key get no age-class string. Rows come back sorted by qtaAnni
				// and rows with a null qtaAnni are skipped, so years 40, 10 and 25 build
				// "10,25,40," and the last comma is cut to give "10,25,40". With no rows the
				// string stays empty.
				if (gpxDTOVmperiod.getPkid() != null) {
					listGpxDACVmrevclseta = getVmrevclseta(session, blgTabBase, gpxDTOVmperiod.getPkid());
					String classiEtaString = "";
					for (GpxDACVmrevclseta gpxDACVmrevclseta : listGpxDACVmrevclseta) {
						if(gpxDACVmrevclseta.getQtaAnni()!=null) classiEtaString += gpxDACVmrevclseta.getQtaAnni().toString() + ","; 
					}
					if (classiEtaString.length() > 0)
						classiEtaString = classiEtaString.substring(0,classiEtaString.length() - 1);
					gpxDTOVmperiod.setClassiEtaString(classiEtaString);
				}
			}
			return gpxDTOVmperiodList;
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}
	
	/**
	 * Age-class rows of one period in ascending qtaAnni order. This order makes the grid string
	 * ascending, and the same lookup finds the rows to delete before their period.
	 */
	private List<GpxDACVmrevclseta> getVmrevclseta(AutCFGUserSession session, GpxBLGTabBase blgTabBase, Long pkid
			) throws WebException {
		List<GpxDACVmrevclseta> listGpxDACVmrevclseta = null;
		
		try {
		listGpxDACVmrevclseta = blgTabBase.readCollection(session, 
				" SELECT cls FROM GpxDACVmrevclseta cls WHERE cls.vmperiod.pkid = ?"
				+ " ORDER BY cls.qtaAnni", new Object[] {pkid}).getList();
		return listGpxDACVmrevclseta;
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}

	/**
	 * Stored periods of one visit with metaval fetched. saveVisiteMediche matches deletions
	 * against this list, and deleteVisiteMediche removes each entry.
	 */
	private List<GpxDACVmperiod> getDACPeriod(AutCFGUserSession autCFGUserSession, GpxBLGTabBase blgTabBase,
			Long pkidVisitaMedica) throws WebException {
		List<GpxDACVmperiod> list;
		try {
			list = blgTabBase.readCollection(autCFGUserSession,
					"SELECT vmp FROM GpxDACVmperiod vmp LEFT JOIN FETCH vmp.metaval WHERE vmp.visiteMed.pkid = ?",
					new Object[] { pkidVisitaMedica }).getList();
			return list;
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}
	
	/**
	 * Saves a visit and its periods from the DTO. It then returns the visit reloaded from storage
	 * with its period grid, so keys generated by save appear in the result.
	 */
	public GpxDTOVisiteMed saveVisiteMediche(AutCFGUserSession session, 
			GpxDTOVisiteMed gpxDTOVisiteMed
			) throws WebException {
		GpxBLGTabBase blgTabBase = null;
		GpxDACVisiteMed auxDAC = null;
		List<GpxDACVmperiod> gpxDACVmperiodList = null;
		GpxVmPeriodMapper mapperDtoVo = null;
		GpxVmperiodConnector connectorVmperiod = null;
		List<GpxDACVmperiod> lstElementi = new ArrayList<GpxDACVmperiod>();
		List<GpxDACVmperiod> lstElementiDel = new ArrayList<GpxDACVmperiod>();
		List<GpxDACVmperiod> lstDett = null;
		GpxDACVmrevclseta gpxDACVmrevclseta = null; 
		List<GpxDACVmperiod> gpxDACVmPeriodList = new ArrayList<GpxDACVmperiod>();
		List<GpxDACVmrevclseta> list = new ArrayList<GpxDACVmrevclseta>();
		List<GpxDACVmrevclseta> listGpxDACVmrevclseta = new ArrayList<GpxDACVmrevclseta>();
	
		auxDAC = getMapper().toDAC(gpxDTOVisiteMed);
		connectorVmperiod = new GpxVmperiodConnector(GpxBLGTabBase.class, GpxDTOVmperiod.class, GpxDACVmperiod.class, GpxVmPeriodMapper.class);
		mapperDtoVo = connectorVmperiod.getMapper();
		gpxDACVmperiodList = mapperDtoVo.toDAC(gpxDTOVisiteMed.getPeriods());
		try {
			blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

			// Periods are sorted only when at least one period arrives: CRUD 3 marks a deletion
			// and any other value marks a period to save. For a new visit (no pkid) nothing is
			// stored yet, so deletions find no match and are dropped.
			if(auxDAC != null && gpxDACVmperiodList != null && gpxDACVmperiodList.size() > 0)
			{
				if(auxDAC.getPkid()!=null) {
					lstDett = getDACPeriod(session, blgTabBase, auxDAC.getPkid());
				}else{
					lstDett = new ArrayList<GpxDACVmperiod>();
				}
				
				for(GpxDACVmperiod gpxDACVmperiod : gpxDACVmperiodList)
				{
					if(gpxDACVmperiod.getCRUD()!=3)
					{
						lstElementi.add(gpxDACVmperiod);
					}
					else
					{
						// A deletion is matched by pkid against the stored periods, and the stored
						// entity, not the incoming one, is what gets deleted. An incoming pkid
						// with no stored match deletes nothing.
						for(GpxDACVmperiod period: lstDett)
						{
							if(period.getPkid().equals(gpxDACVmperiod.getPkid()))
							{
								lstElementiDel.add(period);
							}
						}
					}
				}
			}
			
			for(GpxDACVmperiod gpxDACVmPeriod : lstElementi)
			{
				gpxDACVmPeriodList.add(gpxDACVmPeriod);
			}
			
			// The visit is saved with its periods cleared, and the periods are written by the
			// loops below. Saving the visit first lets setVisiteMed point each period at the saved
			// visit.
			if (auxDAC!=null) {
				auxDAC.setPeriods(null);
			}
			auxDAC = (GpxDACVisiteMed)blgTabBase.save(session, auxDAC);
			
			// Each period's age-class rows are deleted before the period itself, child before
			// parent.
			for (GpxDACVmperiod gpxDACVmPeriod : lstElementiDel) {
				for (GpxDACVmrevclseta gpxDACVmrevclsetaDel : getVmrevclseta(session, blgTabBase, gpxDACVmPeriod.getPkid())) {
					blgTabBase.delete(session, gpxDACVmrevclsetaDel);
				}
				gpxDACVmPeriod = (GpxDACVmperiod) blgTabBase.delete(session, gpxDACVmPeriod);
			}
			
			// Each kept period is linked to the saved visit and saved. Its existing age-class rows
			// are then all deleted and rebuilt from classiEtaString, so the string fully replaces
			// the previous set. The string is read from the entity that save returns.
			for (GpxDACVmperiod gpxDACVmPeriod : lstElementi) {
				gpxDACVmPeriod.setVisiteMed(auxDAC);
				gpxDACVmPeriod = (GpxDACVmperiod)blgTabBase.save(session, gpxDACVmPeriod);
				
				if(gpxDACVmPeriod.getPkid() != null)
				{
					listGpxDACVmrevclseta = getVmrevclseta(session, 
							blgTabBase, gpxDACVmPeriod.getPkid());
				}
				
				for (GpxDACVmrevclseta gpxDACVmrevclseta1 : listGpxDACVmrevclseta) {
					blgTabBase.delete(session, gpxDACVmrevclseta1);
				}
				
				// Comma-separated age classes are stored as one row each
				String classiEta = gpxDACVmPeriod.getClassiEtaString();
				String classiSingolo = gpxDACVmPeriod.getClassiEtaString();
				gpxDACVmPeriod.setClassiEtaString("");
				// Splits on commas, one row per value. For example, "10,25,40" gives rows 10, 25
				// and 40. A trailing comma is harmless and spaces around values are ignored. An empty
				// piece such as "10,,20" makes Integer.parseInt throw NumberFormatException.
				while (null != classiEta && classiEta.length() > 0) {
					if (classiEta.indexOf(",") != -1) {
						classiSingolo = classiEta.substring(0, classiEta.indexOf(","));
						classiEta = classiEta.substring(classiEta.indexOf(",") + 1).trim();
					} else {
						classiSingolo = classiEta;
						classiEta = "";
					}
					gpxDACVmrevclseta = new GpxDACVmrevclseta();
					gpxDACVmrevclseta.setCRUD(0);
					gpxDACVmrevclseta.setVmperiod(gpxDACVmPeriod);
					gpxDACVmrevclseta.setQtaAnni(Integer.parseInt(classiSingolo.trim()));
					list.add(blgTabBase.save(session, gpxDACVmrevclseta));
				}
			}
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
		
		// Reloading after the try gives the caller the stored state, including the age-class
		// strings that getPeriodiGrid rebuilds.
		gpxDTOVisiteMed = getVisitaMedica(session, auxDAC.getPkid());
		gpxDTOVisiteMed.setPeriods(this.getPeriodiGrid(session, auxDAC.getPkid()));
		return gpxDTOVisiteMed;
	}
	
	/**
	 * Reads one visit by key with its type and agent fetched, takes the first row of the result
	 * and maps it to a DTO.
	 */
	public GpxDTOVisiteMed getVisitaMedica(AutCFGUserSession session, Long pkidVisitaMedica
			) throws WebException {
		GpxDACVisiteMed dacVM = null;
		GpxBLGTabBase blgTabBase = null;
		
		try {
			blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			dacVM = (GpxDACVisiteMed) blgTabBase.readCollection(session, 
					"SELECT vm FROM GpxDACVisiteMed vm LEFT JOIN FETCH vm.tpmeta LEFT JOIN FETCH vm.anAgenteVisita " + 
					" WHERE vm.pkid = ?", new Object[] {pkidVisitaMedica}).getFirstDAC();
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
		return getMapper().toDTO(dacVM);
	}
	
	/**
	 * Lists the values of one meta-information type as lightweight key DTOs, ordered by
	 * description.
	 */
	public List<CdtDTOPkLite> getValoreMetaInformazioneList(AutCFGUserSession session, Long pkidTpmeta
			) throws WebException {
		List<GpxDACMetaval> list = null;
		GpxBLGTabBase blgTabBase = null;
		
		try {
			blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			list = blgTabBase.readCollection(session, 
					"SELECT meta FROM GpxDACMetaval meta LEFT JOIN FETCH meta.tpmeta tpmeta "
					+ "WHERE tpmeta.pkid = ? ORDER BY meta.desVallst", new Object[] {pkidTpmeta}).getList();
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
		List<CdtDTOPkLite> listPkilite = CdtMapper.toCdtDTOPkLite(list);
		// For ISCPREV values the description fills all three string fields
		for (int i = 0; i<listPkilite.size();i++) {
			// The loop pairs items by index, so it relies on toCdtDTOPkLite keeping the order and
			// size of list. For an ISCPREV value with description X, the third field becomes "X
			// [IT]".
			if (list.get(i).getTpmeta().getCodTpmeta().equalsIgnoreCase("ISCPREV")) {
				listPkilite.get(i).setAsString(list.get(i).getDesVallst());
				listPkilite.get(i).setAsString2(list.get(i).getDesVallst());
				listPkilite.get(i).setAsString3(list.get(i).getDesVallst() + " [IT]");
			}
		}
		return listPkilite;
	}
	

	/**
	 * Deletes in child-to-parent order: each stored period's age-class rows, then the period, then
	 * the visit mapped from the DTO. Stored periods are found through the DTO's pkid. Any failure
	 * stops the run as a WebException, and a run that completes returns true.
	 */
	public CdtDTOOptional<Boolean> deleteVisiteMediche(AutCFGUserSession session,
			GpxDTOVisiteMed gpxDTOVisiteMed) throws WebException {
		GpxBLGTabBase blgTabBase = null;
		
		try {
			blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACVmperiod> lstElementiDel = getDACPeriod(session, blgTabBase, gpxDTOVisiteMed.getPkid());
			for (GpxDACVmperiod gpxDACVmPeriod : lstElementiDel) {
				List<GpxDACVmrevclseta> gpxDACVmrevclsetaList = this.getVmrevclseta(session, blgTabBase, gpxDACVmPeriod.getPkid());
				for (GpxDACVmrevclseta gpxDACVmrevclseta1 : gpxDACVmrevclsetaList) {
					try {
						blgTabBase.delete(session, gpxDACVmrevclseta1);
					} catch (RemoteException re) {
						throw MsgExceptionHandler.handle(re);
					} catch (SagaException se) {
						throw MsgExceptionHandler.handle(se);
					}
				}
				try {
					gpxDACVmPeriod = (GpxDACVmperiod) blgTabBase.delete(session, gpxDACVmPeriod);
				} catch (RemoteException re) {
					throw MsgExceptionHandler.handle(re);
				} catch (SagaException se) {
					throw MsgExceptionHandler.handle(se);
				}
			}
			blgTabBase.delete(session, getMapper().toDAC(gpxDTOVisiteMed));
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
		return CdtDTOOptional.of(true);
	}

	/**
	 * Returns the agent key of every visit. There is no DISTINCT, so an agent shared by several
	 * visits appears once per visit.
	 */
	public GpxDTOPkidParams getAgenteVisitaPkidList (AutCFGUserSession session) throws WebException {
		GpxDTOPkidParams gpxDTOPkidParams = new GpxDTOPkidParams();
		GpxBLGTabBase blgTabBase = null;
		List<Long> pkidList = null;
		
		try {
			blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			pkidList = blgTabBase.readCollection(session, 
					"SELECT vm.anAgenteVisita.pkid FROM GpxDACVisiteMed vm ", new Object[] {}).getList();
			gpxDTOPkidParams.setIdList(pkidList);
			return gpxDTOPkidParams;
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}
	
	/**
	 * Works like the agent list, but returns the meta-information type key of each visit.
	 */
	public GpxDTOPkidParams getTpmetaPkidList (AutCFGUserSession session) throws WebException {
		GpxDTOPkidParams gpxDTOPkidParams = new GpxDTOPkidParams();
		GpxBLGTabBase blgTabBase = null;
		List<Long> pkidList = null;
		
		try {
			blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			pkidList = blgTabBase.readCollection(session, 
					"SELECT vm.tpmeta.pkid FROM GpxDACVisiteMed vm ", new Object[] {}).getList();
			gpxDTOPkidParams.setIdList(pkidList);
			return gpxDTOPkidParams;
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}

	/**
	 * Validates a visit before saving. The result starts as OK, and each failed check sets ERRORE
	 * and adds its code to the error list (0 duplicate code, 1 missing tpmeta, 3 no periods). The
	 * description holds the message of the last failed check.
	 */
	public GpxDTOServiceResultBean validaUI(AutCFGUserSession session, 
			GpxDTOVisiteMed gpxDTOVisiteMed
			) throws WebException {
		GpxBLGTabBase blgTabBase = null;
		List<GpxDACVisiteMed> visiteMedList = null;
		GpxDTOServiceResultBean serviceResultBean = null;
		List<Integer> errori = null;
		
		try {
			blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			serviceResultBean = new GpxDTOServiceResultBean(); 
			errori = new ArrayList<Integer>();
			
			serviceResultBean.setStato(GpxEnumStato.OK);
			visiteMedList = getVisiteMedDACList(session, blgTabBase);
			
			// The duplicate-code check runs only for new visits and ignores case, so "ab" clashes
			// with a stored "AB". Each clashing row adds another 0.
			if(gpxDTOVisiteMed.getPkid() == null) 
			{
				for (GpxDACVisiteMed visiteMed: visiteMedList) 
				{
					if(visiteMed.getCodVisita().equalsIgnoreCase(gpxDTOVisiteMed.getCodVisita()))
					{
						serviceResultBean.setStato(GpxEnumStato.ERRORE);
						serviceResultBean.setDescrizione("codice gia esistente"); 
						errori.add(0);
					}
				}
			}
			if(gpxDTOVisiteMed.getFlgCollettiva()!= null && gpxDTOVisiteMed.getFlgCollettiva())
			{
				if (gpxDTOVisiteMed.getTpmeta() == null) 
				{
					serviceResultBean.setStato(GpxEnumStato.ERRORE);
					serviceResultBean.setDescrizione("tpmeta obbligatorio"); 
					errori.add(1);
				}
			}
			// A collective visit needs at least one period, counting incoming and stored ones. A
			// new visit with no incoming periods gives 0 + 0 and fails, while a saved visit with
			// two stored periods passes even with none incoming.
			if(gpxDTOVisiteMed.getFlgCollettiva()!= null && gpxDTOVisiteMed.getFlgCollettiva())
			{
				if ((gpxDTOVisiteMed.getPeriods().size() + periodiADB(session, gpxDTOVisiteMed.getPkid())) == 0) 
				{
					serviceResultBean.setStato(GpxEnumStato.ERRORE);
					serviceResultBean.setDescrizione("periodcita obbligatoria"); 
					errori.add(3);
				}
			}
			
			serviceResultBean.setListaErrori(errori);
			
			return serviceResultBean;
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
		
	}

	/**
	 * Counts the stored periods of a visit through getPeriodiGrid; an unsaved visit (null pkid)
	 * counts as 0.
	 */
	private int periodiADB(AutCFGUserSession session, Long pkid) 
			throws WebException 
	{
		
		if(pkid != null)
		{
			return getPeriodiGrid(session, pkid).size();
		}else{
			return 0;
		}
	}
}
