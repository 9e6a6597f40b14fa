/*
 * Serves paged searches and single reads over An1DACViewAltraAnagrafe rows through the component
 * that An1Utils.getBLGExternDb returns. cercaConFiltro turns a search DTO into a CdtDACQuery with
 * prefix filters, reads one page using skip and take, maps the page to DTOs and adds the unpaged
 * total. leggiAnagrafica fetches one row by primary key, converts it with transformToSicrawebData
 * and returns the pkid of the result. Failures go through MsgExceptionHandler.handle, and the
 * exception it returns is the one thrown.
 */
package it.normenix.suite.indicegenerale.pri.connector.integration;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOResult;
import it.normenix.suite.indicegenerale.pri.dto.integration.An1DTOViewAltraAnagrafe;
import it.normenix.suite.indicegenerale.pri.dto.integration.An1DTOViewAltraAnagrafeSearch;
import it.normenix.suite.indicegenerale.pri.mapper.integration.An1ViewAltraAnagrafeMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.municipia.Anagrafica;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACComuniView;
import it.saga.pubblici.anagrafeUnica.An1AllDataContainer;
import it.saga.pubblici.anagrafeUnica.An1Utils;
import it.saga.pubblici.anagrafeUnica.externDb.An1BLGExternalDb;
import it.saga.pubblici.anagrafeUnica.externDb.An1DACViewAltraAnagrafe;

import java.rmi.RemoteException;
import java.util.List;

public class An1ViewAltraAnagrafeConnector
		extends CdtCrudConnector<An1BLGExternalDb, An1DTOViewAltraAnagrafe, An1DACViewAltraAnagrafe, An1ViewAltraAnagrafeMapper>
{

	/**
	 * The four classes go straight to CdtCrudConnector, which ties this connector to its business
	 * component, DTO, DAC and mapper types.
	 */
	public An1ViewAltraAnagrafeConnector(Class<An1BLGExternalDb> ejbClass, Class<An1DTOViewAltraAnagrafe> dtoClass,
			Class<An1DACViewAltraAnagrafe> dacClass, Class<An1ViewAltraAnagrafeMapper> mapper) throws WebException
	{
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	public CtlGridDTOResult<An1DTOViewAltraAnagrafe> cercaConFiltro(AutCFGUserSession userSession,
			An1DTOViewAltraAnagrafeSearch filtro) throws WebException
	{
		try
		{
			
			Anagrafica filtroDac = new Anagrafica();

			filtroDac.setIdAna(filtro.getIdAna());
			filtroDac.setCodiceFiscale(filtro.getCodiceFiscale());
			filtroDac.setPartitaIva(filtro.getPartitaIva());
			filtroDac.setCognomeRagionesociale(filtro.getCognomeRagionesociale());
			filtroDac.setNomeRagionesociale(filtro.getNomeRagionesociale());
			filtroDac.setSesso(filtro.getSesso());
			if (filtro.getDataNascita() != null)
			{
				filtroDac.setDataNascita(CmnDateUtil.dateToString(filtro.getDataNascita()));
			}
			if (filtro.getComuneNascita() != null) 
			{
				TerDACComuni com = ((TerDACComuni) (new TerDACComuniView()).readServerSide(userSession, getInitialContext(), filtro.getComuneNascita().getStaticId().longValue()));
				filtroDac.setCodComuneIstatNascita(com.getCodAnpr());
			}
			
			
			CdtDACQuery query = new CdtDACQuery();
	        query.select("tab")
	                .from("An1DACViewAltraAnagrafe tab")
	                .orderBy("tab.cognome,tab.nome,tab.pkid")
	                .withAlias("tab");
	        
	        
	        // Each text filter is a prefix match, added only when the value is neither null nor
	        // empty. A surname filter of "Ros" becomes the parameter "Ros%" and matches "Rossi".
	        // With no filters set, the query returns every row of the view.
	        if (filtro.getCognomeRagionesociale() != null && !filtro.getCognomeRagionesociale().isEmpty()) {
	            query.addAndClauseInWhere("tab.cognome like ?", filtro.getCognomeRagionesociale() + "%");
	        }
	        
	        if (filtro.getNomeRagionesociale() != null && !filtro.getNomeRagionesociale().isEmpty()) {
	            query.addAndClauseInWhere("tab.nome like ?", filtro.getNomeRagionesociale() + "%");
	        }
	        
	        if (filtro.getCodiceFiscale() != null && !filtro.getCodiceFiscale().isEmpty()) {
	            query.addAndClauseInWhere("tab.codfiscp like ?", filtro.getCodiceFiscale() + "%");
	        }

	        // Any "order by" keyword in the filter's order text is removed, so only the column
	        // list is passed to setOrderBy.
	        query.setOrderBy(filtro.getOrderBy("tab",null).replace("order by", ""));
	        
	        // Reads only the requested page: filtro.getSkip() rows are skipped and at most
	        // filtro.getTake() rows are returned.
	        List<An1DACViewAltraAnagrafe> anas =  An1Utils.getBLGExternDb().readCollectionExternal(userSession, query, filtro.getSkip(), filtro.getTake());

	        CtlGridDTOResult<An1DTOViewAltraAnagrafe> res = new CtlGridDTOResult<>(this.getMapper().toDTO(anas));
	        // The total of the rows that the filter finds, counted on the query without skip and take.
	        res.setNumRec(An1Utils.getBLGExternDb().computeRowsetSize(userSession, query));
	        
	        
	        return res;
		}
		catch (Exception e)
		{
			// Any exception from the reads or the mapping, checked or not, is replaced by the one
			// MsgExceptionHandler.handle returns.
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Looks up the row whose pkid equals idAnagrafica and returns the pkid of its converted data.
	 * When no row matches it returns null, not an empty optional. idAnagrafica must hold a decimal
	 * long; otherwise Long.parseLong throws NumberFormatException, which neither catch below
	 * handles.
	 */
	public CdtDTOOptional<Long> leggiAnagrafica(AutCFGUserSession userSession, String idAnagrafica) throws WebException
	{	
		try
		{
			CdtDACQuery query = new CdtDACQuery();
	        query.select("tab").from("An1DACViewAltraAnagrafe tab").withAlias("tab");
	        query.addAndClauseInWhere("tab.pkid = ?", Long.parseLong(idAnagrafica));
	        
	        // Skip 0 and take 1 limit the read to the single row the key can match.
	        List<An1DACViewAltraAnagrafe> anas =  An1Utils.getBLGExternDb().readCollectionExternal(userSession, query, 0, 1);
	        
	        if (anas.size() > 0)
	        {
	        	An1AllDataContainer an1 = An1Utils.getBLGExternDb().transformToSicrawebData(userSession, anas.get(0), true);
	        	
	        	// A new error recorded during conversion aborts the read with a WebException built
	        	// from the container's SagaException, so no value is returned for that record.
	        	if (an1.getMessages().existsNewError())
	        	{
	        		throw new WebException(an1.getMessages().getSagaException());
	        	}
	        	
	        	CdtDTOOptional<Long> res = new CdtDTOOptional<>();
	        	res.setValue(an1.getPkid());
	        	
	            return res;
	        }
	        
	        return null;
		}
		catch (RemoteException re)
		{
			throw MsgExceptionHandler.handle(re);
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
	}
}
