/*
 * Serves the address-check tests of the logged-on user and their detail rows (anomalies), on top
 * of the generic CRUD connector. The listing call first purges that user's old tests. Other calls
 * list or count anomalies with an optional type filter and paging, list the distinct anomaly
 * types, link a test's objects to a shipment, change a test's state, delete tests in given states,
 * and find the form to open for one object. Detail rows point to their test through controlloTest
 * (column id_controllo_test), so every SQL delete removes details before headers. Checked library
 * exceptions are rethrown as WebException through buildWebException.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.dto.controlloIndirizzi.PagDTOAssociaSpedizioneParams;
import it.normenix.suite.pagamenti.pri.dto.controlloIndirizzi.PagDTOControlloIndirizziDett;
import it.normenix.suite.pagamenti.pri.dto.controlloIndirizzi.PagDTOControlloIndirizziDettSearchParams;
import it.normenix.suite.pagamenti.pri.dto.controlloIndirizzi.PagDTOControlloIndirizziTest;
import it.normenix.suite.pagamenti.pri.dto.controlloIndirizzi.PagDTOTipoAnomalia;
import it.normenix.suite.pagamenti.pri.mapper.PagControlloIndirizziDettMapper;
import it.normenix.suite.pagamenti.pri.mapper.PagControlloIndirizziTestMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtSelectResult;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagIndirizziDestInterfaceControlloIndirizziAngular;
import it.saga.pubblici.pagamenti.actions.postalizzazione.PagDTOOpenFormInfo;
import it.saga.pubblici.pagamenti.destinatari.PagDACControlloIndirizziDett;
import it.saga.pubblici.pagamenti.destinatari.PagDACControlloIndirizziTest;
import it.saga.pubblici.pagamenti.reports.PagDACAnagraficaRecapitoContainer;
import it.saga.pubblici.pagamenti.reports.PagIndirizziDestInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * The type arguments bind the generic CRUD base to the PagBLG bean, the test DTO, its DAC entity
 * and its MapStruct mapper.
 */
