/*
 * Builds one filtered query over standard texts and reuses it to count rows, to load one page of
 * grid rows and to export a document. It also builds a configuration DTO that, for one app prefix
 * and scope value, says which flag fields to show and which position choices to offer. getQuery is
 * shared by conta, ricerca and exportTestiStandard, so a filter added there applies to all three.
 * RemoteException and SagaException are rethrown as WebException. The search and configuration
 * methods use buildWebException, and the export uses MsgExceptionHandler.
 */
package it.normenix.suite.tributi.pri.connector;

import it.normenix.suite.advancedctl.lib.dto.CtlDTOComboboxElement;
import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.utils.GridWarUtils;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.normenix.suite.tributi.pri.dto.testiStandard.TriDTOTestiStandard;
import it.normenix.suite.tributi.pri.dto.testiStandard.TriDTOTestiStandardConfig;
import it.normenix.suite.tributi.pri.dto.testiStandard.TriDTOTestiStandardGrid;
import it.normenix.suite.tributi.pri.dto.testiStandard.TriDTOTestiStandardSearch;
import it.normenix.suite.tributi.pri.mapper.testiStandard.TriTestiStandardGridMapper;
import it.normenix.suite.tributi.pri.mapper.testiStandard.TriTestiStandardMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtSelectResult;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagCFGAppInfo;
import it.saga.pubblici.tributi.TriBLGUtil;
import it.saga.pubblici.tributi.TriCFGTestiStandardConfigurator;
import it.saga.pubblici.tributi.TriDACTestiStandard;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class TriTestiStandardConnector
	extends CdtCrudConnector<
	CdtBLGGenericDBOperation, 
	TriDTOTestiStandard, 
	TriDACTestiStandard, 
	TriTestiStandardMapper> {

	public TriTestiStandardConnector(
			final Class<CdtBLGGenericDBOperation> ejbClass, 
			final Class<TriDTOTestiStandard> dtoClass, 
			final Class<TriDACTestiStandard> dacClass, 
			final Class<TriTestiStandardMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Counts the rows that ricerca would list for the same filters. It builds the query with
	 * conta=true, so the query has no fetch joins.
	 */
	public Integer conta(TriDTOTestiStandardSearch params) throws WebException {
		try{
			AutCFGUserSession UserSession = getUserSession();
			CdtDACQuery q = getQuery(params, true);
			// Clearing the select leaves only the from and where parts for count, which receives
			// them with the same positional parameters as the listing query.
			q.setSelect(null);
			return getBlg().count(UserSession, q.buildQuery(), q.getParams());
		}catch (RemoteException ex) {
			throw buildWebException(ex);
		} catch (SagaException ex) {
			throw buildWebException(ex);
		}
	}
	
	public List<TriDTOTestiStandardGrid> ricerca(TriDTOTestiStandardSearch params) throws WebException {
		try {
			AutCFGUserSession userSession = getUserSession();
			CdtDACQuery query = getQuery(params, false);
			// Applies the sort held in params to the query, addressed through the "dac" alias used
			// in getQuery.
			GridWarUtils.mergeQueryWithSortDescriptor(query, params.getSort(), "dac", true);
			CdtSelectResult<TriDACTestiStandard> lstDac =	getBlg().select(
			    new CdtSelectParams(userSession, query).setSkipTake(params.getSkip().intValue(), params.getTake().intValue()));
			TriTestiStandardGridMapper gridMapper = Mappers.getMapper(TriTestiStandardGridMapper.class);
			return  gridMapper.toDTO(lstDac);
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}
	
	/**
	 * Always restricts by appPrefix and ambito, binding them even when they are null. Each
	 * non-null search field then adds one AND clause with one positional parameter, in the order
	 * written. The two year filters test whether ranges overlap: a row spanning 10..15 matches a
	 * search of 12..20 because 15 >= 12 and 10 <= 20. A row with a null adAnno counts as
	 * open-ended for the daAnno filter.
	 */
	public CdtDACQuery getQuery(TriDTOTestiStandardSearch params, boolean conta) {
		CdtDACQuery query = new CdtDACQuery()
				.select("dac")
				.from(TriDACTestiStandard.class.getName() + " dac " + (conta ? "" : "left join fetch dac.tipoDicAcc left join fetch dac.spedizioneDoc "))
				.where("dac.appPrefix = ? and dac.ambito = ?")
				.withParams(new Object[]{params.getAppPrefix(), params.getAmbito()});
		if (params.getDaAnno()!=null) query.addAndClauseInWhere("(dac.adAnno is null or dac.adAnno >= ?)", params.getDaAnno());
		if (params.getAdAnno() != null) query.addAndClauseInWhere("dac.daAnno <= ?", params.getAdAnno());
		if (params.getPosizione() != null) query.addAndClauseInWhere("dac.posizione = ?", params.getPosizione());
		if (params.getFlgLiq() != null) query.addAndClauseInWhere("dac.flgLiq = ?", params.getFlgLiq());
		if (params.getFlgAreeFabb() != null) query.addAndClauseInWhere("dac.flgAreeFabb = ?", params.getFlgAreeFabb());
		if (params.getFlgAtr() != null) query.addAndClauseInWhere("dac.flgAtr = ?", params.getFlgAtr());
		if (params.getFlgInf() != null) query.addAndClauseInWhere("dac.flgInf = ?", params.getFlgInf());
		if (params.getFlgMercatale() != null) query.addAndClauseInWhere("dac.flgMercatale = ?", params.getFlgMercatale());
		if (params.getFlgOms() != null) query.addAndClauseInWhere("dac.flgOms = ?", params.getFlgOms());
		if (params.getFlgOmsVer() != null) query.addAndClauseInWhere("dac.flgOmsVer = ?", params.getFlgOmsVer());
		if (params.getFlgParzVer() != null) query.addAndClauseInWhere("dac.flgParzVer = ?", params.getFlgParzVer());
		if (params.getFlgPatrimoniale() != null) query.addAndClauseInWhere("dac.flgPatrimoniale = ?", params.getFlgPatrimoniale());
		if (params.getFlgRavvVer() != null) query.addAndClauseInWhere("dac.flgRavvVer = ?", params.getFlgRavvVer());
		if (params.getFlgRett() != null) query.addAndClauseInWhere("dac.flgRett = ?", params.getFlgRett());
		if (params.getFlgRimbAtr() != null) query.addAndClauseInWhere("dac.flgRimbAtr = ?", params.getFlgRimbAtr());
		if (params.getFlgRimbLiq() != null) query.addAndClauseInWhere("dac.flgRimbLiq = ?", params.getFlgRimbLiq());
		if (params.getFlgSollProvv() != null) query.addAndClauseInWhere("dac.flgSollProvv = ?", params.getFlgSollProvv());
		if (params.getFlgVerTard() != null) query.addAndClauseInWhere("dac.flgVerTard = ?", params.getFlgVerTard());
		// The two related-entity filters compare by the pkid of the object passed in. If that pkid
		// is null, null is bound as the parameter.
		if (params.getTipoDicAcc() != null) query.addAndClauseInWhere("dac.tipoDicAcc.pkid = ?", params.getTipoDicAcc().getPkid());
		if (params.getSpedizioneDoc() != null) query.addAndClauseInWhere("dac.spedizioneDoc.pkid = ?", params.getSpedizioneDoc().getPkid());
		if (params.getIdEnte()!=null) query.addAndClauseInWhere("dac.idEnte = ?", params.getIdEnte());
		return query;
	}

	/**
	 * Loads the app info for appPrefix through PagBLG and takes its standard-text configurator. It
	 * fills the show flags for ambito, then converts the position choices held for that ambito
	 * into DTO combobox elements.
	 */
	public TriDTOTestiStandardConfig getConfigTestiStandard(String appPrefix, Integer ambito) throws WebException {
		AutCFGUserSession userSession = getUserSession();
		try
		{
			PagBLG blg = (PagBLG)CdtBeanBuilder.getBlg(PagBLG.class);
			PagCFGAppInfo appInfo = blg.getAppInfo(userSession, appPrefix);
			TriCFGTestiStandardConfigurator config = appInfo.getTestiStandardConfig();
			TriDTOTestiStandardConfig ret =  new TriDTOTestiStandardConfig();
			ret  = showChecks(config, ret, ambito);
			ret.setAppPrefix(appPrefix);
			
			HashMap<Integer, CtlComboBoxElement[]> hmCmbPos = config.getHmCmbPosizione();
			// If the map has no entry for ambito, or the entry is empty, cmbPosizione is never set
			// on the result.
			CtlComboBoxElement[] cmbPos = hmCmbPos.get(ambito);
			if(cmbPos!=null && cmbPos.length>0) {
				CtlDTOComboboxElement[] cmbEl = new CtlDTOComboboxElement[cmbPos.length];
				for(int i=0;i<cmbPos.length;i++) {					
					// Each element keeps its combo value and uses its toString() as the label.
					cmbEl[i] = new CtlDTOComboboxElement(cmbPos[i].getComboValue(), cmbPos[i].toString());
				}
				ret.setCmbPosizione(cmbEl);
			}
			return ret;
		} catch (RemoteException ex)
		{
			throw buildWebException(ex);
		}
		catch (SagaException ex)
		{
			throw buildWebException(ex);
	    } 
	}
	
	/**
	 * Asks the configurator, once per field name, whether that field is shown for ambito, always
	 * passing null as the third argument. The strings must match the keys the configurator
	 * recognises. The same ret instance is filled in and returned.
	 */
	private TriDTOTestiStandardConfig showChecks(TriCFGTestiStandardConfigurator config, TriDTOTestiStandardConfig ret, Integer ambito) {
		ret.setShowFlgLiq(config.showCheck("flgLiq", ambito, null));
		ret.setShowFlgOms(config.showCheck("flgOms", ambito, null));
		ret.setShowFlgInf(config.showCheck("flgInf", ambito, null));
		ret.setShowFlgRimbLiq(config.showCheck("flgRimbLiq", ambito, null));
		ret.setShowFlgOmsVer(config.showCheck("flgOmsVer", ambito, null));
		ret.setShowFlgParzVer(config.showCheck("flgParzVer", ambito, null));
		ret.setShowFlgRavvVer(config.showCheck("flgRavvVer", ambito, null));
		ret.setShowFlgVerTard(config.showCheck("flgVerTard", ambito, null));
		ret.setShowFlgSollProvv(config.showCheck("flgSollProvv", ambito, null));
		ret.setShowTipoDicAcc(config.showCheck("tipoDicAcc", ambito, null));
		ret.setShowFlgRett(config.showCheck("flgRett", ambito, null));
		ret.setShowSpedizioneDoc(config.showCheck("spedizioneDoc", ambito, null));
		ret.setShowFlgRimbAtr(config.showCheck("flgRimbAtr", ambito, null));
		ret.setShowFlgAtr(config.showCheck("flgAtr", ambito, null));
		ret.setShowFlgAreeFabb(config.showCheck("flgAreeFabb", ambito, null));
		ret.setShowFlgPatrimoniale(config.showCheck("flgPatrimoniale", ambito, null));
		ret.setShowFlgMercatale(config.showCheck("flgMercatale", ambito, null));
		return ret;
	}

  /**
   * Builds the query the listing uses, but with no sort and no skip/take. TriBLGUtil turns that
   * query into a repository document, which is mapped to its DTO.
   */
  public RepDTODocument exportTestiStandard(TriDTOTestiStandardSearch params) throws WebException {
    RepDocumentMapper repDocumentMapper;
    CdtDACQuery query;
    RepDTODocument rep_dto;
    try {
      TriBLGUtil triBLGUtil = (TriBLGUtil) CdtBeanBuilder.getBlg(TriBLGUtil.class);
      repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
      query = getQuery(params, false);
      RepDACDocument repDACDocument = triBLGUtil.exportTestiStandard(getUserSession(), query);
      rep_dto = repDocumentMapper.toDTO(repDACDocument);
    } catch (SagaException e) {
      throw MsgExceptionHandler.handle(e);
    } catch (RemoteException e) {
      throw MsgExceptionHandler.handle(e);
    } 
    return rep_dto;
  }
  
  /**
   * Runs the entity's sel4ToString and selTipoDicAcc before the base implementation, so whatever
   * those calls prepare is in place when it runs.
   */
  @Override
  protected void fillRequestedDetails(final TriDACTestiStandard dac) {
    dac.sel4ToString();
    dac.selTipoDicAcc();
    super.fillRequestedDetails(dac);
  }
}
