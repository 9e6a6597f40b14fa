/*
 * Reads and maintains header records (GpxDACRepdotorgcol) and their detail rows, which link a
 * header to GpxDACTprlav entries, through a GpxBLGTabBase bean obtained from CdtBeanBuilder.
 * getGrid loads every header, and getDetailWithList loads one header's details with join fetch and
 * returns only their linked Tprlav DTOs. saveRepdotorprgcoldett turns an incoming Tprlav list into
 * detail inserts or deletes, saves the header before the details, then reloads the list.
 * deleteRepdotorprgcoldett removes the details before the header. RemoteException and
 * SagaException are both turned into WebException by MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTprlav;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTORepdotorgcol;
import it.normenix.suite.personale.pri.dto.GpxDTORepdotorgcoldett;
import it.normenix.suite.personale.pri.mapper.GpxRepdotorgcolMapper;
import it.normenix.suite.personale.pri.mapper.GpxRepdotorgcoldettMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACRepdotorgcol;
import it.saga.pubblici.personale.dac.GpxDACRepdotorgcoldett;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * CRUD connector bound to GpxBLGTabBase, the header DTO and DAC, and their mapper; getMapper()
 * from the base class converts between the two forms.
 */
public class GpxRepdotorgcolConnector extends CdtCrudConnector<GpxBLGTabBase, GpxDTORepdotorgcol, GpxDACRepdotorgcol, GpxRepdotorgcolMapper> {
	
