/*
 * Lists GpxDACTpritenute records with their enteaz, optionally restricted to one enteaz, and
 * converts them to DTOs through the inherited mapper. Each call runs the query on a
 * GpxBLGTpregcontr bean obtained from CdtBeanBuilder.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOTpritenute;
import it.normenix.suite.personale.pri.mapper.GpxTpritenuteMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACTpritenute;
import it.saga.pubblici.personale.impl.GpxBLGDoContab;
import it.saga.pubblici.personale.impl.GpxBLGTpregcontr;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Class type of  connector, 
 * attraverso questa classe si invoca il servizio
 * 
 */

@SuppressWarnings("unchecked")
public class GpxTpritenuteConnector extends CdtCrudConnector<GpxBLGDoContab, GpxDTOTpritenute,GpxDACTpritenute, GpxTpritenuteMapper > {	

	public GpxTpritenuteConnector(Class<GpxBLGDoContab> ejbClass,
			Class<GpxDTOTpritenute> dtoClass, Class<GpxDACTpritenute> dacClass,
			Class<GpxTpritenuteMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * An idEnte of 0 selects every record, and any other value selects only records whose enteaz
	 * has that pkid; both queries order by pkid. idEnte must not be null, because comparing it
	 * with 0 unboxes the Long and throws NullPointerException.
	 */
	public List<GpxDTOTpritenute> getList(AutCFGUserSession session, Long idEnte) throws WebException {
		
		List<GpxDACTpritenute> list = null;
		String SQL = null;
				
		try {
			GpxBLGTpregcontr blgTpregcontr =(GpxBLGTpregcontr)CdtBeanBuilder.getBlg(GpxBLGTpregcontr.class);
			if (idEnte != 0) {
				SQL = "select dac from GpxDACTpritenute dac left join fetch dac.enteaz e where e.pkid = ? order by dac.pkid"; 
				list = blgTpregcontr.readCollection(session, SQL, new Object[]{idEnte}).getList();
			} else {
				SQL = "select dac from GpxDACTpritenute dac left join fetch dac.enteaz e order by dac.pkid"; 	
				list = blgTpregcontr.readCollection(session, SQL).getList();
			}
			// Returns null instead of an empty list when nothing matches, so callers must test for
			// null.
			if (list != null && list.size() > 0) {				
				return getMapper().toDTO(list);
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}					
		return null;				
	}
}
