/*
 * Serves contract records as JSON under the path contratti, adding to what CdtCrudRest provides
 * endpoints for general data, protocol data, the ufficiale rogante, default loading, repertory
 * numbering, duplication, deletion, accounting totals and anagrafe tributaria details. Most
 * endpoints read the user session from SessionProvider, look up a BLG bean through
 * CdtBeanBuilder.getBlg and delegate to the shared connector. A SagaException raised by the lookup
 * or by the connector is passed to MsgExceptionHandler.handle, and whatever it returns is thrown.
 * Endpoints that need no bean call the connector directly and translate nothing.
 */
package it.normenix.suite.contratti.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.connector.CttContrattiConnector;
import it.normenix.suite.contratti.pri.dto.CttDTOContratti;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOAppDescriptor;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOCaricaDefaultParams;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOCaricaDefaultResult;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOConfigParameters;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOContrattiDatiGenerali;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOContrattiUfficialeRogante;
import it.normenix.suite.contratti.pri.dto.custom.CttDTODatiProtocollo;
import it.normenix.suite.contratti.pri.dto.custom.CttDettagliAnagrafeTributariaParams;
import it.normenix.suite.contratti.pri.dto.custom.unimod.CttDTOBtnAnagTribConfig;
import it.normenix.suite.contratti.pri.mapper.CttContrattiMapper;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACContratti;
import it.saga.pubblici.pagamenti.PagBLG;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("contratti")
public class CttContrattiRest extends 
	CdtCrudRest<CttBLG, CttDTOContratti, CttDACContratti, CttContrattiMapper, CttContrattiConnector>{

	/**
	 * Static and set lazily, so each instance of this resource uses the first connector built.
	 */
	private static CttContrattiConnector connector;

	/**
	 * Overrides the base-class accessor. The four class arguments are the same types given to
	 * CdtCrudRest, in the same order of BLG, DTO, DAC and mapper. Construction happens only while
	 * the field is null.
	 */
	@Override
	public CttContrattiConnector getConnector() throws WebException{
		if (connector == null)
			connector = new CttContrattiConnector(
				CttBLG.class, 
				CttDTOContratti.class,
				CttDACContratti.class,
				CttContrattiMapper.class
			);
		return connector;
	}
	
	@GET
	@Path("readConfigParameters")
	@Produces(MediaType.APPLICATION_JSON)
	public CttDTOConfigParameters readConfigParameters() throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Only the session is needed; no bean is fetched and no SagaException can be caught here.
		return getConnector().readConfigParameters(session);
	}
	@GET
	@Path("getAvailableAppDescriptors")
	@Produces(MediaType.APPLICATION_JSON)
	public List<CttDTOAppDescriptor> getAvailableAppDescriptors() throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAvailableAppDescriptors(session);
	}
	
	@GET
	@Path("getPluginsByTipoContratto/{pkidTipo}/{pkidContratto}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<String> getPluginsByTipoContratto(@PathParam("pkidTipo")Long pkidTipo,
			@PathParam("pkidContratto")Long pkidContratto) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		try{
			// The CttBLG bean is looked up on each request inside the try, so a failure to obtain
			// it is translated like a connector failure.
			CttBLG cttBLG = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			return getConnector().getPluginsByTipoContratto(session, cttBLG, pkidTipo, pkidContratto);
		}catch(SagaException e){
			throw MsgExceptionHandler.handle(e);
		}
	}
	@GET
	@Path("getParametricSections/{pkidTipo}/{pkidContratto}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<String> getParametricSections(@PathParam("pkidTipo")Long pkidTipo,
			@PathParam("pkidContratto")Long pkidContratto) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		try{
			CttBLG cttBLG = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			return getConnector().getParametricSections(session, cttBLG, pkidTipo, pkidContratto);
		}catch(SagaException e){
			throw MsgExceptionHandler.handle(e);
		}
	}

	@GET
	@Path("getDatiGeneraliById/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public CttDTOContrattiDatiGenerali getDatiGeneraliById(@PathParam("pkid")Long pkid) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		try{
			CttBLG cttBLG = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			return getConnector().getDatiGeneraliById(session, cttBLG, pkid);
		}catch(SagaException e){
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	@GET
	@Path("getDatiProtocolloById/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public CttDTODatiProtocollo getDatiProtocolloById(@PathParam("pkid")Long pkid) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		try{
			CttBLG cttBLG = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			return getConnector().getDatiProtocolloById(session, cttBLG, pkid);
		}catch(SagaException e){
			throw MsgExceptionHandler.handle(e);
		}
	}
	

	@POST
	@Path("validateContraenti")
	@Produces(MediaType.APPLICATION_JSON)
	public boolean validateContraenti(CttDTOContrattiDatiGenerali dto) throws WebException{
		try{
			AutCFGUserSession session = SessionProvider.getUserSession();
			CttBLG cttBLG = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			return getConnector().validateContraenti(session, dto, cttBLG);
		}catch (SagaException e){
			throw MsgExceptionHandler.handle(e);
		}
	}
	

	@POST
	@Path("validateContratto")
	@Produces(MediaType.APPLICATION_JSON)
	public MsgDTOContainer validateContratto(CttDTOContrattiDatiGenerali dto) throws WebException{
		// No bean is fetched and no SagaException is caught; the validation outcome comes back as
		// a MsgDTOContainer.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().validateContratto(session, dto);
	}

	
	
	@POST
	@Path("saveContratto")
	@Produces(MediaType.APPLICATION_JSON)
	public CttDTOContrattiDatiGenerali saveContratto(CttDTOContrattiDatiGenerali dto) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		try{
			CttBLG cttBLG = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			// The connector takes the DTO before the bean, the reverse of the order used by the
			// read endpoints; the saved general data it returns is the response.
			return getConnector().saveContratto(session, dto, cttBLG);
		}catch(SagaException e){
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	@GET
	@Path("deleteContratto/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public boolean deleteContratto(@PathParam("pkid")Long pkid) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		try{
			CttBLG cttBLG = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			return getConnector().deleteContratto(session, cttBLG, pkid);
		}catch(SagaException e){
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	@POST
	@Path("duplicaContratto/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public CttDTOContrattiDatiGenerali duplicaContratto(@PathParam("pkid")Long pkid, 
			CttDTOContrattiDatiGenerali dtoDatiGenerali) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		try{
			CttBLG cttBLG = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			// The argument order differs from the method signature: the connector gets the body
			// DTO before the source pkid.
			return getConnector().duplicaContratto(session, cttBLG, dtoDatiGenerali, pkid);
		}catch(SagaException e){
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	@POST
	@Path("calcolaNumeroRepertorio/{isRepertorio}")
	@Produces(MediaType.APPLICATION_JSON)
	public CttDTOContrattiDatiGenerali calcolaNumeroRepertorio(
			@PathParam("isRepertorio")int isRepertorio,
			CttDTOContrattiDatiGenerali dto) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The int path segment becomes a boolean: 1 gives true, and any other value, for example 0
		// or 2, gives false.
		return getConnector().calcolaNumeroRepertorio(session, dto, isRepertorio == 1);
	}
	
	@GET
	@Path("getDefaultParams/{pkidTipoContratto}")
	@Produces(MediaType.APPLICATION_JSON)
	public CttDTOCaricaDefaultParams getDefaultParams(@PathParam("pkidTipoContratto")Long pkidTipoContratto) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Takes only the contract type id. The params it returns have the type that caricaDefault
		// accepts as its body.
		return getConnector().getDefaultParams(session, pkidTipoContratto);
	}

	@POST
	@Path("caricaDefault")
	@Produces(MediaType.APPLICATION_JSON)
	public CttDTOCaricaDefaultResult caricaDefault(CttDTOCaricaDefaultParams dto) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Posted params are forwarded as is, and the result comes back without exception
		// translation.
		return getConnector().caricaDefault(session, dto);
	}

	@GET
	@Path("getUfficialeRoganteByIdContratto/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public CttDTOContrattiUfficialeRogante getUfficialeRoganteByIdContratto(@PathParam("pkid")Long pkid) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		try{
			CttBLG cttBLG = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			return getConnector().getUfficialeRoganteByIdContratto(session, cttBLG, pkid);
		}catch(SagaException e){
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	@POST
	@Path("saveUfficialeRogante/{pkidContratto}/{countUpd}")
	@Produces(MediaType.APPLICATION_JSON)
	public CttDTOContrattiUfficialeRogante saveUfficialeRogante(@PathParam("pkidContratto")Long pkidContratto,
			@PathParam("countUpd")Long countUpd, CttDTOContrattiUfficialeRogante dto) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		try{
			CttBLG cttBLG = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			return getConnector().saveUfficialeRogante(session, cttBLG, pkidContratto, countUpd, dto);
		}catch(SagaException e){
			throw MsgExceptionHandler.handle(e);
		}
	}
	

	@GET
	@Path("aggiornaTotaliDocContabile/{pkidDoc}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<Double> aggiornaTotaliDocContabile(@PathParam("pkidDoc")Long pkidDoc) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		try{
			// This endpoint needs the PagBLG bean instead of CttBLG; the connector returns the
			// totals as a list of Double values.
			PagBLG pagBLG = (PagBLG) CdtBeanBuilder.getBlg(PagBLG.class);
			return getConnector().aggiornaTotaliDocContabile(session, pagBLG, pkidDoc);
		}catch(SagaException e){
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	@GET
	@Path("getAclByElementoDocumentale/{pkidElementoDocumentale}")
	@Produces(MediaType.APPLICATION_JSON)
	public Long getAclByElementoDocumentale(@PathParam("pkidElementoDocumentale")Long pkidElementoDocumentale) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		try{
			CttBLG cttBLG = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			// The element id comes from the path, and the Long result is returned exactly as the
			// connector gives it.
			return getConnector().getAclByElementoDocumentale(session, cttBLG, pkidElementoDocumentale);
		}catch(SagaException e){
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	@GET
	@Path("getImportoNegozi/{pkidContratto}")
	@Produces(MediaType.APPLICATION_JSON)
	public Double getImportoNegozi(@PathParam("pkidContratto")Long pkidContratto) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		try{
			CttBLG cttBLG = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			// Returns the Double computed by the connector for one contract id.
			return getConnector().getImportoNegozi(session, cttBLG, pkidContratto);
		}catch(SagaException e){
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	@POST
	@Path("checkAnagrafeTributaria")
	@Produces(MediaType.APPLICATION_JSON)
	public CttDTOContratti checkAnagrafeTributaria(Long pkid) throws WebException{
		try{
			return getConnector().getDTOFromPkid(
					SessionProvider.getUserSession(), (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class), pkid);
		}catch (SagaException e){
			throw MsgExceptionHandler.handle(e);
		}
	}
	

	@POST
	@Path("saveDettagliAnagrafeTributaria")
	@Produces(MediaType.APPLICATION_JSON)
	public CttDTOContratti saveDettagliAnagrafeTributaria(CttDettagliAnagrafeTributariaParams params)
			throws WebException{
		try{
			// Session and bean are resolved inline inside the try, so failures from either are
			// translated by the same catch.
			return getConnector().saveDettagliAnagrafeTributaria(
					SessionProvider.getUserSession(), (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class), params);
		}catch (SagaException e){
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	@POST
	@Path("getBtnAnagTribConfig")
	@Produces(MediaType.APPLICATION_JSON)
	public CttDTOBtnAnagTribConfig getBtnAnagTribConfig(Long pkidContratto) throws WebException{
		try{
			return getConnector().getBtnAnagTribConfig(
					SessionProvider.getUserSession(), (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class), pkidContratto);
		}catch (SagaException e){
			throw MsgExceptionHandler.handle(e);
		}
	}
	
}
