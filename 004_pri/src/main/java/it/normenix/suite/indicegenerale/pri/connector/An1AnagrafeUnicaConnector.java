/*
 * Connects the web layer to the business beans of the unified personal register. Most public
 * methods get the user session, fetch a business bean through CdtBeanBuilder, and convert the
 * resulting DAC entities to DTOs with MapStruct mappers. Searches build a where clause whose
 * values are collected as positional parameters in a CdtParamsList, and they return one page plus
 * the total row count. An ANPR search first imports its single match and then searches locally by
 * that match's code. Saving builds an An1AllDataContainer from the person, details, residence and
 * digital-domicile sections and passes it to An1BLGAllData.saveAll in one call. Business problems
 * arrive either as SagaException or RemoteException, converted to WebException, or as messages on
 * the DAC that are checked after reads and copied back to the DTO.
 */
package it.normenix.suite.indicegenerale.pri.connector;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.anagrafe.lib.connector.AnaAnprSessionConnector;
import it.normenix.suite.indicegenerale.pri.An1WebUtils;
import it.normenix.suite.indicegenerale.pri.custom.An1AnagrafeUnicaCustom.An1DTOAnagrafeUnicaCustom;
import it.normenix.suite.indicegenerale.pri.custom.An1AnagrafeUnicaCustom.An1DTODettagliCustom;
import it.normenix.suite.indicegenerale.pri.custom.An1AnagrafeUnicaCustom.An1DTORecapitiCustom;
import it.normenix.suite.indicegenerale.pri.custom.An1AnagrafeUnicaCustom.An1DettagliMapperCustom;
import it.normenix.suite.indicegenerale.pri.custom.An1AnagrafeUnicaCustom.An1RecapitiMapperCustom;
import it.normenix.suite.indicegenerale.pri.custom.An1DTORicercaAnagDoppieCustom;
import it.normenix.suite.indicegenerale.pri.custom.An1SdkSortDescriptor;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOAnagrafeUnica;
import it.normenix.suite.indicegenerale.pri.dto.integration.An1DTOIntegrationDriver;
import it.normenix.suite.indicegenerale.pri.mapper.An1AnagrafeUnicaMapper;
import it.normenix.suite.indicegenerale.pri.parameters.An1AnagrafeUnicaSearchDataSourceSourceParams;
import it.normenix.suite.indicegenerale.pri.parameters.An1AnagrafeUnicaSearchReturnValues;
import it.normenix.suite.indicegenerale.pri.parameters.An1NumeroFamigliaFromAnagrafeUnicaParams;
import it.normenix.suite.indicegenerale.pri.parameters.An1ParametriSchedaResult;
import it.normenix.suite.indicegenerale.pri.parameters.An1RicercaAnagDoppieReturnValues;
import it.normenix.suite.indicegenerale.pri.rest.An1AnagrafeUnicaRest;
import it.normenix.suite.indicegenerale.pri.rest.An1WarUtils;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.bonifiche.BonBLGBonifiche;
import it.saga.library.bonifiche.BonDacWrapper;
import it.saga.library.bonifiche.util.BonPermessi;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerBLGComuni;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerUtils;
import it.saga.pubblici.anagrafe.AnaBLGPersone;
import it.saga.pubblici.anagrafe.AnaDACFamiglie;
import it.saga.pubblici.anagrafe.AnaDACFamigliePersone;
import it.saga.pubblici.anagrafe.AnaDACVisibilitaCond;
import it.saga.pubblici.anagrafe.AnaParametri;
import it.saga.pubblici.anagrafe.AnaUtils;
import it.saga.pubblici.anagrafe.anpr.AnaAnprPersona;
import it.saga.pubblici.anagrafe.anpr.filter.AnaAnprRicercaFilterBase;
import it.saga.pubblici.anagrafeUnica.An1AllDataContainer;
import it.saga.pubblici.anagrafeUnica.An1BLGAllData;
import it.saga.pubblici.anagrafeUnica.An1BLGAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1BLGRecapiti;
import it.saga.pubblici.anagrafeUnica.An1DACAn1ResidenzeView;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACDettagli;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.anagrafeUnica.An1FRMMain;
import it.saga.pubblici.anagrafeUnica.An1FunzioniAttivazione;
import it.saga.pubblici.anagrafeUnica.An1Parametri;
import it.saga.pubblici.anagrafeUnica.An1Permessi;
import it.saga.pubblici.anagrafeUnica.An1PersoneDescriptor;
import it.saga.pubblici.anagrafeUnica.An1ReadRecapitiParams;
import it.saga.pubblici.anagrafeUnica.An1Utils;
import it.saga.pubblici.anagrafeUnica.An1WrapperDACAnagrafeUnicaRicercaDoppioni;
import it.saga.pubblici.anagrafeUnica.integration.An1IntegrationDriver;
import it.saga.pubblici.anagrafeUnica.integration.Anpr.An1IntegrationDriverAnpr;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Connector specialised on An1BLGAnagrafeUnica, An1DACAnagrafeUnica and An1AnagrafeUnicaMapper.
 * The superclass supplies getUserSession, getAnprSession, getBlg, buildWebException and the mapper
 * used in saveExtendedAnagrafeUnica. ANPR-related calls here use getAnprSession, while the others
 * use getUserSession or SessionProvider.
 */
