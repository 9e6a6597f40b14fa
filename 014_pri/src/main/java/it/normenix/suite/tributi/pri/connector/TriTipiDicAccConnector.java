/*
 * Reads and saves TriDACTipiDicAcc records and their linked sanction rows through the
 * TriBLGTipiDicAcc bean, which each method looks up on every call. getGrid lists the records of
 * one app prefix, getSanzioni lists the sanctions of one record, and saveCustom writes a record
 * together with its sanction list. The user session comes from SessionProvider, and SagaException
 * and RemoteException are both passed to MsgExceptionHandler.
 */
package it.normenix.suite.tributi.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.tributi.pri.dto.TriDTOTipiDicAcc;
import it.normenix.suite.tributi.pri.dto.TriDTOTipiDicAccSanz;
import it.normenix.suite.tributi.pri.mapper.TriTipiDicAccMapper;
import it.normenix.suite.tributi.pri.mapper.TriTipiDicAccSanzMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.tributi.TriBLGTipiDicAcc;
import it.saga.pubblici.tributi.TriDACTipiDicAcc;
import it.saga.pubblici.tributi.TriDACTipiDicAccSanz;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class TriTipiDicAccConnector
	extends	CdtCrudConnector<
		TriBLGTipiDicAcc, 
		TriDTOTipiDicAcc, 
		TriDACTipiDicAcc, 
		TriTipiDicAccMapper
	>
{
	public TriTipiDicAccConnector(
		final Class<TriBLGTipiDicAcc> ejbClass, 
		final Class<TriDTOTipiDicAcc> dtoClass, 
		final Class<TriDACTipiDicAcc> dacClass, 
		final Class<TriTipiDicAccMapper> mapper) throws WebException
	{
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Returns every record whose appPrefix equals the argument, ordered by cod and mapped with the
	 * connector's own mapper. The empty list created first is replaced by the query result.
	 */
	public List<TriDTOTipiDicAcc> getGrid(String appPrefix) throws WebException
	{		
		try
		{
			AutCFGUserSession session = SessionProvider.getUserSession();
			TriBLGTipiDicAcc blg = (TriBLGTipiDicAcc)CdtBeanBuilder.getBlg(TriBLGTipiDicAcc.class);
			List<TriDACTipiDicAcc> list = new ArrayList<TriDACTipiDicAcc>();
			List<Object> paramsQuery = new ArrayList<Object>();
			paramsQuery.add(appPrefix);
						
			CdtDACQuery query = new CdtDACQuery();

			query.select("d")
			    .from("TriDACTipiDicAcc d")
			    .where("d.appPrefix = ?")
			    .orderBy("d.cod")
			    .setParams(paramsQuery.toArray());
				
			list = blg.readCollection(session, query).getList();			
			
			return getMapper().toDTO(list);	
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e)
		{
			throw MsgExceptionHandler.handle(e);
		}	
	}
	
	
	
	/**
	 * Returns the sanction rows whose linked record has the given pkid, ordered by pkid. The where
	 * clause on the joined pkid drops rows with no linked record. A null argument compares as
	 * unknown in SQL, so it matches no rows.
	 */
	public List<TriDTOTipiDicAccSanz> getSanzioni(Long pkidTipiDicAcc) throws WebException
	{		
		try
		{
			AutCFGUserSession session = SessionProvider.getUserSession();
			TriBLGTipiDicAcc blg = (TriBLGTipiDicAcc)CdtBeanBuilder.getBlg(TriBLGTipiDicAcc.class);
			List<TriDACTipiDicAccSanz> list = new ArrayList<TriDACTipiDicAccSanz>();
			List<Object> paramsQuery = new ArrayList<Object>();
			paramsQuery.add(pkidTipiDicAcc);
						
			CdtDACQuery query = new CdtDACQuery();

			query.select("d")
			    .from("TriDACTipiDicAccSanz d left join d.tipoDicAcc")
			    .where("d.tipoDicAcc.pkid = ?")
			    .orderBy("d.pkid")
			    .setParams(paramsQuery.toArray());
				
			list = blg.readCollection(session, query).getList();			
			
			return Mappers.getMapper(TriTipiDicAccSanzMapper.class).toDTO(list);	
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e)
		{
			throw MsgExceptionHandler.handle(e);
		}	
	}
	
	
	/**
	 * Maps the DTO to an entity, attaches its sanction list and saves it. The result is mapped
	 * from the instance returned by save, not from the entity as first mapped.
	 */
	public TriDTOTipiDicAcc saveCustom(TriDTOTipiDicAcc dto) throws WebException
	{		
		try
		{
			AutCFGUserSession session = SessionProvider.getUserSession();
			TriBLGTipiDicAcc blg = (TriBLGTipiDicAcc)CdtBeanBuilder.getBlg(TriBLGTipiDicAcc.class);
			TriTipiDicAccSanzMapper mapper = Mappers.getMapper(TriTipiDicAccSanzMapper.class);
			
			if(isNull(dto.getCod()))
			{
				CdtDACQuery query = new CdtDACQuery();
				query.select("max(a.cod)")
			    .from("TriDACTipiDicAcc a");
				Long maxCod = (Long) blg.readCollection(session, query).getFirstItem();
				dto.setCod(maxCod == null ? 1L : maxCod + 1);
			}
			

			TriDACTipiDicAcc dacMappato = getMapper().toDAC(dto);
			// The sanctions are mapped with TriTipiDicAccSanzMapper and replace whatever
			// lstSanzioni the main mapper produced.
			dacMappato.setLstSanzioni(mapper.toDAC(dto.getLstSanzioni()));
			dacMappato = (TriDACTipiDicAcc) blg.save(session,dacMappato);
			return getMapper().toDTO(dacMappato);
		}		
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e)
		{
			throw MsgExceptionHandler.handle(e);
		}	
	}
	
	// Never reports the code as missing
	private boolean isNull(Long cod) {
		return false;
	}

	
}
