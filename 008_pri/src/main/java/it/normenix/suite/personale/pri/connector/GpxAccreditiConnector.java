/*
 * Web connector that turns the payslips of selected payroll runs, or mission and transfer
 * advances, into bank payment files: a fixed-width CBI text file or SEPA CBIPaymentRequest XML,
 * stored in the document repository (the XML ones zipped). Export starts at esportaFile or
 * esportaFilePack, which route origin "MT" to the missions path and everything else to the payslip
 * path. The payslip path reloads the SEPA settings, validates, calls caricaParametri and then runs
 * buildFiles (CBI) or creaFileXmlSepa (SEPA). Many helpers both change and return a single
 * GpxDTOAccreditiCBIFrameData, and callers keep the returned reference. That object carries the
 * counters and totals, the settings read from the info tables and the DOM elements each XML
 * builder produces. Back-end SagaException and RemoteException are turned into WebException by
 * MsgExceptionHandler, except where task-execution runs are meant to end with a null result.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.connector.utils.GpxUtilCorePers;
import it.normenix.suite.core.personale.lib.dto.GpxDTOElab;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEnteaz;
import it.normenix.suite.core.personale.lib.dto.GpxDTOSede;
import it.normenix.suite.core.personale.lib.mapper.GpxElaborazioniMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxEnteAzMapper;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOAccreditiEnte;
import it.normenix.suite.personale.pri.dto.GpxDTOAccreditiFormePag;
import it.normenix.suite.personale.pri.dto.GpxDTOAccreditiSedeLegale;
import it.normenix.suite.personale.pri.dto.GpxDTOFormePag;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAccreditiCBIBuildObjectDescriptorResult;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAccreditiCBIExportValidationMsgWithData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAccreditiCBIFrameData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAccreditiExportData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAccrediticbiCustom;
import it.normenix.suite.personale.pri.mapper.GpxFormePagMapper;
import it.normenix.suite.personale.pri.mapper.GpxInfoMapper;
import it.normenix.suite.personale.pri.mapper.GpxSedeMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.common.CmnStringUtils;
import it.saga.library.common.exports.CmnExportDescriptor;
import it.saga.library.common.exports.CmnExportField;
import it.saga.library.common.xml.CmnXmlUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.localization.LocParameter;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptBLGReportEngine;
import it.saga.library.reports.RptDACPrinterParameters;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.reports.web.RptBrowserExecuteReportParams;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.pagamenti.PagDACBancheIstituti;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACFormePag;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACSede;
import it.saga.pubblici.personale.frames.stampe.GpxFrmStampaElencoPag;
import it.saga.pubblici.personale.impl.GpxBLGAccrediti;
import it.saga.pubblici.personale.impl.GpxBLGAnagrafica;
import it.saga.pubblici.personale.impl.GpxBLGContoAnn;
import it.saga.pubblici.personale.impl.GpxBLGEnte;
import it.saga.pubblici.personale.impl.GpxBLGFormePag;
import it.saga.pubblici.personale.impl.GpxBLGMissioniTrasferte;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGPersonalizza;
import it.saga.pubblici.personale.reports.params.GpxDACAccreditiCBIParams;
import it.saga.pubblici.personale.utils.GpxExportNumericField;
import it.saga.pubblici.personale.utils.GpxUtilPers;
import it.saga.pubblici.personale.utils.pagamentisepa.GpxDTOErrorSepa;
import it.saga.pubblici.personale.utils.pagamentisepa.GpxParamsSepa;
import java.io.IOException;
import java.rmi.RemoteException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import javax.xml.transform.Transformer;

import org.mapstruct.factory.Mappers;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Connector for SEPA accredito exports. It validates selections for export and print, checks
 * payment forms, and packs the generated XML and xls files into a repository zip.
 *
 * Connector that builds the CBI payment file for the selected payroll runs. The work is done in
 * buildFiles; caricaParametri fills in the parameters the record builders read.
 *
 * Builds the fixed-width rows of a CBI transfer file, one record type per method. Every builder
 * advances frameData's record counter. Only record 10 advances the progressivo, so the other
 * detail records reuse the progressivo of the most recent record 10 call.
 *
 * Builds the XML payment files for the CBI format: namespace handling, the header and
 * payment-information blocks, and the reading of the configured info codes.
 *
 * Classe che costruisce il tracciato di file della richiesta di accredito su
 * banche secondo il formato CBIBdyPaymentRequest.
 *
 * Builds the CBI payment request XML elements for credit transfers and cheque payments. Each
 * builder stores its element in the frame data and returns that same object.
 */
