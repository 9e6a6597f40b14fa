/*
 * Bridges the web layer to the contract business bean (CttBLG). Each public method gets the bean
 * as a parameter or builds it with CdtBeanBuilder, reads data-access objects (DAC) by primary key,
 * changes or combines them, and maps the result to DTOs through MapStruct mappers. The bean's
 * checked SagaException and RemoteException become WebException, through either
 * MsgExceptionHandler.handle or the inherited buildWebException. saveContratto and caricaDefault
 * follow the same sequence: save the contract, copy the contract type's plugin rows onto it, save
 * again, then create or fill a Modello 69 AdE record when that plugin is active. For a new
 * contract with a parent, saveContratto also copies the parent's dependent data through sibling
 * connectors and saveUfficialeRogante.
 */
package it.normenix.suite.contratti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAction;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOAccontiPrelevamenti;
import it.normenix.suite.contratti.pri.dto.CttDTOAttiCollegati;
import it.normenix.suite.contratti.pri.dto.CttDTOContratti;
import it.normenix.suite.contratti.pri.dto.CttDTOModello69AdE;
import it.normenix.suite.contratti.pri.dto.CttDTONegozi;
import it.normenix.suite.contratti.pri.dto.CttDTOVociSpesa;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOAppDescriptor;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOCaricaDefaultParams;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOCaricaDefaultResult;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOConfigParameters;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOContrattiDatiGenerali;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOContrattiUfficialeRogante;
import it.normenix.suite.contratti.pri.dto.custom.CttDTODatiProtocollo;
import it.normenix.suite.contratti.pri.dto.custom.CttDettagliAnagrafeTributariaParams;
import it.normenix.suite.contratti.pri.dto.custom.unimod.CttDTOBtnAnagTribConfig;
import it.normenix.suite.contratti.pri.mapper.CttAccontiPrelevamentiMapper;
import it.normenix.suite.contratti.pri.mapper.CttAttiCollegatiMapper;
import it.normenix.suite.contratti.pri.mapper.CttContrattiDatiGeneraliMapper;
import it.normenix.suite.contratti.pri.mapper.CttContrattiMapper;
import it.normenix.suite.contratti.pri.mapper.CttContrattiUfficialeRoganteMapper;
import it.normenix.suite.contratti.pri.mapper.CttModello69AdEMapper;
import it.normenix.suite.contratti.pri.mapper.CttNegoziMapper;
import it.normenix.suite.contratti.pri.mapper.CttVociSpesaMapper;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.activation.AtnUtils;
import it.saga.library.activation.misc.AtnGetAvailableAppsParams;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDACAppDescriptor;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.gestioneDocumentale.DocBLGFlows;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.gestioneDocumentale.flows.DocDACFascicoli;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.anagrafeUnica.An1BLGAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase;
import it.saga.pubblici.anagrafeUnica.An1BLGRecapiti;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACFigureRiferimento;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.CttParameters;
import it.saga.pubblici.contratti.control.CttWCNNumeroRegistro;
import it.saga.pubblici.contratti.dac.CttDACAccontiPrelevamenti;
import it.saga.pubblici.contratti.dac.CttDACAttiCollegati;
import it.saga.pubblici.contratti.dac.CttDACContraenti;
import it.saga.pubblici.contratti.dac.CttDACContratti;
import it.saga.pubblici.contratti.dac.CttDACElementiImmobiliari;
import it.saga.pubblici.contratti.dac.CttDACModelli69AdE;
import it.saga.pubblici.contratti.dac.CttDACNegozi;
import it.saga.pubblici.contratti.dac.CttDACPlugin;
import it.saga.pubblici.contratti.dac.CttDACRegistri;
import it.saga.pubblici.contratti.dac.CttDACTipiContratto;
import it.saga.pubblici.contratti.dac.CttDACVociSpesa;
import it.saga.pubblici.contratti.misc.CttCaricaDefaultParams;
import it.saga.pubblici.contratti.misc.CttCaricaDefaultResult;
import it.saga.pubblici.contratti.misc.CttContraentiSaveParams;
import it.saga.pubblici.contratti.misc.CttContraentiSaveResult;
import it.saga.pubblici.contratti.plugin_default.CttPluginContrattiModello69AdE;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.organigramma.OrgService;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.praticheEdilizie.plugin.pagination.ApePagSpesistrPaginationPlugin;
import it.saga.pubblici.protocollo.ProBLG;
import it.saga.pubblici.protocollo.ProDACProtocollo;
import it.saga.pubblici.protocollo.ProDACTitolario;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * The type parameters bind the inherited CRUD operations to the contract bean, DTO, DAC and
 * mapper. getMapper() and buildWebException, used throughout, come from CdtCrudConnector.
 */
