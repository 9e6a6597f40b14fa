package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.connector.utils.GpxUtilCorePers;
import it.normenix.suite.core.personale.lib.dto.GpxDTOElab;
import it.normenix.suite.core.personale.lib.mapper.GpxElaborazioniMapper;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAccreditiCBIExportValidationMsgWithData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAccreditiCBIFrameData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAccreditiExportData;
import it.normenix.suite.personale.pri.mapper.GpxInfoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.localization.LocParameter;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACFormePag;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.frames.stampe.GpxFrmStampaElencoPag;
import it.saga.pubblici.personale.impl.GpxBLGAccrediti;
import it.saga.pubblici.personale.impl.GpxBLGContoAnn;
import it.saga.pubblici.personale.impl.GpxBLGFormePag;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.utils.pagamentisepa.GpxDTOErrorSepa;
import it.saga.pubblici.personale.utils.pagamentisepa.GpxParamsSepa;

import java.io.IOException;
import java.rmi.RemoteException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Connector for SEPA accredito exports. It validates selections for export and print, checks
 * payment forms, and packs the generated XML and xls files into a repository zip.
 */
public class GpxAccreditiConnector extends CdtCrudConnector<GpxBLGAccrediti, GpxDTOElab, GpxDACElab, GpxElaborazioniMapper> {

	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	
    private final LocLocalizator loc = new LocLocalizator(SessionProvider.getUserSession(), "GpxAccreditiConnector");

    private final static Log log = Log.getLog(GpxAccreditiConnector.class);

    /**
     * Info code read per ente to choose callback validation in validaEsportazione.
     */
    private static String CODCALLBACSEPA = "CALLBACKSEPA";
    
    /**
     * CRLF line separator used in every message built by this connector.
     */
    private String eol = "\r\n";

    private NumberFormat formatter_it = new DecimalFormat("###,###,###,##0.00", formatsym_it);
    