public class PagControlloIndirizziTestConnector extends CdtCrudConnector<
    PagBLG, PagDTOControlloIndirizziTest, PagDACControlloIndirizziTest, PagControlloIndirizziTestMapper> {

  public PagControlloIndirizziTestConnector(Class<PagBLG> ejbClass,
                                            Class<PagDTOControlloIndirizziTest> dtoClass,
                                            Class<PagDACControlloIndirizziTest> dacClass,
                                            Class<PagControlloIndirizziTestMapper> mapper) throws WebException {
    super(ejbClass, dtoClass, dacClass, mapper);
  }

  /**
   * Elenco di tutti i test di controllo creati dall'utente
   * Rimuovo dalla tabella i test di controllo creati da più di 14 giorni
   */
  public List<PagDTOControlloIndirizziTest> listAll() throws WebException {
    AutCFGUserSession us = getUserSession();
    try {
      Long userId = us.getLogonUser().getPkid();
      // The date is taken without its time part, so the cutoff is midnight of today minus 14 days:
      // a test inserted at any time on day D-15 goes, one inserted on day D-14 stays.
      Date today = CmnDateUtil.getSicraWebDateWithoutTime(us);
      Date limitDate = CmnDateUtil.addDays(today, -14);

      // The subquery finds the doomed headers, so this statement must run while they still exist;
      // running the header delete first would leave these detail rows behind, unmatched.
      String sqlDeleteDettagli =
          "DELETE FROM pag_controllo_ind_dett WHERE id_controllo_test IN " +
          "(SELECT pkid FROM pag_controllo_ind_test WHERE data_ins < ? AND id_utente_ins = ?)";
      CdtBeanBuilder
          .getBlg(CdtBLGGenericDBOperation.class)
          .executeSQL(us, sqlDeleteDettagli, new Object[]{ limitDate, userId });

      String sqlDeleteTestate =
          "DELETE FROM pag_controllo_ind_test WHERE data_ins < ? AND id_utente_ins = ?";
      CdtBeanBuilder
          .getBlg(CdtBLGGenericDBOperation.class)
          .executeSQL(us, sqlDeleteTestate, new Object[]{ limitDate, userId });

      // Only the current user's tests are read, newest first; the purge above has already removed
      // the expired ones, so they never reach the result.
      CdtDACQuery q = new CdtDACQuery()
          .from(PagDACControlloIndirizziTest.class.getName() + " dac")
          .where("idUtenteIns = ?")
          .orderBy("dataIns DESC")
          .withParams(new Object[]{ userId });

      CdtSelectResult<PagDACControlloIndirizziTest> searchRes =
          CdtBeanBuilder
              .getBlg(CdtBLGGenericDBOperation.class)
              .select(new CdtSelectParams(us, q));

      // The mapper turns the whole select result into the DTO list in one call.
      PagControlloIndirizziTestMapper mapper = Mappers.getMapper(PagControlloIndirizziTestMapper.class);
      return mapper.toDTO(searchRes);
    } catch (RemoteException re) {
      throw buildWebException(re);
    } catch (SagaException se) {
      throw buildWebException(se);
    }
  }

  /**
   * Elenco di anomalie per un test
   */
  public List<PagDTOControlloIndirizziDett> listAnomalie(Long pkidTest, PagDTOControlloIndirizziDettSearchParams params) throws WebException {
    AutCFGUserSession us = getUserSession();
    try {
      // The fetch joins load anagrafica and destinatario in the same query, so the mapper can read
      // them without further round trips; being left joins, detail rows lacking either are still
      // returned.
      CdtDACQuery q = new CdtDACQuery()
          .from(PagDACControlloIndirizziDett.class.getName() + " dac left join fetch dac.anagrafica left join fetch dac.destinatario")
          .where("dac.controlloTest = ?")
          .withParams(new Object[]{ pkidTest });

      // A null type list means no filter. Otherwise one placeholder is built per element, e.g.
      // three types give "in (?,?,?)", with the list elements bound in order.
      if (params.getTipiAnomalia() != null) {
        q.addAndClauseInWhere(
            "dac.tipoAnomalia in (" +
                CdtUtils.buildQuestionMark(params.getTipiAnomalia().size()) +
                ")",
            params.getTipiAnomalia().toArray()
        );
      }

      // Paging is mandatory here: skip and take must both be set, as they are unboxed without a
      // check.
      CdtSelectResult<PagDACControlloIndirizziDett> anomalie =
          ((PagBLG) getBlg()).select(new CdtSelectParams(us, q)
              .setSkipTake(params.getSkip().intValue(), params.getTake().intValue()));

      PagControlloIndirizziDettMapper mapper = Mappers.getMapper(PagControlloIndirizziDettMapper.class);
      return mapper.toDTO(anomalie);
    } catch (RemoteException re) {
      throw buildWebException(re);
    } catch (SagaException se) {
      throw buildWebException(se);
    }
  }

  /**
   * Applies the same test and type filter as listAnomalie, but without fetch joins or paging, so
   * the count can serve as the total row count for that paged list.
   */
  public CdtDTOOptional<Integer> countAnomalie(Long pkidTest, PagDTOControlloIndirizziDettSearchParams params) throws WebException {
    AutCFGUserSession us = getUserSession();
    try {
      CdtDACQuery q = new CdtDACQuery()
          .from(PagDACControlloIndirizziDett.class.getName() + " dac")
          .where("dac.controlloTest = ?")
          .withParams(new Object[]{ pkidTest });

      if (params.getTipiAnomalia() != null) {
        q.addAndClauseInWhere(
            "dac.tipoAnomalia in (" +
                CdtUtils.buildQuestionMark(params.getTipiAnomalia().size()) +
                ")",
            params.getTipiAnomalia().toArray()
        );
      }

      // The count runs on the query text without its ORDER BY, together with the parameters
      // already bound, the type values included.
      int numRec = ((PagBLG) getBlg()).count(us,q.buildQueryWithOutOrderBy(), q.getParams());

      return CdtDTOOptional.of(numRec);
    } catch (RemoteException re) {
      throw buildWebException(re);
    } catch (SagaException se) {
      throw buildWebException(se);
    }
  }

  /**
   * Lista di tipi di anomalia corrispondenti alle anomalie di un test
   */
  public List<PagDTOTipoAnomalia> tipiAnomalie(Long pkidTest) throws WebException {
    AutCFGUserSession us = getUserSession();
    try {
      // DISTINCT gives one row per anomaly type present in the test, however many detail rows
      // share it.
      CdtDACQuery q = new CdtDACQuery()
          .select("distinct tipoAnomalia")
          .from(PagDACControlloIndirizziDett.class.getName() + " dac")
          .where("dac.controlloTest = ?")
          .withParams(new Object[]{ pkidTest });

      CdtSelectResult<Integer> res =
          ((PagBLG) getBlg()).select(new CdtSelectParams(us, q));

      List<PagDTOTipoAnomalia> listTipiAnomalie = new ArrayList<PagDTOTipoAnomalia>();
      for (Integer tipoAnomalia : res) {
        PagDTOTipoAnomalia dto = new PagDTOTipoAnomalia();
        dto.setTipo(tipoAnomalia);
        // Whether a type blocks is decided by the static rule on
        // PagDACAnagraficaRecapitoContainer, not by anything stored on the detail row.
        dto.setBloccante(PagDACAnagraficaRecapitoContainer.isAnomaliaBloccante(tipoAnomalia));

        listTipiAnomalie.add(dto);
      }
      return listTipiAnomalie;
    } catch (RemoteException re) {
      throw buildWebException(re);
    } catch (SagaException se) {
      throw buildWebException(se);
    }
  }

  /**
   * Collects the distinct object ids of the test's detail rows, narrowed by the optional type
   * filter, and passes them with the test's object class and the chosen shipment to the bean; it
   * returns the number of records the bean reports as updated.
   */
  public CdtDTOOptional<Integer> associaSpedizione(Long pkidTest, PagDTOAssociaSpedizioneParams params) throws WebException {
    AutCFGUserSession us = getUserSession();
    try {
      CdtDACQuery pkidsQuery = new CdtDACQuery()
          .select("distinct idOggetto")
          .from(PagDACControlloIndirizziDett.class.getName() + " dac")
          .where("dac.controlloTest = ?")
          .withParams(new Object[]{ pkidTest });

      if (params.getTipiAnomalia() != null) {
        pkidsQuery.addAndClauseInWhere(
            "dac.tipoAnomalia in (" +
                CdtUtils.buildQuestionMark(params.getTipiAnomalia().size()) +
                ")",
            params.getTipiAnomalia().toArray()
        );
      }

      CdtSelectResult<Long> res =
          ((PagBLG) getBlg()).select(new CdtSelectParams(us, pkidsQuery));

      PagDACControlloIndirizziTest test = new PagDACControlloIndirizziTest();
      // The test header is read only for classeOggetto, which tells the bean what kind of object
      // the collected ids refer to.
      test = (PagDACControlloIndirizziTest) ((PagBLG) getBlg()).read(us, test, pkidTest);

      int numResAggiornati = ((PagBLG) getBlg()).controlloIndirizziAssociaSpedizione(
          us, test.getClasseOggetto(), res, params.getPkidSepdizione());

      return CdtDTOOptional.of(numResAggiornati);
    } catch (RemoteException re) {
      throw buildWebException(re);
    } catch (SagaException se) {
      throw buildWebException(se);
    }
  }

  /**
   * Loads the test, sets it to state 2 and saves it. On success it always answers true; only
   * SagaException is converted here.
   */
  public CdtDTOOptional<Boolean> interrompiControllo(Long pkidTest) throws WebException {
    AutCFGUserSession us = getUserSession();
    try {
      PagDACControlloIndirizziTest test = new PagDACControlloIndirizziTest();

      test = (PagDACControlloIndirizziTest) test.readServerSide(us, null, pkidTest);
      test.setStato(2); // interrotto utente
      test = (PagDACControlloIndirizziTest) test.saveServerSideEx(us, null);

      return CdtDTOOptional.of(true);
    } catch (SagaException se) {
      throw buildWebException(se);
    }
  }

  /**
   * Elimina i controlli in stato 1 o 3 corrispondenti all'utente attuale
   */
  public CdtDTOOptional<Boolean> eliminaControlli() throws WebException {
    // Deletes the current user's tests in state 1 or 3, detail rows first for the same reason as
    // in listAll; it answers true without reporting how many rows went.
    AutCFGUserSession us = getUserSession();
    try {
      Long userId = us.getLogonUser().getPkid();

      String sqlDeleteDettagli =
          "DELETE FROM pag_controllo_ind_dett WHERE id_controllo_test IN " +
          "(SELECT pkid FROM pag_controllo_ind_test WHERE (stato = ? OR stato = ?) AND id_utente_ins = ?)";
      CdtBeanBuilder
          .getBlg(CdtBLGGenericDBOperation.class)
          .executeSQL(us, sqlDeleteDettagli, new Object[]{ 1, 3, userId });

      String sqlDeleteTestate =
          "DELETE FROM pag_controllo_ind_test WHERE (stato = ? OR stato = ?) AND id_utente_ins = ?";
      CdtBeanBuilder
          .getBlg(CdtBLGGenericDBOperation.class)
          .executeSQL(us, sqlDeleteTestate, new Object[]{ 1, 3, userId });

      return CdtDTOOptional.of(true);
    } catch (RemoteException re) {
      throw buildWebException(re);
    } catch (SagaException se) {
      throw buildWebException(se);
    }
  }

  /**
   * Ricerca il tipo di oggetto (la classe) e richiama il metodo getOpenFormInfo
   * per calcolare la maschera da chiamare
   */
  public PagDTOOpenFormInfo openFormOggettoPar(Long pkidTest, Long idOggetto) throws WebException {
    try {
      // The test's object class is read first, because the form to open depends on the concrete
      // class of the objects the test checked.
      AutCFGUserSession us = getUserSession();

      // Classe degli oggetti del test
      List<String> lstClassName =
          ((PagBLG) getBlg()).select(new CdtSelectParams(us,
              "select t.classeOggetto " +
                  "from " + PagDACControlloIndirizziTest.class.getName() + " t " +
                  "where t = ?",
              new Object[]{ pkidTest }));

      // The query matches at most one test by pkid, so only the first row is used; an unknown
      // pkidTest yields an empty list, and get(0) then throws an unchecked exception that none of
      // the catches below handle.
      String className = lstClassName.get(0);

      // Istanzio classe
      Class c = Class.forName(className);
      // Creating an instance needs a public no-argument constructor; otherwise
      // InstantiationException or IllegalAccessException is thrown and wrapped below.
      PagIndirizziDestInterface elem = (PagIndirizziDestInterface) c.newInstance();
      // Only classes that also implement the Angular interface can describe their form; any other
      // class ends in a WebException naming it.
      if (!(elem instanceof PagIndirizziDestInterfaceControlloIndirizziAngular)) {
        throw new WebException(new Exception("Impossibile visualizzare l'oggetto. " +
            "Segnalare l'anomalia all'assistenza tecnica: " + elem.getClass().getName() + " non implementa " +
            "PagIndirizziDestInterfaceControlloIndirizziAngular"));
      }

      PagIndirizziDestInterfaceControlloIndirizziAngular elemNg = (PagIndirizziDestInterfaceControlloIndirizziAngular) elem;

      // Chiamata al metodo che implementa la logica
      return elemNg.getOpenFormInfo(us, idOggetto);
    } catch (RemoteException se) {
      throw buildWebException(se);
    } catch (ClassNotFoundException se) {
      throw buildWebException(se);
    } catch (IllegalAccessException se) {
      throw buildWebException(se);
    } catch (InstantiationException se) {
      throw buildWebException(se);
    } catch (SagaException se) {
      throw buildWebException(se);
    }
  }
}