public class CttContrattiConnector extends CdtCrudConnector<CttBLG, CttDTOContratti, CttDACContratti, CttContrattiMapper>
{
	/**
	 * One MapStruct mapper for common data types, created once per connector instance.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	
	/**
	 * Passes the class tokens unchanged to the base class; saveContratto and caricaDefault build
	 * sibling connectors the same way.
	 */
	public CttContrattiConnector(Class<CttBLG> ejbClass, Class<CttDTOContratti> dtoClass,
			Class<CttDACContratti> dacClass, Class<CttContrattiMapper> mapper) throws WebException
	{
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Called by the inherited read paths before a contract is loaded; selAll asks the DAC to load
	 * every association, so the DTOs the base class returns include all details.
	 */
	@Override
	protected void fillRequestedDetails(CttDACContratti dac)
	{
		dac.selAll();
	}
	
	/**
	 * @return parametri{@link CttDTOConfigParameters} di configurazione
	 * @throws WebException */
	public CttDTOConfigParameters readConfigParameters(AutCFGUserSession session) throws WebException
	{
		try
		{
			// The bean is built here on each call, not passed in as most other methods take it.
			CttBLG cttBLG = CdtBeanBuilder.getBlg(CttBLG.class);
			CttParameters params = cttBLG.readConfigParameters(session);
			
			CttDTOConfigParameters ret = new CttDTOConfigParameters();
			// The flag is copied straight from the bean's configuration; the ACL id below is set
			// only when a default document type is configured and stays unset otherwise.
			ret.setIsGestioneDocumentaleAttiva(params.getGestioneDocumentaleAttiva());
			
			DocDACTipiDocumento docDACTipiDocumento = params.getTipoContrattoTipoDocumentoDefault();
			if (docDACTipiDocumento != null)
				ret.setIdAclTipoContrattoTipoDocumentoDefault(docDACTipiDocumento.getIdAcl());
			
			System.out.println("CODICE_MODE=" + session.get("ctt", "contr_codice_mode_default"));
			System.out.println("UO_RESPONSABILE_MODE=" + session.get("ctt", "contr_uo_responsabile_mode_default"));
			
			// Session settings come back as Object and are cast to String. A missing setting gives
			// false; the comparison ignores case, so "ReadOnly" and "readonly" both make the code
			// read-only.
			String codiceMode = (String)session.get("ctt", "contr_codice_mode_default");
			ret.setIsCodiceReadonly(codiceMode!=null && codiceMode.equalsIgnoreCase("readonly"));
			String uoResponsabileMode = (String)session.get("ctt", "contr_uo_responsabile_mode_default");
			// The responsible office is mandatory only for the exact mode "mandatory_user_uo", in
			// any letter case; any other value or no value leaves it optional.
			ret.setIsUfficioResponsabileObbligatorio(uoResponsabileMode!=null && uoResponsabileMode.equalsIgnoreCase("mandatory_user_uo"));
			
			
			// The configured mode name is turned into a RegistroMode and sent to the client as its
			// integer code, widened to Long.
			CttDACContratti.RegistroMode registroMode = CttDACContratti.RegistroMode.valueOf((String)session.get("ctt", "contr_repertorio_mode_default"));
			ret.setRegistroMode(registroMode!=null?Long.valueOf(registroMode.getIntegerValue()):null);
			
			// Same conversion as the internal registry mode, here for the external registry
			// setting.
			CttDACContratti.RegistroMode registroEsternoMode = CttDACContratti.RegistroMode.valueOf((String)session.get("ctt", "contr_repertorio_esterno_mode_default"));
			ret.setRegistroEsternoMode(registroEsternoMode!=null?Long.valueOf(registroEsternoMode.getIntegerValue()):null);
			
			// The expiry type is stored as decimal text and parsed with Long.valueOf, so "2"
			// becomes 2L; a missing setting leaves the field null.
			String tipoScadenzaDefault = (String)session.get("ctt", "tipo_contratto_tipo_scadenza_default");
			ret.setTipoScadenza((tipoScadenzaDefault!=null?Long.valueOf(tipoScadenzaDefault):null));
			
			return ret;
		}
		catch (SagaException e)
		{
			// Business exceptions go through the message handler, which returns the WebException
			// that is then thrown.
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Lists the applications available to the session user as prefix and description pairs; an
	 * empty list is returned when none are found.
	 */
	public List<CttDTOAppDescriptor> getAvailableAppDescriptors(AutCFGUserSession session) throws WebException
	{
		List<CttDTOAppDescriptor> ret = new ArrayList<CttDTOAppDescriptor>();
		try
		{
			// The activation library filters the applications by their Atn descriptor; the loop
			// guard also covers a null array, which gives an empty list.
			CmnDACAppDescriptor[] apps = AtnUtils.getAvailableAppDescriptors(session, new AtnGetAvailableAppsParams().setOnlyAppsByAtnDescriptor());
			for (int i=0; apps!=null && i<apps.length; i++)
			{
				CttDTOAppDescriptor app = new CttDTOAppDescriptor();
				app.setPrefix(apps[i].getAppPrefix());
				app.setDescription(apps[i].getDescription());
				ret.add(app);
			}
			return ret;
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * @param cttBLG
	 * @param pkidTipoContratto
	 * @param pkidContratto
	 * @return Lista di {@link String} con i nomi delle sezioni parametriche 
	 * da aprire nell'anteprima del contratto.
	 * @throws WebException 
	 */
	public List<String> getParametricSections(AutCFGUserSession session, CttBLG cttBLG, Long pkidTipoContratto, Long pkidContratto)
		throws WebException
	{
		// Decides which optional sections the contract preview opens. A section opens either
		// because the contract type enables it or because the contract already holds data for it,
		// so stored data is never hidden after the type's flags change.
		try
		{
			List<String> pluginsSelectors = new ArrayList<String>();
			CttDACTipiContratto tipoContratto = new CttDACTipiContratto();
			tipoContratto.selAn1FunzionarioRogante();
			tipoContratto.selUOResponsabile();
			tipoContratto.selUOFunzionarioRogante();
			// The three sel calls ask for the rogante and office associations to be loaded
			// together with the contract type.
			tipoContratto = (CttDACTipiContratto)cttBLG.read(session, tipoContratto, pkidTipoContratto);
			// A null flag counts as false, so the fallback query below runs.
			if (tipoContratto.getFlgCauzioni()!=null && tipoContratto.getFlgCauzioni())
			{
				pluginsSelectors.add("CttCauzioni");
			}
			else // Se la sezione non è aperta: mi guardo se presenti voci di spesa che siano cauzioni e ne prevedo l'apertura
			{                                                                     
				// HQL count with one positional parameter. Any expense item of this contract
				// marked as a deposit (flgCauzione) opens the deposits section even when the type
				// leaves it off.
				int count = cttBLG.count(session, 
						         "from CttDACVociSpesa c where c.contratto.pkid=? and c.flgCauzione=true", 
						         new Object[]{pkidContratto});
								 
				if (count>0)
					pluginsSelectors.add("CttCauzioni");
			}
			
			if (tipoContratto.getFlgFunzionarioRogante()!=null && tipoContratto.getFlgFunzionarioRogante())
			{
				pluginsSelectors.add("CttUfficialeRogante");
			}
			else // Se la sezione non è aperta: mi guardo se impostato un qualche ufficiale rogante e ne prevedo l'apertura
			{
				// The officer section opens when the contract has a linked registry person, a
				// legal-entity name, or both first and last name of a natural person; a surname
				// alone is not enough.
				int count = cttBLG.count(session, 
						         "from CttDACContratti c where c.pkid=? and " +
						         "(c.an1FunzionarioRogante is not null or " +
						         "c.funzRogPGNominativo is not null or " +
						         "(c.funzRogPFCognome is not null and c.funzRogPFNome is not null))", 
						         new Object[]{pkidContratto});
								 
				if (count>0)
					pluginsSelectors.add("CttUfficialeRogante");
			}
									        
			return pluginsSelectors;
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e)
		{
			// Remote failures use the base-class builder, not the message handler used for
			// SagaException.
			throw buildWebException(e);
		}
	}
	
	
	/**
	 * Returns the simple class names of the plugins configured for the contract type, plus the two
	 * flag-driven sections. Unlike getParametricSections it runs no fallback query on the
	 * contract's own data, so pkidContratto plays no part in the result.
	 */
	public List<String> getPluginsByTipoContratto(AutCFGUserSession session, CttBLG cttBLG, Long pkidTipoContratto, Long pkidContratto) throws WebException
	{
		try
		{
			List params = new ArrayList();
			String sql =
			"select a.pluginClassName from CttDACPlugin a " +
			"where a.tipoContratto.pkid = ? ";
			params.add(pkidTipoContratto);
			
			// The projection returns the fully qualified plugin class names as a list of strings.
			List<String> pluginNames = cttBLG.readCollection(session, sql, params.toArray()).getList();
			List<String> pluginsSelectors = new ArrayList<String>();
			for (int i=0; pluginNames!=null && i<pluginNames.size(); i++) 
			{
				String pluginName = pluginNames.get(i);
				// Keeps only the text after the last dot: "a.b.CttFoo" gives "CttFoo". A name with
				// no dot is kept whole, because lastIndexOf returns -1 and the substring starts at
				// 0.
				pluginsSelectors.add(pluginName.substring(pluginName.lastIndexOf(".")+1));
			}

			CttDACTipiContratto tipoContratto = new CttDACTipiContratto();
			tipoContratto.selAn1FunzionarioRogante();
			tipoContratto.selUOResponsabile();
			tipoContratto.selUOFunzionarioRogante();
			tipoContratto = (CttDACTipiContratto)cttBLG.read(session, tipoContratto, pkidTipoContratto);
			// The section names are appended after the plugin names, so callers see configured
			// plugins first.
			if (tipoContratto.getFlgCauzioni()!=null && tipoContratto.getFlgCauzioni())
				pluginsSelectors.add("CttCauzioni");
			if (tipoContratto.getFlgFunzionarioRogante()!=null && tipoContratto.getFlgFunzionarioRogante())
				pluginsSelectors.add("CttUfficialeRogante");
						       
			return pluginsSelectors;
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e)
		{
			throw buildWebException(e);
		}
	}
	
	
	/**
	 * This overload keeps each plugin's pkid and full class name. saveContratto and caricaDefault
	 * use it to find the template plugin rows to clone onto a new contract.
	 */
	public List<CdtDTOPkLite> getPluginsByTipoContratto(AutCFGUserSession session, CttBLG cttBLG, Long pkidTipoContratto) throws WebException
	{
		try
		{
			List params = new ArrayList();
			String sql =
			"select a from CttDACPlugin a " +
			"where a.tipoContratto.pkid = ? ";
			params.add(pkidTipoContratto);
			
			// Whole CttDACPlugin entities are selected here, not just the class name column.
			List<CttDACPlugin> plugins = cttBLG.readCollection(session, sql, params.toArray()).getList();
			List<CdtDTOPkLite> pluginsSelectors = new ArrayList<CdtDTOPkLite>();
			for (int i=0; plugins!=null && i<plugins.size(); i++) 
			{
				CttDACPlugin plugin = plugins.get(i);
				CdtDTOPkLite pluginPkLite = new CdtDTOPkLite();
				pluginPkLite.setPkid(plugin.getPkid());
				pluginPkLite.setAsString(plugin.getPluginClassName());
				pluginsSelectors.add(pluginPkLite);
			}
			return pluginsSelectors;
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e)
		{
			throw buildWebException(e);
		}
	}

	/**
	 * Loads a protocol record through the contract bean and returns only its date and its number
	 * as text.
	 */
	public CttDTODatiProtocollo getDatiProtocolloById(AutCFGUserSession session, CttBLG cttBLG, Long pkid) throws WebException
	{
		try
		{
			ProDACProtocollo protocollo = new ProDACProtocollo();
			protocollo = (ProDACProtocollo)cttBLG.read(session, protocollo, pkid);
			
			CttDTODatiProtocollo ret = new CttDTODatiProtocollo();
			ret.setData(protocollo.getDataProt());
			ret.setNumero(protocollo.getDesNumProt());
			
			return ret;
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e)
		{
			throw buildWebException(e);
		}
	}

	/**
	 * Returns the general-data DTO with plugin summaries and the VAT total. It returns null when
	 * the contract has neither party nor entity expense items.
	 */
	public CttDTOContrattiDatiGenerali getDatiGeneraliById(AutCFGUserSession session, CttBLG cttBLG, Long pkid) throws WebException
	{
		CttDTOContrattiDatiGenerali dto = null;
		CttDACContratti dac = new CttDACContratti();
		// selAll loads the expense lists, plugins and document element read below.
		dac.selAll();
		CttContrattiDatiGeneraliMapper mapperContrattiDatiGenerali = Mappers.getMapper(CttContrattiDatiGeneraliMapper.class);
		try
		{
			dac = (CttDACContratti)cttBLG.read(session, dac, pkid);
			
			// When a document element is linked, its dossier and classification replace the
			// contract's own before mapping, so the DTO shows the values held by the document.
			if (dac.getElementoDocumentale() != null)
			{
				dac.setFascicolo(dac.getElementoDocumentale().getFascicolo());
				dac.setTitolario(dac.getElementoDocumentale().getTitolario());
			}
			dto = mapperContrattiDatiGenerali.toDTO(dac);
			
			// Each plugin becomes a key/label pair whose label is the plugin class name; the DTO's
			// plugin array is set only when at least one plugin exists.
			if (dac.getPlugins() != null && dac.getPlugins().length > 0)
			{
				CdtDTOPkLite[] pluginsDTO = new CdtDTOPkLite[dac.getPlugins().length];
				for (int i = 0; i < dac.getPlugins().length; i++)
				{
					CdtDTOPkLite dtoPlug = new CdtDTOPkLite();
					dtoPlug.setPkid(dac.getPlugins()[i].getPkid());
					dtoPlug.setAsString(dac.getPlugins()[i].getPluginClassName());
					pluginsDTO[i] = dtoPlug;
				}
				dto.setPlugins(pluginsDTO);
			}
			
			// The null result is returned even though the DTO was already built above.
			if (dac.getVociSpesaParte() == null && dac.getVociSpesaEnte() == null)
				return null;

			// Adds totaleVoce of every VAT item from both lists, skipping items with no total.
			// Example: party items VAT 22.0, VAT 10.0 and non-VAT 100.0, plus an entity item VAT
			// 5.0, give 37.0.
			Double totaleIVA = 0.0;

			for (CttDACVociSpesa voce : dac.getVociSpesaParte())
				if (voce.isIVA() && voce.getTotaleVoce() != null)
					totaleIVA += voce.getTotaleVoce();

			for (CttDACVociSpesa voce : dac.getVociSpesaEnte())
				if (voce.isIVA() && voce.getTotaleVoce() != null)
					totaleIVA += voce.getTotaleVoce();

			dto.setTotaleIva(totaleIVA);
			
			return dto;
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e)
		{
			throw buildWebException(e);
		}
	}

	/**
	 * Reads the full contract, overwrites only its status and saves it. Returns true whenever no
	 * exception is thrown.
	 */
	public boolean updateStatoContratto(AutCFGUserSession session, CttBLG cttBLG, Long pkid, Integer stato) throws WebException
	{
		CttDACContratti dac = new CttDACContratti();
		dac.selAll();
		try
		{
			dac = (CttDACContratti)cttBLG.read(session, dac, pkid);
			dac.setStatus(stato);
			cttBLG.save(session, dac);
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e)
		{
			throw buildWebException(e);
		}
		return true;
	}
	
	/**
	 * Maps the general-data DTO to a DAC and leaves the party check to the bean, whose boolean is
	 * returned as is.
	 */
	public boolean validateContraenti(AutCFGUserSession session, CttDTOContrattiDatiGenerali dto, CttBLG cttBLG) throws WebException
	{
		try
		{
			CttContrattiDatiGeneraliMapper mapperContrattiDatiGenerali = Mappers.getMapper(CttContrattiDatiGeneraliMapper.class);
			CttDACContratti dac = mapperContrattiDatiGenerali.toDAC(dto);
			return cttBLG.validateContraenti (session, dac);
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e)
		{
			throw buildWebException(e);
		}
	}
	
	/**
	 * Runs the DAC's own validation on the submitted general data and returns its messages. The
	 * container stays empty unless validation added a new warning or error.
	 */
	public MsgDTOContainer validateContratto(AutCFGUserSession session, CttDTOContrattiDatiGenerali dto) throws WebException
	{
		CttContrattiDatiGeneraliMapper mapperContrattiDatiGenerali = Mappers.getMapper(CttContrattiDatiGeneraliMapper.class);
		MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

		MsgDTOContainer ret = new MsgDTOContainer();
		try
		{
			CttBLG cttBLG = CdtBeanBuilder.getBlg(CttBLG.class);
			CttDACContratti dac = mapperContrattiDatiGenerali.toDAC(dto);
			// For an existing contract, the parties and expense items are taken from the stored
			// record so that validation sees them alongside the edited fields.
			if (dto.getPkid() != null)
			{
			    CttDACContratti savedDAC = new CttDACContratti();
				savedDAC.selRegistro();
				savedDAC.selTipoContratto();
			    savedDAC = (CttDACContratti)cttBLG.read(session, savedDAC, dto.getPkid());
				dac.setContraenti(savedDAC.getContraenti());
			    dac.setVociSpesa(savedDAC.getVociSpesa());
			    
			    // The chosen registry is reloaded in full by its pkid, in place of the key-only
			    // object built by the mapper.
			    if(dto.getRegistro() != null)
			    {
			    	CttDACRegistri reg = new CttDACRegistri();
			    	reg = (CttDACRegistri)cttBLG.read(session, reg, dto.getRegistro().getPkid());
					dac.setRegistro(reg);
				}
			}

		    // The contract type is always reloaded, so the DTO must carry a contract type with a
		    // pkid, whether the contract is new or not.
		    CttDACTipiContratto dacTipoContratto = new CttDACTipiContratto();
		    dacTipoContratto = (CttDACTipiContratto)cttBLG.read(session, dacTipoContratto, dac.getTipoContratto().getPkid());
			dac.setTipoContratto(dacTipoContratto);
			 dac.validate(session);

			// Only new warnings or errors are mapped into the returned container.
			if (dac.getMessages().existsNewWarningOrError()){
				ret = msgMessagesMapper.toMsgDTOContainer(dac.getMessages());
			}

			return ret;
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e)
		{
			throw buildWebException(e);
		}
	}

	/**
	 * Validates and saves the general data, then on insert copies the type's plugins and, when the
	 * contract has a parent, clones the parent's dependent records. The saved contract is returned
	 * as a general-data DTO after postProcess.
	 */
	public CttDTOContrattiDatiGenerali saveContratto(AutCFGUserSession session, CttDTOContrattiDatiGenerali dto, CttBLG cttBLG) throws WebException
	{
		try
		{
			CttContrattiMapper mapperContratti = Mappers.getMapper(CttContrattiMapper.class);
			CttContrattiDatiGeneraliMapper mapperContrattiDatiGenerali = Mappers.getMapper(CttContrattiDatiGeneraliMapper.class);
			CttDACContratti dac = mapperContrattiDatiGenerali.toDAC(dto);
			// Validation runs on the mapped DTO before any reference is resolved against the
			// document or protocol services.
			dac.validate(session);
			
			// The document-flow bean is built lazily and shared between the document and dossier
			// lookups, so it is created at most once per call.
			DocBLGFlows docBlg = null;
			if (dac.getElementoDocumentale() != null)
			{
				docBlg = CdtBeanBuilder.getBlg(DocBLGFlows.class);
				DocDACDocumenti doc = docBlg.readDocumento(session, dac.getElementoDocumentale().getPkid());
				dac.setElementoDocumentale(doc);
			}
			if (dac.getFascicolo() != null)
			{
				if (docBlg == null)
					docBlg = CdtBeanBuilder.getBlg(DocBLGFlows.class);
				DocDACFascicoli dacFascicoli = docBlg.readFascicolo(session, dac.getFascicolo().getPkid());
				dac.setFascicolo(dacFascicoli);
			}
			if (dac.getTitolario() != null)
			{
				ProBLG proBlg = CdtBeanBuilder.getBlg(ProBLG.class);
				ProDACTitolario dacTitolario = proBlg.readTitolario(session, dac.getTitolario().getPkid());
				dac.setTitolario(dacTitolario);
			}
			
			// A registration municipality without a static id gets its pkid as int: pkid 4521L
			// becomes staticId 4521. The transcription municipality gets the same treatment.
			if (dac.getComuneRegistrazione() != null && dac.getComuneRegistrazione().getStaticId() == null)
			{
				dac.getComuneRegistrazione().setStaticId(dac.getComuneRegistrazione().getPkid().intValue());
			}
			if (dac.getComuneTrascrizione() != null && dac.getComuneTrascrizione().getStaticId() == null)
			{
				dac.getComuneTrascrizione().setStaticId(dac.getComuneTrascrizione().getPkid().intValue());
			}
			// Captured before the first save, because salvaDatiGenerali returns the saved record
			// with its key set.
			boolean isInsert = dac.getPkid() == null;
			// The current label of each GAP reference is also stored as text next to the reference
			// itself.
			if (dac.getRespProcedimentoGAP() !=null && dac.getRespProcedimentoGAP().getPkid()!=null){
				dac.setRespProcedimentoGAPTxt(dac.getRespProcedimentoGAP().getAsStringFromPkLite());
			}
			if (dac.getUfficioCompetenteGAP() !=null && dac.getUfficioCompetenteGAP().getPkid()!=null){
				dac.setUfficioCompetenteGAPTxt(dac.getUfficioCompetenteGAP().getAsStringFromPkLite());
			}

			// First save; res is the persisted contract that the plugins and cloned records below
			// attach to.
			CttDACContratti res = cttBLG.salvaDatiGenerali(session, dac);
			
			if (isInsert)
			{
				// Each template plugin of the contract type is read, its key is cleared, CRUD and
				// the update counter are reset, it is attached to the new contract with no type,
				// and it is saved as a new row.
				List<CdtDTOPkLite> plugins = getPluginsByTipoContratto(session, cttBLG, dac.getTipoContratto().getPkid());
				CttDACPlugin[] cttDACPluginTmp = new CttDACPlugin[plugins.size()];
				int i = 0;
				for (CdtDTOPkLite cdtDTOPkLite : plugins)
				{
					CttDACPlugin dacPlugin = new CttDACPlugin();
					dacPlugin = (CttDACPlugin)cttBLG.read(session, dacPlugin, cdtDTOPkLite.getPkid());
					dacPlugin.setPkid(null);
					dacPlugin.setCRUD(0);
					dacPlugin.setCountUpd(0L);
					dacPlugin.setContratto(res);
					dacPlugin.setTipoContratto(null);
					dacPlugin = (CttDACPlugin) cttBLG.save(session, dacPlugin);
					cttDACPluginTmp[i] = dacPlugin;
					i++;
				}
				// Replaces the contract's plugin array with the saved copies, in template order.
				res.setPlugins(cttDACPluginTmp);
			}
			
			// Second save, so that the contract record reflects the plugin copies attached above.
			res = cttBLG.salvaDatiGenerali(session, res);
			
			// The Modello 69 AdE record is created or refreshed only when one of the contract's
			// plugins is that plugin class or a subclass of it.
			if (isPluginActive(CttPluginContrattiModello69AdE.class, Arrays.asList(res.getPlugins())))
			{
				CttModello69AdEConnector cttModello69AdEConnector = new CttModello69AdEConnector(CttBLG.class, CttDTOModello69AdE.class, CttDACModelli69AdE.class, CttModello69AdEMapper.class);
				// Looks up an existing record for this contract. When there is none, the empty DTO
				// created next is filled and saved as a new record.
				Long pkidADE = (Long)cttBLG.readFirstElement(session, new CdtReadCollectionParams("SELECT n.pkid FROM CttDACModelli69AdE n WHERE n.contratto.pkid = ?", new Object[]{res.getPkid()}));
				CttDTOModello69AdE dtoModello69AdE = new CttDTOModello69AdE();

				if (pkidADE != null) {
					CttDACModelli69AdE dacADE = new CttDACModelli69AdE();
					dacADE = (CttDACModelli69AdE)cttBLG.read(session, dacADE, pkidADE);

					CttModello69AdEMapper mapperModelli69AdE = Mappers.getMapper(CttModello69AdEMapper.class);
					dtoModello69AdE = (CttDTOModello69AdE)mapperModelli69AdE.toDTO(dacADE);
				}

				CdtDTOPkLite contrattoPkLite = new CdtDTOPkLite();
				contrattoPkLite.setPkid(res.getPkid());
				dtoModello69AdE.setContratto(contrattoPkLite);
				// The deed type is always the contract type's description, overwriting whatever
				// the stored record held.
				dtoModello69AdE.setTipologiaAtto(res.getTipoContratto() .getDes());
				if(res.getUfficioRegistrazione() != null) {
					CdtDTOPkLite uffPkLite = new CdtDTOPkLite();
					uffPkLite.setPkid(res.getUfficioRegistrazione().getPkid());
					dtoModello69AdE.setUfficioAdEDAC(uffPkLite);
					dtoModello69AdE.setCodUfficioAdE(res.getUfficioRegistrazione().getCod());
				}
				// The registration number, date and series are copied from the contract, and the
				// year is derived from the registration date with CmnDateUtil.getYear; each
				// becomes null when the contract has no value.
				dtoModello69AdE.setNumeroAdE((res.getNumRegistrazione() != null) ? res.getNumRegistrazione() : null);
				dtoModello69AdE.setDataAdE((res.getDataRegistrazione() != null) ? res.getDataRegistrazione() : null);
				dtoModello69AdE.setAnnoAdE((res.getDataRegistrazione() != null) ? CmnDateUtil.getYear(res.getDataRegistrazione()) : null);
				dtoModello69AdE.setSerieAdE((res.getSerieRegistrazione() != null) ? res.getSerieRegistrazione() : null);
				cttModello69AdEConnector.save(dtoModello69AdE);
			}
			
			// Tests the key of the submitted DAC, not of res, to decide whether this call created
			// the contract and must copy the parent's data.
			if (dac.getPkid() == null)
			{
				if (dac.getContrattoPadre() != null && dac.getContrattoPadre().getPkid() != null)
				{
					// Key-only reference to the new contract, set on every cloned child DTO below.
					CdtDTOPkLite contratto = new CdtDTOPkLite();
					contratto.setPkid(res.getPkid());
					CttDACContratti contrattoPadre = new CttDACContratti();
					contrattoPadre.selAll();
					contrattoPadre = (CttDACContratti)cttBLG.read(session, contrattoPadre, dac.getContrattoPadre().getPkid());
					
					// The parties copied are those on the submitted DAC. Each is reread by pkid,
					// its key cleared, bound to the new contract and marked with CRUD 0, then all
					// are saved in one bean call.
					if (dac.getContraenti() != null && dac.getContraenti().length > 0)
					{
						CttDACContraenti[] listContraenti = new CttDACContraenti[dac.getContraenti().length];
						for (int i = 0; i < dac.getContraenti().length; i++)
						{
							CttDACContraenti contraente = new CttDACContraenti();
							contraente = (CttDACContraenti)cttBLG.read(session, contraente, dac.getContraenti()[i].getPkid());
							contraente.setPkid(null);
							contraente.setContratto(res);
							contraente.setCRUD(0);
							listContraenti[i] = contraente;
						}
						
						CttContraentiSaveParams parametri = new CttContraentiSaveParams();
						parametri.setContraenti(listContraenti);
						parametri.setPkidContratto(res.getPkid());
						// The three flags passed to saveContraenti are all set to false.
						parametri.setRiferimentoDeleted(false);
						parametri.setFlgONLUSVociSpesaIsRollback(false);
						parametri.setFlgONLUSVociSpesaSwitched(false);
						
						CttContraentiSaveResult contraentiSave = cttBLG.saveContraenti(session, parametri);
						res.setContraenti(contraentiSave.getContraenti());
					}
					// The parent's officer data is copied when any of these four fields is set;
					// all the address, birth and tax fields are copied, and references are passed
					// as key-only values.
					if (contrattoPadre.getAn1FunzionarioRogante() != null      || contrattoPadre.getFunzRogPGNominativo() != null         ||
						 contrattoPadre.getFunzRogPFCognome() != null           || contrattoPadre.getFunzRogPFNome() != null )
					{
						CttDTOContrattiUfficialeRogante dtoUffRog = new CttDTOContrattiUfficialeRogante();
						
						if (contrattoPadre.getAn1FunzionarioRogante() != null)
						{
							CdtDTOPkLite an1FunzionarioRogante = new CdtDTOPkLite();
							an1FunzionarioRogante.setPkid(contrattoPadre.getAn1FunzionarioRogante().getPkid());
							dtoUffRog.setAn1FunzionarioRogante(an1FunzionarioRogante);
						}
						if (contrattoPadre.getFunzRogPFAccesso() != null)
						{
							CdtDTOPkLite funzRogPFAccesso = new CdtDTOPkLite();
							funzRogPFAccesso.setPkid(contrattoPadre.getFunzRogPFAccesso().getPkid());
							dtoUffRog.setFunzRogPFAccesso(funzRogPFAccesso);
						}
						dtoUffRog.setFunzRogPFAccessoGenericoCAP(contrattoPadre.getFunzRogPFAccessoGenericoCAP());
						dtoUffRog.setFunzRogPFAccessoGenericoComune(contrattoPadre.getFunzRogPFAccessoGenericoComune());
						dtoUffRog.setFunzRogPFAccessoGenericoIndirizzo(contrattoPadre.getFunzRogPFAccessoGenericoIndirizzo());
						dtoUffRog.setFunzRogPFAccessoGenericoProvincia(contrattoPadre.getFunzRogPFAccessoGenericoProvincia());
						dtoUffRog.setFunzRogPFCarica(contrattoPadre.getFunzRogPFCarica());
						dtoUffRog.setFunzRogPFCodFiscale(contrattoPadre.getFunzRogPFCodFiscale());
						dtoUffRog.setFunzRogPFCognome(contrattoPadre.getFunzRogPFCognome());
						if (contrattoPadre.getFunzRogPFComuneNas() != null)
						{
							CdtDTOPkLite funzRogPFComuneNas = new CdtDTOPkLite();
							funzRogPFComuneNas.setPkid(contrattoPadre.getFunzRogPFComuneNas().getPkid());
							dtoUffRog.setFunzRogPFComuneNas(funzRogPFComuneNas);
						}
						dtoUffRog.setFunzRogPFComuneNasGenerico(contrattoPadre.getFunzRogPFComuneNasGenerico());
						dtoUffRog.setFunzRogPFDataNas(contrattoPadre.getFunzRogPFDataNas());
						dtoUffRog.setFunzRogPFNome(contrattoPadre.getFunzRogPFNome());
						dtoUffRog.setFunzRogPFSesso(contrattoPadre.getFunzRogPFSesso());
						if (contrattoPadre.getFunzRogPGAccesso() != null)
						{
							CdtDTOPkLite funzRogPGAccesso = new CdtDTOPkLite();
							funzRogPGAccesso.setPkid(contrattoPadre.getFunzRogPGAccesso().getPkid());
							dtoUffRog.setFunzRogPGAccesso(funzRogPGAccesso);
						}
						dtoUffRog.setFunzRogPGAccessoGenericoCAP(contrattoPadre.getFunzRogPGAccessoGenericoCAP());
						dtoUffRog.setFunzRogPGAccessoGenericoComune(contrattoPadre.getFunzRogPGAccessoGenericoComune());
						dtoUffRog.setFunzRogPGAccessoGenericoIndirizzo(contrattoPadre.getFunzRogPGAccessoGenericoIndirizzo());
						dtoUffRog.setFunzRogPGAccessoGenericoProvincia(contrattoPadre.getFunzRogPGAccessoGenericoProvincia());
						dtoUffRog.setFunzRogPGCodFiscale(contrattoPadre.getFunzRogPGCodFiscale());
						dtoUffRog.setFunzRogPGNominativo(contrattoPadre.getFunzRogPGNominativo());
						dtoUffRog.setFunzRogPGPIVA(contrattoPadre.getFunzRogPGPIVA());
						
						// A null countUpd makes saveUfficialeRogante skip its concurrent-change
						// check, because the new contract was just saved here.
						saveUfficialeRogante(session, cttBLG, res.getPkid(), null, dtoUffRog);
					}
					
					// Both expense lists start empty, so a parent with no items of one kind adds
					// nothing of that kind.
					List<CttDTOVociSpesa> dtoVociSpesaList = new ArrayList<CttDTOVociSpesa>();
					List<CttDTOVociSpesa> dtoVociSpesaEnteList = new ArrayList<CttDTOVociSpesa>();
					
					if (contrattoPadre.getVociSpesa() != null && contrattoPadre.getVociSpesa().length > 0)
					{
						CttVociSpesaMapper vociSpesaMapper = Mappers.getMapper(CttVociSpesaMapper.class);
						// The parent's party expense items are mapped to DTOs, bound to the new
						// contract, given no key and marked as created so that they save as new
						// rows; entity items below get the same treatment.
						dtoVociSpesaList = vociSpesaMapper.toDTOList(contrattoPadre.getVociSpesa());
						for (int i = 0; i < dtoVociSpesaList.size(); i++)
						{
							dtoVociSpesaList.get(i).setContratto(contratto);
							dtoVociSpesaList.get(i).setPkid(null);
							dtoVociSpesaList.get(i).setCreated();
						}
					}
					if (contrattoPadre.getVociSpesaEnte() != null && contrattoPadre.getVociSpesaEnte().length > 0)
					{
						CttVociSpesaMapper vociSpesaMapper = Mappers.getMapper(CttVociSpesaMapper.class);
						dtoVociSpesaEnteList = vociSpesaMapper.toDTOList(contrattoPadre.getVociSpesaEnte());
						for (int i = 0; i < dtoVociSpesaEnteList.size(); i++)
						{
							dtoVociSpesaEnteList.get(i).setContratto(contratto);
							dtoVociSpesaEnteList.get(i).setPkid(null);
							dtoVociSpesaEnteList.get(i).setCreated();
						}
					}
					
					// Party items come first, then entity items; one call to the expense connector
					// saves them all.
					List<CttDTOVociSpesa> vociSpesaCompleteList = new ArrayList<CttDTOVociSpesa>();
					vociSpesaCompleteList.addAll(dtoVociSpesaList);
					vociSpesaCompleteList.addAll(dtoVociSpesaEnteList);
					if(vociSpesaCompleteList != null && vociSpesaCompleteList.size() > 0)
					{
						CttVociSpesaConnector vociSpesaConnector = new CttVociSpesaConnector(CttBLG.class, CttDTOVociSpesa.class, CttDACVociSpesa.class, CttVociSpesaMapper.class);
						vociSpesaConnector.salvaVociSpesa(session, vociSpesaCompleteList, res.getPkid());
					}
					
					if (contrattoPadre.getNegozi() != null && contrattoPadre.getNegozi().length > 0)
					{
						CttNegoziMapper mapperNegozi = Mappers.getMapper(CttNegoziMapper.class);
						// The parent's negozi are cloned the same way and saved with the trailing
						// flag set to true.
						List<CttDTONegozi> dtoList = mapperNegozi.toDTOList(contrattoPadre.getNegozi());
						for (int i = 0; i < dtoList.size(); i++)
						{
							dtoList.get(i).setContratto(contratto);
							dtoList.get(i).setPkid(null);
							dtoList.get(i).setCreated();
						}
						CttNegoziConnector negoziConnector = new CttNegoziConnector(CttBLG.class, CttDTONegozi.class, CttDACNegozi.class, CttNegoziMapper.class);
						negoziConnector.saveNegozi(session, dtoList, res.getPkid(), true);
					}
					
					CttAccontiPrelevamentiConnector accontiPrelevamentiConnector = new CttAccontiPrelevamentiConnector(CttBLG.class, CttDTOAccontiPrelevamenti.class, CttDACAccontiPrelevamenti.class, CttAccontiPrelevamentiMapper.class); 
					// Deposits and withdrawals are read through their connector by the parent's
					// key rather than from the parent DAC.
					CttDTOAccontiPrelevamenti[] accontiPrelevamenti = accontiPrelevamentiConnector.getAccontiPrelevamenti(session, contrattoPadre.getPkid());
					if(accontiPrelevamenti != null && accontiPrelevamenti.length > 0)
					{
						// Arrays.asList is a view over the array, so the changes in the loop apply
						// to the same DTO objects that are saved.
						List<CttDTOAccontiPrelevamenti> dtoList = Arrays.asList(accontiPrelevamenti);
						for (int i = 0; i < dtoList.size(); i++)
						{
							dtoList.get(i).setContratto(contratto);
							dtoList.get(i).setPkid(null);
							dtoList.get(i).setCreated();
						}
						accontiPrelevamentiConnector.saveAccontiPrelevamenti(session, dtoList, res.getPkid());
					}
					
					if (contrattoPadre.getElementiImmobiliari() != null && contrattoPadre.getElementiImmobiliari().length > 0)
					{
						for (int i = 0; i < contrattoPadre.getElementiImmobiliari().length; i++)
						{
							// Real-estate elements are changed in place on the loaded parent DAC
							// (key cleared, marked created, moved to the new contract) and saved
							// one by one through the bean.
							CttDACElementiImmobiliari elem = contrattoPadre.getElementiImmobiliari()[i];
							elem.setPkid(null);
							elem.setCreated();
							elem.setContratto(res);
							cttBLG.save(session, elem);
						}
					}
					
					if (contrattoPadre.getAttiCollegati() != null && contrattoPadre.getAttiCollegati().length > 0)
					{
						CttAttiCollegatiMapper attiCollegatiMapper = Mappers.getMapper(CttAttiCollegatiMapper.class);
						// The parent's linked acts are cloned as new DTOs and saved for the new
						// contract through their connector.
						List<CttDTOAttiCollegati> dtoList = attiCollegatiMapper.toDTOList(contrattoPadre.getAttiCollegati());
						for (int i = 0; i < dtoList.size(); i++)
						{
							dtoList.get(i).setContratto(contratto);
							dtoList.get(i).setPkid(null);
							dtoList.get(i).setCreated();
						}
						CttAttiCollegatiConnector attiCollegatiConnector = new CttAttiCollegatiConnector(CttBLG.class, CttDTOAttiCollegati.class, CttDACAttiCollegati.class, CttAttiCollegatiMapper.class);
						attiCollegatiConnector.salva(session, dtoList, res.getPkid());
					}
				}
			}
			
			// Converto il contratto salvato e ritorno un dto
			CttDTOContratti dtoContratti = postProcess(mapperContratti.toDTO(res), dto.getPkid()!=null ? CdtAction.UPDATE : CdtAction.SAVE);
			dac = mapperContratti.toDAC(dtoContratti);
			return mapperContrattiDatiGenerali.toDTO(dac);
		}
		catch (SagaException e)
		{
			// Unlike most methods here, saveContratto sends SagaException through
			// buildWebException.
			throw buildWebException(e);
		}
		catch (RemoteException e)
		{
			throw buildWebException(e);
		}
	}

	/**
	 * Returns true as soon as a plugin's instance is assignable to the given class, which includes
	 * subclasses; a null class or an empty list gives false.
	 */
	@SuppressWarnings("unchecked")
	private boolean isPluginActive(Class pluginClass, List plugins) throws SagaException
	{
		if(pluginClass == null) return false;
		
		for (Iterator itr = plugins.iterator(); itr.hasNext();)
		{
			// Each element is cast to CttDACPlugin, so the list must hold only plugin DAC objects.
			if (pluginClass.isAssignableFrom(((CttDACPlugin)itr.next()).getPlugin().getClass()))
				return true;
		}
		return false;
	}

	/**
	 * Loads the full contract so that the bean's delete receives it with all associations, then
	 * returns true.
	 */
	public boolean deleteContratto(AutCFGUserSession session, CttBLG cttBLG, Long pkid) throws WebException {
		CttDACContratti dac = new CttDACContratti();
		dac.selAll();
		try
		{
			dac = (CttDACContratti)cttBLG.read(session, dac, pkid);
			cttBLG.delete(session, dac);
			return true;
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e)
		{
			throw buildWebException(e);
		}
	}

	/**
	 * pkid names the contract to copy from; the submitted general data has its key and code
	 * cleared, so the bean stores it as a new contract.
	 */
	public CttDTOContrattiDatiGenerali duplicaContratto(AutCFGUserSession session, CttBLG cttBLG, CttDTOContrattiDatiGenerali dtoDatiGenerali, Long pkid) throws WebException
	{
		CttContrattiDatiGeneraliMapper mapperContrattiDatiGenerali = Mappers.getMapper(CttContrattiDatiGeneraliMapper.class);
		try
		{
			dtoDatiGenerali.setPkid(null);
			dtoDatiGenerali.setCod(null);
			CttDACContratti dac = cttBLG.duplicaContratto(session, mapperContrattiDatiGenerali.toDAC(dtoDatiGenerali), pkid);
			return mapperContrattiDatiGenerali.toDTO(dac);
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e)
		{
			throw buildWebException(e);
		}
	}
	
	/**
	 * Recomputes the internal registry number (isRepertorio true) or the external one (false) on
	 * the submitted data and returns the updated DTO. Nothing is saved here.
	 */
	public CttDTOContrattiDatiGenerali calcolaNumeroRepertorio (AutCFGUserSession session, CttDTOContrattiDatiGenerali dto, boolean isRepertorio) throws WebException
	{
		try
		{
			CttBLG cttBLG = CdtBeanBuilder.getBlg(CttBLG.class);
			CttContrattiDatiGeneraliMapper mapperContrattiDatiGenerali = Mappers.getMapper(CttContrattiDatiGeneraliMapper.class);
			CttDACContratti contratto = mapperContrattiDatiGenerali.toDAC(dto);

	        CttDACTipiContratto tipoContratto = new CttDACTipiContratto();
	        tipoContratto.selAll();
	        // The full contract type is loaded, because both the registry mode and valueChanged
	        // read its settings.
	        tipoContratto = (CttDACTipiContratto)cttBLG.read(session, tipoContratto, contratto.getTipoContratto().getPkid());
	        
			// The contract itself works out the mode from the session settings and the type,
			// separately for each registry.
			CttDACContratti.RegistroMode rMode = isRepertorio ? contratto.getRegistroMode(session, tipoContratto) : contratto.getRegistroEsternoMode(session, tipoContratto);
			
			// The progressive number of the chosen registry is cleared so that it is assigned
			// again.
			if(isRepertorio)
				contratto.setNumRepertorioProg(null);
			else
				contratto.setNumRepertorioEsternoProg(null);
			
	        // With the lock-date flag set, the registry date of the chosen registry is forced to
	        // the signing date.
	        if(rMode.isLockDataFlagSet())
	        {
	        	if(isRepertorio)
	        		contratto.setDataRepertorio(contratto.getDataStipula());
	        	else
	        		contratto.setDataRepertorioEsterno(contratto.getDataStipula());
	        }
	        
	        contratto  = valueChanged(tipoContratto, rMode, contratto, isRepertorio);
	        
	        
			return mapperContrattiDatiGenerali.toDTO(contratto);
		}
		catch (SagaException e)
		{
			throw buildWebException(e);
		}
		catch (RemoteException e)
		{
			throw buildWebException(e);
		}
	}
	
	/**
	 * In non-editable modes, numbering one registry can fill the date of the other, as the type's
	 * RichiestaNumero flags allow. In editable mode, or with no type, the contract is returned
	 * unchanged.
	 */
	private CttDACContratti valueChanged(CttDACTipiContratto tipoContratto, CttDACContratti.RegistroMode rMode, CttDACContratti contratto, boolean isRepertorio) 
	{
        if (rMode.isEditable())
            return contratto;
        
        // caso in cui in automatico ho spalmato i dati
        boolean plurals = false;
        if (tipoContratto != null)
        {
        	CttDACTipiContratto.RichiestaNumero rn = tipoContratto.getRichiestaNumero_();
        	 CttWCNNumeroRegistro other = null;
            // Only the direction that matches isRepertorio is checked, because this branch and the
            // next are exclusive.
            if(rn.isReg_Trigga_RegExtFlagSet() && isRepertorio)
            {
            	// The other registry's date is filled only when that registry is set and has
            	// neither a date nor a number. It takes the signing date, or the date of the
            	// registry being numbered when there is no signing date. Example: no signing date
            	// and internal date D give external date D.
            	if (contratto.getRegistroEsterno()!= null && contratto.getDataRepertorioEsterno() == null && contratto.getNumRepertorioEsterno() == null)
                {
                	contratto.setDataRepertorioEsterno(
                			contratto.getDataStipula()!=null ?
                			contratto.getDataStipula() : 
                				contratto.getDataRepertorio());
                    plurals = true;
                }
            }
            else if (rn.isRegExt_Trigga_RegFlagSet() && !isRepertorio)
            {
            	// Mirror case, where numbering the external registry fills the internal registry
            	// date.
            	if (contratto.getRegistro() != null && contratto.getDataRepertorio() == null && contratto.getNumRepertorio() == null)
                {
                	contratto.setDataRepertorio(
                			contratto.getDataStipula()!=null ?
                			contratto.getDataStipula() : 
                				contratto.getDataRepertorioEsterno());
                    plurals = true;
                }
            }
        }
        return contratto;
	}

	/**
	 * Works out the default signer and responsible office for a contract type, and tells the
	 * client when it must ask the user to pick an office.
	 */
	public CttDTOCaricaDefaultParams getDefaultParams(AutCFGUserSession session, Long pkidTipoContratto) throws WebException 
	{
		try
		{
			CttDTOCaricaDefaultParams ret = new CttDTOCaricaDefaultParams();

			// Carico il tipo contratto
			CttBLG cttBLG = CdtBeanBuilder.getBlg(CttBLG.class);
			CttDACTipiContratto tipoContratto = new CttDACTipiContratto();
			tipoContratto.selAll();
			tipoContratto = (CttDACTipiContratto)cttBLG.read(session, tipoContratto, pkidTipoContratto);
			
			// Recupero l'organigramma e il responsabile in base all'UO firmatario
			String caricaFirmatario = null;
			An1DACAnagrafeUnica an1Firmatario = null;
			// The signer's post is the denomination of the type's signing office, and the signer
			// is that office's responsible person's registry record. Both stay null when the type
			// has no signing office.
			if(tipoContratto.getUOFirmatario() != null)
			{
				OrgDACOrganigramma org = tipoContratto.getUOFirmatario();
				caricaFirmatario = org.getDenominazione();
				UtrDACUtentiruoli utr = org.getResponsabile();
				if(utr != null)
					an1Firmatario = utr.getAnagUnica();
			}
			
			// Recupero l'UO responsabile
			OrgDACOrganigramma uoResponsabile = null;
			// The mode is fixed to FREE, so which branch runs depends only on whether FREE has the
			// user-office flag set.
			CttDACContratti.UOResponsabileMode uorMode = CttDACContratti.UOResponsabileMode.FREE;
			boolean unmatched = false;
			if (uorMode.isUserUOFlagSet())
			{
				// In user-office mode, a user with exactly one office gets that office. With
				// several, the type's responsible office is used only if it is among them; with
				// none, nothing is picked.
				OrgDACOrganigramma[] orgs = OrgService.readUfficiUtenteCorrente();
				if (orgs.length == 1)
					uoResponsabile = orgs[0];
				else if (orgs.length > 1 && tipoContratto.getUOResponsabile() != null)
				{
					// Set before the search; it affects the result only when no match is found,
					// because a match makes uoResponsabile non-null.
					unmatched = true;
					for (int c = 0; c < orgs.length; c++)
					{
						if (orgs[c].equals(tipoContratto.getUOResponsabile()))
						{
							uoResponsabile = orgs[c];
							break;
						}
					}
				}
			}
			else
				uoResponsabile = tipoContratto.getUOResponsabile();
				
			// When no office was found, the client is asked to search for one in user-office mode,
			// or whenever there is no signer. The unmatched variant is flagged when the user has
			// several offices and none matches the type.
			if (uoResponsabile == null)
			{
				if ((uorMode.isUserUOFlagSet() || an1Firmatario == null))
				{
					if (unmatched)
						ret.setAskToSearchUnmatchedUO(true);
					else
						ret.setAskToSearchUO(true);
				}
			}
			
			// Preparo il ritorno
			CdtDTOPkLite uoResponsabileLite = null;
			// The office and signer are returned as key/label pairs, labelled with the office
			// denomination and the person's name; each is null when not found.
			if(uoResponsabile != null)
			{
				uoResponsabileLite = new CdtDTOPkLite();
				uoResponsabileLite.setPkid(uoResponsabile.getPkid());
				uoResponsabileLite.setAsString(uoResponsabile.getDenominazione());
			}
			CdtDTOPkLite an1FirmatarioLite = null;
			if(an1Firmatario != null)
			{
				an1FirmatarioLite = new CdtDTOPkLite();
				an1FirmatarioLite.setPkid(an1Firmatario.getPkid());
				an1FirmatarioLite.setAsString(an1Firmatario.getNominativo());
			}
			
			ret.setCaricaFirmatario(caricaFirmatario);
			ret.setUoResponsabile(uoResponsabileLite);
			ret.setAn1Firmatario(an1FirmatarioLite);
			
			return ret;
		}
		catch (SagaException e)
		{
			throw buildWebException(e);
		}
		catch (RemoteException e)
		{
			throw buildWebException(e);
		}
	}
	
	/**
	 * Resolves every reference chosen on the defaults form to a full record, lets the bean build a
	 * default contract, copies the type's plugins onto it, saves it, and fills a Modello 69 AdE
	 * record from the contract type's defaults when that plugin is active.
	 */
	public CttDTOCaricaDefaultResult caricaDefault(AutCFGUserSession session, CttDTOCaricaDefaultParams dtoDefaultParams) throws WebException 
	{
		try
		{
			CttBLG cttBLG = CdtBeanBuilder.getBlg(CttBLG.class);
			An1BLGRecapiti blgRecapiti = CdtBeanBuilder.getBlg(An1BLGRecapiti.class);
			An1BLGAnagrafeUnica blgAnagrafeUnica = CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class);
			An1BLGFunzioniBase blgFunzioniBase = CdtBeanBuilder.getBlg(An1BLGFunzioniBase.class);
			
			// Carico il tipo contratto
			CttDACTipiContratto dacTipoContratto = new CttDACTipiContratto();
			// The contract type is required; each reference below is read only when the form
			// supplied it and otherwise stays null.
			dacTipoContratto = (CttDACTipiContratto)cttBLG.read(session, dacTipoContratto, dtoDefaultParams.getTipoContratto().getPkid());
			
			An1DACRecapiti dacRecapitoEnte = null;
			if(dtoDefaultParams.getRecapitoEnte() != null)
			{
				dacRecapitoEnte = new An1DACRecapiti();
				dacRecapitoEnte = (An1DACRecapiti)blgRecapiti.read(session, dacRecapitoEnte, dtoDefaultParams.getRecapitoEnte().getPkid());
			}
			
			TerDACAccessi dacAccessoUfficialeRogante = null;
			if(dtoDefaultParams.getAccessoUfficialeRogante() != null)
			{
				dacAccessoUfficialeRogante = new TerDACAccessi();
				// Access records are read through the contact bean by pkid.
				dacAccessoUfficialeRogante = (TerDACAccessi)blgRecapiti.read(session, dacAccessoUfficialeRogante, dtoDefaultParams.getAccessoUfficialeRogante().getPkid());
			}
			
			An1DACAnagrafeUnica personaGiuridicaEnte = null;
			if(dtoDefaultParams.getPersonaGiuridicaEnte() != null)
			{
				personaGiuridicaEnte = new An1DACAnagrafeUnica();
				personaGiuridicaEnte = (An1DACAnagrafeUnica)blgAnagrafeUnica.read(session, personaGiuridicaEnte, dtoDefaultParams.getPersonaGiuridicaEnte().getPkid());
			}
			
			An1DACAnagrafeUnica personaGiuridicaUfficialeRogante = null;
			if(dtoDefaultParams.getPersonaGiuridicaUfficialeRogante() != null)
			{
				personaGiuridicaUfficialeRogante = new An1DACAnagrafeUnica();
				personaGiuridicaUfficialeRogante = (An1DACAnagrafeUnica)blgAnagrafeUnica.read(session, personaGiuridicaUfficialeRogante, dtoDefaultParams.getPersonaGiuridicaUfficialeRogante().getPkid());
			}
			
			An1DACAnagrafeUnica rappresentanteLegaleEnte = null;
			if(dtoDefaultParams.getRappresentanteLegaleEnte() != null)
			{
				rappresentanteLegaleEnte = new An1DACAnagrafeUnica();
				rappresentanteLegaleEnte = (An1DACAnagrafeUnica)blgAnagrafeUnica.read(session, rappresentanteLegaleEnte, dtoDefaultParams.getRappresentanteLegaleEnte().getPkid());
			}
			
			An1DACAnagrafeUnica rappresentanteLegaleUfficialeRogante = null;
			if(dtoDefaultParams.getRappresentanteLegaleUfficialeRogante() != null)
			{
				rappresentanteLegaleUfficialeRogante = new An1DACAnagrafeUnica();
				rappresentanteLegaleUfficialeRogante = (An1DACAnagrafeUnica)blgAnagrafeUnica.read(session, rappresentanteLegaleUfficialeRogante, dtoDefaultParams.getRappresentanteLegaleUfficialeRogante().getPkid());
			}
			
			An1DACAnagrafeUnica an1Firmatario = null;			
			if(dtoDefaultParams.getAn1Firmatario() != null)
			{
				an1Firmatario = new An1DACAnagrafeUnica();
				// selDettagli loads the signer's details along with the registry record.
				an1Firmatario.selDettagli();
				an1Firmatario = (An1DACAnagrafeUnica)blgAnagrafeUnica.read(session, an1Firmatario, dtoDefaultParams.getAn1Firmatario().getPkid());
			}
			
			An1DACFigureRiferimento rappresentanteEnte = null;
			if(dtoDefaultParams.getRappresentanteEnte()!= null)
			{   
				rappresentanteEnte = new An1DACFigureRiferimento();
				rappresentanteEnte = (An1DACFigureRiferimento)blgFunzioniBase.read(session, rappresentanteEnte, dtoDefaultParams.getRappresentanteEnte().getPkid());
			}
			
			An1DACFigureRiferimento rappresentanteUfficialeRogante = null;
			if(dtoDefaultParams.getRappresentanteUfficialeRogante() != null)
			{
				rappresentanteUfficialeRogante = new An1DACFigureRiferimento();
				rappresentanteUfficialeRogante = (An1DACFigureRiferimento)blgFunzioniBase.read(session, rappresentanteUfficialeRogante, dtoDefaultParams.getRappresentanteUfficialeRogante().getPkid());
			}
			 
			OrgDACOrganigramma dacUoResponsabile = null;
			if(dtoDefaultParams.getUoResponsabile() != null)
			{
				dacUoResponsabile = new OrgDACOrganigramma();
				// The office is loaded with its responsible person.
				dacUoResponsabile.selResponsabile();
				dacUoResponsabile = (OrgDACOrganigramma)cttBLG.read(session, dacUoResponsabile, dtoDefaultParams.getUoResponsabile().getPkid());
			}
			
			
			CttCaricaDefaultParams cttCaricaDefaultParams = new CttCaricaDefaultParams();
			cttCaricaDefaultParams.setTipoContratto(dacTipoContratto);
			cttCaricaDefaultParams.setOggetto(dtoDefaultParams.getOggetto());
			cttCaricaDefaultParams.setRecapitoEnte(dacRecapitoEnte);
			cttCaricaDefaultParams.setAccessoUfficialeRogante(dacAccessoUfficialeRogante);
			cttCaricaDefaultParams.setPersonaGiuridicaEnte(personaGiuridicaEnte);
			cttCaricaDefaultParams.setPersonaGiuridicaUfficialeRogante(personaGiuridicaUfficialeRogante);
			cttCaricaDefaultParams.setRappresentanteLegaleEnte(rappresentanteLegaleEnte);
			cttCaricaDefaultParams.setRappresentanteLegaleUfficialeRogante(rappresentanteLegaleUfficialeRogante);
			cttCaricaDefaultParams.setRappresentanteEnte(rappresentanteEnte);
			cttCaricaDefaultParams.setRappresentanteUfficialeRogante(rappresentanteUfficialeRogante);
			cttCaricaDefaultParams.setUoResponsabile(dacUoResponsabile);
			cttCaricaDefaultParams.setCaricaFirmatario(dtoDefaultParams.getCaricaFirmatario());
			cttCaricaDefaultParams.setAn1Firmatario(an1Firmatario);

			// The bean returns the default contract and whether the office has no responsible
			// person.
			CttCaricaDefaultResult dacResult = cttBLG.caricaDefault(session, cttCaricaDefaultParams);


			CttContrattiDatiGeneraliMapper mapperContratti = Mappers.getMapper(CttContrattiDatiGeneraliMapper.class);
			CttDACContratti res = dacResult.getContratto();
			
			
			// Same plugin cloning as in saveContratto, but always done, because the contract
			// returned by caricaDefault has just been created.
			List<CdtDTOPkLite> plugins = getPluginsByTipoContratto(session, cttBLG, res.getTipoContratto().getPkid());
			CttDACPlugin[] cttDACPluginTmp = new CttDACPlugin[plugins.size()];
			int i = 0;
			for (CdtDTOPkLite cdtDTOPkLite : plugins)
			{
				CttDACPlugin dacPlugin = new CttDACPlugin();
				dacPlugin = (CttDACPlugin)cttBLG.read(session, dacPlugin, cdtDTOPkLite.getPkid());
				dacPlugin.setPkid(null);
				dacPlugin.setCRUD(0);
				dacPlugin.setCountUpd(0L);
				dacPlugin.setContratto(res);
				dacPlugin.setTipoContratto(null);
				dacPlugin = (CttDACPlugin) cttBLG.save(session, dacPlugin);
				cttDACPluginTmp[i] = dacPlugin;
				i++;
			}
			res.setPlugins(cttDACPluginTmp);
			

			// Saved after the plugins are attached, so the returned DTO reflects the stored
			// contract.
			res = cttBLG.salvaDatiGenerali(session, res);

			if (isPluginActive(CttPluginContrattiModello69AdE.class, Arrays.asList(res.getPlugins())))
			{
				CttModello69AdEConnector cttModello69AdEConnector = new CttModello69AdEConnector(CttBLG.class, CttDTOModello69AdE.class, CttDACModelli69AdE.class, CttModello69AdEMapper.class);

				// Recupero i dati di default del modello69AdE presenti sul tipo contratto					
				CttDACTipiContratto tipoContratto = new CttDACTipiContratto();
				tipoContratto.selAll();
				tipoContratto = (CttDACTipiContratto)cttBLG.read(session, tipoContratto, res.getTipoContratto().getPkid());
				// Default Modello 69 AdE values come from the plugin data stored on the contract
				// type, which may be null.
				CttDACModelli69AdE modAdeDefaultData = (CttDACModelli69AdE)tipoContratto.getPluginData(CttPluginContrattiModello69AdE.class);
				
				CttDTOModello69AdE dtoModello69AdE = new CttDTOModello69AdE();
				CdtDTOPkLite contrattoPkLite = new CdtDTOPkLite();
				contrattoPkLite.setPkid(res.getPkid());
				dtoModello69AdE.setContratto(contrattoPkLite);
				dtoModello69AdE.setTipologiaAtto(res.getTipoContratto() .getDes());
				// The contract's registration office wins. Only when it is missing are the type's
				// defaults used, for the office and also for deed type, fulfilment, requester,
				// delegate and notes.
				if(res.getUfficioRegistrazione() != null)					
				{
					CdtDTOPkLite uffPkLite = new CdtDTOPkLite();
					uffPkLite.setPkid(res.getUfficioRegistrazione().getPkid());
					dtoModello69AdE.setUfficioAdEDAC(uffPkLite);
					dtoModello69AdE.setCodUfficioAdE(res.getUfficioRegistrazione().getCod());
				}
				else if(modAdeDefaultData != null)
				{
					if(modAdeDefaultData.getUfficioAdEDAC() != null)					
					{
						CdtDTOPkLite uffPkLite = new CdtDTOPkLite();
						uffPkLite.setPkid(modAdeDefaultData.getUfficioAdEDAC().getPkid());
						dtoModello69AdE.setUfficioAdEDAC(uffPkLite);
						dtoModello69AdE.setCodUfficioAdE(modAdeDefaultData.getUfficioAdEDAC().getCod());
					}
						
					dtoModello69AdE.setTipologiaAtto(modAdeDefaultData.getTipologiaAtto());
					dtoModello69AdE.setAdempimento(modAdeDefaultData.getAdempimento());
					dtoModello69AdE.setRichRegPFCodFiscale(modAdeDefaultData.getRichRegPFCodFiscale());
					dtoModello69AdE.setDelegatoCognome(modAdeDefaultData.getDelegatoCognome());
					dtoModello69AdE.setDelegatoNome(modAdeDefaultData.getDelegatoNome());
					dtoModello69AdE.setDelegatoCodFiscale(modAdeDefaultData.getDelegatoCodFiscale());
					dtoModello69AdE.setNote(modAdeDefaultData.getNote());
				}
				// Each registration field falls back from the contract, to the type default, to
				// null. Example: with no registration date on the contract and a default date D,
				// the date is D and the year is D's year.
				dtoModello69AdE.setNumeroAdE((res.getNumRegistrazione() != null) ? res.getNumRegistrazione() : (modAdeDefaultData != null && modAdeDefaultData.getNumeroAdE() != null) ? modAdeDefaultData.getNumeroAdE() : null);
				dtoModello69AdE.setDataAdE((res.getDataRegistrazione() != null) ? res.getDataRegistrazione() : (modAdeDefaultData != null && modAdeDefaultData.getDataAdE() != null) ? modAdeDefaultData.getDataAdE() : null);
				dtoModello69AdE.setAnnoAdE((res.getDataRegistrazione() != null) ? CmnDateUtil.getYear(res.getDataRegistrazione()) : (modAdeDefaultData != null && modAdeDefaultData.getDataAdE() != null) ? CmnDateUtil.getYear(modAdeDefaultData.getDataAdE()) : null);
				dtoModello69AdE.setSerieAdE((res.getSerieRegistrazione() != null) ? res.getSerieRegistrazione() : (modAdeDefaultData != null && modAdeDefaultData.getSerieAdE() != null) ? modAdeDefaultData.getSerieAdE() : null);
				cttModello69AdEConnector.save(dtoModello69AdE);				
			}
			

			CttDTOCaricaDefaultResult ret = new CttDTOCaricaDefaultResult();
			ret.setContratto(mapperContratti.toDTO(res));
			// Passes the bean's flag to the client so that it can report the missing office
			// responsible.
			ret.setMissingResponsabileUfficio(dacResult.isMissingResponsabileUfficio());
			return ret;
		}
		catch (SagaException e)
		{
			throw buildWebException(e);
		}
		catch (RemoteException e)
		{
			throw buildWebException(e);
		}
	}

	/**
	 * Returns the accounting document's total issued at index 0 and its total paid at index 1; the
	 * list is empty when the read returns null.
	 */
	public List<Double> aggiornaTotaliDocContabile(AutCFGUserSession session, PagBLG pagBLG, Long pkidDoc) throws WebException
	{
		List<Double> ret = new ArrayList<Double>();
		try
		{
			PagDACDocTestata docContabile = new PagDACDocTestata();
			docContabile = (PagDACDocTestata)pagBLG.read(session, docContabile, pkidDoc);
			
			if (docContabile != null)
			{
				// Totale doc contabile
				Double totale = docContabile.getTotEmesso();
				
				// Totale pagato per doc
				Double pagato = ApePagSpesistrPaginationPlugin.getTotPagato(session, docContabile);
				
				ret.add(totale);
				ret.add(pagato);
			}
			return ret;
		}
		catch (SagaException e)
		{
			throw buildWebException(e);
		}
		catch (RemoteException e)
		{
			throw buildWebException(e);
		}
	}

	/**
	 * Loads the full contract and maps only its officiating-officer fields.
	 */
	public CttDTOContrattiUfficialeRogante getUfficialeRoganteByIdContratto(AutCFGUserSession session, CttBLG cttBLG, Long pkidContratto) throws WebException
	{
		CttDTOContrattiUfficialeRogante dto = null;
		CttDACContratti dac = new CttDACContratti();
		dac.selAll();
		CttContrattiUfficialeRoganteMapper mapperContrattiUfficialeRogante = Mappers.getMapper(CttContrattiUfficialeRoganteMapper.class);
		try
		{
			dac = (CttDACContratti)cttBLG.read(session, dac, pkidContratto);			
			dto = mapperContrattiUfficialeRogante.toDTO(dac);
			return dto;
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e)
		{
			throw buildWebException(e);
		}
	}
	
	/**
	 * Saves the officer fields onto the stored contract, with an optional concurrent-change check,
	 * and returns the saved officer DTO.
	 */
	public CttDTOContrattiUfficialeRogante saveUfficialeRogante(AutCFGUserSession session, CttBLG cttBLG, Long pkidContratto, Long countUpd, CttDTOContrattiUfficialeRogante dto) throws WebException
	{
		CttDACContratti dac = new CttDACContratti();
		dac.selAll();
		CttContrattiUfficialeRoganteMapper mapperContrattiUfficialeRogante = Mappers.getMapper(CttContrattiUfficialeRoganteMapper.class);
		try
		{			
			dac = (CttDACContratti)cttBLG.read(session, dac, pkidContratto);
			
			// Controllo sul countUpd
			if (countUpd!=null && countUpd.intValue()!=dac.getCountUpd().intValue())
			{
				System.out.println("saveUfficialeRogante ::: il countUpd corrente (" + countUpd + ") \u00ef\u00bf\u00bd diverso da quello salvato sul DB (" + dac.getCountUpd() + ") quindi lancio l'eccezione...");
				// The last editor's description is looked up by the stored user id so that it can
				// go into the message.
				String nominativo  = (String) cttBLG.readFirstElement(session, new CdtReadCollectionParams("SELECT ut.descrizione FROM UtrDACUtentiruoli ut WHERE ut.pkid = ?", new Object[]{dac.getIdUtenteUpd()}));
				throw MsgExceptionHandler.handle(
					new SagaException(
						new Exception(
							"I dati sono stati modificati da un altro utente, oppure si e' verificato un timeout nella transazione.\n" +
							"L'ultima modifica e' stata eseguita da " + nominativo + " il " + CmnDateUtil.dateToString(dac.getDataUpd(), "dd/MM/yyyy HH:mm:ss") + ".\n\n" +
							"Si consiglia di ricaricare tutti i dati presenti nella maschera e ripetere l'operazione."
						)
					)
				);
			}
			
			// Copies the DTO fields onto the loaded DAC, then replaces each referenced access and
			// birth municipality with the full record read by its pkid.
			dac = mapperContrattiUfficialeRogante.copyFieldsFromDtoToDac(dto, dac);
			if(dto.getFunzRogPGAccesso() != null && dto.getFunzRogPGAccesso().getPkid() != null)
			{
				TerDACAccessi funzRogPGAccesso = new TerDACAccessi();
				funzRogPGAccesso = (TerDACAccessi)cttBLG.read(session, funzRogPGAccesso, dto.getFunzRogPGAccesso().getPkid());
				dac.setFunzRogPGAccesso(funzRogPGAccesso);
			}
			if(dto.getFunzRogPFAccesso() != null && dto.getFunzRogPFAccesso().getPkid() != null)
			{
				TerDACAccessi funzRogPFAccesso = new TerDACAccessi();
				funzRogPFAccesso = (TerDACAccessi)cttBLG.read(session, funzRogPFAccesso, dto.getFunzRogPFAccesso().getPkid());
				dac.setFunzRogPFAccesso(funzRogPFAccesso);
			}
			if(dto.getFunzRogPFComuneNas() != null && dto.getFunzRogPFComuneNas().getPkid() != null)
			{
				TerDACComuni funzRogPFComuneNas = new TerDACComuni();
				funzRogPFComuneNas = (TerDACComuni)cttBLG.read(session, funzRogPFComuneNas, dto.getFunzRogPFComuneNas().getPkid());
				dac.setFunzRogPFComuneNas(funzRogPFComuneNas);
				// The generic birth-municipality text is rebuilt from the loaded municipality's
				// toString.
				dac.setFunzRogPFComuneNasGenerico(funzRogPFComuneNas.toString());
			}
			
			// The same CRUD code is set before the save in saveDettagliAnagrafeTributaria.
			dac.setCRUD(2);
			dac = (CttDACContratti)cttBLG.save(session, dac);
			
			return mapperContrattiUfficialeRogante.toDTO(dac);
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e)
		{
			throw buildWebException(e);
		}
	}

	/**
	 * Reads the document record by pkid through the contract bean and returns its ACL id.
	 */
	public Long getAclByElementoDocumentale(AutCFGUserSession session, CttBLG cttBLG, Long pkidElementoDocumentale) throws WebException
	{
		DocDACDocumenti dac = new DocDACDocumenti();
		try
		{
			dac = (DocDACDocumenti)cttBLG.read(session, dac, pkidElementoDocumentale);
			return dac.getIdAcl();
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e)
		{
			throw buildWebException(e);
		}
	}

	/**
	 * Sums the amounts of the negozi that have a non-null, non-zero amount and flgSommaImportoCTT
	 * set to TRUE. Example: flagged 1000.0, flagged 0.0, flagged 250.5 and unflagged 300.0 give
	 * 1250.5.
	 */
	public Double getImportoNegozi(AutCFGUserSession session, CttBLG cttBLG, Long pkidContratto) throws WebException
	{
		CttDACContratti dac = new CttDACContratti();
		dac.selAll();
		try
		{
			dac = (CttDACContratti)cttBLG.read(session, dac, pkidContratto);
			// Starts as null, so a contract whose negozi all fail the filter returns null rather
			// than 0.
			Double value = null;
			if(dac.getNegozi() == null || dac.getNegozi().length == 0)
				return null;
			dac.getNegozi();
			for (int i = 0; i < dac.getNegozi().length; i++)
			{
				CttDACNegozi negozio = dac.getNegozi()[i];
				if(negozio.getImporto() != null && negozio.getImporto() != 0.00d && Boolean.TRUE.equals(negozio.getFlgSommaImportoCTT()))
				{
					if(value == null)
						value = negozio.getImporto();
					else
						value = new Double(value + negozio.getImporto());
				}
			}
			return value;
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e)
		{
			throw buildWebException(e);
		}
	}

	/**
	 * Loads the full contract and maps it with the inherited contract mapper.
	 */
	public CttDTOContratti getDTOFromPkid(AutCFGUserSession session, CttBLG cttBLG, Long pkid) throws WebException 
	{
		try 
		{
			CttDACContratti dac = new CttDACContratti();
			dac.selAll();
			dac = (CttDACContratti)cttBLG.read(session, dac, pkid);
			return getMapper().toDTO(dac);
		}
		catch (SagaException e) 
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) 
		{
			throw buildWebException(e);
		}
	}

	/** 
	 * Aggiorna i dettagli dell'anagrafe tributaria salvando e ritornando indietro il DTO con i dati aggiornati.
	 * @param session
	 * @param cttBLG
	 * @param params i dettagli dell'anagrafe tributaria da salvare
	 * @return il {@link CttDTOContratti} aggiornato
	 * @throws WebException
	 */
	public CttDTOContratti saveDettagliAnagrafeTributaria(AutCFGUserSession session, CttBLG cttBLG, CttDettagliAnagrafeTributariaParams params) throws WebException
	{
		// Overwrites each of the four tax-registry fields only where CmnUtils.areEquals reports
		// that the new value differs, then saves and returns the full DTO.
		CttDACContratti dac = new CttDACContratti();
		dac.selAll();
		try 
		{
			dac = (CttDACContratti)cttBLG.read(session, dac, params.getPkidContratto());
			
			// A null in params replaces a stored value whenever areEquals reports the two as
			// different.
			if(!CmnUtils.areEquals(params.getTipoContrAnagTrib(), dac.getTipoContrAnagTrib()))
			{
				dac.setTipoContrAnagTrib(params.getTipoContrAnagTrib());
			}
			if(!CmnUtils.areEquals(params.getImportoAnagTrib(), dac.getImportoAnagTrib()))
			{
				dac.setImportoAnagTrib(params.getImportoAnagTrib());
			}
			if(!CmnUtils.areEquals(params.getNumeroAnagTrib(), dac.getNumeroAnagTrib()))
			{
				dac.setNumeroAnagTrib(params.getNumeroAnagTrib());
			}
			if(!CmnUtils.areEquals(params.getDataAnagTrib(), dac.getDataAnagTrib()))
			{
				dac.setDataAnagTrib(params.getDataAnagTrib());
			}
			
			dac.setCRUD(2);
			dac = (CttDACContratti) cttBLG.save(session, dac);
			
			return getMapper().toDTO(dac);
		}
		catch (SagaException e) 
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) 
		{
			throw buildWebException(e);
		}
	}

	/** 
	 * Verifica la configurazione del bottone dell'anagrafe tributaria
	 *  <ul> 
	 *  	<li> L'oggetto {@link CttDTOBtnAnagTribConfig} contiene nel campo <code>visible</code> 
	 * 		       il valore comunicante la visibilità o meno del bottone anagrafe tributaria
	 * 		       true -> Il bottone è visibile.
	 * 		       false -> Il bottone non è visibile
	 * 	</li> 
	 * 	<li> L'oggetto {@link CttDTOBtnAnagTribConfig} contiene nel campo <code>empty</code> 
	 * 		       il valore comunicante il riempimento o meno del bottone anagrafe tributaria.
	 * 		       true -> Il bottone è vuoto
	 * 		       false -> Il bottone è pieno di tutti suoi dettagli.
	 *  </li>
	 * </ul>
	 * 
	 * @param session
	 * @param cttBLG
	 * @param pkidContratto
	 * @return la configurazione del bottone dell'anagrafe tributaria
	 * @throws WebException
	 */
	public CttDTOBtnAnagTribConfig getBtnAnagTribConfig(AutCFGUserSession session, CttBLG cttBLG, Long pkidContratto) throws WebException
	{
		// Carico il contratto
		try 
		{
			// Read without selAll, because only plain contract fields are checked here.
			CttDACContratti contratto = new CttDACContratti();
			contratto = (CttDACContratti)cttBLG.read(session, contratto, pkidContratto);
			
			CttDTOBtnAnagTribConfig btnDTOConfig = new CttDTOBtnAnagTribConfig();
			// Il bottone è visibile solo se lo stato è definitivo, il contratto è non pubblico e nulla è ancora stato registrato.
			if(CttDACContratti.STATUS_DEFINITIVO.equals(contratto.getStatus()) && Boolean.FALSE.equals(contratto.getFlgAttoPubblico()) && contratto.getNumRegistrazione()== null && contratto.getDataRegistrazione() == null && contratto.getSerieRegistrazione() == null)
				btnDTOConfig.setVisible(true);
			else
				btnDTOConfig.setVisible(false);
			
			// Il bottone è vuoto se i dettagli dell'anagrafe tributaria sono tutti nulli
			if(contratto.getDataAnagTrib() == null && contratto.getImportoAnagTrib() == null && contratto.getNumeroAnagTrib() == null && contratto.getTipoContrAnagTrib()== null)
				btnDTOConfig.setEmpty(true);
			else
				btnDTOConfig.setEmpty(false);
	
			return btnDTOConfig;
		}
		catch (SagaException e) 
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) 
		{
			throw buildWebException(e);
		}
	}
}
