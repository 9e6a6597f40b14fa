/*
 * Serves the payment-detail grid: paged reading of the detail rows of one payment instalment,
 * saving edited rows back, and the users-info tooltip of a single row. listaPagamentiDettagliFull
 * builds a query over the detail entity with eager joins to its document line, payment instalment
 * and issued budget detail, lets addSearchParamsToGridQuery add the mandatory instalment filter,
 * merges the grid sort and runs it with skip/take through the generic DB-operation bean. saveList
 * maps DTOs straight to entities and sends them to PagBLG.updateCollection. Remote and domain
 * exceptions become WebException through the base connector's buildWebException.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.utils.GridWarUtils;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.PagDTOPagamentiDettagli;
import it.normenix.suite.pagamenti.pri.dto.pagamenti.PagDTOPagamentiDettagliFull;
import it.normenix.suite.pagamenti.pri.dto.pagamenti.PagDTOPagamentiDettagliSearch;
import it.normenix.suite.pagamenti.pri.mapper.PagPagamentiDettagliFullMapper;
import it.normenix.suite.pagamenti.pri.mapper.PagPagamentiDettagliMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtSelectResult;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACPagamentiDettagli;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PagPagamentiDettagliConnector extends
		CdtCrudConnector<PagBLG, PagDTOPagamentiDettagli, PagDACPagamentiDettagli, PagPagamentiDettagliMapper> {
    
    /**
     * Only forwards the business-bean, DTO, entity and mapper class tokens to the generic CRUD
     * base; any WebException comes from the base constructor.
     */
    public PagPagamentiDettagliConnector(Class<PagBLG> ejbClass, Class<PagDTOPagamentiDettagli> dtoClass, Class<PagDACPagamentiDettagli> dacClass, Class<PagPagamentiDettagliMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }
    
    /**
     * Returns one page of detail rows for params.getIdPagamentoRata(), sorted as the grid asks,
     * already mapped to the full DTO.
     */
    public List<PagDTOPagamentiDettagliFull> listaPagamentiDettagliFull(PagDTOPagamentiDettagliSearch params) 
            throws WebException {
        AutCFGUserSession us = getUserSession();
        try {
            //costruisco query 
            CdtDACQuery q = new CdtDACQuery().from(
                    PagDACPagamentiDettagli.class.getName() + " dac "
                    + " left join fetch dac.docDettaglio "
                    + " left join fetch dac.pagamentoRata "
                    + " left join fetch dac.bilancioDetEmesso "
            );
            // The filter is added before the sort merge and the paging, so the sort and skip/take
            // apply to the filtered rows; the alias "dac" used in the clause and in the sort merge
            // must match the alias in the from clause.
            this.addSearchParamsToGridQuery(params, q);
            //merge con eventuali criteri di ordinamento impostati nella griglia
            GridWarUtils.mergeQueryWithSortDescriptor(q, params.getSort(), "dac", true);
            //seleziono con query definita
            CdtSelectResult<PagDACPagamentiDettagli> searchRes = CdtBeanBuilder
                    .getBlg(CdtBLGGenericDBOperation.class)
                    .select(new CdtSelectParams(us, q)
                    .setSkipTake(params.getSkip(), params.getTake()));
            //mapper
            return Mappers
                    .getMapper(PagPagamentiDettagliFullMapper.class)
                    .toDTO(searchRes);
        } catch (RemoteException re) {
            // Only RemoteException and SagaException are converted; the RuntimeException from
            // addSearchParamsToGridQuery passes through unchanged.
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }
    }
    
    /**
     * The instalment id is the only accepted filter, so a null id fails fast instead of running an
     * unfiltered query over every detail row.
     */
    private void addSearchParamsToGridQuery(PagDTOPagamentiDettagliSearch params, CdtDACQuery q) {
        if (params.getIdPagamentoRata() != null) {
            q.addAndClauseInWhere("dac.pagamentoRata.pkid = ?", params.getIdPagamentoRata());
        } else {
            //non deve mai succedere ma per sicurezza:
            throw new RuntimeException("Errore di programmazione! Nessun parametro per la query");
        }
    }
    
    /**
     * aggiorna le righe ricevute, non si legge nulla dal db
     */
    public MsgDTOContainer saveList(AutCFGUserSession userSession, List<PagDTOPagamentiDettagliFull> dtoList) 
            throws WebException {
        try {
            // Entities are built only from the DTO contents, with no read beforehand, so every
            // field the update needs must come in the DTOs.
            List<PagDACPagamentiDettagli> dacList = Mappers.getMapper(PagPagamentiDettagliFullMapper.class)
                    .toDAC(dtoList);
            PagBLG pagBLG = CdtBeanBuilder.getBlg(PagBLG.class);
            // Each entity gets the caller's session before the whole list is passed to
            // updateCollection in one call.
            for (PagDACPagamentiDettagli dac:dacList) {
                dac.setUserSession(userSession);
            }
            MsgDACContainer msg = pagBLG.updateCollection(userSession, dacList);
            // The business layer's message container is returned as its DTO form rather than as an
            // exception, so the caller gets those messages back from a save that did not throw.
            return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msg);
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }
    }
    
    public CdtDTOOptional<String> usersInfoTooltipValue(Long pkidPagamentoDet) throws WebException {
    	PagDACPagamentiDettagli pd = new PagDACPagamentiDettagli();
		AutCFGUserSession us = getUserSession();
		try {
			// Loads the row by primary key through the server-side read with the current initial
			// context; only SagaException is converted here.
			pd = (PagDACPagamentiDettagli) pd.readServerSide(
					us, getInitialContext(), pkidPagamentoDet
			);
		} catch (SagaException ex) {
			throw buildWebException(ex);
		}
		// The session is set on the entity that was read before its tooltip text is asked for, and
		// that text is wrapped in an optional.
		pd.setUserSession(us);
		return CdtDTOOptional.of(pd.getUsersInfoTooltipValue());
	}
    
}
