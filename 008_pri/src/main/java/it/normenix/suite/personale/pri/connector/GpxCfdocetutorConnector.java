/*
 * Lists GpxDACCfdocetutor records on top of the generic CRUD connector. The list can be filtered
 * by the anagUnica and enteErog set on a sample DTO. The same query also loads each record's
 * anagUnica, enteErog, the enteErog's anagUnica, and valuta.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCfdocetutor;
import it.normenix.suite.personale.pri.mapper.GpxCfdocetutorMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCfdocetutor;
import it.saga.pubblici.personale.impl.GpxBLGFormazione;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxCfdocetutorConnector extends CdtCrudConnector<GpxBLGFormazione, GpxDTOCfdocetutor, GpxDACCfdocetutor, GpxCfdocetutorMapper> {

	public GpxCfdocetutorConnector(Class<GpxBLGFormazione> ejbClass, Class<GpxDTOCfdocetutor> dtoClass, Class<GpxDACCfdocetutor> dacClass, Class<GpxCfdocetutorMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	public List<GpxDTOCfdocetutor> getList(AutCFGUserSession session, GpxDTOCfdocetutor dto) throws WebException {
		// dto itself must be non-null; a missing nested object simply drops that filter.
		Long anagUnicaPkid = (dto.getAnagUnica() != null) ? dto.getAnagUnica().getPkid() : null;
		Long enteErogPkid = (dto.getEnteErog() != null) ? dto.getEnteErog().getPkid() : null;
		String SQL = "select dac from GpxDACCfdocetutor dac left join fetch dac.anagUnica left join fetch dac.enteErog left join fetch dac.enteErog.anagUnica left join fetch dac.valuta ";
		String where = "where ";
		// Parameters are appended in the same order as their placeholders, so the array passed to
		// readCollection lines up with the query.
		List paramsList = new ArrayList();
		if (anagUnicaPkid != null) {
			where += "dac.anagUnica.pkid = ? ";
			paramsList.add(anagUnicaPkid);
		}
		if (enteErogPkid != null) {
			if (paramsList.size() > 0) {
				where += "and ";
			}
			where += "dac.enteErog.pkid = ? ";
			paramsList.add(enteErogPkid);
		}
		// The where clause is appended only when at least one filter is set. With both pkids set
		// it reads "where dac.anagUnica.pkid = ? and dac.enteErog.pkid = ? " with two parameters.
		// With only enteErog set it reads "where dac.enteErog.pkid = ? " with no "and". With
		// neither set, every row is returned.
		if (paramsList.size() > 0) {
			SQL += where;
		}
		SQL += "order by dac.pkid asc";
		try {
			GpxBLGFormazione blgFormazione = CdtBeanBuilder.<GpxBLGFormazione>getBlg(GpxBLGFormazione.class);
			List<GpxDACCfdocetutor> lista = blgFormazione.readCollection(session, SQL, paramsList.toArray()).getList();
			// A null list from the bean is returned as null; an empty list is mapped as usual.
			if (lista == null) {
				return null;
			}
			// getMapper comes from CdtCrudConnector and is cast to the concrete mapper to reach
			// its list conversion.
			return ((GpxCfdocetutorMapper) getMapper()).toDTO(lista);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 
	} 
}
