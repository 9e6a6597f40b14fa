package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOElab;
import it.normenix.suite.core.personale.lib.mapper.GpxElaborazioniMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAccreditiCBIFrameData;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.xml.CmnXmlUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.pagamenti.PagDACBancheIstituti;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACFormePag;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.impl.GpxBLGAccrediti;
import it.saga.pubblici.personale.impl.GpxBLGAnagrafica;
import it.saga.pubblici.personale.impl.GpxBLGFormePag;
import it.saga.pubblici.personale.impl.GpxBLGPersonalizza;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;

import javax.xml.transform.Transformer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/*
 * Builds the XML payment files for the CBI format: namespace handling, the header and
 * payment-information blocks, and the reading of the configured info codes.
 */
public class GpxAccreditiConnector extends CdtCrudConnector<GpxBLGAccrediti,GpxDTOElab,GpxDACElab,GpxElaborazioniMapper> {

	private String eol = "\r\n";
	private String xsi_SchemaLocation = "urn:CBI:xsd:CBIBdyPaymentRequest.00.04.00 CBIBdyPaymentRequest.00.04.00.xsd";
	private String xmlns = "urn:CBI:xsd:CBIBdyPaymentRequest.00.04.00";
	private String xmlns_xsi = "http://www.w3.org/2001/XMLSchema-instance";
	private String xsi_SchemaLocationSIPAL = "urn:CBI:xsd:CBIPaymentRequest.00.04.00 CBIPaymentRequest.00.04.00.xsd";
	private String xmlns_PMRQ = "urn:CBI:xsd:CBIPaymentRequest.00.04.00";
	private String xmlns_SGNT = "urn:CBI:xsd:CBISgnInf.001.04";
	private String xmlns_BODY = "urn:CBI:xsd:CBIBdyPaymentRequest.00.04.00";
	/**
	 * Empty, so leggiMultInfo always receives an empty second code list.
	 */
	private String[] strCodTpinfoNoEnte = new String[0];
	
	/**
	 * When the flag is true both namespace prefixes are cleared; the same frameData is returned. A
	 * null Boolean throws NullPointerException on unboxing.
	 */
	public GpxDTOAccreditiCBIFrameData setBImpostazioneSIPAL(Boolean bImpostazioneSIPAL, GpxDTOAccreditiCBIFrameData frameData) {
		if (bImpostazioneSIPAL) {
			frameData.setNmspcXmlSepa("");
			frameData.setNmspcXmlSepaPadre("");
		}
		return frameData;
	}

	/**
	 * Same effect as setBImpostazioneSIPAL, keyed on bIntestSempl.
	 */
	public GpxDTOAccreditiCBIFrameData setBIntestSempl(Boolean bIntestSempl, GpxDTOAccreditiCBIFrameData frameData) {
		if (bIntestSempl) {
			frameData.setNmspcXmlSepa("");
			frameData.setNmspcXmlSepaPadre("");
		}
		return frameData;
	}
	
