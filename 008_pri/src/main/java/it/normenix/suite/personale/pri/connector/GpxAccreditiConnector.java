package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOElab;
import it.normenix.suite.core.personale.lib.mapper.GpxElaborazioniMapper;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOAccreditiEnte;
import it.normenix.suite.personale.pri.dto.GpxDTOAccreditiFormePag;
import it.normenix.suite.personale.pri.dto.GpxDTOAccreditiSedeLegale;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAccreditiCBIExportValidationMsgWithData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAccreditiCBIFrameData;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.localization.LocParameter;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACFormePag;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACSede;
import it.saga.pubblici.personale.frames.stampe.GpxFrmStampaElencoPag;
import it.saga.pubblici.personale.impl.GpxBLGAccrediti;
import it.saga.pubblici.personale.impl.GpxBLGContoAnn;
import it.saga.pubblici.personale.impl.GpxBLGEnte;
import it.saga.pubblici.personale.impl.GpxBLGFormePag;
import java.rmi.RemoteException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.mapstruct.factory.Mappers;

public class GpxAccreditiConnector 
	extends CdtCrudConnector<GpxBLGAccrediti, GpxDTOElab, GpxDACElab, GpxElaborazioniMapper>
{
	/** Costanti per callBack SEPA **/
	private static String CODCALLBACSEPA = "CALLBACKSEPA";

	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Bound to the user session present when the connector is built.
	 */
	private final LocLocalizator loc = new LocLocalizator(SessionProvider.getUserSession(), GpxAccreditiConnector.class.getSimpleName());

	private static final Log log = Log.getLog(GpxAccreditiConnector.class);

	/**
	 * Separates the validation lines joined into the single error message.
	 */
	private String eol = "\r\n";
	private String NULLABLE_FIELD = "NULL";
	private DecimalFormatSymbols formatsym_it = new DecimalFormatSymbols(Locale.ITALIAN);
	/**
	 * Italian symbols give "." for grouping and "," for decimals, with always two decimals:
	 * 1234567.5 becomes "1.234.567,50" and 0 becomes "0,00".
	 */
	private NumberFormat formatter_it = new DecimalFormat("###,###,###,##0.00", formatsym_it);

	private String xsi_SchemaLocation = "urn:CBI:xsd:CBIBdyPaymentRequest.00.04.00 CBIBdyPaymentRequest.00.04.00.xsd";
	private String xmlns = "urn:CBI:xsd:CBIBdyPaymentRequest.00.04.00";
	private String xmlns_xsi = "http://www.w3.org/2001/XMLSchema-instance";

	/**
	 * Each schemaLocation is a namespace followed by its schema file name, separated by one space,
	 * as XML Schema instance requires.
	 */
	private String xsi_SchemaLocationSIPAL = "urn:CBI:xsd:CBIPaymentRequest.00.04.00 CBIPaymentRequest.00.04.00.xsd";
	private String xmlns_PMRQ = "urn:CBI:xsd:CBIPaymentRequest.00.04.00";
	private String xmlns_SGNT = "urn:CBI:xsd:CBISgnInf.001.04";
	private String xmlns_BODY = "urn:CBI:xsd:CBIBdyPaymentRequest.00.04.00";

	private String assegno = "BCHQ";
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
	private String[] strCodTpinfoNoEnte = new String[0];

	public GpxAccreditiConnector(Class<GpxBLGAccrediti> ejbClass, Class<GpxDTOElab> dtoClass, Class<GpxDACElab> dacClass, Class<GpxElaborazioniMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * The ente read must have an anagrafe unica, because its pkid, description and codice fiscale
	 * are read without checks.
	 */
	public GpxDTOAccreditiEnte leggiEnteForAccrediti(AutCFGUserSession session, Long idEnte) throws WebException {
		try {
			// Legge l'ente
			GpxBLGContoAnn blgContoAnn = CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);
			GpxDACEnteaz dacEnte = blgContoAnn.leggiEnte(session,idEnte);

			// Mette in un DTO i dati dell'ente
			GpxDTOAccreditiEnte dtoEnteAccrediti = new GpxDTOAccreditiEnte();
			dtoEnteAccrediti.setAnagUnica_pkid(dacEnte.getAnagunica().getPkid());
			dtoEnteAccrediti.setAnagUnica(dacEnte.getAnagunica().toString());
			dtoEnteAccrediti.setAnagUnica_codiceFiscale(dacEnte.getAnagunica().getCodiceFiscale());
			dtoEnteAccrediti.setDesEnteaz(dacEnte.toString());
			dtoEnteAccrediti.setCodSia(dacEnte.getCodSia());
			dtoEnteAccrediti.setCodEnteaz(dacEnte.getCodEnteaz());

			// Restituisce il DTO
			return dtoEnteAccrediti;

		} catch (SagaException e) {
			// Both exception kinds are converted through MsgExceptionHandler and thrown, so
			// callers only ever see WebException.
			throw MsgExceptionHandler.handle(e);

		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public GpxDTOAccreditiSedeLegale leggiSedeForAccrediti(AutCFGUserSession session, Long idEnte) throws WebException {
		try {
			// Legge la sede
			GpxBLGEnte blgEnte = CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			GpxDACSede dacSede = blgEnte.leggiDACSedeLegale(session, idEnte);

			// Mette in un DTO i dati della sede
			GpxDTOAccreditiSedeLegale dtoSedeAccrediti = new GpxDTOAccreditiSedeLegale();
			// A missing sede or missing accessi yields an empty DTO, not an error. When accessi is
			// present its comune is read without a check.
			if (dacSede != null && dacSede.getAccessi() != null) {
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

	public GpxDTOAccreditiFormePag leggiFormaPagDiAna1ForAccrediti(AutCFGUserSession session, Long idAnagUnica) throws WebException {
		try {
			// Legge l'anagrafe unica associata all'ente e la sua forma di pagamento
			GpxBLGFormePag blgFormePag = CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
			An1DACAnagrafeUnica dacAnagUnica = new An1DACAnagrafeUnica();
			// The DAC returned by read is used, not the empty instance passed in.
			dacAnagUnica = (An1DACAnagrafeUnica)blgFormePag.read(session, dacAnagUnica, idAnagUnica);
			GpxDACFormePag dacFormePag = blgFormePag.leggiFormaPagDiAna1(session, dacAnagUnica);

			// Mette in un DTO i dati della forma di pagamento dell'ente
			GpxDTOAccreditiFormePag dtoFormePagAccrediti = new GpxDTOAccreditiFormePag();
			// Unlike the sede, a missing forma di pagamento or banca is an error, because the BIC
			// is required.
			if (dacFormePag != null) {
				dtoFormePagAccrediti.setAbi(dacFormePag.getAbi());
				dtoFormePagAccrediti.setCab(dacFormePag.getCab());
				dtoFormePagAccrediti.setIban(dacFormePag.getIBANCalc());
				dtoFormePagAccrediti.setConto(dacFormePag.getConto());
				dtoFormePagAccrediti.setTipoPagRis(dacFormePag.getTipoPagRis());
				dtoFormePagAccrediti.setPaese(dacFormePag.getPaese());
				dtoFormePagAccrediti.setCinEu(dacFormePag.getCinEu());
				dtoFormePagAccrediti.setCinIt(dacFormePag.getCinIt());

				// Controlla la banca
				if (dacFormePag.getBanca() == null) {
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

	public GpxDTOAccreditiFormePag leggiFormaPagDiPersonaForAccrediti(AutCFGUserSession session, Long idPersona) throws WebException {
		try {
			// Legge la persona e la sua forma di pagamento
			GpxBLGFormePag blgFormePag = CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
			GpxDACPersona dacPersona = new GpxDACPersona();
			dacPersona = (GpxDACPersona)blgFormePag.read(session, dacPersona, idPersona);
			GpxDACFormePag dacFormePag = blgFormePag.leggiFormaPagDiPersona(session, dacPersona);

			// Mette in un DTO i dati della forma di pagamento della persona
			GpxDTOAccreditiFormePag dtoFormePagAccrediti = new GpxDTOAccreditiFormePag();
			// The persona variant reads the forma di pagamento and its banca without checks, so
			// both must exist.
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
			return blgAccrediti.leggiMaxDataValuta(session, elabSel);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);

		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Collects every missing item into one CRLF-separated text instead of stopping at the first,
	 * so the user sees all gaps at once. It also fills the export file names.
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

		// With a null idEnte this blank ente stays in place, so the ente checks below run on it
		// instead of on null.
		GpxDACEnteaz enteDAC = new GpxDACEnteaz();
		enteDAC.selAnagUnica();
		if (idEnteaz != null) {
			enteDAC = blgContoAnn.leggiEnte(session, idEnteaz);
		}
		// The frame data is replaced by what caricaParametri returns, so the sede, descrizione and
		// export-name checks below read the reloaded values.
		frameData = caricaParametri(session, frameData);
		// The forma di pagamento also starts blank. It stays blank when the ente has no anagrafe
		// unica pkid, and the check below then runs on that blank one.
		GpxDACFormePag formaPagEnte = new GpxDACFormePag();
		if (enteDAC != null && enteDAC.getAnagunica() != null && enteDAC.getAnagunica().getPkid() != null) {
			formaPagEnte = blgFormePag.leggiFormaPagDiAna1(session, enteDAC.getAnagunica());
		}

		if (enteDAC == null || enteDAC.getCodSia() == null || enteDAC.getDesEnteaz() == null) {
			sb.append(loc.getResourceByKey("msgDatiEnte"));
			sb.append(eol);
		}
		if (enteDAC != null && (enteDAC.getAnagunica() == null || enteDAC.getAnagunica().getCodiceFiscale() == null)) {
			sb.append(loc.getResourceByKey("msgDatiEnteAn1"));
			sb.append(eol);
		}

		if (frameData.getDacSede() == null ||
				(frameData.getDacSede() != null && (frameData.getDacSede().getAccessi() == null || frameData.getAccessi_comune() == null))) {
			sb.append(loc.getResourceByKey("msgDatiSede"));
			sb.append(eol);
		}

		// A null result from leggiFormaPagDiAna1 skips this check and adds no message.
		if (formaPagEnte != null && (formaPagEnte.getTipoPagRis() == null || formaPagEnte.getAbi() == null || formaPagEnte.getBanca() == null)) {
			sb.append(loc.getResourceByKey("msgFormePagamentoEnte"));
			sb.append(eol);
		}

		if (frameData.getDescrizi() == null) {
			sb.append(loc.getResourceByKey("msgDescDispoMancante"));
			sb.append(eol);
		}

		// The supporto names are set only when no warning is pending.
		if (!frameData.isBoolVisWarning()) {
			String nomeSupporto = frameData.getExportFileName();
			frameData.setNomeSupporto(nomeSupporto);
			//Il nome del supporto assegni ha "Ass" inserito prima dell'estensione, o in coda se non c'è
			if (nomeSupporto != null && nomeSupporto.indexOf('.') != -1) {
				// Only the first dot counts: "stipendi.xml" gives "stipendiAss.xml", "a.b.xml"
				// gives "aAss.b.xml", and a name without a dot, such as "stipendi", gives
				// "stipendiAss". A null name takes the else branch and gives "nullAss" by string
				// concatenation.
				frameData.setNomeSupportoAss(nomeSupporto.substring(0, nomeSupporto.indexOf('.')) +
						"Ass" + nomeSupporto.substring(nomeSupporto.indexOf('.')));
			} else {
				frameData.setNomeSupportoAss(nomeSupporto + "Ass");
			}
		}
		msgString = sb.toString();
		// Missing data becomes a message only outside task execution; during a task run the
		// collected text is dropped and the container goes back empty.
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

}