    public GpxDTOAccreditiCBIExportValidationMsgWithData validaEsportazione(AutCFGUserSession session, GpxDTOAccreditiCBIFrameData frameData) throws WebException {
		try {

			if(log.isTraceEnabled()) {
				log.trace("----------------Inizio Validate Accrediti SEPA-----------------");
				log.trace("alle: " + String.valueOf(new Date()));
				log.trace("---------------------------------------------------------------");
			}
		
			GpxBLGAccrediti blgAccrediti = CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
			GpxBLGContoAnn blgContoAnn = CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);
			GpxBLGFormePag blgFormePag = CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
			GpxDTOAccreditiCBIExportValidationMsgWithData ret = new GpxDTOAccreditiCBIExportValidationMsgWithData(); 			
			MsgDTOContainer msgDTOContainer = new MsgDTOContainer();			
			String msgString = ""; 
			StringBuilder sb = new StringBuilder();
			Long idEnteaz = frameData.getIdEnte();
			List elabSel = frameData.getElabSelezionate();
			
			// cedolini selezionati
			GpxDACCedolino[] cedoSelezionati = null;
			
			GpxInfoConnector infoConn = new GpxInfoConnector(GpxBLGPersonale.class, GpxDTOInfo.class,
					GpxDACInfo.class, GpxInfoMapper.class);
			GpxDTOInfo[] dtoInfo = (GpxDTOInfo[]) infoConn.leggiInfo(session, idEnteaz, CODCALLBACSEPA);
			// The callback path is taken only when the first info row for this ente holds "true",
			// in any letter case. If no row is found, the row list is empty, or the value is
			// anything else, the checks below run instead.
			Boolean callBack = dtoInfo!=null && dtoInfo.length>0 && "true".equalsIgnoreCase(dtoInfo[0].getCodValinfo())?true:false;
			if(callBack) {
				ret = validaEsportazioneCallBack(session, frameData);
			}else {
			
				//Legge i cedolini dalle elaborazioni selzionate
				cedoSelezionati = blgAccrediti.leggiCedolino(session, elabSel, " ", "N");
				
				// Any cedolino returned by this read stops the validation. Status "4" is reported
				// as "movimentato", and every other status as "errato". Lines are appended to the
				// frame's existing message, and the whole message is thrown as a single error.
				if(cedoSelezionati !=null && cedoSelezionati.length>0) {
					for(int i=0; i<cedoSelezionati.length;i++) {
						if ("4".equalsIgnoreCase(cedoSelezionati[i].getCodStato()))
							frameData.setMsgString(frameData.getMsgString() + "Elab."+ cedoSelezionati[i].getElab() + " - Gruppo paga "+cedoSelezionati[i].getElab().getGrppaga()+" - "+cedoSelezionati[i].getRaplav().getPersona().getAnagUnica()+" cedolino movimentato" + eol);
						else
							frameData.setMsgString(frameData.getMsgString() + "Elab."+ cedoSelezionati[i].getElab() + " - Gruppo paga "+cedoSelezionati[i].getElab().getGrppaga()+" - "+cedoSelezionati[i].getRaplav().getPersona().getAnagUnica()+" cedolino errato" + eol);
					}					
					throw MsgExceptionHandler.handle(new SagaException(GpxAccreditiConnector.class, "msgErrore",
							new LocParameter[] { new LocParameter("strigErrore", frameData.getMsgString()) }));
				}
				
				// Legge cedolini con stato 2
				cedoSelezionati = blgAccrediti.leggiCedolino(session, elabSel, "2", "S", Boolean.valueOf(frameData.isBoolGruppPers()));
				
				// Legge le info dell'ente
				GpxDACEnteaz enteDAC = new GpxDACEnteaz(); 
				// If idEnteaz is null, this locally built instance is kept. The ente data checks
				// below then run against it.
				enteDAC.selAnagUnica();
				if(idEnteaz!=null) {
					enteDAC = blgContoAnn.leggiEnte(session, idEnteaz);
				}
				// controlla esistenza cedolini
				if (cedoSelezionati != null && cedoSelezionati.length > 0) {
								
					// Legge i parametri
					frameData = caricaParametri(session, frameData);
					
					// This starts as an empty instance so that the ente payment-form check below
					// still runs when the ente has no anagrafica pkid.
					GpxDACFormePag formaPagEnte = new GpxDACFormePag();
					if(enteDAC!=null && enteDAC.getAnagunica()!=null && enteDAC.getAnagunica().getPkid()!=null)
						formaPagEnte = blgFormePag.leggiFormaPagDiAna1(session, enteDAC.getAnagunica());
					// controlla dati ente
					if (enteDAC == null || enteDAC.getCodSia() == null || enteDAC.getDesEnteaz() == null) {
						sb.append(loc.getResourceByKey("msgDatiEnte"));
						sb.append(eol);
					}
					
					if (enteDAC != null && (enteDAC.getAnagunica() == null || enteDAC.getAnagunica().getCodiceFiscale() == null)) {
						sb.append(loc.getResourceByKey("msgDatiEnteAn1"));
						sb.append(eol);
					}
					// controlla dati sede
					if (frameData.getDacSede() == null || (frameData.getDacSede() != null && (frameData.getDacSede().getAccessi() == null
							|| frameData.getAccessi_comune() == null))) {
						sb.append(loc.getResourceByKey("msgDatiSede"));
						sb.append(eol);
					}

					//controlla forme di pagamento ente
					if (formaPagEnte != null && (formaPagEnte.getTipoPagRis() == null || formaPagEnte.getAbi() == null
							|| formaPagEnte.getBanca() == null)){
						sb.append(loc.getResourceByKey("msgFormePagamentoEnte"));					
						sb.append(eol);
					}
					
					// controlla la descrizione della disposizione
					if(frameData.getDescrizi() == null) {
						sb.append(loc.getResourceByKey("msgDescDispoMancante"));
						sb.append(eol);
					} 
					// The two file names are set only when warnings are not shown. "Ass" goes
					// before the first dot, so "accrediti.xml" becomes "accreditiAss.xml". A name
					// without a dot gets "Ass" at the end.
					if(!frameData.isBoolVisWarning()) {	
						String nomeSupporto = frameData.getExportFileName();
						frameData.setNomeSupporto(nomeSupporto);
						if(nomeSupporto!=null && nomeSupporto.indexOf('.') != -1) 
							frameData.setNomeSupportoAss(nomeSupporto.substring(0, nomeSupporto.indexOf('.')) + "Ass" + nomeSupporto.substring(nomeSupporto.indexOf('.')));							
						else 
							frameData.setNomeSupportoAss(nomeSupporto+"Ass");
					}				
					// Controlla le forme di pagamento di ogni cedolino
					String cfp = controFormePag(session, cedoSelezionati);			
					// Ente, sede, description and per-employee payment problems are joined into
					// one text. An empty text means validation passed.
					sb.append(cfp);
					msgString = sb.toString();
					
					
					
					
					if(!(msgString.equals(""))){
						// During task execution no message is added, but the frame data is still
						// returned with an empty container.
						if (!(frameData.isIsTaskExecution()) && !(msgString.equals("")))							
						{
							MsgDACMessage msg = new MsgDACMessage(
									2,
									GpxFrmStampaElencoPag.class,
									"msgErrore",
									new LocParameter[]{
											new LocParameter("strigErrore",msgString.toString())																										
									});	
							msgDTOContainer.add(msgMessagesMapper.toMsgDTOMessage(msg));
						}							
					}
					
					
					ret.setMsgDTOContainer(msgDTOContainer);
					ret.setFrameData(frameData);
					
				} else {
					// No cedolino in state 2 for the selected elaborations is an error, not an
					// empty result.
					frameData.setMsgString(frameData.getMsgString() + loc.getResourceByKey("msgNoCedolini") + eol);
					throw MsgExceptionHandler.handle(new SagaException(GpxAccreditiConnector.class, "msgErrore",
							new LocParameter[] { new LocParameter("strigErrore", frameData.getMsgString()) }));
				}
			
			if(log.isTraceEnabled()) {
				log.trace("-----------------Fine Validate Accrediti SEPA------------------");
				log.trace("alle: " + String.valueOf(new Date()));
				log.trace("---------------------------------------------------------------");
			}

		}
			// In callback mode this is the result of validaEsportazioneCallBack, returned
			// unchanged.
			return ret;
			
		} catch (SagaException e) {
			// SagaException and RemoteException both reach the caller as WebException.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}
  
 
    /**
     * Returns an empty container when idEnte is null or no elaboration is selected. Problems found
     * with cedolini not in state 2 are thrown, not returned.
     */
    public MsgDTOContainer validaStampa(AutCFGUserSession session, HashMap<Object, Object> parametriStampa) throws WebException {
    	
    	MsgDTOContainer ret = new MsgDTOContainer();
        String msgString = "";
        StringBuilder sb = new StringBuilder();
    	
    	// parametri
        Long idEnte = new Long((Integer) parametriStampa.get("idEnte"));
        String netPos = (String) parametriStampa.get("netPos");
        List elabSel = (List) parametriStampa.get("elabSel");
    	
    	if (idEnte != null && elabSel != null && elabSel.size() > 0) {
            // cedolini selezionati
            GpxDACCedolino[] cedoSelezionati = null;
            GpxDACCedolino[] cedoIncompiuti = null;
            
    		try {
    			GpxBLGAccrediti blgAccrediti = CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
    			
    			//Controlla la presenza di stati diversi dai 2
    			cedoIncompiuti = blgAccrediti.leggiCedolino(session, elabSel, " ", "N");
    			if(cedoIncompiuti != null && cedoIncompiuti.length>0) {
    				for(int i=0; i<cedoIncompiuti.length;i++) {
    					if ("4".equalsIgnoreCase(cedoIncompiuti[i].getCodStato()))
    						sb.append("Elab."+ cedoIncompiuti[i].getElab() + " - Gruppo paga "+cedoIncompiuti[i].getElab().getGrppaga()+" - "+cedoIncompiuti[i].getRaplav().getPersona().getAnagUnica()+" cedolino movimentato" + eol);
    					else
    						sb.append("Elab."+ cedoIncompiuti[i].getElab() + " - Gruppo paga "+cedoIncompiuti[i].getElab().getGrppaga()+" - "+cedoIncompiuti[i].getRaplav().getPersona().getAnagUnica()+" cedolino errato" + eol);
    				}					
    				throw MsgExceptionHandler.handle(new SagaException(GpxAccreditiConnector.class, "msgErrore",
    						new LocParameter[] { new LocParameter("strigErrore", sb.toString()) }));
    			}
    			// netPos is passed through unchanged as the filter for the state-2 read.
    			cedoSelezionati = blgAccrediti.leggiCedolino(session, elabSel, "2", netPos);
    		} catch (RemoteException e) {
    			throw MsgExceptionHandler.handle(e);
    		} catch (SagaException e) {
    			throw MsgExceptionHandler.handle(e);
    		}
			if (cedoSelezionati != null && cedoSelezionati.length > 0) {
		        // Controlla le forme di pagamento di ogni cedolino
		        msgString = controFormePag(session, cedoSelezionati);
		        if(!(msgString.equals(""))) {
					MsgDACMessage msg = new MsgDACMessage(
							2,
							GpxAccreditiConnector.class,
							"msgErrore",
							new LocParameter[]{
									new LocParameter("strigErrore",msgString)																										
							});	
					ret.add(msgMessagesMapper.toMsgDTOMessage(msg));
				}					 
			}   
    		
		}
        
        return ret;
	}
	

	/**
	 * Controlla che siano presenti le forme di pagamento del dipendente
	 */
	private String controFormePag(AutCFGUserSession session, GpxDACCedolino[] cedoSelezionati) throws WebException {
		// Returns "" when every employee has a payment form. Otherwise it returns one
		// CRLF-terminated line per missing form. A null nominativo gives a line that starts with
		// just a space.
		String msgString = "";
        StringBuilder sb = new StringBuilder();
		for(int i=0; i<cedoSelezionati.length; i++) {
        	GpxDACFormePag formaPagDip = null;
        	try {
        		// The BLG is obtained again for every cedolino, so each lookup is independent.
        		GpxBLGFormePag blgFormePag = CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
        		formaPagDip = blgFormePag.leggiFormaPagDiPersona(session, cedoSelezionati[i].getRaplav().getPersona());        		
        	} catch (SagaException e) {
    			throw MsgExceptionHandler.handle(e);
    		} catch (RemoteException e) {
    			throw MsgExceptionHandler.handle(e);
    		}   
        	if(formaPagDip == null) {
        		if(cedoSelezionati[i].getRaplav().getPersona().getAnagUnica().getNominativo()!=null) {
        			sb.append(cedoSelezionati[i].getRaplav().getPersona().getAnagUnica().getNominativo());
        			sb.append(" ");
        			sb.append(loc.getResourceByKey("msgNoFormaPagDip"));
        			sb.append(eol);
        			msgString = sb.toString();
        		}else {
        			sb.append(" ");
        			sb.append(loc.getResourceByKey("msgNoFormaPagDip"));
        			sb.append(eol);
        			msgString = sb.toString();
        		}
        			
        	}
        }
		return msgString;
	}


	public GpxDTOAccreditiExportData esportaFile(AutCFGUserSession session,
			GpxDTOAccreditiCBIFrameData frameData) throws WebException {
		// Only origin "MT" goes to the missioni/trasferte export. Any other origin, including
		// null, exports cedolini.
		if ("MT".equals(frameData.getOrigin()))
			return this.esportaFileMissTransf(session, frameData);
		else
			return this.esportaFileCedolini(session, frameData);
	}

	public GpxDTOAccreditiExportData esportaFilePack(AutCFGUserSession session, GpxDTOAccreditiCBIFrameData frameData)
			throws WebException {
		if ("MT".equals(frameData.getOrigin()))
			return this.esportaFileMissTransfPack(session, frameData);
		else
			return this.esportaFileCedoliniPack(session, frameData);
	}
	private byte[] convertInfile(String strFile) throws WebException{
		byte[] utf8 = null;
		try {
			// UTF-8 is a standard charset, so the IOException branch only wraps the checked
			// exception.
			utf8 = strFile.getBytes("UTF-8");
		} catch (IOException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return utf8;
	}
	public MsgDTOContainer[] deleteFileFromRepository(AutCFGUserSession session, Long[] idDocs) throws WebException {
		// Results keep the order of idDocs, and an empty id array gives an empty result array.
		MsgDTOContainer[] msgArray = new MsgDTOContainer[idDocs.length];
		for (int i = 0; i < idDocs.length; i++)
			msgArray[i] = GpxUtilCorePers.deleteRepDACDocumentById(session, idDocs[i]);
		return msgArray;
	}

	
	private GpxDTOAccreditiExportData esportaFileMissTransf(AutCFGUserSession session, GpxDTOAccreditiCBIFrameData frameData) throws WebException {
		GpxDTOAccreditiExportData exportResult = new GpxDTOAccreditiExportData();

		// The bank groups must be loaded into frameData before the SEPA XML is built from it.
		frameData = getIdrGrpBancheFromGpInfo(session, frameData);

		frameData.getIdEnte();
		frameData.getLstIdMissTransf();
		frameData.getlistIdrGrpBancheSepa();
		frameData.getDtaEse();
		frameData.getDtaEseNGrp();
		frameData.getDescrizi();

		try {
			RepBLGRepository blgRepository = CdtBeanBuilder.getBlg(RepBLGRepository.class);
			// xml slots are 0 main, 1 "Ass", 2 "NGrp" and 3 "NGrpAss". Each summary xls at the
			// same index goes with its slot. Slot 0 is always added, while slots 1 to 3 are
			// skipped when they hold "".
			GpxParamsSepa xmls = this.creaFileXmlSepaMT(session, frameData);
			String[] xml = xmls.getXmlFiles();
			List<String> nomiFiles = new ArrayList<String>();
			List<byte[]> listOfContents = new ArrayList<byte[]>();
			String fileNameWithoutExtension = xmls.getNomeFile();
			// A null xml array means generation failed. Any SEPA errors are then reported, and
			// without errors an empty result is returned.
			if (xml != null) {
				if (xml.length > 0) {
					byte[] file = convertInfile(xml[0]);
					listOfContents.add(file);
					// With base name "ABC", the files are ABC.xml, ABCRiep.xls, ABCAss.xml,
					// ABCAssRiep.xls, ABCNGrp.xml, ABCNGrpRiep.xls, ABCNGrpAss.xml and
					// ABCNGrpAssRiep.xls.
					nomiFiles.add(fileNameWithoutExtension+".xml");
					if (xmls.getXlsRiep().size() > 0) {
						listOfContents.add(xmls.getXlsRiep().get(0));
						nomiFiles.add(fileNameWithoutExtension+"Riep.xls");
					}
				}
				if (xml.length > 1 && !"".equals(xml[1])) {
					byte[] utf8 = convertInfile(xml[1]);
					StringBuilder sb = new StringBuilder();
					sb.append(fileNameWithoutExtension);
					sb.append("Ass.xml");
					nomiFiles.add(sb.toString());
					listOfContents.add(utf8);
					if (xmls.getXlsRiep().size() > 1) {
						listOfContents.add(xmls.getXlsRiep().get(1));
						nomiFiles.add(fileNameWithoutExtension+"AssRiep.xls");
					}
				}				
				if (xml.length > 2 && !"".equals(xml[2])) {
					byte[] utf8 = convertInfile(xml[2]);StringBuilder sb = new StringBuilder();
					sb.append(fileNameWithoutExtension);
					sb.append("NGrp.xml");
					nomiFiles.add(sb.toString());
					listOfContents.add(utf8);
					if (xmls.getXlsRiep().size() > 2) {
						listOfContents.add(xmls.getXlsRiep().get(2));
						nomiFiles.add(fileNameWithoutExtension+"NGrpRiep.xls");
					}
				}
				if (xml.length > 3 && !"".equals(xml[3])) {
					byte[] utf8 = convertInfile(xml[3]);
					StringBuilder sb = new StringBuilder();
					sb.append(fileNameWithoutExtension);
					sb.append("NGrpAss.xml");
					nomiFiles.add(sb.toString());
					listOfContents.add(utf8);
					if (xmls.getXlsRiep().size() > 3) {
						listOfContents.add(xmls.getXlsRiep().get(3));
						nomiFiles.add(fileNameWithoutExtension+"NGrpAssRiep.xls");
					}
				}
				// nomiFiles and listOfContents are filled in step, so entry i of the zip takes the
				// name at index i.
				byte[] zip = GpxUtilCorePers.zipBytes(nomiFiles, listOfContents);
				RepDACDocument dacZipDocument = new RepDACDocument();
				dacZipDocument.prepareForNewInsert();
				// For base name "ABC" the stored document is "ExportSEPAABC.zip".
				dacZipDocument.setDocumentName("ExportSEPA"+fileNameWithoutExtension + ".zip");
				dacZipDocument.setContent(zip);
				dacZipDocument = blgRepository.docInsert(session, dacZipDocument);
				// If the repository insert returns null, repDoc stays unset. The other result
				// fields are still filled.
				if (dacZipDocument != null) {
					CdtDTOPkLite dtoPKLite = new CdtDTOPkLite();
					dtoPKLite.setPkid(dacZipDocument.getPkid());
					exportResult.setRepDoc(dtoPKLite);
				}
				exportResult.setExportFileName(frameData.getExportFileName());
				exportResult.setExportFileNameWithoutExtension(fileNameWithoutExtension);
				// The progressive is the sum of the main and "Ass" progressives, e.g. 3 + 2 gives
				// "5".
				exportResult.setStringNumProg(String.valueOf(frameData.getNumProg() + frameData.getNumProgAss()));
				exportResult.setStringNumRecord("");
				// This is the sum of main and "Ass" totals, always with two decimals and grouping
				// every three digits. For example, 1234.5 + 100 gives 1334.50 with a group
				// separator after the 1. The separator characters come from formatsym_it.
				exportResult.setStringTotaAccrediti(formatter_it.format(frameData.getTotaAccrediti().doubleValue()
						+ frameData.getTotaAccreditiAss().doubleValue()));
			} else if (xmls.getErrSepa() != null && !xmls.getErrSepa().isEmpty()) {
				// Each error becomes "nominativo - description" followed by an HTML line break.
				// All of them are thrown together as one exception.
				StringBuffer strErr = new StringBuffer("");
				for (GpxDTOErrorSepa err : xmls.getErrSepa()) {
					strErr.append(err.getNominativo() + " - " + err.getDesError().replace("\u00c3\u00a8", "&egrave;") + "<br/>");
				}
				throw MsgExceptionHandler.handle(new Exception(strErr.toString()));
			}
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return exportResult;
	}

}