	public GpxDTOAccreditiCBIFrameData buildXmlFilesAss(AutCFGUserSession session, GpxDACCedolino[] cedoSelezionati, GpxDTOAccreditiCBIFrameData frameData) throws WebException {

		
		try {

			GpxBLGFormePag blgFormePag = (GpxBLGFormePag)CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
			GpxBLGAnagrafica blgAnagrafica = (GpxBLGAnagrafica) CdtBeanBuilder.getBlg(GpxBLGAnagrafica.class);
			
			// Prepara l'apposito documento xml di lavoro e relativa stringa di output
			Document d = CmnXmlUtils.newXmlDocument();
			Transformer t = CmnXmlUtils.getTransformer("UTF-8", 2);
			
			String sNmSpcBody = "";
			
			// The branches are tried in order and the first match wins. BoolIntSemplNS overrides
			// everything else, and BoolNameSpace applies only without SIPAL. Otherwise TagUnCrdSrv
			// decides: false clears both prefixes, true fills the same defaults. Defaults replace
			// only null or empty prefixes, so configured values are kept.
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

			// The prefix is joined to the name with no separator, so a configured prefix must
			// carry its own colon. For example, "BODY:" gives the element
			// "BODY:CBIPaymentRequest", while the declarations below strip the colon and declare
			// "xmlns:BODY".
			Element nXmlCBIPaymentRequest = d.createElement(sNmSpcBody + "CBIPaymentRequest");

			// nodo PmtInf per gli assegni
			frameData = buildPmtInfAss(session, d, frameData);
			Element nXmlPmtInf = frameData.getBuildPmtInfAssElem();
			
			for (int i=0; i<cedoSelezionati.length; i++) {
				GpxDACFormePag formaPagDip = null;
				An1DACRecapiti recapito = null;
				formaPagDip = blgFormePag.leggiFormaPagDiPersona(session, cedoSelezionati[i].getRaplav().getPersona());
				// People without a payment form are skipped. The others are included only when the
				// form code matches a selected flag: "A" with assegno, "Q" with delega, "C" with
				// contanti.
				if (formaPagDip != null && ((frameData.isFlgTipoPagAssegno() && "A".equals(formaPagDip.getTipoPagRis()))|| (frameData.isFlgTipoPagDelega() && "Q".equals(formaPagDip.getTipoPagRis())) || (frameData.isFlgTipoPagContanti() && "C".equals(formaPagDip.getTipoPagRis())))) {
					recapito = blgAnagrafica.getResidenzaDomFisc(session, cedoSelezionati[i].getRaplav().getPersona().getAnagUnica(), CmnDateUtil.getSicraWebDate(session));
					frameData = buildCdtTrfTxInfAss(session, cedoSelezionati[i], formaPagDip, cedoSelezionati[i].getRaplav().getPersona().getAnagUnica(), recapito, d, frameData);
					Element nMxlCdtTrfTxInf = frameData.getBuildCdtTrfTxInfAssElem();
					nXmlPmtInf.appendChild(nMxlCdtTrfTxInf);
				}
			}
			// The group header is built only after every transaction has gone through
			// buildCdtTrfTxInfAss, so it sees frameData as those calls left it. It is still
			// appended ahead of PmtInf, which keeps the header first in the document.
			frameData = buildGrpHdrAss(session, d, frameData);
			Element nXmlGrpHdr = frameData.getBuildGrpHdrAssElem();
			nXmlCBIPaymentRequest.appendChild(nXmlGrpHdr);
			nXmlCBIPaymentRequest.appendChild(nXmlPmtInf);
			
			// Only one wrapping is applied, in this order. With IntestSempl or SIPAL the request
			// is the root with its own namespace attributes. IntestazioneXml wraps it in
			// CBIBdyPaymentRequest and CBIEnvelPaymentRequest. TagUnCrdSrv wraps it the same way,
			// but only when both prefixes are non-empty. Otherwise the bare request is the root.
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
					
					// A null prefix falls back to "PMRQ". Colons are removed because the stored
					// value may end in the separator used in element names.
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
			// The line break is added by matching the exact declaration text, so it only happens
			// while the transformer writes UTF-8; with another encoding the replace finds nothing
			// and the output is left unchanged.
			xml = xml.replace("encoding=\"UTF-8\"?>", "encoding=\"UTF-8\"?>" + eol);
			frameData.setBuildXmlFilesString2(xml);

		} catch (SagaException e) {
			// Checked service errors are rethrown through MsgExceptionHandler.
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

		// Fields are reset first so that codes absent from the configuration leave known defaults:
		// no bank group, BacthBookg null and payment method "TRF". Other fields keep whatever
		// frameData already held.
		GpxDACInfo[] arrayTpInfo = null;
		
		String idEnte = frameData.getIdEnte();
		frameData.setIdrGrpBancheSepa("");
		frameData.setBoolBacthBookg(null);
		frameData.setStrMtdPag("TRF");

		try {
			GpxBLGPersonalizza blgPersonalizza = (GpxBLGPersonalizza)CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);

			// legge sia i tipi pagamento che gli altri codici associati all'ente per parametrizzare l'xml
			arrayTpInfo = blgPersonalizza.leggiMultInfo(session,idEnte, Arrays.asList(strCodTpinfo), Arrays.asList(strCodTpinfoNoEnte));

			// A null or empty result keeps the defaults above.
			if (arrayTpInfo  != null && arrayTpInfo.length>0) {
				for (int c = 0; c < arrayTpInfo.length; c++) {
					if (arrayTpInfo[c] != null) {
						GpxDACInfo dacInfo = arrayTpInfo[c];
						// The position of a code in strCodTpinfo decides which field it sets, so
						// the order must stay fixed and the array must hold at least 17 entries.
						// Matching ignores case, and records with a null code are skipped.
						if (dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase(strCodTpinfo[0])) {
							frameData.setIdrGrpBancheSepa(dacInfo.getDesUlt());
						} else if (dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase(strCodTpinfo[1])) {
							frameData.setStrMtdPag(dacInfo.getDesUlt());
						} else	if (dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase(strCodTpinfo[2])) {
							// Only the exact string "1" counts as true; any other value, including
							// null, gives false.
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
							// Ignored when getTipTracciato() is "CBI".
							if (!("CBI").equals(frameData.getTipTracciato())) {
									frameData.setBoolGruppPers("1".equals(dacInfo.getDesUlt()));
							}	
						} else	if (dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase(strCodTpinfo[9])) {
							frameData.setBoolGruppFile("1".equals(dacInfo.getDesUlt()));
						} else	if (dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase(strCodTpinfo[10])) {
							frameData.setBoolIntestSempl("1".equals(dacInfo.getDesUlt()));
						} else	if (dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase(strCodTpinfo[11])) {
							// Integer.parseInt throws NumberFormatException on a null or
							// non-numeric value. It is unchecked and not caught below, so it
							// leaves the method unwrapped.
							frameData.setNumLunRec(Integer.parseInt(dacInfo.getDesUlt()));
						}   else	if (dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase(strCodTpinfo[12])) {
							frameData.setNumRecordXFile(Integer.parseInt(dacInfo.getDesUlt()));
						} else	if (dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase(strCodTpinfo[13])) {
							frameData.setNmspcXmlSepaPadre(dacInfo.getDesUlt());
						} else	if (dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase(strCodTpinfo[14])) {
							frameData.setNmspcXmlSepa(dacInfo.getDesUlt());
						} else	if (dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase(strCodTpinfo[15])) {
							frameData.setBoolTagUnCrdSrv("1".equals(dacInfo.getDesUlt()));
						} else	if (dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase(strCodTpinfo[16])) {
							frameData.setBoolTagUnCrdSrv("1".equals(dacInfo.getDesUlt()));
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
	 * Returns null when cedoSelezionati is empty, so callers must handle a missing PmtInf.
	 */
	private Element buildPmtInfCC(AutCFGUserSession session, Document d, GpxDACCedolino[] cedoSelezionati, GpxDTOAccreditiCBIFrameData frameData) throws WebException {

		try {
			// se non ci sono cedolini
			if (cedoSelezionati.length <= 0) {
				return null;
			}

			GpxBLGFormePag blgFormePag = (GpxBLGFormePag)CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
			GpxBLGAnagrafica blgAnagrafica = (GpxBLGAnagrafica) CdtBeanBuilder.getBlg(GpxBLGAnagrafica.class);

			
			// PmtInf is built before the bank-group check, so a task execution still returns it,
			// with no transactions.
			frameData = buildPmtInf(session, d, frameData);
			Element nXmlPmtInf = frameData.getBuildPmtInfElem();

			
			// Runs only when IdrGrpBancheSepa is exactly empty; null skips the check. Interactive
			// runs fail with msgErrGrpBanche for one bank or msgErrNoGrpBanche for all but one.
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
				// "D" forms are included whenever the deposit flag is set. "B" forms need the
				// account flag plus a bank choice: all banks, only institutes in the group
				// (verifyGrp true), or all except them (verifyGrp false). With no bank choice set,
				// "B" forms are skipped.
				if (formaPagDip != null && (((frameData.isFlgTipoPagDeposito() && "D".equals(formaPagDip.getTipoPagRis())))  || 
					(frameData.isFlgTipoPagConto() && "B".equals(formaPagDip.getTipoPagRis()) && frameData.isRadBancaTutte()) ||
					(frameData.isFlgTipoPagConto() && "B".equals(formaPagDip.getTipoPagRis()) && frameData.isRadBancaUna() && verifyGrp(formaPagDip, istituti)) ||
					(frameData.isFlgTipoPagConto() && "B".equals(formaPagDip.getTipoPagRis()) && frameData.isRadBancaTutteTranneUna() && !verifyGrp(formaPagDip, istituti)))) {
					
					recapito = blgAnagrafica.getResidenzaDomFisc(session, cedoSelezionati[i].getRaplav().getPersona().getAnagUnica(), CmnDateUtil.getSicraWebDate(session));
					frameData = buildCdtTrfTxInf(session, cedoSelezionati[i], formaPagDip, cedoSelezionati[i].getRaplav().getPersona().getAnagUnica(), recapito, d, frameData);
					Element nMxlCdtTrfTxInf = frameData.getBuildCdtTrfTxInfElem();
					nXmlPmtInf.appendChild(nMxlCdtTrfTxInf);
				}
			}
			return nXmlPmtInf;
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
