/*
 * Converts accumulator headers and their three kinds of child rows (detail, threshold and
 * justification rows) between DTOs and persistence objects with MapStruct mappers, and sends them
 * to business-logic beans under the current user session. Header save, duplicate, read and search
 * go through the KrnBLGGestTetti bean. Single child rows are saved, deleted and listed through the
 * shared KrnBLGTabBase bean. After a header is saved, duplicated or read, the three child lists
 * are reloaded with separate queries by the header pkid, and each list is always sorted the same
 * way. Every public method turns SagaException and RemoteException into WebException through
 * MsgExceptionHandler, so callers only deal with WebException.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTOAccumdett;
import it.normenix.suite.core.personale.lib.dto.KrnDTOAccumgiust;
import it.normenix.suite.core.personale.lib.dto.KrnDTOAccumpa;
import it.normenix.suite.core.personale.lib.dto.KrnDTOAccumsoglie;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnAccumdettMapper;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnAccumgiustMapper;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnAccumpaMapper;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnAccumsoglieMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.presenzeassenze.KrnUtils;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumdett;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumgiust;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumpa;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumsoglie;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGGestTetti;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * The generic arguments tie the base CRUD connector to the KrnBLGGestTetti bean and the header
 * DTO, DAC and mapper; getMapper() below returns that header mapper, while child conversions use
 * the three fields that follow.
 */
public class KrnAccumpaConnector extends CdtCrudConnector<KrnBLGGestTetti, KrnDTOAccumpa, KrnDACAccumpa, KrnAccumpaMapper> {

	/* MAPPERS */
	private final KrnAccumdettMapper accumdettMapper = Mappers.getMapper(KrnAccumdettMapper.class);
	/**
	 * Each child mapper converts both single objects and lists between DTO and DAC. They are
	 * resolved once per connector instance and reused by every method.
	 */
	private final KrnAccumsoglieMapper accumsoglieMapper = Mappers.getMapper(KrnAccumsoglieMapper.class);
	private final KrnAccumgiustMapper accumgiustMapper = Mappers.getMapper(KrnAccumgiustMapper.class);
	
