/*
 * Connects the web layer to the backend for the CU recb record and the CU export flow, converting
 * between DTOs and DAC objects through MapStruct mappers. It reads the record of an ente, or
 * builds a default one, and fills its header fields from the ente's legal seat. validaEsporta
 * gathers warning and confirmation messages before an export, and creaFileEsporta then produces
 * the export file and stores it as a repository document. ripristina puts the ente's records back
 * to the not-sent state. Each public method takes the user session from SessionProvider and its
 * backend bean from CdtBeanBuilder or GpxUtils, and turns the exceptions it catches into
 * WebException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector.CU;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770;
import it.normenix.suite.personale.pri.dto.GpxDTOCurecb;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOParamCU;
import it.normenix.suite.personale.pri.mapper.GpxCu770Mapper;
import it.normenix.suite.personale.pri.mapper.GpxCurecbMapper;
import it.normenix.suite.personale.pri.rest.GpxApplication;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnFileUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.GpxUtils;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACSede;
import it.saga.pubblici.personale.dac.cu.GpxDACCurecb;
import it.saga.pubblici.personale.frames.GpxFRMDuplicaANF;
import it.saga.pubblici.personale.frames.gestioneCU.GpxFRMCuRecb;
import it.saga.pubblici.personale.frames.gestioneCU.GpxFRMExpCUTxt;
import it.saga.pubblici.personale.frames.gestioneCUD770.GpxParamCU;
import it.saga.pubblici.personale.impl.GpxBLGEnte;
import it.saga.pubblici.personale.impl.GpxBLGExportCU;
import it.saga.pubblici.personale.impl.GpxBLGExportCU2022;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.io.File;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCurecbConnector extends CdtCrudConnector<GpxBLGPersonale, GpxDTOCurecb, GpxDACCurecb, GpxCurecbMapper>{

	private static final LocLocalizator loc = new LocLocalizator(SessionProvider.getUserSession(), GpxFRMDuplicaANF.class);
	/**
	 * Model-year threshold: a year strictly greater than this uses the 2022 entities and exporter,
	 * while 2021, earlier years or a null year use the 2021 ones; e.g. annoModello 2022 takes the
	 * 2022 branch.
	 */
	private static final Integer ANNO_CU_2021 = 2021;

	/**
	 * Turns DAC message containers and messages into their DTO form for the results of
	 * validaEsporta and creaFileEsporta.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Hands the backend, DTO, DAC and mapper classes to the generic CRUD base; getMapper(), used
	 * below, comes from that base.
	 */
	public GpxCurecbConnector(Class<GpxBLGPersonale> ejbClass, Class<GpxDTOCurecb> dtoClass, Class<GpxDACCurecb> dacClass,
			Class<GpxCurecbMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns the recb record whose ente key matches idEnte. When none exists it returns a new
	 * unsaved record with a default attestation type, so the caller never gets a null DTO.
	 */
	public GpxDTOCurecb getCurecbDac(Long idEnte, GpxDTOCu770 dtoCu770) throws WebException{
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			GpxBLGPersonale blg = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			GpxDACCurecb auxDAC = new GpxDACCurecb();
			String query = "select dac from GpxDACCurecb dac where dac.enteaz.pkid = ?";
			Object[] params = new Object[] {idEnte};
			// If several rows match, only the first one returned is used, and the query sets no
			// ordering.
			auxDAC = (GpxDACCurecb) blg.readCollection(session, query, params).getFirstDAC();
			if(auxDAC == null) {
				auxDAC = new GpxDACCurecb();
				// Di default impostiamo CUR22 come "Tipo attestazione"
				auxDAC.setCodFornituracu("CUR22");
			}
			return getMapper().toDTO(auxDAC);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Maps the caller's DTO to a DAC, so fields this method does not touch keep their incoming
	 * values, and then overwrites the identity, contact and address fields from the ente's legal
	 * seat. Without a seat the data comes back as received, with a message attached.
	 */
	public GpxDTOCurecb getDatiEnte(Long idEnte, GpxDTOCurecb curecb) throws WebException{
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			GpxBLGEnte blg = CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			GpxDACCurecb auxdac = getMapper().toDAC(curecb);
			GpxDACSede dacSede = blg.leggiDACSedeLegale(session, idEnte);
			// Se non ci sono sedi impostate non si ha errore ma tutto resta vuoto: si restituisce un messaggio
			if(dacSede != null && dacSede.getPkid() != null) {
				// ==> PRIMA configuriamo il caso che va tutto benissimo
				auxdac.setCfsSoggdich(null);
				// These fields are cleared first, so a value the seat lacks ends up empty rather
				// than kept from the input. The second and third name and city lines are not
				// cleared, and they keep their incoming values when enteaz or comune is missing.
				auxdac.setDesDenom(null);
				auxdac.setCellulare(null);
				auxdac.setFax(null);
				auxdac.setEmail(null);
				auxdac.setCodAttivita(null);
				auxdac.setDesCittasede(null);
				auxdac.setDesProvsede(null);
				auxdac.setDesIndirsede(null);
				auxdac.setCodCapssede(null);
				// Lavoriamo: Cf soggetto che trasmette
				if(dacSede.getEnteaz() != null) {
					if(dacSede.getEnteaz().getAnagunica() != null) auxdac.setCfsSoggdich(dacSede.getEnteaz().getAnagunica().getCodiceFiscale());
					auxdac.setDesDenom(dacSede.getEnteaz().getDesEnteaz());
					auxdac.setDesDenom2(dacSede.getEnteaz().getDesEnteaz2());
					auxdac.setDesDenom3(dacSede.getEnteaz().getDesEnteaz3());
				}
				auxdac.setCellulare(dacSede.getDesTelsede());
				auxdac.setFax(dacSede.getDesFaxsede());
                // The PEC address wins only when it is non-blank after trimming; e.g. a PEC of "
                // " falls back to the ordinary email.
                if(dacSede.getDesEmailpec() != null && dacSede.getDesEmailpec().trim().length()>0) {
                    auxdac.setEmail(dacSede.getDesEmailpec());
                }else {
                    auxdac.setEmail(dacSede.getDesEmail());
                }
				auxdac.setCodAttivita(dacSede.getEnteaz().getCodAttivita());
				if(dacSede.getAccessi() != null) {
					auxdac.setDesIndirsede(dacSede.getAccessi().getIND());
					auxdac.setCodCapssede(dacSede.getAccessi().getCapDb());
					if(dacSede.getAccessi().getComune() != null) {
						auxdac.setDesCittasede(dacSede.getAccessi().getComune().getDes());
						auxdac.setDesCittasede2(dacSede.getAccessi().getComune().getDes2());
						auxdac.setDesCittasede3(dacSede.getAccessi().getComune().getDes3());
					}
					// The province code is set only when both the comune and its provincia are
					// present; otherwise desProvsede stays null from the clearing above.
					if(dacSede.getAccessi().getComune() != null && dacSede.getAccessi().getComune().getProvincia() != null) auxdac.setDesProvsede(dacSede.getAccessi().getComune().getProvincia().getSigla());
				}
			}else {
				// Torno un msgContainer
				MsgDACContainer msgContainer = new MsgDACContainer();
				// The message is built from an Exception whose text is the key "msgNoSede", and
				// the returned DTO carries it in its messages.
				MsgDACMessage msgMessage = new MsgDACMessage(new Exception("msgNoSede"));
				msgContainer.add(msgMessage);
				auxdac.setMessages(msgContainer);
			}
			return getMapper().toDTO(auxdac);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Collects pre-export messages in call order: the duplicate fiscal-code warning, then the
	 * count of pending certificates (only when automatic sending is on and sending to employees is
	 * off), and always the final confirmation message last.
	 */
	public MsgDTOContainer validaEsporta(GpxDTOParamCU param) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			GpxBLGPersonale blg = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			MsgDACContainer container = new MsgDACContainer();
			
			this.isCertDupl(param, session, blg, container);
			if(!param.isFlgInvioDip() && param.isFlgInvioAut()) {
				// Conto i comuni da validare...
				int numCertComuni = 0;
				String appP = null;
				// appP starts as null and stays null unless setAppPrefixFilter restricts the count
				// to one application.
				appP = this.setAppPrefixFilter(param, appP);
				this.isNumCert(param, session, blg, container, appP);
			}
			this.isSureTo(param, container);
			return msgMessagesMapper.toMsgDTOContainer(container);
		}catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Adds exactly one level-2 message, asking to confirm either a provisional or a definitive
	 * export, depending on flgProvvisorio.
	 */
	protected void isSureTo(GpxDTOParamCU param, MsgDACContainer container) throws SagaException{
		if(param.isFlgProvvisorio()) {
			MsgDACMessage msgMessage = new MsgDACMessage(2, GpxFRMCuRecb.class, "sureToProvv");
			container.add(msgMessage);
		}else {
			MsgDACMessage msgMessage = new MsgDACMessage(2, GpxFRMCuRecb.class, "sureToDef");
			container.add(msgMessage);
		}
	}

	/**
	 * Counts the A records of the given cu770 that have send status "N" and have at least one B
	 * child and one AU child. When the count is above zero, it adds a message with that number as
	 * "numCert".
	 */
	protected void isNumCert(GpxDTOParamCU param, AutCFGUserSession session, GpxBLGPersonale blg,
			MsgDACContainer container, String appP) throws RemoteException, SagaException {
		List param1 = new ArrayList();
		param1.add(param.getDacCu770().getPkid());
		param1.add("N");
		// The extra parameter and the appPrefix clause on the next line depend on the same test,
		// so the placeholders always match the parameters: pkid, "N", and then the optional
		// prefix.
		if (appP != null) param1.add(appP);
		String strAppP = appP != null ? "and dac.appPrefix = ? " : "";
		String queryCount = 
				"from GpxDACCua2021 dac where dac.cu770.pkid = ? and dac.codStatoinvio = ? " + strAppP + " and exists (select pkid from GpxDACCub2021 b where dac.pkid = b.cua.pkid ) and "
						+ "exists (select pkid from GpxDACCuau2021 b where b.cua.pkid = dac.pkid)";
		if(param.getAnnoModello() != null && param.getAnnoModello() > ANNO_CU_2021) {
			// CU 2022
			queryCount = 
				"from GpxDACCua2022 dac where dac.cu770.pkid = ? and dac.codStatoinvio = ? " + strAppP + " and exists (select pkid from GpxDACCub2022 b where dac.pkid = b.cua.pkid ) and "
						+ "exists (select pkid from GpxDACCuau2022 b where b.cua.pkid = dac.pkid)";
		}
		int numCertComuni = blg.count(session, queryCount,param1.toArray());
		// Scriviamo un msg se è > 0
		if(numCertComuni > 0) {
			MsgDACMessage msgMessage = new MsgDACMessage(2, GpxFRMCuRecb.class, "sureCertCom",
					new LocParameter[] {new LocParameter("numCert", numCertComuni)});
			container.add(msgMessage);
		}
	}

	/**
	 * Returns the application filter; e.g. prefix "gpx" with gestioneFin false gives "gpx", while
	 * gestioneFin true returns the incoming appP (null from validaEsporta), so the count is not
	 * filtered. Any other prefix leaves appP unchanged.
	 */
	protected String setAppPrefixFilter(GpxDTOParamCU param, String appP) {
		if(param.getAppPrefix().equals("gpx")) {
			if(!param.isGestioneFin()) appP = "gpx";
		}else if(param.getAppPrefix().equals("fin")) {
			if(!param.isGestioneGpx()) appP = "fin";
		}
		return appP;
	}

	/**
	 * Finds the fiscal codes (cfs001) that appear in more than one B record for the cu770's year
	 * and ente, using the 2022 entities when annoModello is above 2021. When any are found, it
	 * adds one message with their count and the codes joined by ";"; e.g. ["A","B"] gives numCert
	 * 2 and strCfs "A;B".
	 */
	protected void isCertDupl(GpxDTOParamCU param, AutCFGUserSession session, GpxBLGPersonale blg,
			MsgDACContainer container) throws RemoteException, SagaException {
		boolean lastYear = param.getAnnoModello() != null && param.getAnnoModello() > ANNO_CU_2021; 
		String sqlSel = "select dac.cua.cfs001 from GpxDACCub2021 dac where dac.cua.cu770.qtaAnno = ? and dac.cua.persona.enteaz.pkid = ? group by dac.cua.cfs001 having count(*) > 1";
		if(lastYear) {
			sqlSel = "select dac.cua.cfs001 from GpxDACCub2022 dac where dac.cua.cu770.qtaAnno = ? and dac.cua.persona.enteaz.pkid = ? group by dac.cua.cfs001 having count(*) > 1";
		}
		// getDacCu770() must carry both qtaAnno and an enteaz with its pkid, because both feed the
		// query parameters.
		List<String> numCertDupl = blg.readCollection(session, sqlSel, new Object[] { param.getDacCu770().getQtaAnno(), param.getDacCu770().getEnteaz().getPkid() }).getList();
		if(numCertDupl.size() > 0) {
			StringBuilder sb = new StringBuilder();
			Iterator<String> iterator = numCertDupl.iterator();
			while(iterator.hasNext()) {
				String cfs = iterator.next();
				sb.append(cfs);
				if(iterator.hasNext()) sb.append(";");
			}
			MsgDACMessage msgMessage = new MsgDACMessage(2, GpxFRMCuRecb.class, "certDuplUnformatted", 
					new LocParameter[] {new LocParameter("numCert", numCertDupl.size()), new LocParameter("strCfs", sb.toString())});
			container.add(msgMessage);
		}
	}

	/**
	 * Runs the year's exporter and, when it returns bytes, stores them as a repository document
	 * named with the prefix, the session date as yyyyMMdd.HHmmss, and ".txt". The two branches
	 * differ only in the exporter, the name prefix and the description. The "iExpOk" message is
	 * always added; with empty output the returned document has no pkid.
	 */
	public RepDTODocument creaFileEsporta(GpxDTOParamCU params) throws WebException {
		try {
			RepBLGRepository blgRepository = CdtBeanBuilder.getBlg(RepBLGRepository.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			if(params.getAnnoModello() != null && params.getAnnoModello() > ANNO_CU_2021) {
				GpxBLGExportCU2022 blg = CdtBeanBuilder.getBlg(GpxBLGExportCU2022.class);
				MsgDTOContainer container = new MsgDTOContainer();
				RepDTODocument document = new RepDTODocument();
				GpxParamCU param = mappingParamsCu(params);
				byte[] content = blg.doExport(session, param);
				if (content != null && content.length > 0) {
					GpxApplication app = new GpxApplication();
					String documentName = "ExpCU2022_" + CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "yyyyMMdd.HHmmss") + ".txt";
					// Devo scrivere questo flusso in un repository temporaneo.
					File tmpFolderServer = CmnFileUtils.createTmpFolder(params.getAppPrefix());
					File f = new File(tmpFolderServer, documentName);
					// The content is then replaced by what was read back from f, so the stored
					// document holds the written file's bytes rather than the raw exporter output.
					CmnFileUtils.writeFileFromZippedData(content, f);
					// Leggo questo file
					content = CmnFileUtils.readFromFile(f);
					// Loggo il documento sul database
					RepDACDocument docLocal = new RepDACDocument();
					docLocal.prepareForNewInsert();
					docLocal.setContent(content);
					docLocal.setDocumentDescription("Export CU 2022");
					docLocal.setDocumentName(documentName);
					// Siamo vicini alle eccezioni...liberiamo un poco di memoria
					content = null;
					// docInsert returns the saved record, and its pkid is the only document data
					// copied back to the caller.
					docLocal = blgRepository.docInsert(session, docLocal);
					document.setPkid(docLocal.getPkid());
				}
				MsgDACMessage msg = new MsgDACMessage(1, GpxFRMExpCUTxt.class, "iExpOk");
				container.add(msgMessagesMapper.toMsgDTOMessage(msg));
				document.setMessages(container);
				return document;
			}else {
				// The 2021 path gets its exporter from GpxUtils instead of CdtBeanBuilder.
				GpxBLGExportCU blg = GpxUtils.getBLGExportCU();
				MsgDTOContainer container = new MsgDTOContainer();
				RepDTODocument document = new RepDTODocument();
				GpxParamCU param = mappingParamsCu(params);
				byte[] content = blg.doExport(session, param);
				if (content != null && content.length > 0) {
					GpxApplication app = new GpxApplication();
					String documentName = "ExpCU2021_" + CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "yyyyMMdd.HHmmss") + ".txt";
					// Devo scrivere questo flusso in un repository temporaneo.
					File tmpFolderServer = CmnFileUtils.createTmpFolder(params.getAppPrefix());
					File f = new File(tmpFolderServer, documentName);
					CmnFileUtils.writeFileFromZippedData(content, f);
					// Leggo questo file
					content = CmnFileUtils.readFromFile(f);
					// Loggo il documento sul database
					RepDACDocument docLocal = new RepDACDocument();
					docLocal.prepareForNewInsert();
					docLocal.setContent(content);
					docLocal.setDocumentDescription("Export CU 2021");
					docLocal.setDocumentName(documentName);
					// Siamo vicini alle eccezioni...liberiamo un poco di memoria
					content = null;
					docLocal = blgRepository.docInsert(session, docLocal);
					document.setPkid(docLocal.getPkid());
				}
				MsgDACMessage msg = new MsgDACMessage(1, GpxFRMExpCUTxt.class, "iExpOk");
				container.add(msgMessagesMapper.toMsgDTOMessage(msg));
				document.setMessages(container);
				return document;
			}
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (IOException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Copies the DTO into the backend's GpxParamCU, converting the nested cu770 and recB DTOs to
	 * DACs and copying the flags one to one. A field added to GpxDTOParamCU reaches doExport only
	 * if it is also copied here.
	 */
	private GpxParamCU mappingParamsCu(GpxDTOParamCU params) throws WebException {
		GpxParamCU param = new GpxParamCU();
		GpxCu770Mapper mapperCu770M = Mappers.getMapper(GpxCu770Mapper.class);
		GpxCurecbMapper mapperCurecb = Mappers.getMapper(GpxCurecbMapper.class);
		param.setDacCu770(mapperCu770M.toDAC(params.getDacCu770()));
		param.setDtaFirmaSost(params.getDtaFirmaSost());
		param.setDacRecBCU(mapperCurecb.toDAC(params.getDacRecBCU()));
		param.setFlgAnnulla(params.isFlgAnnulla());
		param.setAppPrefix(params.getAppPrefix());
		param.setGestioneFin(params.isGestioneFin());
		param.setGestioneGpx(params.isGestioneGpx());
		param.setFlgInvioAut(params.isFlgInvioAut());
		param.setFlgInvioDip(params.isFlgInvioDip());
		param.setFlgSostituisci(params.isFlgSostituisci());
		param.setFlgProvvisorio(params.isFlgProvvisorio());
		return param;
	}

	/**
	 * Sets cod_statoinvio back to "N" with native SQL for every gpx_cua row of the given cu770.
	 * "N" is the same status isNumCert filters on. The method returns true whenever executeSQL
	 * does not throw.
	 */
	public Boolean ripristina(Long pkidCu770) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			GpxBLGPersonale blg = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			String query = " update gpx_cua set cod_statoinvio = ? where id_cu770 = ?";
			blg.executeSQL(session, query, new Object[] {"N", pkidCu770});
			return true;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
