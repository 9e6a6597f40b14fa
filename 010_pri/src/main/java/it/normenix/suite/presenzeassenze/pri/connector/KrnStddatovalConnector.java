/*
 * Reads the value rows that belong to one standard-data record and returns them as DTOs, newest
 * dtaInizio first. The type code selects a KrnTypeStdDato. Its getValDac and getValJoinDac names
 * add extra fetch joins to the query, which the table-base bean then runs.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTOStddatoval;
import it.normenix.suite.core.personale.lib.mapper.KrnStddatovalMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACStddatoval;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGRegoleCalcolo;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;
import it.saga.pubblici.presenzeassenze.utils.typesfordati.KrnTypeStdDato;

import java.rmi.RemoteException;
import java.util.List;

public class KrnStddatovalConnector
		extends CdtCrudConnector<KrnBLGRegoleCalcolo, KrnDTOStddatoval, KrnDACStddatoval, KrnStddatovalMapper> {

	public KrnStddatovalConnector(Class<KrnBLGRegoleCalcolo> ejbClass, Class<KrnDTOStddatoval> dtoClass,
			Class<KrnDACStddatoval> dacClass, Class<KrnStddatovalMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * The match on codTipo is exact and case-sensitive: "M", "P", "I" and "U" map to their own
	 * constants, and any other value falls back to M. A null code returns null before any query is
	 * built.
	 */
	public List<KrnDTOStddatoval> getStddatoval(AutCFGUserSession session, Long pkidStddati, String codTipo)
	throws WebException {
		KrnTypeStdDato tipDato = null;
		if (codTipo == null) {
			return null;
		}
		if (codTipo.equals("M")) {
			tipDato = KrnTypeStdDato.M;
		} else if (codTipo.equals("P")) {
			tipDato = KrnTypeStdDato.P;
		} else if (codTipo.equals("I")) {
			tipDato = KrnTypeStdDato.I;
		} else if (codTipo.equals("U")) {
			tipDato = KrnTypeStdDato.U;
		} else {
			tipDato = KrnTypeStdDato.M;
		}

		CdtParamsList p = new CdtParamsList();
		List<KrnDACStddatoval> lstStddatoval = null;

		// Each non-empty name adds one "left join fetch dac.<name>", and an empty name adds
		// nothing. For example, names "x" and "" add only the join on dac.x.
		String sQuery = "KrnDACStddatoval dac left join fetch dac.stddati "
		+ (!"".equals(tipDato.getValDac()) ? " left join fetch dac." + tipDato.getValDac() : "")
		+ (!"".equals(tipDato.getValJoinDac()) ? " left join fetch dac." + tipDato.getValJoinDac() : "");

		String sWhere = "dac.stddati.pkid = ";

		// The value returned by p.add(pkidStddati) is appended to the where text, and p.toArray()
		// supplies the parameters for the query.
		CdtDACQuery query = new CdtDACQuery().select("dac").from(sQuery)
		.where(sWhere + p.add(pkidStddati)).orderBy("dac.dtaInizio desc, dac.stddati.numDato")
		.withParams(p.toArray());
		try {
			KrnBLGTabBase blgTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			// A null pkidStddati skips the read, so lstStddatoval stays null and the method
			// returns null.
			if (pkidStddati != null) {
				lstStddatoval = blgTabBase.readCollection(session, query).getList();
			}
			if (lstStddatoval == null) {
				return null;
			} else {
				return this.getMapper().toDTO(lstStddatoval);
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
