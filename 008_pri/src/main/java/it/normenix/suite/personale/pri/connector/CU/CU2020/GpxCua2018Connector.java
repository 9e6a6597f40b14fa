/*
 * Supplies a 2020 CU part A and the data for starting a new one. It reads a stored part A with its
 * 770 header and finds the line of work coded 'E'. It also assembles an unsaved part A from an
 * ente, a year and a person, and lists person ids taken from employment relations. Each method
 * gets business beans from CdtBeanBuilder, runs HQL with positional parameters and rethrows
 * SagaException and RemoteException through MsgExceptionHandler.handle. Mapping to DTOs goes
 * through the base connector's getMapper().
 */
package it.normenix.suite.personale.pri.connector.CU.CU2020;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCua2018;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAnagCu;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCua2018Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCua2018;
import it.saga.pubblici.personale.impl.GpxBLGCU;
import it.saga.pubblici.personale.impl.GpxBLGExtractCU;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxCua2018Connector
		extends 	CdtCrudConnector<
			GpxBLGCU,
			GpxDTOCua2018,
			GpxDACCua2018,
			GpxCua2018Mapper
		>
{
	public GpxCua2018Connector(
			Class<GpxBLGCU> ejbClass,
			Class<GpxDTOCua2018> dtoClass, 
			Class<GpxDACCua2018> dacClass,
			Class<GpxCua2018Mapper> mapper) throws WebException 
	{
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Returns a list holding the first part A whose pkid equals pkidCua, with its 770 header
	 * fetched in the same query. A null pkidCua gives an empty list.
	 */
	public List<GpxDTOCua2018> getParteA(
			AutCFGUserSession session,
			Long pkidCua) throws WebException
	{
		List<GpxDACCua2018> lstDacCua2018 = new ArrayList<GpxDACCua2018>();
		
		try
		{
			GpxBLGPersonale gpxBLGPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);

			if (pkidCua != null)
			{
				String query = "select ob "
						+ "from GpxDACCua2018 ob "
						+ "join fetch ob.cu770 "
						+ "where ob.pkid = ?";
				
				Object[] params = {pkidCua};
				
				GpxDACCua2018 dacCua = (GpxDACCua2018) gpxBLGPersonale.readCollection(session, query, params).getFirstDAC();
				lstDacCua2018.add(dacCua);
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
	
		return getMapper().toDTO(lstDacCua2018);
	}
	
	/**
	 * Gives the string form of the first line of work coded 'E', or an empty string when there is
	 * none.
	 */
	public CdtDTOOptional<String> getLineaLav(AutCFGUserSession session) throws WebException
	{
		String res = "";
		
		try 
		{
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			String query = "FROM GpxDACTplinealav tp WHERE tp.codTplinealav = 'E'";
			
			List result = blgTabBase.readCollection(session, query, new Object[] {}).getList();
			
			if (result.size() > 0)
			{
				res = result.get(0).toString();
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
		
		return CdtDTOOptional.of(res);
	}
	
	/**
	 * Builds, without saving it, a part A that links the ente's 770 header for the year to a
	 * person. The header lookup follows ricercaDacCUD770 but has no year threshold, and a newly
	 * built header also gets codStato770 set to "2".
	 */
	public GpxDTOCua2018 extractCU(
			AutCFGUserSession session,
			GpxDTOAnagCu dto) throws WebException
	{
		GpxDACCu770 dacCu770Riferimento = new GpxDACCu770();
		
		Long idEnte = dto.getEnteaz().getPkid();
		Integer anno = dto.getQtaAnno();
		String query1 = "select ob "
				+ "from GpxDACCu770 ob "
				+ "join fetch ob.enteaz "
				+ "where ob.enteaz.pkid = ? and ob.qtaAnno = ? ";

		GpxDACEnteaz dacEnteaz = null;
		String COD_STATO_NORMALE = "2";
		GpxDACPersona dac = null;
		GpxDACCua2018 dacCua = new GpxDACCua2018();
		Boolean radDaAnag = dto.getFlgDaIndiceGen();

		try 
		{
			GpxBLGTabBase	 		blgTabBase	 		= CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGExtractCU 		blgExtractCU		= CdtBeanBuilder.getBlg(GpxBLGExtractCU.class);

			// With a null ente or year, the part A keeps an empty header.
			if (idEnte != null && anno != null)
			{
				Object[] params1 = { idEnte, anno };
				List lstDacCUD770 = blgTabBase.readCollection(session, query1, params1).getList();
				
				if (lstDacCUD770.size() > 0)
				{
					dacCu770Riferimento = (GpxDACCu770) lstDacCUD770.get(0);
				}
				else
				{
					dacEnteaz = (GpxDACEnteaz) blgTabBase.readCollection(session, "select a from GpxDACEnteaz a where a.pkid = ?", new Object[] {idEnte}).getFirstDAC();
					
					dacCu770Riferimento = new GpxDACCu770();
					dacCu770Riferimento.setEnteaz(dacEnteaz);
					dacCu770Riferimento.setQtaAnno(anno);
					dacCu770Riferimento.setCodStato(COD_STATO_NORMALE);
					dacCu770Riferimento.setCodStato770(COD_STATO_NORMALE);
				}
			}
			
			// When the flag is true, a new person is created and saved through savePersonaNoDup,
			// and the returned person is used. It is built from the ente, the line of work 'E' and
			// the chosen anagrafe record. When the flag is false, an existing GpxDACPersona is
			// read by personaLite's pkid.
			if(radDaAnag)
			{
				dac = new GpxDACPersona();
				Object[] params1 = { idEnte };
				dacEnteaz = (GpxDACEnteaz) blgTabBase.readCollection(session, "select a from GpxDACEnteaz a where a.pkid = ?", params1).getFirstDAC();
				dac.setEnteaz(dacEnteaz);
				
				GpxDACTplinealav dacTplinealav = new GpxDACTplinealav();
				
				String queryTplinealav = "FROM GpxDACTplinealav tp WHERE tp.codTplinealav = 'E'";
				
				// This needs at least one line of work coded 'E', since the first row is taken
				// without a size check.
				List result = blgTabBase.readCollection(session, queryTplinealav, new Object[] {}).getList();
				dacTplinealav = (GpxDACTplinealav) result.get(0);
				
				dac.setTplinealav(dacTplinealav);
				
				An1DACAnagrafeUnica dacAnagrafeUnica = new An1DACAnagrafeUnica();
				
				// Here personaLite's pkid serves as an anagrafe unica key, while the else branch
				// uses the same value as a person key.
				dacAnagrafeUnica = (An1DACAnagrafeUnica) blgTabBase.read(session, dacAnagrafeUnica, dto.getPersonaLite().getPkid());
				
				dac.setAnagUnica(dacAnagrafeUnica);
				
				dac = blgTabBase.savePersonaNoDup(session, dac);
			}
			else
			{
				dac = (GpxDACPersona) blgTabBase.read(session, new GpxDACPersona(), dto.getPersonaLite().getPkid());
			}
			// Both links are set on every path that reaches here, even when the header is still
			// the empty one.
			dacCua.setCu770(dacCu770Riferimento);
			dacCua.setPersona(dac);
		}
		catch (SagaException e) 
		{
			throw MsgExceptionHandler.handle(e);
		} 
		catch (RemoteException e) 
		{
			throw MsgExceptionHandler.handle(e);
		}
		
		return getMapper().toDTO(dacCua);
		
		
	}

	/**
	 * Returns the person pkid of every employment relation row. There is no filter and no
	 * distinct, so a person with two relations appears twice.
	 */
	public List<Long> getPkidsFilterDipendente(AutCFGUserSession session) throws WebException 
	{
		List<Long> lstPkids = new ArrayList<Long>();

		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			lstPkids = blgTabBase.readCollection(session, "select rl.persona.pkid from GpxDACRaplav rl", new Object[] {}).getList();

			return lstPkids;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
