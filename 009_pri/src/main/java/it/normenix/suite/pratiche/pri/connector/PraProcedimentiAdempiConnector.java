/*
 * Connects web DTOs for the adempi rows of a procedimento to the PraBLG backend bean. It reads one
 * row, lists the rows of a procedimento, builds combobox datasets, computes the next ordine and
 * saves rows. Every public method takes the session from SessionProvider and reaches PraBLG
 * through CdtBeanBuilder. SagaException and RemoteException are rethrown as whatever
 * MsgExceptionHandler.handle returns. save fills a missing ordine through getNewNord before the
 * inherited CRUD save runs, so callers may leave ordine empty on new rows.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.core.pratiche.lib.misc.PraCoreUtils;
import it.normenix.suite.core.pratiche.lib.misc.PraPriTabellati;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiAdempi;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiDatasourceParams;
import it.normenix.suite.pratiche.pri.mapper.PraProcedimentiAdempiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.pratiche.PraDACProcedimentiAdempi;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabade;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabsca;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds the generic CRUD connector to PraBLG, the adempi DTO and DAC, and their mapper; only save
 * is overridden, the rest of the inherited CRUD behaviour is used as is.
 */
public class PraProcedimentiAdempiConnector 
	extends CdtCrudConnector<PraBLG,PraDTOProcedimentiAdempi,PraDACProcedimentiAdempi, PraProcedimentiAdempiMapper> {


	public PraProcedimentiAdempiConnector(
			Class<PraBLG> ejbClass, 
			Class<PraDTOProcedimentiAdempi> dtoClass, 
			Class<PraDACProcedimentiAdempi> dacClass, 
			Class<PraProcedimentiAdempiMapper> mapper
			) throws WebException
	{
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Returns null when PraBLG finds no row for pkid; otherwise returns the mapped DTO whose
	 * procedimento is replaced by a lite reference built from the loaded entity.
	 */
	public PraDTOProcedimentiAdempi readByPkid(Long pkid) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		PraDTOProcedimentiAdempi dto;
		try
		{
			PraDACProcedimentiAdempi dac = new PraDACProcedimentiAdempi();
			// The selection calls are made on a template DAC before it is passed to read, and the
			// reference is then replaced by what read returns.
			dac.sel4ToString();
			dac.selProcedimento();
			dac = (PraDACProcedimentiAdempi) CdtBeanBuilder.getBlg(PraBLG.class).read(session,dac,pkid);
			if(dac==null)
				return null;
			// The session is attached before mapping and before any further access to the loaded
			// entity.
			dac.setUserSession(session);
			dto = getMapper().toDTO(dac);
			//Carico il procedimento e il sottoentita Procedimento padre se c'è
			if(CdtUtils.isProxyAndNotNull( dac.getProcedimento()))
			{
				// The re-read uses a fresh template with the toString and parent selections, and
				// the result replaces the proxy on dac, so the toString call below runs on the
				// loaded entity.
				PraDACProcedimenti pt = new PraDACProcedimenti();
				pt.sel4ToString();
				pt.selProcedimentoPadre();
				PraDACProcedimenti proc = (PraDACProcedimenti) CdtBeanBuilder.getBlg(PraBLG.class).read(session, pt, dac.getProcedimento().getPkid());
				proc.setUserSession(session);
				dac.setProcedimento(proc);
			}
			//Se procedimento è valorizzato lo mappo sulla dto perché è un sottoentità lite
			if(dac.getProcedimento()!=null){
				// Only pkid and the string form travel to the client; for example a procedimento
				// with pkid 42 becomes {pkid 42, asString = proc.toString()}.
				CdtDTOPkLite procDto = new CdtDTOPkLite();
				procDto.setPkid(dac.getProcedimento().getPkid());
				procDto.setAsString(dac.getProcedimento().toString());
				dto.setProcedimento(procDto);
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
	 * Returns an empty list, never null, when the parameters are null or no row matches;
	 * dto.getPkid() filters on the procedimento's pkid, not on the adempi row's own pkid.
	 */
	public List<PraDTOProcedimentiAdempi> listaProcedimentiAdempi(PraDTOProcedimentiDatasourceParams dto) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		if (dto != null)
		{			
			try
			{		 
				// The fixed "where 1=1" lets each optional filter be appended with a leading
				// "and"; procedimento and its parent are fetch-joined so mapped rows carry them.
				String query = " select a  from PraDACProcedimentiAdempi a " +
						" left join fetch a.procedimento left join fetch a.procedimento.procedimentoPadre" +
						" where 1=1 ";
				// Positional parameters must be added in the same order as their "?" placeholders
				// are appended.
				List params = new ArrayList();				
				if (dto.getPkid() != null)
				{					
					query = query + " and a.procedimento.pkid = ?";
					params.add(dto.getPkid());
				}
				// The order clause comes from PraCoreUtils.getOrderBy with alias "a" and "ordine"
				// passed as its last argument.
				query = query + " order by " + PraCoreUtils.getOrderBy(dto,"a","ordine");								
				List<PraDACProcedimentiAdempi> result = CdtBeanBuilder.getBlg(PraBLG.class).readCollection(session, query, params.toArray()).getList();
				if (result != null && result.size() > 0)
				{				
					return getMapper().toDTO(result);				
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
		}
		return new ArrayList<PraDTOProcedimentiAdempi>();
	}
	
	/**
	 * Builds the three combobox datasets keyed "TIPO", "CAMPO_SCADENZA" and "OPERAZIONE"; params
	 * must be non-null because its procedimento is read unconditionally, and that procedimento
	 * decides which date fields are offered.
	 */
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati params) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		Map<String, PraDTOCtlComboboxDataSourceElement[]> result = new HashMap<String, PraDTOCtlComboboxDataSourceElement[]>();
		PraDTOCtlComboboxDataSourceElement[] date = null;
		try
		{
			date = getElencoMnemoniciDate(session, params.getProcedimento());
			result.put("TIPO", getTipoComboValues(session));
			result.put("CAMPO_SCADENZA", date);
			result.put("OPERAZIONE", (PraDTOCtlComboboxDataSourceElement[])PraPriTabellati.cbeToCbeDto(ApeDACTabade.getOperazComboValues(session)));
		}
		catch(SagaException se)
		{
			throw MsgExceptionHandler.handle(se);
		}
		catch(RemoteException re)
		{
			throw MsgExceptionHandler.handle(re);
		}
		return result;
	}
	
	/**
	 * Two fixed entries with codes 0 and 3, labelled from the localisation keys tipoStandard and
	 * tipoProgrammata of this connector's bundle.
	 */
	private PraDTOCtlComboboxDataSourceElement[] getTipoComboValues(AutCFGUserSession session)
	{
		LocLocalizator loc = new LocLocalizator(session,"PraProcedimentiAdempiConnector");
        return new PraDTOCtlComboboxDataSourceElement[] 
                        { 
                          new PraDTOCtlComboboxDataSourceElement(loc.get("tipoStandard"),	new Long(0),false),
                          new PraDTOCtlComboboxDataSourceElement(loc.get("tipoProgrammata"),	new Long(3),false)
                        };
	}
 	
	/**
	 * Lists the date fields selectable as a deadline base. They come from the shared concession
	 * dates plus fixed mnemonics, and bonifica dates are added only when the procedimento is
	 * loaded and Ap1Utils classifies it as bonifica. With proc null or without pkid, no
	 * procedimento is read and the bonifica entries are never added.
	 */
	private PraDTOCtlComboboxDataSourceElement[] getElencoMnemoniciDate(AutCFGUserSession session, CdtDTOPkLite proc) throws SagaException, RemoteException
	{
		PraDACProcedimenti procedimento = null;
		if(proc != null && proc.getPkid() != null)
		{
			PraDACProcedimenti pt = new PraDACProcedimenti();
			pt.selProcedimentoPadre();
			procedimento = (PraDACProcedimenti)CdtBeanBuilder.getBlg(PraBLG.class).read(session,pt,proc.getPkid());
		}
		CtlComboBoxElement [] elencoMnemoniciConces = Ap1Utils.getDataConcesComboValues(session,false,"ape");
		LocLocalizator loc = new LocLocalizator(session,"PraProcedimentiAdempiConnector");
		List<CtlComboBoxElement> listaMne = new ArrayList<CtlComboBoxElement>();
		listaMne.addAll(Arrays.asList(elencoMnemoniciConces));
		listaMne.add(new CtlComboBoxObject("DATSOP",loc.get("descCampoSopralluogo")));
		listaMne.add(new CtlComboBoxObject("DPRIDD",loc.get("descCampoIntegrDocumenti")));
		listaMne.add(new CtlComboBoxObject("DULLAV",loc.get("descCampoUltimazLavori")));
		listaMne.add(new CtlComboBoxObject("DSCSAD1",loc.get("descCampoScadenzaParere")));
		listaMne.add(new CtlComboBoxObject("DARRIPROTG",loc.get("descCampoArrivoParere")));
		listaMne.add(new CtlComboBoxObject("IG_DSCAPRE",loc.get("descCampoDscapre")));
		listaMne.add(new CtlComboBoxObject("DPARER1",loc.get("descCampoDparer1")));
		listaMne.add(new CtlComboBoxObject("DLDAGC",loc.get("descCampoDldagc")));
		listaMne.add(new CtlComboBoxObject("G6DLCSTR",loc.get("descCampoAgibilita")));
		listaMne.add(new CtlComboBoxObject("DRICPA1_CE",loc.get("descDricpa1Ce")));
		listaMne.add(new CtlComboBoxObject("DRICPA1_CDS",loc.get("descDricpa1Cds")));
		listaMne.add(new CtlComboBoxObject("CDS_DRICCDS",loc.get("descCDS_DRICCDS")));
		listaMne.add(new CtlComboBoxObject("DRIC39",loc.get("descCampoRicezione")));
		listaMne.add(new CtlComboBoxObject("G6DRICPARS",loc.get("descCampoProtGenerale")));
		if(procedimento != null && Ap1Utils.isProcedimentoBonifica(session,procedimento))
			listaMne.addAll(Arrays.asList(ApeDACTabsca.DATE_BONIFICHE_COMBOVALUES));		
		listaMne.add(new CtlComboBoxObject("PRA_DATA_CHIUSURA",loc.get("descCampoDataChiusuraPra")));
		listaMne.add(new CtlComboBoxObject("G6VALDURC",loc.get("descCampoDataG6VALDURC")));
		// The cast succeeds only if cbeToCbeDto returns an array whose runtime type is
		// PraDTOCtlComboboxDataSourceElement[]; otherwise Java throws ClassCastException.
		PraDTOCtlComboboxDataSourceElement[] out = (PraDTOCtlComboboxDataSourceElement[])PraPriTabellati.cbeToCbeDto(listaMne.toArray(new CtlComboBoxElement[listaMne.size()]));
		// Arrays.asList is a fixed-size view over out, so Collections.sort reorders out in place
		// by the element's natural ordering, and the output order does not depend on the insertion
		// order above.
		List<PraDTOCtlComboboxDataSourceElement> lista = Arrays.asList(out);
		Collections.sort(lista);
		return lista.toArray(new PraDTOCtlComboboxDataSourceElement[lista.size()]);
	}
	
	/**
	 * Returns max(ordine) + 1 among the adempi of procedimento idProc, or 1 when none exist; for
	 * example ordine values 1, 2 and 5 give 6.
	 */
	public Long getNewNord(Long idProc) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		Long max = new Long(1);
		
		try
		{
			//trovo l'ordine e setto
			max = (Long) CdtBeanBuilder.getBlg(PraBLG.class).readCollection(session, " select max(a.ordine)  from PraDACProcedimentiAdempi a  where a.procedimento.pkid = ? ", new Object[]{idProc}).get(0);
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
			// max is narrowed to int before 1 is added.
			max = new Long(max.intValue()+1);
		}
		else
			max = new Long(1);
		
		return max;
	}
	/**
	 * Maps all rows to DACs and sends them in one updateCollection call; returns true when there
	 * is no message container or it reports no new warning or error.
	 */
	public boolean updateCollections(List<PraDTOProcedimentiAdempi> rows) throws WebException
	{		
		AutCFGUserSession session = SessionProvider.getUserSession();
		MsgDACContainer msg = null; 
		try
		{
			msg = CdtBeanBuilder.getBlg(PraBLG.class).updateCollection(session, getMapper().toDAC(rows));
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
	
	/**
	 * Fills ordine only when it is empty and the procedimento's pkid is known; otherwise the DTO
	 * reaches the inherited save unchanged.
	 */
	@Override
	public PraDTOProcedimentiAdempi save(PraDTOProcedimentiAdempi dto) throws WebException
	{		
		//se ordine e' vuoto pesco l'ordine successivo
		if(dto.getOrdine() == null && dto.getProcedimento() != null && dto.getProcedimento().getPkid() != null)
		{
			dto.setOrdine(getNewNord(dto.getProcedimento().getPkid()));
		}
		return super.save(dto);
	}	
}
