/*
 * Reads and saves the Tipidocdettfasc rows of a document detail through the GpxBLGDocumentale
 * bean, converting between DAC and DTO arrays with MapStruct mappers. leggiTipidocdettfasc turns
 * the bean's list into a DTO array. salvaTipidocdettfasc takes the master from the first row,
 * saves the rows under it, and returns the saved master as a DTO.
 */
package it.normenix.suite.personale.pri.connector.tipidocdet;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOTipidocdet;
import it.normenix.suite.personale.pri.dto.tipidocdet.GpxDTOTipidocdettfasc;
import it.normenix.suite.personale.pri.mapper.GpxTipidocdetMapper;
import it.normenix.suite.personale.pri.mapper.tipidocdet.GpxTipidocdettfascMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACTipidocdet;
import it.saga.pubblici.personale.dac.GpxDACTipidocdettfasc;
import it.saga.pubblici.personale.impl.GpxBLGDocumentale;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxTipidocdettfascConnector extends
		CdtCrudConnector<GpxBLGDocumentale, GpxDTOTipidocdettfasc, GpxDACTipidocdettfasc, GpxTipidocdettfascMapper> {

	public GpxTipidocdettfascConnector(Class<GpxBLGDocumentale> ejbClass,
			Class<GpxDTOTipidocdettfasc> dtoClass,
			Class<GpxDACTipidocdettfasc> dacClass,
			Class<GpxTipidocdettfascMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Remote and bean failures are rethrown through MsgExceptionHandler before any mapping takes
	 * place. Conversion uses a MapStruct instance obtained with Mappers.getMapper rather than the
	 * connector's getMapper. An empty list from the bean yields an empty DTO array.
	 */
	public GpxDTOTipidocdettfasc[] leggiTipidocdettfasc(AutCFGUserSession session, Long idDocDet) throws WebException 
	{
		GpxDACTipidocdettfasc[] arrayDACTipidocdettfasc = null;
		List<GpxDACTipidocdettfasc> listaDACTipidocdettfasc = null;
		GpxDTOTipidocdettfasc[] listaDTOTipidocdettfasc = null;

		try {

			GpxBLGDocumentale blgDocumentale = (GpxBLGDocumentale) CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);

			listaDACTipidocdettfasc = blgDocumentale.leggiTipidocdettfasc(session, idDocDet);

			// Converto la lista in un array di DAC
			arrayDACTipidocdettfasc = listaDACTipidocdettfasc.toArray(new GpxDACTipidocdettfasc[0]);

		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

		// Istanzio il MAPPER
		GpxTipidocdettfascMapper mapper = Mappers.getMapper(GpxTipidocdettfascMapper.class);
		
		// Converto l'array di DAC in uno di DTO e lo restituisco
		listaDTOTipidocdettfasc = (GpxDTOTipidocdettfasc[]) mapper.toDTO(arrayDACTipidocdettfasc);

		return listaDTOTipidocdettfasc;
	}
	

	/**
	 * Every row is expected to share one master, because only the first row's getTipidocdet is
	 * sent to the bean. For an empty array the master passed is null. The method returns the
	 * master as saved by the bean, mapped with GpxTipidocdetMapper, not the rows.
	 */
	public GpxDTOTipidocdet salvaTipidocdettfasc(
			AutCFGUserSession session,
			GpxDTOTipidocdettfasc[] lista) throws WebException 
	{
		GpxDACTipidocdettfasc[] arrDac = (GpxDACTipidocdettfasc[]) ((GpxTipidocdettfascMapper) this.getMapper()).toDAC(lista);
		// Arrays.asList gives a fixed-size list backed by arrDac, so the bean receives the
		// converted rows in input order.
		List<GpxDACTipidocdettfasc> listaDac = Arrays.asList(arrDac);
		
		//prendo il master tipo documento dettaglio...
		GpxDACTipidocdet dacSaved = (listaDac.size() > 0) ? (listaDac.get(0)
				.getTipidocdet()) : null;
		
		GpxTipidocdetMapper mapperAux = Mappers.getMapper(GpxTipidocdetMapper.class);

		try{
			
			GpxBLGDocumentale blgDocumentale = (GpxBLGDocumentale) CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);
			
			// dacSaved is replaced by the bean's result, and that result is what gets mapped back
			// to a DTO.
			dacSaved = blgDocumentale.salvaTipidocdettfasc(session, dacSaved, listaDac);
			
			return (GpxDTOTipidocdet) mapperAux.toDTO(dacSaved);
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}
}
