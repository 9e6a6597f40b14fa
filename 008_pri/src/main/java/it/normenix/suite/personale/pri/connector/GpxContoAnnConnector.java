/*
 * Web entry points for the conto annuo of an ente: extraction, aggregation, export and a probe of
 * settings flags. Each method gets its business bean from CdtBeanBuilder and turns SagaException
 * or remote failures into WebException through MsgExceptionHandler. Extraction runs eseguiEstrai,
 * then esegui, then verificaErrori and setMessageErrorByPrefix, then getParametri, then
 * doContoAnn. The only state passed between these steps is a MsgDACContainer created per call, and
 * a warning put there by the prefix check stops the extraction unless the caller forces it.
 * getSchemaKronosActivationJpersPA returns the same DTO type that eseguiEstrai takes, filled with
 * three flags.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAggregaRilTrim;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOContoAnnEstraiParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOContoAnnParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCustomDownload;
import it.saga.library.activation.AtnActivationLevelDescriptor;
import it.saga.library.activation.AtnUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutEXCSessionException;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.GpxUtils;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.frames.gestioneContoAnn.GpxDoContoAnn;
import it.saga.pubblici.personale.frames.gestioneContoAnn.GpxDoContoAnnParams;
import it.saga.pubblici.personale.frames.gestioneContoAnn.GpxFRMContoAnn;
import it.saga.pubblici.personale.impl.GpxBLGAggregaContoAnnuo;
import it.saga.pubblici.personale.impl.GpxBLGContoAnn;
import it.saga.pubblici.personale.impl.GpxBLGContoAnnExt;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.utils.GpxAggregaContoAnnuoParams;

import java.io.IOException;
import java.rmi.RemoteException;

import org.mapstruct.factory.Mappers;

public class GpxContoAnnConnector {
	
	/**
	 * Holds no per-request state, so one instance can serve every call; it only converts the
	 * message container for the response.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	
	
	/**
	 * Returns the warnings collected during extraction. When qtaAnno is null nothing runs and the
	 * result is built from an empty container.
	 */
	public MsgDTOContainer eseguiEstrai(AutCFGUserSession session, GpxDTOContoAnnEstraiParams paramsEsegui) throws WebException {
		
		try {

			GpxBLGPersonale blg = (GpxBLGPersonale)CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
		
			GpxBLGContoAnnExt blgContoAnnExt = GpxUtils.getBLGContoAnnExt();
			
			MsgDACContainer msgDACContainer = new MsgDACContainer();
		
			if(paramsEsegui.getQtaAnno() != null) {
				
				esegui(paramsEsegui, session, blg, blgContoAnnExt, msgDACContainer);
				
			}
			
			return msgMessagesMapper.toMsgDTOContainer(msgDACContainer);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}

	/**
	 * Either the caller forces the run, or the prefix check must leave the container without
	 * messages. When the run goes ahead it can first delete GpxDACCaval rows for the ente and year
	 * with qtaMese 0, if cbDelCaval is set, and then hands the built parameters to doContoAnn.
	 */
	protected void esegui(GpxDTOContoAnnEstraiParams paramsEsegui, AutCFGUserSession session, GpxBLGPersonale blg, GpxBLGContoAnnExt blgContoAnnExt,
			MsgDACContainer msgDACContainer) throws RemoteException, SagaException, AutEXCSessionException {
		
			if(!paramsEsegui.getForceEsegui())
				verificaErrori(paramsEsegui, session, blg, msgDACContainer);

		// A null message list counts the same as an empty one. For example, with appPrefix "gpx"
		// and 3 rows already stored under "krn", one message is added and nothing is deleted or
		// extracted.
		if((paramsEsegui.getForceEsegui())||
		   (msgDACContainer.getMessages()== null)||
		   (msgDACContainer.getMessages().isEmpty())) {


			//  Cancellazione dati (se .checked)
			if(paramsEsegui.getCbDelCaval())
				blg.executeHQL(
						session,
						"delete " +
						"from GpxDACCaval dac " +
						"where dac.enteaz.pkid = ? and " +
						" dac.qtaAnno = ? and dac.qtaMese = ? ",
						new Object[] { 
								paramsEsegui.getEnteaz().getPkid(),
								paramsEsegui.getQtaAnno(),
								Integer.valueOf("0"), 
						}
					);
			
			new GpxDoContoAnn();

		
			// The parameters are built only after the optional delete has run.
			GpxDoContoAnnParams params = getParametri(paramsEsegui, session);
			
			blgContoAnnExt.doContoAnn(session, params);
		}
	}
			

	/**
	 * The constructor is positional: the ente pkid, the year and the checkbox flags come from the
	 * request, and the other values are fixed literals. Three more flags are set after
	 * construction because the constructor has no slot for them.
	 */
	protected GpxDoContoAnnParams getParametri(GpxDTOContoAnnEstraiParams paramsEsegui, AutCFGUserSession session) throws AutEXCSessionException {
		GpxDoContoAnnParams params =new  GpxDoContoAnnParams (

				session.getLogonUser(),
				paramsEsegui.getEnteaz().getPkid(),
				paramsEsegui.getQtaAnno(),
				0,
				paramsEsegui.getCbRappDip(),
				paramsEsegui.getCbQualifiche(),
				paramsEsegui.getCbRetrib(),
				paramsEsegui.getCbAssenze(),
				paramsEsegui.getCbSceltaDipendenti(),
				false,
				1,
				paramsEsegui.getCbNoDelIfNoDati()
			);
		params.setAppPrefix(paramsEsegui.getAppPrefix());
		params.setCbAssKronos(paramsEsegui.getCbAssenzeKronos());
		params.setCbAssenzeJPersPA(paramsEsegui.getCbAssenzeJpersPA());
		return params;
	}

	// Conta i dati del conto annuo gia' presenti per l'altro prefisso applicativo
	protected void verificaErrori(GpxDTOContoAnnEstraiParams paramsEsegui, AutCFGUserSession session, GpxBLGPersonale blg,
			MsgDACContainer msgDACContainer) throws RemoteException, SagaException {
		// HQL with three positional parameters, bound in order to the ente pkid, the year and a
		// prefix. qtaMese is fixed to 0 in the text.
		String query1="from GpxDACCariltrim ob where " +
				" ob.enteaz.pkid = ? and " +
				" ob.qtaAnno = ? and" +
				" ob.qtaMese = 0 and" +
				" ob.appPrefix = ?";
		// The opposite prefix is checked: "gpx" looks for rows under "krn", and any other value
		// looks for rows under "gpx". appPrefix must be non-null, or equals throws.
		Object[] params1= {paramsEsegui.getEnteaz().getPkid(), paramsEsegui.getQtaAnno(), ((paramsEsegui.getAppPrefix().equals("gpx"))? "krn" : "gpx"),};
		int count=blg.count(session, query1, params1);
		setMessageErrorByPrefix(paramsEsegui, msgDACContainer, count);
	}

	protected void setMessageErrorByPrefix(GpxDTOContoAnnEstraiParams paramsEsegui, MsgDACContainer msgDACContainer,
			int count) throws SagaException {
		// A count of zero adds nothing, which lets esegui go ahead. Each positive count adds
		// exactly one message.
		if(count>0) {
			MsgDACMessage msg=null;
			// The message key names the prefix that already has data, so the "gpx" branch reports
			// existContoAnnAppPrefixKrn.
			if(paramsEsegui.getAppPrefix().equals("gpx")) {
				msg= new MsgDACMessage(
						2,
						GpxFRMContoAnn.class,
						"existContoAnnAppPrefixKrn");
				msgDACContainer.add(msg);
				}
			else {
				msg= new MsgDACMessage(
						2,
						GpxFRMContoAnn.class,
						"existContoAnnAppPrefixGpx");
				msgDACContainer.add(msg);
			}
		}
	}
	
	/**
	 * Runs the aggregation for the given year and ente with the logged-on user. Errors arrive as
	 * WebException, so the method never returns false.
	 */
	public Boolean aggregaDati(AutCFGUserSession session, GpxDTOContoAnnParams paramsAggrega) throws WebException {
		try {

			GpxBLGContoAnn blg = (GpxBLGContoAnn)CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);
			
			GpxAggregaContoAnnuoParams params= new GpxAggregaContoAnnuoParams(
					paramsAggrega.getAnno(),
					paramsAggrega.getEnteazPkid(),
					0,
					session.getLogonUser()
			);

			blg.aggregaContoAnnuo(session,params);
			return true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	public GpxDTOContoAnnEstraiParams getSchemaKronosActivationJpersPA(AutCFGUserSession session, Long idEnte) throws WebException {
		try {

			GpxBLGPersonale blg = (GpxBLGPersonale)CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			
			GpxDTOContoAnnEstraiParams params=new GpxDTOContoAnnEstraiParams();
			
			setSchemaKronos(idEnte, session, blg, params);
			
			setJPersPA(session, params);
			
			setActivationGpxRetributivo(session, params);
			
			return params;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * The flag is true for any activation level of "sicraweb.krn" other than off.
	 */
	protected void setJPersPA(AutCFGUserSession session, GpxDTOContoAnnEstraiParams params) throws SagaException {
		AtnActivationLevelDescriptor actKrn=AtnUtils.getFunctionActivationLevel(session,"sicraweb.krn");
		params.setJPersPA(!actKrn.isOff());
	}

	/**
	 * Same rule as setJPersPA, applied to "sicraweb.gpx.gpx_retributivo".
	 */
	protected void setActivationGpxRetributivo(AutCFGUserSession session, GpxDTOContoAnnEstraiParams params) throws SagaException {
		AtnActivationLevelDescriptor actGpxRetributivo=AtnUtils.getFunctionActivationLevel(session,"sicraweb.gpx.gpx_retributivo");
		params.setActivationGpxRetributivo(!actGpxRetributivo.isOff());
	}

	/**
	 * Reads the INTKRONOS info rows of the ente and looks only at the first one.
	 */
	protected void setSchemaKronos(Long idEnte, AutCFGUserSession session, GpxBLGPersonale blg,
			GpxDTOContoAnnEstraiParams params) throws RemoteException, SagaException {
		String paramSchemaKronos =null;
		
		GpxDACInfo[] arrayInfo=blg.leggiInfo(
			session,
			idEnte,
			"INTKRONOS"
		);

		// Guards against a null array, an empty array or a null first entry; in each of these
		// cases the value stays null.
		if((arrayInfo!=null)&&(arrayInfo.length > 0)&&(arrayInfo[0]!=null)) {
			paramSchemaKronos =arrayInfo[0].getCodUlt();
			if(paramSchemaKronos!=null) {
				paramSchemaKronos=paramSchemaKronos.trim();
			}
		}
		// Trimming first means a value of "  " becomes "" and gives false; only a non-blank codUlt
		// gives true.
		if((paramSchemaKronos!=null)&& (!paramSchemaKronos.equals(""))) {
			params.setSchemaKronos(true);
		}
		else {
			params.setSchemaKronos(false);
		}
	}
	
	/**
	 * Returns null when esportaCA gives no document id, and otherwise a DTO carrying that id.
	 */
	public GpxDTOCustomDownload esportaDati(AutCFGUserSession session, GpxDTOAggregaRilTrim params) throws WebException {
		GpxDTOCustomDownload dtoToReturn = null;
		try {

			GpxBLGAggregaContoAnnuo blgContoAnn = (GpxBLGAggregaContoAnnuo)CdtBeanBuilder.getBlg(GpxBLGAggregaContoAnnuo.class);
			
			// cmbAnno must be a numeric string. Integer.parseInt throws NumberFormatException,
			// which is unchecked, so it leaves the method without passing through
			// MsgExceptionHandler.
			Long docId = blgContoAnn.esportaCA(session, params.getPkidEnteaz(), Integer.parseInt(params.getCmbAnno()));
			
			if(docId!=null) {
				dtoToReturn=new GpxDTOCustomDownload();
				dtoToReturn.setIdDocument(docId);
			}
			
		} catch (IOException e) {
			// RemoteException is a subclass of IOException, so remote failures are also handled
			// here.
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return dtoToReturn;
	}
	

}
