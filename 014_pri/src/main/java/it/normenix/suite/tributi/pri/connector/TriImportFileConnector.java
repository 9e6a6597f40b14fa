package it.normenix.suite.tributi.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOImportFileConfig;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOImportFileParams;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.bonifiche.BonBLGTransferFile;
import it.saga.library.bonifiche.BonLocMessage;
import it.saga.library.bonifiche.BonUserParameters;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.pagamenti.PagDACTipiPag;
import it.saga.pubblici.pagamenti.PagDACTipoFonteDati;
import it.saga.pubblici.tributi.TriBLGUtil;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24Test;
import it.saga.pubblici.utentiruoli.UtrService;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.mapstruct.factory.Mappers;

/**
 * Classe che mette a disposizione metodi utili per l'import di dati provenienti
 * da file.
 */
public class TriImportFileConnector {

  /**
   * Costruttore vuoto.
   */
  public TriImportFileConnector() throws WebException {
  }

  public TriDTOImportFileConfig getImportFileConfigICI(AutCFGUserSession session, TriBLGUtil blg,
      String type, String appPrefixChiamante) throws WebException {
    TriDTOImportFileConfig ret = new TriDTOImportFileConfig();
    LocLocalizator loc = new LocLocalizator(session, TriImportFileConnector.class);

    try {
      // recupera l'elenco delle tipologie di fonte dati
      List<PagDACTipoFonteDati> listDACTipoFonteDati =
        blg.readCollection(session, "select a from PagDACTipoFonteDati a", new Object[]{}).getList();

      // riempi l'elenco
      List<CdtDTOPkLite> listDTOTipoFonteDati = new ArrayList<CdtDTOPkLite>();
      for (int i = 0; listDACTipoFonteDati != null && i < listDACTipoFonteDati.size(); i++) {
        CdtDTOPkLite dto = new CdtDTOPkLite();
        dto.setPkid(listDACTipoFonteDati.get(i).getPkid());
        dto.setAsString(listDACTipoFonteDati.get(i).getDes() + " [" + listDACTipoFonteDati.get(i).getCod() + "]");
        dto.setAsString2((listDACTipoFonteDati.get(i).getDes2() != null ? listDACTipoFonteDati.get(i).getDes2() : listDACTipoFonteDati.get(i).getDes()+ " [" + LocLocalizator.getDefaultLocale().getLanguage() + "]") + " [" + listDACTipoFonteDati.get(i).getCod() + "]");
        dto.setAsString3((listDACTipoFonteDati.get(i).getDes3() != null ? listDACTipoFonteDati.get(i).getDes3() : listDACTipoFonteDati.get(i).getDes()+ " [" + LocLocalizator.getDefaultLocale().getLanguage() + "]") + " [" + listDACTipoFonteDati.get(i).getCod() + "]");
        listDTOTipoFonteDati.add(dto);
      }

      // riempi l'elemento contenitore
      ret.setTipiFonteDati(listDTOTipoFonteDati);

      // ho una richiesta dall'IMPORT F24
      if (type != null && type.equalsIgnoreCase("f24")) {
        // recupera l'elenco delle tipologie di pagamento
        List<PagDACTipiPag> listDACTipiPag =
            blg.readCollection(session, "select p from PagDACTipiPag p where p.eu = ?", new Object[]{ "E" }).getList();

        // riempi l'elenco
        List<CdtDTOPkLite> listDTOTipiPag = new ArrayList<CdtDTOPkLite>();
        for (int i = 0; listDACTipiPag != null && i < listDACTipiPag.size(); i++) {
          CdtDTOPkLite dto = new CdtDTOPkLite();
          dto.setPkid(listDACTipiPag.get(i).getPkid());
          dto.setAsString(listDACTipiPag.get(i).getDes() + " [" + listDACTipiPag.get(i).getCod() + "]");
          dto.setAsString2((listDACTipiPag.get(i).getDes2() != null ? listDACTipiPag.get(i).getDes2() : listDACTipiPag.get(i).getDes()+ " [" + LocLocalizator.getDefaultLocale().getLanguage() + "]") + " [" + listDACTipiPag.get(i).getCod() + "]");
          dto.setAsString3((listDACTipiPag.get(i).getDes3() != null ? listDACTipiPag.get(i).getDes3() : listDACTipiPag.get(i).getDes()+ " [" + LocLocalizator.getDefaultLocale().getLanguage() + "]") + " [" + listDACTipiPag.get(i).getCod() + "]");
          listDTOTipiPag.add(dto);
        }

        // riempi l'elemento contenitore
        ret.setTipiPagamento(listDTOTipiPag);

        // cerca e ottieni settaggi relativi alla rata
        boolean hasRata = true;
        if (appPrefixChiamante != null) {
          TriDACImpF24Test tmp = new TriDACImpF24Test();
          hasRata = tmp.appPrefixHasRata(session, appPrefixChiamante);
        }

        // prepara l'elenco delle tipologie di operazione
        List<CdtDTOPkLite> listDTOOperazioni = new ArrayList<CdtDTOPkLite>();

        if (hasRata) {
          // riempi l'elenco
          CdtDTOPkLite dto = new CdtDTOPkLite();
          dto.setPkid(1L);
          dto.setAsString(loc.get("collega"));
          dto.setAsString2(loc.get("collega"));
          dto.setAsString3(loc.get("collega"));
          listDTOOperazioni.add(dto);

          dto = new CdtDTOPkLite();
          dto.setPkid(2L);
          dto.setAsString(loc.get("registra"));
          dto.setAsString2(loc.get("registra"));
          dto.setAsString3(loc.get("registra"));
          listDTOOperazioni.add(dto);

          dto = new CdtDTOPkLite();
          dto.setPkid(3L);
          dto.setAsString(loc.get("collegaRegistra"));
          dto.setAsString2(loc.get("collegaRegistra"));
          dto.setAsString3(loc.get("collegaRegistra"));
          listDTOOperazioni.add(dto);
        } else {
          CdtDTOPkLite dto = new CdtDTOPkLite();
          dto.setPkid(2L);
          dto.setAsString(loc.get("registra"));
          dto.setAsString2(loc.get("registra"));
          dto.setAsString3(loc.get("registra"));
          listDTOOperazioni.add(dto);
        }

        // riempi l'elemento contenitore
        ret.setOperazioni(listDTOOperazioni);

        // prepara l'elenco delle tipologie di esecuzioni
        List<CdtDTOPkLite> listDTOTipiEsecuzione = new ArrayList<CdtDTOPkLite>();

        // riempi l'elenco
        CdtDTOPkLite dto = new CdtDTOPkLite();
        dto.setPkid(null);
        dto.setAsString(loc.get("tuttiDettagli"));
        listDTOTipiEsecuzione.add(dto);

        // se la chiamata viene dall'applicativo è possibile dare
        // la possibilità di importare solo i dati dell'applicativo
        if (appPrefixChiamante != null) {
          // riempi ulteriore riga di tipologia di esecuzione
          dto = new CdtDTOPkLite();
          dto.setPkid(-1L);
          dto.setAsString(loc.get("dettagliApp"));
          listDTOTipiEsecuzione.add(dto);

          // imposta il DTO che dice all'utente se l'utente ha
          // un permesso che può accedere alle importazioni di F24
          //esterne oppure no
          ret.setUserHasPermissionOrIsAdministrator(UtrService.userHasPermission(session, "tri", "IMPORT_F24_MULTI_TRIB"));
        } else {
          // imposta il DTO che dice all'utente se l'utente ha
          // un permesso che può accedere alle importazioni di F24
          //esterne oppure no
          ret.setUserHasPermissionOrIsAdministrator(true);
        }

        // riempi l'elemento contenitore
        ret.setTipiEsecuzione(listDTOTipiEsecuzione);

        // setta le impostazioni relative alla rata
        ret.setHasRata(hasRata);
      }
    } catch (SagaException e) {
      throw MsgExceptionHandler.handle(e);
    } catch (RemoteException e) {
      throw MsgExceptionHandler.handle(e);
    }

    return ret;
  }


