/*
 * Manages tipo voci records on top of the generic CRUD connector, whose type parameters tie
 * together the business bean, DTO, DAC and mapper. fillRequestedDetails marks the related
 * associations to load before the base logic runs. ricerca builds a query from the optional search
 * fields, reads the matching DACs through the session-bound bean and maps them to grid DTOs.
 * getItemsComboTipiVoceTipo turns the service's combo items into name/description DTOs.
 * RemoteException and SagaException are always rethrown as WebException.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.dto.PagDTONomeDescrizione;
import it.normenix.suite.pagamenti.pri.dto.PagDTOTipoVoci;
import it.normenix.suite.pagamenti.pri.dto.PagDTOTipoVociGrid;
import it.normenix.suite.pagamenti.pri.dto.PagDTOTipoVociSearch;
import it.normenix.suite.pagamenti.pri.mapper.PagTipoVociGridMapper;
import it.normenix.suite.pagamenti.pri.mapper.PagTipoVociMapper;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.controls.CtlComboBoxStringItem;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import it.saga.pubblici.pagamenti.PagService;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PagTipoVociConnector extends CdtCrudConnector<PagBLG,PagDTOTipoVoci,PagDACTipoVoci,PagTipoVociMapper> {


	/**
	 * The class tokens are handed unchanged to the base connector, which uses them to pick the
	 * bean, DTO, DAC and mapper types.
	 */
	public PagTipoVociConnector(Class<PagBLG> ejbClass, Class<PagDTOTipoVoci> dtoClass,Class<PagDACTipoVoci> dacClass,Class<PagTipoVociMapper> mapper) throws WebException {
		super( ejbClass, dtoClass, dacClass, mapper);
	}

	/**Overridden to add requested details
	 */
	@Override
	protected void fillRequestedDetails(PagDACTipoVoci tv) {
		// Each sel* call flags one association of the DAC before the base implementation runs, so
		// the base receives the object with these details already requested; removing a call stops
		// that association from being requested.
		tv.selIva();
		tv.selCausale();
		tv.selCodiceTributo();
		tv.selCodiceTributoCoattivo();
		tv.selTipoVoceInteressiRuolo();
		tv.selTipoVoceInteressiSolleciti();
		tv.selTipoVoceSanzioniSolleciti();
		tv.selTipoVoceAccertamento();
		tv.selImpegno();
		tv.selProgramma();
		tv.selBilancio();
		tv.selPc();
		tv.selCentroCosto();
		tv.selDebitoCredito();
		tv.selCassa();
		tv.selObiettivo();
		tv.selLavoro();
		tv.selTipoSpesa();
		tv.selTipoEntrata();
		super.fillRequestedDetails(tv);
	}

	public List<PagDTOTipoVociGrid> ricerca(PagDTOTipoVociSearch params) throws WebException {
		try {
			// The query always orders by appPrefix and then des; each search field that is
			// non-null adds one AND clause, so an all-null search returns every record.
			CdtDACQuery q = new CdtDACQuery()
			.select("dac")
			.from(PagDACTipoVoci.class.getName() + " dac")
			.orderBy("dac.appPrefix, dac.des");
			if (params.getEu() != null) {
				q.addAndClauseInWhere("dac.eu = ?", params.getEu());
			}
			if (params.getDes() != null) {
				// des is matched case-insensitively anywhere in the text: "abc" becomes the
				// pattern "%ABC%" compared against upper(dac.des).
				q.addAndClauseInWhere("upper(dac.des) like ?", "%" + params.getDes().toUpperCase() + "%");
			}
			if (params.getIdentificativoLibero() != null) {
				// identificativoLibero is a case-insensitive prefix match only: "ab" becomes
				// "AB%", with no leading wildcard.
				q.addAndClauseInWhere("upper(dac.identificativoLibero) like ?", params.getIdentificativoLibero().toUpperCase() + "%");
			}
			if (params.getAppPrefix() != null) {
				q.addAndClauseInWhere("dac.appPrefix = ?", params.getAppPrefix());
			}
			if (params.getTipo() != null) {
				q.addAndClauseInWhere("dac.tipo = ?", params.getTipo());
			}
			if (params.getFlgStatale() != null) {
				q.addAndClauseInWhere("dac.flgStatale = ?", params.getFlgStatale());
			}
			if (params.getCodiceTributoF24() != null) {
				// The F24 tax code is a prefix match that is not uppercased, so unlike des and
				// identificativoLibero it is case-sensitive.
				q.addAndClauseInWhere("dac.codiceTributoF24 like ?", params.getCodiceTributoF24() + "%");
			}
			// The read runs with this connector's user session; the grid mapper instance is looked
			// up through MapStruct and converts the whole list at once.
			List<PagDACTipoVoci> lstDac = getBlg().readCollection(this.getUserSession(), new CdtReadCollectionParams(q));
			return Mappers.getMapper(PagTipoVociGridMapper.class).toDTO(lstDac);
		} catch (RemoteException ex) {
			throw buildWebException(ex);
		} catch (SagaException ex) {
			throw buildWebException(ex);
		}
	}

	public PagDTONomeDescrizione[] getItemsComboTipiVoceTipo(String appPrefix) throws WebException {
		try {
			List<CtlComboBoxStringItem> lstItemsCombo = PagService.getBLG().getItemsComboTipiVoceTipo(SessionProvider.getUserSession(), appPrefix);
			// The array is sized to the list, so an empty combo list gives an empty array; each
			// combo value is cast to String, and a non-String value would throw
			// ClassCastException.
			PagDTONomeDescrizione[] dtoArray = new PagDTONomeDescrizione[lstItemsCombo.size()];
			int i =0;
			for (CtlComboBoxStringItem item : lstItemsCombo) {
				dtoArray[i++] = new PagDTONomeDescrizione((String)item.getComboValue(), item.getComboDescription());
			}
			return dtoArray;
		} catch (RemoteException re) {
			// Unlike ricerca, this method wraps the exceptions with the WebException constructor
			// directly instead of buildWebException.
			throw new WebException(re);
		} catch (SagaException se) {
			throw new WebException(se);
		}
	}

}
