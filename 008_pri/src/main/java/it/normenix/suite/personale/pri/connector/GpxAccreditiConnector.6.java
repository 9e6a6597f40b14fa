package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOElab;
import it.normenix.suite.core.personale.lib.mapper.GpxElaborazioniMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAccreditiCBIFrameData;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.exports.CmnExportDescriptor;
import it.saga.library.common.xml.CmnXmlUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.pagamenti.PagDACBancheIstituti;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACFormePag;
import it.saga.pubblici.personale.impl.GpxBLGAccrediti;
import it.saga.pubblici.personale.impl.GpxBLGAnagrafica;
import it.saga.pubblici.personale.impl.GpxBLGContoAnn;
import it.saga.pubblici.personale.impl.GpxBLGFormePag;
import it.saga.pubblici.personale.impl.GpxBLGMissioniTrasferte;
import it.saga.pubblici.personale.utils.pagamentisepa.GpxParamsSepa;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;

import javax.xml.transform.Transformer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class GpxAccreditiConnector extends CdtCrudConnector<GpxBLGAccrediti, GpxDTOElab, GpxDACElab, GpxElaborazioniMapper>{
    
	/**
	 * CRLF separates export rows and follows the XML declaration.
	 */
	private String eol = "\r\n";
	private String xsi_SchemaLocation="urn:CBI:xsd:CBIBdyPaymentRequest.00.04.00 CBIBdyPaymentRequest.00.04.00.xsd";
	private String xmlns="urn:CBI:xsd:CBIBdyPaymentRequest.00.04.00";
	private String xmlns_xsi="http://www.w3.org/2001/XMLSchema-instance";
	
	private String xsi_SchemaLocationSIPAL = "urn:CBI:xsd:CBIPaymentRequest.00.04.00 CBIPaymentRequest.00.04.00.xsd";
	private String xmlns_PMRQ="urn:CBI:xsd:CBIPaymentRequest.00.04.00";
	private String xmlns_SGNT="urn:CBI:xsd:CBISgnInf.001.04";
	private String xmlns_BODY="urn:CBI:xsd:CBIBdyPaymentRequest.00.04.00";
	
	
	
	/**
	 * Turns a SagaException from the descriptor into a WebException, so callers see only one
	 * exception type.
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
	 * Every line, including the last, ends with CRLF. A null or empty list gives "".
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
	 * Payment of advances for missions and transfers. Bank groups are resolved into frameData
	 * before the SEPA parameters are built from its flags.
	 */
	private GpxParamsSepa creaFileXmlSepaMT(AutCFGUserSession session, GpxDTOAccreditiCBIFrameData frameData) throws WebException {
		
		try {
			GpxBLGMissioniTrasferte blgMT = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
			frameData = getIdrGrpBancheFromGpInfo(session, frameData);
			GpxParamsSepa parmasSepa  = new GpxParamsSepa(frameData.isRadBancaTutte(),frameData.isRadBancaUna(),frameData.isRadBancaTutteTranneUna(),frameData.isFlgTipoPagDeposito(),
					frameData.isFlgTipoPagConto(),frameData.isFlgTipoPagAssegno(),frameData.isFlgTipoPagContanti(),frameData.isFlgTipoPagDelega(),frameData.getNomeSupporto(),
					frameData.getDescrizi(),frameData.getDtaEse(),frameData.getDtaEseNGrp());
			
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
			// Reads the payslips of the selected runs with the fixed arguments "2" and "S",
			// grouped per person when boolGruppPers is set.
			cedoSelezionati = blgAccrediti.leggiCedolino(session, frameData.getElabSelezionate(),"2","S",frameData.isBoolGruppPers());
			GpxDACEnteaz auxEnte = blgContoAnn.leggiEnte(session, frameData.getIdEnte());
			if (frameData.getAuxEnte()!=null 
					&& frameData.getAuxEnte().getAnagunica()!=null
					&& frameData.getAuxEnte().getAnagunica().getPkid() != null){
					blgFormePag.leggiFormaPagDiAna1(session, auxEnte.getAnagunica());
			}
			
			frameData = getIdrGrpBancheFromGpInfo(session, frameData);
			
			// Drops everything from the first dot, so "stipendi.xml" becomes "stipendi" and
			// "a.b.xml" becomes "a". Both names must be non-null.
			if(frameData.getNomeSupporto().indexOf('.')!=-1)
				frameData.setNomeSupporto(frameData.getNomeSupporto().substring(0,frameData.getNomeSupporto().indexOf('.')));
			if(frameData.getNomeSupportoAss().indexOf('.')!=-1)
				frameData.setNomeSupportoAss(frameData.getNomeSupportoAss().substring(0,frameData.getNomeSupportoAss().indexOf('.')));
			
			// boolGruppFile selects one combined file; otherwise up to two files are produced.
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
	 * Pages the selected ids only when numRec is above 500; otherwise the whole list comes back.
	 * pos is 1-based and must not go past the last page, or subList throws. Example: 1500 ids,
	 * numRec 600, pos 3 gives indexes 1200 to 1499.
	 */
	private List<Long> getIdCedolini(List<Long> cedSel,int pos,Integer numRec){
		Long[] ret = cedSel.toArray(new Long[cedSel.size()]); 
		if(numRec!= null && numRec > 500){
			Integer posIni = (pos-1)*numRec;
			// subList end is exclusive; the last page may be shorter than numRec
			Integer psoFin = Math.min(posIni + numRec, cedSel.size());
			ret = cedSel.subList(posIni, psoFin).toArray(new Long[cedSel.subList(posIni, psoFin).size()]);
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
			
			// Same extension trimming as in creaFileXmlSepa: cut at the first dot, and names must
			// be non-null.
			if(frameData.getNomeSupporto().indexOf('.')!=-1)
				frameData.setNomeSupporto(frameData.getNomeSupporto().substring(0,frameData.getNomeSupporto().indexOf('.')));
			if(frameData.getNomeSupportoAss().indexOf('.')!=-1)
				frameData.setNomeSupportoAss(frameData.getNomeSupportoAss().substring(0,frameData.getNomeSupportoAss().indexOf('.')));
			GpxParamsSepa inParams  = new GpxParamsSepa(frameData.isRadBancaTutte(),frameData.isRadBancaUna(),frameData.isRadBancaTutteTranneUna(),frameData.isFlgTipoPagDeposito(),
					frameData.isFlgTipoPagConto(),frameData.isFlgTipoPagAssegno(),frameData.isFlgTipoPagContanti(),frameData.isFlgTipoPagDelega(),frameData.getNomeSupporto(),
					frameData.getDescrizi(),frameData.getDtaEse(),frameData.getDtaEseNGrp());
			// The service receives the records-per-file count and returns one parameter set per
			// produced file.
			retParams = blgAccrediti.creaFileXSEPA(session, frameData.getIdEnte(), frameData.getElabSelezionate(), frameData.getlistIdrGrpBancheSepa(), frameData.isBoolGruppPers(), inParams, frameData.getNumRecordXFile());
			return retParams;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	
	private GpxDTOAccreditiCBIFrameData create1FileSEPA(AutCFGUserSession session,GpxDACCedolino[] cedoSelezionati, GpxDTOAccreditiCBIFrameData frameData) throws WebException {
		// Single-file mode puts all selected payslips into one document.
		String[] result = new String[1];
		String sXml = buildXmlFile(session, cedoSelezionati,frameData);
		result[0] = sXml;
		frameData.setArrayOfSepaFileContents(result);
		return frameData;
	}
	
	private GpxDTOAccreditiCBIFrameData create2FileSEPA(AutCFGUserSession session,GpxDACCedolino[] cedoSelezionati,GpxDTOAccreditiCBIFrameData frameData) throws WebException {
		String[] result = new String[2];
		frameData = buildXmlFiles(session, cedoSelezionati,frameData);
		String sXml = frameData.getBuildXmlFilesString1();
		result[0] = sXml;
		result[1] = "";
		// The second file is built only when the first is not empty and cheque or cash payment is
		// chosen. It is kept only if TotaAccreditiAss is positive, so result always has two slots
		// and the second may be "".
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
	
	public GpxDTOAccreditiCBIFrameData buildXmlFiles(AutCFGUserSession session, GpxDACCedolino[] cedoSelezionati,GpxDTOAccreditiCBIFrameData frameData) throws WebException  {
	       
		try {
			GpxBLGFormePag blgFormePag = CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
			GpxBLGAnagrafica blgAnagrafica = CdtBeanBuilder.getBlg(GpxBLGAnagrafica.class);
			Document d = CmnXmlUtils.newXmlDocument();
			Transformer t =CmnXmlUtils.getTransformer("UTF-8", 2);
			
			// sNmSpcBody is put straight in front of every element name, so it stays empty unless
			// a prefix mode is on. The xmlns declarations below strip ':' to get the bare prefix.
			String sNmSpcBody = "";
			// The simplified-namespace mode takes priority. It always clears the child prefix and
			// uses only the parent one, which defaults to "ns2".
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
			Element nXmlCBIPaymentRequest = d.createElement(sNmSpcBody + "CBIPaymentRequest");
			frameData = buildPmtInf(session,d,frameData);
			Element nXmlPmtInf = frameData.getBuildPmtInfElem();
			
			// Single-bank and all-but-one modes need a bank group id. Interactive calls fail here
			// with a message; task runs get an empty first file, which create2FileSEPA reads as a
			// reason to skip the second file.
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
			
			List<PagDACBancheIstituti> istituti = blgFormePag.leggiIstCredFromId(session, frameData.getlistIdrGrpBancheSepa());
			
			// Payslips whose person has no payment form are skipped. Deposit payments ("D") are
			// always taken when deposits are selected. Bank payments ("B") are filtered by the
			// bank mode: all banks, only the group's banks, or every bank except the group's.
			for (int i=0; i<cedoSelezionati.length; i++) {
	
				GpxDACFormePag formaPagDip = null;
				An1DACRecapiti recapito =  null;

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
					
					frameData = buildCdtTrfTxInf(session,cedoSelezionati[i], formaPagDip, cedoSelezionati[i].getRaplav().getPersona().getAnagUnica(), recapito,d,frameData);
					Element nMxlCdtTrfTxInf = frameData.getBuildCdtTrfTxInfElem();
					nXmlPmtInf.appendChild(nMxlCdtTrfTxInf);
				}
				
				
			}
				
			
			// The header is built after the loop but appended before PmtInf. appendChild order
			// sets the element order in the output.
			frameData = buildGrpHdr(session,d,frameData);
			Element nXmlGrpHdr = frameData.getBuildGrpHdrElem();
			nXmlCBIPaymentRequest.appendChild(nXmlGrpHdr);
			nXmlCBIPaymentRequest.appendChild(nXmlPmtInf);
			// Only the first matching flag picks the envelope, in this order: simple header,
			// simplified namespace, SIPAL, full XML header, TagUnCrdSrv with both prefixes set,
			// then the bare request as root.
			if (frameData.getBoolIntestSempl()){
				nXmlCBIPaymentRequest.setAttribute("xmlns", xmlns_PMRQ);
				d.appendChild(nXmlCBIPaymentRequest);	
			}		
			else if (frameData.getBoolIntSemplNS() ){
				Element nXmlCBIBdyPaymentRequest = d.createElement(sNmSpcBody + "CBIBdyPaymentRequest");
				
				nXmlCBIBdyPaymentRequest.setAttribute("xmlns:" + sNmSpcBody,"urn:CBI:xsd:CBIBdyPaymentRequest.00.04.00");
				nXmlCBIBdyPaymentRequest.setAttribute("xmlns","urn:CBI:xsd:CBIPaymentRequest.00.04.00");
				nXmlCBIBdyPaymentRequest.setAttribute( "xmlns:ns3","urn:CBI:xsd:CBISgnInf.001.04");
				Element nXmlCBIEnvelPaymentRequest = d.createElement(sNmSpcBody + "CBIEnvelPaymentRequest");
				nXmlCBIBdyPaymentRequest.appendChild(nXmlCBIEnvelPaymentRequest);
				nXmlCBIEnvelPaymentRequest.appendChild(nXmlCBIPaymentRequest);
				
				
				d.appendChild(nXmlCBIBdyPaymentRequest);
			}
			else if (frameData.getBoolImpostazioneSIPAL() ){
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
					// A null child prefix falls back to "PMRQ" only in the declaration. Element
					// names still use the stored value.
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
			// Adds CRLF after the XML declaration so the root element starts on its own line.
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
	 * Clears both prefixes when namespaces are off, or when SIPAL and the simple header are both
	 * set. bNameSpace must not be null, since it is unboxed.
	 */
	public GpxDTOAccreditiCBIFrameData setBNameSpace(Boolean bNameSpace,GpxDTOAccreditiCBIFrameData frameData){
		if((!bNameSpace || (frameData.getBoolImpostazioneSIPAL() && frameData.getBoolIntestSempl())))
		{
			frameData.setNmspcXmlSepa("");
			frameData.setNmspcXmlSepaPadre("");
		}
		return frameData;
		
	}

}
