/*
 * Connector for GpxDACPdviolazione records, mapped to GpxDTOPdviolazione. fillRequestedDetails
 * asks each record for its pdtipo and contrcateg relations. getList turns up to three optional
 * filters taken from a DTO (code, description and contrcateg pkid) into one of eight fixed query
 * strings with positional parameters. It runs the query through a GpxBLGContabilizza bean. It
 * returns null instead of an empty list when nothing matches.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOPdviolazione;
import it.normenix.suite.personale.pri.mapper.GpxPdviolazioneMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACPdviolazione;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;
import it.saga.pubblici.personale.impl.GpxBLGProcDisc;

import java.rmi.RemoteException;
import java.util.List;

public class GpxPdviolazioneConnector extends CdtCrudConnector<GpxBLGProcDisc,GpxDTOPdviolazione,GpxDACPdviolazione,GpxPdviolazioneMapper> {
	
	public GpxPdviolazioneConnector(Class<GpxBLGProcDisc> ejbClass, Class<GpxDTOPdviolazione> dtoClass, Class<GpxDACPdviolazione> dacClass, Class<GpxPdviolazioneMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Override of the base-class hook; both relations are requested here, matching the two join
	 * fetches used in getList.
	 */
	@Override
	protected void fillRequestedDetails(GpxDACPdviolazione gpxDACPdviolazione) {
		gpxDACPdviolazione.selPdtipo();
		gpxDACPdviolazione.selContrcateg();
	}

	/**
	 * Each non-null DTO field becomes a filter. For every combination, the branch chain picks the
	 * query text and the parameter array whose order matches its placeholders.
	 */
	public List<GpxDTOPdviolazione> getList(AutCFGUserSession session, GpxDTOPdviolazione dto) throws WebException {
		
		// Code and description become case-insensitive substring patterns, for example "ab12"
		// gives "%AB12%", compared against upper(column). An empty string gives "%%", which
		// matches every non-null value.
		String codice = dto.getCodViolazione() != null ? "%" + dto.getCodViolazione().toUpperCase() + "%" : null;
		String descrizione = dto.getDesViolazione() != null ? "%" + dto.getDesViolazione().toUpperCase() + "%" : null;
		// Only the pkid of the contrcateg DTO is used for filtering; the other fields of that DTO
		// are ignored.
		Long contrcategPkid = dto.getContrcateg() != null ? dto.getContrcateg().getPkid() : null;
		String SQL = "";
		Object[] params = null;
		
		try {
			// The three-filter case must be tested first, otherwise a two-filter branch below
			// would catch it and drop one condition. The branches then go from two filters to one
			// to none.
			if (contrcategPkid != null && descrizione != null && codice != null) {
				SQL = "select v from GpxDACPdviolazione v left join fetch v.pdtipo left join fetch v.contrcateg where v.contrcateg.pkid = ? and upper(v.codViolazione) like ? and upper(v.desViolazione) like ? order by v.pkid asc";
				// The parameter order follows the placeholders: contrcateg pkid, then the code
				// pattern, then the description pattern.
				params = new Object[] {contrcategPkid, codice, descrizione};
			} else if (codice != null && descrizione != null) {
				SQL = "select v from GpxDACPdviolazione v left join fetch v.pdtipo left join fetch v.contrcateg where upper(v.codViolazione) like ? and upper(v.desViolazione) like ? order by v.pkid asc";
				params = new Object[] {codice, descrizione};
			} else if (codice != null && contrcategPkid != null) {
				SQL = "select v from GpxDACPdviolazione v left join fetch v.pdtipo left join fetch v.contrcateg where v.contrcateg.pkid = ? and upper(v.codViolazione) like ? order by v.pkid asc";
				params = new Object[] {contrcategPkid, codice};
			} else if (descrizione != null && contrcategPkid != null) {
				SQL = "select v from GpxDACPdviolazione v left join fetch v.pdtipo left join fetch v.contrcateg where v.contrcateg.pkid = ? and upper(v.desViolazione) like ? order by v.pkid asc";
				params = new Object[] {contrcategPkid, descrizione};
			} else if (codice != null) {
				SQL = "select v from GpxDACPdviolazione v left join fetch v.pdtipo left join fetch v.contrcateg where upper(v.codViolazione) like ? order by v.pkid asc";
				params = new Object[] {codice};
			} else if (descrizione != null) {
				SQL = "select v from GpxDACPdviolazione v left join fetch v.pdtipo left join fetch v.contrcateg where upper(v.desViolazione) like ? order by v.pkid asc";
				params = new Object[] {descrizione};
			} else if (contrcategPkid != null) {
				SQL = "select v from GpxDACPdviolazione v left join fetch v.pdtipo left join fetch v.contrcateg where v.contrcateg.pkid = ? order by v.pkid asc";
				params = new Object[] {contrcategPkid};
			} else {
				SQL = "select v from GpxDACPdviolazione v left join fetch v.pdtipo left join fetch v.contrcateg order by v.pkid asc";
				params = new Object[] {};
			}
			
			// The query goes through the GpxBLGContabilizza bean rather than the connector's
			// GpxBLGProcDisc type.
			GpxBLGContabilizza blgContabilizza = (GpxBLGContabilizza)CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);
			List<GpxDACPdviolazione> lista = (List<GpxDACPdviolazione>)blgContabilizza.readCollection(session, SQL, params).getList();
			// An empty or null result gives null, not an empty list, so callers must check for
			// null before iterating.
			if(lista == null || lista.size() <= 0) {
				return null;
			}
			return getMapper().toDTO(lista);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
