/*
 * Returns the note rows of one cua record as DTOs. The model type decides between a cub-based
 * query and a cua-based query. The list handed to the mapper at the end, lstDacCunota2021, is
 * filled by the cua-based branch. A null pkidCua returns the mapping of an empty list.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2021;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCunota2021;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCunota2021Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubcodnota2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCunota2021;
import it.saga.pubblici.personale.impl.GpxBLGCU;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxCunota2021Connector extends CdtCrudConnector<GpxBLGCU, GpxDTOCunota2021, GpxDACCunota2021, GpxCunota2021Mapper>{
	
	public GpxCunota2021Connector(Class<GpxBLGCU> ejbClass, Class<GpxDTOCunota2021> dtoClass, Class<GpxDACCunota2021> dacClass, Class<GpxCunota2021Mapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	public List<GpxDTOCunota2021> getNote(AutCFGUserSession session, Long pkidCua) throws WebException {
		List<GpxDACCunota2021> lstDacCunota2021 = new ArrayList<>();
		/* FIXME vedere quando si usa il modello cub*/
		String codTipoModello = "CUD";
		// modCUordinario becomes true only when codTipoModello is anything other than CUD. With
		// CUD, the notes come from GpxDACCunota2021.
		boolean modCUordinario = false;

		Object[] params1 = new Object[]{};
		String query1 = "";
		
		if( codTipoModello.equals("CUD") ) {
			modCUordinario = false;
		}else {
			modCUordinario = true;
		}
		
		try {	
			// The bean is obtained before the null check, so it is fetched even when pkidCua is
			// null and no query follows.
			GpxBLGPersonale gpxBLGPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			if( pkidCua != null ) {
				params1 = new Object[]{ pkidCua };
				if( modCUordinario ) {
					List<GpxDACCubcodnota2021> lstDac = new ArrayList<>();
					query1 = "select dac from GpxDACCubcodnota2021 dac join fetch dac.cub join fetch dac.cub.cua join fetch dac.cub.cua.cu770 where dac.cub.cua.pkid = ?";
					lstDac = gpxBLGPersonale.readCollection(session, query1, params1).getList();
					for( int i=0; lstDac != null && i<lstDac.size(); i++ ) {
						GpxDACCubcodnota2021 cubcodnota = lstDac.get(i);
					}
				}else {
					List<GpxDACCunota2021> lstDac = new ArrayList<>();
					// Notes are sorted by qtaNota and then qtaRiga, so the rows of one note stay
					// together in line order. Join fetch loads cua and cu770 with each row.
					query1 = "select dac from GpxDACCunota2021 dac join fetch dac.cua join fetch dac.cua.cu770 where dac.cua.pkid = ? order by dac.qtaNota, dac.qtaRiga";
					lstDac = gpxBLGPersonale.readCollection(session, query1, params1).getList();
					lstDacCunota2021 = lstDac;
				}
			}
		}catch(SagaException e){
			// Both checked exceptions are turned into the thrown exception by
			// MsgExceptionHandler.handle.
			throw MsgExceptionHandler.handle(e);
		}catch(RemoteException e){
			throw MsgExceptionHandler.handle(e);
		}
		return this.getMapper().toDTO(lstDacCunota2021);
	}
	

}
