/*
 * Reads purchase and sales register entries for one register and register type, paged and sorted
 * by grid settings, and counts them for the same filter. leggiRegistriAcqVen joins getQuery to an
 * order-by, reads one page, maps it to DTOs and fills in section and document fields.
 * contaRegistriAcqVen runs getQueryCount with the same two parameters, giving the total for that
 * filter.
 */
package it.normenix.suite.iva.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.finanziaria.lib.dto.utils.FinCoreDTOSortingInfo;
import it.normenix.suite.iva.pri.IvaPriUtils;
import it.normenix.suite.iva.pri.dto.IvaDTORegistriAcqVen;
import it.normenix.suite.iva.pri.dto.utils.IvaDTORegistriAcqVenSearch;
import it.normenix.suite.iva.pri.mapper.IvaRegistriAcqVenMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.iva.IvaBLGIva;
import it.saga.pubblici.iva.IvaDACRegistriAcqVen;

import java.rmi.RemoteException;
import java.util.List;

public class IvaRegistriAcqVenConnector
		extends
		CdtCrudConnector<IvaBLGIva, IvaDTORegistriAcqVen, IvaDACRegistriAcqVen, IvaRegistriAcqVenMapper> {

	public IvaRegistriAcqVenConnector(Class<IvaBLGIva> ejbClass, Class<IvaDTORegistriAcqVen> dtoClass,
			Class<IvaDACRegistriAcqVen> dacClass, Class<IvaRegistriAcqVenMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	public IvaDTORegistriAcqVen[] leggiRegistriAcqVen(AutCFGUserSession userSession, IvaDTORegistriAcqVenSearch params)
			throws WebException, SagaException,
			RemoteException {

		// Missing search data or either filter value gives an empty array without querying.
		if (params == null || params.getIdRegistro() == null || params.getTipoRegistro() == null) {
			return new IvaDTORegistriAcqVen[0];
		}

		FinCoreDTOSortingInfo[] sort = params.getGridInfo().getSort();
		// The default order is section description, then progressive number, then key. Any sort
		// coming from the grid replaces it entirely.
		String orderBy = "order by r.registroSezionale.sezionale.des, r.numProgressivo, r.pkid";
		if (sort != null && sort.length > 0) {
			orderBy = "order by " + IvaPriUtils.createOrderBy(sort);
		}

		// Parameters bind in order, register first and then register type, matching the two
		// placeholders in getQuery.
		CdtReadCollectionParams<IvaDACRegistriAcqVen> readCollection = new CdtReadCollectionParams<IvaDACRegistriAcqVen>(
				this.getQuery() + orderBy,
				new Object[] { params.getIdRegistro(), params.getTipoRegistro() });

		Integer take = params.getGridInfo().getTake();
		Integer skip = params.getGridInfo().getSkip();
		if (take != null) {
			// Skip becomes a 1-based page number: take 20, skip 40 gives 40/20+1 = page 3. When
			// take is null the whole result is read.
			readCollection.setPageSizePageNr(take, skip / take + 1);
		}

		List<IvaDACRegistriAcqVen> listaDatiLetti = getBlg().readCollection(userSession, readCollection);
		IvaDTORegistriAcqVen[] elencoDto = getMapper().toDTOArray(listaDatiLetti);

		// DTOs are paired with entities by index, which relies on the mapper keeping list order
		// and length.
		for (int i = 0; i < elencoDto.length; i++) {
			IvaDACRegistriAcqVen dac = listaDatiLetti.get(i);
			IvaDTORegistriAcqVen dto = elencoDto[i];

			if (dac.getRegistroSezionale() != null && dac.getRegistroSezionale().getSezionale() != null) {
				dto.setSezionale(IvaPriUtils.toDTOLite(dac.getRegistroSezionale().getSezionale()));
			}

			// documento can be null because of the left join. In that case the document fields and
			// ragioneSociale stay unset.
			if (dac.getDocumento() != null) {
				dto.setIdDoc(dac.getDocumento().getPkid());
				dto.setCodiceDoc(dac.getDocumento().getCodiceDoc());
				dto.setDataDoc(dac.getDocumento().getDataDoc());
				dto.setDesDoc(dac.getDocumento().getDes());

				if (dac.getDocumento() != null && dac.getDocumento().getAnagrafica() != null) {
					dto.setRagioneSociale(dac.getDocumento().getAnagrafica().getRagioneSociale());
				}
			}

			elencoDto[i] = dto;
		}

		return elencoDto;

	}

	public int contaRegistriAcqVen(AutCFGUserSession userSession, IvaDTORegistriAcqVenSearch params) throws WebException,
			SagaException, RemoteException {

		if (params == null || params.getIdRegistro() == null || params.getTipoRegistro() == null) {
			return 0;
		}

		return getBlg().count(userSession, getQueryCount(),
				new Object[] { params.getIdRegistro(), params.getTipoRegistro() });
	}

	/**
	 * Fetch joins load documento with its anagrafica, plus pagamentoRata, iva, and
	 * registroSezionale with its sezionale, in the same query. Left joins keep entries that lack
	 * any of them.
	 */
	private String getQuery() {
		return "select r " + //
				"from IvaDACRegistriAcqVen r " + //
				"left join fetch r.documento " + //
				"left join fetch r.documento.anagrafica " + //
				"left join fetch r.pagamentoRata " + //
				"left join fetch r.iva " + //
				"left join fetch r.registroSezionale " + //
				"left join fetch r.registroSezionale.sezionale " + //
				"where r.registroSezionale.registro = ? and r.tipoRegistro = ? ";
	}

	/**
	 * Uses the same filter and parameter order as getQuery, without fetch joins or ordering, so
	 * the count covers the same rows the paged read draws from.
	 */
	private String getQueryCount() {
		return "from IvaDACRegistriAcqVen r " + //
				"where r.registroSezionale.registro = ? and r.tipoRegistro = ? ";
	}
}
