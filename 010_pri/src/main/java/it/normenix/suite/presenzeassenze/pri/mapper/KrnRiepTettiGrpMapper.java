/*
 * Builds the parameter objects for the grouped ceilings summary. toDAC copies the filter fields
 * from the web DTO into a KrnVisTettigrpParams and, when a metadata id is present, loads that
 * metadata record through a KrnBLGTabBase read. getPaginazione turns the grid's skip, take and
 * sort descriptors into a GpxDACPaginazione, with convert mapping each sort descriptor.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOVisTettigrpParams;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACPaginazione;
import it.saga.pubblici.personale.dac.GpxDACSort;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;
import it.saga.pubblici.presenzeassenze.utils.KrnVisTettigrpParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class KrnRiepTettiGrpMapper {
	
	/**
	 * filter must be non-null. Every field except the metadata is copied as is, so null values
	 * pass straight through.
	 */
	public static KrnVisTettigrpParams toDAC ( AutCFGUserSession session , KrnDTOVisTettigrpParams filter ) throws WebException, SagaException, RemoteException {
		// The business bean is obtained on every call, even when no metadata read follows.
		KrnBLGTabBase blg = CdtBeanBuilder.getBlg( KrnBLGTabBase.class);
		KrnVisTettigrpParams filterDAC = new KrnVisTettigrpParams();
		// With no metadata id, the tpmeta field of the result is left unset. Otherwise the record
		// is read with the caller's session, and the read result is cast to GpxDACTpmeta.
		if (filter.getDacTpmetaInfoRiep() != null) {
			GpxDACTpmeta tpMeta = new GpxDACTpmeta();
			tpMeta = (GpxDACTpmeta) blg.read(session, tpMeta, filter.getDacTpmetaInfoRiep());
			filterDAC.setDacTpmetaInfoRiep(tpMeta);
		}
		filterDAC.setDtaElab( filter.getDtaElab() );
		filterDAC.setIdEnte( filter.getIdEnte() );
		filterDAC.setIdEnteContr( filter.getIdEnteContr() );
		filterDAC.setIdQuadratura( filter.getIdQuadratura() );
		filterDAC.setIdGrpPers( filter.getIdGrpPers());
		filterDAC.setLstAccumpa(filter.getLstAccumpa());
		filterDAC.setLstIdResponsabili(filter.getLstIdResponsabili());
		filterDAC.setFlgAutorizzati(filter.getFlgAutorizzati());
		filterDAC.setFlgDettaglioDip(filter.getFlgDettaglioDip());
		filterDAC.setFlgStampa(filter.getFlgStampa());
		
		return filterDAC;
	}
	
	public static GpxDACPaginazione getPaginazione(GpxDTOPaginazione paginazione) throws WebException {
		GpxDACPaginazione filterDAC = new GpxDACPaginazione();

		// paginazione, its inner DTO and the sort array must all be non-null. skip and take are
		// copied unchanged.
		filterDAC.setSkip(paginazione.getDtoPaginazione().getSkip());
		filterDAC.setTake(paginazione.getDtoPaginazione().getTake());
		filterDAC.setSort(convert(paginazione.getDtoPaginazione().getSort()));
				
		return filterDAC;
	}
	
	/**
	 * Keeps the descriptor order. Each entry becomes a new GpxDACSort holding only dir and field,
	 * and an empty array yields an empty list.
	 */
	private static List<GpxDACSort> convert(CtlGridDTOSortDescriptor[] list) throws WebException {
		List<GpxDACSort> dacSort = new ArrayList<>();

		for (CtlGridDTOSortDescriptor elem : list) {
			GpxDACSort elemDAC = new GpxDACSort();
	

			elemDAC.setDir(elem.getDir());
			elemDAC.setField(elem.getField());
			
			
			dacSort.add(elemDAC);
		}

		return dacSort;
	}
}