public class An1AnagrafeUnicaConnector extends 
  AnaAnprSessionConnector<An1BLGAnagrafeUnica, An1DTOAnagrafeUnica, An1DACAnagrafeUnica, An1AnagrafeUnicaMapper> {

  // Initialize logger to log this class
  private static final Log log = Log.getLog(An1AnagrafeUnicaConnector.class);

  
  /**
   * The four class tokens are only forwarded to the superclass, and any WebException it raises
   * reaches the caller unchanged.
   */
  public An1AnagrafeUnicaConnector(Class<An1BLGAnagrafeUnica> ejbClass, Class<An1DTOAnagrafeUnica> dtoClass, 
      Class<An1DACAnagrafeUnica> dacClass, Class<An1AnagrafeUnicaMapper> mapper) throws WebException {
    super(ejbClass, dtoClass, dacClass, mapper);
  }

  
  
  /** @param constraint
   *          query to execute
   * @return size of the collection read by An1BLGAnagrafeUnica.readCollection
   * @throws WebException */
  public int getQueryCount(String constraint) throws WebException {
    // The count is obtained by reading the full result list of the given query and taking its
    // size, so it is the number of rows the query returns, and an empty result gives 0. The
    // argument must be a complete query, as in the hcod query built by
    // getExtendedAnagrafeUnicaById.
    int count = 0;
    try {

      count = ((An1BLGAnagrafeUnica) CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class))
        .readCollection(SessionProvider.getUserSession(), constraint, new Object[0]).getList().size();

      return count;
    }
    catch (SagaException e) {
      // Both exception kinds pass through MsgExceptionHandler, so the caller always receives a
      // WebException carrying the business message.
      throw MsgExceptionHandler.handle(e);
    }
    catch (RemoteException e) {
      throw MsgExceptionHandler.handle(e);
    }
  }

  
  
  /**
   * Only a strictly positive id is read. A null, zero or negative id skips the database and ends
   * in the final WebException.
   */
  public An1DTOAnagrafeUnica readAnagUnica(Long pkid) throws WebException {
    if (pkid != null && pkid > 0) {
      An1DTOAnagrafeUnica anag = null;
      AutCFGUserSession session = SessionProvider.getUserSession();
      An1DACAnagrafeUnica dao = new An1DACAnagrafeUnica();
      dao.setUserSession(session);
      // Selecting the birth municipality and the details before the read asks the business bean to
      // load those associations along with the person, so the mapper can convert them.
      dao.selComuneNascita();
      dao.selDettagli();
      try {
        dao = (An1DACAnagrafeUnica) ((An1BLGAnagrafeUnica) CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class)).read(session, dao, pkid);
      }
      catch (RemoteException e) {
        throw new WebException(e);
      }
      catch (SagaException e) {
        throw new WebException(e);
      }

      // The read reports business failures as messages on the returned DAC rather than as
      // exceptions, so any new error is raised here before mapping.
      if (dao.getMessages().existsNewError()) {
        throw new WebException(dao.getMessages().getSagaException());
      }

      An1AnagrafeUnicaMapper mapper = Mappers.getMapper(An1AnagrafeUnicaMapper.class);
      anag = mapper.toDTO(dao);
      return anag;
    }
    throw new WebException("Identificativo nullo");
  }

  
  
  /**
   * Runs the ANPR search with the local criteria and requires exactly one match. It then imports
   * that person into the unified register with savePersonaFromAnpr. The returned container's pkid
   * is the local code the caller searches for next. Zero or several ANPR results raise
   * persona-non-trovata.
   */
  private An1AllDataContainer cercaInAnpr(AutCFGUserSession session, An1AnagrafeUnicaSearchDataSourceSourceParams params) throws Exception {
    // cerca in anpr
    AnaAnprRicercaFilterBase filtro = new AnaAnprRicercaFilterBase(1, params.toDac());
    // When the parameter anpr.ricerca_solo_comunale is true, the ANPR search is limited to
    // residents of the installation municipality.
    if (An1Parametri.isVERO(session, "anpr.ricerca_solo_comunale"))
      filtro.setComuneResidenza(TerUtils.getComuneInstallazioneEx(session));

    List<AnaAnprPersona> persAnpr = AnaUtils.getBLGAnpr().ricerca(session, filtro);
    if (persAnpr.size() != 1)
      throw new SagaException(An1IntegrationDriverAnpr.class, "persona-non-trovata");
    // save in anagrafe unica
    An1AllDataContainer all = An1Utils.getBLGIntegration().savePersonaFromAnpr(session, persAnpr.get(0));
    // Import errors are recorded on the container, not thrown, so they are raised here before the
    // pkid of a failed save is logged and returned.
    if (all.getMessages().existsNewError())
      throw all.getMessages().getSagaException();
    log.info("La ricerca in anpr ha trovato l'anagrafica con codice=" + all.getPkid());
    return all;
  }

  
  
  /**
   * Builds a paged query over An1DACAnagrafeUnica. Each non-null criterion adds one condition, and
   * its value is bound as a positional parameter. The result holds the page of DTOs and the total
   * row count of the query without paging.
   */
  public An1AnagrafeUnicaSearchReturnValues leggiDatiRicerca(An1AnagrafeUnicaSearchDataSourceSourceParams params)
      throws WebException {
    // crea il filtro di ricerca
    CdtParamsList p = new CdtParamsList();
    // In the ANPR branch the incoming parameters are replaced by a new object that keeps only
    // skip, take and the imported pkid. Every other criterion is dropped, so the local query
    // matches just that record.
    if (params.isRicercaAnpr()) {
      AutCFGUserSession userSession = getAnprSession();
      try {
        // ricerca in anpr
        An1AllDataContainer allData = cercaInAnpr(userSession, params);
        // imposta filtri per estrarre da anagrafe unica il codice trovato
        Integer oldSkip = params.getSkip();
        Integer oldTake = params.getTake();
        params = new An1AnagrafeUnicaSearchDataSourceSourceParams();
        params.setSkip(oldSkip);
        params.setTake(oldTake);
        // The imported pkid becomes the codice criterion, which is matched below with a.pkid
        // equality.
        params.setCodice(allData.getPkid());
      }
      catch (Exception e) {
        throw MsgExceptionHandler.handle(e);
      }
    }
    // The local query runs under the ordinary user session, even when the ANPR step used the ANPR
    // session.
    AutCFGUserSession userSession = getUserSession();
    List<String> filters = new ArrayList<String>();
    // Text criteria are prefix matches: a nominativo of "ROSS" becomes a.nominativo LIKE with
    // "ROSS%" bound as the parameter. Whatever p.add returns is the text placed in the condition
    // for that value.
    if (params.getNominativo() != null) {
      filters.add(" a.nominativo LIKE " + p.add(params.getNominativo() + '%'));
    }
    if (params.getCodice() != null) {
      filters.add(" a.pkid = " + p.add(params.getCodice()));
    }
    if (params.getRagioneSociale() != null) {
      filters.add(" a.ragioneSociale LIKE " + p.add(params.getRagioneSociale() + '%'));
    }
    if (params.getPartitaIva() != null) {
      filters.add(" a.dettagli.partitaIva LIKE " + p.add(params.getPartitaIva() + '%'));
    }
    if (params.getFisicaGiuridica() != null) {
      filters.add(" a.fisicaGiuridica = " + p.add(params.getFisicaGiuridica()));
    }
    if (params.getUtenteIns() != null) {
      filters.add(" a.idUtenteIns = " + p.add(params.getUtenteIns().getPkid()));
    }
    if (params.getFlgNominativoFalso() != null) {
      filters.add(" a.flgNominativoFalso = " + p.add(params.getFlgNominativoFalso()));
    }
    if (params.getCognome() != null) {
      filters.add(" a.cognome LIKE " + p.add(params.getCognome() + '%'));
    }
    if (params.getNome() != null) {
      filters.add(" a.nome LIKE " + p.add(params.getNome() + '%'));
    }
    // These checkboxes select records whose surname or name is stored as the literal "---". A
    // false or null checkbox adds nothing.
    if (params.getChkSenzaCognome() != null && params.getChkSenzaCognome()) {
      filters.add(" a.cognome = " + p.add("---"));
    }
    if (params.getChkSenzaNome() != null && params.getChkSenzaNome()) {
      filters.add(" a.nome = " + p.add("---"));
    }
    if (params.getSesso() != null) {
      filters.add(" a.sesso = " + p.add(params.getSesso()));
    }
    if (params.getFlgDaBonificare() != null) {
      filters.add(" a.flgDaBonificare = " + p.add(params.getFlgDaBonificare()));
    }
    if (params.getIdAnpr() != null) {
      filters.add(" a.idAnpr = " + p.add(params.getIdAnpr()));
    }
    // Unless the caller sets the flag to true, only records with flgNonUtilizzabile = 0 are
    // searched. A null flag counts as false.
    if (params.getFlgNonUtilizzabile() == null || !params.getFlgNonUtilizzabile()) {
      filters.add(" a.flgNonUtilizzabile = 0 ");
    }
  
    // gestione data nascita
    if (params.getDataNascita() != null) {
      // Widens the birth date to a whole day. Adding 1439 minutes and 59 seconds to a midnight
      // date gives 23:59:59 of the same day, so a stored birth date with any time on that day
      // falls inside the between range. The lower bound is the date exactly as passed.
      Calendar dNasFin = Calendar.getInstance();
      dNasFin.setTime(params.getDataNascita());
      dNasFin.add(Calendar.MINUTE, 1439);
      dNasFin.add(Calendar.SECOND, 59);
      filters.add(" a.dataNascita between " + p.add(params.getDataNascita()) + " and " + p.add(dNasFin.getTime()));
    }

    // gestione comune nascita
    if (params.getComuneNascita() != null && params.getComuneNascita().getPkid() != null) {
      filters.add(" a.comuneNascita.pkid = " + p.add(params.getComuneNascita().getPkid()));
    }
	  // Unlike the name fields, the tax code must match exactly.
	  if(params.getCodiceFiscale() != null) {
      filters.add(" a.codiceFiscale = "+p.add(params.getCodiceFiscale()));
		}
    // Import-reference criteria need the An1DACTrasco alias t. This flag adds t to the from clause
    // and adds the condition that links t to a.
    boolean ricRifImport = false;

    if (params.getRifImpApplicazione() != null) {
      ricRifImport = true;
      // The application reference is a contains match, with the value wrapped in % on both sides.
      filters.add(" t.applicazione LIKE " + p.add('%' + params.getRifImpApplicazione() + '%'));
    }
    if (params.getRifImportCodice() != null) {
      ricRifImport = true;
      filters.add(" t.codice = " + p.add(params.getRifImportCodice()));
    }
    if (ricRifImport) {
      // This condition ties each t row to its person. select distinct a then returns a person only
      // once even when several trasco rows match.
      filters.add(" t.idAnagUnica=a.pkid ");
    }

    

    try {
      // Users without the ceased-companies permission only see records whose details have no end
      // date.
      if(!An1Permessi.hasPermissionNoAdmin(userSession, "anagrafeunica.ricerca_anagrafiche_ditte_cessate")) {
        filters.add(" a.dettagli.dataFin is null ");
      }
      // The visibility restriction applies only when the anagrafe parameter data_installazione
      // yields a date and AnaDACVisibilitaCond returns a filter. That filter text is appended
      // directly after a.pkid.
      Date dataInstallazioneAna = AnaUtils.stringToDate(AnaParametri.getParamValue(userSession,"data_installazione"));
      if (dataInstallazioneAna != null) {
        String fVisCond = AnaDACVisibilitaCond.getVisibilityFilter(userSession, 1, false);
        if (fVisCond != null)
          filters.add("a.pkid " + fVisCond);
      }
    }catch (SagaException e) {
      throw new WebException(new Exception(e));
    }
    
    // Conditions are joined with AND, and the current-version check a.dataFin is null is always
    // appended last. With conditions f1 and f2 the where clause reads f1 AND f2 AND a.dataFin is
    // null; with no conditions it is just the dataFin check.
    StringBuilder sFilters = new StringBuilder();
    for (String filter : filters) {
      if (sFilters.length() != 0)
        sFilters.append(" AND ");
      sFilters.append(filter);
    }
    if (sFilters.length() > 0)
      sFilters.append(" AND ");
    sFilters.append(" a.dataFin is null ");
    // crea l'ordinamento
    StringBuilder sOrders = new StringBuilder();
    // A sort descriptor is used only when its field matches the property-name pattern and its
    // direction is asc or desc; any other descriptor is skipped. Client column names are mapped to
    // entity paths: dett_flgDecesso with desc appends a.dettagli.flgDecesso desc, and a trailing
    // .asString is removed, so foo.asString sorts on a.foo.
    if (params.getSort().size() > 0) {
      for (An1SdkSortDescriptor sort : params.getSort()) {
        // campo e direzione finiscono nella query: si accettano solo nomi di proprieta' e asc/desc
        if (sort.getField() != null && sort.getDir() != null
            && sort.getField().matches("[A-Za-z0-9_.]+")
            && ("asc".equalsIgnoreCase(sort.getDir().toString()) || "desc".equalsIgnoreCase(sort.getDir().toString()))) {
          // A comma is added only after a first valid entry, so skipped descriptors never leave a
          // stray separator.
          if (!sOrders.toString().trim().isEmpty()) {
            sOrders.append(" , ");
          }
          String fld = sort.getField();
          if ("macroareaMaskDes".equals(fld))
            fld = "macroareaMask";
          if ("dett_flgDecesso".equals(fld))
            fld = "dettagli.flgDecesso";
          if ("dett_flgIrreperibilita".equals(fld))
            fld = "dettagli.flgIrreperibilita";
          if ("recapitoResidenzaView.asString".equals(fld))
            fld = "recapitoResidenzaView.residenza.accesso";
          if (!fld.isEmpty()) {
            if (fld.contains(".asString"))
              fld = fld.replace(".asString", "");
            // The direction is appended as given, since it was already checked to be asc or desc.
            sOrders.append(" a.").append(fld).append(' ').append(sort.getDir() != null ? sort.getDir() : "asc")
              .append(' ');
          }
        }
      }
    }
    // If no descriptor was usable, results are ordered by nominativo.
    if (sOrders.toString().trim().isEmpty()) {
      sOrders.append("a.nominativo");
    }

    String fromAppend = "";
    if (ricRifImport) {
      fromAppend += ", An1DACTrasco t";
    }

    // The fetch joins load the birth municipality, the residence chain down to area, province and
    // state, and the details in the same query, so the mapping loop can read them from each row.
    // Left joins keep people who lack any of these.
    CdtDACQuery cdtDACQuery = new CdtDACQuery()
      .select("distinct a")
      .from(
          "An1DACAnagrafeUnica a " + fromAppend + ' '
              + "left join fetch a.comuneNascita\n "
              + "left join fetch a.recapitoResidenzaView\n "
              + "left join fetch a.recapitoResidenzaView.residenza\n "
              + "left join fetch a.recapitoResidenzaView.residenza.accesso\n "
              + "left join fetch a.recapitoResidenzaView.residenza.accesso.comune\n "
              + "left join fetch a.recapitoResidenzaView.residenza.accesso.comune.provincia\n "
              + "left join fetch a.recapitoResidenzaView.residenza.accesso.comune.stato\n "
              + "left join fetch a.recapitoResidenzaView.residenza.accesso.area\n "
              + "left join fetch a.dettagli ")
      .where(sFilters.toString())
      .orderBy(sOrders.toString())
      .withParams(p.toArray());

    // Skip and take select the page. computeRowsetSize on the same query gives the total number of
    // matches, independent of the page.
    CdtSelectParams<An1DACAnagrafeUnica> selectParams = new CdtSelectParams<An1DACAnagrafeUnica>(userSession,
        cdtDACQuery);
    selectParams.setSkipTake(params.getSkip(), params.getTake());
    selectParams.useDynamicPagination();

    // esegue la ricerca
    try {
      List<An1DACAnagrafeUnica> listaAnag = ((An1BLGAnagrafeUnica) CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class)).select(selectParams);
      int countRows = ((An1BLGAnagrafeUnica) CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class)).computeRowsetSize(userSession, cdtDACQuery);
      // preparo lista dto di ritorno
      An1AnagrafeUnicaMapper mapper = Mappers.getMapper(An1AnagrafeUnicaMapper.class);
      List<An1DTOAnagrafeUnica> lstDTO = new ArrayList<An1DTOAnagrafeUnica>();
      for (An1DACAnagrafeUnica dac : listaAnag) {
        // The session is placed on the DAC and on its loaded residence objects before the mapper
        // and the derived getters run.
        setUserSession(userSession, dac);
        An1DTOAnagrafeUnica dto = mapper.toDTO(dac);
        // Values outside the mapper are copied by hand. The macroarea description is always
        // copied. dett_flgDecesso, dett_flgIrreperibilita and noteDettagli are copied only when
        // details exist. The residence municipality is copied only when the whole chain down to
        // the municipality is present.
        dto.setMacroareaMaskDes(dac.getMacroareaMaskStringValue());
        if (dac.getDettagli() != null) {
          dto.setDett_flgDecesso(dac.getDettagli().getFlgDecesso());
          dto.setDett_flgIrreperibilita(dac.getDettagli().getFlgIrreperibilita());
          dto.setNoteDettagli(dac.getDettagli().getNote());
        }
        if (dac.getRecapitoResidenzaView() != null && dac.getRecapitoResidenzaView().getResidenza() != null
            && dac.getRecapitoResidenzaView().getResidenza().getAccesso() != null
            && dac.getRecapitoResidenzaView().getResidenza().getAccesso().getComune() != null) {
          CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
          dto.setComuneRecapitoResidenza(CdtMapper.toCdtDTOPkLite(dac.getRecapitoResidenzaView().getResidenza().getAccesso().getComune()));
        }
        dto.setDataCancAna(dac.getDataCancAna());
        lstDTO.add(dto);
      }
      // totalRows and datiRicerca are public fields of the return object and are assigned
      // directly.
      An1AnagrafeUnicaSearchReturnValues searchRet = new An1AnagrafeUnicaSearchReturnValues();
      searchRet.totalRows = countRows;
      searchRet.datiRicerca = lstDTO;
      return searchRet;
    }
    catch (Exception e) {
      throw MsgExceptionHandler.handle(e);
    }
  }
  
  /**
   * Loads one record with its details, birth municipality and residence chain, then adds values
   * computed elsewhere. These are the cancellation date when the linked person is ceased, the
   * first digital domicile, and whether older versions exist.
   */
  public An1DTOAnagrafeUnicaCustom getExtendedAnagrafeUnicaById(Long pkidAnagUnica) throws WebException {
    String query =  "select a from An1DACAnagrafeUnica a \n "
        + "left join fetch a.dettagli "
        + " left join fetch a.recapitoResidenzaView left join fetch a.recapitoResidenzaView.residenza \n "
        + "left join fetch a.comuneNascita\n "
        + "left join fetch a.recapitoResidenzaView.residenza.accesso \n "
        +"left join fetch a.recapitoResidenzaView.residenza.accesso.area \n "
        +"left join fetch a.recapitoResidenzaView.residenza.accesso.comune\n "        
        +"left join fetch a.recapitoResidenzaView.residenza.accesso.comune.provincia "
        + " where a.pkid=? ";
    AutCFGUserSession session = SessionProvider.getUserSession();
    An1DACAnagrafeUnica dac;
    Date dataCancAna = null;
    List<An1DACRecapiti> dacDomDig = null;
    // Besides the main record, this block reads the person descriptor for the cancellation date.
    // It also reads the contacts with the domicilioElettronico option, looked up by the record's
    // hcod.
    try {
      dac = (An1DACAnagrafeUnica) ((An1BLGAnagrafeUnica) CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class))
          .readCollection(session, query, new Object[] { pkidAnagUnica }).getFirstDAC();
      // An unknown id returns an empty custom DTO rather than an error, so callers must handle
      // unset sections.
      if (dac == null) return new An1DTOAnagrafeUnicaCustom();
      
      //recupero la data di cancellazione per la persona e il soggetto correlato
      An1PersoneDescriptor per = ((AnaBLGPersone) CdtBeanBuilder.getBlg(AnaBLGPersone.class)).searchForPersonaDescriptorForAn1(session, dac.getPkid());

      // The cancellation date is looked up only when the descriptor exists and is flagged as
      // ceased; otherwise the mapped value is kept.
      if (per != null && per.getFlgCessato() != null && per.getFlgCessato()) {
        dataCancAna = An1Utils.getBLGPersone(session).getDataCancAnaForAn1(session, dac);
      }
      
      // controllo se c'è un digitale
      dacDomDig = dac.readRecapiti(session, new An1ReadRecapitiParams(dac.getHcod()).setDomicilioElettronico(true));
    }
    catch (SagaException e) {
      throw MsgExceptionHandler.handle(e);
    }
    catch (RemoteException e) {
      throw MsgExceptionHandler.handle(e);
    }
    An1AnagrafeUnicaMapper mapper = Mappers.getMapper(An1AnagrafeUnicaMapper.class);
    setUserSession(session, dac);
    An1DTOAnagrafeUnica dto = mapper.toDTO(dac);
    if (dataCancAna != null)
      dto.setDataCancAna(dataCancAna);
    
    dto.setMacroareaMaskDes(dac.getMacroareaMaskStringValue());
    dto.setComuneNascitaNonValidoAllaDataNascita(dac.isComuneNascitaNonValidoAllaDataNascita());
    dto.setComuneNascitaDaBonificare(dac.isComuneNascitaDaBonificare());
    An1DTOAnagrafeUnicaCustom dtoCustom = new An1DTOAnagrafeUnicaCustom();
    An1RecapitiMapperCustom mapperRec = Mappers.getMapper(An1RecapitiMapperCustom.class);
    dtoCustom.setAnagrafeUnica(dto);
    // Each section starts as an empty object, so the client gets non-null dettagli, recapiti and
    // domicilio digitale even when the person has none.
    dtoCustom.setDettagli(new An1DTODettagliCustom());
    dtoCustom.setRecapiti(new An1DTORecapitiCustom());
    dtoCustom.setDomicilioDigitale(new An1DTORecapitiCustom());
    // Versions of one person share hcod, and the pkid is used when hcod is null. hasStorici is
    // true only when more than one row matches: three rows with the same hcod give true, a single
    // row gives false.
    int numStorici = getQueryCount("select a from An1DACAnagrafeUnica a where hcod=" + (dac.getHcod() != null ? dac.getHcod() : dac.getPkid()));
    dtoCustom.getAnagrafeUnica().setHasStorici(numStorici > 1);
    if (dac.getDettagli() != null) {
      An1DettagliMapperCustom mapperDett = Mappers.getMapper(An1DettagliMapperCustom.class);
      dtoCustom.setDettagli(mapperDett.toDTO(dac.getDettagli()));
    }
    if (dac.getRecapitoResidenzaView() != null && dac.getRecapitoResidenzaView().getResidenza() != null) {
      dtoCustom.setRecapiti(mapperRec.toDTO(dac.getRecapitoResidenzaView().getResidenza()));
    }
    // Only the first digital domicile is mapped; any further ones are ignored.
    if (dacDomDig != null && dacDomDig.size() > 0) {
      dtoCustom.setDomicilioDigitale(mapperRec.toDTO(dacDomDig.get(0)));
    }
    return dtoCustom;
    
  }

  
  /**
   * Saves a person and the sections of the custom DTO in one saveAll call. A person CRUD of 2
   * reads the stored record and marks the container updated; any other value creates a new record.
   * Sections with CRUD 1 are left out. Validation and save messages are copied to dto.messages,
   * and the result is rebuilt from the saved container.
   */
  public An1DTOAnagrafeUnicaCustom saveExtendedAnagrafeUnica(An1DTOAnagrafeUnicaCustom dto) throws WebException {

    try {
      AutCFGUserSession session = SessionProvider.getUserSession();

      // mapper per la conversione da DTO a DAC
      CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
      MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
      
      // riempie i dati nel container
      An1DACAnagrafeUnica dacAnag;
      An1AllDataContainer soggetto = new An1AllDataContainer();

      if (dto.getAnagrafeUnica().getCRUD() == 2) {
        // controlla se update o create
        An1DACAnagrafeUnica dacAnagOri = new An1DACAnagrafeUnica();
        dacAnagOri.selDettagli();
        dacAnagOri.selComuneNascita();
        dacAnagOri.selResidenzaView();
        dacAnagOri.setRecapitoResidenzaView(new An1DACAn1ResidenzeView());
        dacAnagOri.getRecapitoResidenzaView().selResidenzaView();
        dacAnagOri.getRecapitoResidenzaView().setResidenza(new An1DACRecapiti());
        dacAnagOri.getRecapitoResidenzaView().getResidenza().selAccessoRecapito();
        dacAnag = (An1DACAnagrafeUnica) ((An1BLGAnagrafeUnica) CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class)).read(session, dacAnagOri, dto.getAnagrafeUnica().getPkid());
        soggetto.setUpdated();
      } else {
        dacAnag = new An1DACAnagrafeUnica();
        dacAnag.setCreated();
        dacAnag.setDefaults();
        soggetto.setCreated();
      }
      // The person part is always marked modified, since every save rewrites the person fields
      // from the DTO.
      soggetto.anagraficaModified = true;
      
      //controllo che il comune di nascita è uguale a quello all'inizio
      TerDACComuni comuneNascita = null;
      
      // The stored birth municipality is reused when the DTO keeps the same pkid; otherwise it is
      // read fresh. A null municipality in the DTO clears both the municipality and its static id.
      if (dto.getAnagrafeUnica().getComuneNascita() != null) {
        if (dacAnag.getComuneNascita() != null && dacAnag.getComuneNascita().getPkid().equals(dto.getAnagrafeUnica().getComuneNascita().getPkid())) {
          comuneNascita = dacAnag.getComuneNascita();
        } else {
          comuneNascita = new TerDACComuni();
          comuneNascita = (TerDACComuni) ((TerBLGComuni) CdtBeanBuilder.getBlg(TerBLGComuni.class)).read(session, comuneNascita, dto.getAnagrafeUnica().getComuneNascita().getPkid());
        }
      }
      
      // compila dac anagrafica
      dacAnag.setCRUD(dto.getAnagrafeUnica().getCRUD());      
      dacAnag.setDataIni(dto.getAnagrafeUnica().getDataIni());
      dacAnag.setDataIniPrec(dto.getAnagrafeUnica().getDataIniPrec());
      dacAnag.setDataFin(dto.getAnagrafeUnica().getDataFin());
      dacAnag.setFisicaGiuridica(dto.getAnagrafeUnica().getFisicaGiuridica());
      dacAnag.setCognome(dto.getAnagrafeUnica().getCognome());
      dacAnag.setNome(dto.getAnagrafeUnica().getNome());
      dacAnag.setSesso(dto.getAnagrafeUnica().getSesso());
      dacAnag.setNominativo(dto.getAnagrafeUnica().getNominativo());
      dacAnag.setFlgDaBonificare(dto.getAnagrafeUnica().getFlgDaBonificare());
      dacAnag.setIdRecBonificato(dto.getAnagrafeUnica().getIdRecBonificato());
      dacAnag.setFlgNominativoFalso(dto.getAnagrafeUnica().getFlgNominativoFalso());
      dacAnag.setRagioneSociale(dto.getAnagrafeUnica().getRagioneSociale());
      dacAnag.setCodiceFiscale(dto.getAnagrafeUnica().getCodiceFiscale());
      dacAnag.setFlgCodiceFiscale(dto.getAnagrafeUnica().getFlgCodiceFiscale());
      dacAnag.setFlgAnagrafe(dto.getAnagrafeUnica().getFlgAnagrafe());
      dacAnag.setCtlCodiceFiscale(dto.getAnagrafeUnica().getCtlCodiceFiscale());
      dacAnag.setDataNascita(dto.getAnagrafeUnica().getDataNascita());
      dacAnag.setFlgDataNascita(dto.getAnagrafeUnica().getFlgDataNascita());
      dacAnag.setComuneNascita(comuneNascita);
      dacAnag.setStComuneNascita(comuneNascita == null ? null : comuneNascita.getStaticId());
      
      dacAnag.setNoteNascita(dto.getAnagrafeUnica().getNoteNascita());
      // checkOmocodie is switched on for every save, before validation runs.
      dacAnag.setCheckOmocodie(true);
      // Dettagli  
      if(dto.getDettagli().getCRUD() != 1) {
        
        // Details are written only when their CRUD is not 1. A loaded, non-proxy details object is
        // updated in place. A missing or unloaded one is replaced by a new object whose start date
        // defaults to the person's dataIni.
        if(dacAnag.getDettagli() != null && !CdtUtils.isProxy(dacAnag.getDettagli())) {
          dacAnag.getDettagli().setUpdated();
        }
        else {
          dacAnag.setDettagli(new An1DACDettagli());
          dacAnag.getDettagli().setCreated();
          if(dto.getDettagli().getDataIni() == null) {
            dto.getDettagli().setDataIni(dto.getAnagrafeUnica().getDataIni());
          }
        }
        soggetto.dettagliModified = true;
        dacAnag.getDettagli().setDataIni(dto.getDettagli().getDataIni());
        dacAnag.getDettagli().setDataIniPrec(dto.getDettagli().getDataIniPrec());
        dacAnag.getDettagli().setDataFin(dto.getDettagli().getDataFin());
        dacAnag.getDettagli().setPartitaIva(dto.getDettagli().getPartitaIva());
        dacAnag.getDettagli().setIdCodice(dto.getDettagli().getIdCodice());
        dacAnag.getDettagli().setIdPaese(dto.getDettagli().getIdPaese());
        dacAnag.getDettagli().setCodContribuente(dto.getDettagli().getCodContribuente());
        
        // Details are validated on their own and their messages merged into the person's.
        // setValidazioneInSaveAn1(false) is set on the details after that validation.
        dacAnag.getDettagli().validate();
        dacAnag.getMessages().add(dacAnag.getDettagli().getMessages());
        dacAnag.getDettagli().setValidazioneInSaveAn1(false);
      }
      
      // Messages sent by the client replace the DAC's container before validation, so validation
      // adds to them. Any warnings or errors then overwrite dto.messages.
      if (!dto.getMessages().getMessages().isEmpty()) {
        MsgDACContainer msgFromClient = msgMessagesMapper.toMsgDacContainer(dto.getMessages());
        dacAnag.setMessages(msgFromClient);
      }
      
      setUserSession(session, dacAnag);
      dacAnag.validate();
      if (dacAnag.getMessages().existsNewWarningOrError()) {
        MsgDTOContainer container = msgMessagesMapper.toMsgDTOContainer(dacAnag.getMessages());
        dto.setMessages(container);
      }

      //controlla codice fiscale
      dacAnag = validateAnagrafica(session,dacAnag);
      // The tax-code check appends to the same container, so this second copy to dto.messages also
      // includes the earlier validation messages.
      if (dacAnag.getMessages().existsNewWarningOrError()) {
        MsgDTOContainer container = msgMessagesMapper.toMsgDTOContainer(dacAnag.getMessages());
        dto.setMessages(container);
      }
      
      // compila anagrafica sul container
      soggetto.setAnagrafica(dacAnag);
      
      // crea la mapstruct per la conversione da dto a dac del recapito di residenza
      An1RecapitiMapperCustom mapperRecCust = Mappers.getMapper(An1RecapitiMapperCustom.class);
      
      // aggiunge un'entry sul container di recapiti da salvare
      An1DTORecapitiCustom resDtoRecapiti = null;
      // The residence contact is handled unless its CRUD is 1. CRUD 2 reloads the stored contact
      // with its access, person, Ade, formatting and classification associations, and fails on any
      // warning or error. Any other value maps the DTO to a new contact. Either way, the flags
      // below make it a non-ceased, non-fiscal residence.
      if (dto.getRecapiti().getCRUD() != 1) {
        An1DACRecapiti dacRecapiti;
        if (dto.getRecapiti().getCRUD() == 2) {
          dacRecapiti = new An1DACRecapiti();
          dacRecapiti.selAccessoRecapito();
          dacRecapiti.selAnagUnica();
          dacRecapiti.selAde();
          dacRecapiti.selAccesso4FormattaAccessi();
          dacRecapiti.selClassificazione();
          dacRecapiti = (An1DACRecapiti) ((An1BLGRecapiti) CdtBeanBuilder.getBlg(An1BLGRecapiti.class)).read(session, dacRecapiti, dto.getRecapiti().getPkid());
          if(dacRecapiti.getMessages().existsNewWarningOrError()) {
            throw dacRecapiti.getMessages().getSagaException();
          }
          dacRecapiti.setUpdated();
          // The stored contact is linked to the current person id before the person object itself
          // is attached below.
          dacRecapiti.setIdAnagUnica(dacAnag.getPkid());
        }
        else {
          dacRecapiti = mapperRecCust.toDAC(dto.getRecapiti());
          dacRecapiti.setDefaults();
          dacRecapiti.setCreated();
        }
        dacRecapiti.setFlgResidenza(true);
        dacRecapiti.setFlgAde(false);
        dacRecapiti.setFlgCessato(false); 
        dacRecapiti.setAnagUnica(dacAnag);
        dacRecapiti.setFlgAnagrafe(dacAnag.getFlgAnagrafe());
        dacRecapiti.setFlgIndirizzoFiscale(false);
        // The access point is resolved from its DTO into a TerDACAccessi through CdtMapper instead
        // of being copied field by field.
        dacRecapiti.setAccesso((TerDACAccessi)cdtMapper.resolve(dto.getRecapiti().getAccesso(), TerDACAccessi.class));
        dacRecapiti.setEmail(dto.getRecapiti().getEmail());
        dacRecapiti.setFlgPec(dto.getRecapiti().getFlgPec());
        // The contact is added both to the recapiti list, which later rebuilds the result, and to
        // recapitiToSave.
        if (soggetto.getRecapiti() == null) {
          soggetto.setRecapiti(new ArrayList<>());
        }
        soggetto.getRecapiti().add(dacRecapiti);
        soggetto.getRecapitiToSave().add(dacRecapiti);
      }
           
      // Gestisce il domicilio digitale
      An1DTORecapitiCustom resDtoDomDig = null;
      // The digital domicile follows the same pattern. Its flags mark it as PEC with flgAde true
      // and flgResidenza false, and no access point is set.
      if (dto.getDomicilioDigitale().getCRUD() != 1) {
        An1DACRecapiti dacRecapiti;
        if (dto.getDomicilioDigitale().getCRUD() == 2) {
          dacRecapiti = new An1DACRecapiti();
          dacRecapiti.selAccessoRecapito();
          dacRecapiti.selAnagUnica();
          dacRecapiti.selAde();
          dacRecapiti.selAccesso4FormattaAccessi();
          dacRecapiti.selClassificazione();
          dacRecapiti = (An1DACRecapiti) ((An1BLGRecapiti) CdtBeanBuilder.getBlg(An1BLGRecapiti.class)).read(session, dacRecapiti, dto.getDomicilioDigitale().getPkid());
          if(dacRecapiti.getMessages().existsNewWarningOrError()) {
            throw dacRecapiti.getMessages().getSagaException();
          }
          dacRecapiti.setUpdated();
          dacRecapiti.setIdAnagUnica(dacAnag.getPkid());
        }
        else {
          dacRecapiti = mapperRecCust.toDAC(dto.getDomicilioDigitale());
          dacRecapiti.setDefaults();
          dacRecapiti.setCreated();
        }
        dacRecapiti.setFlgPec(true);
        dacRecapiti.setFlgResidenza(false);
        dacRecapiti.setFlgAde(true);
        dacRecapiti.setFlgCessato(false); 
        dacRecapiti.setAnagUnica(dacAnag);
        dacRecapiti.setFlgAnagrafe(dacAnag.getFlgAnagrafe());
        dacRecapiti.setFlgIndirizzoFiscale(false);
        dacRecapiti.setEmail(dto.getDomicilioDigitale().getEmail());
        if (soggetto.getRecapiti() == null) {
          soggetto.setRecapiti(new ArrayList<>());
        }
        soggetto.getRecapiti().add(dacRecapiti);
        soggetto.getRecapitiToSave().add(dacRecapiti);
      }
              
      // fa il save di tutta la struttura gerarchica
      soggetto.deleteAllMessages();
      // After the container's messages are cleared, the DTO's container is placed on both the
      // person and the container, so saveAll starts from what was reported to the client.
      if(dto.getMessages()!=null) { 
        MsgDACContainer msgFromClient = msgMessagesMapper.toMsgDacContainer(dto.getMessages());
        soggetto.getAnagrafica().setMessages(msgFromClient);
        soggetto.setMessages(msgFromClient);
      }
      // saveAll returns the container used from here on, and its warnings or errors replace
      // dto.messages.
      soggetto = ((An1BLGAllData) CdtBeanBuilder.getBlg(An1BLGAllData.class)).saveAll(session, soggetto);
      if (soggetto.getMessages().existsNewWarningOrError()) {
        MsgDTOContainer container = msgMessagesMapper.toMsgDTOContainer(soggetto.getMessages());
        dto.setMessages(container);
      }
      
      // crea come ritorno l'anagrafica dal container compilato correttamente ********************************************* 
      An1DTOAnagrafeUnica resDtoAnagrafica = mapper.toDTO(soggetto.getAnagrafica());      
      An1DTODettagliCustom resDtoDettagli = Mappers.getMapper(An1DettagliMapperCustom.class).toDTO(soggetto.getAnagrafica().getDettagli());
      
      // cicla i recapiti salvati per vedere se c'è il residenza e/o il digitale
      if (soggetto.getRecapiti() != null) {
        // Saved contacts are told apart by their flags: flgResidenza selects the residence,
        // otherwise flgAde selects the digital domicile. When several match, the last one wins. A
        // section with no saved contact stays unset in the result.
        for (An1DACRecapiti recap : soggetto.getRecapiti()) {
          if (recap.getFlgResidenza()) {
            resDtoRecapiti = mapperRecCust.toDTO(recap);
          } else if (recap.getFlgAde()) {
            resDtoDomDig = mapperRecCust.toDTO(recap);
          }
        }
      }
      // crea l'oggetto di ritorno
      An1DTOAnagrafeUnicaCustom resDto = new An1DTOAnagrafeUnicaCustom();
      resDto.setAnagrafeUnica(resDtoAnagrafica);
      // Details are attached only if the mapped person reports details.
      if (resDtoAnagrafica.getDettagli() != null) {
        resDto.setDettagli(resDtoDettagli);
      }
      if (resDtoRecapiti != null) {
        resDto.setRecapiti(resDtoRecapiti);
      }
      if (resDtoDomDig != null) {
        resDto.setDomicilioDigitale(resDtoDomDig);
      }
      // The returned messages are those on the incoming DTO after the updates above.
      resDto.setMessages(dto.getMessages());

      return resDto;

    }
    catch (SagaException e) {
      throw MsgExceptionHandler.handle(e);
    }
    catch (RemoteException e) {
      throw MsgExceptionHandler.handle(e);
    }
  }
  
  /**
  * Controlla che l'anagrafica sia valida
  * @param session
  * @param dac
  * @return L'oggetto DAC
  */
  private An1DACAnagrafeUnica validateAnagrafica(AutCFGUserSession session, An1DACAnagrafeUnica dac) {
    //controllo del codice fiscale delle fisiche
    if (dac.getCtlCodiceFiscale() != null &&
        dac.isFisica() &&
        !An1DACAnagrafeUnica.CTL_CF_CORRETTO.equals(dac.getCtlCodiceFiscale()) && 
        !An1DACAnagrafeUnica.CTL_CF_DATI_ANAG_MANCANTI.equals(dac.getCtlCodiceFiscale())) {
      // Only natural persons reach here, and only when the tax-code check result is neither
      // CTL_CF_CORRETTO nor CTL_CF_DATI_ANAG_MANCANTI. The type of the cfnoncorretto message is
      // read from parameter msg_controllo_cf_fisiche and parsed as an integer.
      try {
        int msgType = Integer.parseInt(An1Parametri.getParamValue(session,"msg_controllo_cf_fisiche"));
        dac.getMessages().addNoThrow(new MsgDACMessage(msgType, An1DACAnagrafeUnica.class,"cfnoncorretto"));
      } catch (SagaException e) {	     
        // A failure to read the parameter does not abort; the exception is added to the DAC
        // messages instead.
        dac.getMessages().add(e);
    }
    }
    // The same DAC instance is returned, carrying any message added above.
    return dac;
  }
  
  
  /**
   * A null DTO returns true without deleting anything. Otherwise the record is read with the same
   * associations as the update path, marked deleted, and passed to delete. This differs from
   * deleteAll, which loads and deletes the whole container.
   */
  public boolean deleteExtendedAnagrafeUnica(An1DTOAnagrafeUnicaCustom dto) throws WebException {
    if (dto != null) {
      // cancella la persona
      try {
        AutCFGUserSession session = SessionProvider.getUserSession();
        An1DACAnagrafeUnica dacAnagOri = new An1DACAnagrafeUnica();
        dacAnagOri.selDettagli();
        dacAnagOri.selComuneNascita();
        dacAnagOri.selResidenzaView();
        dacAnagOri.setRecapitoResidenzaView(new An1DACAn1ResidenzeView());
        dacAnagOri.getRecapitoResidenzaView().selResidenzaView();
        dacAnagOri.getRecapitoResidenzaView().setResidenza(new An1DACRecapiti());
        dacAnagOri.getRecapitoResidenzaView().getResidenza().selAccessoRecapito();
        An1DACAnagrafeUnica dacAnag= (An1DACAnagrafeUnica) ((An1BLGAnagrafeUnica) CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class)).read(session, dacAnagOri, dto.getAnagrafeUnica().getPkid());
        dacAnag.setDeleted();
        // delete returns a DAC whose messages decide the outcome; warnings abort as well as
        // errors.
        An1DACAnagrafeUnica res = (An1DACAnagrafeUnica) ((An1BLGAnagrafeUnica) CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class)).delete(session, dacAnag);
        if (res.getMessages().existsNewWarningOrError())
          throw res.getMessages().getSagaException();
      }
      catch (RemoteException e) {
        throw new WebException(e);
      }
      catch (SagaException e) {
        throw new WebException(e);
      }
    }
    return true;
  }
  
  /**
   * Loads the complete container for the person with loadAllData, passing null as the third
   * argument, and deletes it with deleteAll. A null DTO returns true without doing anything.
   */
  public boolean deleteAll(An1DTOAnagrafeUnicaCustom dto) throws WebException {
    if (dto != null) {

      try {
        AutCFGUserSession session = SessionProvider.getUserSession();
        An1BLGAllData blgAllData = (An1BLGAllData) CdtBeanBuilder.getBlg(An1BLGAllData.class);

        An1AllDataContainer soggetto = blgAllData.loadAllData(session, dto.getAnagrafeUnica().getPkid(), null);
        // Messages are cleared after loading, so only those produced by the delete are checked.
        // Only errors abort; warnings are accepted.
        soggetto.getMessages().deleteAllMessages();

        soggetto = blgAllData.deleteAll(session, soggetto);
        if (soggetto.getMessages().existsNewError())
          throw soggetto.getMessages().getSagaException();
      }
      catch (SagaException e) {
        throw new WebException(e);
      }
      catch (RemoteException e) {
        throw new WebException(e);
      }
    }
    return true;
  }
  
  /**
   * Reports whether the activation function with this key is active for the current session.
   */
  public Boolean isActiveFunzioniAttivazioni(String key) throws WebException{
    AutCFGUserSession session = SessionProvider.getUserSession();
    try{
      return An1FunzioniAttivazione.isActive(session, key);
    }
    catch (SagaException e) {
      throw MsgExceptionHandler.handle(e);
    }
  }
  
  /**
   * Fills personal data from the tax code. Records with flgAnagrafe true are refused with the
   * localized flgAnagrafeOn message, and a null flag counts as false. A false result from
   * An1WarUtils.completeDataFromCF becomes a generic WebException.
   */
  public An1DTOAnagrafeUnica completeDataFromCF(An1DTOAnagrafeUnica dto) throws WebException {
    An1AnagrafeUnicaMapper mapper = Mappers.getMapper(An1AnagrafeUnicaMapper.class);
    AutCFGUserSession session = SessionProvider.getUserSession();
    try {
      if (Boolean.TRUE.equals(dto.getFlgAnagrafe())) {
        LocLocalizator locale = new LocLocalizator(An1AnagrafeUnicaConnector.class, LocLocalizator.getUserLocale(session));
        throw new WebException(locale.get("flgAnagrafeOn"));
      }
        An1DACAnagrafeUnica dac = mapper.toDAC(dto);
        if (An1WarUtils.completeDataFromCF(session, dac, true, false,false)) {
          return mapper.toDTO(dac);
        }
      throw new WebException(new Exception("completeDataFromCF in errore (consulta il log)"));
    }
    catch (SagaException e) {
      throw MsgExceptionHandler.handle(e);
    }
  }
  
  /**
   * Computes the tax code from the mapped DAC; this method uses no session.
   */
  public String completeCFFromDto(An1DTOAnagrafeUnica dto) throws WebException {
    An1AnagrafeUnicaMapper mapper = Mappers.getMapper(An1AnagrafeUnicaMapper.class);
    An1DACAnagrafeUnica dac = mapper.toDAC(dto);
    return An1Utils.computeCodiceFiscale(dac);
  }
  
  /**
   * Returns the pkid of the family the person belongs to at dataVal. Errors on the returned family
   * are raised as exceptions.
   */
  public Long getIdFamigliaFromAnagrafeUnica(An1NumeroFamigliaFromAnagrafeUnicaParams params) throws WebException {
    AutCFGUserSession session = SessionProvider.getUserSession();
    try {
      AnaBLGPersone blgPersone = (AnaBLGPersone) CdtBeanBuilder.getBlg(AnaBLGPersone.class);
      AnaDACFamiglie fam = blgPersone.readFamigliaAppartenenza(session, params.pkid, params.dataVal);
      if (fam.getMessages().existsNewError())
          throw fam.getMessages().getSagaException();
      return fam.getPkid();
    }
    catch (SagaException e) {
      throw MsgExceptionHandler.handle(e);
    }
    catch (RemoteException e) {
      throw new WebException(e);
    }
  }

  /**
   * Sets the session on the person, then down the chain of residence view, residence, access point
   * and municipality. Each link is set only while the previous one is initialized and non-null, so
   * unloaded lazy links are left untouched.
   */
  private void setUserSession(AutCFGUserSession session, An1DACAnagrafeUnica dac) {
    dac.setUserSession(session);
    if(CdtUtils.isInitializedAndNotNull(dac.getRecapitoResidenzaView()) 
        && CdtUtils.isInitializedAndNotNull(dac.getRecapitoResidenzaView().getResidenza())) {
      dac.getRecapitoResidenzaView().getResidenza().setUserSession(session);
      if(CdtUtils.isInitializedAndNotNull(dac.getRecapitoResidenzaView().getResidenza().getAccesso())) {
        dac.getRecapitoResidenzaView().getResidenza().getAccesso().setUserSession(session);
        if(CdtUtils.isInitializedAndNotNull(dac.getRecapitoResidenzaView().getResidenza().getAccesso().getComuneSenzaFittizio())) {
        dac.getRecapitoResidenzaView().getResidenza().getAccesso().getComune().setUserSession(session);
        }
     }
   }
  }
  
  /**
   * Keeps only active drivers whose actValue appears in
   * An1WebUtils.ENABLED_INTEGRATION_DRIVERS_CODES and copies five fields into each DTO. No match
   * gives an empty list.
   */
  public List<An1DTOIntegrationDriver> getActiveIntegrationDriversList() throws WebException{
    AutCFGUserSession session = SessionProvider.getUserSession();
    try {
      List<An1IntegrationDriver> drivers = An1IntegrationDriver.getActiveIntegrationDriversList(session);
      List<An1DTOIntegrationDriver> driverDTOList = new ArrayList<>();
      
      for (An1IntegrationDriver driver : drivers) {
        if (Arrays.asList(An1WebUtils.ENABLED_INTEGRATION_DRIVERS_CODES).contains(driver.getActValue())) {
          An1DTOIntegrationDriver driverDTO = new An1DTOIntegrationDriver();
          driverDTO.setActValue(driver.getActValue());
          driverDTO.setAttivo(driver.getAttivo());
          driverDTO.setFrameAction(driver.getFrameAction());
          driverDTO.setDes(driver.getDes());
          driverDTO.setNome(driver.getNome());
          driverDTOList.add(driverDTO);
        }
      }
      
      return driverDTOList;   
    }catch (SagaException e) {
      throw new WebException(e);
    }  
  }
            
  /**
   * Without the bonifica_dati permission, returns false and does nothing. Otherwise both DTOs are
   * mapped to DACs and passed as the old/new pair of a one-element wrapper array with tipo 2. A
   * true result means the call returned without an exception.
   */
  public boolean bonificaAnagrafiche(An1DTOAnagrafeUnica oldAn1,An1DTOAnagrafeUnica newAn1) throws WebException {
  AutCFGUserSession session = SessionProvider.getUserSession();
  try{    
      if(!BonPermessi.hasPermission(session,"bonifica_dati")){
        return false;
      }      
      BonBLGBonifiche blgBonifiche = (BonBLGBonifiche) CdtBeanBuilder.getBlg(BonBLGBonifiche.class);

      
      BonDacWrapper wrap[] = new BonDacWrapper[1];
      An1AnagrafeUnicaMapper mapper = Mappers.getMapper(An1AnagrafeUnicaMapper.class);
      wrap[0] = new BonDacWrapper(mapper.toDAC(oldAn1));
      wrap[0].setNewDac(mapper.toDAC(newAn1));
      wrap[0].setTipo(2L);
      
      blgBonifiche.bonificaStessaTransazione(session, wrap);
      
      return true;
      
    
    }
    catch (SagaException e) {
      throw new WebException(e);
    }
    catch (RemoteException e) {
      throw new WebException(e);
    }
  }   
            
            
  public An1RicercaAnagDoppieReturnValues ricercaAnagraficheDoppie (An1AnagrafeUnicaRest.An1RicercaAnagDoppieParam param) throws WebException {
    // Empty strings count as absent criteria.
    String txtDaCognome = (param.cognomeDal != null && !param.cognomeDal.equals("")) ? param.cognomeDal : null;
    String txtACognome = (param.cognomeAl != null && !param.cognomeAl.equals("")) ? param.cognomeAl : null;
    Date datDaDataNas = (param.dataNascitaDal != null && !param.dataNascitaDal.toString().equals("")) ? param.dataNascitaDal : null;
    Date datADataNas = (param.dataNascitaAl != null && !param.dataNascitaAl.toString().equals("")) ? param.dataNascitaAl : null;

    List<Object> filters = new ArrayList<Object>();

    // Each filter is a pair of condition and value for
    // An1WrapperDACAnagrafeUnicaRicercaDoppioni.getQuery. The lower bound is inclusive. The upper
    // bound is exclusive unless it equals the lower bound: "A" to "C" gives a.cognome >= A and
    // a.cognome < C, while "B" to "B" gives >= and <= and matches only B.
    if (txtDaCognome != null) filters.add(new Object[] { "a.cognome >= ?", txtDaCognome });        
    if (txtACognome != null) {
      if (txtACognome.equals(txtDaCognome)) filters.add(new Object[] { "a.cognome <= ?", txtACognome });
      else filters.add(new Object[] { "a.cognome < ?", txtACognome });        
    }
    if (datDaDataNas != null) filters.add(new Object[] { "a.dataNascita >= ?", datDaDataNas });
    // Birth dates follow the same rule. The inclusive upper bound is used only when both dates are
    // given and equal.
    if (datADataNas != null) {
      if (datDaDataNas != null && datDaDataNas.equals(datADataNas)) 
        filters.add(new Object[] { "a.dataNascita <= ?", datADataNas });
      else 
        filters.add(new Object[] { "a.dataNascita < ?", datADataNas });
    }


    CdtDACQuery query = An1WrapperDACAnagrafeUnicaRicercaDoppioni.getQuery(filters, param.checkNomiSimili);

    List<An1DTORicercaAnagDoppieCustom> res = new ArrayList<An1DTORicercaAnagDoppieCustom>();
    try {
      AutCFGUserSession session = SessionProvider.getUserSession();
      
      // Each row is an Object array: element 0 is mapped as the person and element 2 is read as
      // the user string. totalRows comes from computeRowsetSize on the same query.
      List<Object[]> risquery = ((An1BLGAnagrafeUnica) CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class)).select (new CdtSelectParams (session, query).setSkipTake(param.getSkip(), param.getTake()));
      
      An1AnagrafeUnicaMapper mapper = Mappers.getMapper(An1AnagrafeUnicaMapper.class);
      for(Object[] curr : risquery){
               
        An1DTORicercaAnagDoppieCustom newLine=new An1DTORicercaAnagDoppieCustom();
        newLine.setAnagUnica(mapper.toDTO( (An1DACAnagrafeUnica) curr[0]));
        newLine.setUtente((String) (curr[2]));

        res.add(newLine);
      }
      
      An1RicercaAnagDoppieReturnValues returnValue = new An1RicercaAnagDoppieReturnValues();
      returnValue.datiRicerca = res;
      returnValue.totalRows = ((An1BLGAnagrafeUnica) CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class)).computeRowsetSize(session, query);
      return returnValue;

    } catch (SagaException e) {
      throw new WebException(e);
    } catch (RemoteException e) {
      throw new WebException(e);
    }
  }
  
  /**
   * Returns the non-ceased person-family link of the given register id whose start date is the
   * latest among non-ceased links with the same idMaster. Family and person are fetched with it,
   * and the code treats a null result as no link.
   */
  private AnaDACFamigliePersone leggiUltimoFamigliePersone(AutCFGUserSession session, Long idAn1) throws Exception {
    return (AnaDACFamigliePersone) getBlg().readFirstElement(session, new CdtReadCollectionParams(
        "select fp from AnaDACFamigliePersone fp join fetch fp.famiglia join fetch fp.persona "+
            "where fp.dataIni=(select max(fp1.dataIni) from AnaDACFamigliePersone fp1 "+
             "                 where fp1.idMaster=fp.idMaster and fp1.flgCessato=0) and fp.persona.anagrafeUnica.pkid=? " +
             " and fp.flgCessato=0" ,
        new Object[] { idAn1 }));
  }
  
  public An1ParametriSchedaResult parametriSchedaAp6(Long idAn1) throws WebException {
    try {
      AutCFGUserSession session = getAnprSession();
      // The record is read before the family check but is used only in the ANPR fallback.
      An1DACAnagrafeUnica an1 = (An1DACAnagrafeUnica) getBlg().read(session, new An1DACAnagrafeUnica(), idAn1);
      
      AnaDACFamigliePersone fp = leggiUltimoFamigliePersone(session, idAn1);
      
      // With a local family link, the local family card is opened: pkid is the family id and, when
      // the link has an end date, the reference date is one day before dataFin.
      if (fp != null) {
        An1ParametriSchedaResult res = new An1ParametriSchedaResult();
        res.setNuovoTab(true);
        res.setPkid(fp.getIdFamiglia());
        if (fp.getDataFin() != null) res.setDataRif(CmnDateUtil.addDays(fp.getDataFin(),-1));
        res.setSchedaAnpr(false);
        return res;
      }
      // Without a local link, the ANPR card needs an ANPR id on the record and an active ANPR
      // login, otherwise noPersonaInAnagrafe is raised. The ANPR search must return exactly one
      // person, otherwise errRicercaAnpr is raised, and that person's family ANPR id is returned.
      if (an1.getIdAnpr() == null || !An1IntegrationDriverAnpr.isAnprLoggedIn(session))
        throw new SagaException(An1FRMMain.class, "noPersonaInAnagrafe");
      // controlla se c'è già una persona in anpr
      List<AnaAnprPersona> pers = AnaUtils.getBLGAnpr().ricerca(session, new AnaAnprRicercaFilterBase(1, an1));
      if (pers.size() != 1)
        throw new SagaException(An1FRMMain.class, "errRicercaAnpr");
      An1ParametriSchedaResult res = new An1ParametriSchedaResult();
      res.setNuovoTab(true);
      res.setIdAnpr(pers.get(0).getFamiglia().getFamiglia().getIdAnpr());
      res.setSchedaAnpr(true);
      return res;
    }
    catch (Exception e) {
      throw MsgExceptionHandler.handle(e);
    }
  }
    
  public An1ParametriSchedaResult parametriSchedaAp5(Long idAn1) throws WebException {
    try {
      // Works like parametriSchedaAp6 but for the person card. A local link yields the person
      // pkid. Otherwise the record's idAnpr is returned as is, without an ANPR login or search
      // check, so it may be null.
      AutCFGUserSession session = getAnprSession();
      An1ParametriSchedaResult res = new An1ParametriSchedaResult();
      res.setNuovoTab(true);
      AnaDACFamigliePersone fp = leggiUltimoFamigliePersone(session, idAn1);
      if (fp != null) {
        res.setPkid(fp.getPersona().getPkid());
        if (fp.getDataFin() != null) res.setDataRif(CmnDateUtil.addDays(fp.getDataFin(),-1));
        res.setSchedaAnpr(false);
      }
      else {
        An1DACAnagrafeUnica an1 = (An1DACAnagrafeUnica) getBlg().read(session, new An1DACAnagrafeUnica(), idAn1);
        res.setIdAnpr(an1.getIdAnpr());
        res.setSchedaAnpr(true);
      }
      return res;
    }
    catch (Exception e) {
      throw MsgExceptionHandler.handle(e);
    }
  }
  
  //widget x l'estrazione iniziativa PEC
  public List<An1DTOAnagrafeUnica> visualizzaElencoEstrattoIniPec(AutCFGUserSession userSession, CdtDACQuery query) throws WebException {
    // Runs the caller's query under the caller's session and maps every returned DAC. Exceptions
    // are converted by the inherited buildWebException.
    An1AnagrafeUnicaMapper mapper = Mappers.getMapper(An1AnagrafeUnicaMapper.class);
    try {
      An1BLGAnagrafeUnica blg = (An1BLGAnagrafeUnica)CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class);
      List<An1DACAnagrafeUnica> listDac = blg.readCollection(userSession, query).getList();
      return mapper.toDTO(listDac);
    }
    catch (SagaException e) {
      throw buildWebException(e);
    }
    catch (RemoteException e) {
      throw buildWebException(e);
    }
  }
  
  }
