/*
 * Serves the 2020 CU screens with several lookups for an ente: its CU 770 header for a year, the
 * years that already have a header, one information flag, and whether the payroll module is
 * active. Each public method gets a business bean from CdtBeanBuilder, runs HQL with positional
 * parameters and rethrows SagaException or RemoteException through MsgExceptionHandler.handle. The
 * class declares no fields of its own.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2020;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770;
import it.normenix.suite.personale.pri.mapper.GpxCu770Mapper;
import it.saga.library.activation.AtnActivationLevelDescriptor;
import it.saga.library.activation.AtnUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.impl.GpxBLGCU;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCU2020Connector
		extends 	CdtCrudConnector<
			GpxBLGCU,
			GpxDTOCu770,
			GpxDACCu770,
			GpxCu770Mapper
		>
{
	public GpxCU2020Connector(
			Class<GpxBLGCU> ejbClass,
			Class<GpxDTOCu770> dtoClass, 
			Class<GpxDACCu770> dacClass,
			Class<GpxCu770Mapper> mapper) throws WebException 
	{
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns the ente's CU 770 header for the year. When none exists, it returns an unsaved new
	 * header built from the ente.
	 */
	public GpxDTOCu770 ricercaDacCUD770(
			AutCFGUserSession session,
			Long idEnte,
			Integer anno) throws WebException
	{
		// This stays blank when idEnte or anno is null, or when anno is 2015 or earlier. In those
		// cases the caller gets a DTO mapped from an empty header.
		GpxDACCu770 dacCu770Riferimento = new GpxDACCu770();
		
		String query1 = "select ob "
				+ "from GpxDACCu770 ob "
				+ "join fetch ob.enteaz "
				+ "where ob.enteaz.pkid = ? and ob.qtaAnno = ? ";
		
		// This status goes into codStato of a newly built header only; codStato770 is left unset
		// here.
		String COD_STATO_NORMALE = "2";

		GpxDACEnteaz dacEnteaz = null;
		
		try
		{
			GpxBLGPersonale gpxBLGPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);

			// Integer.compareTo gives 1 only when anno is greater. So 2016 runs the lookup, while
			// 2015 gives 0 and skips it.
			if (idEnte != null && anno != null && anno.compareTo(2015) == 1)
			{ 
				Object[] params1 = { idEnte, anno };
				List lstDacCUD770 = gpxBLGPersonale.readCollection(session, query1, params1).getList();
			
				// If several headers match, the first row returned is used.
				if(lstDacCUD770.size() > 0)
				{
					dacCu770Riferimento = (GpxDACCu770) lstDacCUD770.get(0);
				}
				else
				{
					// With no header yet, one is built in memory from the ente row, the year and
					// status "2". This method does not persist it.
					dacEnteaz =(GpxDACEnteaz) gpxBLGPersonale.readCollection(session, "select a from GpxDACEnteaz a where a.pkid = ?", new Object[] { idEnte }).getFirstDAC();
					
					dacCu770Riferimento = new GpxDACCu770();
					dacCu770Riferimento.setEnteaz(dacEnteaz);
					dacCu770Riferimento.setQtaAnno(anno);
					dacCu770Riferimento.setCodStato(COD_STATO_NORMALE);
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
		
		GpxCu770Mapper gpxCu770Mapper = Mappers.getMapper(GpxCu770Mapper.class);
		return gpxCu770Mapper.toDTO(dacCu770Riferimento);
	}
	
	/**
	 * Lists the years from ANNO - 1 to ANNO that already have a header for the ente, newest first.
	 * With ANNO 2020 the bounds are 2019 and 2020, so the result is at most [2020, 2019]. A null
	 * idEnte gives an empty list.
	 */
	public List<Long> riempiComboAnno(
			AutCFGUserSession session,
			Long idEnte) throws WebException 
	{
		List<Long> anni = new ArrayList<Long>();
		Long ANNO = 2020L;
		String query1 = "select distinct ob.qtaAnno "
				+ "from GpxDACCu770 ob "
				+ "where ob.enteaz.pkid = ? and ob.qtaAnno >= ? and ob.qtaAnno <= ? "
				+ "order by ob.qtaAnno desc";
		
		try{
			GpxBLGPersonale gpxBLGPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			if (idEnte != null) 
			{ 
				Object[] params1 = { idEnte, ANNO - 1, ANNO };
				List lstDACCu770 = gpxBLGPersonale.readCollection(session, query1, params1).getList();
				
				for (int i = 0; i < lstDACCu770.size(); i++) 
				{
					// Each row is a single scalar year. It is converted through its string form
					// into a Long.
					String auxAnno = lstDACCu770.get(i).toString();
					anni.add(new Long(auxAnno));
				}
			}

			return anni;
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
	 * Reads the TPCOLCONT flag of the ente. It is false when idEnte is null or the ente has no
	 * such record.
	 */
	public CdtDTOOptional<Boolean> aggiornaInfoSerfin(
			AutCFGUserSession session,
			Long idEnte) throws WebException 
	{
		Boolean bInfoSerfin = false;
		String code = "TPCOLCONT";
		
		try
		{
			if (idEnte != null) 
			{ 
				GpxBLGCU blg = (GpxBLGCU) CdtBeanBuilder.getBlg(GpxBLGCU.class);
				bInfoSerfin = getInfo(session, blg, code, idEnte);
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
	
		return CdtDTOOptional.of(bInfoSerfin);
	}
	
	/**
	 * Reads only the first information record of the given type for the ente. For REGCONTABPRES it
	 * is true when codUlt is "S"; for any other type, TPCOLCONT included, it is true when
	 * codValinfo is "1". No rows gives false.
	 */
	private boolean getInfo(
			AutCFGUserSession session,
			GpxBLGCU blg,
			String codTpInfo,
			Long idEnteaz)
			throws SagaException, RemoteException 
	{
		boolean bInfo = false;

		String SQL = "select info " + "from GpxDACInfo info "
				+ "where info.codTpinfo = ? and info.enteaz.pkid = ? "
				+ "order by info.codTpinfo ";

		List tmp = blg.readCollection(session, SQL, new Object[] { codTpInfo,
				idEnteaz }).getList();

		if (tmp.size() > 0) 
		{
			GpxDACInfo dacInfoTpColCont = (GpxDACInfo) tmp.get(0);

			if (codTpInfo.equals("REGCONTABPRES")) 
			{
				bInfo = dacInfoTpColCont.getCodUlt().equals("S");
			} 
			else 
			{
				bInfo = dacInfoTpColCont.getCodValinfo().equals("1");
			}
		}

		return bInfo;
	}
	
	/**
	 * True unless the session's activation level for sicraweb.gpx.gpx_retributivo reports off.
	 */
	public CdtDTOOptional<Boolean> getModuloRetributivo(AutCFGUserSession session) throws WebException
	{
		Boolean moduloRetributivo = false;

		try 
		{
			AtnActivationLevelDescriptor actGpxRetributivo = AtnUtils.getFunctionActivationLevel(session, "sicraweb.gpx.gpx_retributivo");

			if (!actGpxRetributivo.isOff()) 
			{
				moduloRetributivo = true;
			}
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return CdtDTOOptional.of(moduloRetributivo);
	}
}