	/* CONNECTOR */
	public KrnAccumpaConnector(final Class<KrnBLGGestTetti> ejbClass, final Class<KrnDTOAccumpa> dtoClass,
			final Class<KrnDACAccumpa> dacClass, final Class<KrnAccumpaMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/* METHODS */
	public KrnDTOAccumsoglie saveAccumsoglie(final KrnDTOAccumsoglie dto) throws WebException {
		// The CRUD state of the mapped DAC picks the operation. Delete returns the caller's own
		// DTO because nothing is read back. Any other state saves the row and maps the returned
		// DAC, so values set during the save reach the caller. A null result from save yields
		// null.
		try {
			final AutCFGUserSession session = SessionProvider.getUserSession();
			final KrnBLGTabBase blgTabBase = KrnUtils.getBLGTabBase();
			KrnDACAccumsoglie dac = accumsoglieMapper.toDAC(dto);
	         // CRUD state 3 = delete
	         if (dac.getCRUD() == 3){
	        	 dac.setDeleted();
	        	 blgTabBase.delete(session, dac);
	        	 return dto;
	         }else{
	        	 // save returns a general type, so the result is cast back to the threshold DAC
	        	 // before mapping.
	        	 dac = (KrnDACAccumsoglie) blgTabBase.save(session, dac);
	 	         if (dac == null) return null;
		 	     return accumsoglieMapper.toDTO(dac);
	         }
	         
	    }catch(final SagaException e){
	         // Both checked failure types become WebException, so nothing from the remote or
	         // business layer reaches callers directly.
	         throw MsgExceptionHandler.handle(e);
	    }catch(final RemoteException e){
	         throw MsgExceptionHandler.handle(e);
	    }
	}

	/**
	 * Same delete-or-save flow as saveAccumsoglie, applied to a single justification row through
	 * its own mapper.
	 */
	public KrnDTOAccumgiust saveAccumgiust(final KrnDTOAccumgiust dto) throws WebException {
		try {
			final AutCFGUserSession session = SessionProvider.getUserSession();
			final KrnBLGTabBase blgTabBase = KrnUtils.getBLGTabBase();
			KrnDACAccumgiust dac = accumgiustMapper.toDAC(dto);
	         if (dac.getCRUD() == 3){
	        	 dac.setDeleted();
	        	 blgTabBase.delete(session, dac);
	        	 return dto;
	         }else{
	        	 dac = (KrnDACAccumgiust) blgTabBase.save(session, dac);
	 	         if (dac == null) return null;
		 	     return accumgiustMapper.toDTO(dac);
	         }
	         
	    }catch(final SagaException e){
	         throw MsgExceptionHandler.handle(e);
	    }catch(final RemoteException e){
	         throw MsgExceptionHandler.handle(e);
	    }
	}

	/**
	 * Loads the GpxDACGiustif with this pkid through the personnel bean and returns its day flag.
	 * A missing record yields false rather than an error.
	 */
	public boolean getFlgGiorni(final Long pkid) throws WebException {
		try {
			final AutCFGUserSession session = SessionProvider.getUserSession();
			GpxBLGPersonale blg = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			GpxDACGiustif giustif = new GpxDACGiustif();
			// The empty DAC passed in tells read which entity type to load for the pkid. The
			// returned instance replaces it.
			giustif = (GpxDACGiustif) blg.read(session, giustif,pkid);
			if (giustif == null) return false;
			return giustif.getFlgGiorni();
		}catch(final SagaException e){
	         throw MsgExceptionHandler.handle(e);
	    }catch(final RemoteException e){
	         throw MsgExceptionHandler.handle(e);
	    }
	}

	public KrnDTOAccumdett saveAccumdett(final KrnDTOAccumdett dto) throws WebException {
		try {
			final AutCFGUserSession session = SessionProvider.getUserSession();
			final KrnBLGTabBase blgTabBase = KrnUtils.getBLGTabBase();
			KrnDACAccumdett dac = accumdettMapper.toDAC(dto);
	         if (dac.getCRUD() == 3){
	        	 dac.setDeleted();
	        	 blgTabBase.delete(session, dac);
	        	 return dto;
	         }else{
		         dac = (KrnDACAccumdett) blgTabBase.save(session, dac);
		         if (dac == null) return null;
		         return accumdettMapper.toDTO(dac);
	         }
	         
	    }catch(final SagaException e){
	         throw MsgExceptionHandler.handle(e);
	    }catch(final RemoteException e){
	         throw MsgExceptionHandler.handle(e);
	    }
	}

	/**
	 * Returns the pkids of every GpxDACGrppers whose codTipo contains the substring BDG anywhere.
	 * An empty result is returned as null, not as an empty list, so callers must check for null.
	 */
	public List<Long> getCriterios() throws WebException {
		try {
			final AutCFGUserSession session = SessionProvider.getUserSession();
			final KrnBLGTabBase blgTabBase = KrnUtils.getBLGTabBase();
			final String sql = "select a.pkid from GpxDACGrppers a where a.codTipo like '%BDG%'";
			 List<Long> lst = blgTabBase.readCollection(session, sql, new Object[0]).getList();
			 if (lst == null || lst.size() <=0 ) return null;
			 return lst;
		}catch(final SagaException e){
	         throw MsgExceptionHandler.handle(e);
	    }catch(final RemoteException e){
	         throw MsgExceptionHandler.handle(e);
	    }
	}

	/**
	 * Loads the detail rows of one header, fetching the header, metaval and grppers links in the
	 * same query so the mapper can read them. Rows are sorted by metaval pkid, then by qtaAnzda.
	 * For example, (metaval 2, anzda 5), (1, 10) and (1, 3) come out as (1, 3), (1, 10), (2, 5).
	 * If there are no rows the method returns null.
	 */
	public List<KrnDTOAccumdett> getAccumdett(final Long pkid) throws WebException {
		try {
			final AutCFGUserSession session = SessionProvider.getUserSession();
			final KrnBLGTabBase blgTabBase = KrnUtils.getBLGTabBase();
			final String sqlAcccumdett = "select dac from KrnDACAccumdett dac left join fetch dac.accumpa left join fetch dac.metaval left join fetch dac.grppers "
					+ "where dac.accumpa.pkid = ? order by dac.metaval.pkid, dac.qtaAnzda";
			final List<KrnDACAccumdett> lstDacAccumdett = blgTabBase.readCollection(session, sqlAcccumdett, new Object[]{pkid}).getList();
			if (lstDacAccumdett == null || lstDacAccumdett.size() <=0 ) return null;
			return accumdettMapper.toDTO(lstDacAccumdett);
		}catch(final SagaException e){
	         throw MsgExceptionHandler.handle(e);
	    }catch(final RemoteException e){
	         throw MsgExceptionHandler.handle(e);
	    }
	}

	/**
	 * Loads the threshold rows of one header, sorted by ascending qtaLiminf, and returns null when
	 * there are none.
	 */
	public List<KrnDTOAccumsoglie> getAccumsoglie(final Long pkid) throws WebException {
		try {
			final AutCFGUserSession session = SessionProvider.getUserSession();
			final KrnBLGTabBase blgTabBase = KrnUtils.getBLGTabBase();
			final String sqlAccumsoglie = "select dac from KrnDACAccumsoglie dac left join fetch dac.accumpa where dac.accumpa.pkid  = ? order by dac.qtaLiminf";
			final List<KrnDACAccumsoglie> lstDacAccumsoglie = blgTabBase.readCollection(session, sqlAccumsoglie, new Object[]{pkid}).getList();
			if (lstDacAccumsoglie == null || lstDacAccumsoglie.size() <=0 ) return null;
			return accumsoglieMapper.toDTO(lstDacAccumsoglie);
		}catch(final SagaException e){
	         throw MsgExceptionHandler.handle(e);
	    }catch(final RemoteException e){
	         throw MsgExceptionHandler.handle(e);
	    }
	}

	/**
	 * Loads the justification rows of one header with their header and justification fetched,
	 * sorted by justification description. It then fills the display description fields from the
	 * stored codes. If there are no rows it returns null.
	 */
	public List<KrnDTOAccumgiust> getAccumgiust(final Long pkid) throws WebException {
		try {
			final AutCFGUserSession session = SessionProvider.getUserSession();
			final KrnBLGTabBase blgTabBase = KrnUtils.getBLGTabBase();
			// This initial empty list is always replaced by the mapper's result before it is
			// returned.
			List<KrnDTOAccumgiust> lstDtoAccumgiust = new ArrayList<KrnDTOAccumgiust>();
			final String sqlAccumgiust = "select dac from KrnDACAccumgiust dac left join fetch dac.accumpa "
					+ "left join fetch dac.giustif where dac.accumpa.pkid  = ? order by dac.giustif.desGiustif";
			final List<KrnDACAccumgiust> lstDacAccumgiust = blgTabBase.readCollection(session, sqlAccumgiust, new Object[]{pkid}).getList();
			if (lstDacAccumgiust == null || lstDacAccumgiust.size() <=0 ) return null;
			
			lstDtoAccumgiust = accumgiustMapper.toDTO(lstDacAccumgiust);
			// fill the descriptions from the codes
			for (KrnDTOAccumgiust item: lstDtoAccumgiust){
				// Each code maps to exactly one detraction label. A code outside these six values
				// leaves desDetraz as the mapper produced it.
				if(item.getCodDetraz().equals("N")) item.setDesDetraz("No");
	    	    else if (item.getCodDetraz().equals("F")) item.setDesDetraz("No, quantit\u00c3\u00a0 fissa sul fruito");
	    	    else if (item.getCodDetraz().equals("D")) item.setDesDetraz("Detrazione diretta");
	    	    else if (item.getCodDetraz().equals("Y")) item.setDesDetraz("Detrazione automatica");
	    	    else if (item.getCodDetraz().equals("2")) item.setDesDetraz("Spettanza diretta");
	    	    else if (item.getCodDetraz().equals("C")) item.setDesDetraz("Fruizione coniuge");
	    	    
	    	    // The relevance label is set independently of the detraction label, and only the
	    	    // codes N, G and P are translated.
	    	    if(item.getCodRilevanza().equals("N")) item.setDesRilevanza("a giustificativo");
	    	    else if (item.getCodRilevanza().equals("G")) item.setDesRilevanza("Prestazione di giornata");
	    	    else if (item.getCodRilevanza().equals("P")) item.setDesRilevanza("Prestazione periodo");
			}
			return lstDtoAccumgiust;
		}catch(final SagaException e){
	         throw MsgExceptionHandler.handle(e);
	    }catch(final RemoteException e){
	         throw MsgExceptionHandler.handle(e);
	    }
	}

	/**
	 * Stores a copy of the given header and all its children as new records, then returns the copy
	 * reloaded from storage. The input DTO's keys are not kept on the copy.
	 */
	public KrnDTOAccumpa duplica(KrnDTOAccumpa dto) throws WebException {
		try {
			final AutCFGUserSession session = SessionProvider.getUserSession();
			final KrnBLGGestTetti blg = CdtBeanBuilder.getBlg(KrnBLGGestTetti.class);
			KrnDACAccumpa dacAccumpa = getMapper().toDAC(dto);
			// reset the header and all its children so that they are inserted as new records
			dacAccumpa.prepareForNewInsert();
			// Each child of the copy is reset for insertion and loses its link to the source
			// header. A null or empty list is replaced with a new empty one, so blg.save always
			// gets three non-null lists, just as in save.
			if (dacAccumpa.getLstAccumgiust() != null && dacAccumpa.getLstAccumgiust().size()>0) {
				for (int i=0; i< dacAccumpa.getLstAccumgiust().size(); i++) {
					dacAccumpa.getLstAccumgiust().get(i).prepareForNewInsert();
					// Clearing the header reference keeps the copied child from pointing at the
					// header it was taken from.
					dacAccumpa.getLstAccumgiust().get(i).setAccumpa(null);
				}
			}else {
				dacAccumpa.setLstAccumgiust(new ArrayList<KrnDACAccumgiust>());
			}
			if (dacAccumpa.getLstAccumdett() != null && dacAccumpa.getLstAccumdett().size()>0) {
				for (int i=0; i< dacAccumpa.getLstAccumdett().size(); i++) {
					dacAccumpa.getLstAccumdett().get(i).prepareForNewInsert();
					dacAccumpa.getLstAccumdett().get(i).setAccumpa(null);
				}
			}else {
				dacAccumpa.setLstAccumdett(new ArrayList<KrnDACAccumdett>());
			}
			if (dacAccumpa.getLstAccumsoglie() != null && dacAccumpa.getLstAccumsoglie().size()>0) {
				for (int i=0; i< dacAccumpa.getLstAccumsoglie().size(); i++) {
					dacAccumpa.getLstAccumsoglie().get(i).prepareForNewInsert();
					dacAccumpa.getLstAccumsoglie().get(i).setAccumpa(null);
				}
			}else {
				dacAccumpa.setLstAccumsoglie(new ArrayList<KrnDACAccumsoglie>());
			}
			
			// The header and its three lists are passed to the bean in a single save call. If it
			// returns null, nothing is reloaded and null is returned.
			dacAccumpa = (KrnDACAccumpa) blg.save(session,dacAccumpa); 
			if (dacAccumpa==null) return null;
			
			// The children are reloaded by the new header pkid with the same three queries and
			// sort orders used by read. The returned DTO therefore shows the stored rows. If a
			// query finds nothing, the DTO keeps whatever list the header mapper produced.
			final KrnBLGTabBase blgTabBase = KrnUtils.getBLGTabBase();
			dto = getMapper().toDTO(dacAccumpa);
			final String sqlAcccumdett = "select dac from KrnDACAccumdett dac left join fetch dac.accumpa left join fetch dac.metaval left join fetch dac.grppers "
					+ "where dac.accumpa.pkid = ? order by dac.metaval.pkid, dac.qtaAnzda";
			final List<KrnDACAccumdett> lstDacAccumdett = blgTabBase.readCollection(session, sqlAcccumdett, new Object[]{dacAccumpa.getPkid()}).getList();
			if (lstDacAccumdett != null && lstDacAccumdett.size() > 0) dto.setLstAccumdett(accumdettMapper.toDTO(lstDacAccumdett));
			final String sqlAccumsoglie = "select dac from KrnDACAccumsoglie dac left join fetch dac.accumpa where dac.accumpa.pkid  = ? order by dac.qtaLiminf";
			final List<KrnDACAccumsoglie> lstDacAccumsoglie = blgTabBase.readCollection(session, sqlAccumsoglie, new Object[]{dacAccumpa.getPkid()}).getList();
			if (lstDacAccumsoglie != null && lstDacAccumsoglie.size() > 0) dto.setLstAccumsoglie(accumsoglieMapper.toDTO(lstDacAccumsoglie));
			final String sqlAccumgiust = "select dac from KrnDACAccumgiust dac left join fetch dac.accumpa "
					+ "left join fetch dac.giustif where dac.accumpa.pkid  = ? order by dac.giustif.desGiustif";
			final List<KrnDACAccumgiust> lstDacAccumgiust = blgTabBase.readCollection(session, sqlAccumgiust, new Object[]{dacAccumpa.getPkid()}).getList();
			if (lstDacAccumgiust != null && lstDacAccumgiust.size() > 0) dto.setLstAccumgiust(accumgiustMapper.toDTO(lstDacAccumgiust));
			
			return dto;
		}catch(final SagaException e){
	         throw MsgExceptionHandler.handle(e);
	    }catch(final RemoteException e){
	         throw MsgExceptionHandler.handle(e);
	    }
	}
	
	/* OVERRIDES */
	@Override
	public KrnDTOAccumpa save(KrnDTOAccumpa dto) throws WebException {
    	// Saves the header with its children through the header bean, then rebuilds the DTO from
    	// the saved header plus freshly queried child lists. A null result from the bean returns
    	// null.
    	try {
			final AutCFGUserSession session = SessionProvider.getUserSession();
			final KrnBLGGestTetti blg = CdtBeanBuilder.getBlg(KrnBLGGestTetti.class);
			KrnDACAccumpa dac = getMapper().toDAC(dto);
			// Missing child lists are replaced with empty ones before the save, so the bean never
			// gets a null collection.
			if (dac.getLstAccumdett()==null) dac.setLstAccumdett(new ArrayList<KrnDACAccumdett>());
			if (dac.getLstAccumgiust()==null) dac.setLstAccumgiust(new ArrayList<KrnDACAccumgiust>());
			if (dac.getLstAccumsoglie()==null) dac.setLstAccumsoglie(new ArrayList<KrnDACAccumsoglie>());
			dac = (KrnDACAccumpa) blg.save(session,dac);
	        if (dac==null) return null;
			final KrnBLGTabBase blgTabBase = KrnUtils.getBLGTabBase();
			// The DTO is rebuilt from the returned DAC, so the pkid used in the queries below is
			// the stored one, including a newly assigned key.
			dto = getMapper().toDTO(dac);
			final String sqlAcccumdett = "select dac from KrnDACAccumdett dac left join fetch dac.accumpa left join fetch dac.metaval left join fetch dac.grppers "
					+ "where dac.accumpa.pkid = ? order by dac.metaval.pkid, dac.qtaAnzda";
			final List<KrnDACAccumdett> lstDacAccumdett = blgTabBase.readCollection(session, sqlAcccumdett, new Object[]{dac.getPkid()}).getList();
			if (lstDacAccumdett != null && lstDacAccumdett.size() > 0) dto.setLstAccumdett(accumdettMapper.toDTO(lstDacAccumdett));
			final String sqlAccumsoglie = "select dac from KrnDACAccumsoglie dac left join fetch dac.accumpa where dac.accumpa.pkid  = ? order by dac.qtaLiminf";
			final List<KrnDACAccumsoglie> lstDacAccumsoglie = blgTabBase.readCollection(session, sqlAccumsoglie, new Object[]{dac.getPkid()}).getList();
			if (lstDacAccumsoglie != null && lstDacAccumsoglie.size() > 0) dto.setLstAccumsoglie(accumsoglieMapper.toDTO(lstDacAccumsoglie));
			final String sqlAccumgiust = "select dac from KrnDACAccumgiust dac left join fetch dac.accumpa "
					+ "left join fetch dac.giustif where dac.accumpa.pkid  = ? order by dac.giustif.desGiustif";
			final List<KrnDACAccumgiust> lstDacAccumgiust = blgTabBase.readCollection(session, sqlAccumgiust, new Object[]{dac.getPkid()}).getList();
			if (lstDacAccumgiust != null && lstDacAccumgiust.size() > 0) dto.setLstAccumgiust(accumgiustMapper.toDTO(lstDacAccumgiust));
			return dto;
		}catch(final SagaException e){
	         throw MsgExceptionHandler.handle(e);
	    }catch(final RemoteException e){
	         throw MsgExceptionHandler.handle(e);
	    }
	}
	
	@Override
	public KrnDTOAccumpa read(final Long pkid) throws WebException {
		// The DTO is declared before the try and returned after the catches. Exceptions are
		// rethrown, so the final return runs only on success.
		KrnDTOAccumpa dto = null;
    	try {
	         final AutCFGUserSession session = SessionProvider.getUserSession();
	         final KrnBLGGestTetti blg = CdtBeanBuilder.getBlg(KrnBLGGestTetti.class);
	         final KrnBLGTabBase blgTabBase = KrnUtils.getBLGTabBase();

	         // The four sel calls are made on an empty DAC that blg.read then receives along with
	         // the pkid. Keep them before the read call.
	         KrnDACAccumpa dac = new KrnDACAccumpa();
	         dac.selAccumparip();
	         dac.selAccumpaspett();
	         dac.selTpmeta();
	         dac.sel4ToString();
	         dac= (KrnDACAccumpa) blg.read(session,dac,pkid);
	         // An unknown pkid returns null before any child query runs.
	         if (dac == null) return null;
	         dto = getMapper().toDTO(dac);
	         // The children are loaded with the same three queries and sort orders as
	         // getAccumdett, getAccumsoglie and getAccumgiust. A list is set on the DTO only when
	         // its query finds rows.
	         final String sqlAcccumdett = "select dac from KrnDACAccumdett dac left join fetch dac.accumpa left join fetch dac.metaval left join fetch dac.grppers "
	        		 + "where dac.accumpa.pkid = ? order by dac.metaval.pkid, dac.qtaAnzda";
				final List<KrnDACAccumdett> lstDacAccumdett = blgTabBase.readCollection(session, sqlAcccumdett, new Object[]{dac.getPkid()}).getList();
	         if (lstDacAccumdett != null && lstDacAccumdett.size() > 0) dto.setLstAccumdett(accumdettMapper.toDTO(lstDacAccumdett));
				final String sqlAccumsoglie = "select dac from KrnDACAccumsoglie dac left join fetch dac.accumpa where dac.accumpa.pkid  = ? order by dac.qtaLiminf";
				final List<KrnDACAccumsoglie> lstDacAccumsoglie = blgTabBase.readCollection(session, sqlAccumsoglie, new Object[]{dac.getPkid()}).getList();
	            if (lstDacAccumsoglie != null && lstDacAccumsoglie.size() > 0) dto.setLstAccumsoglie(accumsoglieMapper.toDTO(lstDacAccumsoglie));
	            final String sqlAccumgiust = "select dac from KrnDACAccumgiust dac left join fetch dac.accumpa "
						+ "left join fetch dac.giustif where dac.accumpa.pkid  = ? order by dac.giustif.desGiustif";
				final List<KrnDACAccumgiust> lstDacAccumgiust = blgTabBase.readCollection(session, sqlAccumgiust, new Object[]{dac.getPkid()}).getList();
	            if (lstDacAccumgiust != null && lstDacAccumgiust.size() > 0) dto.setLstAccumgiust(accumgiustMapper.toDTO(lstDacAccumgiust));
	    }catch(final SagaException e){
	         throw MsgExceptionHandler.handle(e);
	    }catch(final RemoteException e){
	         throw MsgExceptionHandler.handle(e);
	    }
	    return dto;
	}
	
	/**
	 * Builds a query for headers from the non-null fields of params. Text filters are uppercased,
	 * wrapped in % and compared against UPPER of the column, so they match a substring regardless
	 * of case. Other fields must match exactly. Each filter adds AND only after an earlier
	 * condition, because p.size() counts the conditions already added. Parameters are added in the
	 * same order as their placeholders. For example, codAccum "ab" with flgObsoleto set gives "
	 * where UPPER(a.codAccum) like ? AND a.flgObsoleto = ?" with parameters "%AB%" and the flag
	 * value.
	 */
	public List<KrnDTOAccumpa> getList(final KrnDTOAccumpa params) throws WebException {
		try {
	         final AutCFGUserSession session = SessionProvider.getUserSession();
	         final KrnBLGGestTetti blg = CdtBeanBuilder.getBlg(KrnBLGGestTetti.class);
	         final List<Object> p = new ArrayList<Object>();
	         StringBuilder builder = new StringBuilder();
	         String query = "SELECT a FROM KrnDACAccumpa a left join fetch a.tpmeta left join fetch a.accumparip left join fetch a.accumpaspett";
	         builder.append(query);
	         String where = " where";
	         
	         if(params.getCodAccum() != null) {
	            if(p.size() > 0) where += " AND";
	            where += " UPPER(a.codAccum) like ?";
	            p.add("%" + params.getCodAccum().toUpperCase() + "%");
	         }
	         if(params.getDesAccum() != null) {
	            if(p.size() > 0) where += " AND";
	            where += " UPPER(a.desAccum) like ?";
	            p.add("%" + params.getDesAccum().toUpperCase() + "%");
	         }
	         if(params.getFlgObsoleto()!= null) {
	            if(p.size() > 0) where += " AND";
	            where += " a.flgObsoleto = ?";
	            p.add(params.getFlgObsoleto());
	         }
             if(params.getCodUnitamis()!= null) {
	            if(p.size() > 0) where += " AND";
	            where += " a.codUnitamis = ?";
	            p.add(params.getCodUnitamis());
	         }
	         if(params.getCodTipoper()!= null) {
	            if(p.size() > 0) where += " AND";
	            where += " a.codTipoper = ?";
	            p.add(params.getCodTipoper());
	         }
	         if(params.getQtaPeriodo()!= null) {
	            if(p.size() > 0) where += " AND";
	            where += " a.qtaPeriodo = ?";
	            p.add(params.getQtaPeriodo());
	         }
	         // The where keyword is appended only when at least one filter was added. With no
	         // filters, every header is returned, sorted by pkid.
	         if(p.size()>0)builder.append(where);
	         builder.append(" ORDER BY a.pkid");
	         final List<KrnDACAccumpa> list = blg.readCollection(session,builder.toString(),p.toArray()).getList();
	         // Unlike the child getters, an empty result is mapped and returned as an empty list.
	         // Only a null list from the bean yields null.
	         if (list == null) return null;
	         return getMapper().toDTO(list);
		}catch(final SagaException e){
	         throw MsgExceptionHandler.handle(e);
	    }catch(final RemoteException e){
	         throw MsgExceptionHandler.handle(e);
	    }
	}
	
}
