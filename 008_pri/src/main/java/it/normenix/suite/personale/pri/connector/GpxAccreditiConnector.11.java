package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOElab;
import it.normenix.suite.core.personale.lib.mapper.GpxElaborazioniMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAccreditiCBIFrameData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAccrediticbiCustom;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptBLGReportEngine;
import it.saga.library.reports.RptDACPrinterParameters;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.reports.web.RptBrowserExecuteReportParams;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACFormePag;
import it.saga.pubblici.personale.impl.GpxBLGAccrediti;
import it.saga.pubblici.personale.reports.params.GpxDACAccreditiCBIParams;
import java.rmi.RemoteException;
import java.util.HashMap;

import org.mapstruct.factory.Mappers;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class GpxAccreditiConnector
  extends CdtCrudConnector<GpxBLGAccrediti, GpxDTOElab, GpxDACElab, GpxElaborazioniMapper> {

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
    // Both counters grow before the PmtId is built, so the PmtId always carries the new
    // progressive; the first call on a fresh frame sends "1".
    int numProgAss = frameData.getNumProgAss() + 1;
    frameData.setNumRecordAss(numRecordAss);
    frameData.setNumProgAss(numProgAss);
    String sCfsDip = "";
    // A null net amount leaves 0.0. Amt then shows "0.0" and the assimilated total is not
    // increased; a net of 1234.5 goes out as "1234.5".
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
    Element nXmlPmtId = frameData.getBuildPmtIdElem();
    nXmlCdtTrfTxInf.appendChild(nXmlPmtId); 
    // PmtTpInf
    frameData = buildPmtTpInf(d, "A".equals(formPagDip.getTipoPagRis()) ? "S" : "N", frameData);
    Element nXmlPmtTpInf = frameData.getBuildPmtTpInfElem();
    nXmlCdtTrfTxInf.appendChild(nXmlPmtTpInf);
    // Amt
    frameData = buildAmt(d, String.valueOf(importoD), frameData);
    Element nXmlAmt = frameData.getBuildAmtElem();
    nXmlCdtTrfTxInf.appendChild(nXmlAmt);
    // ChqInstr
    if (formPagDip.getTipoPagRis() != null) {
      // The test passes for every non-null type except "Q", "A" included.
      if ("A".equals(formPagDip.getTipoPagRis()) || !"Q".equals(formPagDip.getTipoPagRis())) {
        frameData = buildnChqInstr(d, formPagDip.getTipoPagRis(), frameData);
        Element nChqInstr = frameData.getBuildnChqInstrElem();
        nXmlCdtTrfTxInf.appendChild(nChqInstr);
      }
    }
    // Cdtr
    String nomeDip = "";
    String codFiscDip = "";

    // The name is "Cognome Nome"; with only Nome present it starts with a space.
    if (anagUnicaDip != null && anagUnicaDip.getCognome() != null) {
      nomeDip = anagUnicaDip.getCognome();
    }

    if (anagUnicaDip != null && anagUnicaDip.getNome() != null) {
      nomeDip = nomeDip + " " + anagUnicaDip.getNome();
    }

    if (anagUnicaDip != null && anagUnicaDip.getCodiceFiscale() != null) {
      codFiscDip = anagUnicaDip.getCodiceFiscale();
    }

    // Cdtr is written only when both a recapito and a codice fiscale exist; otherwise the
    // transaction has no Cdtr at all.
    if (recapito != null && anagUnicaDip != null && anagUnicaDip.getCodiceFiscale() != null) {
      frameData = buildCdtr(d, nomeDip, recapito, frameData);
      Element nXmlCdtr = frameData.getBuildCdtrElem();
      // appendo Id al campo Cdtr
      frameData = buildId(d, codFiscDip, anagUnicaDip.getFisicaGiuridica(), frameData);
      Element nXmlId = frameData.getBuildIdElem();
      // Id goes inside Cdtr before Cdtr is attached to the transaction.
      nXmlCdtr.appendChild(nXmlId);
      nXmlCdtTrfTxInf.appendChild(nXmlCdtr);
    }

    // confronto il CFS di destinazione con sCfsDip
    if (sCfsDip.equals(codFiscDip)) {
      int numDipAss = frameData.getNumDipAss() + 1;
      frameData.setNumDipAss(numDipAss);
    }

    // A null type skips CdtrAcct, as do "A", "P" and "C".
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
      frameData = buildPurp(d, formPagDip.getTipoPagRis(), frameData);
      Element nXmlPurp = frameData.getBuildPurpElem();
      nXmlCdtTrfTxInf.appendChild(nXmlPurp);
    }
    // appendo RmtInf
    frameData = buildRmtInf(d, frameData.getDescrizi(), frameData);
    Element nXmlRmtInf = frameData.getBuildRmtInfElem();
    nXmlCdtTrfTxInf.appendChild(nXmlRmtInf);
    // The finished element is returned through frameData, not through the return value itself.
    frameData.setBuildCdtTrfTxInfAssElem(nXmlCdtTrfTxInf);
    return frameData;
  }

  /**
   * Runs the accrediti report for the chosen elaborations and returns the produced document mapped
   * to a DTO. Library and remote errors leave as WebException.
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
      // Any tracciato other than "CBI", null included, runs the SEPA report.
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
      // The global parameter map is read, extended and set back on the execution.
      HashMap mappa = dacReportExcecution.getGlobalParameters();
      mappa.put("aCBI_idEnte", gpxDTOAccrediticbiCustom.getIdEnte());
      mappa.put("aCBI_desEnte", gpxDTOAccrediticbiCustom.getSelezioneElabDesc());
      dacReportExcecution.setGlobalParameters(mappa);
      browserExecuteReportParams.setExec(dacReportExcecution);

      RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
      repDACDocument = ((RptBLGReportEngine) CdtBeanBuilder
          .getBlg(RptBLGReportEngine.class)).browserExecuteReport(session, browserExecuteReportParams);
      RepDTODocument dtoDoc = repDocumentMapper.toDTO(repDACDocument);
      return dtoDoc;

    } catch (SagaException se) {
      throw MsgExceptionHandler.handle(se);
    } catch (RemoteException re) {
      throw MsgExceptionHandler.handle(re);
    }
  }

  /**
   * Reads the cedolini of the selected elaborations and packs them, with the selection filters,
   * into the report parameters.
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

    accreditiCBIParams.put("netPos", "S");
    accreditiCBIParams.put("elabSel", gpxDTOAccrediticbiCustom.getElabSelezionate());
    accreditiCBIParams.setFilled(true);
    return accreditiCBIParams;
  }

}
