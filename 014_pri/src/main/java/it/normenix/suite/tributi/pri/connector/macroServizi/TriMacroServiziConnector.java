/*
 * Connects the macro-service screens to the generic CRUD base class. ricerca builds a query from
 * the search filters, adds the grid's sort and paging, runs it through the base's business object
 * and maps the rows to grid DTOs. Two flag getters read the user session's activation level for a
 * function key. A helper reads contact records for a registry pkid. fillRequestedDetails widens
 * what the base loads for a single record. Remote and library failures become WebException through
 * the inherited buildWebException, except in the flag getters.
 */
package it.normenix.suite.tributi.pri.connector.macroServizi;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.dto.macroServizi.TriDTOMacroServizi;
import it.normenix.suite.core.tributi.lib.mapper.macroServizi.TriMacroServiziMapper;
import it.normenix.suite.grid.lib.utils.GridWarUtils;
import it.normenix.suite.tributi.pri.dto.macroServizi.TriDTOMacroServiziGrid;
import it.normenix.suite.tributi.pri.dto.macroServizi.TriDTOMacroServiziSearch;
import it.normenix.suite.tributi.pri.mapper.macroServizi.TriMacroServiziGridMapper;
import it.saga.library.activation.AtnActivationLevelDescriptor;
import it.saga.library.activation.AtnUtils;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtSelectResult;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1BLGAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.tributi.egov.TriDACMacroServizi;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class TriMacroServiziConnector extends
		CdtCrudConnector<CdtBLGGenericDBOperation, TriDTOMacroServizi, TriDACMacroServizi, TriMacroServiziMapper> {

	public TriMacroServiziConnector(Class<CdtBLGGenericDBOperation> ejbClass, Class<TriDTOMacroServizi> dtoClass,
			Class<TriDACMacroServizi> dacClass, Class<TriMacroServiziMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns one page of grid rows. The filters come from getQuery, and the grid's sort
	 * descriptor is merged onto the "dac" alias. Skip and take are unboxed with intValue, so both
	 * must be non-null.
	 */
	public List<TriDTOMacroServiziGrid> ricerca(TriDTOMacroServiziSearch params) throws WebException {
		try {
			CdtDACQuery q = getQuery(params);
			GridWarUtils.mergeQueryWithSortDescriptor(q, params.getSort(), "dac", true);
			
			// Paging is applied by the business object, so only the requested slice is fetched and
			// mapped.
			CdtSelectResult<TriDACMacroServizi> lstDac = this.getBlg()
					.select(new CdtSelectParams(this.getUserSession(), q)
					.setSkipTake(params.getSkip().intValue(), params.getTake().intValue()));

			return Mappers.getMapper(TriMacroServiziGridMapper.class).toDTO(lstDac);
		} catch (RemoteException ex) {
			throw this.buildWebException(ex);
		} catch (SagaException ex) {
			throw this.buildWebException(ex);
		}
	}

	/**
	 * True when the user session has read-write access to the document-management function key,
	 * and false otherwise.
	 */
	public Boolean getKeyGestDoc() {
		try {
			AtnActivationLevelDescriptor atnLevelPostWkfGestioneDoc = AtnUtils
					.getFunctionActivationLevel(getUserSession(), "sicraweb.pag.postalizzazione_wkf.gestione_doc");
			boolean chiaveAttivazioneGestDoc = atnLevelPostWkfGestioneDoc.isReadWrite();
			return chiaveAttivazioneGestDoc;
		} catch (SagaException e) {
			this.buildWebException(e);
		}
		return null;
	}

	/**
	 * Same lookup as getKeyGestDoc, but for the mass-email function key. A SagaException likewise
	 * ends in a null result.
	 */
	public Boolean getKeyEmail() {
		try {
			AtnActivationLevelDescriptor atnLevelPostWkfEmail = AtnUtils
					.getFunctionActivationLevel(getUserSession(), "sicraweb.pag.postalizzazione_wkf.email_massiva");
			boolean chiaveAttivazioneEmail = atnLevelPostWkfEmail.isReadWrite();
			return chiaveAttivazioneEmail;
		} catch (SagaException e) {
			this.buildWebException(e);
		}
		return null;
	}

	/**
	 * Starts from every macro-service with its causale fetched in the same query. Each non-null
	 * filter adds an AND clause, so an empty search returns all rows.
	 */
	private CdtDACQuery getQuery(TriDTOMacroServiziSearch params) {
		CdtDACQuery q = new CdtDACQuery().select("dac")
				.from(TriDACMacroServizi.class.getName() + " dac left join fetch dac.causale");

		// The description match is case-insensitive and substring-based: "Acqua" becomes the
		// parameter "%acqua%" against lower(dac.des).
		if (params.getDes() != null)
			q.addAndClauseInWhere("lower(dac.des) like ?",
					"%" + params.getDes().toLowerCase() + "%");
		// The causale filter compares by the pkid of the supplied object, not by the object
		// itself.
		if (params.getCausale() != null)
			q.addAndClauseInWhere("dac.causale = ?", params.getCausale().getPkid());
		if (params.getAppPrefix() != null)
			q.addAndClauseInWhere("dac.appPrefix = ?", params.getAppPrefix());
		return q;
	}

	
	  /**
	   * Loads the contact records of the registry entry with this pkid through the registry
	   * business object, then reduces them to lightweight pk DTOs.
	   */
	  public List<CdtDTOPkLite> readRecapitiAnagraficaLite(Long pkid) throws
	  WebException { 
		  try { 
			  List<An1DACRecapiti> dacList = CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class).readRecapiti(getUserSession(), pkid);
	  		  return CdtMapper.toCdtDTOPkLite(dacList);
	  		} catch (SagaException e) {
	  			throw this.buildWebException(e);
	  		} catch (RemoteException e) {
	  			throw this.buildWebException(e);
			}
	  }
	 

	/**
	 * Runs the base class's detail fill first, then calls eight sel methods on the record so those
	 * related parts are included when a single macro-service is read.
	 */
	@Override
	protected void fillRequestedDetails(TriDACMacroServizi triDACMacroServizi) {
		super.fillRequestedDetails(triDACMacroServizi);
		triDACMacroServizi.selCodificaServizioEgov();
		triDACMacroServizi.selIvaSpeseSpedizione();
		triDACMacroServizi.selCausale();
		triDACMacroServizi.selCodiceTributoIvaRc();
		triDACMacroServizi.selIvaBollo();
		triDACMacroServizi.selFelExportAn1Mittente();
		triDACMacroServizi.selFelExportRecMittente();
		triDACMacroServizi.selTipoVoceBollo();
	}
}
