/*
 * Supplies data for a filter panel. It reads filter entries for an accounting record by filter
 * type, loads beneficiary groups, and marks which grid rows belong to a chosen group. Data comes
 * from GpxBLGDoContab and GpxBLGTabBase and is copied into DTO or boolean arrays. A missing input
 * gives null. loadGrpBen and loadGrpBenAnag also return null for an empty result, while
 * leggiFiltroDaRiscont returns an empty array in that case.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOFiltroXRiscont;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFiltroXRiscontParams;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACGrpbenanag;
import it.saga.pubblici.personale.dac.GpxDACGrpbeneficiari;
import it.saga.pubblici.personale.dac.wrapper.GpxDACFiltroXRiscont;
import it.saga.pubblici.personale.impl.GpxBLGDoContab;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.utils.pnlfiltro.types.GpxTypeFilterXRiscont;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GpxPnlFiltroXRiscontConnector {

	/**
	 * A null params returns null at the end without calling any business object.
	 */
	public GpxDTOFiltroXRiscont[] leggiFiltroDaRiscont(
			AutCFGUserSession session, GpxDTOFiltroXRiscontParams params
	) throws WebException {

		if (params != null) {
			Long idContab = null;
			if (! Objects.isNull(params.getIdContab()))
				idContab = params.getIdContab();

			String filterTypeString = params.getFilterType();
			boolean flgMandati = params.isFlgMandati();
			boolean flgReversali = params.isFlgReversali();
			boolean flgSospesi = params.isFlgSospesi();
			boolean flgContabilizzati = params.isFlgContabilizzati();
			GpxTypeFilterXRiscont filterType = null;

			// The filter string maps to an enum, and flgBilprev picks the BP variant. For example,
			// "CAPITOLI" with flgBilprev true gives CAPITOLIBP. A null or unknown string leaves
			// filterType null, and that null is still passed to the business call.
			if (! Objects.isNull(filterTypeString)){
				if (params.isFlgBilprev() == false) {
					if ("TIPIVOCE".equals(filterTypeString))
						filterType = GpxTypeFilterXRiscont.TIPIVOCE;
					else if ("CAPITOLI".equals(filterTypeString))
						filterType = GpxTypeFilterXRiscont.CAPITOLI;
					else if ("BENEFICIARI".equals(filterTypeString))
						filterType = GpxTypeFilterXRiscont.BENEFICIARI;
				}
				else {
					if ("TIPIVOCE".equals(filterTypeString))
						filterType = GpxTypeFilterXRiscont.TIPIVOCEBP;
					else if ("CAPITOLI".equals(filterTypeString))
						filterType = GpxTypeFilterXRiscont.CAPITOLIBP;
					else if ("BENEFICIARI".equals(filterTypeString))
						filterType = GpxTypeFilterXRiscont.BENEFICIARIBP; 
				}
			}
			else {
				filterType = null;
			}

			List<GpxDACFiltroXRiscont> listaDACFiltro;
			GpxDACFiltroXRiscont elemDAC;
			GpxDTOFiltroXRiscont elemDTO;
			GpxDTOFiltroXRiscont[] result;

			try {
				// A missing idContab returns null before the business object is obtained.
				if(idContab == null)			
					return null;

				GpxBLGDoContab blgDoContab = CdtBeanBuilder.getBlg(GpxBLGDoContab.class);

				if (params.isFlgBilprev() == false) {
					listaDACFiltro = blgDoContab.leggiFiltroDaRiscont(
							session, filterType, idContab, 
							flgMandati, flgReversali, flgSospesi, flgContabilizzati
					);
				}
				else {
					// With flgBilprev set, the sospesi and contabilizzati flags from params are
					// not used; null is passed in their place.
					listaDACFiltro = blgDoContab.leggiFiltroDaRiscont(
							session, filterType, idContab, 
							flgMandati, flgReversali, null, null
					);
				}
				// Copies pkid, codice, descrizione and flgSelezionato into each DTO in list order.
				// An empty list gives an empty array.
				result = new GpxDTOFiltroXRiscont[listaDACFiltro.size()];
				for (int i = 0; i < listaDACFiltro.size(); i++) {
					elemDAC = listaDACFiltro.get(i);
					elemDTO = new GpxDTOFiltroXRiscont();
					elemDTO.setPkid(elemDAC.getPkid());
					elemDTO.setCodice(elemDAC.getCodice());
					elemDTO.setDescrizione(elemDAC.getDescrizione());
					elemDTO.setFlgSelezionato(elemDAC.getFlgSelezionato());
					result[i] = elemDTO;
				}
				return result;
			}
			catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
			catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return null;
	}
	/**
	 * Returns null when idContab is null or when the business object returns a null or empty list.
	 */
	public CdtDTOPkLite[] loadGrpBen(AutCFGUserSession session, Long idContab) throws WebException {
		List<GpxDACGrpbeneficiari> listaDACGrpBen;

		if (! Objects.isNull(idContab)) {
			try {
				GpxBLGDoContab blgDoContab = CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
				listaDACGrpBen = blgDoContab.leggiGrpBeneficiariXEnte(session, idContab);
				if (listaDACGrpBen != null && listaDACGrpBen.size() > 0) {
					CdtDTOPkLite[] result = new CdtDTOPkLite[listaDACGrpBen.size()];
					CdtDTOPkLite elem;
					int i = 0;
					// Elements are iterated as CdtDACLogBaseClass and cast to GpxDACGrpbeneficiari
					// for the three descriptions. The counter i keeps each element at its list
					// position.
					for (CdtDACLogBaseClass grpBen : listaDACGrpBen) {
						elem = new CdtDTOPkLite();
						elem.setPkid(grpBen.getPkid());
						elem.setAsString(((GpxDACGrpbeneficiari)grpBen).getDesGrpbeneficiari());
						elem.setAsString2(((GpxDACGrpbeneficiari)grpBen).getDesGrpbeneficiari2());
						elem.setAsString3(((GpxDACGrpbeneficiari)grpBen).getDesGrpbeneficiari3());
						result[i] = elem;
						i++;
					}
					return result;
				}
			}
			catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
			catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return null;
	}
	/**
	 * Returns one flag per grid row, true when that row's pkid is the pkid of a beneficiary in
	 * group idGrpBen. Null inputs or a group with no members give null.
	 */
	public boolean[] loadGrpBenAnag(AutCFGUserSession session, Long idGrpBen, Long[] gridRowsPkidList) throws WebException {
		List<GpxDACGrpbenanag> listaDACGrpBenAnag;
		List<An1DACAnagrafeUnica> lstGrpBenAnag = new ArrayList<An1DACAnagrafeUnica>();

		if (! Objects.isNull(idGrpBen) && ! Objects.isNull(gridRowsPkidList)) {
			try {
				GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
				CdtParamsList p = new CdtParamsList();
				// LEFT JOIN FETCH loads each row's group in the same query.
				String query = "SELECT dac FROM GpxDACGrpbenanag dac LEFT JOIN FETCH dac.grpben WHERE dac.grpben.pkid = ? ";
				p.add(idGrpBen);
				listaDACGrpBenAnag = blgTabBase.readCollection(session, query, p.toArray()).getList();
			}
			catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
			catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}

			if (listaDACGrpBenAnag != null && listaDACGrpBenAnag.size() > 0) {
				for (GpxDACGrpbenanag grpBenAnag : listaDACGrpBenAnag) {
					lstGrpBenAnag.add(grpBenAnag.getBeneficiario());
				}
				// The array matches the grid rows one to one and starts all false.
				boolean[] result = new boolean[gridRowsPkidList.length];

				for (int i = 0; i < gridRowsPkidList.length; i++) {
					for (An1DACAnagrafeUnica ben : lstGrpBenAnag) {
						// Once a row is true it is skipped, so later beneficiaries cannot reset
						// it. For example, rows [5, 7] with beneficiaries [7, 9] give [false,
						// true]. A null row pkid throws NullPointerException here.
						if (result[i] == false) {
							if (gridRowsPkidList[i].equals(ben.getPkid()))
								result[i] = true;
							else
								result[i] = false;
						}
					}
				}
				return result;
			}
		}
		return null;
	}
}
