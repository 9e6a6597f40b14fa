/*
 * Reads, searches and lists document-type records through PraBLG, turning each
 * PraDACTipologieDocumenti into a DTO with the mapper. readByPkid loads one record and reloads its
 * linked template and document type. The public list and count methods both call one private query
 * builder, which turns the filter DTO into a where clause with positional parameters and then
 * counts rows, reads a page or reads everything. getCbeTabellati gathers combo-box choices,
 * getNewOrdine proposes the next ordering number per application prefix, and creaListPkid collects
 * pkids for the exclusion filter. Backend calls use the session from SessionProvider and rethrow
 * what MsgExceptionHandler.handle returns.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.misc.PraCoreUtils;
import it.normenix.suite.core.pratiche.lib.misc.PraPriTabellati;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiDatasourceParams;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiTipologie;
import it.normenix.suite.pratiche.pri.dto.PraDTOTipologieDocumenti;
import it.normenix.suite.pratiche.pri.dto.PraDTOTipologieDocumentiDatasourceParams;
import it.normenix.suite.pratiche.pri.mapper.PraTipologieDocumentiMapper;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.normenix.suite.pratiche.pri.misc.PraTipologiaDocumentiSearchReturnValue;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.bonifiche.BonUtility;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.commonPratiche.misc.Ap1ApplicationsUtils;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.controls.CtlComboBoxStringItem;
import it.saga.library.gestioneDocumentale.DocService;
import it.saga.library.gestioneDocumentale.flows.DocDACTemplate;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACTipologieDocumenti;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PraTipologieDocumentiConnector extends CdtCrudConnector<PraBLG, PraDTOTipologieDocumenti, PraDACTipologieDocumenti, PraTipologieDocumentiMapper> {
    /**
     * Forwards the four Class objects that bind the CRUD base class to PraBLG, this DTO, this DAC
     * and this mapper.
     */
    public PraTipologieDocumentiConnector(
        Class<PraBLG> praBLGClass,
        Class<PraDTOTipologieDocumenti> praDTOTipologieDocumentiClass,
        Class<PraDACTipologieDocumenti> praDACTipologieDocumentiClass,
        Class<PraTipologieDocumentiMapper> praTipologieDocumentiMapperClass ) throws WebException {
      super(praBLGClass, praDTOTipologieDocumentiClass, praDACTipologieDocumentiClass, praTipologieDocumentiMapperClass);
    }
  
  public PraDTOTipologieDocumenti readByPkid(Long pkid) throws WebException {
  
    AutCFGUserSession session = SessionProvider.getUserSession();
    try{
  
      PraDACTipologieDocumenti dac = new PraDACTipologieDocumenti();
      // The DAC is set up with its sel* calls and then handed to read, which returns the loaded
      // instance, or null when no row has this pkid.
      dac.sel4ToString();
      dac.selDocTemplate();
      dac.selTipoDocumento();
    
      dac = (PraDACTipologieDocumenti) ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).read(session, dac, pkid);
      
      // A missing record gives null to the caller, not an exception.
      if( dac == null) {
          return null;
      }
      dac.setUserSession(session);
      
      // The DTO is built here, before the template and document type are reloaded below, and only
      // tipoGlobale is copied from the DAC afterwards.
      PraDTOTipologieDocumenti dto = this.getMapper().toDTO(dac);
  
      // A linked template that is a non-null proxy is replaced by a full copy read through the
      // document service flows, with the session attached.
      if (CdtUtils.isProxyAndNotNull(dac.getDocTemplate())) {
        DocDACTemplate docTemplate = DocService.getBLGFlows().readTemplate(session, new DocDACTemplate(), dac.getDocTemplate().getPkid());
        docTemplate.setUserSession(session);
        dac.setDocTemplate(docTemplate);
      }
      // The document type is reloaded the same way, but through PraBLG.read, with sel4ToString
      // called on the empty instance first.
      if (CdtUtils.isProxyAndNotNull(dac.getTipoDocumento())) {
        DocDACTipiDocumento tt = new DocDACTipiDocumento();
        tt.sel4ToString();
        DocDACTipiDocumento tipoDoc = (DocDACTipiDocumento) ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).read(session, tt,
            dac.getTipoDocumento().getPkid());
        tipoDoc.setUserSession(session);
        dac.setTipoDocumento(tipoDoc);
      }
    
      // tipoGlobale is set on the DTO explicitly rather than left to the mapper output.
      dto.setTipoGlobale(dac.getTipoGlobale());
    
      return dto;
    
    }catch (SagaException e) {
      throw MsgExceptionHandler.handle(e);
    } catch (RemoteException e) {
      throw MsgExceptionHandler.handle(e);
    }
    
  }
  
  /**
   * Runs the shared builder in count mode and returns only its total; a null filter gives 0.
   */
  public Integer listaCountTipologieDocumenti(PraDTOTipologieDocumentiDatasourceParams paramDS) throws WebException {
    PraTipologiaDocumentiSearchReturnValue rv = this.listaTipologieDocumenti(paramDS, true);
    return rv.getTotalRows();
  }
  
  public PraTipologiaDocumentiSearchReturnValue listaTipologieDocumenti(PraDTOTipologieDocumentiDatasourceParams paramsDS) throws WebException {
    return this.listaTipologieDocumenti(paramsDS, false);
  }
  
  /**
   * A null filter skips the query and returns a value with a null list and a count of 0. Each
   * placeholder added to where has its value appended to params in the same order, so the two must
   * be extended together.
   */
  private PraTipologiaDocumentiSearchReturnValue listaTipologieDocumenti(PraDTOTipologieDocumentiDatasourceParams dto, boolean countMode) throws WebException {
  
    AutCFGUserSession session = SessionProvider.getUserSession();
    List<PraDTOTipologieDocumenti> out = null;
    int countRows = 0;
    if(dto != null){
      try {
        List<PraDACTipologieDocumenti> result = null;
        // Starting from 1=1 lets every filter below be added uniformly with " and ...".
        String where = " 1=1 ";
        List params = new ArrayList();
        if (dto != null) {
          // a two-character global type "Dx" splits into tipo "D" and origine "x"
          String tg = dto.getTipoGlobale();
          // This writes into the caller's DTO. "DE" sets tipo "D" and origine "E", a one-character
          // value such as "A" sets tipo "A", and other values such as "AB" leave tipo and origine
          // as they were.
          if (tg != null) {
            if(tg.startsWith("D") && tg.length() == 2) {
              dto.setTipo("D");
              dto.setOrigine(tg.substring(1, 2));
            }else if(tg.length() == 1){
              dto.setTipo(tg);
            }
          }
          if (dto.getAppPrefix() != null) {
            where += " and a.appPrefix = ?";
            params.add(dto.getAppPrefix());
          }
  
          // des and codice match as case-insensitive substrings: "abc" becomes the parameter
          // "%ABC%".
          if (dto.getDes() != null) {
            where += " and upper(a.des) like ?";
            params.add("%" + dto.getDes().toUpperCase() + "%");
          }
  
          if (dto.getTipo() != null) {
            where += " and a.tipo = ?";
            params.add(dto.getTipo());
          }
          if (dto.getOrigine() != null) {
            where += " and a.origine = ?";
            params.add(dto.getOrigine());
          }
          if (dto.getCodice() != null) {
            where += " and upper(a.codice) like ?";
            params.add("%" + dto.getCodice().toUpperCase() + "%");
          }
    
          // A null or false flgCessato limits results to records not ceased; true drops the
          // filter, so both kinds are returned.
          if (dto.getFlgCessato() == null || (!dto.getFlgCessato().booleanValue()) ) {
            where += " and a.flgCessato = ?";
            params.add(false);
          }
    
        }
  
        // An explicit false excludes types already linked to the procedure in procIn, which must
        // then be set. Two linked types add two placeholders from CdtUtils.buildQuestionMark and
        // two pkid parameters.
        if (dto.getShowInseriti() != null && !dto.getShowInseriti().booleanValue()) {
          PraDTOProcedimentiDatasourceParams filter = new PraDTOProcedimentiDatasourceParams();
          filter.setPkid(dto.getProcIn().getPkid());
          List<PraDTOProcedimentiTipologie > res = PraPriUtils.getProcedimentiTipologieConnector().listaProcedimentiTipologie(filter);
          if (res != null && !res.isEmpty()) {
            List<Long> pkidList = PraTipologieDocumentiConnector.this.creaListPkid(res);
            where += " and ( a.pkid  not in ( ";
            where += CdtUtils.buildQuestionMark(pkidList.size()) + " ) ) ";
            for (Long pkid : pkidList) {
              params.add(pkid);
            }
          }
        }
  
  
        // Fetch-joins tipoDocumento and docTemplate so the mapped DTOs can reach them. The
        // ordering comes from PraCoreUtils.getOrderBy, given the filter, alias "a" and "pkid".
        CdtDACQuery cdtDACQuery = new CdtDACQuery().select("a").from("PraDACTipologieDocumenti a left join fetch a.tipoDocumento left join fetch a.docTemplate ").where(where).orderBy(PraCoreUtils.getOrderBy(dto, "a", "pkid")).withParams(params.toArray());
  
        if (countMode) {
          // The count reuses the same where text and params without the fetch joins, so the alias
          // must remain "a".
          countRows = ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).count(session, " from PraDACTipologieDocumenti a where " + where, params.toArray());
        }
        else if (dto.getSkip() != null && dto.getPageSize() != null) {
          CdtReadCollectionParams rcparams = new CdtReadCollectionParams(cdtDACQuery);
          rcparams.setPageSizePageNr(dto.getPageSize(), dto.getPageNumber());
          result = (List<PraDACTipologieDocumenti>) getBlg().readCollection(session, rcparams);
        } else {
          // Without paging every match is read, and the count is the list size.
          result = ((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(session, new CdtReadCollectionParams(cdtDACQuery));
          countRows = result.size();
        }
        // An empty result leaves the list null rather than empty.
        if (result != null && result.size() > 0) {
          out = this.getMapper().toDTO(result);
        }
      }catch (SagaException e) {
        throw MsgExceptionHandler.handle(e);
      } catch (RemoteException e) {
        throw MsgExceptionHandler.handle(e);
      }
    }
    return new PraTipologiaDocumentiSearchReturnValue(out, countRows);
  }

  /**
   * Builds the UI's combo choices under fixed keys. Only the application-prefix list needs the
   * session, and only SagaException is caught here.
   */
  public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati() throws WebException {

    AutCFGUserSession session = SessionProvider.getUserSession();
    Map<String, PraDTOCtlComboboxDataSourceElement[]> result = new HashMap<>();
    try{
      result.put("TIPO", PraPriTabellati.cbeToCbeDto(PraDACTipologieDocumenti.getTipoComboValues()) );
      result.put("ORIGINE",  PraPriTabellati.cbeToCbeDto(PraDACTipologieDocumenti.getOrigineComboValues()) );
      result.put("ORIGINE_P",  PraPriTabellati.cbeToCbeDto(getCbeOrigineParere()) );
      result.put("TIPO_GLOBALE",  PraPriTabellati.cbeToCbeDto(PraDACTipologieDocumenti.getTipoGlobaleComboValues()) );
      result.put("AZIONE",  PraPriTabellati.cbeToCbeDto(PraDACTipologieDocumenti.getAzioneComboValues()) );
      result.put("APP_PREFIX",  PraPriTabellati.cbeToCbeDto(Ap1ApplicationsUtils.getConcesApplicationsComboBox(session)) );
      result.put("TIPO_SCADENZA",  PraPriTabellati.cbeToCbeDto(getCbeTipoScadenza()) );
      return result;
    }catch (SagaException se) {
      throw MsgExceptionHandler.handle(se);
    }
  }
  
  /**
   * Origin codes offered for a parere, each paired with its label.
   */
  private CtlComboBoxElement[] getCbeOrigineParere() {
    return new CtlComboBoxElement[] {
        new CtlComboBoxStringItem("U", "Esterno"),
        new CtlComboBoxStringItem("I", "Interno"),
        new CtlComboBoxStringItem("E", "Richiesta Esterna") };
  }

  /**
   * Expiry types built from the DAC's constants, each with its label.
   */
  private CtlComboBoxElement[] getCbeTipoScadenza() {
    return new CtlComboBoxElement[] {
      new CtlComboBoxObject(PraDACTipologieDocumenti.TIPO_SCADENZA_SILENZIO_ASSENSO, "silenzio assenso"),
      new CtlComboBoxObject(PraDACTipologieDocumenti.TIPO_SCADENZA_SILENZIO_DINIEGO, "silenzio diniego") };
  }
  
  /**
   * Returns max(ordine) + 1 within appPrefix: a current maximum of 7 gives 8. With no matching
   * rows the aggregate is null, which gives 1.
   */
  public Integer getNewOrdine(String appPrefix) throws WebException {
    AutCFGUserSession session = SessionProvider.getUserSession();
    Integer max =  null ;
    try {
      max = (Integer) BonUtility.transform(((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(session, " select max(a.ordine)  from PraDACTipologieDocumenti a  where a.appPrefix = ? ", 
          new Object[] {appPrefix}).get(0), Integer.class);
    } catch (SagaException e) {
      throw MsgExceptionHandler.handle(e);
    } catch (RemoteException e) {
      throw MsgExceptionHandler.handle(e);
    }
    if (max != null) {
      max = Integer.valueOf(max.intValue() + 1);
    }
    else {
      max = Integer.valueOf(1);
    }
    return max;
  }

  /**
   * Returns null for a null list. Otherwise it returns each element's tipologiaDocumento pkid in
   * list order, keeping duplicates; every element must have a tipologiaDocumento.
   */
  protected List<Long> creaListPkid(List<PraDTOProcedimentiTipologie> list) {
    if (list == null) return null;
    List paramsQuery  = new ArrayList<>();
    for (PraDTOProcedimentiTipologie lite : list) {
      paramsQuery.add(lite.getTipologiaDocumento().getPkid());
    }
    return paramsQuery;
  }
}
