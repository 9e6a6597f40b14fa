/*
 * Serves paginated grid rows and row counts for six report codes, chosen from the request's
 * codiceStampa while ignoring case. Four of these reports load a whole list through the
 * GpxBLGStampe bean, sort it in memory with comparators built from the grid's sort descriptors,
 * cut out the skip/take window and map it to DTOs; their count variants map the whole sorted list
 * instead. VOCI_RIPROP and RIEP_IMPORT build a query string with positional parameters and an
 * order by clause, taken from the grid sort or a fixed default, and run it through the bean's
 * select, paging only for grid data. Checked failures are rethrown through
 * MsgExceptionHandler.handle.
 */
package it.normenix.suite.personale.pri.connector.stampe;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCedneg730Comparator;
import it.normenix.suite.personale.pri.dto.GpxDTORimbtrattComparator;
import it.normenix.suite.personale.pri.dto.GpxDTOTass730Comparator;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxTass730Comparator;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.normenix.suite.personale.pri.mapper.GpxCedneg730Mapper;
import it.normenix.suite.personale.pri.mapper.GpxRimbtratt730Mapper;
import it.normenix.suite.personale.pri.mapper.GpxRiprop730Mapper;
import it.normenix.suite.personale.pri.mapper.GpxTass730Mapper;
import it.normenix.suite.personale.pri.mapper.GpxTotcredrimb730Mapper;
import it.normenix.suite.personale.pri.mapper.GpxVoxTass730Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCedneg730;
import it.saga.pubblici.personale.dac.GpxDACRimbtratt730;
import it.saga.pubblici.personale.dac.GpxDACRiprop730;
import it.saga.pubblici.personale.dac.GpxDACTass730;
import it.saga.pubblici.personale.dac.GpxDACTotcredrimb730;
import it.saga.pubblici.personale.dac.GpxDACVoxTass730;
import it.saga.pubblici.personale.impl.GpxBLGStampe;
import it.saga.pubblici.personale.utils.GpxUtilGrpPers;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Overrides leggiDati and adds count. Each public call looks up its own GpxBLGStampe bean and
 * passes it, the session and the params down through the private builders, so no request data is
 * held between calls.
 */
public class GpxStampe730Connector extends GpxStampeControlloConnector{
		
	private static String FROM_GPXDETRISCONTBP = "from GpxDACDetriscontbp d join fetch d.raplavbp join fetch d.contratto join fetch d.raplavbp.persona "
			+ "join fetch d.raplavbp.persona.anagUnica join fetch d.raplavbp.persona.tplinealav left join fetch d.contrib "
			+ "left join fetch d.contrib.istituto left join fetch d.valgrvox left join fetch d.capitolo left join fetch d.accimp "
			+ "left join fetch d.cdc join fetch d.beneficiario join fetch d.riscontbp left join fetch d.tipovoci";	
	
	/**
	 * The superclass receives dtoClass, ejbClass and mapper in that order, which differs from this
	 * constructor's own parameter order, so callers must pass the EJB class first here.
	 */
	public GpxStampe730Connector(Class ejbClass, Class dtoClass, Class dac, Class mapper) throws WebException 
	{
		super(dtoClass, ejbClass, mapper);
	}
	
