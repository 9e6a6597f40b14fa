/*
 * Serves the chapters of the external accounting system through a GpxBLGContabilizza bean that
 * each method asks CdtBeanBuilder for, rather than through the base's getBlg. deleteCapsistext
 * maps the DTO to its entity and deletes it. getGridLayout builds a query whose conditions come
 * only from the filter fields that are set, reads the matching entities and maps them back to
 * DTOs. Both methods turn RemoteException and SagaException into WebException.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCapsistext;
import it.normenix.suite.personale.pri.mapper.GpxCapsistextMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCapsistext;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Connector for the chapters of the external accounting system: the CRUD of CdtCrudConnector, a
 * delete that answers as an optional, and the grid filtered by the fields set in a chapter.
 */
public class GpxCapsistextConnector extends CdtCrudConnector<GpxBLGContabilizza, GpxDTOCapsistext, GpxDACCapsistext, GpxCapsistextMapper> {

	public GpxCapsistextConnector(Class<GpxBLGContabilizza> ejbClass, Class<GpxDTOCapsistext> dtoClass,
			Class<GpxDACCapsistext> dacClass, Class<GpxCapsistextMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * The answer is either an optional holding true or a thrown WebException, so it never holds
	 * false.
	 */
	public CdtDTOOptional<Boolean> deleteCapsistext(AutCFGUserSession session, GpxDTOCapsistext dto) throws WebException {
		try {
			GpxBLGContabilizza blgContabilizza = CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);
			// The mapper turns the DTO into its entity before the bean deletes it.
			blgContabilizza.delete(session, getMapper().toDAC(dto));
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(true);
	}

	/**
	 * The chapters that match every field set in the filter (part and year equal, code and
	 * description contained, ignoring case), by part, code and year.
	 */
	public List<GpxDTOCapsistext> getGridLayout(AutCFGUserSession session, GpxDTOCapsistext filtro) throws WebException {
		// Values are collected in the same order as their placeholders are appended, so the where
		// text and the parameter array stay in step.
		CdtParamsList p = new CdtParamsList();
		// Starting with 1 = 1 lets every condition begin with "and"; with a null filter, or one
		// with no fields set, the query reads every chapter.
		StringBuilder where = new StringBuilder(" 1 = 1 ");
		if (filtro != null) {
			if (filtro.getCodParte() != null) {
				where.append(" and c.codParte = ").append(p.add(filtro.getCodParte()));
			}
			if (filtro.getQtaAnnocapitolo() != null) {
				where.append(" and c.qtaAnnocapitolo = ").append(p.add(filtro.getQtaAnnocapitolo()));
			}
			// Code and description match as substrings with case ignored: a filter "ab" becomes
			// the value %AB%, which matches a stored code "xAbY" once that is upper-cased.
			if (filtro.getCodCapitolo() != null) {
				where.append(" and upper(c.codCapitolo) like ").append(p.add("%" + filtro.getCodCapitolo().toUpperCase() + "%"));
			}
			if (filtro.getDesCapitolo() != null) {
				where.append(" and upper(c.desCapitolo) like ").append(p.add("%" + filtro.getDesCapitolo().toUpperCase() + "%"));
			}
		}
		// Rows are sorted by part, then code, then year, and the collected values are bound in
		// order.
		CdtDACQuery query = new CdtDACQuery().select("c").from("GpxDACCapsistext c").where(where.toString())
				.orderBy("c.codParte, c.codCapitolo, c.qtaAnnocapitolo").withParams(p.toArray());
		try {
			GpxBLGContabilizza blgContabilizza = CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);
			List<GpxDACCapsistext> list = blgContabilizza.readCollection(session, query).getList();
			// Each entity read is mapped to one DTO, so an empty result gives an empty list.
			return getMapper().toDTO(list);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
