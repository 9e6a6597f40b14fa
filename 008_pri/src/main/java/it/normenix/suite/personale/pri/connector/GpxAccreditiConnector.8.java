package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOElab;
import it.normenix.suite.core.personale.lib.mapper.GpxElaborazioniMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAccreditiCBIFrameData;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.common.xml.CmnXmlUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.pagamenti.PagDACBancheIstituti;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACFormePag;
import it.saga.pubblici.personale.impl.GpxBLGAccrediti;
import it.saga.pubblici.personale.impl.GpxBLGAnagrafica;
import it.saga.pubblici.personale.impl.GpxBLGFormePag;
import it.saga.pubblici.personale.utils.GpxUtilPers;
import java.rmi.RemoteException;
import java.text.DecimalFormat;
import java.util.List;

import javax.xml.transform.Transformer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

	/**
	 * Classe che costruisce il tracciato di file della richiesta di accredito su
	 * banche secondo il formato CBIBdyPaymentRequest.
	 */
	public class GpxAccreditiConnector extends CdtCrudConnector<GpxBLGAccrediti, GpxDTOElab, GpxDACElab, GpxElaborazioniMapper> {
		
		/**
		 * Line end placed after the XML declaration.
		 */
		private String eol = "\r\n";

		private String xsi_SchemaLocation = "urn:CBI:xsd:CBIBdyPaymentRequest.00.04.00 CBIBdyPaymentRequest.00.04.00.xsd";
		private String xmlns = "urn:CBI:xsd:CBIBdyPaymentRequest.00.04.00";
		private String xmlns_xsi = "http://www.w3.org/2001/XMLSchema-instance";
		
		private String xsi_SchemaLocationSIPAL = "urn:CBI:xsd:CBIPaymentRequest.00.04.00 CBIPaymentRequest.00.04.00.xsd";
		private String xmlns_PMRQ = "urn:CBI:xsd:CBIPaymentRequest.00.04.00";
		private String xmlns_SGNT = "urn:CBI:xsd:CBISgnInf.001.04";
		private String xmlns_BODY = "urn:CBI:xsd:CBIBdyPaymentRequest.00.04.00";
		
		private GpxDTOAccreditiCBIFrameData buildPmtInfAss(AutCFGUserSession session, Document d, GpxDACCedolino[] cedoSelezionati, GpxDTOAccreditiCBIFrameData frameData) throws WebException{
			GpxBLGFormePag blgFormePag;
			GpxBLGAnagrafica blgAnagrafica;
			try {
				// With no selected payslips the element is null, and the request step leaves out
				// the cheque and cash section.
				if(cedoSelezionati.length > 0){
					blgFormePag = (GpxBLGFormePag)CdtBeanBuilder.getBlg(GpxBLGFormePag.class);				
					blgAnagrafica = (GpxBLGAnagrafica)CdtBeanBuilder.getBlg(GpxBLGAnagrafica.class);
					Element nXmlPmtInf = null;
					Element nMxlCdtTrfTxInf = null;
					frameData = buildPmtInfAss(session, d, frameData);
					nXmlPmtInf = frameData.getBuildPmtInfAssElem();
					// Each matching payslip becomes one transaction appended to the single payment
					// block built above. People with no payment form, or whose type is not
					// enabled, are skipped.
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
							nMxlCdtTrfTxInf = frameData.getBuildCdtTrfTxInfAssElem();
							nXmlPmtInf.appendChild(nMxlCdtTrfTxInf);
						}
					}
					frameData.setBuildPmtInfAssElem(nXmlPmtInf);
					return frameData;
				}else{
					frameData.setBuildPmtInfAssElem(null);
					return frameData;
				}
			} catch (SagaException e) {
				// Both exception types are turned into WebException by the shared handler.
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
			
		}

		
		public String buildXmlFile(AutCFGUserSession session, GpxDACCedolino[] cedoSelezionati, GpxDTOAccreditiCBIFrameData frameData) throws WebException{
			try {
				// Costruisco il document da cui estrarro' il child
				Document d = CmnXmlUtils.newXmlDocument();
				Transformer t = CmnXmlUtils.getTransformer("UTF-8", 2);
				
				String sNmSpcBody = "";
				
				// This flag is checked first. The parent prefix defaults to "ns2" and the child
				// prefix is emptied, so GrpHdr and its children are created without prefix. The
				// request step does not test this flag and may fill the child prefix again after
				// GrpHdr already exists.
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
				
				d.appendChild(nXmlCBIPaymentRequest );
				
				// The CRLF is inserted only if the declaration reads exactly encoding="UTF-8"?>.
				// Otherwise the text is returned unchanged.
				String res=CmnXmlUtils.writeXmlToString(d, t);

				//Scrivo un <CR><LF> dopo encoding
				res = res.replace("encoding=\"UTF-8\"?>", "encoding=\"UTF-8\"?>" + eol);
				return res;
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}

		/**
		 * Returns true at the first matching institute and false for an empty list. A bank set on
		 * the payment form decides alone, and the IBAN is read only when no bank is set.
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
						// Characters 5 to 9 of an Italian IBAN are the ABI code. For example
						// "IT60X0542811101000000123456" gives "05428", parsed to 5428 so it
						// compares with the numeric ABI. The IBAN must have at least 10
						// characters.
						Long abi = Long.parseLong(formaPagDip.getIBANCalc().substring(5,10));
						if (abi.equals(istituto.getAbi()))												
							return true;
					}
				}
			}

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
					frameData.setNmspcXmlSepaPadre("BODY");
				}
				
				//Se non avevo nessun figlio dal padre
				if(frameData.getNmspcXmlSepa()== null || "".equals(frameData.getNmspcXmlSepa())){
					frameData.setNmspcXmlSepa("PMRQ");
				}
				// sNmSpcBody stays empty unless one of these branches sets it. Unlike
				// buildXmlFile, there is no "ns2" branch here.
				sNmSpcBody = frameData.getNmspcXmlSepaPadre();
				
				/** SE NON AVEVO IL FLAG CREA NAMESPACE **/
			}else if(!frameData.getBoolTagUnCrdSrv()){
				//metto a stringa vuota il namespace e passo avanti
				frameData.setNmspcXmlSepa("");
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
			
			
			
			
			// The prefix is prepended as is. A ':' is removed only where the prefix names an xmlns
			// declaration below.
			Element nXmlCBIPaymentRequest = d.createElement(sNmSpcBody+"CBIPaymentRequest");
			
			if(nXmlGrpHdr!=null && nXmlPmtInf!=null){
				nXmlCBIPaymentRequest.appendChild(nXmlGrpHdr);
				nXmlCBIPaymentRequest.appendChild(nXmlPmtInf);
			}
			
			if(nXmlGrpHdrAss!=null && nXmlPmtInfAss !=null){
				nXmlCBIPaymentRequest.appendChild(nXmlGrpHdrAss);
				nXmlCBIPaymentRequest.appendChild(nXmlPmtInfAss);
			}

			// With the SIPAL setting the payment request itself is the root, with the non-body
			// schema and namespace and no Bdy or Envel wrappers.
			if(frameData.getBoolImpostazioneSIPAL()){
				nXmlCBIPaymentRequest.setAttribute("xsi:schemaLocation", xsi_SchemaLocationSIPAL);
				nXmlCBIPaymentRequest.setAttribute("xmlns", xmlns_PMRQ);
				nXmlCBIPaymentRequest.setAttribute("xmlns:xsi", xmlns_xsi);
				
				
			}else{
				// The wrapper chain is CBIBdyPaymentRequest, CBIEnvelPaymentRequest, then the
				// payment request. Schema attributes go on the outermost element.
				if (frameData.getBoolIntestazioneXml()) {
					
					//Se faccio il check dell'intestazione xml creo i tag prima di creare il
					//CBIPaymentRequest
					Element nXmlCBIBdyPaymentRequest = d.createElement(sNmSpcBody+"CBIBdyPaymentRequest");
					nXmlCBIBdyPaymentRequest.setAttribute("xsi:schemaLocation", xsi_SchemaLocation);
					nXmlCBIBdyPaymentRequest.setAttribute("xmlns", xmlns);
					nXmlCBIBdyPaymentRequest.setAttribute("xmlns:xsi", xmlns_xsi);
					
					
					if(frameData.getBoolNameSpace()){
						// A null child prefix declares PMRQ.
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

					
					// Wrapping in this mode needs both prefixes set. Otherwise the bare payment
					// request is returned below.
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
				Element eGrpHdr = d.createElement(frameData.getNmspcXmlSepa()+"GrpHdr");
				
				/** Inizio ad aggiungere i valori **/
			
				if(frameData.getBoolTagUnCrdSrv()){
					if(frameData.getNmspcXmlSepaPadre() != null && !"".equals(frameData.getNmspcXmlSepaPadre())
							&& frameData.getNmspcXmlSepa() != null && !"".equals(frameData.getNmspcXmlSepa())){
						// In this mode the child namespace is declared on GrpHdr itself, and only
						// when both prefixes are set.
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
			
				
				
				eMsgId.setTextContent(frameData.getNomeSupporto());

				// Written as date, 'T', hours, minutes and seconds, with no fraction and no zone.
				eCreDtTm.setTextContent(CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "yyyy-MM-dd") + "T" +
										CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "HH") + ":" +
										CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "mm") + ":" +
										CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "ss"));
				
				Integer numeroProg = frameData.getNumProg();
				eNbOfTxs.setTextContent(String.valueOf(numeroProg));
				// The rounded total is stored back, so the checks in buildXmlFile read the
				// two-decimal value.
				frameData.setTotaAccrediti(CmnDoubleUtils.roundDouble(frameData.getTotaAccrediti(), 2));
				DecimalFormat numberFormat = new DecimalFormat("#0.00");
				String sTotAccr = numberFormat.format(frameData.getTotaAccrediti());

				// When the rounded total has no cents, the text is rebuilt from the Double itself,
				// so 1250.0 becomes "1250.00". Totals with cents keep the DecimalFormat text.
				if(((frameData.getTotaAccrediti().doubleValue() * 100)%100) == 0){
					sTotAccr = String.valueOf(frameData.getTotaAccrediti()).replace(".0", ".00");
				}
				
				// DecimalFormat follows the default locale, which may use a comma, so "1234,50"
				// becomes "1234.50". The pattern has no grouping, so only the decimal separator
				// changes.
				eCtrlSum.setTextContent(sTotAccr.replace(",", "."));

				//Se la descrizione supera i limiti prendo solo la sottostringa
				String nomeEnte = frameData.getAuxEnte().getDesEnteaz();
				// Names longer than 70 characters are cut to their first 70.
				if(nomeEnte.length() > 70){
					nomeEnte = nomeEnte.substring(0, 70);
				}
				eNm.setTextContent(nomeEnte);
			
				eIdtoId.setTextContent(frameData.getAuxEnte().getCodSia());
				eIssr.setTextContent("CBI");
				eOthr.appendChild(eIdtoId);
				eOthr.appendChild(eIssr);
				eOrgId.appendChild(eOthr);

				if (frameData.getAnagUnica_codFisc() != null){
					// A code shorter than 16 characters, such as an 11-digit one, gets the "IT"
					// prefix, so "01234567890" becomes "IT01234567890". 16-character codes are
					// written unchanged. With no code the second Othr is left out entirely.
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
						
						// The ABI is left-padded with zeros to five digits, so 5428 becomes
						// "05428".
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
		
		
	}