	/**
	 * Obtains the business-logic bean from CdtBeanBuilder and lets getGriglia pick the report by
	 * code. The result is one page of DTOs, or null when the code matches none of the six reports.
	 * A SagaException from the bean lookup goes through MsgExceptionHandler.handle and the result
	 * is thrown.
	 */
	@Override
	public List<Object> leggiDati(AutCFGUserSession session,GpxDTOStampeControlloParams params) 
			throws   WebException 
	{
		try 
		{
			GpxBLGStampe blg = (GpxBLGStampe) CdtBeanBuilder.getBlg(GpxBLGStampe.class);
			return getGriglia(session, blg, params);
		
		}catch(SagaException e) 
		{
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Counts by building the full, unpaged DTO list for the chosen report and taking its size, so
	 * the figure covers every matching row rather than one page: 137 matching rows with take 20
	 * give 137, not 20.
	 */
	public  int count(AutCFGUserSession session ,GpxDTOStampeControlloParams params ) 
				throws   WebException 
	{
		try {
      
			GpxBLGStampe blg = (GpxBLGStampe) CdtBeanBuilder.getBlg(GpxBLGStampe.class);
			
			// The list is built only to be measured; its contents and order are discarded here.
			return getGrigliaCount(session, blg, params).size();
			
		}catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	
	/**
	 * Needs a non-null codiceStampa, since equalsIgnoreCase is called on it directly. Because case
	 * is ignored, "rimb_tratt" selects the same branch as "RIMB_TRATT". VOCI_RIPROP and
	 * RIEP_IMPORT each share one builder with their count path, called here with the flag false.
	 */
	private List<Object> getGriglia(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams params) throws WebException 
	{
		if(params.getCodiceStampa().equalsIgnoreCase("RIMB_TRATT"))
			return getRIMB_TRATT(session, blg, params);
		else if(params.getCodiceStampa().equalsIgnoreCase("RIEP_VOCI_TASS")) 
			return getRIEP_VOCI_TASS(session, blg, params);
		else if(params.getCodiceStampa().equalsIgnoreCase("ELENC_VOCI_TASS"))
			return getELENC_VOCI_TASS(session, blg, params);
		else if(params.getCodiceStampa().equalsIgnoreCase("VOCI_RIPROP")) 
			return getVOCI_RIPROP(session, blg, params, false);
		else if(params.getCodiceStampa().equalsIgnoreCase("ELENC_DIP_CED_NEG"))
			return getELENC_DIP_CED_NEG(session, blg, params);
		else if(params.getCodiceStampa().equalsIgnoreCase("RIEP_IMPORT")) 
			return getRIEP_IMPORT(session, blg, params, false);
		// Any other code falls through to null rather than to an empty list.
		return null;
	}

	
	/**
	 * Mirrors getGriglia branch for branch but returns full lists used only for counting. The two
	 * query-based reports reuse their builders with count true, which runs the select without
	 * skip/take.
	 */
	private List<Object> getGrigliaCount(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams params) throws WebException 
	{
		if(params.getCodiceStampa().equalsIgnoreCase("RIMB_TRATT")) 
			return getRIMB_TRATT_count(session, blg, params);	
		else if(params.getCodiceStampa().equalsIgnoreCase("RIEP_VOCI_TASS")) 
			return getRIEP_VOCI_TASS_count(session, blg, params);
		else if(params.getCodiceStampa().equalsIgnoreCase("ELENC_VOCI_TASS"))
			return getELENC_VOCI_TASS_count(session, blg, params);
		else if(params.getCodiceStampa().equalsIgnoreCase("VOCI_RIPROP")) 
			return getVOCI_RIPROP(session, blg, params, true);
		else if(params.getCodiceStampa().equalsIgnoreCase("ELENC_DIP_CED_NEG"))
			return getELENC_DIP_CED_NEG_count(session, blg, params);
		else if(params.getCodiceStampa().equalsIgnoreCase("RIEP_IMPORT")) 
			return getRIEP_IMPORT(session, blg, params, true);
		return null;
	}
	
	
	/**
	 * Loads every rimbtratt record for the entity, year, end date and personnel group, sorts the
	 * records in memory and returns only the requested page as DTOs. Paging happens here, not in
	 * the bean, so the whole list is fetched for each page request.
	 */
	protected List<Object> getRIMB_TRATT(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams paramsStampe) throws WebException 
	{
		try {
			
			List<GpxDACRimbtratt730> rimbTrattList = blg.leggiRimbTratt730(session, paramsStampe.getIdEnteaz(), paramsStampe.getAnno(), paramsStampe.getDtaFineRL(), paramsStampe.getIdGrppers());
			
			//estraggo solo la parte di lista da mostrare nella griglia
			Integer indiceIniziale =  paramsStampe.getDtoPaginazione().getSkip() <= rimbTrattList.size() ? paramsStampe.getDtoPaginazione().getSkip() : rimbTrattList.size();
			// Both bounds are clamped to the list size, so subList never throws for a window past
			// the end. With 25 rows, skip 20 and take 10 give 20 and 25, five rows; skip 30 gives
			// 25 and 25, an empty page. The bounds depend only on the size, so computing them
			// before the sort gives the same result.
			Integer indiceFinale =  paramsStampe.getDtoPaginazione().getSkip() + paramsStampe.getDtoPaginazione().getTake() <= rimbTrattList.size() ? paramsStampe.getDtoPaginazione().getSkip() + paramsStampe.getDtoPaginazione().getTake()  : rimbTrattList.size();
			
			// The two lists are parallel: entry i of one is the comparator and entry i of the
			// other is the direction string for the same sort descriptor, in the grid's sort
			// order.
			List<GpxDTORimbtrattComparator> comparatorList = new ArrayList<GpxDTORimbtrattComparator>();
			List<String> comparatorDirList = new ArrayList<String>();
			
			addComparatorListRimbTratt(paramsStampe,comparatorList,comparatorDirList);
			
			// The full list is sorted before slicing, so the page follows the overall order;
			// slicing first would sort only within the page. Collections.sort reorders the bean's
			// list in place.
			Collections.sort(rimbTrattList, GpxDTORimbtrattComparator.getComparator(comparatorList, comparatorDirList));
			
			// subList is a view over the sorted list and is read once by the mapper.
			List<GpxDACRimbtratt730> dacListInpaginato = rimbTrattList.subList(indiceIniziale, indiceFinale);
			
			
			// Mappers.getMapper returns the MapStruct implementation of the mapper interface. The
			// raw list it produces is returned as List<Object>.
			GpxRimbtratt730Mapper mapper = Mappers.getMapper(GpxRimbtratt730Mapper.class);
			List dtoList = mapper.toDTO(dacListInpaginato);
			
			return dtoList;
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}	
	
	
	/**
	 * Same load and sort as getRIMB_TRATT but with no window, so count sees every row; the sort
	 * does not affect the size.
	 */
	protected List<Object> getRIMB_TRATT_count(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams paramsStampe) throws WebException 
	{
		try {
			
			List<GpxDACRimbtratt730> rimbTrattList = blg.leggiRimbTratt730(session, paramsStampe.getIdEnteaz(), paramsStampe.getAnno(), paramsStampe.getDtaFineRL(), paramsStampe.getIdGrppers());
				
			List<GpxDTORimbtrattComparator> comparatorList = new ArrayList<GpxDTORimbtrattComparator>();
			List<String> comparatorDirList = new ArrayList<String>();
			
			addComparatorListRimbTratt(paramsStampe,comparatorList,comparatorDirList);
			
			Collections.sort(rimbTrattList, GpxDTORimbtrattComparator.getComparator(comparatorList, comparatorDirList));
						
			GpxRimbtratt730Mapper mapper = Mappers.getMapper(GpxRimbtratt730Mapper.class);
			List dtoList = mapper.toDTO(rimbTrattList);
			
			return dtoList;
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}	
	
	
	/**
	 * Loads taxation rows for the selected elaboration ids, entity and group, then sorts, clamps
	 * and slices exactly as getRIMB_TRATT does, using the Tass730 comparators. Among the four
	 * in-memory reports only the data source, the comparator family and the mapper differ.
	 */
	private List<Object> getRIEP_VOCI_TASS(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams paramsStampe) throws WebException 
	{
		try {
			
			List<Long> elabList = paramsStampe.getIdElabPkid();
			List<GpxDACTass730> rimbTrattList = blg.leggiTass730(session, elabList, paramsStampe.getIdEnteaz(), paramsStampe.getIdGrppers());
			
			//estraggo solo la parte di lista da mostrare nella griglia
			Integer indiceIniziale =  paramsStampe.getDtoPaginazione().getSkip() <= rimbTrattList.size() ? paramsStampe.getDtoPaginazione().getSkip() : rimbTrattList.size();
			// As in getRIMB_TRATT, the window ends at skip + take or at the list size, whichever
			// is smaller.
			Integer indiceFinale =  paramsStampe.getDtoPaginazione().getSkip() + paramsStampe.getDtoPaginazione().getTake() <= rimbTrattList.size() ? paramsStampe.getDtoPaginazione().getSkip() + paramsStampe.getDtoPaginazione().getTake()  : rimbTrattList.size();
			
			List<GpxDTOTass730Comparator> comparatorList = new ArrayList<GpxDTOTass730Comparator>();
			List<String> comparatorDirList = new ArrayList<String>();
			
			// The descriptors are turned into comparators before sorting, because getComparator
			// builds one ordering from the two parallel lists.
			addComparatorListRiepVociTass(paramsStampe,comparatorList,comparatorDirList);
						
			Collections.sort(rimbTrattList, GpxDTOTass730Comparator.getComparator(comparatorList, comparatorDirList));
			
			List<GpxDACTass730> dacListInpaginato = rimbTrattList.subList(indiceIniziale, indiceFinale);
			
			
			
			GpxTass730Mapper mapper = Mappers.getMapper(GpxTass730Mapper.class);
			List dtoList = mapper.toDTO(dacListInpaginato);
			
			return dtoList;
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}	
	
	
	/**
	 * Full sorted list of the same rows, mapped but not sliced, for counting.
	 */
	private List<Object> getRIEP_VOCI_TASS_count(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams paramsStampe) throws WebException 
	{
		try {
			
			List<Long> elabList = paramsStampe.getIdElabPkid();
			List<GpxDACTass730> rimbTrattList = blg.leggiTass730(session, elabList, paramsStampe.getIdEnteaz(), paramsStampe.getIdGrppers());
							
			List<GpxDTOTass730Comparator> comparatorList = new ArrayList<GpxDTOTass730Comparator>();
			List<String> comparatorDirList = new ArrayList<String>();
			
			addComparatorListRiepVociTass(paramsStampe,comparatorList,comparatorDirList);
						
			Collections.sort(rimbTrattList, GpxDTOTass730Comparator.getComparator(comparatorList, comparatorDirList));
				
			GpxTass730Mapper mapper = Mappers.getMapper(GpxTass730Mapper.class);
			List dtoList = mapper.toDTO(rimbTrattList);
			
			return dtoList;
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}	
	
	/**
	 * Same pipeline applied to the GpxDACVoxTass730 rows from leggiVoxTass730, ordered by the
	 * VoxTass730 comparators.
	 */
	private List<Object> getELENC_VOCI_TASS(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams paramsStampe) throws WebException 
	{
		try {
			
			List<Long> elabList = paramsStampe.getIdElabPkid();
			List<GpxDACVoxTass730> rimbTrattList = blg.leggiVoxTass730(session, elabList, paramsStampe.getIdEnteaz(), paramsStampe.getIdGrppers());
			
			//estraggo solo la parte di lista da mostrare nella griglia
			Integer indiceIniziale =  paramsStampe.getDtoPaginazione().getSkip() <= rimbTrattList.size() ? paramsStampe.getDtoPaginazione().getSkip() : rimbTrattList.size();
			Integer indiceFinale =  paramsStampe.getDtoPaginazione().getSkip() + paramsStampe.getDtoPaginazione().getTake() <= rimbTrattList.size() ? paramsStampe.getDtoPaginazione().getSkip() + paramsStampe.getDtoPaginazione().getTake()  : rimbTrattList.size();
			
			List<GpxDTOVoxTass730Comparator> comparatorList = new ArrayList<GpxDTOVoxTass730Comparator>();
			List<String> comparatorDirList = new ArrayList<String>();
			
			addComparatorListELENC_VOCI_TASS(paramsStampe,comparatorList,comparatorDirList);
			
			// Sort fields this report does not know add nothing to the comparator lists, so only
			// the descriptors that match decide the order.
			Collections.sort(rimbTrattList, GpxDTOVoxTass730Comparator.getComparator(comparatorList, comparatorDirList));
			
			List<GpxDACVoxTass730> dacListInpaginato = rimbTrattList.subList(indiceIniziale, indiceFinale);
			
						
			GpxVoxTass730Mapper mapper = Mappers.getMapper(GpxVoxTass730Mapper.class);
			List dtoList = mapper.toDTO(dacListInpaginato);
			
			return dtoList;
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}	
	
	
	/**
	 * Unpaged counterpart of getELENC_VOCI_TASS for counting.
	 */
	private List<Object> getELENC_VOCI_TASS_count(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams paramsStampe) throws WebException 
	{
		try {
			
			List<Long> elabList = paramsStampe.getIdElabPkid();
			List<GpxDACVoxTass730> rimbTrattList = blg.leggiVoxTass730(session, elabList, paramsStampe.getIdEnteaz(), paramsStampe.getIdGrppers());
							
			List<GpxDTOVoxTass730Comparator> comparatorList = new ArrayList<GpxDTOVoxTass730Comparator>();
			List<String> comparatorDirList = new ArrayList<String>();
			
			addComparatorListELENC_VOCI_TASS(paramsStampe,comparatorList,comparatorDirList);
			
			Collections.sort(rimbTrattList, GpxDTOVoxTass730Comparator.getComparator(comparatorList, comparatorDirList));
						
			GpxVoxTass730Mapper mapper = Mappers.getMapper(GpxVoxTass730Mapper.class);
			List dtoList = mapper.toDTO(rimbTrattList);
			
			return dtoList;
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}	
	
	
	/**
	 * Builds the query over GpxDACRiprop730 with the elaboration ids as the leading parameters.
	 * When an entity is given, it adds a person-filter subquery and appends that filter's
	 * parameter after the ids. The order of values in p must match the order of placeholders in
	 * the text. The count flag chooses the unpaged or the paged runner.
	 */
	private List<Object> getVOCI_RIPROP(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams paramsStampe, boolean count) throws WebException 
	{
		try 
		{
			List lstIdPers = new ArrayList();
			List<List<Long>> listaPersone = null;
			Long idGrppers =null;
			
			List<Long> elabList = paramsStampe.getIdElabPkid();
			
			StringBuilder buffer = new StringBuilder();
			String select = " select a ";
			String from = " from GpxDACRiprop730 a join fetch a.elab join fetch a.anagUnica ";
			// CdtUtils.buildQuestionMark receives the number of elaboration ids, and addElabParams
			// then adds those ids in list order, so both sides of the binding come from the same
			// elabList.
			String where = "where a.elab.pkid  in (" + CdtUtils.buildQuestionMark(elabList.size()) + ")" ;
			// Default order used when the grid sends no accepted sort: description, then surname,
			// then first name.
			String orderBy = " order by a.desVoce, a.anagUnica.cognome, a.anagUnica.nome" ;
			
			List<Object> p = new ArrayList<Object>();  
			addElabParams(elabList, p);
			
			// caricamento lista_dip          
			if (paramsStampe.getIdEnteaz() != null && paramsStampe.getIdEnteaz() != 0L ) 
			{
				// Here getIdGrppers must be non-null. The value 0 means no group and leaves
				// idGrppers null for the loader.
				if (!paramsStampe.getIdGrppers().equals(0L))
					idGrppers = paramsStampe.getIdGrppers();
				
				// addIdPersonaParams fills lstIdPers as a side effect and returns the grouped
				// lists that whereGrppers turns into the subquery condition.
				listaPersone = addIdPersonaParams(session, paramsStampe, lstIdPers, idGrppers);
      
				String wherePers = GpxUtilGrpPers.whereGrppers(" p.pkid ", listaPersone);
			
				where = aggiornaWhere(where, wherePers);
				
				// The person ids are bound only when wherePers is non-empty, which matches
				// aggiornaWhere adding the subquery only in that case.
				p = addParamsVOCI_RIPROP(paramsStampe, lstIdPers, p, wherePers);
			}
			
			buffer.append(select).append(from).append(where);			
			// generaOrderBy may return a different StringBuilder, so the result is reassigned
			// rather than relying on the old builder.
			buffer = generaOrderBy(paramsStampe, buffer,orderBy);
			
			// toArray with a presized array fills that array with p's elements in order.
			Object[] params = new Object[p.size()];
			params = p.toArray(params);

			// For counting, the query runs without skip/take so that every matching row comes
			// back.
			if(count)
				return getVOCI_RIPROPList_count(session, blg, paramsStampe, buffer, params);
			
			return getVOCI_RIPROPList(session, blg, paramsStampe, buffer, params);
			
		} catch(SagaException e) 
		{
			throw MsgExceptionHandler.handle(e);
		}
		
	}	

	
	/**
	 * Appends the elaboration ids in list order; a null list adds nothing.
	 */
	private void addElabParams(List<Long> elabList, List<Object> p)
	{
		if(elabList != null) 
		{
			for(int i=0; i<elabList.size(); i++)
				p.add(elabList.get(i));
		}
	}
	
	
	/**
	 * Adds an IN subquery on GpxDACPersona only when wherePers is non-empty; otherwise the where
	 * clause is returned unchanged. For example, "where a.elab.pkid in (?)" with an empty
	 * wherePers comes back as it went in.
	 */
	private String aggiornaWhere(String where, String wherePers)
	{
		StringBuilder builder = new StringBuilder();
		builder.append(where);
		builder.append(wherePers.equals("") ? "" : " and a.anagUnica.pkid " 
				+ "in (select p.anagUnica.pkid from GpxDACPersona p where 1 = 1 " + wherePers + " )" );
		return builder.toString();
	}
	
	
	/**
	 * Loads the person id lists for the entity and the optional group. It then flattens them into
	 * lstIdPers unless the result is null or empty, or its first id is 0; in those cases lstIdPers
	 * stays as it was. The unflattened lists are returned in every case.
	 */
	private List<List<Long>> addIdPersonaParams(AutCFGUserSession session, GpxDTOStampeControlloParams paramsStampe, List lstIdPers, Long idGrppers) throws SagaException
	{
		List<List<Long>> listaPersone = GpxUtilGrpPers.caricaListaGrppers(
				session, paramsStampe.getIdEnteaz(), null, idGrppers, Boolean.TRUE, 1, null, false);
				
		if(listaPersone != null && listaPersone.size() > 0 && !listaPersone.get(0).get(0).equals(0L))	
		{
			for(int n=0;n<listaPersone.size(); n++)         
				lstIdPers.addAll(listaPersone.get(n));      
		}
		return listaPersone;
	}
	
	
	/**
	 * Paged run: skip and take are set on the select params, so the bean returns only the page,
	 * already ordered by the query.
	 */
	private List<Object> getVOCI_RIPROPList(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer, Object[] params) 
		throws WebException
	{
		try
		{
			CdtSelectParams<GpxDACRiprop730> par1 = new CdtSelectParams<GpxDACRiprop730>(buffer.toString(), params);
			par1.setSkipTake(paramsStampe.getDtoPaginazione().getSkip(),paramsStampe.getDtoPaginazione().getTake());
			List<GpxDACRiprop730> lst = blg.select(session, par1);
			
			GpxRiprop730Mapper mapper = Mappers.getMapper(GpxRiprop730Mapper.class);
			List dtoList = mapper.toDTO(lst);
			
			return dtoList;
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	/**
	 * Unpaged run of the same query, used only for counting.
	 */
	private List<Object> getVOCI_RIPROPList_count(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer, Object[] params) 
		throws WebException
	{
		try
		{
			CdtSelectParams<GpxDACRiprop730> par1 = new CdtSelectParams<GpxDACRiprop730>(buffer.toString(), params);
			List<GpxDACRiprop730> lst = blg.select(session, par1);
					
			GpxRiprop730Mapper mapper = Mappers.getMapper(GpxRiprop730Mapper.class);
			List dtoList = mapper.toDTO(lst);
			
			return dtoList;
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	
	/**
	 * Paged run of the RIEP_IMPORT query; skip and take are applied by the select, not in memory.
	 */
	private List<Object> getRIEP_IMPORTList(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer, Object[] params) 
		throws WebException
	{
		try
		{
			CdtSelectParams<GpxDACTotcredrimb730> par1 = new CdtSelectParams<GpxDACTotcredrimb730>(buffer.toString(), params);
			par1.setSkipTake(paramsStampe.getDtoPaginazione().getSkip(),paramsStampe.getDtoPaginazione().getTake());
			List<GpxDACTotcredrimb730> lst = blg.select(session, par1);
			
			GpxTotcredrimb730Mapper mapper = Mappers.getMapper(GpxTotcredrimb730Mapper.class);
			List dtoList = mapper.toDTO(lst);
			
			return dtoList;
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
  
	
	/**
	 * Unpaged run of the RIEP_IMPORT query, used only for counting.
	 */
	private List<Object> getRIEP_IMPORTList_count(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer, Object[] params) 
			throws WebException
	{
		try
		{
			CdtSelectParams<GpxDACTotcredrimb730> par1 = new CdtSelectParams<GpxDACTotcredrimb730>(buffer.toString(), params);
						
			List<GpxDACTotcredrimb730> lst = blg.select(session, par1);
			
			GpxTotcredrimb730Mapper mapper = Mappers.getMapper(GpxTotcredrimb730Mapper.class);
			List dtoList = mapper.toDTO(lst);
			
			return dtoList;
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	

	
	/**
	 * Adds the collected person ids as a single element at the end of p: an Object[] that holds
	 * all of them. Nothing is added when wherePers is empty. VOCI_RIPROP and RIEP_IMPORT both use
	 * it, and it returns the same list it was given.
	 */
	private List<Object> addParamsVOCI_RIPROP(GpxDTOStampeControlloParams paramsStampe, List lstIdPers, List<Object> p, String wherePers) 
	{
		if(!wherePers.equals(""))
			p.add(lstIdPers.toArray());
		return p;
	}
	
	
	/**
	 * Same in-memory pipeline applied to GpxDACCedneg730 rows from leggiCedNeg730, with clamped
	 * skip/take slicing after the sort.
	 */
	private List<Object> getELENC_DIP_CED_NEG(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams paramsStampe) throws WebException 
	{
		try {
			
			List<Long> elabList = paramsStampe.getIdElabPkid();
			List<GpxDACCedneg730> rimbTrattList = blg.leggiCedNeg730(session, elabList, paramsStampe.getIdEnteaz(), paramsStampe.getIdGrppers());
			
			//estraggo solo la parte di lista da mostrare nella griglia
			Integer indiceIniziale =  paramsStampe.getDtoPaginazione().getSkip() <= rimbTrattList.size() ? paramsStampe.getDtoPaginazione().getSkip() : rimbTrattList.size();
			Integer indiceFinale =  paramsStampe.getDtoPaginazione().getSkip() + paramsStampe.getDtoPaginazione().getTake() <= rimbTrattList.size() ? paramsStampe.getDtoPaginazione().getSkip() + paramsStampe.getDtoPaginazione().getTake()  : rimbTrattList.size();
		
			List<GpxDTOCedneg730Comparator> comparatorList = new ArrayList<GpxDTOCedneg730Comparator>();
			List<String> comparatorDirList = new ArrayList<String>();
			
			addComparatorListELENC_DIP_CED_NEG(paramsStampe,comparatorList,comparatorDirList);
			
			// Sorting by the Cedneg730 comparators before subList keeps the page consistent with
			// the overall order.
			Collections.sort(rimbTrattList, GpxDTOCedneg730Comparator.getComparator(comparatorList, comparatorDirList));
			
			List<GpxDACCedneg730> dacListInpaginato = rimbTrattList.subList(indiceIniziale, indiceFinale);
						
		
			GpxCedneg730Mapper mapper = Mappers.getMapper(GpxCedneg730Mapper.class);
			List dtoList = mapper.toDTO(dacListInpaginato);

			return dtoList;
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}	
	
	
	/**
	 * Unpaged counterpart of getELENC_DIP_CED_NEG for counting.
	 */
	private List<Object> getELENC_DIP_CED_NEG_count(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams paramsStampe) throws WebException 
	{
		try {
			
			List<Long> elabList = paramsStampe.getIdElabPkid();
			List<GpxDACCedneg730> rimbTrattList = blg.leggiCedNeg730(session, elabList, paramsStampe.getIdEnteaz(), paramsStampe.getIdGrppers());
			
			List<GpxDTOCedneg730Comparator> comparatorList = new ArrayList<GpxDTOCedneg730Comparator>();
			List<String> comparatorDirList = new ArrayList<String>();
			
			addComparatorListELENC_DIP_CED_NEG(paramsStampe,comparatorList,comparatorDirList);
			
			Collections.sort(rimbTrattList, GpxDTOCedneg730Comparator.getComparator(comparatorList, comparatorDirList));
						
			GpxCedneg730Mapper mapper = Mappers.getMapper(GpxCedneg730Mapper.class);
			List dtoList = mapper.toDTO(rimbTrattList);

			return dtoList;
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}	
	
	
	/**
	 * Builds the query over GpxDACTotcredrimb730 filtered by entity and year, binding those two
	 * values first. It then builds inline the same person filter that getVOCI_RIPROP builds
	 * through addIdPersonaParams and aggiornaWhere. The default order is surname, then first name.
	 */
	private List<Object> getRIEP_IMPORT(AutCFGUserSession session, GpxBLGStampe blg, GpxDTOStampeControlloParams paramsStampe, boolean count) throws WebException 
	{
		try 
		{
			List lstIdPers = new ArrayList();
			Long idGrppers = null;
			
			StringBuilder buffer = new StringBuilder();  
			String select = " select a ";
			String from = " from GpxDACTotcredrimb730 a join fetch a.anagUnica join fetch a.enteaz ";
			String orderBy = " order by a.anagUnica.cognome, a.anagUnica.nome";
			List<Object> p = new ArrayList<Object>();
			// The two placeholders are bound right after this line, entity id first and year
			// second, in the order they appear in the text.
			String where = "where a.enteaz.pkid = ? and a.qtaAnno = ? " ;
			p.add(paramsStampe.getIdEnteaz());
			p.add(paramsStampe.getAnno());
			
			// caricamento lista_dip          
			if (paramsStampe.getIdEnteaz() != null && paramsStampe.getIdEnteaz() != 0L) 
			{
				// getIdGrppers must be non-null here; 0 means no group and leaves idGrppers null.
				if (!paramsStampe.getIdGrppers().equals(0L))
					idGrppers = paramsStampe.getIdGrppers();   
				List<List<Long>> listaPersone = GpxUtilGrpPers.caricaListaGrppers(
						session, paramsStampe.getIdEnteaz(), null, idGrppers, Boolean.TRUE, 1, null, false);
				
				// When the first id is 0, lstIdPers stays empty; whereGrppers still receives the
				// lists and decides the condition text.
				if (listaPersone != null && listaPersone.size() > 0 && !listaPersone.get(0).get(0).equals(0L))
				{
					for (int n=0; n<listaPersone.size(); n++)         
						lstIdPers.addAll(listaPersone.get(n));      
				}
				
				String wherePers = GpxUtilGrpPers.whereGrppers(" p.pkid ", listaPersone);
				
				where = where + (wherePers.equals("") ? "" : " and a.anagUnica.pkid in (select p.anagUnica.pkid from GpxDACPersona p where 1 = 1 " + wherePers + " )");
				
				// The person ids go after entity and year because the subquery is placed after
				// those two conditions in the text.
				p = addParamsVOCI_RIPROP(paramsStampe, lstIdPers, p, wherePers);
			}
			
			buffer.append(select).append(from).append(where);			
			// As in getVOCI_RIPROP, the builder returned by generaOrderBy replaces the old one.
			buffer = generaOrderBy(paramsStampe, buffer,orderBy);
			
			Object[] params = new Object[p.size()];
			params = p.toArray(params);

			if(count)
				return getRIEP_IMPORTList_count(session, blg, paramsStampe, buffer, params);
			
			return getRIEP_IMPORTList(session, blg, paramsStampe, buffer, params);
			
		} catch(SagaException e) 
		{
			throw MsgExceptionHandler.handle(e);
		}
		
	}	
	
	
	
	/**
	 * Uses the grid's sort only when it is non-null and non-empty and sortPresente accepts every
	 * field for this report; otherwise it appends the fixed default. For example, VOCI_RIPROP with
	 * sort [impVox desc, foo asc] fails sortPresente and gets the default order. Reports other
	 * than VOCI_RIPROP and RIEP_IMPORT always get the default here.
	 */
	protected StringBuilder generaOrderBy(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer, String orderBy)
	{
		if ( paramsStampe.getDtoPaginazione().getSort() != null && paramsStampe.getDtoPaginazione().getSort().length != 0 && sortPresente(paramsStampe) ) 
		{
			buffer =  generaSort(paramsStampe, buffer, orderBy);
		} 
		else
			buffer.append(orderBy);			
		
		return buffer;
	}

	/**
	 * Identifica se esiste il campo del sort passato nella clausola di ordinamento dinamico per la griglie paginate
	 * @param paramsStampe
	 * @return true - se esiste, false altrimenti
	 */
	private boolean sortPresente(GpxDTOStampeControlloParams paramsStampe)
	{
		// Starts false, so a code that is neither VOCI_RIPROP nor RIEP_IMPORT returns false. For a
		// matching code it returns false at the first field that is not accepted, and true only
		// when all fields pass: [desVoce, dipendente] gives true, [dipendente, raplav] gives
		// false.
		Boolean esisteSort = false;	
		if(paramsStampe.getCodiceStampa().equalsIgnoreCase("VOCI_RIPROP")) 
		{
			for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) 
			{
				// These five names are exactly the fields sortRiprop translates. That guarantees
				// generaSort appends at least one column, so both lists must change together.
				esisteSort =  element.getField().equalsIgnoreCase("desVoce") || element.getField().equalsIgnoreCase("dipendente")
							|| element.getField().equalsIgnoreCase("impOrig") || element.getField().equalsIgnoreCase("impVox")
							|| element.getField().equalsIgnoreCase("desStatoCed");
				if(!esisteSort)
					return esisteSort;
			}
		}
		if(paramsStampe.getCodiceStampa().equalsIgnoreCase("RIEP_IMPORT")) 
		{
			for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) 
			{
				// These are the same seven names that sortRiemp_import translates, so both lists
				// must change together.
				esisteSort =  element.getField().equalsIgnoreCase("qtaAnno") || element.getField().equalsIgnoreCase("dipendente")
							|| element.getField().equalsIgnoreCase("tipoMod") || element.getField().equalsIgnoreCase("impRimborsoLuglio")
							|| element.getField().equalsIgnoreCase("impCreditoluglio") || element.getField().equalsIgnoreCase("imp2acconto")
							|| element.getField().equalsIgnoreCase("qtaRate");
				if(!esisteSort)
					return esisteSort;
			}
		}
		return esisteSort;
	}	

	/**
	 * genera la clausola di order by
	 * @param paramsStampe
	 * @param buffer
	 * @param order
	 * @return il buffer della query modificato
	 */
	protected StringBuilder generaSort( GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer, String order)
	{
		// Relies on generaOrderBy having checked sortPresente: every descriptor maps to a column,
		// so at least one " column dir , " segment follows, and the final cut removes only its
		// trailing comma.
		String orderBy = " order by " ;		
		buffer.append(orderBy);
		
		if(paramsStampe.getCodiceStampa().equalsIgnoreCase("VOCI_RIPROP")) 
			sortRiprop(paramsStampe, buffer);	
		if(paramsStampe.getCodiceStampa().equalsIgnoreCase("RIEP_IMPORT")) 
			sortRiemp_import(paramsStampe, buffer);
			
		// Drops the last two characters, the ", " left by the last sortCampo call. With one
		// descriptor impVox desc the text ends in " a.impVox desc , " and becomes " a.impVox desc
		// ". The grid sort fully replaces the default order, and a fresh builder holds the result,
		// so callers must use the return value.
		String result = buffer.toString().substring(0, buffer.toString().length() - 2);
		buffer = new StringBuilder();
		buffer.append(result);
		
		return buffer;		
	}
	
	
	/**
	 * For each descriptor, in grid order, tries every known field. The names are distinct, so each
	 * descriptor adds at most one column, and column priority follows the grid's order. dipendente
	 * sorts by surname only. isSortato only records whether some field matched and does not change
	 * the output.
	 */
	protected void sortRiprop(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer)
	{
		Boolean isSortato = false;
		for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) 
		{		
			isSortato =  sortCampo("desVoce", "a.desVoce", buffer, element, isSortato);
			isSortato =  sortCampo("dipendente", "a.anagUnica.cognome", buffer, element, isSortato);
			isSortato =  sortCampo("impOrig", "a.impOrig", buffer, element, isSortato);
			isSortato =  sortCampo("impVox", "a.impVox", buffer, element, isSortato);
			isSortato =  sortCampo("desStatoCed", "a.desStatoCed", buffer, element, isSortato);
		}
	}	
	
	/**
	 * Same scheme for RIEP_IMPORT with its seven fields; dipendente again maps to surname alone.
	 */
	private void sortRiemp_import(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer)
	{
		Boolean isSortato = false;
		for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) 
		{		
			isSortato =  sortCampo("qtaAnno", "a.qtaAnno", buffer, element, isSortato);
			isSortato =  sortCampo("dipendente", "a.anagUnica.cognome", buffer, element, isSortato);
			isSortato =  sortCampo("tipoMod", "a.tipoMod", buffer, element, isSortato);
			isSortato =  sortCampo("impRimborsoLuglio", "a.impRimborsoLuglio", buffer, element, isSortato);
			isSortato =  sortCampo("impCreditoluglio", "a.impCreditoluglio", buffer, element, isSortato);
			isSortato =  sortCampo("imp2acconto", "a.imp2acconto", buffer, element, isSortato);
			isSortato =  sortCampo("qtaRate", "a.qtaRate", buffer, element, isSortato);		
		}
	}	
	
	/**
	 * Compone la clausola order by per il campo indicato
	 * @param campo - campo della DTO 
	 * @param campoSort - campo della DAC
	 * @param buffer
	 * @param element - ordinamento
	 * @param isSortato
	 * @return isSortato
	 */
	protected boolean sortCampo(String campo, String campoSort, StringBuilder buffer, CtlGridDTOSortDescriptor element, Boolean isSortato)
	{
		// A null direction, or any direction other than "desc", becomes
		// "asc". Only the fixed campoSort text enters the query, never the client's field name.
		if (campo.equalsIgnoreCase(element.getField())) 
		{
			String direzione = element.getDir() != null && "desc".equalsIgnoreCase(element.getDir().trim()) ? "desc" : "asc";
			// The trailing " , " is expected by generaSort, which removes the last two characters
			// of the finished clause.
			buffer.append(" ").append(campoSort).append(" ").append(direzione).append(" , ");
			return true;
		}
		// A field that does not match passes the previous flag through, so once the flag is true
		// it stays true across the calls in one loop.
		return isSortato;
	}
	
	
	/**
	 * Walks the descriptors in grid order and lets each matcher add its comparator, so comparator
	 * priority follows the grid's sort order. Names are compared ignoring case, unknown names are
	 * skipped, and a repeated name is added twice. The sort array must be non-null, since it is
	 * iterated directly.
	 */
	private void addComparatorListRimbTratt(GpxDTOStampeControlloParams paramsStampe, 
			List<GpxDTORimbtrattComparator> comparatorList, List<String> comparatorDirList)
	{
		for (CtlGridDTOSortDescriptor sort : paramsStampe.getDtoPaginazione().getSort()) 
		{
			addComparatorQtaAnno(comparatorList, comparatorDirList, sort );
			addComparatorDipendente(comparatorList, comparatorDirList, sort );
			addComparatorDesRiga(comparatorList, comparatorDirList, sort );
			addComparatorTipoMod(comparatorList, comparatorDirList, sort );
			addComparatorImpDovuto(comparatorList, comparatorDirList, sort );
			addComparatorImpPagato(comparatorList, comparatorDirList, sort );
			addComparatorImpResiduo(comparatorList, comparatorDirList, sort );
			addComparatorQtaRate(comparatorList, comparatorDirList, sort );
			addComparatorQtaRaplav(comparatorList, comparatorDirList, sort );	
		}
	}
	
	
	/**
	 * Same scheme with the seven Tass730 fields; each descriptor matches at most one of them.
	 */
	private void addComparatorListRiepVociTass(GpxDTOStampeControlloParams paramsStampe, List<GpxDTOTass730Comparator> comparatorList, 
			List<String> comparatorDirList)
	{
		for (CtlGridDTOSortDescriptor sort : paramsStampe.getDtoPaginazione().getSort()) 
		{
			addComparatorDesTass(comparatorList, comparatorDirList, sort );
			addComparatorDipendente2(comparatorList, comparatorDirList, sort );
			addComparatorNumMatricola(comparatorList, comparatorDirList, sort );
			addComparatorDtaInizio(comparatorList, comparatorDirList, sort );
			addComparatorDtaFine(comparatorList, comparatorDirList, sort );
			addComparatorQtaAnno2(comparatorList, comparatorDirList, sort );
			addComparatorImpVox(comparatorList, comparatorDirList, sort );		
		}
	}
	
	
	/**
	 * Same scheme with the five VoxTass730 fields.
	 */
	private void addComparatorListELENC_VOCI_TASS(GpxDTOStampeControlloParams paramsStampe, List<GpxDTOVoxTass730Comparator> comparatorList,
			List<String> comparatorDirList)
	{
		for (CtlGridDTOSortDescriptor sort : paramsStampe.getDtoPaginazione().getSort()) 
		{
			addComparatorCodRiga(comparatorList, comparatorDirList, sort );
			addComparatorDipendente3(comparatorList, comparatorDirList, sort );
			addComparatorCodProv(comparatorList, comparatorDirList, sort );
			addComparatorQtaAnno3(comparatorList, comparatorDirList, sort );
			addComparatorImporto(comparatorList, comparatorDirList, sort );	
		}
	}
	
	
	/**
	 * Same scheme with only the two Cedneg730 fields.
	 */
	private void addComparatorListELENC_DIP_CED_NEG(GpxDTOStampeControlloParams paramsStampe, List<GpxDTOCedneg730Comparator> comparatorList,
			List<String> comparatorDirList)
	{
		for (CtlGridDTOSortDescriptor sort : paramsStampe.getDtoPaginazione().getSort()) 
		{
			addComparatorDipendente4(comparatorList, comparatorDirList, sort );
			addComparatorImpNetto(comparatorList, comparatorDirList, sort );	
		}
	}
	

	
	
	/**
	 * Each matcher adds its comparator and the descriptor's direction string together, so the two
	 * lists always keep equal length. The direction is stored as received, including null, for
	 * getComparator to interpret.
	 */
	private void addComparatorQtaAnno(List<GpxDTORimbtrattComparator> comparatorList, List<String> comparatorDirList , CtlGridDTOSortDescriptor sort) 
	{
		if (sort.getField().equalsIgnoreCase("qtaAnno")) 
		{
			comparatorList.add(GpxDTORimbtrattComparator.QTA_ANNO_SORT);
			comparatorDirList.add(sort.getDir());
		}
	}
	
	
	private void addComparatorDipendente(List<GpxDTORimbtrattComparator> comparatorList, List<String> comparatorDirList , CtlGridDTOSortDescriptor sort) 
	{
		if (sort.getField().equalsIgnoreCase("dipendente")) 
		{
			comparatorList.add(GpxDTORimbtrattComparator.DIPENDENTE_SORT);
			comparatorDirList.add(sort.getDir());
		}			
	}
	
	
	private void addComparatorDesRiga(List<GpxDTORimbtrattComparator> comparatorList, List<String> comparatorDirList , CtlGridDTOSortDescriptor sort) 
	{
		if (sort.getField().equalsIgnoreCase("desRiga")) 
		{
			comparatorList.add(GpxDTORimbtrattComparator.DES_RIGA_SORT);
			comparatorDirList.add(sort.getDir());
		}			
	}
	
	
	private void addComparatorTipoMod(List<GpxDTORimbtrattComparator> comparatorList, List<String> comparatorDirList , CtlGridDTOSortDescriptor sort) 
	{
		if (sort.getField().equalsIgnoreCase("tipoMod")) 
		{
			comparatorList.add(GpxDTORimbtrattComparator.TIPO_MOD_SORT);
			comparatorDirList.add(sort.getDir());
		}			
	}
	
	
	/**
	 * Because the test ignores case, the lower-case "impdovuto" also matches "impDovuto"; the same
	 * holds for imppagato and impresiduo.
	 */
	private void addComparatorImpDovuto(List<GpxDTORimbtrattComparator> comparatorList, List<String> comparatorDirList , CtlGridDTOSortDescriptor sort) 
	{
		if (sort.getField().equalsIgnoreCase("impdovuto")) 
		{
			comparatorList.add(GpxDTORimbtrattComparator.IMP_DOVUTO_SORT);
			comparatorDirList.add(sort.getDir());
		}			
	}
	
	
	private void addComparatorImpPagato(List<GpxDTORimbtrattComparator> comparatorList, List<String> comparatorDirList , CtlGridDTOSortDescriptor sort) 
	{
		if (sort.getField().equalsIgnoreCase("imppagato")) 
		{
			comparatorList.add(GpxDTORimbtrattComparator.IMP_PAGATO_SORT);
			comparatorDirList.add(sort.getDir());
		}			
	}
	
	
	private void addComparatorImpResiduo(List<GpxDTORimbtrattComparator> comparatorList, List<String> comparatorDirList , CtlGridDTOSortDescriptor sort) 
	{
		if (sort.getField().equalsIgnoreCase("impresiduo")) 
		{
			comparatorList.add(GpxDTORimbtrattComparator.IMP_RESIDUO_SORT);
			comparatorDirList.add(sort.getDir());
		}			
	}
	
	
	private void addComparatorQtaRate(List<GpxDTORimbtrattComparator> comparatorList, List<String> comparatorDirList , CtlGridDTOSortDescriptor sort) 
	{
		if (sort.getField().equalsIgnoreCase("qtaRate")) 
		{
			comparatorList.add(GpxDTORimbtrattComparator.QTA_RATE_SORT);
			comparatorDirList.add(sort.getDir());
		}			
	}
	
	
	/**
	 * Matches the grid field "raplav" and adds RAPLAV_SORT.
	 */
	private void addComparatorQtaRaplav(List<GpxDTORimbtrattComparator> comparatorList, List<String> comparatorDirList , CtlGridDTOSortDescriptor sort) 
	{
		if (sort.getField().equalsIgnoreCase("raplav")) 
		{
			comparatorList.add(GpxDTORimbtrattComparator.RAPLAV_SORT);
			comparatorDirList.add(sort.getDir());
		}			
	}
	
	
	private void addComparatorDesTass(List<GpxDTOTass730Comparator> comparatorList, List<String> comparatorDirList , CtlGridDTOSortDescriptor sort) 
	{
		if (sort.getField().equalsIgnoreCase("desTass")) 
		{
			comparatorList.add(GpxDTOTass730Comparator.DES_TASS_SORT);
			comparatorDirList.add(sort.getDir());
		}			
	}
	
	
	/**
	 * All four comparator families match dipendente, each with its own DIPENDENTE_SORT; this one
	 * belongs to the Tass730 family.
	 */
	private void addComparatorDipendente2(List<GpxDTOTass730Comparator> comparatorList, List<String> comparatorDirList , CtlGridDTOSortDescriptor sort) 
	{
		if (sort.getField().equalsIgnoreCase("dipendente")) 
		{
			comparatorList.add(GpxDTOTass730Comparator.DIPENDENTE_SORT);
			comparatorDirList.add(sort.getDir());
		}			
	}
	
	
	private void addComparatorNumMatricola(List<GpxDTOTass730Comparator> comparatorList, List<String> comparatorDirList , CtlGridDTOSortDescriptor sort) 
	{
		if (sort.getField().equalsIgnoreCase("numMatricola")) 
		{
			comparatorList.add(GpxDTOTass730Comparator.NUM_MATRICOLA_SORT);
			comparatorDirList.add(sort.getDir());
		}			
	}
	
	
	private void addComparatorDtaInizio(List<GpxDTOTass730Comparator> comparatorList, List<String> comparatorDirList , CtlGridDTOSortDescriptor sort) 
	{
		if (sort.getField().equalsIgnoreCase("dtaInizio")) 
		{
			comparatorList.add(GpxDTOTass730Comparator.DTA_INIZIO_SORT);
			comparatorDirList.add(sort.getDir());
		}			
	}
	
	
	private void addComparatorDtaFine(List<GpxDTOTass730Comparator> comparatorList, List<String> comparatorDirList , CtlGridDTOSortDescriptor sort) 
	{
		if (sort.getField().equalsIgnoreCase("dtaFine")) 
		{
			comparatorList.add(GpxDTOTass730Comparator.DTA_FINE_SORT);
			comparatorDirList.add(sort.getDir());
		}			
	}
	
	
	/**
	 * qtaAnno appears in the Rimbtratt, Tass730 and VoxTass730 families; this matcher adds the
	 * Tass730 version.
	 */
	private void addComparatorQtaAnno2(List<GpxDTOTass730Comparator> comparatorList, List<String> comparatorDirList , CtlGridDTOSortDescriptor sort) 
	{
		if (sort.getField().equalsIgnoreCase("qtaAnno")) 
		{
			comparatorList.add(GpxDTOTass730Comparator.QTA_ANNO_SORT);
			comparatorDirList.add(sort.getDir());
		}			
	}
	
	
	private void addComparatorImpVox(List<GpxDTOTass730Comparator> comparatorList, List<String> comparatorDirList , CtlGridDTOSortDescriptor sort) 
	{
		if (sort.getField().equalsIgnoreCase("impVox")) 
		{
			comparatorList.add(GpxDTOTass730Comparator.IMP_VOX_SORT);
			comparatorDirList.add(sort.getDir());
		}			
	}
	
	
	private void addComparatorCodRiga(List<GpxDTOVoxTass730Comparator> comparatorList, List<String> comparatorDirList , CtlGridDTOSortDescriptor sort) 
	{
		if (sort.getField().equalsIgnoreCase("codRiga")) 
		{
			comparatorList.add(GpxDTOVoxTass730Comparator.COD_RIGA_SORT);
			comparatorDirList.add(sort.getDir());
		}			
	}
	
	
	private void addComparatorDipendente3(List<GpxDTOVoxTass730Comparator> comparatorList, List<String> comparatorDirList , CtlGridDTOSortDescriptor sort) 
	{
		if (sort.getField().equalsIgnoreCase("dipendente")) 
		{
			comparatorList.add(GpxDTOVoxTass730Comparator.DIPENDENTE_SORT);
			comparatorDirList.add(sort.getDir());
		}			
	}
	
	
	private void addComparatorCodProv(List<GpxDTOVoxTass730Comparator> comparatorList, List<String> comparatorDirList , CtlGridDTOSortDescriptor sort) 
	{
		if (sort.getField().equalsIgnoreCase("codProv")) 
		{
			comparatorList.add(GpxDTOVoxTass730Comparator.COD_PROV_SORT);
			comparatorDirList.add(sort.getDir());
		}			
	}
	
	
	private void addComparatorQtaAnno3(List<GpxDTOVoxTass730Comparator> comparatorList, List<String> comparatorDirList , CtlGridDTOSortDescriptor sort) 
	{
		if (sort.getField().equalsIgnoreCase("qtaAnno")) 
		{
			comparatorList.add(GpxDTOVoxTass730Comparator.QTA_ANNO_SORT);
			comparatorDirList.add(sort.getDir());
		}			
	}
	
	
	private void addComparatorImporto(List<GpxDTOVoxTass730Comparator> comparatorList, List<String> comparatorDirList , CtlGridDTOSortDescriptor sort) 
	{
		if (sort.getField().equalsIgnoreCase("importo")) 
		{
			comparatorList.add(GpxDTOVoxTass730Comparator.IMPORTO_SORT);
			comparatorDirList.add(sort.getDir());
		}			
	}
	
	
	private void addComparatorDipendente4(List<GpxDTOCedneg730Comparator> comparatorList, List<String> comparatorDirList , CtlGridDTOSortDescriptor sort) 
	{
		if (sort.getField().equalsIgnoreCase("dipendente")) 
		{
			comparatorList.add(GpxDTOCedneg730Comparator.DIPENDENTE_SORT);
			comparatorDirList.add(sort.getDir());
		}			
	}
	
	
	/**
	 * With only dipendente and impNetto accepted, any other field leaves the Cedneg730 comparator
	 * lists empty.
	 */
	private void addComparatorImpNetto(List<GpxDTOCedneg730Comparator> comparatorList, List<String> comparatorDirList , CtlGridDTOSortDescriptor sort) 
	{
		if (sort.getField().equalsIgnoreCase("impNetto")) 
		{
			comparatorList.add(GpxDTOCedneg730Comparator.IMP_NETTO_SORT);
			comparatorDirList.add(sort.getDir());
		}			
	}
	
}
