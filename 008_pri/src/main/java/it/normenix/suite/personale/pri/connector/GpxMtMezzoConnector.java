/*
 * Manages GpxDACMtMezzo records together with their GpxDACMtDetAgSpesa detail rows, all persisted
 * through GpxBLGTabBase. Details are read by mezzo pkid with agenzia and its anagrafica fetched.
 * Saving stores the mezzo first, then saves or deletes each detail according to its CRUD state,
 * then re-reads the details for the caller. Deleting removes the details before the mezzo. Detail
 * DTO/DAC conversion uses the mapper of a GpxMtDetAGSpesaConnector created inside each method that
 * needs it.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOMtDetAGSpesa;
import it.normenix.suite.personale.pri.dto.GpxDTOMtMezzo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOMtMezzoDet;
import it.normenix.suite.personale.pri.mapper.GpxMtDetAGSpesaMapper;
import it.normenix.suite.personale.pri.mapper.GpxMtMezzoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACMtDetAgSpesa;
import it.saga.pubblici.personale.dac.GpxDACMtMezzo;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxMtMezzoConnector extends CdtCrudConnector<GpxBLGTabBase, GpxDTOMtMezzo, GpxDACMtMezzo, GpxMtMezzoMapper>{

	public GpxMtMezzoConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOMtMezzo> dtoClass, Class<GpxDACMtMezzo> dacClass, Class<GpxMtMezzoMapper> mapper) throws WebException 
	{
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Reads every mezzo with no filter or joins.
	 */
	public List<GpxDTOMtMezzo> getGrid(AutCFGUserSession session) throws WebException
	{
		List<GpxDACMtMezzo> tmpInfo = null;
		try
		{
			GpxBLGTabBase blg = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			CdtParamsList p = new CdtParamsList();
			CdtDACQuery cdtDACQuery = new CdtDACQuery().select("d").from("GpxDACMtMezzo d  ")
					.withParams(p.toArray());
			tmpInfo = blg.readCollection(session, cdtDACQuery).getList();
		}
		catch (RemoteException e)
		{
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		return getMapper().toDTO(tmpInfo);
	}
	
	
	/**
	 * A new GpxMtDetAGSpesaConnector is built on each call only to obtain its mapper.
	 */
	public List<GpxDTOMtDetAGSpesa> getDetailWithList(AutCFGUserSession session, GpxBLGTabBase blgTabBase, Long pkidMtMezzo) throws WebException
	{
		List<GpxDACMtDetAgSpesa> lstDett = getMtDetAGSpesa(session, blgTabBase, pkidMtMezzo);
		GpxMtDetAGSpesaConnector connector = new GpxMtDetAGSpesaConnector(GpxBLGTabBase.class, GpxDTOMtDetAGSpesa.class, GpxDACMtDetAgSpesa.class, GpxMtDetAGSpesaMapper.class);

		return connector.getMapper().toDTO(lstDett);
	}
	
	/**
	 * The joins are inner, so details without an agenzia or an anagrafica are not returned.
	 */
	private List<GpxDACMtDetAgSpesa> getMtDetAGSpesa(AutCFGUserSession session, GpxBLGTabBase blgTabBase, Long pkidMtMezzo) throws WebException
	{
		List<GpxDACMtDetAgSpesa> lstDett = null;
		try
		{	
		    lstDett = blgTabBase.readCollection(session, "select dac FROM GpxDACMtDetAgSpesa dac JOIN FETCH dac.agenzia JOIN FETCH dac.agenzia.anagrafica WHERE dac.mezzo.pkid = ?", new Object[]{pkidMtMezzo}).getList();
		}
		catch (RemoteException e)
		{
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		return lstDett;
	}
	
	
	/**
	 * Returns the same DTO it receives, updated with the saved mezzo's pkid and countUpd and with
	 * the detail list re-read from storage.
	 */
	public GpxDTOMtMezzoDet saveMtMezzo(AutCFGUserSession session, GpxDTOMtMezzoDet gpxDTOMtMezzoDet) throws WebException 
	{
		try
		{
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxDACMtMezzo auxDAC = (GpxDACMtMezzo) getMapper().toDAC(gpxDTOMtMezzoDet.getMezzo());
			
			GpxMtDetAGSpesaConnector connectorMtDetAGSpesa = new GpxMtDetAGSpesaConnector(GpxBLGTabBase.class, GpxDTOMtDetAGSpesa.class, GpxDACMtDetAgSpesa.class, GpxMtDetAGSpesaMapper.class);
			List<GpxDACMtDetAgSpesa> gpxDACMtDetAgSpesaList = (List<GpxDACMtDetAgSpesa>) connectorMtDetAGSpesa.getMapper().toDAC(gpxDTOMtMezzoDet.getGpxDTOMtDetAGSpesa());
			List<GpxDACMtDetAgSpesa> lstElementi = new ArrayList<>();
			List<GpxDACMtDetAgSpesa> lstElementiDel = new ArrayList<>();
			List<GpxDACMtDetAgSpesa>lstDett = null;
			// Details are only sorted when there is a mezzo and a non-empty detail list; otherwise
			// both lists stay empty and only the mezzo is saved.
			if(auxDAC!=null && gpxDACMtDetAgSpesaList!=null && gpxDACMtDetAgSpesaList.size()>0)
			{
				// A mezzo without a pkid has no stored details, so delete-marked entries match
				// nothing and nothing is deleted.
				if(auxDAC.getPkid()!=null)
				{
					lstDett =  getMtDetAGSpesa(session, blgTabBase, auxDAC.getPkid());
				}
				else
				{
					lstDett =  new ArrayList<GpxDACMtDetAgSpesa>();
				}
				for (GpxDACMtDetAgSpesa gpxDACMtDetAgSpesa : gpxDACMtDetAgSpesaList)
				{
					// CRUD state 3 marks a detail to be deleted
					if(gpxDACMtDetAgSpesa.getCRUD()!=3)
					{
						lstElementi.add(gpxDACMtDetAgSpesa);
					}
					else
					{
						// A delete-marked detail is queued only when a stored row has the same
						// pkid, and the stored instance is the one deleted. For incoming pkids 5
						// (CRUD 3) and 6 (CRUD 1), with stored rows 5 and 6, lstElementi becomes
						// [6] and lstElementiDel becomes [stored 5].
						for (GpxDACMtDetAgSpesa mtDetAgSpesa : lstDett)
						{
							if(mtDetAgSpesa.getPkid().equals(gpxDACMtDetAgSpesa.getPkid()))
							{
								lstElementiDel.add(mtDetAgSpesa);
							}
						}
					}
				}
			}
			// The mezzo's detail list is only replaced when there is something to keep.
			if(lstElementi.size()>0)
			{
				auxDAC.setListDetAgSpesa(lstElementi);
			}
			
			try
			{
				// The mezzo is saved before its details so each detail can point at a saved mezzo
				// with a pkid.
				auxDAC = (GpxDACMtMezzo) blgTabBase.save(session, auxDAC);
				gpxDTOMtMezzoDet.getMezzo().setCountUpd(auxDAC.getCountUpd());
				gpxDTOMtMezzoDet.getMezzo().setPkid(auxDAC.getPkid());
				
				// Each kept detail is linked to the saved mezzo and saved one by one; the returned
				// entity is not used.
				for (GpxDACMtDetAgSpesa gpxDACRepdotorgcoldett : lstElementi)
				{
					gpxDACRepdotorgcoldett.setMezzo(auxDAC);
					gpxDACRepdotorgcoldett = (GpxDACMtDetAgSpesa) blgTabBase.save(session, gpxDACRepdotorgcoldett);
				}
				
				// Deletions run after all saves, on the rows loaded from storage.
				for (GpxDACMtDetAgSpesa gpxDACRepdotorgcoldett : lstElementiDel)
				{
					gpxDACRepdotorgcoldett.setMezzo(auxDAC);
					gpxDACRepdotorgcoldett = (GpxDACMtDetAgSpesa) blgTabBase.delete(session, gpxDACRepdotorgcoldett);
				}
			} catch (RemoteException e)
			{
				throw MsgExceptionHandler.handle(e);
			} catch (SagaException e)
			{
				throw MsgExceptionHandler.handle(e);
			}
			// Re-reading gives the caller the stored pkids and the fetched agenzia data of the
			// details.
			gpxDTOMtMezzoDet.setGpxDTOMtDetAGSpesa(getDetailWithList(session, blgTabBase, auxDAC.getPkid()));
		}
		catch (SagaException e1)
		{
			throw MsgExceptionHandler.handle(e1);
		}
		return gpxDTOMtMezzoDet;
	}
	
	/**
	 * Details are deleted before the mezzo. The method returns true whenever no exception is
	 * raised.
	 */
	public CdtDTOOptional<Boolean> deleteMtMezzo(AutCFGUserSession session, GpxDTOMtMezzo gpxDTOMtMezzo) throws WebException 
	{
		try
		{
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACMtDetAgSpesa>lstDett = getMtDetAGSpesa(session, blgTabBase, gpxDTOMtMezzo.getPkid());
			for (GpxDACMtDetAgSpesa gpxDACMtDetAgSpesa : lstDett)
			{
				gpxDACMtDetAgSpesa = (GpxDACMtDetAgSpesa) blgTabBase.delete(session, gpxDACMtDetAgSpesa);
			}
			GpxDACMtMezzo gpxDACMtMezzo = getMapper().toDAC(gpxDTOMtMezzo);
			blgTabBase.delete(session, gpxDACMtMezzo);
		} catch (RemoteException e)
		{
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(true);
	}

	
}
