/*
 * Reads the note rows of one cua record and returns them as DTOs through the mapper from
 * CdtCrudConnector. getNote chooses its query from a model type code. That code is set to "CUD",
 * which leaves modCUordinario false and selects the GpxDACCunota2018 query. The rows read there
 * become the list that is mapped, and failures are converted through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2020;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCunota2018;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCunota2018Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCunota2018;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubcodnota2020;
import it.saga.pubblici.personale.impl.GpxBLGCU;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxCunota2018Connector extends CdtCrudConnector<GpxBLGCU, GpxDTOCunota2018, GpxDACCunota2018, GpxCunota2018Mapper>{

	public GpxCunota2018Connector(Class<GpxBLGCU> ejbClass, Class<GpxDTOCunota2018> dtoClass,
			Class<GpxDACCunota2018> dacClass, Class<GpxCunota2018Mapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * A null pkidCua leaves lstDacCunota2018 as the empty list, and that empty list is what gets
	 * mapped.
	 */
	public List<GpxDTOCunota2018> getNote(AutCFGUserSession session, Long pkidCua) throws WebException {
		
		List<GpxDACCunota2018> lstDacCunota2018 = new ArrayList<>();
		String codTipoModello = "CUD";
		boolean modCUordinario = false;
		Object[] params1 = new Object[] { };
		String query1 ="";
		
		// Only "CUD" keeps modCUordinario false; any other code would set it to true.
		if(codTipoModello.equals("CUD")) {
			modCUordinario = false;
		}else {
			modCUordinario=true;
		}

		
		try {
				// SEZIONE NOTE (dati da cunota2018)
				GpxBLGPersonale gpxBLGPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
				if (pkidCua != null) {
			
						params1 = new Object[] { pkidCua };
				
					if (modCUordinario) {
						List<GpxDACCubcodnota2020> lstDac = new ArrayList<>();
						query1 = "select dac from GpxDACCubcodnota2020 dac join fetch dac.cub join fetch dac.cub.cua join fetch dac.cub.cua.cu770 where dac.cub.cua.pkid = ?";
						lstDac = gpxBLGPersonale.readCollection(session, query1, params1).getList();

						for (int i = 0; lstDac != null && i < lstDac.size(); i++) {
							GpxDACCubcodnota2020 cubcodnota = lstDac.get(i);
						}
						
					} else {
						
						List<GpxDACCunota2018> lstDac = new ArrayList<>();
						// Notes are sorted by qtaNota and then by qtaRiga, with cua and cu770
						// fetched in the same query.
						query1 = "select dac from GpxDACCunota2018 dac join fetch dac.cua join fetch dac.cua.cu770 where dac.cua.pkid = ? order by dac.qtaNota, dac.qtaRiga";
						lstDac = gpxBLGPersonale.readCollection(session, query1, params1).getList();
						
						// The query result replaces the empty initial list, so toDTO receives the
						// rows just read.
						lstDacCunota2018 = lstDac;
					}
				}
		
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return getMapper().toDTO(lstDacCunota2018);
	}
	
}
