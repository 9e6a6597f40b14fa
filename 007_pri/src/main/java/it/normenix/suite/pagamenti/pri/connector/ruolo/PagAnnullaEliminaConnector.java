/*
 * CRUD connector over PagDACConcVociRuolo records, filtered by ruolo and optionally by anagrafica,
 * posizione contabile and codice partita. getQuery builds the shared HQL used by both the paged
 * getAll and count. The annul and delete actions reuse getAll with the search inside their
 * request, then call PagBLGConc once per returned record. isVoceAnnullata checks the annulled flag
 * of the matching records.
 */
package it.normenix.suite.pagamenti.pri.connector.ruolo;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.utils.GridWarUtils;
import it.normenix.suite.pagamenti.pri.dto.ruolo.PagDTOConcVociRuolo;
import it.normenix.suite.pagamenti.pri.dto.ruolo.PagDTOConcVociRuoloScarta;
import it.normenix.suite.pagamenti.pri.dto.ruolo.PagDTOConcVociRuoloSearch;
import it.normenix.suite.pagamenti.pri.mapper.ruolo.PagConcVociRuoloMapper;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtSelectResult;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagBLGConc;
import it.saga.pubblici.pagamenti.PagDACConcVociRuolo;
import it.saga.pubblici.pagamenti.PagService;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PagAnnullaEliminaConnector extends
		CdtCrudConnector<PagBLGConc, PagDTOConcVociRuolo, PagDACConcVociRuolo, PagConcVociRuoloMapper> {

	public PagAnnullaEliminaConnector(Class<PagBLGConc> ejbClass, Class<PagDTOConcVociRuolo> dtoClass,
			Class<PagDACConcVociRuolo> dacClass, Class<PagConcVociRuoloMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Builds the query with fetch joins, merges the grid sort under the "voc" alias, applies
	 * skip/take, and maps the resulting page to DTOs.
	 */
	public List<PagDTOConcVociRuolo> getAll(PagDTOConcVociRuoloSearch params) throws WebException {
		try {
			CdtDACQuery qs = this.getQuery(params, Boolean.TRUE);
			final String PREFIX = "voc";
			GridWarUtils.mergeQueryWithSortDescriptor(qs, params.getSort(), PREFIX, true);
			CdtSelectResult<PagDACConcVociRuolo> lstDac = this.getBlg()
					.select(new CdtSelectParams(this.getUserSession(), qs).setSkipTake(params.getSkip(), params.getTake()));
			return (Mappers.getMapper(PagConcVociRuoloMapper.class)).toDTO(lstDac);

		} catch (RemoteException ex) {
			throw this.buildWebException(ex);
		} catch (SagaException ex) {
			throw this.buildWebException(ex);		
		}
	}

	/**
	 * Counts with the query built without fetch joins: the select is cleared and the order by is
	 * dropped before the query text goes to the count call.
	 */
	public CdtDTOOptional<Integer> count(PagDTOConcVociRuoloSearch params) throws WebException {
		CdtDACQuery qs = getQuery(params, Boolean.FALSE);
		try {
			qs.setSelect(null);
			int result = this.getBlg().count(this.getUserSession(), qs.buildQueryWithOutOrderBy(), qs.getParams());
			return CdtDTOOptional.of(result);
		} catch (RemoteException e) {
			throw buildWebException(e);
		} catch (SagaException e) {
			throw buildWebException(e);
		} 
	}

	/**
	 * params.getRuolo() is dereferenced unconditionally, so the search must carry a ruolo.
	 * eseguiFetch adds left join fetches of anagrafica, codice tributo, ruolo and posizione
	 * contabile.
	 */
	private CdtDACQuery getQuery(PagDTOConcVociRuoloSearch params, Boolean eseguiFetch) {
		CdtDACQuery qs = new CdtDACQuery().select("voc").from(PagDACConcVociRuolo.class.getName() + " voc ");
		if (eseguiFetch) {
			qs.setFrom(qs.getFrom() + " left join fetch voc.anagrafica" + " left join fetch voc.codiceTributo"
					+ " left join fetch voc.ruolo" + " left join fetch voc.posizioneContabile ");
		}
		qs.addAndClauseInWhere("voc.ruolo.pkid = ?", params.getRuolo().getPkid());
		if(params.getAnagrafica() != null) {
			qs.addAndClauseInWhere("voc.anagrafica.pkid = ?", params.getAnagrafica().getPkid());
		}
		if(params.getPosizioneContabile() != null) {
			qs.addAndClauseInWhere("voc.posizioneContabile.pkid = ?", params.getPosizioneContabile().getPkid());
		}
		if(params.getCodicePartita() != null) {
			qs.addAndClauseInWhere("voc.codicePartita = ?", params.getCodicePartita());
		}
		return qs;
	}

	/**
	 * Only the records returned by getAll are processed, which is the page defined by the search's
	 * skip/take. Each DTO is mapped back to a DAC so that its ruolo, anagrafica and posizione
	 * contabile can be passed to annullaPartita along with the motivo and codice partita. Any
	 * failure propagates, leaving earlier calls already made.
	 */
	public CdtDTOOptional<Boolean> scartaAnnullaAction(PagDTOConcVociRuoloScarta params)
			throws RemoteException, SagaException, WebException {
		List<PagDTOConcVociRuolo> voci = this.getAll(params.getVoceRuoloSearch());
		for(PagDTOConcVociRuolo dtoVoce : voci) {
			Long codicePartita = dtoVoce.getCodicePartita() != null ? dtoVoce.getCodicePartita() : null;
			PagDACConcVociRuolo voce = (Mappers.getMapper(PagConcVociRuoloMapper.class))
					.toDAC(dtoVoce);
			PagService.getBLGConc().annullaPartita(this.getUserSession(), voce.getRuolo(), voce.getAnagrafica(),
					voce.getPosizioneContabile(), params.getMotivo(), codicePartita);
			
		}
		return CdtDTOOptional.of(true);
	}

	/**
	 * Same flow as the annul action, but calls eliminaPartita without motivo or codice partita.
	 */
	public CdtDTOOptional<Boolean> eliminaAction(PagDTOConcVociRuoloScarta params)
			throws RemoteException, SagaException, WebException {
		List<PagDTOConcVociRuolo> voci = this.getAll(params.getVoceRuoloSearch());
		for(PagDTOConcVociRuolo dtoVoce : voci) {
			PagDACConcVociRuolo voce = (Mappers.getMapper(PagConcVociRuoloMapper.class))
					.toDAC(dtoVoce);
			PagService.getBLGConc().eliminaPartita(this.getUserSession(), voce.getRuolo(), voce.getAnagrafica(),
					voce.getPosizioneContabile());
		}
		return CdtDTOOptional.of(true);
	}

	/**
	 * Both ruolo and anagrafica are required, and their ids are concatenated into the where text.
	 * Returns false at the first null or false flag. Returns true when all flags are true, and
	 * also when no record matches.
	 */
	public CdtDTOOptional<Boolean> isVoceAnnullata(PagDTOConcVociRuoloSearch params) throws SagaException, RemoteException {
		
		Boolean safeCheck = true;
		CdtDACQuery query = new CdtDACQuery().select("v.flgAnnullato").from("PagDACConcVociRuolo v")
				.where("v.ruolo.pkid = " + params.getRuolo().getPkid() + " and v.anagrafica.pkid = " + params.getAnagrafica().getPkid() +  " " );
		/* se la posizione contabile è in input il metodo controlla che lo stesso sia annullato oppure no */
		if(params.getPosizioneContabile() != null) {
			query.addAndClauseInWhere(" v.posizioneContabile.pkid = ?", params.getPosizioneContabile().getPkid());
		}
		List<Boolean> lstIsVoceAnnullata = ((CdtBLGGenericDBOperation) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class))
				.readCollection(this.getUserSession(), query).getList();
		/* faccio un ciclo con le posizioni contabili della partita */
		for(Boolean flgAnnullata : lstIsVoceAnnullata) {
			/* se anche solo una posizione contabile ancora non è stata annullata ritorno false */
			if((flgAnnullata == null) || (flgAnnullata.equals(Boolean.FALSE))) {
				safeCheck = false;
				return CdtDTOOptional.of(safeCheck);
			}
		}
		return CdtDTOOptional.of(safeCheck);
	}

	/**
	 * After the base details, asks the DAC to load its details, anagrafica, codice tributo,
	 * posizioni contabili and ruolo.
	 */
	@Override
	protected void fillRequestedDetails(PagDACConcVociRuolo dac) {
		super.fillRequestedDetails(dac);
		dac.selDetails();
		dac.selAnagrafica();
		dac.selCodTributo();
		dac.selPosizioniContabili();
		dac.selRuolo();
	}
}
