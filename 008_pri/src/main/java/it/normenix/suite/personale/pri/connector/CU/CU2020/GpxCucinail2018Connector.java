/*
 * Reads the GpxDACCucinail2018 rows of one cua record, and the assigned-code items of one entity,
 * and turns both into DTOs for callers. getDatiAssicInail runs a one-parameter query through the
 * GpxBLGPersonale bean and converts the rows with a MapStruct mapper. riempiCodAssegnato asks the
 * GpxBLGCU bean for combo items and keeps only their descriptions. Both turn SagaException and
 * RemoteException into the exception MsgExceptionHandler.handle returns and throw it.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2020;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCucinail2018;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCucinail2018Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.controls.CtlComboBoxStringItem;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCucinail2018;
import it.saga.pubblici.personale.impl.GpxBLGCU;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCucinail2018Connector extends CdtCrudConnector<GpxBLGCU, GpxDTOCucinail2018, GpxDACCucinail2018, GpxCucinail2018Mapper>{
	
	/**
	 * Passes the bean, DTO, entity and mapper classes unchanged to CdtCrudConnector; a
	 * WebException from the superclass propagates.
	 */
	public GpxCucinail2018Connector(Class<GpxBLGCU> ejbClass, Class<GpxDTOCucinail2018> dtoClass,
			Class<GpxDACCucinail2018> dacClass, Class<GpxCucinail2018Mapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Returns the rows linked to the cua whose pkid is pkidCua, ordered by dta073 and then by
	 * cod072; a null pkidCua skips the read, so the empty list is handed to toDTO.
	 */
	public List<GpxDTOCucinail2018> getDatiAssicInail(AutCFGUserSession session, Long pkidCua) throws WebException {

			String query = "";
			Object[] params = new Object[] { };
			List<GpxDACCucinail2018> lstDacCucinail = new ArrayList<>();

			try {
				GpxBLGPersonale gpxBLGPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);

				if (pkidCua != null) {
					// The join fetch clauses load each row's cua, and that cua's cu770, in the
					// same query; the single ? is bound from params.
					query = "select dac from GpxDACCucinail2018 dac join fetch dac.cua join fetch dac.cua.cu770 where dac.cua.pkid = ? order by dac.dta073, dac.cod072";
					params = new Object[] { pkidCua };
					lstDacCucinail = gpxBLGPersonale.readCollection(session, query, params).getList();
				}
			} catch (SagaException e) {
				// The bean lookup sits inside the try, so its failures are converted the same way
				// as those of the query.
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}

			GpxCucinail2018Mapper mapperCucinail2018 = Mappers.getMapper(GpxCucinail2018Mapper.class);
			
			return mapperCucinail2018.toDTO(lstDacCucinail);
	}

	/**
	 * Builds one CdtDTOOptional per code item of entity idEnte, in the order the bean returns
	 * them; a null idEnte, or a null list from the bean, yields an empty list.
	 */
	public List<CdtDTOOptional<String>> riempiCodAssegnato(AutCFGUserSession session, Long idEnte) throws WebException {

		List eleCmbCodAssegnato = null;
		List<CdtDTOOptional<String>> lstString = new ArrayList<>();

		try {
			GpxBLGCU blgGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);

			// COMBO BOX CODICE ASSEGNATO
			if (idEnte != null) {
				eleCmbCodAssegnato = blgGCU.leggiCodAssegnatoCucinail(session, idEnte);
			}

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		
		
		if(eleCmbCodAssegnato != null) {
			for (int i = 0; i < eleCmbCodAssegnato.size(); i++) {
				
				// The raw list is cast item by item, so an element that is not a
				// CtlComboBoxStringItem throws ClassCastException. Only the description is copied,
				// so three items give three DTOs holding three descriptions.
				CtlComboBoxStringItem element = (CtlComboBoxStringItem) eleCmbCodAssegnato.get(i);
				
				CdtDTOOptional<String> dto = new CdtDTOOptional<>();
				dto.setValue(element.getDescription());
				lstString.add(dto);
			}
		}

		return lstString;
	
	}
	
}