public class GpxAccreditiConnector 
	extends CdtCrudConnector<GpxBLGAccrediti, GpxDTOElab, GpxDACElab, GpxElaborazioniMapper>
{
	/** Costanti per callBack SEPA **/
	private static String CODCALLBACSEPA = "CALLBACKSEPA";

	/**
	 * Turns the MsgDACMessage objects built during validation into the DTO messages that
	 * validaEsportazione, validaEsportazioneCallBack and validaStampa add to their returned
	 * containers.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Resolves the message keys used below, such as msgDatiEnte or msgNoFormaPagDip. It is bound
	 * to the user session current when the connector is constructed and to this class's simple
	 * name, not to the session passed into each method.
	 */
	private final LocLocalizator loc = new LocLocalizator(SessionProvider.getUserSession(), GpxAccreditiConnector.class.getSimpleName());

	/**
	 * Only validaEsportazione writes to this logger, and only at trace level, to mark the start
	 * and end of a validation run.
	 */
	private static final Log log = Log.getLog(GpxAccreditiConnector.class);

	/**
	 * Separates the validation lines joined into the single error message.
	 * CRLF line separator used in every message built by this connector.
	 * CRLF separates the lines accumulated in frameData's message string.
	 * CRLF separates export rows and follows the XML declaration.
	 */
	private String eol = "\r\n";

	/*
	 *          Default field constant values
	 */
	private String NULLABLE_FIELD = "NULL";
	/**
	 * Italian symbols give a comma as decimal separator and a dot for grouping. They feed
	 * formatter_it only; the XML amount writers build their own DecimalFormat instances.
	 */
	private DecimalFormatSymbols formatsym_it = new DecimalFormatSymbols(Locale.ITALIAN);
	/**
	 * Formats the totals shown in export results. 1234.5 becomes "1.234,50" and 0 becomes "0,00",
	 * because the last integer digit and both decimals are mandatory in the pattern.
	 */
	private NumberFormat formatter_it = new DecimalFormat("###,###,###,##0.00", formatsym_it);

	/**
	 * Written as xsi:schemaLocation on the CBIBdyPaymentRequest wrapper when the SEPATAGINTEST
	 * setting is on. The value pairs the namespace with its schema file name, separated by a
	 * space.
	 */
	private String xsi_SchemaLocation = "urn:CBI:xsd:CBIBdyPaymentRequest.00.04.00 CBIBdyPaymentRequest.00.04.00.xsd";
	/**
	 * Default namespace declared on the same CBIBdyPaymentRequest wrapper. It is the same URI as
	 * xmlns_BODY, so both declarations point at one namespace when the prefixed ones are added
	 * too.
	 */
	private String xmlns = "urn:CBI:xsd:CBIBdyPaymentRequest.00.04.00";
	/**
	 * Binds the xsi prefix so that the schemaLocation attributes resolve. It is written next to
	 * whichever schemaLocation is chosen.
	 */
	private String xmlns_xsi = "http://www.w3.org/2001/XMLSchema-instance";

	/**
	 * Used instead of xsi_SchemaLocation when SEPAIMPSIPAL is on. In that layout no body wrapper
	 * is built, and the attribute goes on the CBIPaymentRequest root itself.
	 */
	private String xsi_SchemaLocationSIPAL = "urn:CBI:xsd:CBIPaymentRequest.00.04.00 CBIPaymentRequest.00.04.00.xsd";
	/**
	 * Namespace of the payment request content. It becomes the default xmlns on the root in the
	 * simple-header and SIPAL layouts, and it is bound to the child prefix in the namespaced
	 * layouts and on GrpHdr and PmtInf.
	 */
	private String xmlns_PMRQ = "urn:CBI:xsd:CBIPaymentRequest.00.04.00";
	/**
	 * Declared with the SGNT prefix on the body wrapper when the namespace option is on; no
	 * element built in this class uses that prefix.
	 */
	private String xmlns_SGNT = "urn:CBI:xsd:CBISgnInf.001.04";
	/**
	 * Bound to the parent prefix, with any colon removed, on CBIBdyPaymentRequest, so that
	 * elements named with that prefix resolve to the body namespace.
	 */
	private String xmlns_BODY = "urn:CBI:xsd:CBIBdyPaymentRequest.00.04.00";

	//Codici tipo pagamento
	private String assegno = "BCHQ";
	/**
	 * Purpose codes written by buildPurp: tipoPagRis "A" or "P" gives the assegno code above, "C"
	 * this one, "D" deposito and "Q" quietanza. buildnChqInstr writes the same assegno and
	 * quietanza literals as cheque types.
	 */
	private String contanti = "CASH";
	private String deposito = "SAVG";
	private String quietanza = "CCCH";

	// Codici dei parametri SEPA
	private String[] strCodTpinfo = { "SEPAGRPBANCHE",
		"SEPAMTDPAG",
		"SEPABACTHBOOKG",
		"SEPATIPASS",
		"SEPANAMESPACE",
		"SEPATAGIDBEN",
		"SEPATAGINTEST",
		"SEPAIMPSIPAL",
		"SEPAGRUPPPERS",
		"SEPAGRUPPFILE",
		"SEPAINTESTSEMPL",
		"SEPALUNREC",
		"SEPARECORDXFILE",
		"SEPANAMSPCPADRE",
		"SEPANAMSPCBODY",
		"SEPATAGUNCRDSRV",
		"SEPAINTSEMPLNS",
	};
	/**
	 * Empty second code list passed to leggiMultInfo. Position matters in strCodTpinfo:
	 * getIdrGrpBancheFromGpInfo matches codes by index, so inserting or reordering entries changes
	 * which frame setting each stored value feeds.
	 */
	private String[] strCodTpinfoNoEnte = new String[0];

	/**
	 * Passes the bean, DTO, DAC and mapper classes to CdtCrudConnector unchanged. The methods
	 * below fetch every other bean they need on demand through CdtBeanBuilder.
	 */
	public GpxAccreditiConnector(Class<GpxBLGAccrediti> ejbClass, Class<GpxDTOElab> dtoClass, Class<GpxDACElab> dacClass, Class<GpxElaborazioniMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Flattens the entity read by GpxBLGContoAnn into the fields an accredit screen needs. It
	 * expects leggiEnte to return an entity with a linked anagrafe unica, since the pkid,
	 * description and fiscal code are read from it without a null check.
	 */
	public GpxDTOAccreditiEnte leggiEnteForAccrediti(AutCFGUserSession session, Long idEnte) throws WebException {
		try {
			// Legge l'ente
			GpxBLGContoAnn blgContoAnn = CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);
			GpxDACEnteaz dacEnte = blgContoAnn.leggiEnte(session,idEnte);

			// Mette in un DTO i dati dell'ente
			GpxDTOAccreditiEnte dtoEnteAccrediti = new GpxDTOAccreditiEnte();
			dtoEnteAccrediti.setAnagUnica_pkid(dacEnte.getAnagunica().getPkid());
			// The toString of the anagrafe unica and of the entity serve as the display
			// descriptions; no separate description field is read.
			dtoEnteAccrediti.setAnagUnica(dacEnte.getAnagunica().toString());
			dtoEnteAccrediti.setAnagUnica_codiceFiscale(dacEnte.getAnagunica().getCodiceFiscale());
			dtoEnteAccrediti.setDesEnteaz(dacEnte.toString());
			dtoEnteAccrediti.setCodSia(dacEnte.getCodSia());
			dtoEnteAccrediti.setCodEnteaz(dacEnte.getCodEnteaz());

			// Restituisce il DTO
			return dtoEnteAccrediti;

		} catch (SagaException e) {
			// Both back-end failure kinds become a WebException through MsgExceptionHandler, the
			// same pattern the other public readers here follow.
			throw MsgExceptionHandler.handle(e);

		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns an empty DTO, instead of failing, when the entity has no legal seat or the seat has
	 * no access record. Callers then see blank address fields.
	 */
	public GpxDTOAccreditiSedeLegale leggiSedeForAccrediti(AutCFGUserSession session, Long idEnte) throws WebException {
		try {
			// Legge la sede
			GpxBLGEnte blgEnte = CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			GpxDACSede dacSede = blgEnte.leggiDACSedeLegale(session, idEnte);

			// Mette in un DTO i dati della sede
			GpxDTOAccreditiSedeLegale dtoSedeAccrediti = new GpxDTOAccreditiSedeLegale();
			if (dacSede != null && dacSede.getAccessi() != null) {
				// When an access record is present its comune is expected too, because it is
				// dereferenced to build the town description.
				dtoSedeAccrediti.setAccessi_comune_des(dacSede.getAccessi().getComune().toString());
				dtoSedeAccrediti.setAccessi_des(dacSede.getAccessi().toString());
				dtoSedeAccrediti.setAccessi_desCivico(dacSede.getAccessi().getDesCivico(true));
			}

			// Restituisce il DTO
			return dtoSedeAccrediti;

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);

		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Reads the anagrafe unica by id through the bean's generic read, then the payment form
	 * attached to it. Unlike the person variant, a missing form or a form without a bank is
	 * reported as the localized msgFormePagamentoEnte error instead of a blank DTO.
	 */
	public GpxDTOAccreditiFormePag leggiFormaPagDiAna1ForAccrediti(AutCFGUserSession session, Long idAnagUnica) throws WebException {
		try {
			// Legge l'anagrafe unica associata all'ente e la sua forma di pagamento
			GpxBLGFormePag blgFormePag = CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
			An1DACAnagrafeUnica dacAnagUnica = new An1DACAnagrafeUnica();
			// read receives an empty An1DACAnagrafeUnica as template and returns the filled
			// object; the cast relies on the bean handing back that same type.
			dacAnagUnica = (An1DACAnagrafeUnica)blgFormePag.read(session, dacAnagUnica, idAnagUnica);
			GpxDACFormePag dacFormePag = blgFormePag.leggiFormaPagDiAna1(session, dacAnagUnica);

			// Mette in un DTO i dati della forma di pagamento dell'ente
			GpxDTOAccreditiFormePag dtoFormePagAccrediti = new GpxDTOAccreditiFormePag();
			if (dacFormePag != null) {
				dtoFormePagAccrediti.setAbi(dacFormePag.getAbi());
				dtoFormePagAccrediti.setCab(dacFormePag.getCab());
				// The computed IBAN is copied here. The CBI and SEPA builders further down also
				// take the IBAN from getIBANCalc, so the screen and the files show the same value.
				dtoFormePagAccrediti.setIban(dacFormePag.getIBANCalc());
				dtoFormePagAccrediti.setConto(dacFormePag.getConto());
				dtoFormePagAccrediti.setTipoPagRis(dacFormePag.getTipoPagRis());
				dtoFormePagAccrediti.setPaese(dacFormePag.getPaese());
				dtoFormePagAccrediti.setCinEu(dacFormePag.getCinEu());
				dtoFormePagAccrediti.setCinIt(dacFormePag.getCinIt());

				// Controlla la banca
				if (dacFormePag.getBanca() == null) {
					// The localized text travels as the strigErrore parameter of the generic
					// msgErrore key, the same wrapping used for many errors in this connector.
					throw MsgExceptionHandler.handle(new SagaException(GpxAccreditiConnector.class, "msgErrore",
							new LocParameter[] { new LocParameter("strigErrore", loc.getResourceByKey("msgFormePagamentoEnte")) }));
				}
				dtoFormePagAccrediti.setBanca_bic(dacFormePag.getBanca().getBic());
			}
			else {
				// Se la forma di pagamento non esiste --> errore
				throw MsgExceptionHandler.handle(new SagaException(GpxAccreditiConnector.class, "msgErrore",
						new LocParameter[] { new LocParameter("strigErrore", loc.getResourceByKey("msgFormePagamentoEnte")) }));
			}

			// Restituisce il DTO
			return dtoFormePagAccrediti;

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);

		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Same copy as the anagrafe variant but for an employee. The form and its bank are
	 * dereferenced directly, so this expects the person to have a payment form with a bank.
	 */
	public GpxDTOAccreditiFormePag leggiFormaPagDiPersonaForAccrediti(AutCFGUserSession session, Long idPersona) throws WebException {
		try {
			// Legge la persona e la sua forma di pagamento
			GpxBLGFormePag blgFormePag = CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
			GpxDACPersona dacPersona = new GpxDACPersona();
			dacPersona = (GpxDACPersona)blgFormePag.read(session, dacPersona, idPersona);
			GpxDACFormePag dacFormePag = blgFormePag.leggiFormaPagDiPersona(session, dacPersona);

			// Mette in un DTO i dati della forma di pagamento della persona
			GpxDTOAccreditiFormePag dtoFormePagAccrediti = new GpxDTOAccreditiFormePag();
			dtoFormePagAccrediti.setAbi(dacFormePag.getAbi());
			dtoFormePagAccrediti.setCab(dacFormePag.getCab());
			dtoFormePagAccrediti.setIban(dacFormePag.getIBANCalc());
			dtoFormePagAccrediti.setConto(dacFormePag.getConto());
			dtoFormePagAccrediti.setTipoPagRis(dacFormePag.getTipoPagRis());
			dtoFormePagAccrediti.setPaese(dacFormePag.getPaese());
			dtoFormePagAccrediti.setCinEu(dacFormePag.getCinEu());
			dtoFormePagAccrediti.setCinIt(dacFormePag.getCinIt());
			dtoFormePagAccrediti.setBanca_bic(dacFormePag.getBanca().getBic());

			// Restituisce il DTO
			return dtoFormePagAccrediti;

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);

		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/* DOC
	 * Legge la maggiore data valuta per  la distinta considerata
	 */
	public Date leggiMaxDataValuta(AutCFGUserSession session, List elabSel) throws WebException {
		try {
			GpxBLGAccrediti blgAccrediti = CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
			// The selection list is passed through unchanged, and the back end picks the latest
			// value date for those runs.
			return blgAccrediti.leggiMaxDataValuta(session, elabSel);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);

		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Light validation used when the entity's CALLBACKSEPA setting is true. Payslips are not read
	 * at all; only the entity, seat, entity payment form and description are checked. Problems
	 * come back as one message in the container instead of an exception, and frameData returns
	 * with parameters loaded and support names set.
	 */
	private GpxDTOAccreditiCBIExportValidationMsgWithData validaEsportazioneCallBack(AutCFGUserSession session,
			GpxDTOAccreditiCBIFrameData frameData) throws SagaException, RemoteException, WebException {
		GpxDTOAccreditiCBIExportValidationMsgWithData ret = new GpxDTOAccreditiCBIExportValidationMsgWithData();

		GpxBLGContoAnn blgContoAnn = CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);

		//Leggo enteaz corrente
		Long idEnteaz = null;
		GpxBLGFormePag blgFormePag = CdtBeanBuilder.getBlg(GpxBLGFormePag.class);

		MsgDTOContainer msgDTOContainer = new MsgDTOContainer();
		idEnteaz = frameData.getIdEnte();
		StringBuilder sb = new StringBuilder();
		String msgString = "";

		// A fresh GpxDACEnteaz is kept when idEnte is null, so the checks below still run and
		// report on that empty object.
		GpxDACEnteaz enteDAC = new GpxDACEnteaz();
		enteDAC.selAnagUnica();
		if (idEnteaz != null) {
			enteDAC = blgContoAnn.leggiEnte(session, idEnteaz);
		}
		// caricaParametri must run before the seat check, because it is what fills dacSede and
		// accessi_comune in frameData.
		frameData = caricaParametri(session, frameData);
		// Starts from an empty form so the payment-form check can run even when the entity has no
		// anagrafe unica. The null fields of that empty form then produce msgFormePagamentoEnte.
		GpxDACFormePag formaPagEnte = new GpxDACFormePag();
		if (enteDAC != null && enteDAC.getAnagunica() != null && enteDAC.getAnagunica().getPkid() != null) {
			formaPagEnte = blgFormePag.leggiFormaPagDiAna1(session, enteDAC.getAnagunica());
		}

		// Each failed check appends one localized line plus CRLF to sb. All checks run one after
		// another, so the final message lists every problem found at once.
		if (enteDAC == null || enteDAC.getCodSia() == null || enteDAC.getDesEnteaz() == null) {
			sb.append(loc.getResourceByKey("msgDatiEnte"));
			sb.append(eol);
		}
		if (enteDAC != null && (enteDAC.getAnagunica() == null || enteDAC.getAnagunica().getCodiceFiscale() == null)) {
			sb.append(loc.getResourceByKey("msgDatiEnteAn1"));
			sb.append(eol);
		}

		// Seat data counts as missing when there is no seat, no access record or no comune pkid.
		// caricaParametri sets accessi_comune only when the access has a comune.
		if (frameData.getDacSede() == null ||
				(frameData.getDacSede() != null && (frameData.getDacSede().getAccessi() == null || frameData.getAccessi_comune() == null))) {
			sb.append(loc.getResourceByKey("msgDatiSede"));
			sb.append(eol);
		}

		// Skipped entirely when formaPagEnte is null. Otherwise a form lacking the payment type,
		// the ABI or the bank is reported.
		if (formaPagEnte != null && (formaPagEnte.getTipoPagRis() == null || formaPagEnte.getAbi() == null || formaPagEnte.getBanca() == null)) {
			sb.append(loc.getResourceByKey("msgFormePagamentoEnte"));
			sb.append(eol);
		}

		if (frameData.getDescrizi() == null) {
			sb.append(loc.getResourceByKey("msgDescDispoMancante"));
			sb.append(eol);
		}

		// Support names are derived from the export file name only while no warning is pending.
		// The first dot decides where "Ass" goes: "a.b.xml" gives "aAss.b.xml".
		if (!frameData.isBoolVisWarning()) {
			String nomeSupporto = frameData.getExportFileName();
			frameData.setNomeSupporto(nomeSupporto);
			//Il nome del supporto assegni ha "Ass" inserito prima dell'estensione, o in coda se non c'è
			if (nomeSupporto != null && nomeSupporto.indexOf('.') != -1) {
				frameData.setNomeSupportoAss(nomeSupporto.substring(0, nomeSupporto.indexOf('.')) +
						"Ass" + nomeSupporto.substring(nomeSupporto.indexOf('.')));
			} else {
				frameData.setNomeSupportoAss(nomeSupporto + "Ass");
			}
		}
		msgString = sb.toString();
		// During task execution the text is dropped, so the returned container stays empty even if
		// checks failed. Interactive callers get one msgErrore message holding all the lines.
		if (!"".equals(msgString) && !frameData.isIsTaskExecution() && !"".equals(msgString)) {
			MsgDACMessage msg = new MsgDACMessage(2,
					GpxFrmStampaElencoPag.class,
					"msgErrore", new LocParameter[]{new LocParameter("strigErrore", msgString.toString())});
			msgDTOContainer.add(msgMessagesMapper.toMsgDTOMessage(msg));
		}
		ret.setMsgDTOContainer(msgDTOContainer);
		ret.setFrameData(frameData);
		return ret;
	}
    
    /**
     * Full validation before an export. It reads CALLBACKSEPA for the entity and, when true,
     * delegates to validaEsportazioneCallBack. Otherwise it aborts when the blocking query returns
     * payslips or when no payable payslip exists. It then loads parameters and gathers entity,
     * seat, payment-form, description and per-employee form problems into one returned message.
     */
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
			// A connector for the info table is built on the spot; leggiInfo returns the
			// CALLBACKSEPA values stored for this entity.
			GpxDTOInfo[] dtoInfo = (GpxDTOInfo[]) infoConn.leggiInfo(session, idEnteaz, CODCALLBACSEPA);
			// True only when at least one value exists and the first one equals "true" ignoring
			// case. Further values are not looked at.
			Boolean callBack = dtoInfo!=null && dtoInfo.length>0 && "true".equalsIgnoreCase(dtoInfo[0].getCodValinfo())?true:false;
			if(callBack) {
				ret = validaEsportazioneCallBack(session, frameData);
			}else {
			
				//Legge i cedolini dalle elaborazioni selzionate
				cedoSelezionati = blgAccrediti.leggiCedolino(session, elabSel, " ", "N");
				
				// Any payslip returned by the query with " " and "N" blocks the export. Each one
				// adds a line with run, pay group and person: code "4" is labelled cedolino
				// movimentato, every other code cedolino errato. The lines are appended to
				// frameData's message, which may already hold text from earlier calls.
				if(cedoSelezionati !=null && cedoSelezionati.length>0) {
					for(int i=0; i<cedoSelezionati.length;i++) {
						if ("4".equalsIgnoreCase(cedoSelezionati[i].getCodStato()))
							frameData.setMsgString(frameData.getMsgString() + "Elab."+ cedoSelezionati[i].getElab() + " - Gruppo paga "+cedoSelezionati[i].getElab().getGrppaga()+" - "+cedoSelezionati[i].getRaplav().getPersona().getAnagUnica()+" cedolino movimentato" + eol);
						else
							frameData.setMsgString(frameData.getMsgString() + "Elab."+ cedoSelezionati[i].getElab() + " - Gruppo paga "+cedoSelezionati[i].getElab().getGrppaga()+" - "+cedoSelezionati[i].getRaplav().getPersona().getAnagUnica()+" cedolino errato" + eol);
					}					
					// Thrown after the loop, so the user sees the whole list of blocking payslips
					// in one error.
					throw MsgExceptionHandler.handle(new SagaException(GpxAccreditiConnector.class, "msgErrore",
							new LocParameter[] { new LocParameter("strigErrore", frameData.getMsgString()) }));
				}
				
				// Legge cedolini con stato 2
				cedoSelezionati = blgAccrediti.leggiCedolino(session, elabSel, "2", "S", Boolean.valueOf(frameData.isBoolGruppPers()));
				
				// Legge le info dell'ente
				GpxDACEnteaz enteDAC = new GpxDACEnteaz(); 
				enteDAC.selAnagUnica();
				// The entity is read only when an id is present. Otherwise the blank object
				// created above reaches the checks.
				if(idEnteaz!=null) {
					enteDAC = blgContoAnn.leggiEnte(session, idEnteaz);
				}
				// controlla esistenza cedolini
				if (cedoSelezionati != null && cedoSelezionati.length > 0) {
								
					// Legge i parametri
					frameData = caricaParametri(session, frameData);
					
					// Same blank-form default as in the callback path. A missing anagrafe unica
					// yields an empty form whose null fields trigger msgFormePagamentoEnte.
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
					// Support names are set only when no warning is pending. caricaParametri sets
					// that flag, for example, when global CBI info is missing, and the names then
					// keep their previous values.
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
					// Employees without a payment form are listed after the entity problems;
					// controFormePag returns an empty string when everyone has a form.
					sb.append(cfp);
					msgString = sb.toString();
					
					
					
					
					// A non-empty message becomes one msgErrore entry for interactive runs, while
					// task runs receive an empty container.
					if(!(msgString.equals(""))){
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
					
					
					// Unlike the blocking checks above, these problems do not throw. The caller
					// decides whether to go on by reading the container.
					ret.setMsgDTOContainer(msgDTOContainer);
					ret.setFrameData(frameData);
					
				} else {
					// No payable payslip: the localized msgNoCedolini line is added to frameData's
					// message, and the whole message is thrown.
					frameData.setMsgString(frameData.getMsgString() + loc.getResourceByKey("msgNoCedolini") + eol);
					throw MsgExceptionHandler.handle(new SagaException(GpxAccreditiConnector.class, "msgErrore",
							new LocParameter[] { new LocParameter("strigErrore", frameData.getMsgString()) }));
				}
			
			// The closing trace is written only on the non-callback path, because it sits inside
			// the else branch.
			if(log.isTraceEnabled()) {
				log.trace("-----------------Fine Validate Accrediti SEPA------------------");
				log.trace("alle: " + String.valueOf(new Date()));
				log.trace("---------------------------------------------------------------");
			}

		}
			// Both paths return the same wrapper: the messages plus the frameData that
			// caricaParametri filled.
			return ret;
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}
  
 
    /**
     * Pre-print check driven by a parameter map. With an entity and a non-empty selection it
     * throws on blocking payslips, then reads the payable ones using the caller's netPos and
     * returns any missing-payment-form text as a message. Without them it returns an empty
     * container.
     */
    public MsgDTOContainer validaStampa(AutCFGUserSession session, HashMap<Object, Object> parametriStampa) throws WebException {
    	
    	MsgDTOContainer ret = new MsgDTOContainer();
        String msgString = "";
        StringBuilder sb = new StringBuilder();
    	
    	// parametri
        Long idEnte = new Long((Integer) parametriStampa.get("idEnte"));
        String netPos = (String) parametriStampa.get("netPos");
        List elabSel = (List) parametriStampa.get("elabSel");
    	
    	// Nothing is checked for a missing entity or an empty selection; the empty container then
    	// signals no problems.
    	if (idEnte != null && elabSel != null && elabSel.size() > 0) {
            // cedolini selezionati
            GpxDACCedolino[] cedoSelezionati = null;
            GpxDACCedolino[] cedoIncompiuti = null;
            
    		try {
    			GpxBLGAccrediti blgAccrediti = CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
    			
    			//Controlla la presenza di stati diversi dai 2
    			cedoIncompiuti = blgAccrediti.leggiCedolino(session, elabSel, " ", "N");
    			// Same blocking rule as validaEsportazione, but the lines go into a local builder
    			// instead of frameData's message, so nothing builds up across calls.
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
    			// netPos from the caller replaces the fixed "S" that the export paths pass as
    			// fourth argument.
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
		// Returns "" when every payslip's person has a payment form. Otherwise it returns one line
		// per payslip without a form, each ending in CRLF, built up in sb.
		String msgString = "";
        StringBuilder sb = new StringBuilder();
		// The bean is fetched and the form read once per payslip, so a person appearing in several
		// payslips is checked, and reported, several times.
		for(int i=0; i<cedoSelezionati.length; i++) {
        	GpxDACFormePag formaPagDip = null;
        	try {
        		GpxBLGFormePag blgFormePag = CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
        		formaPagDip = blgFormePag.leggiFormaPagDiPersona(session, cedoSelezionati[i].getRaplav().getPersona());        		
        	} catch (SagaException e) {
    			throw MsgExceptionHandler.handle(e);
    		} catch (RemoteException e) {
    			throw MsgExceptionHandler.handle(e);
    		}   
        	if(formaPagDip == null) {
        		// When the nominativo is null the line starts with a blank instead of the name, so
        		// the number of lines still matches the payslips without a form.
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


	/**
	 * Origin "MT" sends the export through the missions and transfers path; any other value, null
	 * included, goes through the payslip path.
	 */
	public GpxDTOAccreditiExportData esportaFile(AutCFGUserSession session,
			GpxDTOAccreditiCBIFrameData frameData) throws WebException {
		if ("MT".equals(frameData.getOrigin()))
			return this.esportaFileMissTransf(session, frameData);
		else
			return this.esportaFileCedolini(session, frameData);
	}

	/**
	 * Package variant with the same routing. For payslips the back end splits the output into
	 * several zip documents, while the MT branch still produces one zip.
	 */
	public GpxDTOAccreditiExportData esportaFilePack(AutCFGUserSession session, GpxDTOAccreditiCBIFrameData frameData)
			throws WebException {
		if ("MT".equals(frameData.getOrigin()))
			return this.esportaFileMissTransfPack(session, frameData);
		else
			return this.esportaFileCedoliniPack(session, frameData);
	}
	/**
	 * Encodes an XML string as UTF-8 so the zip entries match the encoding named in their
	 * declarations. The IOException branch covers the checked exception that getBytes by charset
	 * name declares.
	 */
	private byte[] convertInfile(String strFile) throws WebException{
		byte[] utf8 = null;
		try {
			utf8 = strFile.getBytes("UTF-8");
		} catch (IOException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return utf8;
	}
	/**
	 * Deletes each document id through GpxUtilCorePers and returns the outcome for each id at the
	 * same position as the input array.
	 */
	public MsgDTOContainer[] deleteFileFromRepository(AutCFGUserSession session, Long[] idDocs) throws WebException {
		MsgDTOContainer[] msgArray = new MsgDTOContainer[idDocs.length];
		for (int i = 0; i < idDocs.length; i++)
			msgArray[i] = GpxUtilCorePers.deleteRepDACDocumentById(session, idDocs[i]);
		return msgArray;
	}

	
	/**
	 * Missions and transfers export. The back end returns up to four XML strings plus summary
	 * spreadsheets, which are zipped into one repository document, and counts and totals of the
	 * transfer and cheque parts are reported. When no XML comes back but errors do, the errors are
	 * thrown as one text separated by <br/>.
	 */
	private GpxDTOAccreditiExportData esportaFileMissTransf(AutCFGUserSession session, GpxDTOAccreditiCBIFrameData frameData) throws WebException {
		GpxDTOAccreditiExportData exportResult = new GpxDTOAccreditiExportData();

		// Reloads the SEPA settings for the entity, which resets the bank group, batch booking and
		// payment method before reading them again.
		frameData = getIdrGrpBancheFromGpInfo(session, frameData);

		frameData.getIdEnte();
		frameData.getLstIdMissTransf();
		frameData.getlistIdrGrpBancheSepa();
		frameData.getDtaEse();
		frameData.getDtaEseNGrp();
		frameData.getDescrizi();

		try {
			RepBLGRepository blgRepository = CdtBeanBuilder.getBlg(RepBLGRepository.class);
			// creaFileXmlSepaMT reloads the same settings once more before calling the back end.
			// xmls carries the file contents, the base file name, counters, totals and any errors.
			GpxParamsSepa xmls = this.creaFileXmlSepaMT(session, frameData);
			String[] xml = xmls.getXmlFiles();
			List<String> nomiFiles = new ArrayList<String>();
			List<byte[]> listOfContents = new ArrayList<byte[]>();
			String fileNameWithoutExtension = xmls.getNomeFile();
			// Position in the array decides the entry name: 0 is the base file, 1 gets Ass, 2 NGrp
			// and 3 NGrpAss. Empty strings at positions 1 to 3 are skipped, and the summary at the
			// same index is added only together with its XML.
			if (xml != null) {
				if (xml.length > 0) {
					byte[] file = convertInfile(xml[0]);
					listOfContents.add(file);
					nomiFiles.add(fileNameWithoutExtension+".xml");
					// Summaries are matched by index: list entry 0 belongs to the base file, so a
					// shorter list leaves the later files without a summary.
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
				// Entry names and contents are parallel lists; their order must stay paired, since
				// zipBytes receives them separately.
				byte[] zip = GpxUtilCorePers.zipBytes(nomiFiles, listOfContents);
				RepDACDocument dacZipDocument = new RepDACDocument();
				// prepareForNewInsert readies the DAC before name and content are set and
				// docInsert stores it.
				dacZipDocument.prepareForNewInsert();
				// With a base name "ABC" the document is called ExportSEPAABC.zip.
				dacZipDocument.setDocumentName("ExportSEPA"+fileNameWithoutExtension + ".zip");
				dacZipDocument.setContent(zip);
				dacZipDocument = blgRepository.docInsert(session, dacZipDocument);
				if (dacZipDocument != null) {
					CdtDTOPkLite dtoPKLite = new CdtDTOPkLite();
					dtoPKLite.setPkid(dacZipDocument.getPkid());
					exportResult.setRepDoc(dtoPKLite);
				}
				exportResult.setExportFileName(frameData.getExportFileName());
				exportResult.setExportFileNameWithoutExtension(fileNameWithoutExtension);
				// Reported transactions are transfer plus cheque counts: 12 transfers and 3
				// cheques give "15".
				exportResult.setStringNumProg(String.valueOf(xmls.getNumProg() + xmls.getNumProgAss()));
				exportResult.setStringNumRecord("");
				// Totals are added before formatting, so 1500.5 and 200 show as "1.700,50".
				exportResult.setStringTotaAccrediti(formatter_it.format(xmls.getTotAccrediti()
						+ xmls.getTotAccreditiAss()));
			} else if (xmls.getErrSepa() != null && !xmls.getErrSepa().isEmpty()) {
				StringBuffer strErr = new StringBuffer("");
				for (GpxDTOErrorSepa err : xmls.getErrSepa()) {
					// Each error becomes "nominativo - description<br/>", after a fixed character
					// sequence in the description is replaced by an HTML entity.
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
	

	
    /**
     * Same packaging as esportaFileMissTransf, with the null-XML case handled first; the result is
     * still a single zip document.
     */
    private GpxDTOAccreditiExportData esportaFileMissTransfPack(AutCFGUserSession session, GpxDTOAccreditiCBIFrameData frameData) throws WebException {
	  	String fileNameWithoutExtension;

      GpxDTOAccreditiExportData exportResult = new GpxDTOAccreditiExportData();
    
      // recupero id dei gruppi banche
      frameData = getIdrGrpBancheFromGpInfo(session, frameData);

      try {

        RepBLGRepository blgRepository  = (RepBLGRepository) CdtBeanBuilder.getBlg(RepBLGRepository.class);

          GpxParamsSepa          xmls = creaFileXmlSepaMT(session, frameData);

          String[] xml = xmls.getXmlFiles();

          List<String> nomiFiles = new ArrayList<String>();
          List<byte[]> listOfContents = new ArrayList<byte[]>();
          fileNameWithoutExtension = xmls.getNomeFile();

          // Without XML the method returns early. With errors it throws them joined by <br/>;
          // without errors it returns the empty result.
          if (xml == null) {
            if (xmls.getErrSepa() != null && !xmls.getErrSepa().isEmpty()) {
              StringBuffer strErr = new StringBuffer("");
              for (GpxDTOErrorSepa err : xmls.getErrSepa()) {
                strErr.append(err.getNominativo() + " - " + err.getDesError().replace("\u00c3\u00a8", "&egrave;") + "<br/>");
              }
              throw MsgExceptionHandler.handle(new Exception(strErr.toString()));
            }
            return exportResult;
          }

          byte[] file; 
          // A zero-length array adds no entries before zipping.
          if (xml.length > 0) {
            file = this.convertInfile(xml[0]);          
            listOfContents.add(file);
            nomiFiles.add(fileNameWithoutExtension + ".xml");

            if((xmls.getXlsRiep().size() > 0)) {
              listOfContents.add( (xmls.getXlsRiep()).get(0));
              nomiFiles.add(fileNameWithoutExtension + "Riep.xls");
            }
          }



          if (xml.length > 1 && !"".equals(xml[1])) {
            byte[] utf8 = this.convertInfile( xml[1] );
            nomiFiles.add(fileNameWithoutExtension + "Ass.xml");
            listOfContents.add(utf8);

            if(xmls.getXlsRiep().size() > 1){
              listOfContents.add( (xmls.getXlsRiep()).get(1));
              nomiFiles.add(fileNameWithoutExtension + "AssRiep.xls");
            }
          }

          if (xml.length > 2 && !"".equals(xml[2])) {
            byte[] utf8 = this.convertInfile( xml[2] );
            nomiFiles.add(fileNameWithoutExtension + "NGrp.xml");
            listOfContents.add(utf8);

            if(xmls.getXlsRiep().size() > 2){
              listOfContents.add( (xmls.getXlsRiep()).get(2));
              nomiFiles.add(fileNameWithoutExtension + "NGrpRiep.xls");
            }
          }

          if (xml.length > 3 && !"".equals(xml[3])) {
            byte[] utf8 = this.convertInfile( xml[3] );
            nomiFiles.add(fileNameWithoutExtension + "NGrpAss.xml");
            listOfContents.add(utf8);
            if(xmls.getXlsRiep().size() > 3){
              listOfContents.add( (xmls.getXlsRiep()).get(3));
              nomiFiles.add(fileNameWithoutExtension + "NGrpAssRiep.xls");
            }
          }

          byte[] zip = GpxUtilCorePers.zipBytes(nomiFiles, listOfContents);

          // creo in ogni caso un DAC con lo zip
          RepDACDocument dacZipDocument = new RepDACDocument();
          dacZipDocument.prepareForNewInsert();
          // The document name is ExportSEPA, then the base name, then .zip, the same scheme as the
          // non-pack variant.
          dacZipDocument.setDocumentName("ExportSEPA"+fileNameWithoutExtension+".zip");
          dacZipDocument.setContent(zip);
          dacZipDocument = blgRepository.docInsert(session, dacZipDocument);
          if (dacZipDocument != null) {
            CdtDTOPkLite dtoPKLite = new CdtDTOPkLite();
            dtoPKLite.setPkid(dacZipDocument.getPkid());
            exportResult.setRepDoc(dtoPKLite);
          }

          exportResult.setExportFileName(frameData.getExportFileName());
          exportResult.setExportFileNameWithoutExtension(fileNameWithoutExtension);
          // Same count and total formulas as the non-pack variant.
          exportResult.setStringNumProg(String.valueOf(xmls.getNumProg() + xmls.getNumProgAss()));
          exportResult.setStringNumRecord("");
          exportResult.setStringTotaAccrediti(formatter_it.format(xmls.getTotAccrediti()+xmls.getTotAccreditiAss()));
      }
      catch (RemoteException e) {
    	  throw MsgExceptionHandler.handle(e);
      }
      catch (SagaException e) {
        throw MsgExceptionHandler.handle(e);
      }
        
      return exportResult;
    }


  
  /**
   * Payslip export. After reloading SEPA settings it rejects an empty selection, blocking
   * payslips, a pending warning and the absence of payable payslips. It then loads parameters,
   * re-checks entity data and builds either one CBI text document or a SEPA zip. Task runs throw
   * raw SagaExceptions, which the outer catch turns into a null result; interactive runs get
   * WebExceptions.
   */
  private GpxDTOAccreditiExportData esportaFileCedolini(AutCFGUserSession session, GpxDTOAccreditiCBIFrameData frameData) throws WebException {
	    
    GpxDTOAccreditiExportData exportResult = new GpxDTOAccreditiExportData();

    // Reloaded first, so the bank group, batch booking and payment method reflect the stored
    // settings rather than values left from an earlier call.
    frameData = getIdrGrpBancheFromGpInfo(session, frameData);
    
    List elabSel = frameData.getElabSelezionate();
    
    String descrizi = frameData.getDescrizi();
    Long idEnte = frameData.getIdEnte();
    String tipTracciato = frameData.getTipTracciato();
	
	try {
		 
	    GpxBLGAccrediti   blgAccrediti           = null;
	
	    blgAccrediti    = (GpxBLGAccrediti) CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
	      GpxBLGContoAnn    blgContoAnn           = (GpxBLGContoAnn) CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);
	      GpxBLGFormePag    blgFormePag           = (GpxBLGFormePag) CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
	      RepBLGRepository  blgRepository = (RepBLGRepository) CdtBeanBuilder.getBlg(RepBLGRepository.class);
	      
	      // An empty selection fails first. In task runs the raw SagaException reaches the outer
	      // catch and the method returns null; interactive runs get a WebException.
	      if ((elabSel == null) || elabSel.size() <= 0) {
	        if (frameData.isIsTaskExecution()) {
	          throw new SagaException(GpxAccreditiConnector.class, "msgNoElab");
	        }
	        else {
	          throw MsgExceptionHandler.handle(new SagaException(GpxAccreditiConnector.class, "msgNoElab"));
	        }
	      }
	      //leggi i cedolini incompleti delle elaborazioni
		  GpxDACCedolino[] cedoIncompiuti = null;
	      // Payslips returned by this query block the export exactly as in validaEsportazione,
	      // with code "4" labelled movimentato and the others errato.
	      cedoIncompiuti = blgAccrediti.leggiCedolino(session, elabSel, " ", "N");
	      
	      if ((cedoIncompiuti != null) && (cedoIncompiuti.length > 0)) {
	        for (int i = 0; i < cedoIncompiuti.length; i++) {
	          if ("4".equalsIgnoreCase(cedoIncompiuti[i].getCodStato())) {
	            frameData.setMsgString(frameData.getMsgString() + "Elab." + cedoIncompiuti[i].getElab() + " - Gruppo paga " + cedoIncompiuti[i].getElab().getGrppaga() +  " - " + cedoIncompiuti[i].getRaplav().getPersona().getAnagUnica() + " cedolino movimentato" + eol);
	          }
	          else {
	        	  frameData.setMsgString(frameData.getMsgString() + "Elab." + cedoIncompiuti[i].getElab() + " - Gruppo paga " + cedoIncompiuti[i].getElab().getGrppaga() + " - " + cedoIncompiuti[i].getRaplav().getPersona().getAnagUnica() + " cedolino errato" + eol);
	          }
	        }
	        // Task runs throw the bare SagaException so the outer catch can return null;
	        // interactive runs throw the converted exception.
	        if (frameData.isIsTaskExecution()) {
	          throw new SagaException(GpxAccreditiConnector.class, "msgErrore",
	            new LocParameter[]{new LocParameter("strigErrore", frameData .getMsgString())});
	        }
	        else {
	          throw MsgExceptionHandler.handle(new SagaException(GpxAccreditiConnector.class, "msgErrore",
	        	new LocParameter[]{new LocParameter("strigErrore", frameData.getMsgString())}));
	        }
	      }
	      
	      // A warning already set on frameData, for example by an earlier caricaParametri call
	      // that found no global CBI info, stops the export with the accumulated message.
	      if (frameData.isBoolVisWarning()) {
	        if (frameData.isIsTaskExecution()) {
	          throw new SagaException(GpxAccreditiConnector.class, "msgErrore",
	            new LocParameter[] { new LocParameter("strigErrore", frameData.getMsgString()) });
	        }
	        else {
	          throw MsgExceptionHandler.handle(new SagaException(GpxAccreditiConnector.class, "msgErrore",     
	            new LocParameter[] { new LocParameter("strigErrore", frameData.getMsgString()) }));
	        }
	      }
	
	      GpxDACCedolino[] cedoSelezionati = null;
	      // These are the payslips actually paid. The grouping flag may have been changed by
	      // SEPAGRUPPPERS during the reload above.
	      cedoSelezionati = blgAccrediti.leggiCedolino(session, elabSel, "2", "S", Boolean.valueOf(frameData.isBoolGruppPers()));
	
	      // A null result and an empty one both mean there is nothing to pay.
	      if ((cedoSelezionati == null) || (cedoSelezionati.length <= 0)) {
	    	frameData.setMsgString(frameData.getMsgString() + loc.getResourceByKey("msgNoCedolini") + eol);
	        if (frameData.isIsTaskExecution()) {
	          throw new SagaException(GpxAccreditiConnector.class, "msgErrore",     
	            new LocParameter[] { new LocParameter("strigErrore", frameData.getMsgString()) });
	        }
	        else {
	        	throw MsgExceptionHandler.handle(new SagaException(GpxAccreditiConnector.class, "msgErrore", 
	            new LocParameter[] { new LocParameter("strigErrore", frameData.getMsgString()) }));
	        }
	      }

	      // Fills the entity DTO, fiscal code, seat, entity payment form, export file name and the
	      // CBI defaults that the checks and builders below read.
	      frameData = caricaParametri(session,frameData);
	      
		  //controllo dei messaggi
		  GpxDACEnteaz auxEnte = blgContoAnn.leggiEnte(session, idEnte);
		  // The condition tests the entity DTO from caricaParametri, while the form is read for
		  // the freshly read DAC's anagrafe unica; both come from the same entity id.
		  GpxDACFormePag formaPagEnte = new GpxDACFormePag();
        if((frameData.getAuxEnte() != null)
        		&& (frameData.getAuxEnte().getAnagunica() != null)
        		&& (frameData.getAuxEnte().getAnagunica().getPkid() != null)) {
        formaPagEnte = blgFormePag.leggiFormaPagDiAna1(session, auxEnte.getAnagunica());
        }
        // From here each missing datum sets boolVisWarning and appends its localized line, so a
        // later call sees the warning and stops earlier.
        if (frameData.getAuxEnte() == null ||
      	(frameData.getAuxEnte() != null &&
      		(frameData.getAuxEnte().getCodSia() == null ||
                  frameData.getAuxEnte().getDesEnteaz() == null))) {
          frameData.setBoolVisWarning(true);
          frameData.setMsgString(frameData.getMsgString() + loc.getResourceByKey("msgDatiEnte") + eol);
        }
        // The fiscal code checked is the one caricaParametri copied into frameData, not a field of
        // the entity DTO.
        if (frameData.getAuxEnte()!=null &&
          (frameData.getAuxEnte().getAnagunica()==null || frameData.getAnagUnica_codFisc()==null)) {
          frameData.setBoolVisWarning(true);
          frameData.setMsgString(frameData.getMsgString() + loc.getResourceByKey("msgDatiEnteAn1") + eol);
        }
        // Seat checks mirror the validation methods: no seat, no access or no comune pkid.
        if(frameData.getDacSede()==null ||
          (frameData.getDacSede() != null &&
            (frameData.getDacSede().getAccessi() == null ||
              frameData.getAccessi_comune() == null))){
          frameData.setBoolVisWarning(true);
          frameData.setMsgString(frameData.getMsgString() + loc.getResourceByKey("msgDatiSede") + eol);
        }
      // A null form skips the check; a form lacking payment type, ABI or bank is reported.
      if (formaPagEnte != null &&
  		(formaPagEnte.getTipoPagRis() == null ||
  		 formaPagEnte.getAbi() == null || formaPagEnte.getBanca() == null)) {
        frameData.setBoolVisWarning(true);
        frameData.setMsgString(frameData.getMsgString() + loc.getResourceByKey("msgFormePagamentoEnte") + eol);
      }
      if (descrizi == null) {
        frameData.setBoolVisWarning(true);
        frameData.setMsgString(frameData.getMsgString() + loc.getResourceByKey("msgDescDispoMancante") + eol);
      }
      // Any warning found above aborts here, and at this point task and interactive runs both
      // throw the converted exception.
      if (frameData.isBoolVisWarning()) {
        if (frameData.isIsTaskExecution()) {
        }
        throw MsgExceptionHandler.handle(new SagaException(GpxAccreditiConnector.class, "msgErrore",     
          new LocParameter[] { new LocParameter("strigErrore", frameData.getMsgString()) }));
      }

		try{
          
            // Tracciato "CBI" builds one fixed-width text file; any other value takes the SEPA XML
            // path.
            if("CBI".equals(tipTracciato)){
	          List<String> listaRigheCBI = new ArrayList<String>();
	          // buildFiles rereads payslips and forms and returns frameData with the whole file in
	          // cbiFileContent and with the record counter, progressivo and cent total updated.
	          frameData = buildFiles(session,frameData);
	          String cbiFileContent = frameData.getCbiFileContent();
	          listaRigheCBI.add(cbiFileContent);
	          
	          // totale riportato da centesimi a unita'
	          frameData.setTotaAccrediti(frameData.getTotaAccrediti()/100.0);
               
              // The whole content travels as one list element, stored under the export file name.
              // When no document comes back, no repository reference is set on the result.
              RepDACDocument docLocal=GpxUtilCorePers.createRepDACDocument(session, listaRigheCBI, frameData.getExportFileName());
  			  
  			  if (docLocal!=null) {
  				  CdtDTOPkLite dtoPKLite = new CdtDTOPkLite();
  				  dtoPKLite.setPkid(docLocal.getPkid());
  				  exportResult.setRepDoc(dtoPKLite);
  			  }
            // Drops the last four characters, which assumes a three-letter extension with its dot:
            // "X.txt" gives "X". getExportFileName produces names of that shape.
            String fileNameWithoutExtension = frameData.getExportFileName().substring(0,frameData.getExportFileName().length()-4);
           
            exportResult.setExportFileName(frameData.getExportFileName());
            exportResult.setExportFileNameWithoutExtension(fileNameWithoutExtension);
	        // Reported from the CBI counters: numProg counts records 10, while numRecord counts
	        // all rows, including the PC and EF records.
	        exportResult.setStringNumProg(String.valueOf(frameData.getNumProg()));
	        exportResult.setStringNumRecord(String.valueOf(frameData.getNumRecord()));
	        exportResult.setStringTotaAccrediti(formatter_it.format(frameData.getTotaAccrediti()));

	    }
	    else //SEPA
	    {
		    // creaFileXmlSepa strips the extensions from the support names, reloads settings and
		    // fills arrayOfSepaFileContents with one or two XML strings.
		    frameData = creaFileXmlSepa(session, frameData);

		   String[] xml = frameData.getArrayOfSepaFileContents();

          List<String> nomiFiles = new ArrayList<String>();
          List<byte[]> listOfContents = new ArrayList<byte[]>();
          // Same four-character strip as the CBI branch, so the export name must end in ".xml" or
          // another three-letter extension.
          String fileNameWithoutExtension = frameData.getExportFileName().substring(0,frameData.getExportFileName().length()-4);
          
          
          // The first XML keeps the export file name itself as its zip entry name.
          if (xml.length > 0) {
            try {
              byte[] utf8 = xml[0].getBytes("UTF-8");

              nomiFiles.add(frameData.getExportFileName());
              listOfContents.add(utf8);
            }
            catch (IOException e) {
              throw MsgExceptionHandler.handle(e);
            }          
          }
          
          
          // With two entries the second goes in as the base name plus Ass.xml. Only the array
          // length is tested, so when create2FileSEPA left that entry empty, an empty entry is
          // zipped.
          if (xml.length > 1) {
            byte[] utf8;
            try {
              utf8 = xml[1].getBytes("UTF-8");
              nomiFiles.add(fileNameWithoutExtension+"Ass.xml");
              listOfContents.add(utf8);
            }
            catch (IOException e) {
              throw MsgExceptionHandler.handle(e);
            }
          }
             
          byte[] zip = GpxUtilCorePers.zipBytes(nomiFiles, listOfContents);

          // creo in ogni caso un DAC con lo zip
          RepDACDocument dacZipDocument = new RepDACDocument();
          dacZipDocument.prepareForNewInsert();
          dacZipDocument.setDocumentName("ExportSEPA"+fileNameWithoutExtension+".zip");
          dacZipDocument.setContent(zip);
          dacZipDocument = blgRepository.docInsert(session, dacZipDocument);
          if (dacZipDocument != null) {
       	   CdtDTOPkLite dtoPKLite = new CdtDTOPkLite();
       	   dtoPKLite.setPkid(dacZipDocument.getPkid());
       	   exportResult.setRepDoc(dtoPKLite);
          }
	       
           exportResult.setExportFileName(frameData.getExportFileName());
           exportResult.setExportFileNameWithoutExtension(fileNameWithoutExtension);
           // Transfer and cheque counters come from buildXmlFiles and buildXmlFilesAss
           // respectively.
           exportResult.setStringNumProg( String.valueOf(frameData.getNumProg()+frameData.getNumProgAss()) );
	        exportResult.setStringNumRecord("");
	        // SEPA totals are already in euros, because buildCdtTrfTxInf adds impNetto directly;
	        // only the CBI branch divides by 100.
	        exportResult.setStringTotaAccrediti(formatter_it.format(frameData.getTotaAccrediti()+frameData.getTotaAccreditiAss()));

	    }
        
	    }
        catch (SagaException e) {
          // Errors from the build steps are converted here rather than left to the outer handler.
          throw MsgExceptionHandler.handle(e);
        }
		
	}
	catch(SagaException e){
        // Task runs end with a null result on SagaException, so their caller must treat null as
        // failure.
        if(frameData.isIsTaskExecution()){
          return null;
        }
        else{
          throw MsgExceptionHandler.handle(e);          
        }
   }
	catch (RemoteException e) {
  	  throw MsgExceptionHandler.handle(e);
	}
	
	return exportResult;
  }
 
  // esportazione SEPA a pacchetti: un documento zip per ogni pacchetto generato
  private GpxDTOAccreditiExportData esportaFileCedoliniPack(
  	AutCFGUserSession session, GpxDTOAccreditiCBIFrameData frameData
  )
  	throws WebException
  {
    // Package export of payslips. The back end builds the XML packages and stores each one as a
    // zip document. This method only gathers their repository ids, the number of packages, and the
    // summed counts and totals.
    GpxDTOAccreditiExportData exportResult = new GpxDTOAccreditiExportData();
    // espongo un DTO con un array di RepDocPK
    // per identificare i pacchetti
    
    frameData = getIdrGrpBancheFromGpInfo(session, frameData);

    GpxBLGAccrediti   blgAccrediti = null;
    
    List elabSel = frameData.getElabSelezionate();
    
    try {
      blgAccrediti    = (GpxBLGAccrediti) CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);

      // No task distinction here: an empty selection throws the converted exception even in task
      // runs.
      if ((elabSel == null) || elabSel.size() <= 0) {
          throw MsgExceptionHandler.handle(new SagaException(GpxAccreditiConnector.class, "msgNoElab"));
      }
      
      // caricaParametri supplies the export file name used below and the entity data the back end
      // needs.
      frameData = caricaParametri(session,frameData);

      // The back end also receives numRecordXFile, read from the SEPARECORDXFILE setting, besides
      // the filters and the selection.
      GpxParamsSepa[] arrParSepa = 
    		  creaFileXmlSepaPack(session, blgAccrediti, frameData);
      
      // Requires a non-null export name of at least four characters, set by caricaParametri or by
      // the caller.
      String fileNameWithoutExtension = frameData.getExportFileName().substring(0,frameData.getExportFileName().length()-4);
      if ((arrParSepa != null) && (arrParSepa.length > 0)) {
    	// Indexed like arrParSepa. A package without a stored document leaves a null slot, so
    	// positions stay aligned with packages.
    	CdtDTOPkLite repDocLiteArray[] = new CdtDTOPkLite[arrParSepa.length];
		int numProgTot = 0;
		double totAccrediti = 0d;
    	  
    	for(int i = 0; i<arrParSepa.length; i++) {
    		RepDACDocument dacZipDocument = arrParSepa[i].getXmlRepZipFiles();
   			if (dacZipDocument != null) {
	   			CdtDTOPkLite dtoPKLite = new CdtDTOPkLite();
	   			dtoPKLite.setPkid(dacZipDocument.getPkid());
	   			repDocLiteArray[i] = dtoPKLite;
   			}

   			// Counts and totals add both parts of every package: packages with 3+1 and 2+0
   			// transactions give "6".
   			numProgTot += (arrParSepa[i].getNumProg().intValue()+arrParSepa[i].getNumProgAss().intValue());
   			totAccrediti += (arrParSepa[i].getTotAccrediti()+arrParSepa[i].getTotAccreditiAss());
    	}
    	exportResult.setRepDocs(repDocLiteArray);
        // The number of packages is reported even when some of them have no document.
        exportResult.setStringNumFiles(Integer.toString(arrParSepa.length));

        exportResult.setExportFileName(frameData.getExportFileName());
        exportResult.setExportFileNameWithoutExtension(fileNameWithoutExtension);
        exportResult.setStringNumProg(String.valueOf(numProgTot));
        exportResult.setStringNumRecord("");
        exportResult.setStringTotaAccrediti(formatter_it.format(totAccrediti));
	  }
      else if ((arrParSepa != null) && (arrParSepa.length == 0)) {
          exportResult.setRepDocs( new CdtDTOPkLite[0] );
          exportResult.setStringNumFiles("0");
          
          exportResult.setExportFileName(frameData.getExportFileName());
          exportResult.setExportFileNameWithoutExtension(fileNameWithoutExtension);
          exportResult.setStringNumProg(Integer.toString(0));
          exportResult.setStringNumRecord("");
          exportResult.setStringTotaAccrediti("0");
      }
      else{
          // A null array from the back end is reported as an error, with a fixed text in
          // strigErrore.
          throw MsgExceptionHandler.handle(
            new SagaException(
              GpxAccreditiConnector.class,
              "msgErrore",     
              new LocParameter[] {
                new LocParameter(
                  "strigErrore", 
                  "Non Ã¨ stato generato alcun file!"
                  ) 
                } 
              )
            );
        }
      }
      catch (SagaException e) {
          // Task runs get null on SagaException, as in the non-pack payslip export.
          if(frameData.isIsTaskExecution()){
            return null;
          }
          else{
            throw MsgExceptionHandler.handle(e);
      }
    }
    
    return exportResult;
  }

	/**
	 * Only "SEPA", compared ignoring case, gives .xml; CBI, other values and null give .txt.
	 */
	private String getFileExtension(String tipTracciato) {

		if("SEPA".equalsIgnoreCase(tipTracciato)){
			return ".xml";
		}
		return ".txt";
	}
  
  /**
   * Builds the default export name: SIA code and ABI, each left-padded with zeros to five
   * characters, then a twelve-digit timestamp and the extension. It returns null when the entity,
   * its SIA code, the payment form or its ABI is missing, and caricaParametri then leaves
   * exportFileName unset.
   */
  private String getExportFileName(AutCFGUserSession session, GpxDACEnteaz auxEnte, GpxDACFormePag formaPagEnte, String tipTracciato) throws WebException{  
	  	StringBuffer bufferExportFileName = null;
	  	String miaStringSia = "";
	  	String miaStringAbi = "";
	  if(auxEnte==null || auxEnte.getCodSia()==null || formaPagEnte == null || formaPagEnte.getAbi()==null){
		  return null;
	  }
	  try{
		  bufferExportFileName = new StringBuffer();

        // codice SIA e ABI allineati a destra con zeri su 5 cifre
        miaStringSia = rightAlign(auxEnte.getCodSia(), 5, '0');
        // The ABI is converted with toString, so 3069 gives "03069". Values longer than five
        // characters are kept whole, not cut.
        miaStringAbi = rightAlign(formaPagEnte.getAbi().toString(), 5, '0');

        bufferExportFileName.append(miaStringSia);
        bufferExportFileName.append(miaStringAbi);

		  // yyMMddHHmmss gives twelve digits, so with five-character codes a .txt name has 5 + 5 +
		  // 12 + 4 = 26 characters, and the four-character strip used by the exports leaves 22.
		  bufferExportFileName.append(CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "yyMMddHHmmss"));
		  bufferExportFileName.append(getFileExtension(tipTracciato));
	  }
	  catch (SagaException e) {
	        throw MsgExceptionHandler.handle(e);
	  }

	  return bufferExportFileName.toString();
  }

    /**
     * Left-pads str with padChar until it reaches digit characters: ("123", 5, '0') gives "00123".
     * Longer strings come back unchanged, and str must not be null.
     */
    private static String rightAlign(String str, int digit, char padChar)
    {
      while (str.length() < digit) {
        str = padChar + str;
      }
      return str;
    }

    //////////////////////////////////////////
    // Caricamento dei parametri per usare //
    // l'algoritmo di costruzione CBI.    /
    /////////////////////////////////////
    private GpxDTOAccreditiCBIFrameData caricaParametri(AutCFGUserSession session,GpxDTOAccreditiCBIFrameData frameData) throws WebException {
        // Loads what the CBI builders and the checks read. That is the entity DTO, fiscal code,
        // seat and comune, entity payment form and default export name, then the CBI info values
        // with entity values overriding global ones, and last, defaults for any value still null.
        // With a null idEnte, frameData comes back untouched, defaults included.
        GpxDACInfo[] arrayDacInfoCBI = null;
        GpxDACInfo[] arrayDacInfoCBIEnte = null;

        //Inizializza l'id dell'ente a quello selezionato
        Long idEnte = frameData.getIdEnte();
        if (idEnte != null) {
            try {
                GpxBLGEnte blgEnte = CdtBeanBuilder.getBlg(GpxBLGEnte.class);
                GpxBLGContoAnn blgContoAnn = CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);
                GpxBLGFormePag blgFormePag = CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
                GpxBLGAccrediti blgAccrediti = CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);

                // The entity is read as a DAC and stored as a DTO. The DAC's anagrafe unica must
                // exist, since its fiscal code is copied on the next line without a check.
                GpxDACEnteaz auxEnte = blgContoAnn.leggiEnte(session, idEnte);
                GpxDTOEnteaz auxEnteDTO = Mappers.getMapper(GpxEnteAzMapper.class).toDTO(auxEnte);
                frameData.setAuxEnte(auxEnteDTO);
                frameData.setAnagUnica_codFisc(auxEnte.getAnagunica().getCodiceFiscale());
                // The seat DTO is stored even when the seat is missing. pkidSede and
                // accessi_comune are set only when those parts exist; otherwise they keep earlier
                // values.
                GpxDACSede dacSede = blgEnte.leggiDACSedeLegale(session, idEnte);
                GpxDTOSede sedeDTO = Mappers.getMapper(GpxSedeMapper.class).toDTO(dacSede);
                frameData.setDacSede(sedeDTO);
                if (dacSede != null) {
                    frameData.setPkidSede(dacSede.getPkid());
                    if (dacSede.getAccessi() != null && dacSede.getAccessi().getComune() != null)
                        frameData.setAccessi_comune(dacSede.getAccessi().getComune().getPkid());
                }
                // Without an anagrafe unica pkid, neither the entity payment form nor the default
                // export name is set.
                if (auxEnte.getAnagunica() != null && auxEnte.getAnagunica().getPkid() != null) {
                    GpxDACFormePag formaPagEnte = blgFormePag.leggiFormaPagDiAna1(session, auxEnte.getAnagunica());
                    GpxDTOFormePag formaPagEnteDTO = Mappers.getMapper(GpxFormePagMapper.class).toDTO(formaPagEnte);
                    frameData.setFormaPagEnte(formaPagEnteDTO);
                    //--Gestisce il tipo del file
                    String fileName = getExportFileName(session, auxEnte, formaPagEnte, frameData.getTipTracciato());
                    //forzo per la prima volta il nome del file export
                    if(frameData.getExportFileName() == null) {
                        // An export name already present, from the user or from a previous call,
                        // is kept; the generated one fills only a null.
                        frameData.setExportFileName(fileName);
                    }
                }
                // Global CBI info is stored under entity id 0, so an entity id of 0 has nothing
                // entity-specific to add.
                arrayDacInfoCBI = blgAccrediti.leggiInfoCBI(session, Long.valueOf("0"));

                if (Long.valueOf("0").equals(idEnte)) {
                    arrayDacInfoCBIEnte = null;
                } else {
                    arrayDacInfoCBIEnte = blgAccrediti.leggiInfoCBI(session,idEnte);
                }
            } catch (SagaException e) {
                throw (WebException) MsgExceptionHandler.handle(e);
            } catch (RemoteException e) {
                throw (WebException) MsgExceptionHandler.handle(e);
            }

                // Global values are applied first and entity values second, so an entity CAUSALE10
                // overrides the global one. Entity values are applied only when global values
                // exist.
                if (arrayDacInfoCBI != null && arrayDacInfoCBI.length >= 1) {

                    for (int i = 0; i < arrayDacInfoCBI.length; i++) {
                        String codValInfo = arrayDacInfoCBI[i].getCodValinfo();
                        String desUlt = arrayDacInfoCBI[i].getDesUlt();
                        if ("CONTANTI10".equals(codValInfo)) frameData.setContanti10(desUlt);
                        else if ("CAUSALE10".equals(codValInfo)) frameData.setCausale10(desUlt);
                        else if ("PROVINCIA40".equals(codValInfo)) frameData.setProvincia40(desUlt);
                        else if ("CCB10".equals(codValInfo)) frameData.setCcb10(desUlt);
                        else if ("SEGMENTO130".equals(codValInfo)) frameData.setSegmento130(desUlt);
                        else if ("SEGMENTO230".equals(codValInfo)) frameData.setSegmento230(desUlt);
                    }

                    if (arrayDacInfoCBIEnte != null && arrayDacInfoCBIEnte.length > 0) {
                        for (int j = 0; j < arrayDacInfoCBIEnte.length; j++) {
                            String codValInfo = arrayDacInfoCBIEnte[j].getCodValinfo();
                            String desUlt = arrayDacInfoCBIEnte[j].getDesUlt();
                            if ("CONTANTI10".equals(codValInfo)) frameData.setContanti10(desUlt);
                            else if ("CAUSALE10".equals(codValInfo)) frameData.setCausale10(desUlt);
                            else if ("PROVINCIA40".equals(codValInfo)) frameData.setProvincia40(desUlt);
                            else if ("CCB10".equals(codValInfo)) frameData.setCcb10(desUlt);
                            else if ("SEGMENTO130".equals(codValInfo)) frameData.setSegmento130(desUlt);
                            else if ("SEGMENTO230".equals(codValInfo)) frameData.setSegmento230(desUlt);
                        }
                    }
                } else {
                    // Missing global CBI info sets the warning flag, which makes
                    // esportaFileCedolini stop; interactive runs also print the message key to
                    // standard output.
                    frameData.setBoolVisWarning(true);
                    //TODO: MESSAGES: internazionalizzare il messaggio
                    if(!frameData.isIsTaskExecution()) System.out.println("msgParametriInfoCBI");
                }

            // Fallbacks for values still null after both info reads. Existing values are kept, so
            // a second call does not reset what the first one loaded.
            String causale10 = frameData.getCausale10();
            if (causale10 == null) frameData.setCausale10("27020");
            String contanti10 = frameData.getContanti10();
            if (contanti10 == null) frameData.setContanti10(" ");
            String ccb10 = frameData.getCcb10();
            // CCB10 "S" makes buildObjectDescriptor10 take the employee account from the IBAN.
            if (ccb10 == null) frameData.setCcb10("S");
            String segmento130 = frameData.getSegmento130();
            // This default makes the first name line of record 30 the first name, a space and the
            // surname; the § separates the two parts inside the option value.
            if (segmento130 == null) frameData.setSegmento130("NOME§COGNOME");
            String segmento230 = frameData.getSegmento230();
            if (segmento230 == null) frameData.setSegmento230(" ");
            String provincia40 = frameData.getProvincia40();
            // PROVINCIA40 "S" makes record 40 append the province sigla to the town.
            if (provincia40 == null) frameData.setProvincia40("S");

            }
        return(frameData);
    }

    ////////////////////////////////////////////////////////
    // Algoritmo di costruzione della struttura del file //
    // formato CBI.                                     //
    /////////////////////////////////////////////////////
    public GpxDTOAccreditiCBIFrameData buildFiles(AutCFGUserSession session,GpxDTOAccreditiCBIFrameData gxDTOAccreditiCBIFrameData) throws WebException {
        // Builds the whole CBI text in memory. It writes one PC header when payslips exist, then
        // records 10, 16, 17, 20, 30, 40, one or two 50/60 records and 70 for every included
        // employee, and finally the EF trailer. Each builder returns the frameData it updated,
        // which must be carried forward, because the record counter, progressivo and cent total
        // live there and EF reports them.
        List listaRigheExport;
        GpxDACCedolino[] cedoSelezionati = null;
        try {
            GpxBLGEnte blgEnte = CdtBeanBuilder.getBlg(GpxBLGEnte.class);
            GpxBLGContoAnn blgContoAnn = CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);
            GpxBLGFormePag blgFormePag = CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
            GpxBLGAccrediti blgAccrediti = CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
            GpxDACEnteaz auxEnte;

            //Legge i cedolini delle elaborazioni selezionate
            cedoSelezionati = blgAccrediti.leggiCedolino(session,gxDTOAccreditiCBIFrameData.getElabSelezionate(),"2","S",gxDTOAccreditiCBIFrameData.isBoolGruppPers());

            // The DAC is read again because the payment-form lookup needs the DAC's anagrafe
            // unica; the null checks use the DTO loaded by caricaParametri.
            auxEnte = blgContoAnn.leggiEnte(session, gxDTOAccreditiCBIFrameData.getIdEnte());
            // An empty form is the fallback when the entity has no anagrafe unica, and records 10
            // and 16 then read its null fields.
            GpxDACFormePag formaPagEnte = new GpxDACFormePag();
            if (gxDTOAccreditiCBIFrameData.getAuxEnte() != null &&
                gxDTOAccreditiCBIFrameData.getAuxEnte().getAnagunica() != null &&
                gxDTOAccreditiCBIFrameData.getAuxEnte().getAnagunica().getPkid() != null) {
                formaPagEnte = blgFormePag.leggiFormaPagDiAna1(session, auxEnte.getAnagunica());
            }
            //Vettore righe per L'EXPORT
            listaRigheExport = new ArrayList();
            CmnExportDescriptor expDescriptorPC;
            //  1/ Scrive un record di tipo "PC"
            if (cedoSelezionati.length > 0) {
                // The PC header is written only when the payslip array is not empty; the array
                // itself must not be null.
                expDescriptorPC = getExpDescriptorRecordPC();
                //ottiene object descriptor dati di testa
                GpxDTOAccreditiCBIBuildObjectDescriptorResult buildPCRes = new GpxDTOAccreditiCBIBuildObjectDescriptorResult();
                // buildObjectDescriptorPC reads the SIA code and ABI from frameData's entity DTO
                // and payment form, so caricaParametri must have filled them.
                buildPCRes = buildObjectDescriptorPC(session, gxDTOAccreditiCBIFrameData);
                Object[] objPC = buildPCRes.getObjArray();
                gxDTOAccreditiCBIFrameData = buildPCRes.getFrameData();
                //aggiunge il record
                buildRow(expDescriptorPC, objPC, listaRigheExport);
            }
            GpxBLGAnagrafica blgAnagrafica = (GpxBLGAnagrafica) CdtBeanBuilder.getBlg(GpxBLGAnagrafica.class);

            List<PagDACBancheIstituti> istituti = new ArrayList<PagDACBancheIstituti>();
            // Bank institutes for the one-bank filters are loaded only when a positive pkidBanca
            // is set; otherwise verifyGrp sees an empty list and returns false.
            if (gxDTOAccreditiCBIFrameData.getPkidBanca() != null && gxDTOAccreditiCBIFrameData.getPkidBanca() > 0) {
                List<Long> lstIdIstituto = new ArrayList<Long>();
                lstIdIstituto.add(gxDTOAccreditiCBIFrameData.getPkidBanca());
                istituti = blgFormePag.leggiIstCredFromId(session,lstIdIstituto);
            }

           // An employee is included when tipoPagRis matches an enabled flag: A with assegno, C
           // with contanti, D with deposito, Q with delega. Type B is included with conto when the
           // bank filter passes: all banks, only the chosen bank, or all but the chosen bank.
           for (int i = 0; i < cedoSelezionati.length; i++) {
                //Legge la forma Pagamento del dipendente
                GpxDACFormePag formaPagDip = null;
                An1DACRecapiti recapito = null;
                // The form is read per payslip, and excluded employees produce no rows at all.
                formaPagDip = blgFormePag.leggiFormaPagDiPersona(session, cedoSelezionati[i].getRaplav().getPersona());
                //Se non è null e ha una delle tipologie di pagamento richieste aggiungo il dipendente
                if ((formaPagDip != null) &&
                    ((gxDTOAccreditiCBIFrameData.isFlgTipoPagAssegno() &&
                        "A".equals(formaPagDip.getTipoPagRis())) ||
                    (gxDTOAccreditiCBIFrameData.isFlgTipoPagContanti() &&
                        "C".equals(formaPagDip.getTipoPagRis())) ||
                    (gxDTOAccreditiCBIFrameData.isFlgTipoPagDeposito() &&
                        "D".equals(formaPagDip.getTipoPagRis())) ||
                    (gxDTOAccreditiCBIFrameData.isFlgTipoPagDelega() &&
                        "Q".equals(formaPagDip.getTipoPagRis())) ||
                    ((gxDTOAccreditiCBIFrameData.isFlgTipoPagConto() &&
                        "B".equals(formaPagDip.getTipoPagRis())) &&
                        gxDTOAccreditiCBIFrameData.isRadBancaTutte()) ||
                     ((gxDTOAccreditiCBIFrameData.isFlgTipoPagConto() &&
                        "B".equals(formaPagDip.getTipoPagRis())) &&
                        gxDTOAccreditiCBIFrameData.isRadBancaUna() &&
                        (gxDTOAccreditiCBIFrameData.getPkidBanca() != null) && verifyGrp(formaPagDip,istituti)) ||
                        ((gxDTOAccreditiCBIFrameData.isFlgTipoPagConto() &&
                        "B".equals(formaPagDip.getTipoPagRis())) &&
                        gxDTOAccreditiCBIFrameData.isRadBancaTutteTranneUna() &&
                        (gxDTOAccreditiCBIFrameData.getPkidBanca() != null) && !verifyGrp(formaPagDip,istituti))
                    )) {
                    //Legge il recapito postale
                        recapito = blgAnagrafica.getResidenzaDomFisc(session, cedoSelezionati[i].getRaplav().getPersona().getAnagUnica(), CmnDateUtil.getSicraWebDate(session));
                    //Costruisco ogni singola riga di tipo DETTAGLIO (Record con tipo "10") del file da esportare

                        //2/  Scrive il record di tipo "10"
                        //ottiene object descriptor del record
                        CmnExportDescriptor expDescriptor10 = getExpDescriptorRecord10();
                        GpxDTOAccreditiCBIBuildObjectDescriptorResult buildDes10Res;
                        Object[] obj10 = null;
                        // Record 10 must stay first in the group. It increments the progressivo
                        // and adds the cents to the total, and the records that follow number
                        // themselves with that value.
                        buildDes10Res = buildObjectDescriptor10(cedoSelezionati[i], formaPagDip,
                            cedoSelezionati[i].getRaplav().getPersona().getAnagUnica(),
                            formaPagEnte, gxDTOAccreditiCBIFrameData);
                        obj10 = buildDes10Res.getObjArray();
                        gxDTOAccreditiCBIFrameData = buildDes10Res.getFrameData();

                        //Costruisce la riga
                        buildRow(expDescriptor10, obj10, listaRigheExport);


                        //3/  Scrive record di tipo "16" (Record di gestione delle coordinate bancarie dell’Ente)
                        //ottiene object descriptor del record
                        CmnExportDescriptor expDescriptor16 = getExpDescriptorRecord16();
                        GpxDTOAccreditiCBIBuildObjectDescriptorResult build16Res;
                        Object[] obj16 = null;
                        // Record 16 repeats the entity's bank coordinates in every employee group.
                        build16Res = buildObjectDescriptor16(formaPagEnte, gxDTOAccreditiCBIFrameData);
                        obj16 = build16Res.getObjArray();
                        gxDTOAccreditiCBIFrameData = build16Res.getFrameData();
                        //Costruisce la riga
                        buildRow(expDescriptor16, obj16, listaRigheExport);

                        //4/ --Scrive Record di tipo 17 (di gestione delle coordinate bancarie del dipendente)
                        //ottiene object descriptor del record
                        CmnExportDescriptor expDescriptor17 = getExpDescriptorRecord17();
                        GpxDTOAccreditiCBIBuildObjectDescriptorResult build17Res;
                        Object[] obj17 = null;
                        // Record 17 holds the employee's coordinates, split from the IBAN when one
                        // exists.
                        build17Res = buildObjectDescriptor17(formaPagDip, gxDTOAccreditiCBIFrameData);
                        obj17 = build17Res.getObjArray();
                        gxDTOAccreditiCBIFrameData = build17Res.getFrameData();
                        //Costruisce la riga
                        buildRow(expDescriptor17, obj17, listaRigheExport);

                        //5/  Scrive Record di tipo 20
                        //ottiene object descriptor del record
                        CmnExportDescriptor expDescriptor20 = getExpDescriptorRecord20();
                        GpxDTOAccreditiCBIBuildObjectDescriptorResult build20Res;
                        Object[] obj20 = null;
                        // Record 20 reads the seat from the back end again for each employee.
                        build20Res = buildObjectDescriptor20(session, gxDTOAccreditiCBIFrameData);
                        obj20 = build20Res.getObjArray();
                        gxDTOAccreditiCBIFrameData = build20Res.getFrameData();
                        //Costruisce la riga
                        buildRow(expDescriptor20, obj20, listaRigheExport);

                        //6/  Scrive record di tipo 30 (dati anagrafici del dipendente)
                        //ottiene object descriptor del record
                        CmnExportDescriptor expDescriptor30 = getExpDescriptorRecord30();
                        GpxDTOAccreditiCBIBuildObjectDescriptorResult build30Res;
                        Object[] obj30 = null;
                        // Record 30 receives the employee's anagrafe unica; its name lines follow
                        // SEGMENTO130 and SEGMENTO230.
                        build30Res = buildObjectDescriptor30(cedoSelezionati[i].getRaplav().getPersona().getAnagUnica(),gxDTOAccreditiCBIFrameData);
                        obj30 = build30Res.getObjArray();
                        gxDTOAccreditiCBIFrameData = build30Res.getFrameData();
                        //Costruisce la riga
                        buildRow(expDescriptor30, obj30, listaRigheExport);

                        //7/  Scrive Record di tipo 40 Record di gestione dell’indirizzo domicilio fiscale
                        //ottiene object descriptor del record
                        CmnExportDescriptor expDescriptor40 = getExpDescriptorRecord40();
                        GpxDTOAccreditiCBIBuildObjectDescriptorResult build40Res;
                        Object[] obj40 = null;
                        // recapito may be null, in which case record 40 carries an empty address,
                        // cap and town.
                        build40Res = buildObjectDescriptor40(recapito,gxDTOAccreditiCBIFrameData);
                        obj40 = build40Res.getObjArray();
                        gxDTOAccreditiCBIFrameData = build40Res.getFrameData();
                        //Costruisce la riga
                        buildRow(expDescriptor40, obj40, listaRigheExport);

                        // Delegated payments (Q) with a named delegate write two 60 records
                        // (delegate name, then description) when a description exists, or a single
                        // 50 record with the delegate name when it does not. Other cases write one
                        // 50 record with the description.
                        if ("Q".equalsIgnoreCase(formaPagDip.getTipoPagRis()) && formaPagDip.getDelegato() != null && formaPagDip.getDelegato().getNominativo() != null) {
                            if (gxDTOAccreditiCBIFrameData.getDescrizi() != null) {
                                //8/  Scrive due record di tipo "60"
                                //ottiene object descriptor del record
                                CmnExportDescriptor expDescriptor50 = getExpDescriptorRecord50();
                                GpxDTOAccreditiCBIBuildObjectDescriptorResult build50Res;
                                Object[] obj50 = null;

                                // sopra c'è il nominativo del delegato
                                build50Res = buildObjectDescriptor50("60",formaPagDip.getDelegato().getNominativo().getNominativo(),gxDTOAccreditiCBIFrameData);
                                obj50 = build50Res.getObjArray();
                                gxDTOAccreditiCBIFrameData = build50Res.getFrameData();
                                //Costruisce la riga
                                buildRow(expDescriptor50, obj50, listaRigheExport);

                                // sotto c'è l'oggetto pagamento
                                build50Res = buildObjectDescriptor50("60",gxDTOAccreditiCBIFrameData.getDescrizi(),gxDTOAccreditiCBIFrameData);
                                obj50 = build50Res.getObjArray();
                                gxDTOAccreditiCBIFrameData = build50Res.getFrameData();
                                //Costruisce la riga
                                buildRow(expDescriptor50, obj50, listaRigheExport);
                            } else {
                                //8/  Scrive il record di tipo "50"
                                //ottiene object descriptor del record
                                CmnExportDescriptor expDescriptor50 = getExpDescriptorRecord50();
                                GpxDTOAccreditiCBIBuildObjectDescriptorResult build50Res;
                                Object[] obj50 = null;
                                build50Res = buildObjectDescriptor50("50",formaPagDip.getDelegato().getNominativo().getNominativo(),gxDTOAccreditiCBIFrameData);
                                obj50 = build50Res.getObjArray();
                                gxDTOAccreditiCBIFrameData = build50Res.getFrameData();
                                //Costruisce la riga
                                buildRow(expDescriptor50, obj50, listaRigheExport);
                            }
                        } else {
                            //8/  Scrive il record di tipo "50"
                            //ottiene object descriptor del record
                            CmnExportDescriptor expDescriptor50 = getExpDescriptorRecord50();
                            GpxDTOAccreditiCBIBuildObjectDescriptorResult build50Res;
                            Object[] obj50 = null;
                            build50Res = buildObjectDescriptor50("50",gxDTOAccreditiCBIFrameData.getDescrizi(),gxDTOAccreditiCBIFrameData);
                            obj50 = build50Res.getObjArray();
                            gxDTOAccreditiCBIFrameData = build50Res.getFrameData();
                            //Costruisce la riga
                            buildRow(expDescriptor50, obj50, listaRigheExport);
                        }

                        //9/ Scrive il record di tipo "70"
                        //ottiene object descriptor del record
                        CmnExportDescriptor expDescriptor70 = getExpDescriptorRecord70();
                        GpxDTOAccreditiCBIBuildObjectDescriptorResult build70Res;
                        Object[] obj70 = null;
                        // Record 70 closes the employee group and repeats its progressivo.
                        build70Res = buildObjectDescriptor70(gxDTOAccreditiCBIFrameData);
                        obj70 = build70Res.getObjArray();
                        gxDTOAccreditiCBIFrameData = build70Res.getFrameData();
                        //Costruisce la riga
                        buildRow(expDescriptor70, obj70, listaRigheExport);
                }
           }

           // 10/ Scrive il record di tipo "EF"
           CmnExportDescriptor expDescriptorEF = getExpDescriptorRecordEF();
           // The EF trailer is written even for an empty payslip array, where no PC header was
           // written.
           GpxDTOAccreditiCBIBuildObjectDescriptorResult buildEFRes;
           Object[] objEF = null;
           // EF reports numProg as the number of payments and the cent total built up by the
           // records 10, and counts itself in the record number.
           buildEFRes = buildObjectDescriptorEF(session, gxDTOAccreditiCBIFrameData);
           objEF = buildEFRes.getObjArray();
           gxDTOAccreditiCBIFrameData = buildEFRes.getFrameData();
           //Costruisce la riga
           buildRow(expDescriptorEF, objEF, listaRigheExport);

           //Scrive il file (righe)
           gxDTOAccreditiCBIFrameData.setCbiFileContent(writeRowsToString(listaRigheExport));
       } catch (SagaException e) {
            // cbiFileContent is set only after the trailer, so a failure while reading or building
            // leaves it unchanged.
            throw (WebException) MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw (WebException) MsgExceptionHandler.handle(e);
        }

      return gxDTOAccreditiCBIFrameData;
    }

    ///////////////////////////////////////////////////
    //Oggetto descrittore del record di tipo "PC".  //
    /////////////////////////////////////////////////
    private CmnExportDescriptor getExpDescriptorRecordPC() {
        // Each descriptor lists the fields of one 120-character record in order, and the Object
        // arrays built further down must have one entry per field, in the same order. For PC:
        // 1+2+5+5+6+20+73+1+1+1+5 = 120.
        CmnExportDescriptor export = new CmnExportDescriptor();

        // This is set on every descriptor here, so non-printable characters in names and addresses
        // are removed before the line is built.
        export.setRemoveNonPrintableChars(true);

        export.addField("filler", 1);                    // --Blanks_1_1

        export.addField(new CmnExportField("Tipo record", 2, '0'));

        export.addField(new CmnExportField("Mittente SIA", 5, '0'));

        export.addField(new GpxExportNumericField("Ricevente ABI", 5));

        export.addField(new CmnExportField("Data trasmissione", 6, '0').setAlignRight()
            .setUserProperty(NULLABLE_FIELD,NULLABLE_FIELD));

        // The support name takes 20 positions; buildObjectDescriptorPC passes nomeSupporto from
        // frameData.
        export.addField(new CmnExportField("Nome Supporto", 20));

        export.addField("filler", 73);               //--   Blanks_40_112

        export.addField(new CmnExportField("Priorita`", 1, '0'));
        export.addField(new CmnExportField("Divisa", 1, '0'));

        export.addField("filler", 1);                //-- Blanks_115_115
        export.addField("filler", 5);                //-- Blanks_116_120

        return export;
    }

    ///////////////////////////////////////////////////
    //Oggetto descrittore del record di tipo "EF".  //
    /////////////////////////////////////////////////
    private CmnExportDescriptor getExpDescriptorRecordEF() {
        // EF layout: 1+2+5+5+6+20+6+7+15+15+7+23+1+1+6 = 120. Its first fields repeat those of PC,
        // so header and trailer of one file match.
        CmnExportDescriptor export = new CmnExportDescriptor();

        export.setRemoveNonPrintableChars(true);

        export.addField("filler", 1);                //-- Blanks_1_1

        export.addField(new CmnExportField("Tipo record", 2, '0'));

        export.addField(new CmnExportField("Mittente SIA", 5, '0'));

        export.addField(new GpxExportNumericField("Ricevente ABI", 5));

        export.addField(new CmnExportField("Data trasmissione", 6, '0').setAlignRight()
            .setUserProperty(NULLABLE_FIELD,NULLABLE_FIELD));

        export.addField(new CmnExportField("Nome Supporto", 20));

        export.addField("filler", 6);               //--   Blanks_40_45

        // Receives numProg, the number of records 10 written.
        export.addField(new GpxExportNumericField("Numero disposizioni", 7));

        // buildObjectDescriptorEF leaves the negative amount null and puts the cent total in the
        // positive one.
        export.addField(new GpxExportNumericField("Importo negativo", 15));
        export.addField(new GpxExportNumericField("Importo positivo", 15));

        // Receives the record counter after EF has incremented it, so the trailer counts itself.
        export.addField(new GpxExportNumericField("Numero record", 7));
        export.addField("filler", 23);                                                        //--Blanks_90_112

        export.addField(new CmnExportField("Priorita`", 1, '0'));
        export.addField(new CmnExportField("Divisa", 1, '0'));

        export.addField("filler", 6);                //-- Blanks_115_120

        return export;
    }
	
	/*
	 *          Descrittori di esportazione formatata per CBI record
	 */
	private CmnExportDescriptor getExpDescriptorRecord10() {
		
		// Record 10 layout, the payment itself: 1+2+7+6+6+6+5+13+1+5+5+12+5+5+12+5+1+16+1+4+1+1 =
		// 120.
		CmnExportDescriptor export = new CmnExportDescriptor();
		export.setRemoveNonPrintableChars(true);
		
		export.addField("filler", 1);
		export.addField(new CmnExportField("Tipo record", 2, '0'));
		// The seven-digit progressivo is shared by every record of one employee group; records 16
		// to 70 repeat it.
		export.addField(new GpxExportNumericField("Progressivo", 7));
		export.addField("filler", 6);
		export.addField(new CmnExportField("Data esecuzione disposizione", 6, '0')
					.setAlignRight()
					.setUserProperty(NULLABLE_FIELD, NULLABLE_FIELD));
		
		export.addField(new CmnExportField("Data valuta", 6, '0')
					.setAlignRight()
					.setUserProperty(NULLABLE_FIELD, NULLABLE_FIELD));
		export.addField(new CmnExportField("Causale", 5, '0'));
		
		// Amount in cents on thirteen positions; buildObjectDescriptor10 passes it as a string of
		// digits.
		export.addField(new GpxExportNumericField("Importo accredito", 13));
		export.addField(new CmnExportField("Segno importo", 1, '0'));
	
		export.addField(new GpxExportNumericField("Ordinanate ABI", 5));
		export.addField(new GpxExportNumericField("Ordinanate CAB", 5));
		export.addField(new CmnExportField("Ordinanate C/C", 12, '0'));
		
		export.addField(new GpxExportNumericField("Dipendente ABI", 5));
		export.addField(new GpxExportNumericField("Dipendente CAB", 5));
		export.addField(new CmnExportField("Dipendente C/C", 12, '0'));
			
		export.addField(new CmnExportField("Mittente SIA", 5, '0'));
		export.addField(new CmnExportField("Tipo codice", 1, '0'));
		export.addField(new CmnExportField("Codice fiscale", 16, '0'));
				
		// Payment mode receives tpPag: "1" for transfers, or the CONTANTI10 value for C and Q
		// payments.
		export.addField(new CmnExportField("Modalita` pagamento", 1, '0'));
		export.addField("filler", 4);
		export.addField(new CmnExportField("Priorita`", 1, '0'));
		export.addField(new CmnExportField("Divisa", 1, '0'));		
		
		return export;
		
	}
	private CmnExportDescriptor getExpDescriptorRecord16() {
		
		// Records 16 and 17 share one layout, 1+2+7+2+2+1+5+5+12+83 = 120; 16 holds the entity's
		// coordinates, 17 the employee's.
		CmnExportDescriptor export = new CmnExportDescriptor();
		export.setRemoveNonPrintableChars(true);
		
		export.addField("filler", 1);
		export.addField(new CmnExportField("Tipo record", 2, '0'));
		export.addField(new GpxExportNumericField("Progressivo", 7));
		export.addField(new CmnExportField("Ordinanate Paese", 2, '0'));
		
		export.addField(new GpxExportNumericField("Ordinanate Check", 2));
		export.addField(new GpxExportNumericField("Ordinanate Cin", 1));
		export.addField(new GpxExportNumericField("Ordinanate ABI", 5));
		export.addField(new GpxExportNumericField("Ordinanate CAB", 5));
		export.addField(new CmnExportField("Ordinanate C/C", 12, '0'));
		
		export.addField("filler", 83);
		
		return export;
	}
	private CmnExportDescriptor getExpDescriptorRecord17() {
		
		CmnExportDescriptor export = new CmnExportDescriptor();
		export.setRemoveNonPrintableChars(true);
		
		export.addField("filler", 1);
		export.addField(new CmnExportField("Tipo record", 2, '0'));
		export.addField(new GpxExportNumericField("Progressivo", 7));
		export.addField(new CmnExportField("Dipendente Paese", 2, '0'));
		
		export.addField(new GpxExportNumericField("Dipendente Check", 2));
		export.addField(new GpxExportNumericField("Ordinanate Cin", 1));
		export.addField(new GpxExportNumericField("Dipendente ABI", 5));
		export.addField(new GpxExportNumericField("Dipendente CAB", 5));
		export.addField(new CmnExportField("Dipendente C/C", 12, '0'));
		
		export.addField("filler", 83);
		
		return export;
		
	}

	private CmnExportDescriptor getExpDescriptorRecord20() {
		
		// Record 20 holds entity name, address, town and fiscal code: 1+2+7+30+30+30+16+4 = 120.
		CmnExportDescriptor export = new CmnExportDescriptor();
		export.setRemoveNonPrintableChars(true);
		
		export.addField("filler", 1);
		export.addField(new CmnExportField("Tipo record", 2, '0'));
		export.addField(new GpxExportNumericField("Progressivo", 7));
		export.addField(new CmnExportField("Nome Ente", 30));
		
		export.addField(new CmnExportField("Indirizzo Ente", 30));
		export.addField(new CmnExportField("Citta` Ente", 30));
		export.addField(new CmnExportField("Codice Fiscale Ente", 16));
		
		export.addField("filler", 4);
		
		return export;
	}
	private CmnExportDescriptor getExpDescriptorRecord30() {
		
		// Record 30 holds three 30-character name lines and the employee's fiscal code,
		// 1+2+7+30+30+30+16+4 = 120; the third line is passed as null.
		CmnExportDescriptor export = new CmnExportDescriptor();
		export.setRemoveNonPrintableChars(true);
		
		export.addField("filler", 1);
		export.addField(new CmnExportField("Tipo record", 2, '0'));
		export.addField(new GpxExportNumericField("Progressivo", 7));
		export.addField(new CmnExportField("Nome dipendente 1", 30));
		
		export.addField(new CmnExportField("Nome dipendente 2", 30));
		export.addField(new CmnExportField("Nome dipendente 3", 30));
		export.addField(new CmnExportField("Codice Fiscale dipendente", 16, '0'));
		
		export.addField("filler", 4);
		
		return export;
	}
	private CmnExportDescriptor getExpDescriptorRecord40() {
		
		// Record 40 holds the employee's address: 1+2+7+30+5+25+50 = 120.
		CmnExportDescriptor export = new CmnExportDescriptor();
		export.setRemoveNonPrintableChars(true);
		
		export.addField("filler", 1);
		export.addField(new CmnExportField("Tipo record", 2, '0'));
		export.addField(new GpxExportNumericField("Progressivo", 7));
		export.addField(new CmnExportField("Indirizzo dipendente", 30));
		
		export.addField(new GpxExportNumericField("CAP dipendente", 5));
		export.addField(new CmnExportField("Citta` dipendente", 25));
		
		export.addField("filler", 50);
		
		return export;
	}

	private CmnExportDescriptor getExpDescriptorRecord50() {
		
		// Used for both 50 and 60 records, since the type code is passed in: 1+2+7+90+20 = 120.
		CmnExportDescriptor export = new CmnExportDescriptor();
		export.setRemoveNonPrintableChars(true);
		
		export.addField("filler", 1);
		export.addField(new CmnExportField("Tipo record", 2, '0'));
		export.addField(new GpxExportNumericField("Progressivo", 7));
		export.addField(new CmnExportField("Descrizione ", 90));
		
		export.addField("filler", 20);
		
		return export;
	}	
	
	private CmnExportDescriptor getExpDescriptorRecord70() {
		
		// Record 70 holds only type and progressivo: 1+2+7+110 = 120.
		CmnExportDescriptor export = new CmnExportDescriptor();
		export.setRemoveNonPrintableChars(true);
		
		export.addField("filler", 1);
		export.addField(new CmnExportField("Tipo record", 2, '0'));
		
		export.addField(new GpxExportNumericField("Progressivo", 7));
		
		export.addField("filler", 110);
		
		return export;
	}
	
	/*
	 *          Methods that build the rows of the CBI file for each record type
	 */
	private GpxDTOAccreditiCBIBuildObjectDescriptorResult buildObjectDescriptorPC(AutCFGUserSession session, GpxDTOAccreditiCBIFrameData frameData) throws WebException {
		
			
			GpxDTOAccreditiCBIBuildObjectDescriptorResult res = new GpxDTOAccreditiCBIBuildObjectDescriptorResult();
			
			// Every row builder increments numRecord by one, so, starting from zero, the EF value
			// equals the number of rows written.
			int numRecord = frameData.getNumRecord();
			numRecord++;
			frameData.setNumRecord(numRecord);
			
			// Eleven values, one per PC field. The date is the session date without time as
			// ddMMyy, and the two blanks after the support name fill the 73-character filler and
			// the priority.
			Object[] dataPC = new Object[]{
					" ", 																															//space
					"PC", 																															//record identification
					frameData.getAuxEnte().getCodSia(), 																							//SIA code
					frameData.getFormaPagEnte().getAbi(), 																							//ABI code
					CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDateWithoutTime(session), "ddMMyy"), 											//date of creation for the file
					frameData.getNomeSupporto(), 																									//support name
					" ",
					" ",
					"E", 																															//currency code
					" ",
					null
					
			};
			
			res.setFrameData(frameData);
			res.setObjArray(dataPC);
			
			return res;
			
		
	}
	private GpxDTOAccreditiCBIBuildObjectDescriptorResult buildObjectDescriptorEF(AutCFGUserSession session, GpxDTOAccreditiCBIFrameData frameData) throws WebException {
		
		
			GpxDTOAccreditiCBIBuildObjectDescriptorResult res = new GpxDTOAccreditiCBIBuildObjectDescriptorResult();
		
			int numRecord = frameData.getNumRecord();
			numRecord++;
			frameData.setNumRecord(numRecord);
			// totaAccrediti is in cents here, and "%.0f" prints it without decimals, so 150075.0
			// becomes "150075".
			double importo = frameData.getTotaAccrediti();
			Integer numeroProg = frameData.getNumProg();
			Integer numeroRecord = numRecord;
			
			Object[] dataEF = new Object[]{
					null, 																															//space
					"EF", 																															//record identification
					frameData.getAuxEnte().getCodSia(), 																							//SIA code
					frameData.getFormaPagEnte().getAbi(), 																							//ABI code
					CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDateWithoutTime(session), "ddMMyy"), 											//date of creation for the file
					frameData.getNomeSupporto(), 																									//support name
					null,
					numeroProg, 																											        //numero progressivo
					null,
					String.format("%.0f", importo),                                                                                                 //importo
					numeroRecord, 																											        //numero record
					null,
					" ",
					"E", 																															//currency code
					null
					
			};
			
			res.setFrameData(frameData);
			res.setObjArray(dataEF);
			
			return res;
			
		
	}
	private GpxDTOAccreditiCBIBuildObjectDescriptorResult buildObjectDescriptor10(GpxDACCedolino dacCedolino, GpxDACFormePag dacFormePag, An1DACAnagrafeUnica dacAnagunica, GpxDACFormePag formaPagEnte, GpxDTOAccreditiCBIFrameData frameData) {
		
		GpxDTOAccreditiCBIBuildObjectDescriptorResult res = new GpxDTOAccreditiCBIBuildObjectDescriptorResult();
		
		int numRecord = frameData.getNumRecord();
		numRecord++;
		// Record 10 advances both counters: numRecord for rows and numProg for payments.
		int numProg = frameData.getNumProg();
		numProg++;
		frameData.setNumRecord(numRecord);
		frameData.setNumProg(numProg);
			
		// A null net amount leaves the amount at 0 and the total unchanged.
		int importo = 0;
		if(dacCedolino.getImpNetto() != null){
			
			// importo in centesimi
			Double importoD = (double) Math.round(dacCedolino.getImpNetto().doubleValue() * (double)100);
			// The rounded cents are added to the running total, which therefore stays in cents
			// until esportaFileCedolini divides by 100: 1234.56 euro adds 123456.
			frameData.setTotaAccrediti(frameData.getTotaAccrediti() + importoD);
			importo = importoD.intValue();
			
		}
		
		Integer numeroProg = numProg;
		
		//Metto come valore di default 1 ( bonifico )
		frameData.setTpPag("1");
		//Gestisco il tipo di pagamento e quindi aggiorno se devo mettere 1 ( bonifico ) o 2/5 ( contanti )
		if("C".equals(dacFormePag.getTipoPagRis()) || "Q".equals(dacFormePag.getTipoPagRis())){
		  
			frameData.setTpPag(frameData.getContanti10());
			
		}
		
		// calcolo il conto-corrente
		String contoCorr = "            ";
		// With CCB10 other than "S", or without an IBAN, the C/C field carries twelve blanks.
		if("S".equals(frameData.getCcb10()) && dacFormePag.getIBANCalc() != null){
			
			// Italian IBAN positions are: 0-2 country, 2-4 check digits, 4 CIN, 5-10 ABI, 10-15
			// CAB, and 15 to the end the account. A non-null IBANCalc must be at least 15
			// characters long, or substring throws. The ABI and CAB substrings in the array below
			// run even when ccb10 is not "S". For a 27-character IBAN the account part is exactly
			// 12 characters, so neither branch below changes it.
			contoCorr = dacFormePag.getIBANCalc().substring(15, dacFormePag.getIBANCalc().length());
			if (contoCorr.length() > 12) {
				contoCorr = contoCorr.substring(0, 12);
			}else if(contoCorr.length() < 12){
				contoCorr = CmnStringUtils.pad(contoCorr, 12, false, '0');
			}
			
		}
		
		// Employee ABI and CAB come from the IBAN when one exists, else from the form fields, else
		// "00000". The ordering entity's ABI, CAB and account come straight from formaPagEnte.
		Object[] data10 = new Object[]{
				null, 																														//space
				"10", 																														//record identification
				numeroProg, 																								                //numero progressivo
				null, 																														//filler

				CmnDateUtil.dateToString(frameData.getDtaEse(), "ddMMyy"), 																	//data di esecuzione della disposizione
				CmnDateUtil.dateToString(frameData.getDtaValuta(), "ddMMyy"), 																//valuta
				frameData.getCausale10(), 																									//causale sicra scelto dall'utente
				String.valueOf(importo), 																									//importo disposizione
				"+", 																														//segno
				formaPagEnte.getAbi(), 																										//ABI Azienda ordinante
				formaPagEnte.getCab(), 																										//CAB Azienda ordinante
				formaPagEnte.getConto(), 																									//C/C Azienda ordinante
				(dacFormePag.getIBANCalc() != null ? dacFormePag.getIBANCalc().substring(5, 10) : ((dacFormePag.getAbi() != null)?dacFormePag.getAbi().toString():"00000")), 		//ABI del dipendente
				(dacFormePag.getIBANCalc() != null ? dacFormePag.getIBANCalc().substring(10, 15) : ((dacFormePag.getCab() != null)?dacFormePag.getCab().toString():"00000")), 		//CAB del dipendente
				contoCorr, 																													//C/C del dipendente

				frameData.getAuxEnte().getCodSia(), 																						//mittente SIA
				"3", 																														//tipo di codice ( sempre 3 )
				dacAnagunica.getCodiceFiscale(), 																							//codice fiscale del dipendente
				frameData.getTpPag(), 																										//modalità di pagamento
				null, 																													    //filler
				" ", 																														//priorità
				"E" 																														//divisa
		};
		
		res.setFrameData(frameData);
		res.setObjArray(data10);
		
		return res;
		
	}
	
	private GpxDTOAccreditiCBIBuildObjectDescriptorResult buildObjectDescriptor16(GpxDACFormePag formaPagEnte, GpxDTOAccreditiCBIFrameData frameData) {
		
		GpxDTOAccreditiCBIBuildObjectDescriptorResult res = new GpxDTOAccreditiCBIBuildObjectDescriptorResult();
		
		int numRecord = frameData.getNumRecord();
		numRecord++;
		frameData.setNumRecord(numRecord);
		
		Integer numeroProg = frameData.getNumProg(); 
		
		// The entity's country, check digits, CIN, ABI, CAB and account come from its stored form
		// fields, not split from an IBAN as in record 17.
		Object[] data16 = new Object[]{
				null, 																														//space
				"16", 																														//record identification
				numeroProg, 																							 					//numero progressivo
				formaPagEnte.getPaese(), 																									//paese
				formaPagEnte.getCinEu(), 																									//CIN EU
				formaPagEnte.getCinIt(), 																									//CIN IT
				formaPagEnte.getAbi(), 																										//ABI
				formaPagEnte.getCab(), 																										//CAB
				formaPagEnte.getConto(), 																									//C/C
				null
		};
		
		res.setFrameData(frameData);
		res.setObjArray(data16);
		
		return res;
		
	}
	
	private GpxDTOAccreditiCBIBuildObjectDescriptorResult buildObjectDescriptor17(GpxDACFormePag dacFormePag, GpxDTOAccreditiCBIFrameData frameData) {
		
		GpxDTOAccreditiCBIBuildObjectDescriptorResult res = new GpxDTOAccreditiCBIBuildObjectDescriptorResult();
		
		int numRecord = frameData.getNumRecord();
		numRecord++;
		frameData.setNumRecord(numRecord);
		
		// se presente l'IBAN, le varie parti vengono scorporate dall'IBAN ( partizione a posizioni fisse )
        String paese = "IT";
        // These defaults are used only when neither an IBAN nor the matching form field exists.
        String cinEu = "00";
        String cinIt = "0";
        String abi   = "00000";
        String cab   = "00000";
        // With an IBAN every part is cut from it: "IT00X0123405678000000001234" gives IT, 00, X,
        // 01234, 05678 and 000000001234, and the account takes everything from position 15 to the
        // end.
        String conto = "";
        //paese
        paese = (dacFormePag.getIBANCalc() != null ? dacFormePag.getIBANCalc().substring(0, 2) : ((dacFormePag.getPaese() != null)?dacFormePag.getPaese():paese));
        //cinEu
        cinEu = (dacFormePag.getIBANCalc() != null ? dacFormePag.getIBANCalc().substring(2, 4) : ((dacFormePag.getCinEu() != null)?dacFormePag.getCinEu().toString():cinEu));
        //cinIt
        cinIt = (dacFormePag.getIBANCalc() != null ? dacFormePag.getIBANCalc().substring(4, 5) : ((dacFormePag.getCinIt() != null)?dacFormePag.getCinIt():cinIt));
        //abi
        abi = (dacFormePag.getIBANCalc() != null ? dacFormePag.getIBANCalc().substring(5, 10) : ((dacFormePag.getAbi() != null)?dacFormePag.getAbi().toString():abi));
        //cab
        cab = (dacFormePag.getIBANCalc() != null ? dacFormePag.getIBANCalc().substring(10, 15) : ((dacFormePag.getCab() != null)?dacFormePag.getCab().toString():cab));
        //conto
        conto = (dacFormePag.getIBANCalc() != null ? dacFormePag.getIBANCalc().substring(15, dacFormePag.getIBANCalc().length()) : ((dacFormePag.getConto() != null)?dacFormePag.getConto():conto));
		
		Integer numeroProg = frameData.getNumProg();
		
		Object[] data17 = new Object[]{	
                null,                                                                                                                             //space
                "17",                                                                                                                             //record identification
                numeroProg,                                                                                                                       //numero progressivo
                paese,                                                                                                                            //paese
                cinEu,                                                                                                                            //CIN EU
                cinIt,                                                                                                                            //CIN IT
                abi,                                                                                                                              //ABI
                cab,                                                                                                                              //CAB
                conto,                                                                                                                            //C/C
                null
		};
		
		res.setFrameData(frameData);
		res.setObjArray(data17);
		
		return res;
		
	}
	
	private GpxDTOAccreditiCBIBuildObjectDescriptorResult buildObjectDescriptor20(AutCFGUserSession session, GpxDTOAccreditiCBIFrameData frameData) throws WebException {
		
		try {
			
			GpxBLGEnte blgEnte = (GpxBLGEnte) CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			GpxDTOAccreditiCBIBuildObjectDescriptorResult res = new GpxDTOAccreditiCBIBuildObjectDescriptorResult();
		
			int numRecord = frameData.getNumRecord();
			numRecord++;
			frameData.setNumRecord(numRecord);

			//Andiamo a leggere la sede legale dell'ente
			GpxDACSede dacSede =  blgEnte.leggiDACSedeLegale(session, frameData.getIdEnte());
			Integer numeroProg = frameData.getNumProg();
		
			// The seat must have an access with a comune. The address is the street description
			// followed directly by the civic description, and the fiscal code is the one
			// caricaParametri stored.
			Object[] data20 = new Object[]{
				null, 																														//space
				"20", 																														//record identification
				numeroProg, 																							 					//numero progressivo
				frameData.getAuxEnte().getDesEnteaz(), 																						//Nome ente
				dacSede.getAccessi().getDes() + dacSede.getAccessi().getDesCivico(true),                                    //Indirizzo
				dacSede.getAccessi().getComune().getDes(), 																					//Citta' dell'ente
				frameData.getAnagUnica_codFisc(), 																					 		//Codice fiscale dell'ente
				null	
			};
		
			res.setFrameData(frameData);
			res.setObjArray(data20);
		
			return res;
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	
	private GpxDTOAccreditiCBIBuildObjectDescriptorResult buildObjectDescriptor30(An1DACAnagrafeUnica anagunica, GpxDTOAccreditiCBIFrameData frameData) {
		
		GpxDTOAccreditiCBIBuildObjectDescriptorResult res = new GpxDTOAccreditiCBIBuildObjectDescriptorResult();
		
		int numRecord = frameData.getNumRecord();
		numRecord++;
		frameData.setNumRecord(numRecord);
		
		//in base alle scelte dell'utente, decido come impostare il record 30
		//( poiche' su di esso vengono riportati i dati dell'anagrafe unica del dipendente
		//la cui indicazione varia in base alla scelta dell'utente )
		String nomeDip = "";
		String cognomeDip = "";
		String segmento1 = ""; //riga 1
		String segmento2 = ""; //riga 2
		
		// With a null anagrafe unica the object array is null, after the record counter has
		// already been incremented.
		if(anagunica != null){
		
			if(anagunica.getNome() != null) 
				nomeDip += anagunica.getNome();
			if(anagunica.getCognome() != null)
				cognomeDip += anagunica.getCognome();

			
			// SEGMENTO130 chooses the first line: NOME, COGNOME, or the two joined by a space in
			// either order. Any other value leaves the line empty, and missing name parts count as
			// empty strings.
			if("NOME".equals(frameData.getSegmento130())) segmento1 = nomeDip;
			if("COGNOME".equals(frameData.getSegmento130())) segmento1 = cognomeDip;
			if("NOME§COGNOME".equals(frameData.getSegmento130())) segmento1 = nomeDip + " " + cognomeDip;
			if("COGNOME§NOME".equals(frameData.getSegmento130())) segmento1 = cognomeDip + " " + nomeDip;

			// SEGMENTO230 works the same way for the second line. Its default, a blank, matches
			// none of the options, so that line stays empty.
			if("NOME".equals(frameData.getSegmento230())) segmento2 = nomeDip;
			if("COGNOME".equals(frameData.getSegmento230())) segmento2 = cognomeDip;
			if("NOME§COGNOME".equals(frameData.getSegmento230())) segmento2 = nomeDip + " " + cognomeDip;
			if("COGNOME§NOME".equals(frameData.getSegmento230())) segmento2 = cognomeDip + " " + nomeDip;
		
			Integer numeroProg = frameData.getNumProg(); 
		
			Object[] data30 = new Object[]{
					null, 																														//space
					"30", 																														//record identification
					numeroProg, 																							 					//numero progressivo
					segmento1, 																													//riga 1
					segmento2, 																													//riga 2
					null, 																														//riga 3
					anagunica.getCodiceFiscale(), 																								//codice Fiscale
					null		
				};
			
			res.setFrameData(frameData);
			res.setObjArray(data30);
		
			return res;
			
		}else
		{
			
			res.setFrameData(frameData);
			res.setObjArray(null);
		}
		
		return res;	
	}
	
	private GpxDTOAccreditiCBIBuildObjectDescriptorResult buildObjectDescriptor40(An1DACRecapiti recapito, GpxDTOAccreditiCBIFrameData frameData) {
		
		GpxDTOAccreditiCBIBuildObjectDescriptorResult res = new GpxDTOAccreditiCBIBuildObjectDescriptorResult();
		
		int numRecord = frameData.getNumRecord();
		numRecord++;
		frameData.setNumRecord(numRecord);
		
		//andiamo ad impostare l'indirizzo ( personalizzato rispetto la volontà dell'utente )
        String indirizzo = "";  
        String cap = "";
        String comune = "";
        
        // A null recapito gives an empty address, cap and town.
        if(recapito != null) {
          		
        	// Street and civic descriptions are joined with no separator.
        	if(recapito.getAccesso() != null && recapito.getAccesso().getDes() != null)
        		indirizzo += recapito.getAccesso().getDes();
        	if(recapito.getAccesso() != null && recapito.getAccesso().getDesCivico(true) != null)
        		indirizzo += recapito.getAccesso().getDesCivico(true);
        	// The cap stored on the access wins, and the comune's cap is the fallback.
        	if(recapito.getAccesso() != null && recapito.getAccesso().getCapDb() != null)
        		cap = recapito.getAccesso().getCapDb();
        	else if(recapito.getAccesso() != null && recapito.getAccesso().getComune() != null && recapito.getAccesso().getComune().getCap() != null)
        		cap = recapito.getAccesso().getComune().getCap();
        	// The town is the comune description. With PROVINCIA40 "S" the province sigla is
        	// appended with no space, so town "ABC" and sigla "XY" give "ABCXY".
        	if(recapito.getAccesso() != null && recapito.getAccesso().getComune() != null && recapito.getAccesso().getComune().getDes() != null)
        		comune += recapito.getAccesso().getComune().getDes();
        	
        	//flag decisionale per aggiungere o meno la provincia
        	if("S".equals(frameData.getProvincia40()))
         		if(recapito.getAccesso() != null && recapito.getAccesso().getComune() != null && recapito.getAccesso().getComune().getProvincia() != null && recapito.getAccesso().getComune().getProvincia().getSigla() != null)
         			comune += recapito.getAccesso().getComune().getProvincia().getSigla();
        	
        }
		
		Integer numeroProg = frameData.getNumProg(); 
	
		Object[] data40 = new Object[]{	
			null, 																														//space
			"40", 																														//record identification
			numeroProg, 																							 					//numero progressivo
			indirizzo,																													//indirizzo del dipendente
			cap,																																//cap del dipendente
			comune,                                                                                                                             //comune del dipendente
			null	
		};
		
		res.setFrameData(frameData);
		res.setObjArray(data40);
	
		return res;
	}
	
	/**
	 * Shared by records 50 and 60: tipoReco is written as record type, and descrizi fills the
	 * 90-character description.
	 */
	private GpxDTOAccreditiCBIBuildObjectDescriptorResult buildObjectDescriptor50(String tipoReco, String descrizi, GpxDTOAccreditiCBIFrameData frameData) {

		GpxDTOAccreditiCBIBuildObjectDescriptorResult res = new GpxDTOAccreditiCBIBuildObjectDescriptorResult();
		
		int numRecord = frameData.getNumRecord();
		numRecord++;
		frameData.setNumRecord(numRecord);
		
		Integer numeroProg = frameData.getNumProg();
	
		Object[] data50 = new Object[]{	
			null, 																														//space
			tipoReco, 																			                                       //record identification
			numeroProg, 																							 					//numero progressivo
			descrizi,																													//descrizione
			null
		};
		
		res.setFrameData(frameData);
		res.setObjArray(data50);
	
		return res;
	}
	
	private GpxDTOAccreditiCBIBuildObjectDescriptorResult buildObjectDescriptor70(GpxDTOAccreditiCBIFrameData frameData) {
		
		GpxDTOAccreditiCBIBuildObjectDescriptorResult res = new GpxDTOAccreditiCBIBuildObjectDescriptorResult();
		
		int numRecord = frameData.getNumRecord();
		numRecord++;
		frameData.setNumRecord(numRecord);
		
		Integer numeroProg = frameData.getNumProg();
		
		Object[] data70 = new Object[]{
				null, 																														//space
				"70", 																														//record identification
				numeroProg,																							 					    //numero progressivo
				null
		};
		
		res.setFrameData(frameData);
		res.setObjArray(data70);
		
		return res;
		
	}
	
	
	
	/**
	 * Formats one row through the descriptor and appends it to lines. A SagaException from
	 * buildLine becomes a WebException and stops the file.
	 */
	private void buildRow(CmnExportDescriptor exportDescriptor, Object[] data, List lines) throws WebException {
        try {
            String line = exportDescriptor.buildLine(data);
            lines.add(line);
            return;
        }
        catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
	
	/**
	 * Joins rows with CRLF, including after the last row; an empty or null list gives an empty
	 * string.
	 */
	private String writeRowsToString(List lines) {
        if (lines == null || lines.size() == 0)
            return "";
        StringBuilder res = new StringBuilder();
        for (int i = 0; i < lines.size(); ++i) {
            res.append((String) lines.get(i));
            res.append(eol);
        }
        return res.toString();
    }
	
	/**
	 * Missions and transfers SEPA files are built by the back end from the frame's filters,
	 * support name, description and execution dates.
	 */
	private GpxParamsSepa creaFileXmlSepaMT(AutCFGUserSession session, GpxDTOAccreditiCBIFrameData frameData) throws WebException {
		
		try {
			GpxBLGMissioniTrasferte blgMT = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
			// Settings are reloaded here once more, even though both callers already did so.
			frameData = getIdrGrpBancheFromGpInfo(session, frameData);
			GpxParamsSepa parmasSepa  = new GpxParamsSepa(frameData.isRadBancaTutte(),frameData.isRadBancaUna(),frameData.isRadBancaTutteTranneUna(),frameData.isFlgTipoPagDeposito(),
					frameData.isFlgTipoPagConto(),frameData.isFlgTipoPagAssegno(),frameData.isFlgTipoPagContanti(),frameData.isFlgTipoPagDelega(),frameData.getNomeSupporto(),
					frameData.getDescrizi(),frameData.getDtaEse(),frameData.getDtaEseNGrp());
			
			// The back end receives the connector's own user session rather than the session
			// parameter.
			return blgMT.pagamentoAnticipi(this.getUserSession(),frameData.getLstIdMissTransf(),frameData.getIdEnte(),frameData.getlistIdrGrpBancheSepa(),parmasSepa);
			
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	
	private GpxDTOAccreditiCBIFrameData creaFileXmlSepa(AutCFGUserSession session, GpxDTOAccreditiCBIFrameData frameData) throws WebException {
		
		try {
			GpxBLGAccrediti blgAccrediti = CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
			GpxBLGContoAnn blgContoAnn = CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);
			GpxBLGFormePag blgFormePag = CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
			GpxDACCedolino[] cedoSelezionati = null;
			// Payslips are read with the same arguments as in validation, so the files cover the
			// payslips that passed it.
			cedoSelezionati = blgAccrediti.leggiCedolino(session, frameData.getElabSelezionate(),"2","S",frameData.isBoolGruppPers());
			GpxDACEnteaz auxEnte = blgContoAnn.leggiEnte(session, frameData.getIdEnte());
			if (frameData.getAuxEnte()!=null 
					&& frameData.getAuxEnte().getAnagunica()!=null
					&& frameData.getAuxEnte().getAnagunica().getPkid() != null){
					blgFormePag.leggiFormaPagDiAna1(session, auxEnte.getAnagunica());
			}
			
			// Reloads the SEPA settings, resetting the bank group, batch booking flag and payment
			// method before reading them again.
			frameData = getIdrGrpBancheFromGpInfo(session, frameData);
			
			// Support names lose their extension before they become MsgId and PmtInfId: "X.xml"
			// becomes "X". Both names must be non-null; validation sets them when no warning is
			// pending.
			if(frameData.getNomeSupporto().indexOf('.')!=-1)
				frameData.setNomeSupporto(frameData.getNomeSupporto().substring(0,frameData.getNomeSupporto().indexOf('.')));
			if(frameData.getNomeSupportoAss().indexOf('.')!=-1)
				frameData.setNomeSupportoAss(frameData.getNomeSupportoAss().substring(0,frameData.getNomeSupportoAss().indexOf('.')));
			
			// SEPAGRUPPFILE on puts transfers and cheques into one XML; off produces separate
			// transfer and cheque files.
			if(frameData.isBoolGruppFile())
				return create1FileSEPA(session,cedoSelezionati,frameData);
			else 
				return create2FileSEPA(session,cedoSelezionati,frameData);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}

	/**
	 * Pages a list of ids. With numRec above 500, page pos (counted from 1) covers numRec ids, so
	 * 1200 ids with numRec 600 give positions 600-1199 for pos 2. With numRec null or at most 500
	 * the whole list is returned.
	 */
	private List<Long> getIdCedolini(List<Long> cedSel,int pos,Integer numRec){
		Long[] ret = cedSel.toArray(new Long[cedSel.size()]); 
		if(numRec!= null && numRec > 500){
			Integer posIni = (pos-1)*numRec;
			// subList end is exclusive; the last page may be shorter than numRec
			Integer posFin = Math.min(posIni + numRec, cedSel.size());
			ret = cedSel.subList(posIni, posFin).toArray(new Long[cedSel.subList(posIni, posFin).size()]);
		}
		return Arrays.asList(ret);
	}
	
	private GpxParamsSepa[] creaFileXmlSepaPack(AutCFGUserSession session, GpxBLGAccrediti blgAccrediti,GpxDTOAccreditiCBIFrameData frameData) throws WebException {
		GpxParamsSepa retParams[] = null;
		try {
			GpxBLGContoAnn blgContoAnn = CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);
			GpxBLGFormePag blgFormePag = CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
			GpxDACCedolino[] cedoSelezionati = null;
			GpxDACEnteaz auxEnte = blgContoAnn.leggiEnte(session, frameData.getIdEnte());
			if (frameData.getAuxEnte()!=null 
					&& frameData.getAuxEnte().getAnagunica()!=null
					&& frameData.getAuxEnte().getAnagunica().getPkid() != null){
					blgFormePag.leggiFormaPagDiAna1(session, auxEnte.getAnagunica());
			}
			
			frameData = getIdrGrpBancheFromGpInfo(session, frameData);
			
			if(frameData.getNomeSupporto().indexOf('.')!=-1)
				frameData.setNomeSupporto(frameData.getNomeSupporto().substring(0,frameData.getNomeSupporto().indexOf('.')));
			if(frameData.getNomeSupportoAss().indexOf('.')!=-1)
				frameData.setNomeSupportoAss(frameData.getNomeSupportoAss().substring(0,frameData.getNomeSupportoAss().indexOf('.')));
			// The same filter flags, support name, description and dates as the MT path, packed
			// into the object the back end reads.
			GpxParamsSepa inParams  = new GpxParamsSepa(frameData.isRadBancaTutte(),frameData.isRadBancaUna(),frameData.isRadBancaTutteTranneUna(),frameData.isFlgTipoPagDeposito(),
					frameData.isFlgTipoPagConto(),frameData.isFlgTipoPagAssegno(),frameData.isFlgTipoPagContanti(),frameData.isFlgTipoPagDelega(),frameData.getNomeSupporto(),
					frameData.getDescrizi(),frameData.getDtaEse(),frameData.getDtaEseNGrp());
			// The back end builds and stores the packages; an empty array and a null result are
			// handled separately by esportaFileCedoliniPack.
			retParams = blgAccrediti.creaFileXSEPA(session, frameData.getIdEnte(), frameData.getElabSelezionate(), frameData.getlistIdrGrpBancheSepa(), frameData.isBoolGruppPers(), inParams, frameData.getNumRecordXFile());
			return retParams;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	
	/**
	 * Single-file layout: buildXmlFile puts the transfer and cheque sections into one
	 * CBIPaymentRequest.
	 */
	private GpxDTOAccreditiCBIFrameData create1FileSEPA(AutCFGUserSession session,GpxDACCedolino[] cedoSelezionati, GpxDTOAccreditiCBIFrameData frameData) throws WebException {
		String[] result = new String[1];
		String sXml = buildXmlFile(session, cedoSelezionati,frameData);
		result[0] = sXml;
		frameData.setArrayOfSepaFileContents(result);
		return frameData;
	}
	
	/**
	 * Two-file layout: slot 0 holds the transfers XML, slot 1 the cheque and cash XML or "". The
	 * second file is built only when the first is non-empty and cheque or cash payments are
	 * enabled, and it is kept only when its total is above zero.
	 */
	private GpxDTOAccreditiCBIFrameData create2FileSEPA(AutCFGUserSession session,GpxDACCedolino[] cedoSelezionati,GpxDTOAccreditiCBIFrameData frameData) throws WebException {
		String[] result = new String[2];
		frameData = buildXmlFiles(session, cedoSelezionati,frameData);
		String sXml = frameData.getBuildXmlFilesString1();
		result[0] = sXml;
		result[1] = "";
		// An empty first file comes from buildXmlFiles stopping for a missing bank group in a task
		// run; the cheque file is then skipped too.
		if (!"".equals(sXml) && (frameData.isFlgTipoPagAssegno() || frameData.isFlgTipoPagContanti()) ) {
			frameData = buildXmlFilesAss(session, cedoSelezionati,frameData);
			String sXml2 = frameData.getBuildXmlFilesString2();
			if (frameData.getTotaAccreditiAss() > 0)
				result[1] = sXml2;
		}
		frameData.setArrayOfSepaFileContents(result);
		return frameData;
		
	}

	private GpxDTOAccreditiCBIFrameData createFileSEPAPack(AutCFGUserSession session,GpxDACCedolino[] cedoSelezionati,GpxDTOAccreditiCBIFrameData frameData) throws WebException {
		String[] result = new String[2];
		frameData = buildXmlFiles(session, cedoSelezionati,frameData);
		
		frameData.setArrayOfSepaFileContents(result);
		return frameData;
		
	}
	
	/**
	 * Transfers XML. It chooses the prefixes and builds the PmtInf skeleton. It appends one
	 * CdtTrfTxInf per deposit or bank-account payslip passing the bank filter, builds GrpHdr from
	 * the totals that loop produced, and wraps CBIPaymentRequest in the envelope the settings ask
	 * for. Counters continue from the values already in frameData.
	 */
	public GpxDTOAccreditiCBIFrameData buildXmlFiles(AutCFGUserSession session, GpxDACCedolino[] cedoSelezionati,GpxDTOAccreditiCBIFrameData frameData) throws WebException  {
	       
		try {
			GpxBLGFormePag blgFormePag = CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
			GpxBLGAnagrafica blgAnagrafica = CdtBeanBuilder.getBlg(GpxBLGAnagrafica.class);
			Document d = CmnXmlUtils.newXmlDocument();
			Transformer t =CmnXmlUtils.getTransformer("UTF-8", 2);
			
			String sNmSpcBody = "";
			// With SEPAINTSEMPLNS the wrapper gets "ns2" or the configured parent and the content
			// no prefix. The namespace option without SIPAL, or the unqualified-service tag,
			// default parent and child to BODY and PMRQ; otherwise both are cleared. Prefixes are
			// concatenated straight onto tag names, so a configured "BODY:" gives
			// "BODY:CBIPaymentRequest".
			if (frameData.getBoolIntSemplNS() ){
				if (frameData.getNmspcXmlSepaPadre() ==null||"".equals(frameData.getNmspcXmlSepaPadre()))
					frameData.setNmspcXmlSepaPadre("ns2");
				frameData.setNmspcXmlSepa("");
				sNmSpcBody = frameData.getNmspcXmlSepaPadre();
			}
			else if (frameData.getBoolNameSpace() && !frameData.getBoolImpostazioneSIPAL()){
				if (frameData.getNmspcXmlSepaPadre() ==null||"".equals(frameData.getNmspcXmlSepaPadre()))
					frameData.setNmspcXmlSepaPadre("BODY");
				if (frameData.getNmspcXmlSepa() == null ||"".equals(frameData.getNmspcXmlSepa()))
					frameData.setNmspcXmlSepa("PMRQ");
				sNmSpcBody=frameData.getNmspcXmlSepaPadre();
			}
			else{
				if (!frameData.getBoolTagUnCrdSrv() ){
					frameData.setNmspcXmlSepa("");
					frameData.setNmspcXmlSepaPadre("");
				}
				else if (frameData.getBoolTagUnCrdSrv()){
					if (frameData.getNmspcXmlSepaPadre() ==null||"".equals(frameData.getNmspcXmlSepaPadre()))
						frameData.setNmspcXmlSepaPadre("BODY");
					if (frameData.getNmspcXmlSepa() == null ||"".equals(frameData.getNmspcXmlSepa()))
						frameData.setNmspcXmlSepa("PMRQ");
					sNmSpcBody=frameData.getNmspcXmlSepaPadre();
				}
				
			}
			// The root is created first but stays detached until the envelope choice below decides
			// where it goes.
			Element nXmlCBIPaymentRequest = d.createElement(sNmSpcBody + "CBIPaymentRequest");
			// PmtInf is built before the loop so the transactions can be appended to it.
			frameData = buildPmtInf(session,d,frameData);
			Element nXmlPmtInf = frameData.getBuildPmtInfElem();
			
			// The one-bank and all-but-one filters need a bank group from SEPAGRPBANCHE.
			// Interactive runs throw; task runs return with an empty string1 and no file content.
			if ((frameData.isRadBancaUna() || frameData.isRadBancaTutteTranneUna()) && "".equals(frameData.getIdrGrpBancheSepa())){
				if (frameData.isRadBancaUna()){
					if(!frameData.isIsTaskExecution())
						throw MsgExceptionHandler.handle(new SagaException(GpxAccreditiConnector.class,"msgErrGrpBanche"));
				} else {
					if(!frameData.isIsTaskExecution())
						throw MsgExceptionHandler.handle(new SagaException(GpxAccreditiConnector.class,"msgErrNoGrpBanche"));
				}
					
				frameData.setBuildXmlFilesString1("");
				return frameData;
			}
			
			// The institutes of the configured group, used by verifyGrp for the bank filters.
			List<PagDACBancheIstituti> istituti = blgFormePag.leggiIstCredFromId(session, frameData.getlistIdrGrpBancheSepa());
			
			for (int i=0; i<cedoSelezionati.length; i++) {
	
				GpxDACFormePag formaPagDip = null;
				An1DACRecapiti recapito =  null;

				// Only deposit (D) and bank-account (B) payments go into this file; cheque, cash
				// and delegate payments go to buildXmlFilesAss.
				formaPagDip = blgFormePag.leggiFormaPagDiPersona(session, cedoSelezionati[i].getRaplav().getPersona());
				// CICLO PER OGNI CEDOLINO
				if(formaPagDip != null &&
						((frameData.isFlgTipoPagDeposito() && "D".equals(formaPagDip.getTipoPagRis())) 
								|| (frameData.isFlgTipoPagConto() && "B".equals(formaPagDip.getTipoPagRis()) &&  frameData.isRadBancaTutte()) 
								|| (frameData.isFlgTipoPagConto() && "B".equals(formaPagDip.getTipoPagRis())
										&&  frameData.isRadBancaUna() && verifyGrp(formaPagDip,istituti)) 
								|| (frameData.isFlgTipoPagConto() && "B".equals(formaPagDip.getTipoPagRis())
										&&  frameData.isRadBancaTutteTranneUna() && !verifyGrp(formaPagDip,istituti)) 
								)
							){
					
					
					recapito = blgAnagrafica.getResidenzaDomFisc(session, cedoSelezionati[i].getRaplav().getPersona().getAnagUnica(),CmnDateUtil.getSicraWebDate(session));
					
					// buildCdtTrfTxInf increments numProg and adds the net amount to
					// totaAccrediti, and GrpHdr reads both next.
					frameData = buildCdtTrfTxInf(session,cedoSelezionati[i], formaPagDip, cedoSelezionati[i].getRaplav().getPersona().getAnagUnica(), recapito,d,frameData);
					Element nXmlCdtTrfTxInf = frameData.getBuildCdtTrfTxInfElem();
					nXmlPmtInf.appendChild(nXmlCdtTrfTxInf);
				}
				
				
			}
				
			
			// GrpHdr must be built after the loop, since its NbOfTxs and CtrlSum come from the
			// counters the loop has just advanced; it is still appended before PmtInf.
			frameData = buildGrpHdr(session,d,frameData);
			Element nXmlGrpHdr = frameData.getBuildGrpHdrElem();
			nXmlCBIPaymentRequest.appendChild(nXmlGrpHdr);
			nXmlCBIPaymentRequest.appendChild(nXmlPmtInf);
			// Envelope choice, first match wins: simple header, simple header with namespace,
			// SIPAL, XML header, unqualified-service tag with both prefixes, else a bare
			// CBIPaymentRequest root.
			if (frameData.getBoolIntestSempl()){
				nXmlCBIPaymentRequest.setAttribute("xmlns", xmlns_PMRQ);
				d.appendChild(nXmlCBIPaymentRequest);	
			}		
			else if (frameData.getBoolIntSemplNS() ){
				Element nXmlCBIBdyPaymentRequest = d.createElement(sNmSpcBody + "CBIBdyPaymentRequest");
				
				// The body prefix is bound to the body namespace, the default namespace to the
				// payment request, and ns3 to the signature namespace.
				nXmlCBIBdyPaymentRequest.setAttribute("xmlns:" + sNmSpcBody,"urn:CBI:xsd:CBIBdyPaymentRequest.00.04.00");
				nXmlCBIBdyPaymentRequest.setAttribute("xmlns","urn:CBI:xsd:CBIPaymentRequest.00.04.00");
				nXmlCBIBdyPaymentRequest.setAttribute( "xmlns:ns3","urn:CBI:xsd:CBISgnInf.001.04");
				Element nXmlCBIEnvelPaymentRequest = d.createElement(sNmSpcBody + "CBIEnvelPaymentRequest");
				nXmlCBIBdyPaymentRequest.appendChild(nXmlCBIEnvelPaymentRequest);
				nXmlCBIEnvelPaymentRequest.appendChild(nXmlCBIPaymentRequest);
				
				
				d.appendChild(nXmlCBIBdyPaymentRequest);
			}
			else if (frameData.getBoolImpostazioneSIPAL() ){
				// SIPAL layout: no wrapper; the root itself declares schemaLocation, the default
				// namespace and xsi.
				nXmlCBIPaymentRequest.setAttribute("xsi:schemaLocation",xsi_SchemaLocationSIPAL);

				nXmlCBIPaymentRequest.setAttribute("xmlns","urn:CBI:xsd:CBIPaymentRequest.00.04.00");
				nXmlCBIPaymentRequest.setAttribute("xmlns:xsi", xmlns_xsi);
				d.appendChild(nXmlCBIPaymentRequest);
				
			}else if (frameData.getBoolIntestazioneXml() ){
				Element nXmlCBIBdyPaymentRequest = d.createElement(sNmSpcBody + "CBIBdyPaymentRequest");
				nXmlCBIBdyPaymentRequest.setAttribute("xsi:schemaLocation", xsi_SchemaLocation);

				nXmlCBIBdyPaymentRequest.setAttribute("xmlns",xmlns);
				nXmlCBIBdyPaymentRequest.setAttribute("xmlns:xsi", xmlns_xsi);
				if(frameData.getBoolNameSpace()){
					// Colons are stripped from the configured prefixes before they appear in xmlns
					// declarations, with PMRQ and BODY as fallbacks for null values.
					String aux = frameData.getNmspcXmlSepa() != null? frameData.getNmspcXmlSepa().replace(":", ""):"PMRQ";
					nXmlCBIBdyPaymentRequest.setAttribute("xmlns:" + aux,xmlns_PMRQ);
					nXmlCBIBdyPaymentRequest.setAttribute("xmlns:SGNT",xmlns_SGNT);
					nXmlCBIBdyPaymentRequest.setAttribute("xmlns:" + (sNmSpcBody != null?sNmSpcBody.replace(":", ""):"BODY"),xmlns_BODY);
				}
				Element nXmlCBIEnvelPaymentRequest = d.createElement(sNmSpcBody + "CBIEnvelPaymentRequest");
						
				nXmlCBIBdyPaymentRequest.appendChild(nXmlCBIEnvelPaymentRequest);
				nXmlCBIEnvelPaymentRequest.appendChild(nXmlCBIPaymentRequest);
				
				d.appendChild(nXmlCBIBdyPaymentRequest);
			}
			else if (frameData.getBoolTagUnCrdSrv() && frameData.getNmspcXmlSepaPadre()!=null && !"".equals(frameData.getNmspcXmlSepaPadre())&& frameData.getNmspcXmlSepa()!=null && !"".equals(frameData.getNmspcXmlSepa())){
				Element nXmlCBIBdyPaymentRequest = d.createElement(sNmSpcBody + "CBIBdyPaymentRequest");
				
				String aux = sNmSpcBody != null?sNmSpcBody.replace(":", ""):"BODY";
				nXmlCBIBdyPaymentRequest.setAttribute("xmlns:" + aux,xmlns_BODY);
				
				Element nXmlCBIEnvelPaymentRequest = d.createElement(sNmSpcBody + "CBIEnvelPaymentRequest");
				nXmlCBIBdyPaymentRequest.appendChild(nXmlCBIEnvelPaymentRequest);
				nXmlCBIEnvelPaymentRequest.appendChild(nXmlCBIPaymentRequest);
				
				
				d.appendChild(nXmlCBIBdyPaymentRequest);
			}
			else
				d.appendChild(nXmlCBIPaymentRequest);
				
				
			
			String xml = CmnXmlUtils.writeXmlToString(d, t);
			// A CRLF is inserted right after the XML declaration, so the root starts on the next
			// line.
			xml = xml.replace("encoding=\"UTF-8\"?>", "encoding=\"UTF-8\"?>" + eol);
			frameData.setBuildXmlFilesString1(xml);
			return frameData;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		
	}
	
	/**
	 * Clears both prefixes when the namespace option is off, or when SIPAL and the simple header
	 * are both on; frameData is changed in place and returned.
	 */
	public GpxDTOAccreditiCBIFrameData setBNameSpace(Boolean bNameSpace,GpxDTOAccreditiCBIFrameData frameData){
		if((!bNameSpace || (frameData.getBoolImpostazioneSIPAL() && frameData.getBoolIntestSempl())))
		{
			frameData.setNmspcXmlSepa("");
			frameData.setNmspcXmlSepaPadre("");
		}
		return frameData;
		
	}
	
	/**
	 * Turning SIPAL on clears both prefixes; turning it off leaves them as they are.
	 */
	public GpxDTOAccreditiCBIFrameData setBImpostazioneSIPAL(Boolean bImpostazioneSIPAL, GpxDTOAccreditiCBIFrameData frameData) {
		if (bImpostazioneSIPAL) {
			frameData.setNmspcXmlSepa("");
			frameData.setNmspcXmlSepaPadre("");
		}
		return frameData;
	}

	/**
	 * The simple header follows the same rule: on clears both prefixes, off leaves them.
	 */
	public GpxDTOAccreditiCBIFrameData setBIntestSempl(Boolean bIntestSempl, GpxDTOAccreditiCBIFrameData frameData) {
		if (bIntestSempl) {
			frameData.setNmspcXmlSepa("");
			frameData.setNmspcXmlSepaPadre("");
		}
		return frameData;
	}
	
	/**
	 * Cheque and cash XML, built like buildXmlFiles but with the Ass counters, Ass support name
	 * and cheque PmtInf. Transactions come from cheque (A), delegate (Q) and cash (C) payments,
	 * and no bank filter applies here.
	 */
	public GpxDTOAccreditiCBIFrameData buildXmlFilesAss(AutCFGUserSession session, GpxDACCedolino[] cedoSelezionati, GpxDTOAccreditiCBIFrameData frameData) throws WebException {

		
		try {

			GpxBLGFormePag blgFormePag = (GpxBLGFormePag)CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
			GpxBLGAnagrafica blgAnagrafica = (GpxBLGAnagrafica) CdtBeanBuilder.getBlg(GpxBLGAnagrafica.class);
			
			// Prepara l'apposito documento xml di lavoro e relativa stringa di output
			Document d = CmnXmlUtils.newXmlDocument();
			Transformer t = CmnXmlUtils.getTransformer("UTF-8", 2);
			
			String sNmSpcBody = "";
			
			// Prefix choice follows the same order and defaults as buildXmlFiles.
			if (frameData.getBoolIntSemplNS()) {

				if (frameData.getNmspcXmlSepaPadre() == null || "".equals(frameData.getNmspcXmlSepaPadre()))
					frameData.setNmspcXmlSepaPadre("ns2");
				frameData.setNmspcXmlSepa("");		
				sNmSpcBody = frameData.getNmspcXmlSepaPadre();				


			} else if (frameData.getBoolNameSpace() && !frameData.getBoolImpostazioneSIPAL()) {

				if (frameData.getNmspcXmlSepaPadre() == null || "".equals(frameData.getNmspcXmlSepaPadre()))
					frameData.setNmspcXmlSepaPadre("BODY");

				if (frameData.getNmspcXmlSepa() == null || "".equals(frameData.getNmspcXmlSepa()))
					frameData.setNmspcXmlSepa("PMRQ");

				sNmSpcBody = frameData.getNmspcXmlSepaPadre();				


			} else if (!frameData.getBoolTagUnCrdSrv()){

				frameData.setNmspcXmlSepa("");
				frameData.setNmspcXmlSepaPadre("");

			} else if (frameData.getBoolTagUnCrdSrv()) {
				
				if (frameData.getNmspcXmlSepaPadre() == null || "".equals(frameData.getNmspcXmlSepaPadre()))
					frameData.setNmspcXmlSepaPadre("BODY");

				if (frameData.getNmspcXmlSepa() == null || "".equals(frameData.getNmspcXmlSepa()))
					frameData.setNmspcXmlSepa("PMRQ");
				
				sNmSpcBody = frameData.getNmspcXmlSepaPadre();
			}

			Element nXmlCBIPaymentRequest = d.createElement(sNmSpcBody + "CBIPaymentRequest");

			// nodo PmtInf per gli assegni
			frameData = buildPmtInfAss(session, d, frameData);
			// The cheque PmtInf uses method CHK and nomeSupportoAss; see the three-argument
			// buildPmtInfAss.
			Element nXmlPmtInf = frameData.getBuildPmtInfAssElem();
			
			for (int i=0; i<cedoSelezionati.length; i++) {
				GpxDACFormePag formaPagDip = null;
				An1DACRecapiti recapito = null;
				formaPagDip = blgFormePag.leggiFormaPagDiPersona(session, cedoSelezionati[i].getRaplav().getPersona());
				// Each type is tested against its own flag: A with assegno, Q with delega, C with
				// contanti.
				if (formaPagDip != null && ((frameData.isFlgTipoPagAssegno() && "A".equals(formaPagDip.getTipoPagRis()))|| (frameData.isFlgTipoPagDelega() && "Q".equals(formaPagDip.getTipoPagRis())) || (frameData.isFlgTipoPagContanti() && "C".equals(formaPagDip.getTipoPagRis())))) {
					recapito = blgAnagrafica.getResidenzaDomFisc(session, cedoSelezionati[i].getRaplav().getPersona().getAnagUnica(), CmnDateUtil.getSicraWebDate(session));
					frameData = buildCdtTrfTxInfAss(session, cedoSelezionati[i], formaPagDip, cedoSelezionati[i].getRaplav().getPersona().getAnagUnica(), recapito, d, frameData);
					Element nXmlCdtTrfTxInf = frameData.getBuildCdtTrfTxInfAssElem();
					nXmlPmtInf.appendChild(nXmlCdtTrfTxInf);
				}
			}
			// GrpHdr is built after the loop, from numProgAss and totaAccreditiAss.
			frameData = buildGrpHdrAss(session, d, frameData);
			Element nXmlGrpHdr = frameData.getBuildGrpHdrAssElem();
			nXmlCBIPaymentRequest.appendChild(nXmlGrpHdr);
			nXmlCBIPaymentRequest.appendChild(nXmlPmtInf);
			
			// Unlike buildXmlFiles there is no branch here for the simple header with namespace,
			// so that setting affects only the prefixes chosen above.
			if (frameData.getBoolIntestSempl()) {
				nXmlCBIPaymentRequest.setAttribute("xmlns", xmlns_PMRQ);
				d.appendChild(nXmlCBIPaymentRequest);
			} else if (frameData.getBoolImpostazioneSIPAL()) {
				nXmlCBIPaymentRequest.setAttribute("xsi:schemaLocation", xsi_SchemaLocationSIPAL);
				nXmlCBIPaymentRequest.setAttribute("xmlns", xmlns_PMRQ);
				nXmlCBIPaymentRequest.setAttribute("xmlns:xsi", xmlns_xsi);
				d.appendChild(nXmlCBIPaymentRequest);
			} else if (frameData.getBoolIntestazioneXml()) {
				
				Element nXmlCBIBdyPaymentRequest = d.createElement(sNmSpcBody + "CBIBdyPaymentRequest");
				nXmlCBIBdyPaymentRequest.setAttribute("xsi:schemaLocation", xsi_SchemaLocation);
				nXmlCBIBdyPaymentRequest.setAttribute("xmlns", xmlns);
				nXmlCBIBdyPaymentRequest.setAttribute("xmlns:xsi", xmlns_xsi);
				
				if (frameData.getBoolNameSpace()) {
					
					String aux = (frameData.getNmspcXmlSepa() != null)? frameData.getNmspcXmlSepa().replace(":", "") : "PMRQ";					
					nXmlCBIBdyPaymentRequest.setAttribute("xmlns:" + aux, xmlns_PMRQ);
					nXmlCBIBdyPaymentRequest.setAttribute("xmlns:SGNT", xmlns_SGNT);
					nXmlCBIBdyPaymentRequest.setAttribute("xmlns:" + ((sNmSpcBody != null) ? sNmSpcBody.replace(":", "") : "BODY"), xmlns_BODY);				
				}
				
				Element nXmlCBIEnvelPaymentRequest = d.createElement(sNmSpcBody + "CBIEnvelPaymentRequest");
				nXmlCBIBdyPaymentRequest.appendChild(nXmlCBIEnvelPaymentRequest);
				nXmlCBIEnvelPaymentRequest.appendChild(nXmlCBIPaymentRequest);
				d.appendChild(nXmlCBIBdyPaymentRequest);
			} else if(frameData.getBoolTagUnCrdSrv() && ((frameData.getNmspcXmlSepaPadre() != null && !"".equals(frameData.getNmspcXmlSepaPadre())) && (frameData.getNmspcXmlSepa() != null && !"".equals(frameData.getNmspcXmlSepa())))) {
				Element nXmlCBIBdyPaymentRequest = d.createElement(sNmSpcBody + "CBIBdyPaymentRequest");
				
				String aux = (sNmSpcBody != null) ? sNmSpcBody.replace(":", "") : "BODY";				
				nXmlCBIBdyPaymentRequest.setAttribute("xmlns:" + aux, xmlns_BODY);
				
				Element nXmlCBIEnvelPaymentRequest = d.createElement(sNmSpcBody + "CBIEnvelPaymentRequest");
				nXmlCBIBdyPaymentRequest.appendChild(nXmlCBIEnvelPaymentRequest);
				nXmlCBIEnvelPaymentRequest.appendChild(nXmlCBIPaymentRequest);
				d.appendChild(nXmlCBIBdyPaymentRequest);
			} else {
				d.appendChild(nXmlCBIPaymentRequest);
			}
			
			String xml = CmnXmlUtils.writeXmlToString(d, t);
			// Stored as string2; create2FileSEPA keeps it only when totaAccreditiAss is above
			// zero.
			xml = xml.replace("encoding=\"UTF-8\"?>", "encoding=\"UTF-8\"?>" + eol);
			frameData.setBuildXmlFilesString2(xml);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return frameData;
		
	}

	/**
	 * @throws WebException
	 */
	private GpxDTOAccreditiCBIFrameData getIdrGrpBancheFromGpInfo(AutCFGUserSession session,GpxDTOAccreditiCBIFrameData frameData) throws WebException {

		// Reads the SEPA settings of the entity in one call and copies each recognised code into
		// frameData.
		GpxDACInfo[] arrayTpInfo = null;
		
		Long idEnte = frameData.getIdEnte();
		// Bank group, batch booking and payment method are reset first, so values from an earlier
		// call do not survive; the other settings keep previous values when nothing is stored for
		// them.
		frameData.setIdrGrpBancheSepa("");
		frameData.setBoolBacthBookg(null);
		// TRF is the payment method when SEPAMTDPAG is not configured, and it becomes PmtMtd in
		// the transfers PmtInf.
		frameData.setStrMtdPag("TRF");

		try {
			GpxBLGPersonalizza blgPersonalizza = (GpxBLGPersonalizza)CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);

			// legge sia i tipi pagamento che gli altri codici associati all'ente per parametrizzare l'xml
			arrayTpInfo = blgPersonalizza.leggiMultInfo(session,idEnte, Arrays.asList(strCodTpinfo), Arrays.asList(strCodTpinfoNoEnte));

			// Codes are compared ignoring case against strCodTpinfo by position. For the flag
			// settings the stored value "1" means true and anything else false, so SEPANAMESPACE
			// "0" turns boolNameSpace off.
			if (arrayTpInfo  != null && arrayTpInfo.length>0) {
				for (int c = 0; c < arrayTpInfo.length; c++) {
					if (arrayTpInfo[c] != null) {
						GpxDACInfo dacInfo = arrayTpInfo[c];
						if (dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase(strCodTpinfo[0])) {
							frameData.setIdrGrpBancheSepa(dacInfo.getDesUlt());
						} else if (dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase(strCodTpinfo[1])) {
							frameData.setStrMtdPag(dacInfo.getDesUlt());
						} else	if (dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase(strCodTpinfo[2])) {
							// Batch booking becomes a Boolean that stays null when not configured,
							// and BtchBookg is then left out of PmtInf.
							frameData.setBoolBacthBookg("1".equals(dacInfo.getDesUlt()));
						} else	if (dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase(strCodTpinfo[3])) {
							frameData.setStrTipAss(dacInfo.getDesUlt());
						} else	if (dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase(strCodTpinfo[4])) {
							frameData.setBoolNameSpace("1".equals(dacInfo.getDesUlt()));
						} else if (dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase(strCodTpinfo[5])) {
							frameData.setStrTagIdBen(dacInfo.getDesUlt());
						} else if (dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase(strCodTpinfo[6])) {
							frameData.setBoolIntestazioneXml("1".equals(dacInfo.getDesUlt()));
						} else if (dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase(strCodTpinfo[7])) {
							frameData.setBoolImpostazioneSIPAL("1".equals(dacInfo.getDesUlt()));
						} else if (dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase(strCodTpinfo[8])) {
							// The per-person grouping setting is ignored for CBI exports, which
							// keep the grouping chosen on the frame.
							if (!("CBI").equals(frameData.getTipTracciato())) {
									frameData.setBoolGruppPers("1".equals(dacInfo.getDesUlt()));
							}	
						} else	if (dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase(strCodTpinfo[9])) {
							frameData.setBoolGruppFile("1".equals(dacInfo.getDesUlt()));
						} else	if (dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase(strCodTpinfo[10])) {
							frameData.setBoolIntestSempl("1".equals(dacInfo.getDesUlt()));
						} else	if (dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase(strCodTpinfo[11])) {
							// Line-length and records-per-file settings must be integer strings,
							// since Integer.parseInt is applied to them directly.
							frameData.setNumLunRec(Integer.parseInt(dacInfo.getDesUlt()));
						}   else	if (dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase(strCodTpinfo[12])) {
							// numRecordXFile is what creaFileXmlSepaPack hands to the back end.
							frameData.setNumRecordXFile(Integer.parseInt(dacInfo.getDesUlt()));
						} else	if (dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase(strCodTpinfo[13])) {
							frameData.setNmspcXmlSepaPadre(dacInfo.getDesUlt());
						} else	if (dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase(strCodTpinfo[14])) {
							frameData.setNmspcXmlSepa(dacInfo.getDesUlt());
						} else	if (dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase(strCodTpinfo[15])) {
							frameData.setBoolTagUnCrdSrv("1".equals(dacInfo.getDesUlt()));
						} else	if (dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase(strCodTpinfo[16])) {
							frameData.setBoolIntSemplNS("1".equals(dacInfo.getDesUlt()));
						}
					}
				}
			}	
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return frameData;
	
	}
	

	/**
	 * Transfers PmtInf for the single-file layout. It applies the same filter as buildXmlFiles but
	 * returns the element instead of storing it, and it returns null for an empty payslip array.
	 */
	private Element buildPmtInfCC(AutCFGUserSession session, Document d, GpxDACCedolino[] cedoSelezionati, GpxDTOAccreditiCBIFrameData frameData) throws WebException {

		try {
			// se non ci sono cedolini
			if (cedoSelezionati.length <= 0) {
				return null;
			}

			GpxBLGFormePag blgFormePag = (GpxBLGFormePag)CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
			GpxBLGAnagrafica blgAnagrafica = (GpxBLGAnagrafica) CdtBeanBuilder.getBlg(GpxBLGAnagrafica.class);

			
			frameData = buildPmtInf(session, d, frameData);
			Element nXmlPmtInf = frameData.getBuildPmtInfElem();

			
			// With a missing bank group and a one-bank or all-but-one filter, task runs get the
			// PmtInf back without transactions and interactive runs get an error.
			if ((frameData.isRadBancaUna() || frameData.isRadBancaTutteTranneUna()) && "".equals(frameData.getIdrGrpBancheSepa())) {
				
				if (frameData.isRadBancaUna()) {
					if (frameData.isIsTaskExecution()) {
						return nXmlPmtInf;
					} else {
						throw MsgExceptionHandler.handle(new SagaException(GpxAccreditiConnector.class, "msgErrGrpBanche"));					
					}
				} else {
					if (frameData.isIsTaskExecution()) {
						return nXmlPmtInf;
					} else {
						throw MsgExceptionHandler.handle(new SagaException(GpxAccreditiConnector.class, "msgErrNoGrpBanche"));
					}
				}
			}

			
			List<PagDACBancheIstituti> istituti = blgFormePag.leggiIstCredFromId(session, frameData.getlistIdrGrpBancheSepa());
			
			for (int i=0; i < cedoSelezionati.length; i++) {
				
				GpxDACFormePag formaPagDip = null;
				An1DACRecapiti recapito = null;
								
				formaPagDip = blgFormePag.leggiFormaPagDiPersona(session, cedoSelezionati[i].getRaplav().getPersona());
				if (formaPagDip != null && (((frameData.isFlgTipoPagDeposito() && "D".equals(formaPagDip.getTipoPagRis())))  || 
					(frameData.isFlgTipoPagConto() && "B".equals(formaPagDip.getTipoPagRis()) && frameData.isRadBancaTutte()) ||
					(frameData.isFlgTipoPagConto() && "B".equals(formaPagDip.getTipoPagRis()) && frameData.isRadBancaUna() && verifyGrp(formaPagDip, istituti)) ||
					(frameData.isFlgTipoPagConto() && "B".equals(formaPagDip.getTipoPagRis()) && frameData.isRadBancaTutteTranneUna() && !verifyGrp(formaPagDip, istituti)))) {
					
					recapito = blgAnagrafica.getResidenzaDomFisc(session, cedoSelezionati[i].getRaplav().getPersona().getAnagUnica(), CmnDateUtil.getSicraWebDate(session));
					frameData = buildCdtTrfTxInf(session, cedoSelezionati[i], formaPagDip, cedoSelezionati[i].getRaplav().getPersona().getAnagUnica(), recapito, d, frameData);
					Element nXmlCdtTrfTxInf = frameData.getBuildCdtTrfTxInfElem();
					nXmlPmtInf.appendChild(nXmlCdtTrfTxInf);
				}
			}
			// The totals in frameData have been advanced by the loop; buildXmlFile relies on that
			// when it builds GrpHdr next.
			return nXmlPmtInf;
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
		
		/**
		 * Overload that also adds transactions. It builds the cheque PmtInf through the
		 * three-argument buildPmtInfAss, appends one CdtTrfTxInf per A, Q or C payment, and stores
		 * the element in frameData; an empty array stores null.
		 */
		private GpxDTOAccreditiCBIFrameData buildPmtInfAss(AutCFGUserSession session, Document d, GpxDACCedolino[] cedoSelezionati, GpxDTOAccreditiCBIFrameData frameData) throws WebException{
			GpxBLGFormePag blgFormePag;
			GpxBLGAnagrafica blgAnagrafica;
			try {
				if(cedoSelezionati.length > 0){
					blgFormePag = (GpxBLGFormePag)CdtBeanBuilder.getBlg(GpxBLGFormePag.class);				
					blgAnagrafica = (GpxBLGAnagrafica)CdtBeanBuilder.getBlg(GpxBLGAnagrafica.class);
					Element nXmlPmtInf = null;
					Element nXmlCdtTrfTxInf = null;
					frameData = buildPmtInfAss(session, d, frameData);
					nXmlPmtInf = frameData.getBuildPmtInfAssElem();
					for (int i = 0; i < cedoSelezionati.length; i++) {
						GpxDACFormePag formaPagDip = null;
						An1DACRecapiti recapito = null;
	
						formaPagDip = blgFormePag.leggiFormaPagDiPersona(session, cedoSelezionati[i].getRaplav().getPersona());
						// scrivo solo se avevo la forma di pagamento e il tipo di pagamento e' tra quelli richiesti
						if (formaPagDip != null && (frameData.isFlgTipoPagAssegno() && "A".equals(formaPagDip.getTipoPagRis())
								|| frameData.isFlgTipoPagDelega() && "Q".equals(formaPagDip.getTipoPagRis())
								|| frameData.isFlgTipoPagContanti() && "C".equals(formaPagDip.getTipoPagRis()))) {
							recapito = blgAnagrafica.getResidenzaDomFisc(session, cedoSelezionati[i].getRaplav().getPersona().getAnagUnica(), CmnDateUtil.getSicraWebDate(session));
							frameData = buildCdtTrfTxInfAss(session, cedoSelezionati[i], formaPagDip, cedoSelezionati[i].getRaplav().getPersona().getAnagUnica(), recapito, d, frameData);
							nXmlCdtTrfTxInf = frameData.getBuildCdtTrfTxInfAssElem();
							nXmlPmtInf.appendChild(nXmlCdtTrfTxInf);
						}
					}
					frameData.setBuildPmtInfAssElem(nXmlPmtInf);
					return frameData;
				}else{
					frameData.setBuildPmtInfAssElem(null);
					return frameData;
				}
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
			
		}

		
		/**
		 * Single-file XML: one CBIPaymentRequest holding the transfers GrpHdr and PmtInf, then the
		 * cheque pair when cheques or cash are enabled. Sections whose total is zero are dropped
		 * before assembly.
		 */
		public String buildXmlFile(AutCFGUserSession session, GpxDACCedolino[] cedoSelezionati, GpxDTOAccreditiCBIFrameData frameData) throws WebException{
			try {
				// Costruisco il document da cui estrarro' il child
				Document d = CmnXmlUtils.newXmlDocument();
				Transformer t = CmnXmlUtils.getTransformer("UTF-8", 2);
				
				String sNmSpcBody = "";
				
				// Prefix rules as in buildXmlFiles; buildHeadPaymentReq applies its own rules
				// again when it builds the root.
				if(frameData.getBoolIntSemplNS()){
					if(frameData.getNmspcXmlSepaPadre() == null || "".equals(frameData.getNmspcXmlSepaPadre())){
						frameData.setNmspcXmlSepaPadre("ns2");
					}
					frameData.setNmspcXmlSepa(""); 
					sNmSpcBody = frameData.getNmspcXmlSepaPadre();

					
				}else if(frameData.getBoolNameSpace() && !frameData.getBoolImpostazioneSIPAL()){
					if(frameData.getNmspcXmlSepaPadre()== null || "".equals(frameData.getNmspcXmlSepaPadre())){
						frameData.setNmspcXmlSepaPadre("BODY");
					}
					if(frameData.getNmspcXmlSepa()== null || "".equals(frameData.getNmspcXmlSepa())){
						frameData.setNmspcXmlSepa("PMRQ");
					}
					sNmSpcBody = frameData.getNmspcXmlSepaPadre();
					
				}else if(!frameData.getBoolTagUnCrdSrv()){
						frameData.setNmspcXmlSepa("");
						frameData.setNmspcXmlSepaPadre("");
				}else if(frameData.getBoolTagUnCrdSrv()){

					if(frameData.getNmspcXmlSepaPadre()== null || "".equals(frameData.getNmspcXmlSepaPadre())){
						frameData.setNmspcXmlSepaPadre("BODY");
					}
					if(frameData.getNmspcXmlSepa()== null || "".equals(frameData.getNmspcXmlSepa())){
						frameData.setNmspcXmlSepa("PMRQ");
					}					
					sNmSpcBody = frameData.getNmspcXmlSepaPadre();
				}
				
				//Costruisco la parte di pagamenti a conto corrente
				Element nXmlPmtInf = buildPmtInfCC(session, d, cedoSelezionati, frameData);
		
				//costruisco l'header del file
				frameData = buildGrpHdr(session, d, frameData);
				// The transfers GrpHdr is built after buildPmtInfCC, so it includes the counts and
				// totals that method added.
				Element nXmlGrpHdr = frameData.getBuildGrpHdrElem();
				
				//Inizializzo a null, poi passo gli elementi calcolati
				Element nXmlPmtInfAss = null;
				Element nXmlGrpHdrAss = null;
				
				//Se abbiamo pagamenti a conto assegno o contante
				if(frameData.isFlgTipoPagAssegno() || frameData.isFlgTipoPagContanti()){
					
					//Costruisco la parte di pagamenti ad assegno o contante
					frameData = buildPmtInfAss(session, d, cedoSelezionati, frameData);
					
					//costruisco l'header del file
					frameData = buildGrpHdrAss(session, d, frameData);
					
					//Prendo gli elementi che poi passo al buildup
					nXmlPmtInfAss = frameData.getBuildPmtInfAssElem();
					// Both cheque elements are read from frameData after buildPmtInfAss and
					// buildGrpHdrAss updated it.
					nXmlGrpHdrAss = frameData.getBuildGrpHdrAssElem();
				}
				
				//Se non ho accrediti con questo tipo di pagamento (conto corrente)
				//tolgo sia l'intestazione sia il corpo
				nXmlPmtInf = (frameData.getTotaAccrediti().doubleValue()) > 0 ? nXmlPmtInf : null;
				nXmlGrpHdr = (frameData.getTotaAccrediti().doubleValue()) > 0 ? nXmlGrpHdr : null;
				
				//Idem sopra, ma in caso di importi zero sia per assegni che
				//contante
				nXmlGrpHdrAss = (frameData.getTotaAccreditiAss().doubleValue()) > 0 ? nXmlGrpHdrAss : null;
				nXmlGrpHdrAss = (frameData.getTotaAccreditiAss().doubleValue()) > 0 ? nXmlGrpHdrAss : null;
				
				//Costruisco l'header 
				frameData = buildHeadPaymentReq(d, nXmlGrpHdr, nXmlPmtInf, nXmlGrpHdrAss, nXmlPmtInfAss, frameData);
				//prendo il child costruito
				Element nXmlCBIPaymentRequest = frameData.getBuildHeadPaymentReqElem();
				
				// Whatever buildHeadPaymentReq returned, bare root or wrapper, becomes the
				// document element.
				d.appendChild(nXmlCBIPaymentRequest );
				
				String res=CmnXmlUtils.writeXmlToString(d, t);

				//Scrivo un <CR><LF> dopo encoding
				res = res.replace("encoding=\"UTF-8\"?>", "encoding=\"UTF-8\"?>" + eol);
				return res;
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}

		/**
		 * Tells whether an employee's bank belongs to the institutes list. With a bank on the form
		 * it compares the bank's institute pkid; otherwise it reads the ABI from IBAN positions
		 * 5-10 and compares it with each institute's ABI. An empty list gives false.
		 */
		private Boolean verifyGrp(GpxDACFormePag formaPagDip,
				List<PagDACBancheIstituti> istituti) {
			for (PagDACBancheIstituti istituto : istituti) {
				if (formaPagDip.getBanca() != null){
					if (formaPagDip.getBanca().getIstituto().getPkid().equals(istituto.getPkid())){
						return true;
					}
				}else{
					if (formaPagDip.getIBANCalc()!=null){
						// Long.parseLong drops leading zeros, so "01234" becomes 1234 before
						// equals compares it with the institute's ABI.
						Long abi = Long.parseLong(formaPagDip.getIBANCalc().substring(5,10));
						if (abi.equals(istituto.getAbi()))												
							return true;
					}
				}
			}

			// False also when the form has neither a bank nor an IBAN.
			return false;
		}
		
		/**
		 * Costruisce l'elemento CBIPaymentRequest.
		 * @param d
		 * @param nXmlGrpHdr
		 * @param nXmlPmtInf
		 * @return
		 */
		private GpxDTOAccreditiCBIFrameData buildHeadPaymentReq(Document d, Element nXmlGrpHdr, Element nXmlPmtInf, Element nXmlGrpHdrAss, 
															Element nXmlPmtInfAss, GpxDTOAccreditiCBIFrameData frameData){
			/*
			 * Costruzione del nuovo Namespace, se richiesto
			 */
			String sNmSpcBody = "";
			//se il flag di creazione del namespace e' attivo
			if(frameData.getBoolNameSpace() && !frameData.getBoolImpostazioneSIPAL()){
				
				//Se non avevo nessun padre alla base
				if(frameData.getNmspcXmlSepaPadre()== null || "".equals(frameData.getNmspcXmlSepaPadre())){
					// Same BODY and PMRQ defaults as the XML builders; the SEPAINTSEMPLNS setting
					// has no branch in this method.
					frameData.setNmspcXmlSepaPadre("BODY");
				}
				
				//Se non avevo nessun figlio dal padre
				if(frameData.getNmspcXmlSepa()== null || "".equals(frameData.getNmspcXmlSepa())){
					frameData.setNmspcXmlSepa("PMRQ");
				}
				sNmSpcBody = frameData.getNmspcXmlSepaPadre();
				
				/** SE NON AVEVO IL FLAG CREA NAMESPACE **/
			}else if(!frameData.getBoolTagUnCrdSrv()){
				//metto a stringa vuota il namespace e passo avanti
				frameData.setNmspcXmlSepa("");
				// Without the namespace option or the unqualified-service tag both prefixes are
				// cleared, so the root below has no prefix.
				frameData.setNmspcXmlSepaPadre("");
				
			}else if (frameData.getBoolTagUnCrdSrv()) {

				if(frameData.getNmspcXmlSepaPadre()== null || "".equals(frameData.getNmspcXmlSepaPadre())){
					frameData.setNmspcXmlSepaPadre("BODY");
				}
				
				if(frameData.getNmspcXmlSepa()== null || "".equals(frameData.getNmspcXmlSepa())){
					frameData.setNmspcXmlSepa("PMRQ");
				}
				sNmSpcBody = frameData.getNmspcXmlSepaPadre();
			}
			
			
			
			
			Element nXmlCBIPaymentRequest = d.createElement(sNmSpcBody+"CBIPaymentRequest");
			
			// The transfer pair is added only when both parts exist, so a null from the zero-total
			// check removes it.
			if(nXmlGrpHdr!=null && nXmlPmtInf!=null){
				nXmlCBIPaymentRequest.appendChild(nXmlGrpHdr);
				nXmlCBIPaymentRequest.appendChild(nXmlPmtInf);
			}
			
			if(nXmlGrpHdrAss!=null && nXmlPmtInfAss !=null){
				nXmlCBIPaymentRequest.appendChild(nXmlGrpHdrAss);
				nXmlCBIPaymentRequest.appendChild(nXmlPmtInfAss);
			}

			// SIPAL takes priority over every wrapper: the root carries the schema attributes and
			// is returned bare.
			if(frameData.getBoolImpostazioneSIPAL()){
				nXmlCBIPaymentRequest.setAttribute("xsi:schemaLocation", xsi_SchemaLocationSIPAL);
				nXmlCBIPaymentRequest.setAttribute("xmlns", xmlns_PMRQ);
				nXmlCBIPaymentRequest.setAttribute("xmlns:xsi", xmlns_xsi);
				
				
			}else{
				// The XML-header wrapper nests the root in CBIEnvelPaymentRequest inside
				// CBIBdyPaymentRequest.
				if (frameData.getBoolIntestazioneXml()) {
					
					//Se faccio il check dell'intestazione xml creo i tag prima di creare il
					//CBIPaymentRequest
					Element nXmlCBIBdyPaymentRequest = d.createElement(sNmSpcBody+"CBIBdyPaymentRequest");
					nXmlCBIBdyPaymentRequest.setAttribute("xsi:schemaLocation", xsi_SchemaLocation);
					nXmlCBIBdyPaymentRequest.setAttribute("xmlns", xmlns);
					nXmlCBIBdyPaymentRequest.setAttribute("xmlns:xsi", xmlns_xsi);
					
					
					if(frameData.getBoolNameSpace()){
						String aux = frameData.getNmspcXmlSepa() != null ? frameData.getNmspcXmlSepa().replace(":", "") : "PMRQ";
						nXmlCBIBdyPaymentRequest.setAttribute("xmlns:"+aux, xmlns_PMRQ);
						nXmlCBIBdyPaymentRequest.setAttribute("xmlns:SGNT", xmlns_SGNT);
						nXmlCBIBdyPaymentRequest.setAttribute("xmlns:"+(sNmSpcBody != null ? sNmSpcBody.replace(":", "") : "BODY"), xmlns_BODY);
					}
					
					Element nXmlCBIEnvelPaymentRequest = d.createElement(sNmSpcBody+"CBIEnvelPaymentRequest");
		
					nXmlCBIBdyPaymentRequest.appendChild(nXmlCBIEnvelPaymentRequest);
								
					nXmlCBIEnvelPaymentRequest.appendChild(nXmlCBIPaymentRequest);
					
					
					frameData.setBuildHeadPaymentReqElem(nXmlCBIBdyPaymentRequest);
					return frameData;
					
				}else if(frameData.getBoolTagUnCrdSrv()){

					
					// The unqualified-service wrapper is built only when both prefixes are set;
					// otherwise the bare root is returned at the end.
					if(frameData.getNmspcXmlSepaPadre() != null && !"".equals(frameData.getNmspcXmlSepaPadre())
							&& frameData.getNmspcXmlSepa() != null && !"".equals(frameData.getNmspcXmlSepa())){
						
						Element nXmlCBIBdyPaymentRequest = d.createElement(sNmSpcBody+"CBIBdyPaymentRequest");
						String aux = sNmSpcBody != null ? sNmSpcBody.replace(":", "") : "BODY";
						nXmlCBIBdyPaymentRequest.setAttribute("xmlns:"+aux, xmlns_BODY);
						Element nXmlCBIEnvelPaymentRequest = d.createElement(sNmSpcBody+"CBIEnvelPaymentRequest");
						nXmlCBIBdyPaymentRequest.appendChild(nXmlCBIEnvelPaymentRequest);								
						nXmlCBIEnvelPaymentRequest.appendChild(nXmlCBIPaymentRequest);
						frameData.setBuildHeadPaymentReqElem(nXmlCBIBdyPaymentRequest);
						return frameData;
					}
				}
				
			}
			
			frameData.setBuildHeadPaymentReqElem(nXmlCBIPaymentRequest);
			return frameData;
		}
		
		
		/**
		 * Costruisce l'elemento GrpHdr.
		 * @param session
		 * @param d
		 * @param frameData
		 * @return
		 * @throws WebException
		 */
		private GpxDTOAccreditiCBIFrameData buildGrpHdr(AutCFGUserSession session, Document d, GpxDTOAccreditiCBIFrameData frameData)
				throws WebException {
			try {
				// GrpHdr for the transfers file: MsgId, creation time, count, control sum,
				// initiating party and forwarding agent. Every tag here takes the child prefix.
				Element eGrpHdr = d.createElement(frameData.getNmspcXmlSepa()+"GrpHdr");
				
				/** Inizio ad aggiungere i valori **/
			
				if(frameData.getBoolTagUnCrdSrv()){
					// In the unqualified-service layout GrpHdr declares the child prefix itself.
					if(frameData.getNmspcXmlSepaPadre() != null && !"".equals(frameData.getNmspcXmlSepaPadre())
							&& frameData.getNmspcXmlSepa() != null && !"".equals(frameData.getNmspcXmlSepa())){
						eGrpHdr.setAttribute("xmlns:"+frameData.getNmspcXmlSepa().replace(":", ""), xmlns_PMRQ);
					}
				}
					
				Element eMsgId = d.createElement(frameData.getNmspcXmlSepa()+"MsgId");
				
				Element eCreDtTm = d.createElement(frameData.getNmspcXmlSepa()+"CreDtTm");

				Element eNbOfTxs = d.createElement(frameData.getNmspcXmlSepa()+"NbOfTxs");
			
				Element eCtrlSum = d.createElement(frameData.getNmspcXmlSepa()+"CtrlSum");
				
				Element eInitgPty = d.createElement(frameData.getNmspcXmlSepa()+"InitgPty");
					Element eId = d.createElement(frameData.getNmspcXmlSepa()+"Id");
						Element eNm = d.createElement(frameData.getNmspcXmlSepa()+"Nm");
						Element eOrgId = d.createElement(frameData.getNmspcXmlSepa()+"OrgId");
							Element eOthr = d.createElement(frameData.getNmspcXmlSepa()+"Othr");
								Element eIdtoId = d.createElement(frameData.getNmspcXmlSepa()+"Id");
								Element eIssr = d.createElement(frameData.getNmspcXmlSepa()+"Issr");
							Element eOthrPV = d.createElement(frameData.getNmspcXmlSepa()+"Othr");
								Element eIdtoIdPV = d.createElement(frameData.getNmspcXmlSepa()+"Id");
								Element eIssrPV = d.createElement(frameData.getNmspcXmlSepa()+"Issr");
			
				
				
				// MsgId is the support name without extension, as left by creaFileXmlSepa.
				eMsgId.setTextContent(frameData.getNomeSupporto());

				// Creation time as yyyy-MM-ddTHH:mm:ss, assembled from four separate readings of
				// the session date.
				eCreDtTm.setTextContent(CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "yyyy-MM-dd") + "T" +
										CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "HH") + ":" +
										CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "mm") + ":" +
										CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "ss"));
				
				// NbOfTxs is numProg, the number of transfers added so far.
				Integer numeroProg = frameData.getNumProg();
				eNbOfTxs.setTextContent(String.valueOf(numeroProg));
				// The total is rounded to two decimals and stored back. "#0.00" uses the default
				// locale, so a comma separator is replaced by a dot below: 1234.5 gives "1234.50".
				frameData.setTotaAccrediti(CmnDoubleUtils.roundDouble(frameData.getTotaAccrediti(), 2));
				DecimalFormat numberFormat = new DecimalFormat("#0.00");
				String sTotAccr = numberFormat.format(frameData.getTotaAccrediti());

				// Whole amounts are rewritten from String.valueOf: 1500.0 gives "1500.0" and then
				// "1500.00".
				if(((frameData.getTotaAccrediti().doubleValue() * 100)%100) == 0){
					sTotAccr = String.valueOf(frameData.getTotaAccrediti()).replace(".0", ".00");
				}
				
				eCtrlSum.setTextContent(sTotAccr.replace(",", "."));

				//Se la descrizione supera i limiti prendo solo la sottostringa
				String nomeEnte = frameData.getAuxEnte().getDesEnteaz();
				// Names longer than 70 characters are cut to the first 70.
				if(nomeEnte.length() > 70){
					nomeEnte = nomeEnte.substring(0, 70);
				}
				eNm.setTextContent(nomeEnte);
			
				// The SIA code goes under issuer CBI; the fiscal code, when present, goes under
				// issuer ADE.
				eIdtoId.setTextContent(frameData.getAuxEnte().getCodSia());
				eIssr.setTextContent("CBI");
				eOthr.appendChild(eIdtoId);
				eOthr.appendChild(eIssr);
				eOrgId.appendChild(eOthr);

				if (frameData.getAnagUnica_codFisc() != null){
					// Fiscal codes shorter than 16 characters get an "IT" prefix, so an 11-digit
					// code becomes 13 characters.
					if(frameData.getAnagUnica_codFisc().length() < 16){
					eIdtoIdPV.setTextContent("IT" + frameData.getAnagUnica_codFisc());
					}else{
					eIdtoIdPV.setTextContent(frameData.getAnagUnica_codFisc());	
					}
					eIssrPV.setTextContent("ADE");
					eOthrPV.appendChild(eIdtoIdPV);
					eOthrPV.appendChild(eIssrPV);
					eOrgId.appendChild(eOthrPV);
				}
				eId.appendChild(eOrgId);
				eInitgPty.appendChild(eNm);
				eInitgPty.appendChild(eId);
			
			
				eGrpHdr.appendChild(eMsgId);
				eGrpHdr.appendChild(eCreDtTm);
				eGrpHdr.appendChild(eNbOfTxs);
				eGrpHdr.appendChild(eCtrlSum);
				eGrpHdr.appendChild(eInitgPty);

				/** SEZIONE FwdgAgt - INIZIO **/
				Element eFwdgAgt = d.createElement(frameData.getNmspcXmlSepa()+"FwdgAgt");
					Element eFinInstnId = d.createElement(frameData.getNmspcXmlSepa()+"FinInstnId");
						Element eClrSysMmbId = d.createElement(frameData.getNmspcXmlSepa()+"ClrSysMmbId");
							Element eMmbId = d.createElement(frameData.getNmspcXmlSepa()+"MmbId");
						
						// The forwarding agent is the ABI of the entity's bank, left-padded with
						// zeros to five digits: 3069 gives "03069".
						String sAbi = String.valueOf(frameData.getFormaPagEnte().getAbi());
						if(sAbi.length() < 5)
						sAbi = GpxUtilPers.lpad(sAbi, 5, "0");
						eMmbId.setTextContent(sAbi); // ABI della banca dell'Ente
						
					eClrSysMmbId.appendChild(eMmbId);
				eFinInstnId.appendChild(eClrSysMmbId);
			eFwdgAgt.appendChild(eFinInstnId);
			eGrpHdr.appendChild(eFwdgAgt);
			/** SEZIONE FwdgAgt - FINE **/
			frameData.setBuildGrpHdrElem(eGrpHdr);			
			return frameData;
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
	
	/**
	 * Cheque GrpHdr: identical to buildGrpHdr except that MsgId uses nomeSupportoAss, NbOfTxs
	 * numProgAss and CtrlSum totaAccreditiAss.
	 */
	private GpxDTOAccreditiCBIFrameData buildGrpHdrAss(AutCFGUserSession session, Document d, GpxDTOAccreditiCBIFrameData frameData) throws WebException
	{
		try
		{
		// METHOD VARIABLES.
			Element eGrpHdr;
			
			Element eMsgId;
			Element eCreDtTm;
			Element eNbOfTxs;
			Element eCtrlSum;
			Element eInitgPty;
			Element eId;
			Element eNm;
			Element eOrgId;
			Element eOthr;
			Element eIdtoId;
			Element eIssr;
			
			Element eOthrPV;
			Element eIdtoIdPV;
			Element eIssrPV;
			
			String nomeEnte;
			String sTotAccr;
			Integer numeroProg;
			String sAbi;
			
		// INITIALIZATION.
			eGrpHdr = d.createElement(frameData.getNmspcXmlSepa()+"GrpHdr");
			if(frameData.getBoolTagUnCrdSrv() && frameData.getNmspcXmlSepaPadre()!=null && !"".equals(frameData.getNmspcXmlSepaPadre()) && frameData.getNmspcXmlSepa()!=null && !"".equals(frameData.getNmspcXmlSepa()))
				eGrpHdr.setAttribute("xmlns:"+frameData.getNmspcXmlSepa().replace(":",""), xmlns_PMRQ);
			
			eMsgId = d.createElement(frameData.getNmspcXmlSepa()+"MsgId");
			eCreDtTm = d.createElement(frameData.getNmspcXmlSepa()+"CreDtTm");
			eNbOfTxs = d.createElement(frameData.getNmspcXmlSepa()+"NbOfTxs");
			eCtrlSum = d.createElement(frameData.getNmspcXmlSepa()+"CtrlSum");
			eInitgPty = d.createElement(frameData.getNmspcXmlSepa()+"InitgPty");
			eId = d.createElement(frameData.getNmspcXmlSepa()+"Id");
			eNm = d.createElement(frameData.getNmspcXmlSepa()+"Nm");
			eOrgId = d.createElement(frameData.getNmspcXmlSepa()+"OrgId");
			eOthr = d.createElement(frameData.getNmspcXmlSepa()+"Othr");
			eIdtoId = d.createElement(frameData.getNmspcXmlSepa()+"Id");
			eIssr = d.createElement(frameData.getNmspcXmlSepa()+"Issr");
			
			eOthrPV = d.createElement(frameData.getNmspcXmlSepa()+"Othr");
			eIdtoIdPV = d.createElement(frameData.getNmspcXmlSepa()+"Id");
			eIssrPV = d.createElement(frameData.getNmspcXmlSepa()+"Issr");
			
			eMsgId.setTextContent(frameData.getNomeSupportoAss());
			eCreDtTm.setTextContent(
			   CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "yyyy-MM-dd")+"T"
			   + CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "HH") +":"
			   + CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "mm") + ":"
			   + CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "ss") );
			
			numeroProg = frameData.getNumProgAss();
			eNbOfTxs.setTextContent(String.valueOf(numeroProg));
			
			// The cheque total is rounded and stored back, then formatted as in buildGrpHdr.
			frameData.setTotaAccreditiAss(it.saga.library.common.CmnDoubleUtils.roundDouble( frameData.getTotaAccreditiAss() , 2 ) );
			DecimalFormat formatter = new DecimalFormat("#0.00");
			sTotAccr = formatter.format(frameData.getTotaAccreditiAss());
			// whole amounts are written with two decimal zeros
			if( ((frameData.getTotaAccreditiAss()*100)%100) == 0)
				sTotAccr = String.valueOf(frameData.getTotaAccreditiAss()).replace(".0", ".00");
			eCtrlSum.setTextContent(sTotAccr.replace(",", "."));
			nomeEnte=frameData.getAuxEnte().getDesEnteaz();
			if(nomeEnte.length()>70) nomeEnte=nomeEnte.substring(0, 70);
			eNm.setTextContent(nomeEnte);
			eIdtoId.setTextContent(frameData.getAuxEnte().getCodSia());
			eIssr.setTextContent("CBI");
			eOthr.appendChild(eIdtoId);
			eOthr.appendChild(eIssr);
			eOrgId.appendChild(eOthr);
			
			if(frameData.getAnagUnica_codFisc()!=null)
			{
				if(frameData.getAnagUnica_codFisc().length() < 16){
					eIdtoIdPV.setTextContent("IT"+frameData.getAnagUnica_codFisc());
				}else{
					eIdtoIdPV.setTextContent(frameData.getAnagUnica_codFisc());
				}
				eIssrPV.setTextContent("ADE");
				eOthrPV.appendChild(eIdtoIdPV);
				eOthrPV.appendChild(eIssrPV);
				eOrgId.appendChild(eOthrPV);
			}
			
			
			eId.appendChild(eOrgId);
			eInitgPty.appendChild(eNm);
			eInitgPty.appendChild(eId);
			eGrpHdr.appendChild(eMsgId);
			eGrpHdr.appendChild(eCreDtTm);
			eGrpHdr.appendChild(eNbOfTxs);
			eGrpHdr.appendChild(eCtrlSum);
			eGrpHdr.appendChild(eInitgPty);
			
			Element eFwdgAgt; 
			Element eFinInstnId; 
			Element eClrSysMmbId; 
			Element eMmbId; 
			
			eFwdgAgt = d.createElement(frameData.getNmspcXmlSepa()+"FwdgAgt");
			eFinInstnId = d.createElement(frameData.getNmspcXmlSepa()+"FinInstnId");
			eClrSysMmbId = d.createElement(frameData.getNmspcXmlSepa()+"ClrSysMmbId");
			eMmbId = d.createElement(frameData.getNmspcXmlSepa()+"MmbId");
			sAbi=String.valueOf(frameData.getFormaPagEnte().getAbi());
			if(sAbi.length()<5)
			{
				sAbi = GpxUtilPers.lpad(sAbi, 5, "0");
			}

			eMmbId.setTextContent(sAbi);
			eClrSysMmbId.appendChild(eMmbId);
			eFinInstnId.appendChild(eClrSysMmbId);
			eFwdgAgt.appendChild(eFinInstnId);
			eGrpHdr.appendChild(eFwdgAgt);
						
			frameData.setBuildGrpHdrAssElem(eGrpHdr);
			
			return frameData;				
		}
		catch(SagaException e) {
			throw(MsgExceptionHandler.handle(e));
		}

	}
	
	/**
	 * Transfers PmtInf without transactions: id, method, optional batch booking, type info,
	 * execution date, debtor name and id, debtor IBAN, debtor agent and charge bearer SLEV. The
	 * entity and its payment form are read again from the back end.
	 */
	private GpxDTOAccreditiCBIFrameData buildPmtInf(AutCFGUserSession session, Document d, GpxDTOAccreditiCBIFrameData frameData) throws WebException
	{
		try
		{
		// METHOD VARIABLES.
			GpxBLGContoAnn blgContoAnn;
			GpxBLGFormePag blgFormePag;
			GpxDACEnteaz auxEnte;
			GpxDACFormePag formaPagEnte;
			
			Element nXmlPmtInf;
			Element ePmtInfId;
			Element ePmtMtd;
			Element eBtchBookg;
			Element ePmtTpInf;
			Element eInstrPrty;
			Element eSvcLvl;
			Element eCd;
			Element eReqdExctnDt;
			Element eDbtr;
			Element eNm;
			Element eId;
			Element eOrgId;
			Element eOthr;
			Element eIdToId;
			Element eIssr;
			Element eDbtrAcct;
			Element eIdToDbtrAcct;
			Element eIBAN;
			Element eDbtrAgt;
			Element eFinInstnId;
			Element eClrSysMmbId;
			Element eBIC;
			Element eMmbId;
			Element eChrgBr;
			
			String sAbi;
			
			String nomeEnte;
		// INITIALIZATION.
			blgContoAnn = CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);
			blgFormePag = CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
			
			auxEnte = blgContoAnn.leggiEnte(session, frameData.getIdEnte());
			formaPagEnte = new GpxDACFormePag();
			// Without an anagrafe unica the form stays empty, yet its bank is dereferenced below,
			// so the entity needs a payment form with a bank.
			if ( frameData.getAuxEnte()!=null && frameData.getAuxEnte().getAnagunica() != null && frameData.getAuxEnte().getAnagunica().getPkid()!=null)
				formaPagEnte = blgFormePag.leggiFormaPagDiAna1(session, auxEnte.getAnagunica() );
			
			nXmlPmtInf = d.createElement(frameData.getNmspcXmlSepa()+"PmtInf");
			if(frameData.getBoolTagUnCrdSrv() && frameData.getNmspcXmlSepaPadre()!=null && !"".equals(frameData.getNmspcXmlSepaPadre()) && frameData.getNmspcXmlSepa()!=null && !"".equals(frameData.getNmspcXmlSepa()))
				nXmlPmtInf.setAttribute("xmlns:"+frameData.getNmspcXmlSepa().replace(":",""), xmlns_PMRQ);
			
			// Elements are created here, but their order in the XML is fixed by the append calls
			// further down.
			ePmtInfId= d.createElement(frameData.getNmspcXmlSepa()+"PmtInfId");;
			ePmtMtd= d.createElement(frameData.getNmspcXmlSepa()+"PmtMtd");;
			eBtchBookg=d.createElement(frameData.getNmspcXmlSepa()+"BtchBookg");;
			ePmtTpInf=d.createElement(frameData.getNmspcXmlSepa()+"PmtTpInf");;
			eInstrPrty=d.createElement(frameData.getNmspcXmlSepa()+"InstrPrty");;
			eSvcLvl=d.createElement(frameData.getNmspcXmlSepa()+"SvcLvl");;
			eCd=d.createElement(frameData.getNmspcXmlSepa()+"Cd");;
			eReqdExctnDt=d.createElement(frameData.getNmspcXmlSepa()+"ReqdExctnDt");;
			eDbtr=d.createElement(frameData.getNmspcXmlSepa()+"Dbtr");;
			eNm=d.createElement(frameData.getNmspcXmlSepa()+"Nm");;
			eId=d.createElement(frameData.getNmspcXmlSepa()+"Id");;
			eOrgId=d.createElement(frameData.getNmspcXmlSepa()+"OrgId");;
			eOthr=d.createElement(frameData.getNmspcXmlSepa()+"Othr");;
			eIdToId=d.createElement(frameData.getNmspcXmlSepa()+"Id");;
			eIssr=d.createElement(frameData.getNmspcXmlSepa()+"Issr");;
			eDbtrAcct=d.createElement(frameData.getNmspcXmlSepa()+"DbtrAcct");;
			eIdToDbtrAcct=d.createElement(frameData.getNmspcXmlSepa()+"Id");;
			eIBAN=d.createElement(frameData.getNmspcXmlSepa()+"IBAN");;
			eDbtrAgt=d.createElement(frameData.getNmspcXmlSepa()+"DbtrAgt");;
			eFinInstnId=d.createElement(frameData.getNmspcXmlSepa()+"FinInstnId");;
			eClrSysMmbId=d.createElement(frameData.getNmspcXmlSepa()+"ClrSysMmbId");;
			eBIC=d.createElement(frameData.getNmspcXmlSepa()+"BIC");
			eMmbId=d.createElement(frameData.getNmspcXmlSepa()+"MmbId");
			eChrgBr=d.createElement(frameData.getNmspcXmlSepa()+"ChrgBr");
			
			eChrgBr.setTextContent("SLEV");
			
			// The ABI is turned into a string and left-padded with zeros to five characters.
			sAbi=String.valueOf(formaPagEnte.getAbi());
			if(sAbi.length()<5){ sAbi = GpxUtilPers.lpad(sAbi, 5, "0"); }
			eMmbId.setTextContent(sAbi);
			eClrSysMmbId.appendChild(eMmbId);
			
			// The BIC is placed before ClrSysMmbId in FinInstnId, and only when it is set.
			if(formaPagEnte.getBanca().getBic()!=null && !"".equals(formaPagEnte.getBanca().getBic()))
			{
				eBIC.setTextContent(formaPagEnte.getBanca().getBic());
				eFinInstnId.appendChild(eBIC);
			}
			
			eFinInstnId.appendChild(eClrSysMmbId);
			eDbtrAgt.appendChild(eFinInstnId);
			// The debtor IBAN is the computed IBAN of the entity form.
			eIBAN.setTextContent(formaPagEnte.getIBANCalc());
			eIdToDbtrAcct.appendChild(eIBAN);
			eDbtrAcct.appendChild(eIdToDbtrAcct);
			// Uses the fiscal code stored by caricaParametri, which must be non-null here;
			// buildPmtInfAss reads it from the DAC instead.
			if(frameData.getAnagUnica_codFisc().length() < 16){
				eIdToId.setTextContent("IT"+frameData.getAnagUnica_codFisc());
			}else{
				eIdToId.setTextContent(frameData.getAnagUnica_codFisc());
			}
			
			eIssr.setTextContent("ADE");
			eOthr.appendChild(eIdToId);
			eOthr.appendChild(eIssr);
			eOrgId.appendChild(eOthr);
			eId.appendChild(eOrgId);
			nomeEnte = auxEnte.getDesEnteaz();
			if(nomeEnte.length()>70) nomeEnte=nomeEnte.substring(0, 70);
			eNm.setTextContent(nomeEnte);
			eDbtr.appendChild(eNm);
			eDbtr.appendChild(eId);
			
			// Service level SEPA and priority NORM are fixed, and the execution date is dtaEse in
			// yyyy-MM-dd form.
			eCd.setTextContent("SEPA");
			eInstrPrty.setTextContent("NORM");
			eSvcLvl.appendChild(eCd);
			eReqdExctnDt.setTextContent(CmnDateUtil.dateToString( frameData.getDtaEse(), "yyyy-MM-dd"));
			ePmtTpInf.appendChild(eInstrPrty);
			ePmtTpInf.appendChild(eSvcLvl);
			ePmtInfId.setTextContent(frameData.getNomeSupporto());
			// PmtMtd comes from SEPAMTDPAG, TRF by default.
			ePmtMtd.setTextContent(frameData.getStrMtdPag());
			
			nXmlPmtInf.appendChild(ePmtInfId);
			nXmlPmtInf.appendChild(ePmtMtd);
			// BtchBookg is written only when the setting exists, as "true" or "false".
			if(frameData.getBoolBacthBookg()!=null)
			{
				if(frameData.getBoolBacthBookg())
					eBtchBookg.setTextContent("true");
				else
					eBtchBookg.setTextContent("false");
				nXmlPmtInf.appendChild(eBtchBookg);
			}
			
			nXmlPmtInf.appendChild(ePmtTpInf);
			nXmlPmtInf.appendChild(eReqdExctnDt);
			nXmlPmtInf.appendChild(eDbtr);
			nXmlPmtInf.appendChild(eDbtrAcct);
			nXmlPmtInf.appendChild(eDbtrAgt);
			nXmlPmtInf.appendChild(eChrgBr);
						
			frameData.setBuildPmtInfElem(nXmlPmtInf);
			return frameData;				
		}
		catch(SagaException e) {
			throw(MsgExceptionHandler.handle(e));
		}
		catch(RemoteException e) {
			throw(MsgExceptionHandler.handle(e));
		}

	}

	/**
	 * Cheque PmtInf: like buildPmtInf, but without SvcLvl, with PmtMtd CHK, nomeSupportoAss as id
	 * and the fiscal code read from the entity DAC.
	 */
	private GpxDTOAccreditiCBIFrameData buildPmtInfAss(AutCFGUserSession session, Document d, GpxDTOAccreditiCBIFrameData frameData) throws WebException
	{
		try
		{
		// METHOD VARIABLES.
			GpxBLGContoAnn blgContoAnn;
			GpxBLGFormePag blgFormePag;
			GpxDACEnteaz auxEnte;
			GpxDACFormePag formaPagEnte;
		
			Element nXmlPmtInf;
			Element ePmtInfId;
			Element ePmtMtd;
			Element eBtchBookg;
			Element ePmtTpInf;
			Element eInstrPrty;
			Element eReqdExctnDt;
			Element eDbtr;
			Element eNm;
			Element eId;
			Element eOrgId;
			Element eOthr;
			Element eIdToId;
			Element eIssr;
			Element eDbtrAcct;
			Element eIdToDbtrAcct;
			Element eIBAN;
			Element eDbtrAgt;
			Element eFinInstnId;
			Element eClrSysMmbId;
			Element eBIC;
			Element eMmbId;
			Element eChrgBr;
			
			String sAbi;
			String nomeEnte;
		// INITIALIZATION.
			blgContoAnn = CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);
			blgFormePag = CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
			
			auxEnte = blgContoAnn.leggiEnte(session, frameData.getIdEnte());
			formaPagEnte = new GpxDACFormePag();
			if ( frameData.getAuxEnte()!=null && frameData.getAuxEnte().getAnagunica() != null && frameData.getAuxEnte().getAnagunica().getPkid()!=null)
				formaPagEnte = blgFormePag.leggiFormaPagDiAna1(session, auxEnte.getAnagunica() );
			
			nXmlPmtInf = d.createElement(frameData.getNmspcXmlSepa()+"PmtInf");
			
			if(frameData.getBoolTagUnCrdSrv() && frameData.getNmspcXmlSepaPadre()!=null && !"".equals(frameData.getNmspcXmlSepaPadre()) && frameData.getNmspcXmlSepa()!=null && !"".equals(frameData.getNmspcXmlSepa()))
				nXmlPmtInf.setAttribute("xmlns:"+frameData.getNmspcXmlSepa().replace(":",""), xmlns_PMRQ);
			
			ePmtInfId= d.createElement(frameData.getNmspcXmlSepa()+"PmtInfId");;
			ePmtMtd= d.createElement(frameData.getNmspcXmlSepa()+"PmtMtd");;
			eBtchBookg=d.createElement(frameData.getNmspcXmlSepa()+"BtchBookg");;
			ePmtTpInf=d.createElement(frameData.getNmspcXmlSepa()+"PmtTpInf");;
			eInstrPrty=d.createElement(frameData.getNmspcXmlSepa()+"InstrPrty");;
			eReqdExctnDt=d.createElement(frameData.getNmspcXmlSepa()+"ReqdExctnDt");;
			eDbtr=d.createElement(frameData.getNmspcXmlSepa()+"Dbtr");;
			eNm=d.createElement(frameData.getNmspcXmlSepa()+"Nm");;
			eId=d.createElement(frameData.getNmspcXmlSepa()+"Id");;
			eOrgId=d.createElement(frameData.getNmspcXmlSepa()+"OrgId");;
			eOthr=d.createElement(frameData.getNmspcXmlSepa()+"Othr");;
			eIdToId=d.createElement(frameData.getNmspcXmlSepa()+"Id");;
			eIssr=d.createElement(frameData.getNmspcXmlSepa()+"Issr");;
			eDbtrAcct=d.createElement(frameData.getNmspcXmlSepa()+"DbtrAcct");;
			eIdToDbtrAcct=d.createElement(frameData.getNmspcXmlSepa()+"Id");;
			eIBAN=d.createElement(frameData.getNmspcXmlSepa()+"IBAN");;
			eDbtrAgt=d.createElement(frameData.getNmspcXmlSepa()+"DbtrAgt");;
			eFinInstnId=d.createElement(frameData.getNmspcXmlSepa()+"FinInstnId");;
			eBIC=d.createElement(frameData.getNmspcXmlSepa()+"BIC");;
			eClrSysMmbId=d.createElement(frameData.getNmspcXmlSepa()+"ClrSysMmbId");;
			eMmbId=d.createElement(frameData.getNmspcXmlSepa()+"MmbId");
			eChrgBr=d.createElement(frameData.getNmspcXmlSepa()+"ChrgBr");
			
			eChrgBr.setTextContent("SLEV");
			
			sAbi=String.valueOf(formaPagEnte.getAbi());
			if(sAbi.length()<5){ sAbi = GpxUtilPers.lpad(sAbi, 5, "0"); }
			eMmbId.setTextContent(sAbi);
			eClrSysMmbId.appendChild(eMmbId);
			
			if(formaPagEnte.getBanca().getBic()!=null && !"".equals(formaPagEnte.getBanca().getBic()))
			{
				eBIC.setTextContent(formaPagEnte.getBanca().getBic());
				eFinInstnId.appendChild(eBIC);
			}
			
			eFinInstnId.appendChild(eClrSysMmbId);
			eDbtrAgt.appendChild(eFinInstnId);
			eIBAN.setTextContent(formaPagEnte.getIBANCalc());
			eIdToDbtrAcct.appendChild(eIBAN);
			eDbtrAcct.appendChild(eIdToDbtrAcct);
			// The DAC's anagrafe unica and its fiscal code must both exist, since the code's
			// length is read directly.
			if(auxEnte.getAnagunica().getCodiceFiscale().length() < 16){
				eIdToId.setTextContent("IT"+auxEnte.getAnagunica().getCodiceFiscale());
			}else{
				eIdToId.setTextContent(auxEnte.getAnagunica().getCodiceFiscale());
			}
			eIssr.setTextContent("ADE");
			eOthr.appendChild(eIdToId);
			eOthr.appendChild(eIssr);
			eOrgId.appendChild(eOthr);
			eId.appendChild(eOrgId);
			nomeEnte=auxEnte.getDesEnteaz();
			if(nomeEnte.length()>70) nomeEnte=nomeEnte.substring(0, 70);
			eNm.setTextContent(nomeEnte);
			eDbtr.appendChild(eNm);
			eDbtr.appendChild(eId);
			
			eInstrPrty.setTextContent("NORM");
			eReqdExctnDt.setTextContent(CmnDateUtil.dateToString( frameData.getDtaEse(), "yyyy-MM-dd"));
			ePmtTpInf.appendChild(eInstrPrty);
			ePmtInfId.setTextContent(frameData.getNomeSupportoAss());
			// Method CHK marks this block as cheques regardless of SEPAMTDPAG.
			ePmtMtd.setTextContent("CHK");
			
			nXmlPmtInf.appendChild(ePmtInfId);
			nXmlPmtInf.appendChild(ePmtMtd);
			if(frameData.getBoolBacthBookg()!=null)
			{
				if(frameData.getBoolBacthBookg())
					eBtchBookg.setTextContent("true");
				else
					eBtchBookg.setTextContent("false");
				nXmlPmtInf.appendChild(eBtchBookg);
			}
			
			nXmlPmtInf.appendChild(ePmtTpInf);
			nXmlPmtInf.appendChild(eReqdExctnDt);
			nXmlPmtInf.appendChild(eDbtr);
			nXmlPmtInf.appendChild(eDbtrAcct);
			nXmlPmtInf.appendChild(eDbtrAgt);
			nXmlPmtInf.appendChild(eChrgBr);
						
			frameData.setBuildPmtInfAssElem(nXmlPmtInf);
			return frameData;				
		}
		catch(SagaException e) {
			throw(MsgExceptionHandler.handle(e));
		}
		catch(RemoteException e) {
			throw(MsgExceptionHandler.handle(e));
		}
	}

	/**
	 * PmtId: InstrId is the sequence number, and EndToEndId is the SIA code followed by a
	 * timestamp and the number padded with '0' to five characters. nXmlPmtMtd is the InstrId
	 * element and nXmlPmtTpInf the EndToEndId element.
	 */
	private GpxDTOAccreditiCBIFrameData buildPmtId(AutCFGUserSession session, Document d, String sNumdisp, GpxDTOAccreditiCBIFrameData frameData){

		Element nXmlPmtId 			= d.createElement(frameData.getNmspcXmlSepa()+"PmtId");
		Element nXmlPmtMtd 			= d.createElement(frameData.getNmspcXmlSepa()+"InstrId");
		Element nXmlPmtTpInf 		= d.createElement(frameData.getNmspcXmlSepa()+"EndToEndId");
		
		nXmlPmtMtd.setTextContent(sNumdisp);
		
		String strdataId = null;
		
		try {
			// yyyyMMdd plus HH, mm and ss gives fourteen digits, built from four readings of the
			// session date.
			strdataId = CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "yyyyMMdd") + CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "HH") + CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "mm") + CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "ss");
			
			strdataId = strdataId + CmnStringUtils.pad(sNumdisp,5,true,'0');

		} catch (SagaException e) {
			// If the date cannot be read, the id becomes "-Accredito-" plus the number, still
			// after the SIA code.
			strdataId = "-Accredito-" + sNumdisp;
		}
		
		nXmlPmtTpInf.setTextContent(frameData.getAuxEnte().getCodSia() + strdataId);
		
		nXmlPmtId.appendChild(nXmlPmtMtd);
		nXmlPmtId.appendChild(nXmlPmtTpInf);
		
		frameData.setBuildPmtIdElem(nXmlPmtId);
		
		return frameData;
	}
	
	/**
	 * Transaction type info. With flgAss "S" a SvcLvl/Prtry holding the SEPATIPASS value comes
	 * first, and CtgyPurp code SALA is written in both cases.
	 */
	private GpxDTOAccreditiCBIFrameData buildPmtTpInf(Document d, String flgAss, GpxDTOAccreditiCBIFrameData frameData){

		Element nXmlPmtTpInf 	= d.createElement(frameData.getNmspcXmlSepa()+"PmtTpInf");
		
		if("S".equals(flgAss)){
		
			Element nXmlSvcLvl 		= d.createElement(frameData.getNmspcXmlSepa()+"SvcLvl");
			Element nXmlPrtry 		= d.createElement(frameData.getNmspcXmlSepa()+"Prtry");
			
			nXmlPrtry.setTextContent(frameData.getStrTipAss());
			
			nXmlSvcLvl.appendChild(nXmlPrtry);
			
			nXmlPmtTpInf.appendChild(nXmlSvcLvl);
		}
		
		
		Element nXmlCtgyPurp 	= d.createElement(frameData.getNmspcXmlSepa()+"CtgyPurp");
		Element nXmlCd 			= d.createElement(frameData.getNmspcXmlSepa()+"Cd");
		
		nXmlCd.setTextContent("SALA");
		
		nXmlCtgyPurp.appendChild(nXmlCd);
		
		nXmlPmtTpInf.appendChild(nXmlCtgyPurp);
		
		frameData.setBuildPmtTpInfElem(nXmlPmtTpInf);
		
		return frameData;
	}

	/**
	 * Amount element in EUR. The string is parsed back and formatted with US symbols and two
	 * decimals: "1500.5" becomes "1500.50".
	 */
	private GpxDTOAccreditiCBIFrameData buildAmt(Document d, String sImpNetto, GpxDTOAccreditiCBIFrameData frameData){

		Element nXmlAmt 	= d.createElement(frameData.getNmspcXmlSepa()+"Amt");
		Element nXmlInstdAmt 	= d.createElement(frameData.getNmspcXmlSepa()+"InstdAmt");
		
		nXmlInstdAmt.setAttribute("Ccy", "EUR");
		
		Double impNetto = Double.parseDouble(sImpNetto);

		DecimalFormat formatter = new DecimalFormat("#0.00",
                new DecimalFormatSymbols(Locale.US));
		
		sImpNetto = formatter.format(impNetto);
		
		nXmlInstdAmt.setTextContent(sImpNetto.replace(",", "."));
		
		nXmlAmt.appendChild(nXmlInstdAmt);
		
		frameData.setBuildAmtElem(nXmlAmt);
		
		return frameData;
	}
	
	/**
	 * Cheque type: "Q" gives CCCH, any other code BCHQ.
	 */
	private GpxDTOAccreditiCBIFrameData buildnChqInstr(Document d, String sTipAss, GpxDTOAccreditiCBIFrameData frameData){ 
		
		Element nXmlChqInstr 	= d.createElement(frameData.getNmspcXmlSepa()+"ChqInstr");
		Element nXmlChqTp 	= d.createElement(frameData.getNmspcXmlSepa()+"ChqTp");
		
		if ("Q".equals(sTipAss)) {
			nXmlChqTp.setTextContent("CCCH");
		} else {
			nXmlChqTp.setTextContent("BCHQ");
		}
		
		nXmlChqInstr.appendChild(nXmlChqTp);
		
		frameData.setBuildnChqInstrElem(nXmlChqInstr);
		
		return frameData;
	}

	/**
	 * Creditor agent carrying only the BIC of the employee's bank.
	 */
	private GpxDTOAccreditiCBIFrameData buildCdtrAgt(Document d, String sBic, GpxDTOAccreditiCBIFrameData frameData){

		Element nXmlCdtrAgt = d.createElement(frameData.getNmspcXmlSepa()+"CdtrAgt");
		Element nFinInstnId = d.createElement(frameData.getNmspcXmlSepa()+"FinInstnId");
		Element nXmlBIC 	= d.createElement(frameData.getNmspcXmlSepa()+"BIC");
		
		nXmlBIC.setTextContent(sBic);
		
		nFinInstnId.appendChild(nXmlBIC);
		
		nXmlCdtrAgt.appendChild(nFinInstnId);
		
		frameData.setBuildCdtrAgtElem(nXmlCdtrAgt);
		
		return frameData;
	}
	
	/**
	 * Creditor id: OrgId when SEPATAGIDBEN is "OrgId", or when it is unset and the person type is
	 * "G"; PrvtId otherwise. sTipPers must be non-null, because it is upper-cased first.
	 */
	private GpxDTOAccreditiCBIFrameData buildId(Document d, String sCfsDip, String sTipPers, GpxDTOAccreditiCBIFrameData frameData){

		Element nXmlId = d.createElement(frameData.getNmspcXmlSepa()+"Id");
		Element nXmlOrgId = null;
		
		if("OrgId".equals(frameData.getStrTagIdBen()) || ("G".equals(sTipPers.toUpperCase()) && frameData.getStrTagIdBen() == null)){ 
			nXmlOrgId 	= d.createElement(frameData.getNmspcXmlSepa()+"OrgId");
		}else{ 
			
			nXmlOrgId 	= d.createElement(frameData.getNmspcXmlSepa()+"PrvtId");
		}
		
		Element nXmlOthr 	= d.createElement(frameData.getNmspcXmlSepa()+"Othr");
		Element nXmlIdC 	= d.createElement(frameData.getNmspcXmlSepa()+"Id");
		
		nXmlIdC.setTextContent(sCfsDip); 
		
		nXmlOthr.appendChild(nXmlIdC);
		nXmlOrgId.appendChild(nXmlOthr);
		nXmlId.appendChild(nXmlOrgId);
		
		frameData.setBuildIdElem(nXmlId);
		
		return frameData;
	}

	/**
	 * Creditor account holding the employee's IBAN.
	 */
	private GpxDTOAccreditiCBIFrameData buildCdtrAcct(Document d, String sIban, GpxDTOAccreditiCBIFrameData frameData){

		Element nXmlCdtrAcct = d.createElement(frameData.getNmspcXmlSepa()+"CdtrAcct");
		Element nXmlId 	= d.createElement(frameData.getNmspcXmlSepa()+"Id");
		Element nXmlIBAN = d.createElement(frameData.getNmspcXmlSepa()+"IBAN");

		nXmlIBAN.setTextContent(sIban);
		
		nXmlId.appendChild(nXmlIBAN);
		
		nXmlCdtrAcct.appendChild(nXmlId);
		
		frameData.setBuildCdtrAcctElem(nXmlCdtrAcct);
		
		return frameData;
	}
	
	/**
	 * Remittance text: the payment description from frameData.
	 */
	private GpxDTOAccreditiCBIFrameData buildRmtInf(Document d, String sCaus, GpxDTOAccreditiCBIFrameData frameData){

		Element nXmlRmtInf 	= d.createElement(frameData.getNmspcXmlSepa()+"RmtInf");
		Element nXmlUstrd = d.createElement(frameData.getNmspcXmlSepa()+"Ustrd");
		
		nXmlUstrd.setTextContent(sCaus);
		
		nXmlRmtInf.appendChild(nXmlUstrd);
		
		frameData.setBuildRmtInfElem(nXmlRmtInf);
		
		return frameData;
	}
	
	/**
	 * Purpose code from tipoPagRis: A and P give BCHQ, C CASH, D SAVG, Q CCCH. Any other code,
	 * null included, leaves Cd empty; both callers skip type B.
	 */
	private GpxDTOAccreditiCBIFrameData buildPurp(Document d, String sCodTrans, GpxDTOAccreditiCBIFrameData frameData){

		Element nXmlPurp = d.createElement(frameData.getNmspcXmlSepa()+"Purp");
		Element nXmlCd	= d.createElement(frameData.getNmspcXmlSepa()+"Cd");
		
		if ("A".equals(sCodTrans) ||"P".equals(sCodTrans)) {
			nXmlCd.setTextContent(assegno);
		} else if ("C".equals(sCodTrans)) {
			nXmlCd.setTextContent(contanti);
		} else if ("D".equals(sCodTrans)) {
			nXmlCd.setTextContent(deposito);
		} else if ("Q".equals(sCodTrans)) {
			nXmlCd.setTextContent(quietanza);
		}
		nXmlPurp.appendChild(nXmlCd);
		
		frameData.setBuildPurpElem(nXmlPurp);
		
		return frameData;
	}

	/**
	 * Creditor name plus an optional postal address. The address block is written only when a
	 * street exists, and cap, town and country are added when present.
	 */
	private GpxDTOAccreditiCBIFrameData buildCdtr(Document d, String sNomDip, An1DACRecapiti recapito, GpxDTOAccreditiCBIFrameData frameData){
		
		String sInd = null;
		String sCap = null;
		String sCom = null;
		String sProv = null;
		String sNaz = null;
		
		
		if (recapito != null) {
			
			if (recapito.getAccesso() != null && recapito.getAccesso().getDes() != null) {
				sInd = recapito.getAccesso().getDes();
			}
			if (recapito.getAccesso() != null && recapito.getAccesso().getCivico() != null) {
				// The civic number follows the street after a comma and a space.
				sInd = sInd + ", " + recapito.getAccesso().getCivico();
			}
			// The cap stored on the access wins over the comune's cap.
			if (recapito.getAccesso() != null && recapito.getAccesso().getCapDb() != null) {
				sCap = recapito.getAccesso().getCapDb();
			} else if (recapito.getAccesso() != null && recapito.getAccesso().getComune() != null && recapito.getAccesso().getComune().getCap() != null) {
				sCap = recapito.getAccesso().getComune().getCap();
			}
			if (recapito.getAccesso() != null && recapito.getAccesso().getComune() != null && recapito.getAccesso().getComune().getDes() != null) {
				sCom = recapito.getAccesso().getComune().getDes();
			}
			if (recapito.getAccesso() != null && recapito.getAccesso().getComune() != null && recapito.getAccesso().getComune().getProvincia() != null && recapito.getAccesso().getComune().getProvincia().getSigla() != null) {
				sProv = recapito.getAccesso().getComune().getProvincia().getSigla();
			}
			if (recapito.getAccesso() != null && recapito.getAccesso().getComune() != null && recapito.getAccesso().getComune().getStato() != null && recapito.getAccesso().getComune().getStato().getSigla() != null) {
				sNaz = recapito.getAccesso().getComune().getStato().getSigla();
			}
		}
		
		
		Element nXmlCdtr 	= d.createElement(frameData.getNmspcXmlSepa()+"Cdtr");
		Element nXmlNm  = d.createElement(frameData.getNmspcXmlSepa()+"Nm");
		
		nXmlNm.setTextContent(sNomDip);
		
		nXmlCdtr.appendChild(nXmlNm);
		
		
		
		if(sInd != null && !"".equals(sInd)){
			
			Element nXmlPstlAdr = d.createElement(frameData.getNmspcXmlSepa()+"PstlAdr");
			Element nXmlAdrTp  	= d.createElement(frameData.getNmspcXmlSepa()+"AdrTp");
			
			nXmlAdrTp.setTextContent("ADDR");
			
			nXmlPstlAdr.appendChild(nXmlAdrTp);
		
			Element nXmlStrtNm = d.createElement(frameData.getNmspcXmlSepa()+"StrtNm");
			
			nXmlStrtNm.setTextContent(sInd);
	
			nXmlPstlAdr.appendChild(nXmlStrtNm);
			
			if(sCap != null && !"".equals(sCap)){
				Element nXmlPstCd = d.createElement(frameData.getNmspcXmlSepa()+"PstCd");
				nXmlPstCd.setTextContent(sCap);
				nXmlPstlAdr.appendChild(nXmlPstCd);
			}

			if(sCom != null && !"".equals(sCom)){
				
				String comuneEdit = "";
				
				//il comune viene accorciato quando supera la lunghezza indicata da getNumLunRec
				if(sProv != null && !"".equals(sProv)){
					
					// Town and province are fitted into numLunRec characters by shortening the
					// town: town "ABCDEFGHIJKL" (12), province "XY", limit 10 gives length 15 and
					// excess 5, so "ABCDEFG XY".
					Integer totLen = sCom.length()+sProv.length()+1;
					// A null numLunRec counts as 0, making the excess equal to the full length,
					// which the check below treats as no limit.
					Integer numDiff = totLen.intValue()-(frameData.getNumLunRec() != null ? frameData.getNumLunRec().intValue() : 0);
					
					comuneEdit=sCom+" "+sProv;
					
					if(numDiff.intValue()>0 && numDiff.intValue()!=totLen.intValue()){ 
						comuneEdit=sCom.substring(0,sCom.length()-numDiff.intValue())+" "+sProv;
					}
					 
				}else{
					
					Integer totLen = sCom.length();
					Integer numDiff = totLen.intValue()-(frameData.getNumLunRec() != null ? frameData.getNumLunRec().intValue() : 0);
					
					comuneEdit=sCom;
					
					// Without a province the town alone is cut to the limit.
					if(numDiff.intValue()>0 && numDiff.intValue()!=totLen.intValue()){
						comuneEdit=sCom.substring(0,sCom.length()-numDiff.intValue());
					}
				}
				
				Element nXmlTwnNm = d.createElement(frameData.getNmspcXmlSepa()+"TwnNm");
				
				nXmlTwnNm.setTextContent(comuneEdit);
				
				nXmlPstlAdr.appendChild(nXmlTwnNm);
			}
			
			
			
			if(sNaz != null && !"".equals(sNaz)){
				// The country sigla is cut to two characters.
				if(sNaz.length()>2){
					sNaz = sNaz.substring(0, 2);
				}
				Element nXmlCtry = d.createElement(frameData.getNmspcXmlSepa()+"Ctry");
				nXmlCtry.setTextContent(sNaz);
				nXmlPstlAdr.appendChild(nXmlCtry);
			}
			
			nXmlCdtr.appendChild(nXmlPstlAdr);
		}
		
		frameData.setBuildCdtrElem(nXmlCdtr);
		
		return frameData;
	}
	
	/**
	 * One transfer transaction. It increments numRecord and numProg and adds the net amount in
	 * euros to totaAccrediti. It then appends, in order, PmtId, PmtTpInf, Amt, the creditor agent
	 * for foreign accounts, Cdtr with its id, CdtrAcct, Purp and RmtInf.
	 */
	private GpxDTOAccreditiCBIFrameData buildCdtTrfTxInf(AutCFGUserSession session, GpxDACCedolino dacCedolino, GpxDACFormePag formaPagDip, An1DACAnagrafeUnica dacAnagunica, An1DACRecapiti recapito, Document d, GpxDTOAccreditiCBIFrameData frameData) throws WebException{
		
		int numRecord = frameData.getNumRecord()+1;
		int numProg = frameData.getNumProg()+1;
		
		frameData.setNumRecord(numRecord);
		frameData.setNumProg(numProg);
		
		String sCfsDip = ""; 
		Double importoD = 0.0;
				
		// A null net amount leaves the total unchanged and writes 0.00 as the amount.
		if(dacCedolino.getImpNetto() != null){ 
			importoD = dacCedolino.getImpNetto();
			
			frameData.setTotaAccrediti(frameData.getTotaAccrediti()+importoD);
		}
		
		String sIbanDip = formaPagDip.getIBANCalc();

		Element nXmlCdtTrfTxInf = d.createElement(frameData.getNmspcXmlSepa()+"CdtTrfTxInf");
		
		// The new numProg becomes the transaction number in PmtId.
		frameData = buildPmtId(session, d, String.valueOf(frameData.getNumProg()), frameData);
		
		Element nXmlPmtId = frameData.getBuildPmtIdElem();
		
		nXmlCdtTrfTxInf.appendChild(nXmlPmtId);
		
		frameData = buildPmtTpInf(d, "N", frameData);
		
		Element nXmlPmtTpInf = frameData.getBuildPmtTpInfElem();
		
		nXmlCdtTrfTxInf.appendChild(nXmlPmtTpInf);
		
		// String.valueOf gives for example "1500.5", which buildAmt parses and rewrites as
		// "1500.50".
		frameData = buildAmt(d, String.valueOf(importoD), frameData);
		
		Element nXmlAmt = frameData.getBuildAmtElem();
		
		nXmlCdtTrfTxInf.appendChild(nXmlAmt);
		
		// Italian and San Marino accounts need no creditor agent. Other countries need a bank or
		// an IBAN, and the BIC is added when the bank has one.
		if(!checkIsIbanIt(formaPagDip)){ 
			
			// A foreign form with neither bank nor IBAN stops the whole file with a message naming
			// the employee.
			if(formaPagDip.getBanca() == null && formaPagDip.getIBANCalc() == null){ 
				String errore = loc.getResourceByKey("msgBancaEsteraMancante", new LocParameter("nominativo", dacAnagunica.getNominativo()));
				throw MsgExceptionHandler.handle(new Exception(errore));

			}
			
			String bic = formaPagDip.getBanca() != null ? formaPagDip.getBanca().getBic() : "";
			
			if(!(bic == null || "".equals(bic))){
				
				frameData = buildCdtrAgt(d, bic, frameData);

				Element nCdtrAgt = frameData.getBuildCdtrAgtElem();
				
				nXmlCdtTrfTxInf.appendChild(nCdtrAgt);
				
			}
			
		}
		
		String nomeDip = "";
		String codFiscDip = "";
		// The Cdtr name is the surname, a space and the first name.
		if(dacAnagunica != null && dacAnagunica.getCognome() != null){
			nomeDip = dacAnagunica.getCognome();
		}
		if(dacAnagunica != null && dacAnagunica.getNome() != null){
			nomeDip += " "+dacAnagunica.getNome();
		}
		if(dacAnagunica != null && dacAnagunica.getCodiceFiscale() != null){
			codFiscDip = dacAnagunica.getCodiceFiscale();
		}
					
		// Cdtr, with its Id, is written only when a postal contact exists and the employee has a
		// fiscal code.
		if(recapito != null && dacAnagunica.getCodiceFiscale() != null){
		
			frameData = buildCdtr(d, nomeDip, recapito, frameData);
			
			Element nXmlCdtr = frameData.getBuildCdtrElem();
			
			frameData = buildId(d, codFiscDip, dacAnagunica.getFisicaGiuridica(), frameData);
			
			Element nXmlId = frameData.getBuildIdElem();
			
			nXmlCdtr.appendChild(nXmlId);
			
			nXmlCdtTrfTxInf.appendChild(nXmlCdtr);
		}
		
		// sCfsDip stays empty, so numDip counts transactions whose beneficiary has no fiscal code.
		if(sCfsDip.equals(codFiscDip)){
			int numDip = frameData.getNumDip() + 1;
			frameData.setNumDip(numDip); 
		}
		
		// The creditor account is left out for A, P and C, and for a null payment type.
		if(formaPagDip.getTipoPagRis() != null && !("A".equals(formaPagDip.getTipoPagRis())) && !("P".equals(formaPagDip.getTipoPagRis())) && !("C".equals(formaPagDip.getTipoPagRis()))){ 
			
			frameData = buildCdtrAcct(d, sIbanDip, frameData);
			
			Element nXmlCdtrAcct = frameData.getBuildCdtrAcctElem();
			
			nXmlCdtTrfTxInf.appendChild(nXmlCdtrAcct);
		}
		
		// Purp is added for every type except B, including a null type.
		if(!("B".equals(formaPagDip.getTipoPagRis()))){
			
			frameData = buildPurp(d, formaPagDip.getTipoPagRis(), frameData); 
			
			Element nXmlPurp = frameData.getBuildPurpElem();
			
			nXmlCdtTrfTxInf.appendChild(nXmlPurp);
		}
		
		frameData = buildRmtInf(d,frameData.getDescrizi(), frameData);		
		
		Element nXmlRmtInf = frameData.getBuildRmtInfElem();
		
		nXmlCdtTrfTxInf.appendChild(nXmlRmtInf);

		// Stored on frameData for buildXmlFiles or buildPmtInfCC to append to their PmtInf.
		frameData.setBuildCdtTrfTxInfElem(nXmlCdtTrfTxInf);
		
		return frameData;
	}
	
	/**
	 * The country is the form's paese, else the first two IBAN characters; "IT" and "SM" count as
	 * domestic. One of the two must be present.
	 */
	private boolean checkIsIbanIt(GpxDACFormePag formaPagDip){
		
		boolean isIt =false;
		
		String paese = formaPagDip.getPaese() != null ? formaPagDip.getPaese() : formaPagDip.getIBANCalc().substring(0,2);
	
		if("IT".equals(paese) || "SM".equals(paese)){
			isIt = true;
		}
		
		return isIt;
	}

  /**
   * Elementi per transazioni assimilati
   * 
   * @param session
   * @param cedolino
   * @param formPagDip
   * @param anagUnicaDip
   * @param recapito
   * @param d
   * @param frameData
   * @return frameData
   */
  private GpxDTOAccreditiCBIFrameData buildCdtTrfTxInfAss(
      AutCFGUserSession session,
      GpxDACCedolino cedolino,
      GpxDACFormePag formPagDip,
      An1DACAnagrafeUnica anagUnicaDip,
      An1DACRecapiti recapito,
      Document d,
      GpxDTOAccreditiCBIFrameData frameData) {
    // aumentiamo sia numRecord che numProg
    int numRecordAss = frameData.getNumRecordAss() + 1;
    // Cheque transaction: same shape as buildCdtTrfTxInf, but on the Ass counters and total, with
    // ChqInstr and without a creditor agent.
    int numProgAss = frameData.getNumProgAss() + 1;
    frameData.setNumRecordAss(numRecordAss);
    frameData.setNumProgAss(numProgAss);
    String sCfsDip = "";
    Double importoD = 0.0;
    if (cedolino.getImpNetto() != null) {
      importoD = cedolino.getImpNetto();
      // incremento il totale accreditato ai dipendenti assimilati
      frameData.setTotaAccreditiAss(frameData.getTotaAccreditiAss() + importoD);
    }
    String sIbanDip = formPagDip.getIBANCalc();
    // creo il nodo CdtTrfTxInf con il prefisso NmspcXmlSepa
    Element nXmlCdtTrfTxInf = d.createElement(frameData.getNmspcXmlSepa()+"CdtTrfTxInf");
    // ora assegno i valori ai nodi interni a CdtTrfTxInf
    // PmtId
    frameData = buildPmtId(session, d, String.valueOf(frameData.getNumProgAss()), frameData);
    // The transaction number is numProgAss, counted separately from the transfers.
    Element nXmlPmtId = frameData.getBuildPmtIdElem();
    nXmlCdtTrfTxInf.appendChild(nXmlPmtId); 
    // PmtTpInf
    frameData = buildPmtTpInf(d, "A".equals(formPagDip.getTipoPagRis()) ? "S" : "N", frameData);
    // Cheques (A) get SvcLvl with the SEPATIPASS value; delegate and cash payments do not.
    Element nXmlPmtTpInf = frameData.getBuildPmtTpInfElem();
    nXmlCdtTrfTxInf.appendChild(nXmlPmtTpInf);
    // Amt
    frameData = buildAmt(d, String.valueOf(importoD), frameData);
    Element nXmlAmt = frameData.getBuildAmtElem();
    nXmlCdtTrfTxInf.appendChild(nXmlAmt);
    // ChqInstr
    if (formPagDip.getTipoPagRis() != null) {
      // ChqInstr is written for every type except Q, so cash (C) also gets BCHQ.
      if ("A".equals(formPagDip.getTipoPagRis()) || !"Q".equals(formPagDip.getTipoPagRis())) {
        frameData = buildnChqInstr(d, formPagDip.getTipoPagRis(), frameData);
        Element nChqInstr = frameData.getBuildnChqInstrElem();
        nXmlCdtTrfTxInf.appendChild(nChqInstr);
      }
    }
    // Cdtr
    String nomeDip = "";
    String codFiscDip = "";

    if (anagUnicaDip != null && anagUnicaDip.getCognome() != null) {
      nomeDip = anagUnicaDip.getCognome();
    }

    if (anagUnicaDip != null && anagUnicaDip.getNome() != null) {
      nomeDip = nomeDip + " " + anagUnicaDip.getNome();
    }

    if (anagUnicaDip != null && anagUnicaDip.getCodiceFiscale() != null) {
      codFiscDip = anagUnicaDip.getCodiceFiscale();
    }

    // Unlike the transfer version, this also checks that the anagrafe unica itself is not null.
    if (recapito != null && anagUnicaDip != null && anagUnicaDip.getCodiceFiscale() != null) {
      frameData = buildCdtr(d, nomeDip, recapito, frameData);
      Element nXmlCdtr = frameData.getBuildCdtrElem();
      // appendo Id al campo Cdtr
      frameData = buildId(d, codFiscDip, anagUnicaDip.getFisicaGiuridica(), frameData);
      Element nXmlId = frameData.getBuildIdElem();
      nXmlCdtr.appendChild(nXmlId);
      nXmlCdtTrfTxInf.appendChild(nXmlCdtr);
    }

    // confronto il CFS di destinazione con sCfsDip
    if (sCfsDip.equals(codFiscDip)) {
      // Counts cheque transactions whose beneficiary has no fiscal code, as in the transfer
      // version.
      int numDipAss = frameData.getNumDipAss() + 1;
      frameData.setNumDipAss(numDipAss);
    }

    // Among the types sent here, only delegate payments (Q) get a CdtrAcct with the employee's
    // IBAN.
    if (formPagDip.getTipoPagRis() != null) {
      // per i tipi A, P e C non esistono dati di accredito
      if (!"A".equals(formPagDip.getTipoPagRis()) && !"P".equals(formPagDip.getTipoPagRis())
          && !"C".equals(formPagDip.getTipoPagRis())) {
        // appendo CdtrAcct al campo CdtTrfTxInf
        frameData = buildCdtrAcct(d, sIbanDip, frameData);
        Element nXmlCdtrAcct = frameData.getBuildCdtrAcctElem();
        nXmlCdtTrfTxInf.appendChild(nXmlCdtrAcct);
      }
    }

    // appendo Purp a CdtTrfTxInf se il tipo non e' B
    if (!"B".equals(formPagDip.getTipoPagRis())) {
      // Purpose codes in this file: A gives BCHQ, Q CCCH, C CASH.
      frameData = buildPurp(d, formPagDip.getTipoPagRis(), frameData);
      Element nXmlPurp = frameData.getBuildPurpElem();
      nXmlCdtTrfTxInf.appendChild(nXmlPurp);
    }
    // appendo RmtInf
    frameData = buildRmtInf(d, frameData.getDescrizi(), frameData);
    Element nXmlRmtInf = frameData.getBuildRmtInfElem();
    nXmlCdtTrfTxInf.appendChild(nXmlRmtInf);
    frameData.setBuildCdtTrfTxInfAssElem(nXmlCdtTrfTxInf);
    return frameData;
  }

  /**
   * Runs the accredit report through the browser report engine: CBI uses report accrediti_CBI, any
   * other tracciato accrediti_SEPA. Parameters come from getAccreditiCBIParams, two global values
   * identify the entity, and the generated repository document is returned as a DTO.
   */
  public RepDTODocument stampaAccrediti(
      AutCFGUserSession session,
      GpxDTOAccrediticbiCustom gpxDTOAccrediticbiCustom) throws WebException {

    try {
      GpxDACAccreditiCBIParams accreditiCBIParams = getAccreditiCBIParams(session, gpxDTOAccrediticbiCustom);
      RepDACDocument repDACDocument = new RepDACDocument();
      RptBrowserExecuteReportParams browserExecuteReportParams = new RptBrowserExecuteReportParams();
      browserExecuteReportParams.setReportParams(accreditiCBIParams);
      browserExecuteReportParams.setAppPrefix("gpx");
      if ("CBI".equals(gpxDTOAccrediticbiCustom.getTipTracciato()))
        browserExecuteReportParams.setReportName("accrediti_CBI");
      else
        browserExecuteReportParams.setReportName("accrediti_SEPA");

      // Definiamo i parametri di esecuzione
      RptDACReportExecution dacReportExcecution = new RptDACReportExecution(session, false);
      RptDACPrinterParameters pr = new RptDACPrinterParameters();
      pr.setOutputType((long) 1);
      dacReportExcecution.setPrinterParameters(pr);
      dacReportExcecution.setInteraction(0);
      dacReportExcecution.setGlobalCustomerDescription(gpxDTOAccrediticbiCustom.getSelezioneElabDesc());
      // The global map is read, extended with aCBI_idEnte and aCBI_desEnte, and set back; the
      // description key carries selezioneElabDesc.
      HashMap mappa = dacReportExcecution.getGlobalParameters();
      mappa.put("aCBI_idEnte", gpxDTOAccrediticbiCustom.getIdEnte());
      mappa.put("aCBI_desEnte", gpxDTOAccrediticbiCustom.getSelezioneElabDesc());
      dacReportExcecution.setGlobalParameters(mappa);
      browserExecuteReportParams.setExec(dacReportExcecution);

      RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
      repDACDocument = ((RptBLGReportEngine) CdtBeanBuilder
          .getBlg(RptBLGReportEngine.class)).browserExecuteReport(session, browserExecuteReportParams);
      return repDocumentMapper.toDTO(repDACDocument);

    } catch (SagaException se) {
      throw MsgExceptionHandler.handle(se);
    } catch (RemoteException re) {
      throw MsgExceptionHandler.handle(re);
    }
  }

  /**
   * Builds the report parameters: payable payslips read with "2" and "S" but without the grouping
   * flag, the filters, the bank key, descriptions and tracciato type.
   */
  private GpxDACAccreditiCBIParams getAccreditiCBIParams(
      AutCFGUserSession session,
      GpxDTOAccrediticbiCustom gpxDTOAccrediticbiCustom) throws WebException {
    GpxDACAccreditiCBIParams accreditiCBIParams = new GpxDACAccreditiCBIParams();
    GpxDACCedolino cedoSelezionati[] = null;
    try {
      GpxBLGAccrediti blgAccrediti = (GpxBLGAccrediti) CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
      cedoSelezionati = blgAccrediti.leggiCedolino(session, gpxDTOAccrediticbiCustom.getElabSelezionate(), "2", "S");
    } catch (SagaException se) {
      throw MsgExceptionHandler.handle(se);
    } catch (RemoteException re) {
      throw MsgExceptionHandler.handle(re);
    }
    accreditiCBIParams.put("cedoSelez", cedoSelezionati);
    accreditiCBIParams.put("tipiPag", gpxDTOAccrediticbiCustom.getTipiPag());
    // idBanca, set just below, holds the bank group from idrGrpBancheSepa for SEPA and the bank id
    // for CBI.
    accreditiCBIParams.put("qualeBanca", gpxDTOAccrediticbiCustom.getQualeBanca());
    // per SEPA idBanca e' idrGrpBancheSepa
    if ("SEPA".equals(gpxDTOAccrediticbiCustom.getTipTracciato()))
      accreditiCBIParams.put("idBanca", gpxDTOAccrediticbiCustom.getIdrGrpBancheSepa());
    else
      accreditiCBIParams.put("idBanca", gpxDTOAccrediticbiCustom.getIdBanca());

    accreditiCBIParams.put("desEnteaz", gpxDTOAccrediticbiCustom.getSelezioneElabDesc());
    accreditiCBIParams.put("desElabForPrint", gpxDTOAccrediticbiCustom.getDesElabForPrint());
    accreditiCBIParams.put("tipoStampa", gpxDTOAccrediticbiCustom.getTipTracciato());
    accreditiCBIParams.put("bGruppPers", gpxDTOAccrediticbiCustom.isGrupp());

    // netPos is fixed to "S" on this path, unlike validaStampa, which takes it from the caller.
    accreditiCBIParams.put("netPos", "S");
    accreditiCBIParams.put("elabSel", gpxDTOAccrediticbiCustom.getElabSelezionate());
    accreditiCBIParams.setFilled(true);
    return accreditiCBIParams;
  }

}
