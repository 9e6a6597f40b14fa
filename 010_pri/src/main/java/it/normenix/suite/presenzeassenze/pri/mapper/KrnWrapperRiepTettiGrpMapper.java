/*
 * Turns group wrapper DACs into DTOs, and builds a DAC pagination request from a grid pagination
 * DTO. Each group's tetto goes through the supplied KrnAccumpaMapper and its G-level children
 * through KrnWrapperTettigrpGMapper, while the other values are copied directly. getPaginazione
 * relies on the private convert to rebuild the sort list.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTOAccumpa;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOWrapperTettigrp;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACPaginazione;
import it.saga.pubblici.personale.dac.GpxDACSort;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperTettigrp;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class KrnWrapperRiepTettiGrpMapper {
	
	//KrnDTOWrapperTettigrp
	public static KrnDTOWrapperTettigrp toDTO(AutCFGUserSession session, KrnAccumpaMapper mapper, KrnDACWrapperTettigrp filter) throws WebException, SagaException, RemoteException {
		KrnBLGTabBase blg = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
		
		KrnDTOWrapperTettigrp filterDAC = new KrnDTOWrapperTettigrp();
		
		filterDAC.setTetto((KrnDTOAccumpa)mapper.toDTO(filter.getTetto()));
		filterDAC.setDesTetto(filter.getDesTetto());
		filterDAC.setDesTpGruppo(filter.getDesTpGruppo());
		filterDAC.setDtaInizio(filter.getDtaInizio());
		filterDAC.setDtaFine(filter.getDtaFine());
		filterDAC.setCodUnitamis(filter.getCodUnitamis());
		filterDAC.setSpettante(filter.getSpettante());
		filterDAC.setFruito(filter.getFruito());
		filterDAC.setDisponibile(filter.getDisponibile());
		filterDAC.setDacWrapperTettigrpD(filter.getDacWrapperTettigrpD());		
		filterDAC.setDacWrapperTettigrpG(KrnWrapperTettigrpGMapper.toDTO(session, filter.getDacWrapperTettigrpG()));	
		
		return filterDAC;
	}
	
	/**
	 * A null list gives an empty list, never null. Each element is converted in order by the
	 * single-item toDTO, so the elements themselves must be non-null.
	 */
	public static List<KrnDTOWrapperTettigrp> toDTO(AutCFGUserSession session, KrnAccumpaMapper mapper, List<KrnDACWrapperTettigrp> filter) throws WebException, SagaException, RemoteException {
		KrnBLGTabBase blg = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
		
		List<KrnDTOWrapperTettigrp> filterDAC = new ArrayList<KrnDTOWrapperTettigrp>();
		
		if(filter!=null) {
			for (KrnDACWrapperTettigrp element : filter) {
				filterDAC.add(toDTO(session, mapper, element));
			}
		}
		
		return filterDAC;
	}
	
	/**
	 * Copies skip and take unchanged from the nested pagination DTO; both paginazione and that
	 * nested DTO must be non-null.
	 */
	public static GpxDACPaginazione getPaginazione(GpxDTOPaginazione paginazione) throws WebException {
		GpxDACPaginazione filterDAC = new GpxDACPaginazione();
		
		filterDAC.setSkip(paginazione.getDtoPaginazione().getSkip());
		filterDAC.setTake(paginazione.getDtoPaginazione().getTake());
		filterDAC.setSort(convert(paginazione.getDtoPaginazione().getSort()));
		
		return filterDAC;
	}
	
	/**
	 * Keeps the order and copies dir and field as they are; for example, two descriptors give two
	 * GpxDACSort entries in the same order. The array must be non-null, and an empty one gives an
	 * empty list.
	 */
	private static List<GpxDACSort> convert(CtlGridDTOSortDescriptor[] list) throws WebException{
		List<GpxDACSort> dacSort = new ArrayList<GpxDACSort>();
		
		for (CtlGridDTOSortDescriptor elem : list) {
			GpxDACSort elemDAC = new GpxDACSort();
			elemDAC.setDir(elem.getDir());
			elemDAC.setField(elem.getField());
			dacSort.add(elemDAC);
		}
		
		return dacSort;
	}
}