  public boolean startImportICI(AutCFGUserSession session, TriDTOImportFileParams params, BonBLGTransferFile blg) throws WebException {

    try {
      // crea i parametri utenti di importazione
      // es. per l'F24 ElementiErariali
      String TIPO_FONTE_DATI = "tipo_fonte_dati";
      String TIPO_PAG = "tipo_pag";
      String TIPO_OPE = "tipo_ope";
      String APP_PREFIX_TIPO_OPE = "app_prefix_tipo_ope";
      String PARAM_KEY_BON_TIPO_TRACCIATO = "ANM_TIPO_TRACCIATO";
      String PARAM_KEY_BON_ID_COMUNE = "ANM_ID_COMUNE";

      HashMap hm = new HashMap();

      // recupera, se serve, l'oggetto tipo fonte dati
      if (params.getTipoFonteDati() != null) {
        PagDACTipoFonteDati tipoFonteDati = new PagDACTipoFonteDati();
        tipoFonteDati = (PagDACTipoFonteDati) blg.read(session, tipoFonteDati, params.getTipoFonteDati());
        // settalo come parametro utente
        hm.put(TIPO_FONTE_DATI, tipoFonteDati);
      }

      // recupera, se serve, l'oggetto tipo pagamento
      if (params.getTipoPagamento() != null) {
        PagDACTipiPag tipiPag = new PagDACTipiPag();
        tipiPag = (PagDACTipiPag) blg.read(session, tipiPag, params.getTipoPagamento());
        // settalo come parametro utente
        hm.put(TIPO_PAG, tipiPag);
      }

      // settalo come parametro utente
      if (params.getOperazione() != null) {
        hm.put(TIPO_OPE, (params.getOperazione() != null ? params.getOperazione().intValue() : null));
      }

      // setta l'applicativo a cui appartiene il tipo di esecuzione
      if (params.getTipoEsecuzione() != null) {
        hm.put(APP_PREFIX_TIPO_OPE, params.getTipoEsecuzione());
      }

      // settalo come parametro utente
      if (params.getTipoTracciato() != null) {
        hm.put(PARAM_KEY_BON_TIPO_TRACCIATO, params.getTipoTracciato());
      }

      // settalo come parametro utente
      if (params.getPkidComune() != null) {
        hm.put(PARAM_KEY_BON_ID_COMUNE, params.getPkidComune());
      }

      // imposta il parametro per dare la possibilita' di
      // import sostitutivo
      if (params.getSostituisci() != null) {
        hm.put("sostituisci", params.getSostituisci());
      }

      BonUserParameters par = new BonUserParameters();
      par.setParameters(hm);

      // costruisci l'array dei nomi dei file da caricare
      String[] documentsNames = new String[params.getUpload().size()];
      for (int i = 0; i < params.getUpload().size(); i++) {
        documentsNames[i] = params.getUpload().get(i).getDocumentName();
      }

      // riempi altri campi neccesari al BLGTransferFile
      par.setIdProjectToWaitFor(null);
      par.setModalitaDebug(false);
      par.setFlgIgnoreVerticalVal(false);
      par.setFromIdObject( null );
      par.setToIdObject( null );
      par.setCommand(null);
      par.setDesImport("File: " + documentsNames[0]);
      par.setOriginalImportFileNames(documentsNames);
      par.setChkAvviaSeOk(false);
      par.setStartType(0);
      par.setStartDate(null);
      par.setIdRepDocumentPersonalizzazione(null);
      par.setOriginalImportFileNamesWithPath(documentsNames);
      // il field separator non e' impostato perche' deve andare bene per tutti i files
      par.setFieldSeparator(null);

      RepBLGRepository blgRep = CdtBeanBuilder.getBlg(RepBLGRepository.class);

      // tutti i files zippati dovranno essere
      // caricati nel medesimo multi-part allo stesso momento
      List zippedFilesToUpload = new ArrayList();

      // raccogli eventuali errori sui file per
      // farli notare all'utente
      List<String> filesErrors = new ArrayList<String>();

      // considera ogni file singolarmente
      for (int i = 0; i < params.getUpload().size(); i++) {
        // ottieni l'oggetto RepDACDocument dall'elenco
        RepDACDocument dacDocument = createRepDACDocument(session, params.getUpload().get(i), params.getUpload().get(i).getDocumentName());

        // rileggi il documento dal repository
        dacDocument = blgRep.readDocument(session, dacDocument.getPkid());

        // estraggo i dati binari nell'oggetto document..
        dacDocument = blgRep.docExtract(session, dacDocument);

        // verifica se nel file sono stati trovati caratteri non
        // coerenti con il tracciato
        String fileError = checkFileInvalidCharacters(dacDocument.getContent());

        // se non sono stati trovati problemi proseguire con l'import
        if (fileError == null) {
          // zippa i contenuti
          byte[] zippedFile = zipByte(params.getUpload().get(i).getDocumentName(), dacDocument.getContent());

          // aggiunge l'insieme
          zippedFilesToUpload.add(zippedFile);
        } else {
          filesErrors.add("Attenzione! Il file " + params.getUpload().get(i).getDocumentName() + " sembra non essere conforme al tracciato richiesto per l'importazione. Verificare di aver selezionato il file nel formato corretto");
        }
      }

      // se ci son file validi..
      if (zippedFilesToUpload.size() > 0) {
        // invia al ridistribuzore i file da inviare al
        // modulo configurato
        blg.transfer(session, zippedFilesToUpload, params.getProjectName(), par);
      }

      // se ci sono stati degli errori sui file
      // segnalali all'utente
      if (filesErrors.size() > 0) {
        MsgDACMessage[] dacMessages = new MsgDACMessage[((zippedFilesToUpload.size() > 0) ? (filesErrors.size()+1) : filesErrors.size())];

        // riempi l'array con la lista
        // dei messaggi
        for (int i = 0; i < filesErrors.size(); i++) {
          dacMessages[i] = new MsgDACMessage(new Exception(filesErrors.get(i)));
        }

        // se ci son file validi..
        if (zippedFilesToUpload.size() > 0) {
          // dichiara un messaggio per notificare
          // all'utente che il resto dell'import
          // potra' proseguire in modo corretto
          dacMessages[filesErrors.size()] = new MsgDACMessage(1, TriImportFileConnector.class, "msgAltriFilesOK");
        }

        // la container message serve per eseguire l'elenco di messaggi di errore
        MsgDACContainer dacContainer = new MsgDACContainer(dacMessages);

        // lancia l'eccezione
        throw new SagaException(dacContainer);
      }

      // procedi!
      return zippedFilesToUpload.size() > 0;
    } catch (SagaException e) {
      throw MsgExceptionHandler.handle(e);
    } catch (RemoteException e) {
      throw MsgExceptionHandler.handle(e);
    }
  }

