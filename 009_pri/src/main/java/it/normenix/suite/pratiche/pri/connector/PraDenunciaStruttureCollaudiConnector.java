/*
 * Serves the collaudo (Colstr) records attached to a structural works report. It lists them for a
 * parent report, loads one by pkid, and offers one combo table. Both reads pass each DAC through
 * readConProxy, which replaces the two document references with fully read documents before the
 * mapper builds the DTO. Back-end errors are converted by MsgExceptionHandler.handle and rethrown.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.core.pratiche.lib.misc.PraPriTabellati;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOColstr;
import it.normenix.suite.pratiche.pri.mapper.ApeColstrMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.praticheEdilizie.ApeService;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACColstr;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PraDenunciaStruttureCollaudiConnector extends CdtCrudConnector<PraBLG, ApeDTOColstr, ApeDACColstr, ApeColstrMapper>
{
	
	public PraDenunciaStruttureCollaudiConnector(Class<PraBLG> ejbClass, Class<ApeDTOColstr> dtoClass, Class<ApeDACColstr> dacClass, Class<ApeColstrMapper> mapper) throws WebException
	{
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	
	/**
	 * Fills only one combo, keyed TIPCOL, from table code G6308 scoped to the procedure pkid, or
	 * to null when no procedure is given.
	 */
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati params) throws WebException
	{
		AutCFGUserSession session=SessionProvider.getUserSession();;
		Map<String, PraDTOCtlComboboxDataSourceElement[]> result = new HashMap<String, PraDTOCtlComboboxDataSourceElement[]>();
		Long idProc = params.getProcedimento() != null ? params.getProcedimento().getPkid() : null;
		
		result.put("TIPCOL", PraPriTabellati.getCbeTabellatoTipo(session, "G6308", idProc));
		
		return result;
	}
	
	
	/**
	 * Returns the collaudi of one report in ascending pkid order, each with its documents loaded,
	 * or an empty list when there are none.
	 */
	public List<ApeDTOColstr> getListaDenunceStruttureCollaudi(Long idDenstr) throws WebException{
		AutCFGUserSession session=SessionProvider.getUserSession();
		try {
			
			String query = "select c from ApeDACColstr c left join fetch c.denstr where c.denstr.pkid = ? order by c.pkid";
			
			List<ApeDACColstr> dacColstrList = ApeService.getBLG().readCollection(session, query, new Object[]{idDenstr}).getList();
			
			List<ApeDTOColstr> dtoColstrList = new ArrayList<ApeDTOColstr>();
					
			for(ApeDACColstr dacColstr : dacColstrList) {
				dacColstr = readConProxy(session, dacColstr);
				dtoColstrList.add(((ApeColstrMapper) getMapper()).toDTO(dacColstr));
			}

			return dtoColstrList;
		}catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}catch(RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Replaces each of the two document references that is a non-null proxy with a full read by
	 * its pkid. Null or already loaded references stay as they are. The same object is changed and
	 * returned.
	 */
	private ApeDACColstr readConProxy(AutCFGUserSession session, ApeDACColstr colstr) throws SagaException, WebException
	{
		try
		{
			// One template DAC, with its selections set by sel4ToString and selTipologiaDocumento,
			// is reused for both reads.
			PraDACPraticheDocumenti pdt = new PraDACPraticheDocumenti();
			pdt.sel4ToString();
			pdt.selTipologiaDocumento();
			
			if(CdtUtils.isProxyAndNotNull(colstr.getPraDocNrelfin())){
				colstr.setPraDocNrelfin((PraDACPraticheDocumenti) ApeService.getBLG().read(session, pdt, colstr.getPraDocNrelfin().getPkid()));
				
			}
			
			if(CdtUtils.isProxyAndNotNull(colstr.getPraDocNprcol())){
				colstr.setPraDocNprcol((PraDACPraticheDocumenti) ApeService.getBLG().read(session, pdt, colstr.getPraDocNprcol().getPkid()));
			}
			
			return colstr;
		}
		catch (RemoteException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	//get DTO con docs		
	public ApeDTOColstr getColstrWithDocs(Long pkid) throws WebException{
		AutCFGUserSession session=SessionProvider.getUserSession();
		try {
			ApeDACColstr dacColstr = (ApeDACColstr) ApeService.getBLG().readFirstElement(session, new CdtReadCollectionParams(" select c from ApeDACColstr c left join fetch c.denstr where c.pkid = ? ",	new Object[]{pkid}));
			// A missing record returns null before any document lookup. readConProxy changes the
			// DAC in place, so its return value is not needed here.
			if(dacColstr == null) return null;
			readConProxy(session, dacColstr);
			return (ApeDTOColstr) getMapper().toDTO(dacColstr);
		}catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}catch(RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	
}
