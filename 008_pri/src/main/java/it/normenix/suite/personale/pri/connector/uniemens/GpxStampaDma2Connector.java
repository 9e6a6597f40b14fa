/*
 * Prepares and runs the DMA2 report. checkResidenza reads the "STAMPAQUADRIDMA2" setting for the
 * DTO's entity, with defaults "C" and 500. It may ask GpxBLGDma2 to split the print list into
 * instances, and it checks that a "dma2" report link exists for the "gpx" application. It then
 * fills in the residence and, for server residence, a timestamped file name. stampaDma2 builds
 * report and global parameters from the custom DTO, runs the "dma2" report through the report
 * engine and maps the returned document to a DTO. Library and remote exceptions become
 * WebException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector.uniemens;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOStampaDma2;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOStampaDma2Custom;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptBLGReportEngine;
import it.saga.library.reports.RptDACPrinterParameters;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.reports.RptDACReportLink;
import it.saga.library.reports.web.RptBrowserExecuteReportParams;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.frames.gestioneUNIEMENS.GpxFRMStampaDma2;
import it.saga.pubblici.personale.impl.GpxBLGAccrediti;
import it.saga.pubblici.personale.impl.GpxBLGDma2;
import it.saga.pubblici.personale.reports.params.GpxDACDma2Params;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxStampaDma2Connector {

	private static final String Client = "C";

	private static final String Server = "S";

	private static final Double maxNumStampe = 500d;

	public GpxDTOStampaDma2 checkResidenza(AutCFGUserSession session, GpxDTOStampaDma2 dto)
			throws WebException {

		String residenza = Client;
		Double maxNumStampeDma2 = maxNumStampe;
		Double countIstanze = 0d;
		// The count is reset to 0 first, so the DTO shows zero whenever no instance split takes
		// place.
		dto.setCountIstanze(countIstanze);

		try {
			GpxBLGAccrediti blgAccrediti = CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
			GpxBLGDma2 blgDma2 = CdtBeanBuilder.getBlg(GpxBLGDma2.class);
			RptBLGReportEngine blgReportEngine = CdtBeanBuilder.getBlg(RptBLGReportEngine.class);
			GpxDACInfo[] arrayDacInfo = null;

			arrayDacInfo = blgAccrediti.leggiInfo(session, dto.getEnteaz().getPkid(),
					"STAMPAQUADRIDMA2");

			// esiste
			if (arrayDacInfo != null && arrayDacInfo.length > 0) {

				GpxDACInfo infoStampaDma2 = arrayDacInfo[0];

				if (infoStampaDma2.getCodUlt() != null) {
					residenza = infoStampaDma2.getCodUlt();
				}

				if (infoStampaDma2.getQtaUlt() != null) {
					maxNumStampeDma2 = infoStampaDma2.getQtaUlt();
				}
			}

			Double countLstDma2Stampa = blgDma2.getCountLstDma2Stampa(session);

			// Example: with a cap of 500, 1200 list entries and per-employee detail checked,
			// setIstanzeLstDma2Stampa is called with 500 and its result is stored. With exactly
			// 500 entries the strict comparison skips the split, and it is also skipped when
			// detail is unchecked.
			if (countLstDma2Stampa > maxNumStampeDma2 && dto.getCbDettdip()) {
				countIstanze = blgDma2.setIstanzeLstDma2Stampa(session, maxNumStampeDma2);
				dto.setCountIstanze(countIstanze);
			}

			String nomeReport = "dma2";

			// cerco il report per nome DMA2
			String reportLink = null;
			// lista dei report link dell'applicazione gpx
			List reportLinkLst = blgReportEngine.getReportLinks(session, "gpx", 1l, 0).getList();
			if (reportLinkLst.size() > 0) {
				for (int i = 0; i < reportLinkLst.size(); i++) {
					RptDACReportLink repLink = (RptDACReportLink) reportLinkLst.get(i);
					// Only links whose report name equals "dma2" count. The name of the last match
					// is kept, and afterwards only whether a match was found matters.
					if (repLink.getReportName() != null && !repLink.getReportName().equals("") && repLink.getReportName().equals(nomeReport)) {
						reportLink = repLink.getName();
					}

				}
			}
			if (reportLink == null) {
				// Thrown before residence and path are set. An instance split already done above
				// is not undone.
				throw new SagaException(GpxFRMStampaDma2.class, "NO_REPORT_DMA2");
			}

			dto.setResidenza(residenza);
			// Only server residence "S" gets a file name: "DMA2_" followed by the session's server
			// date as yyyyMMdd, a dot and HHmmss. For client residence the path is left as it was.
			if (residenza.equals(Server)) {
				String desFileName = "DMA2_"
						+ CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "yyyyMMdd.HHmmss");

				dto.setPath(desFileName);
			}
			return dto;

		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public RepDTODocument stampaDma2(AutCFGUserSession session,
			GpxDTOStampaDma2Custom gpxDTOStampaDma2Custom) throws WebException {

		try {
			RptBLGReportEngine blgReportEngine = CdtBeanBuilder.getBlg(RptBLGReportEngine.class);

			// These report-level parameters are separate from the runtime globals added below,
			// although several flags appear in both.
			GpxDACDma2Params dma2Params = getdma2Params(gpxDTOStampaDma2Custom);

			RptBrowserExecuteReportParams browserExecuteReportParams = new RptBrowserExecuteReportParams();
			browserExecuteReportParams.setReportParams(dma2Params);
			browserExecuteReportParams.setAppPrefix("gpx");
			browserExecuteReportParams.setReportName("dma2");

			RptDACReportExecution dacReportExcecution = new RptDACReportExecution(session, false);
			RptDACPrinterParameters pr = new RptDACPrinterParameters();
			pr.setOutputType(1l);
			dacReportExcecution.setPrinterParameters(pr);
			dacReportExcecution.setInteraction(0);
			dacReportExcecution.setGlobalCustomerDescription(null);
			// aggiungo i parametri globali a runtime
			HashMap mappa = (HashMap) dacReportExcecution.getGlobalParameters();
			mappa.put("stampaComp", gpxDTOStampaDma2Custom.getCbStampaComp());
			mappa.put("dettDip", gpxDTOStampaDma2Custom.getCbDettdip());
			mappa.put("dettQuadri", gpxDTOStampaDma2Custom.getCbDettquadri());
			mappa.put("eliminati", gpxDTOStampaDma2Custom.getCbEliminati());
			mappa.put("desEnteaz", gpxDTOStampaDma2Custom.getDesEnteaz());
			mappa.put("incvariaz", gpxDTOStampaDma2Custom.getCbIncVariaz());
			mappa.put("stampaAnnu", gpxDTOStampaDma2Custom.getCbStampaAnnu());
			dacReportExcecution.setGlobalParameters(mappa);

			dacReportExcecution.setGlobalParameters(mappa);

			browserExecuteReportParams.setExec(dacReportExcecution);

			RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);

			// The engine returns a repository document, which the MapStruct mapper converts. The
			// cast requires toDTO to return a RepDTODocument.
			RepDACDocument repDACDocument = blgReportEngine.browserExecuteReport(session,
					browserExecuteReportParams);

			return (RepDTODocument) repDocumentMapper.toDTO(repDACDocument);

		}
		catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
		catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}
	}

	/**
	 * Copies the entity, period and checkbox flags from the DTO into the report parameters.
	 * idPersonaSel and numIstanza are always fixed at null and 0 and are not taken from the DTO.
	 */
	private GpxDACDma2Params getdma2Params(GpxDTOStampaDma2Custom gpxDTOStampaDma2Custom) {
		GpxDACDma2Params dma2Params = new GpxDACDma2Params();
		dma2Params.put("idEnteaz", gpxDTOStampaDma2Custom.getEnteaz());
		dma2Params.put("qtaAnno", gpxDTOStampaDma2Custom.getQtaAnno());
		dma2Params.put("qtaMese", gpxDTOStampaDma2Custom.getQtaMese());
		dma2Params.put("stampaComp", gpxDTOStampaDma2Custom.getCbStampaComp());
		dma2Params.put("dettDip", gpxDTOStampaDma2Custom.getCbDettdip());
		dma2Params.put("dettQuadri", gpxDTOStampaDma2Custom.getCbDettquadri());
		dma2Params.put("eliminati", gpxDTOStampaDma2Custom.getCbEliminati());
		dma2Params.put("idPersonaSel", null);
		dma2Params.put("numIstanza", 0);
		dma2Params.put("incvariaz", gpxDTOStampaDma2Custom.getCbIncVariaz());
		dma2Params.put("stampaAnnu", gpxDTOStampaDma2Custom.getCbStampaAnnu());
		dma2Params.setFilled(true);
		return dma2Params;
	}

}