  public static RepDACDocument createRepDACDocument(AutCFGUserSession session, RepDTODocument dtoDoc, String documentDescription) throws WebException {
    // recupera il mapper specifico per il documento
    RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);

    // predisponi l'oggetto ritornato
    RepDACDocument dacDocument = null;

    // l'elemento non dovrebbe essere null
    if (dtoDoc != null) {
      // lancia conversione del DTO
      dacDocument = repDocumentMapper.toDAC(dtoDoc);

      // imposta la descrizione del documento
      dacDocument.setDocumentDescription(documentDescription);

      // inserisce il documento sul repository se nuovo
      if (dtoDoc.getCRUD() == 0) {
        // prepara alle operazioni di insert
        dacDocument.prepareForNewInsert();

        try {
          // crea un riferimento al BLG dell'entita' repository
          RepBLGRepository blgRepository = CdtBeanBuilder.getBlg(RepBLGRepository.class);

          // inserisci l'entita' jpa
          dacDocument = blgRepository.docInsert(session, dacDocument);
        } catch (SagaException e) {
          // se il documento non esiste
          // avvisare l'utente di rifare l'upload
          if (e.getMessage().indexOf("non esiste") > -1) {
            Exception ex = new Exception(e.getMessage()+". Selezionare nuovamente i file da caricare per procedere.");
            throw MsgExceptionHandler.handle(ex);
          }

          // Handle the error
          throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
          // Handle the error
          throw MsgExceptionHandler.handle(e);
        }
      }
    }

