package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOElab;
import it.normenix.suite.core.personale.lib.mapper.GpxElaborazioniMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAccreditiCBIFrameData;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnStringUtils;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACFormePag;
import it.saga.pubblici.personale.impl.GpxBLGAccrediti;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class GpxAccreditiConnector extends CdtCrudConnector<GpxBLGAccrediti, GpxDTOElab, GpxDACElab, GpxElaborazioniMapper> {
	
	private final LocLocalizator loc = new LocLocalizator(SessionProvider.getUserSession(), GpxAccreditiConnector.class.getSimpleName());
	
	//Codici tipo pagamento
	private String assegno = "BCHQ";
	private String contanti = "CASH";
	private String deposito = "SAVG";
	private String quietanza = "CCCH";

	/**
	 * Builds the PmtId block: InstrId carries the progressive number as given, and EndToEndId is
	 * the entity's SIA code followed by a timestamp id.
	 */
	private GpxDTOAccreditiCBIFrameData buildPmtId(AutCFGUserSession session, Document d, String sNumdisp, GpxDTOAccreditiCBIFrameData frameData){

		Element nXmlPmtId 			= d.createElement(frameData.getNmspcXmlSepa()+"PmtId");
		Element nXmlPmtMtd 			= d.createElement(frameData.getNmspcXmlSepa()+"InstrId");
		Element nXmlPmtTpInf 		= d.createElement(frameData.getNmspcXmlSepa()+"EndToEndId");
		
		nXmlPmtMtd.setTextContent(sNumdisp);
		
		String strdataId = null;
		
		try {
			// The id is the session date as yyyyMMddHHmmss followed by the progressive number
			// padded to five characters with '0'. For example, progressive 7 at 2024-03-05
			// 14:30:09 gives "20240305143009" plus the five-character padded form of "7".
			strdataId = CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "yyyyMMdd") + CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "HH") + CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "mm") + CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "ss");
			
			strdataId = strdataId + CmnStringUtils.pad(sNumdisp,5,true,'0');

		} catch (SagaException e) {
			// If the session date cannot be read, the id falls back to "-Accredito-" plus the
			// unpadded progressive number, so EndToEndId is still filled.
			strdataId = "-Accredito-" + sNumdisp;
		}
		
		nXmlPmtTpInf.setTextContent(frameData.getAuxEnte().getCodSia() + strdataId);
		
		nXmlPmtId.appendChild(nXmlPmtMtd);
		nXmlPmtId.appendChild(nXmlPmtTpInf);
		
		frameData.setBuildPmtIdElem(nXmlPmtId);
		
		return frameData;
	}
	
	/**
	 * SvcLvl/Prtry is added only when flgAss is "S". CtgyPurp is always "SALA".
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
	 * The amount arrives as text and is reparsed, so a non-numeric value throws
	 * NumberFormatException.
	 */
	private GpxDTOAccreditiCBIFrameData buildAmt(Document d, String sImpNetto, GpxDTOAccreditiCBIFrameData frameData){

		Element nXmlAmt 	= d.createElement(frameData.getNmspcXmlSepa()+"Amt");
		Element nXmlInstdAmt 	= d.createElement(frameData.getNmspcXmlSepa()+"InstdAmt");
		
		nXmlInstdAmt.setAttribute("Ccy", "EUR");
		
		Double impNetto = Double.parseDouble(sImpNetto);

		// Locale.US fixes '.' as the decimal separator. "#0.00" always writes at least one integer
		// digit and exactly two decimals, with no grouping: 1234.5 becomes "1234.50" and 0.5
		// becomes "0.50".
		DecimalFormat formatter = new DecimalFormat("#0.00",
                new DecimalFormatSymbols(Locale.US));
		
		sImpNetto = formatter.format(impNetto);
		
		nXmlInstdAmt.setTextContent(sImpNetto.replace(",", "."));
		
		nXmlAmt.appendChild(nXmlInstdAmt);
		
		frameData.setBuildAmtElem(nXmlAmt);
		
		return frameData;
	}
	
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
	 * OrgId is used when the configured tag is "OrgId", or when no tag is configured and the
	 * person type is "G". Every other case produces PrvtId.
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
	
	private GpxDTOAccreditiCBIFrameData buildRmtInf(Document d, String sCaus, GpxDTOAccreditiCBIFrameData frameData){

		Element nXmlRmtInf 	= d.createElement(frameData.getNmspcXmlSepa()+"RmtInf");
		Element nXmlUstrd = d.createElement(frameData.getNmspcXmlSepa()+"Ustrd");
		
		nXmlUstrd.setTextContent(sCaus);
		
		nXmlRmtInf.appendChild(nXmlUstrd);
		
		frameData.setBuildRmtInfElem(nXmlRmtInf);
		
		return frameData;
	}
	
	/**
	 * Codes A and P map to the cheque code, C to cash, D to deposit, and Q to the quittance code.
	 * Any other code, including null, leaves Cd empty.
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
	 * PstlAdr is written only when a street is known. Postal code, town and country are each
	 * optional. Children are appended in the schema's element order, so keep that order when
	 * adding fields.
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
				sInd = sInd + ", " + recapito.getAccesso().getCivico();
			}
			// The postal code stored on the access record takes precedence over the municipality's
			// postal code.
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
					
					// The town text is shortened so that "town province" fits numLunRec. For
					// example, "Reggio nell'Emilia" (18) plus "RE" (2) gives totLen 21. With
					// numLunRec 15, numDiff is 6 and the town is cut to 12 characters: "Reggio
					// nell' RE", which is 15 characters.
					Integer totLen = sCom.length()+sProv.length()+1;
					Integer numDiff = totLen.intValue()-(frameData.getNumLunRec() != null ? frameData.getNumLunRec().intValue() : 0);
					
					comuneEdit=sCom+" "+sProv;
					
					// When numLunRec is null, numDiff equals totLen, so no truncation happens.
					if(numDiff.intValue()>0 && numDiff.intValue()!=totLen.intValue()){ 
						comuneEdit=sCom.substring(0,sCom.length()-numDiff.intValue())+" "+sProv;
					}
					 
				}else{
					
					Integer totLen = sCom.length();
					Integer numDiff = totLen.intValue()-(frameData.getNumLunRec() != null ? frameData.getNumLunRec().intValue() : 0);
					
					comuneEdit=sCom;
					
					if(numDiff.intValue()>0 && numDiff.intValue()!=totLen.intValue()){
						comuneEdit=sCom.substring(0,sCom.length()-numDiff.intValue());
					}
				}
				
				Element nXmlTwnNm = d.createElement(frameData.getNmspcXmlSepa()+"TwnNm");
				
				nXmlTwnNm.setTextContent(comuneEdit);
				
				nXmlPstlAdr.appendChild(nXmlTwnNm);
			}
			
			
			
			if(sNaz != null && !"".equals(sNaz)){
				// Only the first two characters of the country code are kept.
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
	 * Appends one credit transfer. The record and progressive counters are incremented before
	 * PmtId is built, so the id uses the new progressive number. Each builder stores its element
	 * in frameData and the caller picks it up immediately, because the next call to the same
	 * builder overwrites it.
	 */
	private GpxDTOAccreditiCBIFrameData buildCdtTrfTxInf(AutCFGUserSession session, GpxDACCedolino dacCedolino, GpxDACFormePag formaPagDip, An1DACAnagrafeUnica dacAnagunica, An1DACRecapiti recapito, Document d, GpxDTOAccreditiCBIFrameData frameData) throws WebException{
		
		int numRecord = frameData.getNumRecord()+1;
		int numProg = frameData.getNumProg()+1;
		
		frameData.setNumRecord(numRecord);
		frameData.setNumProg(numProg);
		
		String sCfsDip = ""; 
		Double importoD = 0.0;
				
		// Only a non-null net amount counts toward the total. A null amount is still written as
		// "0.00".
		if(dacCedolino.getImpNetto() != null){ 
			importoD = dacCedolino.getImpNetto();
			
			frameData.setTotaAccrediti(frameData.getTotaAccrediti()+importoD);
		}
		
		String sIbanDip = formaPagDip.getIBANCalc();

		Element nXmlCdtTrfTxInf = d.createElement(frameData.getNmspcXmlSepa()+"CdtTrfTxInf");
		
		frameData = buildPmtId(session, d, String.valueOf(frameData.getNumProg()), frameData);
		
		Element nXmlPmtId = frameData.getBuildPmtIdElem();
		
		nXmlCdtTrfTxInf.appendChild(nXmlPmtId);
		
		frameData = buildPmtTpInf(d, "N", frameData);
		
		Element nXmlPmtTpInf = frameData.getBuildPmtTpInfElem();
		
		nXmlCdtTrfTxInf.appendChild(nXmlPmtTpInf);
		
		frameData = buildAmt(d, String.valueOf(importoD), frameData);
		
		Element nXmlAmt = frameData.getBuildAmtElem();
		
		nXmlCdtTrfTxInf.appendChild(nXmlAmt);
		
		// A BIC is needed only outside IT/SM. A missing bank together with a missing IBAN stops
		// the whole run with a localized error naming the employee.
		if(!checkIsIbanIt(formaPagDip)){ 
			
			if(formaPagDip.getBanca() == null && formaPagDip.getIBANCalc() == null){ 
				String errore = loc.getResourceByKey("msgBancaEsteraMancante", new LocParameter("nominativo", dacAnagunica.getNominativo()));
				throw MsgExceptionHandler.handle(new Exception(errore));

			}
			
			String bic = formaPagDip.getBanca() != null ? formaPagDip.getBanca().getBic() : "";
			
			// An empty BIC just omits CdtrAgt, without raising an error.
			if(!(bic == null || "".equals(bic))){
				
				frameData = buildCdtrAgt(d, bic, frameData);

				Element nCdtrAgt = frameData.getBuildCdtrAgtElem();
				
				nXmlCdtTrfTxInf.appendChild(nCdtrAgt);
				
			}
			
		}
		
		String nomeDip = "";
		String codFiscDip = "";
		if(dacAnagunica != null && dacAnagunica.getCognome() != null){
			nomeDip = dacAnagunica.getCognome();
		}
		if(dacAnagunica != null && dacAnagunica.getNome() != null){
			nomeDip += " "+dacAnagunica.getNome();
		}
		if(dacAnagunica != null && dacAnagunica.getCodiceFiscale() != null){
			codFiscDip = dacAnagunica.getCodiceFiscale();
		}
					
		// Cdtr (name, address and Id) is written only when a contact record exists and the fiscal
		// code is known.
		if(recapito != null && dacAnagunica.getCodiceFiscale() != null){
		
			frameData = buildCdtr(d, nomeDip, recapito, frameData);
			
			Element nXmlCdtr = frameData.getBuildCdtrElem();
			
			frameData = buildId(d, codFiscDip, dacAnagunica.getFisicaGiuridica(), frameData);
			
			Element nXmlId = frameData.getBuildIdElem();
			
			nXmlCdtr.appendChild(nXmlId);
			
			nXmlCdtTrfTxInf.appendChild(nXmlCdtr);
		}
		
		// sCfsDip is never reassigned, so numDip grows only when codFiscDip is empty.
		if(sCfsDip.equals(codFiscDip)){
			int numDip = frameData.getNumDip() + 1;
			frameData.setNumDip(numDip); 
		}
		
		// CdtrAcct is written only when the payment type is set and is not A, P or C.
		if(formaPagDip.getTipoPagRis() != null && !("A".equals(formaPagDip.getTipoPagRis())) && !("P".equals(formaPagDip.getTipoPagRis())) && !("C".equals(formaPagDip.getTipoPagRis()))){ 
			
			frameData = buildCdtrAcct(d, sIbanDip, frameData);
			
			Element nXmlCdtrAcct = frameData.getBuildCdtrAcctElem();
			
			nXmlCdtTrfTxInf.appendChild(nXmlCdtrAcct);
		}
		
		// Purp is omitted only for type "B". A null type still gets Purp, with an empty Cd.
		if(!("B".equals(formaPagDip.getTipoPagRis()))){
			
			frameData = buildPurp(d, formaPagDip.getTipoPagRis(), frameData); 
			
			Element nXmlPurp = frameData.getBuildPurpElem();
			
			nXmlCdtTrfTxInf.appendChild(nXmlPurp);
		}
		
		frameData = buildRmtInf(d,frameData.getDescrizi(), frameData);		
		
		Element nXmlRmtInf = frameData.getBuildRmtInfElem();
		
		nXmlCdtTrfTxInf.appendChild(nXmlRmtInf);

		frameData.setBuildCdtTrfTxInfElem(nXmlCdtTrfTxInf);
		
		return frameData;
	}
	
	private boolean checkIsIbanIt(GpxDACFormePag formaPagDip){
		
		boolean isIt =false;
		
		// The stored country code takes precedence, and the IBAN prefix is the fallback. IT and SM
		// both count as domestic, so no BIC is sent for them.
		String paese = formaPagDip.getPaese() != null ? formaPagDip.getPaese() : formaPagDip.getIBANCalc().substring(0,2);
	
		if("IT".equals(paese) || "SM".equals(paese)){
			isIt = true;
		}
		
		return isIt;
	}

}
