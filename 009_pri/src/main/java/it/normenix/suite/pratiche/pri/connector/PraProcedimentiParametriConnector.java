/*
 * Connects web DTOs for the parameter rows of a procedimento to the PraBLG backend bean. It reads
 * one row, lists rows by parameter, procedimento and version, queries version data, counts the
 * uses of a parameter in pratiche, computes the next nord and saves rows. Unlike the adempi
 * connector, every method receives the session from its caller. SagaException and RemoteException
 * are rethrown as whatever MsgExceptionHandler.handle returns.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.misc.PraCoreUtils;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiParametri;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiParametriDatasourceParams;
import it.normenix.suite.pratiche.pri.mapper.PraProcedimentiParametriMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACProcedimentiParametri;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds the generic CRUD connector to PraBLG and the procedimenti parametri DTO, DAC and mapper,
 * adding query helpers around it.
 */
public class PraProcedimentiParametriConnector extends CdtCrudConnector<PraBLG,PraDTOProcedimentiParametri,PraDACProcedimentiParametri, PraProcedimentiParametriMapper> {

	public PraProcedimentiParametriConnector(
			Class<PraBLG> ejbClass, 
			Class<PraDTOProcedimentiParametri> dtoClass, 
			Class<PraDACProcedimentiParametri> dacClass, 
			Class<PraProcedimentiParametriMapper> mapper
			) throws WebException
	{
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Reads the row with one HQL query that fetch-joins parametro, procedimento and
	 * procedimentiTab, and returns null when no row has that pkid.
	 */
	public PraDTOProcedimentiParametri readByPkid(AutCFGUserSession session, Long pkid) throws WebException
	{
		PraDTOProcedimentiParametri dto;
		try
		{
			PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
			PraDACProcedimentiParametri dac = (PraDACProcedimentiParametri) praBLG.readFirstElement(session,
					new CdtReadCollectionParams(" select a " +
							" from PraDACProcedimentiParametri a " +
							" left join fetch a.parametro " +							
							" left join fetch a.procedimento " +
							" left join fetch a.procedimentiTab " +
							" where a.pkid=? ", new Object[] {pkid}));			
			if(dac==null)
				return null;
			dac.setUserSession(session);
			dto = getMapper().toDTO(dac);
			
			// Each association is turned into a pk-lite reference only when present, so a missing
			// association leaves that DTO field as the mapper set it.
			if(dac.getParametro()!=null)
			{
				dto.setParametro(PraCoreUtils.dacToDtoPkLite(dac.getParametro()));
			}
			if(dac.getProcedimento()!=null)
			{
				dto.setProcedimento(PraCoreUtils.dacToDtoPkLite(dac.getProcedimento()));
			}
			if(dac.getProcedimentiTab()!=null)
			{
				dto.setProcedimentiTab(PraCoreUtils.dacToDtoPkLite(dac.getProcedimentiTab()));
			}
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		
		return dto;
	}

	/**
	 * Returns null, not an empty list, when nothing matches; dto must be non-null because its
	 * getters are called without a check.
	 */
	public List<PraDTOProcedimentiParametri> listaProcedimentiParametri(AutCFGUserSession session, PraDTOProcedimentiParametriDatasourceParams dto) throws WebException
	{
		try
		{	
			
			PraBLG praBLG = (PraBLG)CdtBeanBuilder.getBlg(PraBLG.class);
			{
				String query = " select a " +
							" from PraDACProcedimentiParametri a " +
							" left join fetch a.parametro " +
							" left join fetch a.procedimento " +
							" left join fetch a.procedimentiTab " +
							" left join fetch a.procedimento.procedimentoPadre " +
							" where 1=1 ";
				// Filters are appended in the order parametro, procedimento, versione, and values
				// are added to params in the same order so each "?" gets its value.
				List params = new ArrayList();
				if (dto.getParametro()!=null && dto.getParametro().getPkid()!=null)
				{
					query = query + " and a.parametro.pkid = ?";
					params.add(dto.getParametro().getPkid());
				}
				if (dto.getProcedimento()!=null && dto.getProcedimento().getPkid()!=null)
				{
					query = query + " and a.procedimento.pkid = ?";
					params.add(dto.getProcedimento().getPkid());
				}
				if (dto.getVersione()!=null)
				{
					query = query + " and a.versione = ?";
					params.add(dto.getVersione());
				}
				// The order clause comes from PraCoreUtils.getOrderBy with "procedimentiTab.name,
				// a.nord" as its last argument.
				query = query + " order by " + PraCoreUtils.getOrderBy(dto,"a","procedimentiTab.name, a.nord");								
				List<PraDACProcedimentiParametri> result = praBLG.readCollection(session, query, params.toArray()).getList();
				if (result != null && result.size() > 0)
				{				
					return getMapper().toDTO(result);
				}
			}
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		return null;
	}

	/**
	 * Returns the versione of the row with the highest pkid, across all procedimenti when
	 * idProcedimento or its value is null; returns null rather than an empty optional when no row
	 * exists.
	 */
	public CdtDTOOptional<String> getVersioneDefault(AutCFGUserSession session, CdtDTOOptional<Long> idProcedimento) throws WebException
	{
		try
		{
			PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
			String query = "select a.versione " +
						" from PraDACProcedimentiParametri a " +
						" left join a.procedimento  where 1=1";
			List params = new ArrayList();
			if (idProcedimento != null && idProcedimento.getValue() != null)
			{
				query = query + " and a.procedimento.pkid = ?";
				params.add(idProcedimento.getValue());
			}
			//ordino per pkid decrescente per prendere l'ultima riga inserita
			query = query+ " order by a.pkid desc";
			
			List<String> result = praBLG.readCollection(session, query, params.toArray()).getList();
			if (result != null && result.size() > 0)
			{
				return CdtDTOOptional.of(result.get(0));
			}
			return null;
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
	 * Same query as getVersioneDefault but returns the highest pkid itself; with the rows above it
	 * yields 12.
	 */
	public CdtDTOOptional<Long> getVersioneDefaultPkid(AutCFGUserSession session, CdtDTOOptional<Long> idProcedimento) throws WebException
	{
		try
		{
			PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
			String query = "select a.pkid " +
						" from PraDACProcedimentiParametri a " +
						" left join a.procedimento  where 1=1";
			List params = new ArrayList();
			if (idProcedimento != null && idProcedimento.getValue() != null)
			{
				query = query + " and a.procedimento.pkid = ?";
				params.add(idProcedimento.getValue());
			}
			//ordino per pkid decrescente per prendere l'ultima riga inserita
			query = query+ " order by a.pkid desc";
			
			List<Long> result = praBLG.readCollection(session, query, params.toArray()).getList();
			if (result != null && result.size() > 0)
			{
				return CdtDTOOptional.of(result.get(0));
			}
			return null;
		}
		catch(SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch(RemoteException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Returns the distinct versioni; no order clause is added, so their order is whatever the
	 * database returns.
	 */
	public List<String> getVersioni(AutCFGUserSession session, CdtDTOOptional<Long> idProcedimento) throws WebException
	{
		try
		{
			PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
			String query = "select distinct a.versione " +
					" from PraDACProcedimentiParametri a " +
					" left join a.procedimento  where 1=1";
			List params = new ArrayList();
			if (idProcedimento != null && idProcedimento.getValue() != null)
			{
				query = query + " and a.procedimento.pkid = ?";
				params.add(idProcedimento.getValue());
			}
		
			return praBLG.readCollection(session, query, params.toArray()).getList();
		}
		catch(SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch(RemoteException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Counts the PraDACPraticheParametri rows that reference the parameter; with no idParam value
	 * the count covers every row. Null is returned only if the query yields no result row.
	 */
	public CdtDTOOptional<Integer> checkParametroInPratiche(AutCFGUserSession session, CdtDTOOptional<Long> idParam) throws WebException
	{
		try
		{
			PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
			String query = "select count(*) " +
						" from PraDACPraticheParametri a " +
						" left join a.parametro  where 1=1";
			List params = new ArrayList();
			if (idParam != null && idParam.getValue() != null)
			{
				query = query + " and a.parametro.pkid = ?";
				params.add(idParam.getValue());
			}
			
			List<Integer> result = praBLG.readCollection(session, query, params.toArray()).getList();
			if (result != null && result.size() > 0)
			{
				return CdtDTOOptional.of(result.get(0));
			}
			return null;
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
	 * Returns ceil(max nord) + 1 for procedimento idProc, or 1.0 when it has no rows; for example
	 * a max of 2.5 gives 4.0 and a max of 3.0 also gives 4.0.
	 */
	public Double getNewNord(AutCFGUserSession session, Long idProc) throws WebException
	{
		Double max = null;
		
		try
		{
			PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
			//trovo l'ordine e setto
			max = (Double) praBLG.readCollection(session, " select max(a.nord)  from PraDACProcedimentiParametri a  where a.procedimento.pkid = ? ", new Object[]{idProc}).get(0);
		}
		catch(SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch(RemoteException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		
		if(max!=null)
		{
			max = Math.ceil(max) + 1;
		}
		else
			max = new Double(1);
		
		return max;
	}
	
	/**
	 * Maps all rows to DACs and sends them in one updateCollection call; returns true when there
	 * is no message container or it reports no new warning or error.
	 */
	public boolean updateCollections(AutCFGUserSession session, List<PraDTOProcedimentiParametri> rows) throws WebException
	{		
		MsgDACContainer msg = null; 
		try
		{
			PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
			msg = praBLG.updateCollection(session, getMapper().toDAC(rows));
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException re)
		{
			throw MsgExceptionHandler.handle(re);
		}
		return msg == null || !msg.existsNewWarningOrError();
	}
}
