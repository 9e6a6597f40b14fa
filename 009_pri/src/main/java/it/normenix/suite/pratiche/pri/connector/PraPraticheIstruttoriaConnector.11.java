package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.documentale.lib.dto.DocDTOCollegatiDetails;
import it.normenix.suite.core.documentale.lib.dto.DocDTOCollegatiMaster;
import it.normenix.suite.core.documentale.lib.mapper.DocCollegatiDetailsMapper;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellatiFilter;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOProge;
import it.normenix.suite.pratiche.pri.dto.PraDTOEsiti;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheDocumenti;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratichePareri;
import it.normenix.suite.pratiche.pri.mapper.ApeProgeMapper;
import it.normenix.suite.pratiche.pri.mapper.PraEsitiMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheDocumentiMapper;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.commonPratiche.Ap1Permissions;
import it.saga.library.documentiCollegati.DocCollegatiInterface;
import it.saga.library.documentiCollegati.DocDACCollegatiMaster;
import it.saga.library.gestioneDocumentale.DocBLG;
import it.saga.library.gestioneDocumentale.DocBLGFlows;
import it.saga.library.gestioneDocumentale.DocUtils;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.MsgUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACEsiti;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACPraticheDocumentiFile;
import it.saga.pubblici.pratiche.PraDACPratichePareri;
import it.saga.pubblici.pratiche.PraDACTipologieDocumenti;
import it.saga.pubblici.pratiche.misc.PraSync;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;
import it.saga.pubblici.protocollo.ProDACProtocollo;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.mapstruct.factory.Mappers;

public class PraPraticheIstruttoriaConnector extends CdtCrudConnector<PraBLG, ApeDTOProge, ApeDACProge, ApeProgeMapper> {
  
  private static final Log log = Log.getLog(PraPraticheIstruttoriaConnector.class);
  
  /**
   * Carries the two parere permissions: permissionEsito for the user's own office,
   * permissionEsitoAll for all offices.
   */
  public class Permission extends CdtDTOLogBase {
    private boolean permissionEsito;
    private boolean permissionEsitoAll;

    public boolean isPermissionEsito() {
      return permissionEsito;
    }

    public void setPermissionEsito(boolean permissionEsito) {
      this.permissionEsito = permissionEsito;
    }

    public boolean isPermissionEsitoAll() {
      return permissionEsitoAll;
    }

    public void setPermissionEsitoAll(boolean permissionEsitoAll) {
      this.permissionEsitoAll = permissionEsitoAll;
    }
  }



  /**
   * Reports two separate rights from the user's session for this application prefix: changing a
   * parere outcome for the user's own office, and changing it for all offices.
   */
  public Permission isPermessoPareri(String appPrefix)  throws  WebException  {
    try {
      AutCFGUserSession session = SessionProvider.getUserSession();
      boolean permissionEsito = Ap1Permissions.isPermitParereModificaEsitoProprioUfficio(session, appPrefix);
      boolean permissionEsitoAll = Ap1Permissions.isPermitParereModificaEsitoTuttiGliUffici(session, appPrefix);
      Permission perm = new Permission();
      perm.setPermissionEsito(permissionEsito);
      perm.setPermissionEsitoAll(permissionEsitoAll);
      return perm;
    } catch (SagaException e) {
      throw MsgExceptionHandler.handle(e);
    }
  }

  /**
   * Same lookup as esitoListDto, mapped to lightweight pk/description items instead of full DTOs.
   */
  public List<CdtDTOPkLite> esitoList(String appPrefix) throws WebException {    
    try {
      AutCFGUserSession session = SessionProvider.getUserSession();
      PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
      List<PraDACEsiti> esiti = readEsitiByType(session, praBLG, appPrefix, null);
      
      return CdtMapper.toCdtDTOPkLite(esiti);
    } catch (SagaException e) {
      throw MsgExceptionHandler.handle(e);
    } catch (RemoteException e) {
      throw MsgExceptionHandler.handle(e);
    }
  }

  public List<PraDTOEsiti> esitoListDto(String appPrefix) throws WebException {
    try {
      AutCFGUserSession session = SessionProvider.getUserSession();
      PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
      List<PraDACEsiti> esiti = readEsitiByType(session, praBLG, appPrefix, null);

      return ((PraEsitiMapper) Mappers.getMapper(PraEsitiMapper.class)).toDTO(esiti);
    } catch (SagaException e) {
      throw MsgExceptionHandler.handle(e);
    } catch (RemoteException e) {
      throw MsgExceptionHandler.handle(e);
    }
  }