    // return the object
    return dacDocument;
  }

  /**
   * Zippa in un unico archivio i contenuti binari dei file indicati.
   *
   * @param fileNameList
   * @param contentList
   * @return array di byte
   * @throws WebException
   */
  public static byte[] zipBytes(List<String> fileNameList, List<byte[]> contentList) throws WebException {
    // crea i byte array output stream per scrivere
    // su di esso il contenuto binario del file come zip
    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    // l'output stream nello zip serve a zippare l'array di byte
    // restituito dal byte array output stream
    ZipOutputStream zos = new ZipOutputStream(baos);

    int i = 0;

    try {
      // aggiungi i singoli contenuti zippandolo
      for (byte[] singleCont : contentList) {
        // genera un file zip entry col nome del file
        ZipEntry entry = new ZipEntry(fileNameList.get(i));

        // scrivi il file fisico
        zos.putNextEntry(entry);

        // scrivi il contenuto binario del file con
        // un output stream associato al file zippato
        zos.write(singleCont);

        i++;
      }

      // chiudi i due stream che utilizzano il baos
      zos.closeEntry();
      zos.close();
    } catch (Exception e) {
      // ritorna l'eccezione
      throw MsgExceptionHandler.handle(new SagaException(new RuntimeException("La compressione dei files ha generato un errore."+e.getMessage())));
    }

    // ritorna il contenuto in byte[], dove il file
    // e' qualsiasi e il contenuto binario e' il file compresso
    return baos.toByteArray();
  }


  public static byte[] zipByte(String fileName, byte[] content) throws WebException {
    // usa una lista con un solo elemento per la lista dei file
    List<String> fileNameList = new ArrayList<String>();
    fileNameList.add(fileName);

    // usa una lista con un solo elemento per la lista dei contenuti
    List<byte[]> contentList = new ArrayList<byte[]>();
    contentList.add(content);

    return zipBytes(fileNameList, contentList);
  }

  /**
   * Controlla se nel file ci sono caratteri tipici di
   * quando il file non fosse del tracciato sperato. Nell'ambito
   * del nostro sistema questo ci può dare una discreta garanzia
   * che l'upload sia avvenuto in modo corretto.
   *
   * @param bytes
   * @return String
   * @throws SagaException
   */
  private String checkFileInvalidCharacters(byte[] bytes) throws SagaException {
    BufferedReader br = null;
    Map<Integer, List<Integer>> elencoPosizioniCaratteriErrati = new HashMap<Integer, List<Integer>>();

    try {
      InputStream inputStream = new ByteArrayInputStream(bytes);
      br = new BufferedReader(new InputStreamReader(inputStream));
      String record = null;
      int nRiga = 1;
      while ((record = br.readLine()) != null) {
        // cerca le posizioni dei caratteri NULL (0x00)
        int invalidCharacterPos = -1;

        while (true) {
          invalidCharacterPos = record.indexOf("\u0000", invalidCharacterPos+1);

          if (invalidCharacterPos < 0) {
            nRiga++;
            break;
          } else {
            Integer riga = nRiga;
            Integer colonna = invalidCharacterPos;

            // ottieni l'elemento tra quelli sbagliati
            if (elencoPosizioniCaratteriErrati.containsKey(riga)) {
              elencoPosizioniCaratteriErrati.get(riga).add(colonna);
            } else {
              // riempi tale elemento con la lista corrente
              List<Integer> l = new ArrayList<Integer>();
              l.add(colonna);
              elencoPosizioniCaratteriErrati.put(riga, l);
            }
          }
        }
      }
    } catch (IOException e) {
      throw new SagaException(new MsgDACMessage(BonLocMessage.class, "IOError", e));
    } finally {
      // chiude il buffered reader
      try {
        if (br != null) {
          br.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

    if (elencoPosizioniCaratteriErrati.keySet().size() > 0) {
      // definisci il buffer per la stringa degli errori
      StringBuffer elencoPosizioniCaratteriErratiStr = new StringBuffer("");
      // loopa ogni errore e riempilo nella stringa
      int ind = 0;
      for (Integer riga : elencoPosizioniCaratteriErrati.keySet()) {
        for (Integer colonna : elencoPosizioniCaratteriErrati.get(riga)) {
          // aggiugni lo splitter in caso
          if (ind > 0) {
            elencoPosizioniCaratteriErratiStr.append(", ");
          }
          // se l'indice e' maggiore di 15 allora rompi il ciclo
          // e dichiara che i prossimi son ecc
          // (non riempo più lo stringbuffer)
          if (ind > 15) {
            elencoPosizioniCaratteriErratiStr.append("ecc...");
            break;
          } else {
            // fai l'append dell'elemento errato
            elencoPosizioniCaratteriErratiStr.append("(" + riga + ", " + colonna + ")");
            // aumenta l'indice
            ind++;
          }
        }

        // se l'indice e' maggiore di 15
        // siamo arrivati al termine del parsing..
        if (ind > 15) {
          break;
        }
      }
      return elencoPosizioniCaratteriErratiStr.toString();
    } else {
      return null;
    }
  }
}
