/*
 * Reads the detail rows that belong to one occasional payment type and returns them as DTOs. It
 * builds on the generic CRUD connector, whose constructor only receives the forwarded classes. The
 * query fetch-joins metaval, tpPagOccasio and voce, runs through the GpxBLGTabBase business bean,
 * and its result is converted by the inherited mapper.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOTpPagOccDett;
import it.normenix.suite.personale.pri.mapper.GpxTpPagOccDettMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACTpPagOccDett;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>Connector: Tipologie Pagamenti Occasionale META PREDEFINITI Dettaglio Base Connector</p>
 */
public class GpxTpPagOccDettConnector extends CdtCrudConnector<CdtBLGGenericDBOperation, GpxDTOTpPagOccDett, GpxDACTpPagOccDett, GpxTpPagOccDettMapper> {

	public GpxTpPagOccDettConnector(Class<CdtBLGGenericDBOperation> ejbClass, Class<GpxDTOTpPagOccDett> dtoClass, Class<GpxDACTpPagOccDett> dacClass, Class<GpxTpPagOccDettMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	public List<GpxDTOTpPagOccDett> leggiDettagliTipologiePagamentoOccasionaleTpMetaPredefiniti(AutCFGUserSession session, Long pkidDett) throws WebException {		
	
		List<GpxDACTpPagOccDett> ret;

		// Raw list of positional values, bound in order to the ? placeholders of the query.
		List paramSql = new ArrayList();
		String sql = "select dac from GpxDACTpPagOccDett dac";
		sql+=" left join fetch dac.metaval ";
		sql+=" left join fetch dac.tpPagOccasio ";
		sql+=" left join fetch dac.voce ";
		// Each appended fragment ends with a space, so the where clause can follow without a
		// leading one.
		sql+="where dac.tpPagOccasio.pkid=?";
		// The only parameter is the parent payment type pkid, matched against
		// dac.tpPagOccasio.pkid.
		paramSql.add(pkidDett);
		
		try{
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			ret =blgTabBase.readCollection(session, sql, paramSql.toArray()).getList();		
		}catch (SagaException e) {
			// Both checked library exceptions are converted by MsgExceptionHandler into the
			// WebException the method declares.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return mapper.toDTO(ret);
	}
}
