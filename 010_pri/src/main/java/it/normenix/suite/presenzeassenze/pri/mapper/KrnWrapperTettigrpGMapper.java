/*
 * Converts G-level group wrapper DACs into DTOs by copying the group id, the two descriptions and
 * the spettante, fruito and disponibile values unchanged. The list method maps each element
 * through the single-item method.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOWrapperTettigrpG;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperTettigrpG;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public abstract class KrnWrapperTettigrpGMapper {
	
	
	//KrnDTOWrapperTettigrpG
	public static KrnDTOWrapperTettigrpG toDTO(AutCFGUserSession session, KrnDACWrapperTettigrpG filter) throws WebException, SagaException, RemoteException {
		KrnBLGTabBase blg = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
				
		KrnDTOWrapperTettigrpG filterDAC = new KrnDTOWrapperTettigrpG();
		
		filterDAC.setIdGruppo(filter.getIdGruppo());
		filterDAC.setDesRaggrupamento(filter.getDesRaggrupamento());
		filterDAC.setDesResponsabile(filter.getDesResponsabile());
		filterDAC.setSpettante(filter.getSpettante());
		filterDAC.setFruito(filter.getFruito());
		filterDAC.setDisponibile(filter.getDisponibile());
		
		return filterDAC;
	}
	
	/**
	 * Returns an empty list, not null, for a null input, and keeps element order.
	 */
	public static List<KrnDTOWrapperTettigrpG> toDTO(AutCFGUserSession session, List<KrnDACWrapperTettigrpG> filter) throws WebException, SagaException, RemoteException {
		KrnBLGTabBase blg = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
		
		List<KrnDTOWrapperTettigrpG> filterDAC =  new ArrayList<KrnDTOWrapperTettigrpG>();
		
		if(filter!=null) {
			for (KrnDACWrapperTettigrpG element : filter) {
				filterDAC.add(toDTO(session, element));
			}
		}
		
		return filterDAC;
	}

}
