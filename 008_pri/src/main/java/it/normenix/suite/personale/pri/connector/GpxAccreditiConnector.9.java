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
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACFormePag;
import it.saga.pubblici.personale.impl.GpxBLGAccrediti;
import it.saga.pubblici.personale.impl.GpxBLGContoAnn;
import it.saga.pubblici.personale.impl.GpxBLGFormePag;
import it.saga.pubblici.personale.utils.GpxUtilPers;
import java.rmi.RemoteException;
import java.text.DecimalFormat;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Builds the CBI payment request XML elements for credit transfers and cheque payments. Each
 * builder stores its element in the frame data and returns that same object.
 */
public class GpxAccreditiConnector extends CdtCrudConnector<GpxBLGAccrediti, GpxDTOElab, GpxDACElab, GpxElaborazioniMapper> {
    /**
     * Namespace URI declared on GrpHdr and PmtInf when a prefixed namespace is in use.
     */
    private String xmlns_PMRQ					="urn:CBI:xsd:CBIPaymentRequest.00.04.00";
	
	/**
	 * Builds the GrpHdr element for the cheque flow and stores it via setBuildGrpHdrAssElem. The
	 * header holds the message id, creation time, transaction count, control sum, initiating party
	 * and forwarding agent.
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
			eGrpHdr = (Element) d.createElement(frameData.getNmspcXmlSepa()+"GrpHdr");
			// The namespace declaration is added only when the flag is set and both the parent and
			// own prefixes are non-empty. The colon is stripped from the prefix to form the
			// attribute name, e.g. prefix "p:" gives "xmlns:p".
			if(frameData.getBoolTagUnCrdSrv() && frameData.getNmspcXmlSepaPadre()!=null && !"".equals(frameData.getNmspcXmlSepaPadre()) && frameData.getNmspcXmlSepa()!=null && !"".equals(frameData.getNmspcXmlSepa()))
				eGrpHdr.setAttribute("xmlns:"+frameData.getNmspcXmlSepa().replace(":",""), xmlns_PMRQ);
			
			eMsgId = (Element) d.createElement(frameData.getNmspcXmlSepa()+"MsgId");
			eCreDtTm = (Element) d.createElement(frameData.getNmspcXmlSepa()+"CreDtTm");
			eNbOfTxs = (Element) d.createElement(frameData.getNmspcXmlSepa()+"NbOfTxs");
			eCtrlSum = (Element) d.createElement(frameData.getNmspcXmlSepa()+"CtrlSum");
			eInitgPty = (Element) d.createElement(frameData.getNmspcXmlSepa()+"InitgPty");
			eId = (Element) d.createElement(frameData.getNmspcXmlSepa()+"Id");
			eNm = (Element) d.createElement(frameData.getNmspcXmlSepa()+"Nm");
			eOrgId = (Element) d.createElement(frameData.getNmspcXmlSepa()+"OrgId");
			eOthr = (Element) d.createElement(frameData.getNmspcXmlSepa()+"Othr");
			eIdtoId = (Element) d.createElement(frameData.getNmspcXmlSepa()+"Id");
			eIssr = (Element) d.createElement(frameData.getNmspcXmlSepa()+"Issr");
			
			eOthrPV = (Element) d.createElement(frameData.getNmspcXmlSepa()+"Othr");
			eIdtoIdPV = (Element) d.createElement(frameData.getNmspcXmlSepa()+"Id");
			eIssrPV = (Element) d.createElement(frameData.getNmspcXmlSepa()+"Issr");
			
			eMsgId.setTextContent(frameData.getNomeSupportoAss());
			// Builds a timestamp of the form yyyy-MM-ddTHH:mm:ss, with no fractional seconds and
			// no zone offset.
			eCreDtTm.setTextContent(
			   CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "yyyy-MM-dd")+"T"
			   + CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "HH") +":"
			   + CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "mm") + ":"
			   + CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "ss") );
			
			numeroProg = frameData.getNumProgAss();
			eNbOfTxs.setTextContent(String.valueOf(numeroProg));
			
			// The rounded total is written back into frameData, so later readers of
			// getTotaAccreditiAss see the two-decimal value, not the raw sum.
			frameData.setTotaAccreditiAss(it.saga.library.common.CmnDoubleUtils.roundDouble( frameData.getTotaAccreditiAss() , 2 ) );
			// The "#0.00" pattern keeps at least one integer digit and exactly two decimals, with
			// no grouping, e.g. 0.5 gives "0.50".
			DecimalFormat formatter = new DecimalFormat("#0.00");
			sTotAccr = formatter.format(frameData.getTotaAccreditiAss());
			// whole amounts are written with two decimal zeros
			if( ((frameData.getTotaAccreditiAss()*100)%100) == 0)
				sTotAccr = String.valueOf(frameData.getTotaAccreditiAss()).replace(".0", ".00");
			// DecimalFormat uses the default locale's decimal separator, so a comma is swapped for
			// a dot. CtrlSum therefore always carries a dot, e.g. "1234,50" becomes "1234.50".
			eCtrlSum.setTextContent(sTotAccr.replace(",", "."));
			nomeEnte=frameData.getAuxEnte().getDesEnteaz();
			// The ente description must not be null, and it is cut to its first 70 characters.
			if(nomeEnte.length()>70) nomeEnte=nomeEnte.substring(0, 70);
			eNm.setTextContent(nomeEnte);
			eIdtoId.setTextContent(frameData.getAuxEnte().getCodSia());
			eIssr.setTextContent("CBI");
			eOthr.appendChild(eIdtoId);
			eOthr.appendChild(eIssr);
			eOrgId.appendChild(eOthr);
			
			// The second Othr block, issued by ADE, is added only when a fiscal code is present. A
			// code shorter than 16 characters gets an "IT" prefix, e.g. an 11-digit code becomes
			// 13 characters; 16-character codes are written unchanged.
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
			
			
			// Children are appended in the order they appear in the output, so the sequence here
			// sets the element order in the header. Keep it when adding elements.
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
			
			eFwdgAgt = (Element)d.createElement(frameData.getNmspcXmlSepa()+"FwdgAgt");
			eFinInstnId = (Element)d.createElement(frameData.getNmspcXmlSepa()+"FinInstnId");
			eClrSysMmbId = (Element)d.createElement(frameData.getNmspcXmlSepa()+"ClrSysMmbId");
			eMmbId = (Element)d.createElement(frameData.getNmspcXmlSepa()+"MmbId");
			// The ABI is left-padded with zeros to five characters, e.g. 3069 becomes "03069".
			// Longer values are left as they are.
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
						
			// The element is not attached to the document here; the caller takes it from
			// frameData.
			frameData.setBuildGrpHdrAssElem(eGrpHdr);
			
			return frameData;				
		}
		catch(SagaException e) {
			throw(MsgExceptionHandler.handle(e));
		}

	}
	
	/**
	 * Builds the PmtInf element for credit transfers, with the payment method taken from
	 * frameData. It stores the result via setBuildPmtInfElem.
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
			
			// The ente is read again by id here rather than taken from frameData, and the debtor
			// name comes from this read.
			auxEnte = blgContoAnn.leggiEnte(session, frameData.getIdEnte());
			formaPagEnte = new GpxDACFormePag();
			// When the ente has no anagrafica id, formaPagEnte stays a freshly built empty object,
			// and ABI, BIC and IBAN are read from that.
			if ( frameData.getAuxEnte()!=null && frameData.getAuxEnte().getAnagunica() != null && frameData.getAuxEnte().getAnagunica().getPkid()!=null)
				formaPagEnte = blgFormePag.leggiFormaPagDiAna1(session, auxEnte.getAnagunica() );
			
			nXmlPmtInf = (Element)	d.createElement(frameData.getNmspcXmlSepa()+"PmtInf");
			if(frameData.getBoolTagUnCrdSrv() && frameData.getNmspcXmlSepaPadre()!=null && !"".equals(frameData.getNmspcXmlSepaPadre()) && frameData.getNmspcXmlSepa()!=null && !"".equals(frameData.getNmspcXmlSepa()))
				nXmlPmtInf.setAttribute("xmlns:"+frameData.getNmspcXmlSepa().replace(":",""), xmlns_PMRQ);
			
			ePmtInfId= (Element)	d.createElement(frameData.getNmspcXmlSepa()+"PmtInfId");;
			ePmtMtd= (Element) 	d.createElement(frameData.getNmspcXmlSepa()+"PmtMtd");;
			eBtchBookg=(Element)	d.createElement(frameData.getNmspcXmlSepa()+"BtchBookg");;
			ePmtTpInf=(Element)  d.createElement(frameData.getNmspcXmlSepa()+"PmtTpInf");;
			eInstrPrty=(Element) d.createElement(frameData.getNmspcXmlSepa()+"InstrPrty");;
			eSvcLvl=(Element) 	d.createElement(frameData.getNmspcXmlSepa()+"SvcLvl");;
			eCd=(Element)		d.createElement(frameData.getNmspcXmlSepa()+"Cd");;
			eReqdExctnDt=(Element) d.createElement(frameData.getNmspcXmlSepa()+"ReqdExctnDt");;
			eDbtr=(Element)		d.createElement(frameData.getNmspcXmlSepa()+"Dbtr");;
			eNm=(Element) 		d.createElement(frameData.getNmspcXmlSepa()+"Nm");;
			eId=(Element)		d.createElement(frameData.getNmspcXmlSepa()+"Id");;
			eOrgId=(Element)  d.createElement(frameData.getNmspcXmlSepa()+"OrgId");;
			eOthr=(Element)  d.createElement(frameData.getNmspcXmlSepa()+"Othr");;
			eIdToId=(Element)	d.createElement(frameData.getNmspcXmlSepa()+"Id");;
			eIssr=(Element)  d.createElement(frameData.getNmspcXmlSepa()+"Issr");;
			eDbtrAcct=(Element)  d.createElement(frameData.getNmspcXmlSepa()+"DbtrAcct");;
			eIdToDbtrAcct=(Element)  d.createElement(frameData.getNmspcXmlSepa()+"Id");;
			eIBAN=(Element)  d.createElement(frameData.getNmspcXmlSepa()+"IBAN");;
			eDbtrAgt=(Element)  d.createElement(frameData.getNmspcXmlSepa()+"DbtrAgt");;
			eFinInstnId=(Element)d.createElement(frameData.getNmspcXmlSepa()+"FinInstnId");;
			eClrSysMmbId=(Element)d.createElement(frameData.getNmspcXmlSepa()+"ClrSysMmbId");;
			eBIC=(Element)d.createElement(frameData.getNmspcXmlSepa()+"BIC");
			eMmbId=(Element)d.createElement(frameData.getNmspcXmlSepa()+"MmbId");
			eChrgBr=(Element)d.createElement(frameData.getNmspcXmlSepa()+"ChrgBr");
			
			// SLEV is written as the charge bearer for every payment block built here.
			eChrgBr.setTextContent("SLEV");
			
			sAbi=String.valueOf(formaPagEnte.getAbi());
			if(sAbi.length()<5){ sAbi = GpxUtilPers.lpad(sAbi, 5, "0"); }
			eMmbId.setTextContent(sAbi);
			eClrSysMmbId.appendChild(eMmbId);
			
			// BIC is optional and is appended before ClrSysMmbId, so when present it comes first
			// inside FinInstnId.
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
			// Unlike the group header, this has no null check, so getAnagUnica_codFisc must be
			// non-null here. Codes shorter than 16 characters get the "IT" prefix.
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
			
			// Only the credit transfer block carries SvcLvl with code SEPA; the cheque block has
			// no SvcLvl and uses PmtMtd "CHK".
			eCd.setTextContent("SEPA");
			eInstrPrty.setTextContent("NORM");
			eSvcLvl.appendChild(eCd);
			eReqdExctnDt.setTextContent(CmnDateUtil.dateToString( frameData.getDtaEse(), "yyyy-MM-dd"));
			ePmtTpInf.appendChild(eInstrPrty);
			ePmtTpInf.appendChild(eSvcLvl);
			ePmtInfId.setTextContent(frameData.getNomeSupporto());
			ePmtMtd.setTextContent(frameData.getStrMtdPag());
			
			nXmlPmtInf.appendChild(ePmtInfId);
			nXmlPmtInf.appendChild(ePmtMtd);
			// BtchBookg is left out entirely when the flag is null; otherwise it is written as the
			// literal "true" or "false".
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
	 * Builds the PmtInf element for cheque payments, with PmtMtd fixed to CHK and no service
	 * level. It stores the result via setBuildPmtInfAssElem.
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
			
			nXmlPmtInf = (Element) d.createElement(frameData.getNmspcXmlSepa()+"PmtInf");
			
			if(frameData.getBoolTagUnCrdSrv() && frameData.getNmspcXmlSepaPadre()!=null && !"".equals(frameData.getNmspcXmlSepaPadre()) && frameData.getNmspcXmlSepa()!=null && !"".equals(frameData.getNmspcXmlSepa()))
				nXmlPmtInf.setAttribute("xmlns:"+frameData.getNmspcXmlSepa().replace(":",""), xmlns_PMRQ);
			
			ePmtInfId= (Element)	d.createElement(frameData.getNmspcXmlSepa()+"PmtInfId");;
			ePmtMtd= (Element) 	d.createElement(frameData.getNmspcXmlSepa()+"PmtMtd");;
			eBtchBookg=(Element)	d.createElement(frameData.getNmspcXmlSepa()+"BtchBookg");;
			ePmtTpInf=(Element)  d.createElement(frameData.getNmspcXmlSepa()+"PmtTpInf");;
			eInstrPrty=(Element) d.createElement(frameData.getNmspcXmlSepa()+"InstrPrty");;
			eReqdExctnDt=(Element) d.createElement(frameData.getNmspcXmlSepa()+"ReqdExctnDt");;
			eDbtr=(Element)		d.createElement(frameData.getNmspcXmlSepa()+"Dbtr");;
			eNm=(Element) 		d.createElement(frameData.getNmspcXmlSepa()+"Nm");;
			eId=(Element)		d.createElement(frameData.getNmspcXmlSepa()+"Id");;
			eOrgId=(Element)  d.createElement(frameData.getNmspcXmlSepa()+"OrgId");;
			eOthr=(Element)  d.createElement(frameData.getNmspcXmlSepa()+"Othr");;
			eIdToId=(Element)	d.createElement(frameData.getNmspcXmlSepa()+"Id");;
			eIssr=(Element)  d.createElement(frameData.getNmspcXmlSepa()+"Issr");;
			eDbtrAcct=(Element)  d.createElement(frameData.getNmspcXmlSepa()+"DbtrAcct");;
			eIdToDbtrAcct=(Element)  d.createElement(frameData.getNmspcXmlSepa()+"Id");;
			eIBAN=(Element)  d.createElement(frameData.getNmspcXmlSepa()+"IBAN");;
			eDbtrAgt=(Element)  d.createElement(frameData.getNmspcXmlSepa()+"DbtrAgt");;
			eFinInstnId=(Element)d.createElement(frameData.getNmspcXmlSepa()+"FinInstnId");;
			eBIC=(Element)d.createElement(frameData.getNmspcXmlSepa()+"BIC");;
			eClrSysMmbId=(Element)d.createElement(frameData.getNmspcXmlSepa()+"ClrSysMmbId");;
			eMmbId=(Element)d.createElement(frameData.getNmspcXmlSepa()+"MmbId");
			eChrgBr=(Element)d.createElement(frameData.getNmspcXmlSepa()+"ChrgBr");
			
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
			// The debtor fiscal code comes from the ente's anagrafica, not from frameData. The
			// anagrafica and its fiscal code must therefore be non-null.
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
			// PmtInfId reuses the same NomeSupportoAss value that buildGrpHdrAss writes into
			// MsgId.
			ePmtInfId.setTextContent(frameData.getNomeSupportoAss());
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
};
