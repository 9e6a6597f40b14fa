/*
 * Supports the payment/receipt-order print: getListaBeneficiari fills a beneficiary picker, and
 * stampaManRev runs the "manRev" report of the "gpx" app and returns the produced document as a
 * DTO. stampaManRev depends on getManrevParams, which loads the accounting record and each
 * selected beneficiary and packs them with the user's choices into the report parameter map. Each
 * call fetches its beans through CdtBeanBuilder, the class holds no state, and SagaException and
 * RemoteException always become a WebException.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOManrevCustom;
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
import it.saga.pubblici.personale.dac.GpxDACContab;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.reports.params.GpxDACManRevParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxStampaManrevConnector {

	/**
	 * porta indietro la lista dei beneficiari di una contabilita specificata nel
	 * parametro in ingresso
	 */
	public List<CdtDTOPkLite> getListaBeneficiari(AutCFGUserSession session, Long pkidContab) throws WebException {

		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<Object> params = new ArrayList<>();
			// distinct collapses a beneficiary that appears on several riscont rows into one
			// entry, and results are sorted by nominativo.
			String query = "SELECT distinct(beneficiario) " + "FROM GpxDACRiscont riscont "
					+ "JOIN riscont.beneficiario beneficiario ";
			// A null pkidContab omits the WHERE clause, so beneficiaries from every accounting
			// record are returned.
			if (pkidContab != null) {
				query += "WHERE riscont.contab.pkid = ? ";
				params.add(pkidContab);
			}
			query += "ORDER BY beneficiario.nominativo";
			// The array carries zero or one parameter, matching the number of placeholders in the
			// query.
			Object[] parametri = new Object[params.size()];
			parametri = params.toArray(parametri);
			List<An1DACAnagrafeUnica> lstBeneficiari = blgTabBase.readCollection(session, query, parametri).getList();

			List<CdtDTOPkLite> result = new ArrayList<>();

			for (int i = 0; i < lstBeneficiari.size(); i++) {
				CdtDTOPkLite dto = new CdtDTOPkLite();
				// Each beneficiary becomes a pkid/nominativo pair for the selection list.
				dto.setAsString(lstBeneficiari.get(i).getNominativo());
				dto.setPkid(lstBeneficiari.get(i).getPkid());
				result.add(dto);
			}
			return result;
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}

	}

	public RepDTODocument stampaManRev(AutCFGUserSession session, GpxDTOManrevCustom gpxDTOManrevCustom)
			throws WebException {

		try {
			RptBLGReportEngine blgReportEngine = CdtBeanBuilder.getBlg(RptBLGReportEngine.class);
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// Parameters are built first, so a bad parte or raggruppamento value fails before the
			// report engine is called.
			GpxDACManRevParams dacManRevParams = getManrevParams(session, blgTabBase, gpxDTOManrevCustom);

			RptBrowserExecuteReportParams browserExecuteReportParams = new RptBrowserExecuteReportParams();
			browserExecuteReportParams.setReportParams(dacManRevParams);
			browserExecuteReportParams.setAppPrefix("gpx");
			browserExecuteReportParams.setReportName("manRev");

			// The execution takes its customer description and its "now" value from the request,
			// so the report shows the chosen entity description and print date instead of server
			// values.
			RptDACReportExecution dacReportExcecution = new RptDACReportExecution(session, Boolean.FALSE);
			RptDACPrinterParameters pr = new RptDACPrinterParameters();
			pr.setOutputType(1L);
			dacReportExcecution.setPrinterParameters(pr);
			dacReportExcecution.setInteraction(0);
			dacReportExcecution.setGlobalCustomerDescription(gpxDTOManrevCustom.getDesEnteaz());
			dacReportExcecution.setGlobalNow(gpxDTOManrevCustom.getDataStampa());
			browserExecuteReportParams.setExec(dacReportExcecution);

			RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
			// The engine returns a repository document, which the MapStruct mapper converts for
			// the web layer.
			RepDACDocument repDACDocument = blgReportEngine.browserExecuteReport(session, browserExecuteReportParams);
			return repDocumentMapper.toDTO(repDACDocument);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}

	}

	/**
	 * imposta i parametri manrev a partire da un gpxDTOManrevCustom contenente i
	 * dati richiesti dall'utente
	 */
	private GpxDACManRevParams getManrevParams(AutCFGUserSession session, GpxBLGTabBase blgTabBase,
			GpxDTOManrevCustom gpxDTOManrevCustom) throws WebException {
		// The contab and each beneficiary are read one at a time, keeping the order of the
		// selected pkids. An empty selection gives an empty beneficiary list.
		try {
			Long idContab = gpxDTOManrevCustom.getPkidContab();
			List<Long> lstPkidBeneficiari = gpxDTOManrevCustom.getBeneficiariSelected();
			String parte = gpxDTOManrevCustom.getParte();
			String raggruppamento = gpxDTOManrevCustom.getRaggruppamento();
			
			List<An1DACAnagrafeUnica> lstBeneficiari = new ArrayList<>();
			
			GpxDACContab dacContab = new GpxDACContab();
			dacContab = (GpxDACContab) blgTabBase.read(session, new GpxDACContab(), idContab);

			for (int i = 0; i < lstPkidBeneficiari.size(); i++) {
				An1DACAnagrafeUnica ben = new An1DACAnagrafeUnica();
				ben = (An1DACAnagrafeUnica) blgTabBase.read(session, new An1DACAnagrafeUnica(), lstPkidBeneficiari.get(i));
				lstBeneficiari.add(ben);
			}
			GpxDACManRevParams dacManRevParams = new GpxDACManRevParams();
			dacManRevParams.put("contab", dacContab);
			dacManRevParams.put("beneficiari", lstBeneficiari);
			// parte must match a Parte constant name exactly; otherwise valueOf throws
			// IllegalArgumentException, which is not caught here.
			dacManRevParams.put("parteEnum", GpxDACManRevParams.Parte.valueOf(parte));
			// With no grouping, both keys are still stored with null values rather than left
			// absent. Otherwise the raw string and its Raggruppamento constant are stored side by
			// side.
			if (gpxDTOManrevCustom.getRaggruppamento() == null) {
				dacManRevParams.put("raggruppamento", null);
				dacManRevParams.put("raggruppamentoEnum", null);
			} else {
				dacManRevParams.put("raggruppamento", gpxDTOManrevCustom.getRaggruppamento());
				dacManRevParams.put("raggruppamentoEnum", GpxDACManRevParams.Raggruppamento.valueOf(raggruppamento));
			}
			// The all-beneficiaries flag is stored alongside the explicit list, which is filled
			// from the selection regardless of the flag.
			dacManRevParams.put("tuttiBeneficiari", gpxDTOManrevCustom.isFlgAllBeneficiari());
			dacManRevParams.setFilled(true);
			
			return dacManRevParams;
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}
	}
}