	public GpxRepdotorgcolConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTORepdotorgcol> dtoClass, Class<GpxDACRepdotorgcol> dacClass,
									Class<GpxRepdotorgcolMapper> mapper) throws WebException {
		
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	public List<GpxDTORepdotorgcol> getGrid(AutCFGUserSession session) throws WebException{
		
		List<GpxDACRepdotorgcol> tmpInfo;
		// The parameter list stays empty, so the query has no filter and returns every header row.
		CdtParamsList p = new CdtParamsList();
		
		CdtDACQuery cdtDACQuery = new CdtDACQuery()
				.select("d")
				.from("GpxDACRepdotorgcol d  ")
				.withParams(p.toArray());
		
		try {
			
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// getList gives the DAC rows from the readCollection result, and the mapper turns them
			// into DTOs.
			tmpInfo = blgTabBase.readCollection(session, cdtDACQuery).getList();
			return getMapper().toDTO(tmpInfo);
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	
	/**
	 * Returns one Tprlav DTO per detail row of header pkidRepdotorprgco, in query order; a header
	 * with no details gives an empty list.
	 */
	public List<GpxDTOTprlav> getDetailWithList(AutCFGUserSession session, Long pkidRepdotorprgco) throws WebException{
		
		List<GpxDACRepdotorgcoldett> lstDett;
		
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			lstDett = getRepdorgcoldett(session, blgTabBase, pkidRepdotorprgco);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		// A detail connector is built here only to reach its mapper, whose DTOs carry the linked
		// entry in getTprlav.
		GpxRepdotorgcoldettConnector connector = new GpxRepdotorgcoldettConnector(GpxBLGTabBase.class, GpxDTORepdotorgcoldett.class, GpxDACRepdotorgcoldett.class, GpxRepdotorgcoldettMapper.class);
		List<GpxDTORepdotorgcoldett> list = connector.getMapper().toDTO(lstDett);
		List<GpxDTOTprlav> GpxDTOTprlavList = new ArrayList<GpxDTOTprlav>();
		for (GpxDTORepdotorgcoldett GpxDTORepdotorgcoldett : list) {
			GpxDTOTprlavList.add(GpxDTORepdotorgcoldett.getTprlav());
		}
		return GpxDTOTprlavList;
	}
	
	/**
	 * join fetch loads tprlav and repdotorgcol together with each detail, so both can be read
	 * after the call; the ? placeholder takes the header pkid.
	 */
	private List<GpxDACRepdotorgcoldett> getRepdorgcoldett(AutCFGUserSession session, GpxBLGTabBase blgTabBase, Long pkidRepdotorprgco) throws WebException {
		try {
			return blgTabBase
					.readCollection(session, "select dac from GpxDACRepdotorgcoldett dac join fetch dac.tprlav join fetch dac.repdotorgcol where dac.repdotorgcol.pkid = ?",
							new Object[] { pkidRepdotorprgco
							}).getList();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * The value passed in is matched against GpxDACTprlav.pkid, and getFirstDAC returns the first
	 * row of the result.
	 */
	private GpxDACTprlav getGpxDACTprlav(AutCFGUserSession session, GpxBLGTabBase blgTabBase, Long pkidRepdotorprgco) throws WebException {
		GpxDACTprlav lstDett=null;
		try {
			
			lstDett = (GpxDACTprlav)blgTabBase
					.readCollection(session, "select dac from GpxDACTprlav dac WHERE dac.pkid = ?",
							new Object[] { pkidRepdotorprgco
							}).getFirstDAC();
			return lstDett;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Applies the CRUD states of the DTO's Tprlav list to the header's detail rows, then returns
	 * the same DTO with its list reloaded and its pkid set to the header's pkid.
	 */
	public GpxDTORepdotorgcoldett saveRepdotorprgcoldett(AutCFGUserSession session , GpxDTORepdotorgcoldett gpxDTORepdotorgcoldett) throws WebException{
		
		GpxRepdotorgcoldettConnector connector = new GpxRepdotorgcoldettConnector(GpxBLGTabBase.class, GpxDTORepdotorgcoldett.class, GpxDACRepdotorgcoldett.class, GpxRepdotorgcoldettMapper.class);
		GpxDACRepdotorgcoldett auxDAC = connector.getMapper().toDAC(gpxDTORepdotorgcoldett);
		List<GpxDACTprlav> gpxDACTprlavList = new ArrayList<GpxDACTprlav>();
		
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			// Each incoming entry is read again from the database and given the incoming CRUD
			// state, so only the pkid and CRUD state of each DTO are used.
			for (GpxDTOTprlav gpxDTOTprlav : gpxDTORepdotorgcoldett.getTprlavList()) {
				GpxDACTprlav a = getGpxDACTprlav(session, blgTabBase, gpxDTOTprlav.getPkid());
				a.setCRUD(gpxDTOTprlav.getCRUD());
				gpxDACTprlavList.add(a);
			}
			
			GpxDACRepdotorgcoldett dacDett;
			List<GpxDACRepdotorgcoldett> lstElementi = new ArrayList<GpxDACRepdotorgcoldett>();
			List<GpxDACRepdotorgcoldett> lstElementiDel = new ArrayList<GpxDACRepdotorgcoldett>();
			
			List<GpxDACRepdotorgcoldett> lstDett = null;
			
			if(auxDAC != null && gpxDACTprlavList != null && gpxDACTprlavList.size() > 0) {
				// A header without a pkid has no stored details, so an empty list is used to match
				// deletions against.
				if(auxDAC.getRepdotorgcol().getPkid() != null) {
					lstDett = getRepdorgcoldett(session, blgTabBase, auxDAC.getRepdotorgcol().getPkid());
				}
				else {
					lstDett = new ArrayList<GpxDACRepdotorgcoldett>();
				}
				for (GpxDACTprlav gpxDACTprlav : gpxDACTprlavList) {
					// CRUD state 3 marks an entry to remove; any other state adds a new detail
					if(gpxDACTprlav.getCRUD() != 3) {
						dacDett = new GpxDACRepdotorgcoldett();
						dacDett.prepareForNewInsert();
						dacDett.setCreated();
						dacDett.setTprlav(gpxDACTprlav);
						lstElementi.add(dacDett);
					}
					else {
						// Every stored detail whose tprlav pkid equals the entry's pkid is queued;
						// e.g. an entry with pkid 7 and state 3 queues each detail pointing to
						// Tprlav 7, and if none match nothing is removed.
						for (GpxDACRepdotorgcoldett gpxDACRepdotorgcoldett : lstDett) {
							if(gpxDACRepdotorgcoldett.getTprlav().getPkid().equals(gpxDACTprlav.getPkid()))lstElementiDel.add(gpxDACRepdotorgcoldett);
						}
					}
				}
				
			}
			
			
			// New details are set on the header's list before the header is saved.
			if(lstElementi.size() > 0) {
				auxDAC.getRepdotorgcol().setLstRepdotorgcoldett(lstElementi);
			}
			
			// The header is saved first, and the instance returned by save, which carries the pkid
			// of a new header, replaces the one in auxDAC so the details below link to the saved
			// header.
			if(auxDAC!=null) auxDAC.setRepdotorgcol(blgTabBase.save(session, auxDAC.getRepdotorgcol()));
			
			// Each new detail is linked to the saved header and saved on its own.
			for (GpxDACRepdotorgcoldett gpxDACRepdotorgcoldett : lstElementi) {
				gpxDACRepdotorgcoldett.setRepdotorgcol(auxDAC.getRepdotorgcol());
				gpxDACRepdotorgcoldett = blgTabBase.save(session, gpxDACRepdotorgcoldett);
			}
			
			// Deletions run after the header save, with each queued detail pointed at the saved
			// header before delete.
			for (GpxDACRepdotorgcoldett gpxDACRepdotorgcoldett : lstElementiDel) {
				gpxDACRepdotorgcoldett.setRepdotorgcol(auxDAC.getRepdotorgcol());
				gpxDACRepdotorgcoldett = blgTabBase.delete(session, gpxDACRepdotorgcoldett);
			}
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		// The list is reloaded outside the try block; getDetailWithList fetches its own bean and
		// queries again, so the result reflects what was saved.
		gpxDTORepdotorgcoldett.setTprlavList(getDetailWithList(session, auxDAC.getRepdotorgcol().getPkid()));
		gpxDTORepdotorgcoldett.setPkid(auxDAC.getRepdotorgcol().getPkid());
		
		return gpxDTORepdotorgcoldett;
		
	}
	
	
	/**
	 * Deletes every detail of the given header, then the header itself, and returns true once both
	 * steps finish without an exception.
	 */
	public CdtDTOOptional<Boolean> deleteRepdotorprgcoldett(AutCFGUserSession session , GpxDTORepdotorgcol gpxDTORepdotorgcol) throws WebException{
		
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// The details point to the header through repdotorgcol, so they are read and deleted
			// before the header.
			List<GpxDACRepdotorgcoldett> lstDett = getRepdorgcoldett(session, blgTabBase, gpxDTORepdotorgcol.getPkid());
			
			for (GpxDACRepdotorgcoldett gpxDACRepdotorgcoldett : lstDett) {
				gpxDACRepdotorgcoldett = blgTabBase.delete(session, gpxDACRepdotorgcoldett);
			}
			
			GpxDACRepdotorgcol gpxDACRepdotorgcol = getMapper().toDAC(gpxDTORepdotorgcol);
			blgTabBase.delete(session, gpxDACRepdotorgcol);
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(true);
	}
	
}