  /**
   * Reads outcomes for appPrefix, sorted by ordine then des. When appPrefix is null, or it matches
   * no rows, the outcomes with a null prefix are returned instead.
   */
  private List<PraDACEsiti> readEsitiByType(AutCFGUserSession session, PraBLG praBLG, String appPrefix, Object esito) throws RemoteException, SagaException {
      List<PraDACEsiti> esiti = null;
      CdtParamsList params = new CdtParamsList();

      if (appPrefix!=null) {
        params.add(appPrefix);
        esiti = praBLG.readCollection(session, "from PraDACEsiti e where e.appPrefix=?"+((esito!=null)?" and e.esito="+params.add(esito):"")+" order by e.ordine, e.des", params.toArray()).getList();
      }

      // fall back to the outcomes without an application prefix
      if (esiti==null || esiti.size()==0) {
        // A fresh parameter list is needed because the fallback query has no placeholder for the
        // appPrefix added above.
        params = new CdtParamsList();         
        esiti = praBLG.readCollection(session, "from PraDACEsiti e where e.appPrefix is null"+((esito!=null)?" and e.esito="+params.add(esito):"")+" order by e.ordine, e.des", params.toArray()).getList();
      }

      return esiti;
  }
  
  /**
   * Returns the outcome the parere should switch to, or null when nothing should change. Only the
   * first positive and first negative outcome in the ordine/des order are candidates.
   */
  public CdtDTOPkLite esitoAssDin(PraDTOPratichePareri parere) throws WebException  {
    try {
      AutCFGUserSession session = SessionProvider.getUserSession();
      PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);

      CdtDTOPkLite primoEsitoPositivo = null;
      CdtDTOPkLite primoEsitoNegativo = null;

      List<PraDACEsiti> esiti = readEsitiByType(session, praBLG, parere.getAppPrefix(), null);
        
      if (esiti!=null)
        for (PraDACEsiti esito : esiti) {
          if (primoEsitoPositivo==null && PraDACEsiti.ESITO_POSITIVO.equals(esito.getEsito()))
            primoEsitoPositivo = CdtMapper.toCdtDTOPkLite(esito);
          if (primoEsitoNegativo==null && PraDACEsiti.ESITO_NEGATIVO.equals(esito.getEsito()))
            primoEsitoNegativo = CdtMapper.toCdtDTOPkLite(esito);
        }

      return cambiaValoreEsito(parere, primoEsitoPositivo, primoEsitoNegativo);
    } catch (SagaException e) {
      throw MsgExceptionHandler.handle(e);
    } catch (RemoteException e) {
      throw MsgExceptionHandler.handle(e);
    }
  }

  /**
   * Looks up the tscsad1 value in the G6z02 table. It returns "1" when the matching label contains
   * ASSENSO, "2" when it contains DINIEGO, and null when nothing matches. ASSENSO is tested first,
   * so a label containing both words gives "1".
   */
  private String cercaValoreTabellatoSilAss(PraDTOPratichePareri parere) throws WebException {
      String valTscsad1 = parere.getTscsad1();

      List<String> lista = new ArrayList<String>();
      lista.add("G6z02");

      PraDTOTabellatiFilter filter =new PraDTOTabellatiFilter();
      filter.setAppPrefix(parere.getAppPrefix());
      filter.setCodiciTabellati(lista);

      Map<String, PraDTOCtlComboboxDataSourceElement[]> result = PraPriUtils.getTabellatiConnector().getTabellati(filter);

      for (Map.Entry<String, PraDTOCtlComboboxDataSourceElement[]> comboRows : result.entrySet()) {
          PraDTOCtlComboboxDataSourceElement[] comboRowsValue = comboRows.getValue();
          // The map key is compared ignoring case, so a key returned as "g6z02" is still found.
          if (comboRows.getKey().equalsIgnoreCase("G6z02"))
            for (PraDTOCtlComboboxDataSourceElement combo : comboRowsValue) {
              if (combo.getValue() != null) {
                if (combo.getValue().equals(valTscsad1)) {
                  if (combo.getLabel().toUpperCase().contains("ASSENSO")) {
                    return "1";
                  } else if (combo.getLabel().toUpperCase().contains("DINIEGO")) {
                    return "2";
                  }
                }
              }
            }
        }
      return null;
  }

  /**
   * A new outcome is proposed only for a parere with no linked pratica document and flagged as
   * formulated through the SIL assent. Nothing is proposed when the matching outcome is already
   * set. When both checks match, the negative outcome wins because it is assigned last.
   */
  private CdtDTOPkLite cambiaValoreEsito(PraDTOPratichePareri parere, CdtDTOPkLite primoEsitoPositivo, CdtDTOPkLite primoEsitoNegativo) throws WebException {
    CdtDTOPkLite esitoDaSettare = null;
    if (parere.getPraticaDocumento()==null) {
      if (parere.getFormulatoSilAssBool()) {      
        if ("1".equals(cercaValoreTabellatoSilAss(parere)) && primoEsitoPositivo!=null && (parere.getEsito()==null || !primoEsitoPositivo.getPkid().equals(parere.getEsito().getPkid())) )
          esitoDaSettare = primoEsitoPositivo;

        if ("2".equals(cercaValoreTabellatoSilAss(parere)) && primoEsitoNegativo!=null && (parere.getEsito()==null || !primoEsitoNegativo.getPkid().equals(parere.getEsito().getPkid())) )
          esitoDaSettare = primoEsitoNegativo;
        
      } else if ("2".equals(parere.getFormulatoSilAss()) && parere.getEsito()!=null)  {
        new MsgDACMessage(2, PraPraticheIstruttoriaConnector.class, "msgSbiancaEsito");        
      }
    }

    return esitoDaSettare;
  }

  /**
   * The iter counts as started when the document already has a workflow instance.
   */
  public CdtDTOOptional<Boolean> isIterAvviato(Long pkidElementoDoc) throws WebException {
      try {
          DocBLG blgDoc = (DocBLG) CdtBeanBuilder.getBlg(DocBLG.class);
          AutCFGUserSession session = SessionProvider.getUserSession();
          DocDACDocumenti doc = new DocDACDocumenti();
          doc = (DocDACDocumenti)blgDoc.read(session, doc, pkidElementoDoc);
          return CdtDTOOptional.of(doc.getWorkflowInstance()!=null);
      } catch (SagaException e) {
          throw MsgExceptionHandler.handle(e);
      } catch (RemoteException e) {
          throw MsgExceptionHandler.handle(e);
      }
  }
  
  /**
   * Saves the grid row. For attachment action codes 0 and 5, the saved record is re-read and its
   * protocol number and date are refreshed from the linked protocol. It is then saved again and
   * synchronised through PraSync, and the returned DTO is rebuilt from it.
   */
  public PraDTOPraticheDocumenti saveDocumentoGriglia(PraDTOPraticheDocumenti doc) throws WebException {
      try {
          PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
          DocBLGFlows docBLGFlows = (DocBLGFlows)CdtBeanBuilder.getBlg(DocBLGFlows.class);
          AutCFGUserSession session = SessionProvider.getUserSession();
          PraDTOPraticheDocumenti result = saveDocumentoGriglia(session, praBLG, docBLGFlows, doc);
          if(doc.getCodeActionAllegati() != null && (doc.getCodeActionAllegati().equals(0) || doc.getCodeActionAllegati().equals(5))){
              PraDACPraticheDocumenti documento = new PraDACPraticheDocumenti();
              documento = (PraDACPraticheDocumenti)getBlg().read(session, documento, doc.getPkid());

              ProDACProtocollo protocollo = new ProDACProtocollo();
              Integer numProt = null;
              Date dataProt = null;
              // Without a protocol, the record gets an empty protocol object and null number and
              // date, which clears any previous values.
              if(doc.getProtocollo()!=null){
                  protocollo = new ProDACProtocollo();
                  protocollo = (ProDACProtocollo)praBLG.read(session, protocollo, doc.getProtocollo().getPkid());
                  // The stored protocol number is narrowed to an Integer to fit the document
                  // field.
                  numProt = protocollo.getNumProt().intValue();
                  dataProt = protocollo.getDataProt();
              }
              documento.setProtocollo(protocollo);
              documento.setNumProt(numProt);
              documento.setDataProt(dataProt);

              documento  = (PraDACPraticheDocumenti)praBLG.save(session, documento);
              PraSync.aggiornaDatiDaPraticheDocumenti(session, documento, doc.isIntegrazione());

              PraPraticheDocumentiMapper mapper = Mappers.getMapper(PraPraticheDocumentiMapper.class);
              // The type and the document element are reloaded so the mapper works on fully read
              // objects rather than pk-only references.
              if(documento.getTipologiaDocumento()!=null){
                  PraDACTipologieDocumenti tipDoc = new PraDACTipologieDocumenti();
                  tipDoc = (PraDACTipologieDocumenti)getBlg().read(session, tipDoc, documento.getTipologiaDocumento().getPkid());
                  documento.setTipologiaDocumento(tipDoc);
              }
              if(documento.getElementoDocumentale()!=null){
                DocDACDocumenti tipDoc = new DocDACDocumenti();
                tipDoc = (DocDACDocumenti)getBlg().read(session, tipDoc, documento.getElementoDocumentale().getPkid());
                documento.setElementoDocumentale(tipDoc);
              }
              result = mapper.toDTO(session, documento);
          }
          return result;
          
      } catch (SagaException e) {
          throw MsgExceptionHandler.handle(e);
      } catch (RemoteException e) {
          throw MsgExceptionHandler.handle(e);
      } catch (NamingException e) {
        throw MsgExceptionHandler.handle(e);
    }
  }
  
  /**
   * Maps the DTO to a DAC and replaces the type and pratica references with loaded records. It
   * then takes one of two paths depending on document management. On the document path, files go
   * to the linked-documents master and the DAC itself is not saved here. The returned DTO is
   * always mapped from docDAC.
   */
  private PraDTOPraticheDocumenti saveDocumentoGriglia(AutCFGUserSession session, PraBLG praBLG, DocBLGFlows docBLGFlows, PraDTOPraticheDocumenti doc) throws WebException, RemoteException, SagaException, NamingException {

      PraPraticheDocumentiMapper mapper = Mappers.getMapper(PraPraticheDocumentiMapper.class);
      PraDACPraticheDocumenti docDAC = mapper.toDAC(doc);
      if(docDAC.getTipologiaDocumento()!=null){
          PraDACTipologieDocumenti tipDoc = new PraDACTipologieDocumenti();
          docDAC.setTipologiaDocumento((PraDACTipologieDocumenti)praBLG.read(session, tipDoc, docDAC.getTipologiaDocumento().getPkid()));
      }
      if(docDAC.getPratica()!=null){
          docDAC.setPratica(PraPriUtils.getPraticheConnector().readDACByPkid(session, docDAC.getPratica().getPkid()));
      }

      Long pkidPraticaDocumento = docDAC.getPkid();
      PraDTOPraticheDocumenti result = doc;
      Long handlerId = doc.getHandlerId();

      CdtDTOOptional<Boolean> gestioneDocumentale = this.isGestioneDocumentiCollegati(doc);
      Boolean isGestioneDocumentale = gestioneDocumentale.getValue();
      if(isGestioneDocumentale.equals(true)){
          salvagrigliaDocumentale(doc,praBLG,docBLGFlows,session,docDAC,handlerId);
      }else {
          docDAC = salvagrigliaPratiche(session,praBLG,docDAC,pkidPraticaDocumento,isGestioneDocumentale);
          docDAC = (PraDACPraticheDocumenti) praBLG.save(session, docDAC);
      }

      result = mapper.toDTO(session, docDAC);

      return result;
  }

    /**
     * The caller's files and protocol data are captured before the stored record is re-read. The
     * re-read replaces docDAC, so every other field comes from the stored record and only files
     * and protocol values come from the caller. In the shown caller isGestioneDocumentale is
     * always false here, so the files are always carried over.
     */
    private PraDACPraticheDocumenti salvagrigliaPratiche(AutCFGUserSession session, PraBLG praBLG,PraDACPraticheDocumenti docDAC, Long pkidPraticaDocumento, Boolean isGestioneDocumentale) throws RemoteException, SagaException {
        List<PraDACPraticheDocumentiFile> filesrep = new ArrayList<>();
        if(!isGestioneDocumentale)
            filesrep.addAll(docDAC.getFiles());
        ProDACProtocollo protocollo = docDAC.getProtocollo();
        Integer numProt = null;
        Date dataProt = null;
        if(docDAC.getProtocollo()!=null){
            protocollo = new ProDACProtocollo();
            protocollo = (ProDACProtocollo)praBLG.read(session, protocollo, docDAC.getProtocollo().getPkid());
            numProt = protocollo.getNumProt().intValue();
            dataProt = protocollo.getDataProt();
        }

        docDAC = new PraDACPraticheDocumenti();
        // These sel calls are made on the empty instance before the read of pkidPraticaDocumento.
        docDAC.selTipologiaDocumento();
        docDAC.selElementoDocumentale();
        docDAC.selPratica();
        docDAC.selRepDocument();
        docDAC.selFiles();
        docDAC = (PraDACPraticheDocumenti)praBLG.read(session, docDAC, pkidPraticaDocumento);
        docDAC.setFiles(filesrep);
        docDAC.setProtocollo(protocollo);
        docDAC.setNumProt(numProt);
        docDAC.setDataProt(dataProt);
        return docDAC;
    }

    /**
     * Attaches the DTO's files to the document element as linked documents, creating the element
     * first when the row has none.
     */
    private void salvagrigliaDocumentale(PraDTOPraticheDocumenti doc,  PraBLG praBLG, DocBLGFlows docBLGFlows, AutCFGUserSession session, PraDACPraticheDocumenti docDAC, Long handlerId) throws WebException, SagaException, RemoteException, NamingException {
        DocCollegatiDetailsMapper mapperDetails = Mappers.getMapper(DocCollegatiDetailsMapper.class);
        mapperDetails.toDAC(doc.getFilesDoc());

        DocDACDocumenti documento= docDAC.getElementoDocumentale();
        if(documento==null) {
            documento=  praBLG.createDocumento(session, docDAC, new Date());

            // A generated handler class name that mentions PraDACPratichePareri is replaced with
            // that class's full name.
            if(documento.getHandlerClassName()!=null && documento.getHandlerClassName().indexOf("PraDACPratichePareri")>-1)
                documento.setHandlerClassName(PraDACPratichePareri.class.getName());
        }

        // A document that already has a pkid is re-read so the master lookup below works on the
        // stored state.
        if(documento.getPkid()!=null)
            documento = docBLGFlows.readDocumento(session, documento, documento.getPkid());


        DocDACCollegatiMaster master = null;
        master = DocUtils.getDocMasterOrCreateNew(session, new InitialContext(), documento);
        DocDTOCollegatiMaster masterCol = new DocDTOCollegatiMaster();
        // Each file is detached from any previous master, marked as created and given a null pkid,
        // so it is saved as a new detail row under this document.
        for (DocDTOCollegatiDetails file : doc.getFilesDoc()) {
            file.setDocCollegati(null);
            file.setCreated();
            file.setPkid(null);
        }
        DocDTOCollegatiDetails[] array = new DocDTOCollegatiDetails[doc.getFilesDoc().size()];
        masterCol.setDetails(doc.getFilesDoc().toArray(array));
        // The owner is the document element, identified by its class name and pkid.
        masterCol.setOwnerClassName("it.saga.library.gestioneDocumentale.flows.DocDACDocumenti");
        masterCol.setOwnerId(documento.getPkid());
        saveDocumentiCollegati(session, masterCol);
        docDAC.setElementoDocumentale(documento);
    }

    private static DocCollegatiInterface getDocOwner(final AutCFGUserSession session, final String ownerClassName, final Long ownerId) throws SagaException {
    if (ownerClassName == null) {
      return null;
    } else {
      try {
        Class ownerClass = Class.forName(ownerClassName);
        Object ownerObj = ownerClass.newInstance();
        if (!(ownerObj instanceof DocCollegatiInterface)) {
          return null;
        } else {
          if (log.isTraceEnabled()) {
            log.trace("owner deriva DocCollegatiInterface");
          }
          DocCollegatiInterface owner = (DocCollegatiInterface) ownerObj;
          
          if (log.isTraceEnabled()) {
            log.trace("owner pkid=" + ownerId);
          }

          if (ownerId != null && owner instanceof CdtDACPkBaseClass) {
            if (log.isTraceEnabled()) {
              log.trace("owner deriva CdtDACPkBaseClass - READ DAC");
            }
            CdtDACPkBaseClass ownerDAC = (CdtDACPkBaseClass) owner;
            
            if (log.isTraceEnabled()) {
              log.trace("lettura owner per pkid " + ownerId);
            }
            ownerDAC = ownerDAC.readServerSide(session, null, ownerId);
            owner = (DocCollegatiInterface) ownerDAC;
          }
          if (owner instanceof CdtDACPkBaseClass) {
            if (log.isTraceEnabled()) {
              log.trace("owner deriva CdtDACPkBaseClass - imposto la session");
            }
            CdtDACPkBaseClass ownerDAC = (CdtDACPkBaseClass) owner;
            ownerDAC.setUserSession(session);
          }
          return owner;
        }
      } catch (ClassNotFoundException ex) {
        throw MsgUtils.toSagaException(ex);
      } catch (InstantiationException ex) {
        throw MsgUtils.toSagaException(ex);
      } catch (IllegalAccessException ex) {
        throw MsgUtils.toSagaException(ex);
      }
    }
  }

  
  
}
