/*
 * Serves the screens that manage the uso vani (room-usage) records of an advertising mezzo. It
 * reads those records, deletes a selected one or the last historic variation, applies one start
 * date to all of them, and saves new records built from chosen immobili. Grid rows are built by
 * completeDTO and completeDTOListFromImmobile, which add immobile, accesso, contesto and
 * titolarità data through HQL queries that bind the looked-up entity to the alias "dac". Candidate
 * immobili are searched by pertinenza, by the mezzo's address or by the holder of its accounting
 * position. The search, grid and save-selection methods wrap backend exceptions into WebException.
 */
package it.normenix.suite.pubblicita.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.dto.usoVani.TriDTOImmobiliToSave;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOUsoVaniDetail;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOUsoVaniGrid;
import it.normenix.suite.pubblicita.pri.mapper.accentratore_mezzi.PubUsoVaniDetailMapper;
import it.normenix.suite.pubblicita.pri.mapper.accentratore_mezzi.PubUsoVaniGridMapper;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerBLGAccessiFab;
import it.saga.library.territorio.TerBLGContestiFab;
import it.saga.library.territorio.TerBLGImmobili;
import it.saga.library.territorio.TerBLGTitolaritaCat;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACAccessiFab;
import it.saga.library.territorio.TerDACContestiFab;
import it.saga.library.territorio.TerDACImmobili;
import it.saga.library.territorio.TerDACPertinenzeFab;
import it.saga.library.territorio.TerDACTitolaritaCat;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.pagamenti.PagDACPosizioniContabili;
import it.saga.pubblici.pubblicita.PubBLGMezzi;
import it.saga.pubblici.pubblicita.PubBLGUsoVani;
import it.saga.pubblici.pubblicita.PubDACContesti;
import it.saga.pubblici.pubblicita.PubDACMezzi;
import it.saga.pubblici.pubblicita.PubDACUsoVani;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Generic CRUD behaviour comes from CdtCrudConnector, typed on the uso vani business object,
 * detail DTO, DAC and detail mapper. Wherever getBlg() is used in this class, its result is cast
 * to PubBLGUsoVani.
 */
public class PubUsoVaniConnector
  extends CdtCrudConnector<PubBLGUsoVani, PubDTOUsoVaniDetail, PubDACUsoVani, PubUsoVaniDetailMapper>
{
  
  
  /**
   * Chooses which extra join and clause queryPerRicercaImmobili adds to its base query.
   */
  private enum TipoRicerca
  {
    
    ACCESSO,
    TITOLARI;
  }
  
  public PubUsoVaniConnector(Class<PubBLGUsoVani> ejbClass, Class<PubDTOUsoVaniDetail> dtoClass, Class<PubDACUsoVani> dacClass, Class<PubUsoVaniDetailMapper> mapper)
    throws WebException
  {
    super(ejbClass, dtoClass, dacClass, mapper);
  }
  
  /**
   * The grid row is mapped back to a DAC. A row with a vano is a child: it is removed from its
   * parent's children, or the whole parent is dropped from the in-memory list when it is the only
   * child. A row without a vano is top-level: it is dropped along with its children. Only records
   * that have a pkid are deleted on the backend. The returned date comes from the edited in-memory
   * list, so it reflects the deletion without a second read.
   */
  public CdtDTOOptional<Date> deleteUsoVani(PubDTOUsoVaniGrid dto)
    throws WebException, RemoteException, SagaException
  {
    // The list is read before anything is removed and is then edited in memory; getLastDate reads
    // it at the end.
    List<PubDACUsoVani> listaAll = getUsoVaniByMezzo(dto.getMezzo().getPkid());
    
    PubDACUsoVani eleSelezionato = (PubDACUsoVani)Mappers.getMapper(PubUsoVaniGridMapper.class).toDAC(dto);
    if (eleSelezionato.getVano() != null)
    {
      // Requires the mapped child to carry an owner node whose parent node holds the parent
      // record.
      PubDACUsoVani padre = (PubDACUsoVani)eleSelezionato.getOwnerNode().getParentNode().getUserObject();
      if (padre.getListaChildren().size() > 1) {
        padre.rimuoviVanoSel(eleSelezionato);
      } else {
        listaAll.remove(padre);
      }
      // A null pkid means the record was never stored, so the in-memory removal above is all that
      // is needed.
      if (eleSelezionato.getPkid() != null) {
        eliminaUsoVano(eleSelezionato);
      }
    }
    else
    {
      listaAll.remove(eleSelezionato);
      if (eleSelezionato.getPkid() != null) {
        eliminaUsoVano(eleSelezionato);
      }
      // Every stored child is deleted together with its parent; unstored children only disappear
      // with it.
      Iterator i = eleSelezionato.getListaChildren().iterator();
      while (i.hasNext())
      {
        PubDACUsoVani dac = (PubDACUsoVani)i.next();
        if (dac.getPkid() != null) {
          eliminaUsoVano(dac);
        }
      }
    }
    return CdtDTOOptional.of(getLastDate(listaAll, dto.getMezzo().getPkid()));
  }
  
  /**
   * Removal is delegated to clearHistoryWithMessages on the record itself, called with null and
   * true.
   */
  private void eliminaUsoVano(PubDACUsoVani usoVano)
  {
    usoVano.clearHistoryWithMessages(null, true);
  }
  
  /**
   * Returns the dataIni of the first record in the list. A null or empty list falls back to the
   * activation date of the mezzo, which is read from the backend.
   */
  private Date getLastDate(List<PubDACUsoVani> lstDac, Long pkidMezzo)
    throws SagaException, RemoteException
  {
    Date date = new Date();
    if ((lstDac != null) && (lstDac.size() > 0)) {
      date = lstDac.get(0).getDataIni();
    } else {
      date = ((PubDACMezzi)getBLGMezzi().read(getUserSession(), new PubDACMezzi(), pkidMezzo)).getDataAttivazione();
    }
    return date;
  }
  
  /**
   * Marks every stored top-level record of the mezzo as deleted. For an unstored record with
   * children, it marks all of its children instead. All marked records are sent in a single
   * updateCollectionAndReturnNewObjects call. The list is then read again, so the returned date
   * reflects what remains on the backend. For example, if nothing remains, the result is the
   * mezzo's activation date.
   */
  public CdtDTOOptional<Date> deleteLastHistoricVariation(Long pkidMezzo)
    throws WebException, RemoteException, SagaException
  {
    List<PubDACUsoVani> list = getUsoVaniByMezzo(pkidMezzo);
    List listDel = new ArrayList();
    Iterator i = list.iterator();
    while (i.hasNext())
    {
      PubDACUsoVani dac = (PubDACUsoVani)i.next();
      // A stored top-level record is added on its own; its children are not added separately.
      if (dac.getPkid() != null) {
        dac.setDeleted();
        listDel.add(dac);
      } else if (dac.hasChildren()) {
        List listCh = dac.getListaChildren();
        Iterator j = listCh.iterator();
        while (j.hasNext())
        {
          PubDACUsoVani dacCh = (PubDACUsoVani)j.next();
          dacCh.setDeleted();
          listDel.add(dacCh);
        }
      }
    }
    ((PubBLGUsoVani)getBlg()).updateCollectionAndReturnNewObjects(getUserSession(), listDel);
    // Unlike deleteUsoVani, the date is taken from a fresh read after the update.
    List<PubDACUsoVani> listUV = getUsoVaniByMezzo(pkidMezzo);
    return CdtDTOOptional.of(getLastDate(listUV, pkidMezzo));
  }
  
  /**
   * Each of these static helpers obtains another business object from CdtBeanBuilder by its class.
   */
  public static PubBLGMezzi getBLGMezzi()
    throws SagaException
  {
    return (PubBLGMezzi)CdtBeanBuilder.getBlg(PubBLGMezzi.class);
  }
  
  public static TerBLGImmobili getBLGImmobili()
    throws SagaException
  {
    return (TerBLGImmobili)CdtBeanBuilder.getBlg(TerBLGImmobili.class);
  }
  
  public static TerBLGAccessiFab getBLGAccessiFab()
    throws SagaException
  {
    return (TerBLGAccessiFab)CdtBeanBuilder.getBlg(TerBLGAccessiFab.class);
  }
  
  public static TerBLGContestiFab getBLGContestiFab()
    throws SagaException
  {
    return (TerBLGContestiFab)CdtBeanBuilder.getBlg(TerBLGContestiFab.class);
  }
  
  public static TerBLGTitolaritaCat getBLGTitolarita()
    throws SagaException
  {
    return (TerBLGTitolaritaCat)CdtBeanBuilder.getBlg(TerBLGTitolaritaCat.class);
  }
  
  /**
   * Every uso vani list in this class is read through this one call, so deletes, date changes and
   * the grid all see the same records.
   */
  private List<PubDACUsoVani> getUsoVaniByMezzo(Long pkidMezzo)
    throws WebException, RemoteException, SagaException
  {
    return ((PubBLGUsoVani)getBlg()).getUsoVaniByMezzo(getUserSession(), pkidMezzo, true, true);
  }
  
  /**
   * Sets the detail's dataIni on every record of the mezzo and saves each record with its own
   * call. It returns the same date it was given.
   */
  public CdtDTOOptional<Date> setDataIniToAll(PubDTOUsoVaniDetail dto)
    throws WebException, RemoteException, SagaException
  {
    List<PubDACUsoVani> usoVani = getUsoVaniByMezzo(dto.getMezzo().getPkid());
    for (PubDACUsoVani vano : usoVani)
    {
      vano.setDataIni(dto.getDataIni());
      ((PubBLGUsoVani)getBlg()).save(getUserSession(), vano);
    }
    return CdtDTOOptional.of(dto.getDataIni());
  }
  
  /**
   * A null pkid becomes a SagaException so that it reaches the caller as a WebException, like
   * backend errors do. Each record then gets its own completeDTO call, which issues several
   * queries.
   */
  public List<PubDTOUsoVaniGrid> getUsoVani(Long pkidMezzo)
    throws WebException
  {
    try
    {
      if (pkidMezzo == null) {
        throw new SagaException(new Exception("pkid non impostato"));
      }
      List<PubDACUsoVani> usoVani = getUsoVaniByMezzo(pkidMezzo);
      List<PubDTOUsoVaniGrid> lstDto = new ArrayList();
      for (PubDACUsoVani vano : usoVani) {
        lstDto.add(completeDTO(vano));
      }
      return lstDto;
    }
    catch (RemoteException re)
    {
      throw buildWebException(re);
    }
    catch (SagaException se)
    {
      throw buildWebException(se);
    }
  }
  
  /**
   * Ties whichever entity is bound to "dac" to the immobile of the uso vani row bound to "uso".
   */
  private CdtDACQuery getQueryConImmobile(CdtDACQuery q)
  {
    q.addAndClauseInWhere("dac.immobile = uso.immobile");
    return q;
  }
  
  /**
   * Restricts the query to rows where dac.statoConservazione is 0.
   */
  private CdtDACQuery getQueryConImmobileStatoConservazione(CdtDACQuery q)
  {
    q.addAndClauseInWhere("dac.statoConservazione = 0");
    return q;
  }
  
  /**
   * The from text passed in ends with "uso, ", so the final FROM lists both the uso vani row and
   * the immobile. The result is the first match, or null when there is none.
   */
  private TerDACImmobili getImmobile(CdtDACQuery q, String from)
    throws SagaException, RemoteException, WebException
  {
    q.from(from + TerDACImmobili.class.getName() + " dac ").addAndClauseInWhere("dac = uso.immobile");
    return (TerDACImmobili)getBLGImmobili().readCollection(getUserSession(), q).getFirstItem();
  }
  
  /**
   * Keeps only the principal, non-ceased accesso fab, fetching its accesso and area with it. The
   * result is null when none matches.
   */
  private TerDACAccessiFab getAccesso(CdtDACQuery q, String from)
    throws SagaException, RemoteException, WebException
  {
    q.from(from + TerDACAccessiFab.class.getName() + " dac left join fetch dac.accesso left join fetch dac.accesso.area").addAndClauseInWhere("dac.flgPrincipale = 1 and dac.flgCessato = 0");
    return (TerDACAccessiFab)getBLGAccessiFab().readCollection(getUserSession(), q).getFirstItem();
  }
  
  /**
   * The query passed in already carries the immobile and statoConservazione clauses.
   */
  private TerDACContestiFab getContesto(CdtDACQuery q, String from)
    throws SagaException, RemoteException, WebException
  {
    q.from(from + TerDACContestiFab.class.getName() + " dac ");
    return (TerDACContestiFab)getBLGContestiFab().readCollection(getUserSession(), q).getFirstItem();
  }
  
  private CdtDACQuery buildQuery(String select, String from, String where)
  {
    return new CdtDACQuery().select(select).from(from).where(where);
  }
  
  /**
   * Looks for open titolarità rows (dataFin is null) of the immobile. No rows gives "nessun
   * titolare", one row gives the holder's toString, and more rows give a text carrying the count.
   * For example, 3 rows give a text ending in "(3)".
   */
  private String getTitolarita(Long pkidImmobile)
    throws SagaException, RemoteException, WebException
  {
    CdtDACQuery q = new CdtDACQuery().select("dac").from(TerDACTitolaritaCat.class.getName() + " dac left join fetch dac.titolare").where("dac.dataFin is null and dac.immobile = " + pkidImmobile);
    
    List<TerDACTitolaritaCat> lstDac = getBLGTitolarita().readCollection(getUserSession(), q).getList();
    String res = "";
    if ((lstDac == null) || (lstDac.size() == 0)) {
      res = "nessun titolare";
    } else if (lstDac.size() == 1) {
      res = lstDac.get(0).getTitolare().toString();
    } else {
      res = "Pi\u00ef\u00bf\u00bd titolari (" + lstDac.size() + ")";
    }
    return res;
  }
  
  /**
   * Starts from the mapped DAC and adds the cadastral category, codice ecografico, titolarità,
   * principal accesso, and rendita and surfaces from the contesto. Three queries share the base
   * where, each binding a different entity to "dac".
   */
  private PubDTOUsoVaniGrid completeDTO(PubDACUsoVani dac)
    throws SagaException, RemoteException, WebException
  {
    String select = "distinct dac";
    String from = PubDACUsoVani.class.getName() + " uso, ";
    
    // The dataFin condition applies to whichever entity is "dac" in each query.
    String where = " dac.dataFin is null and uso.pkid = " + dac.getPkid();
    
    CdtDACQuery qConImmobile = getQueryConImmobile(buildQuery(select, from, where));
    
    // This where already holds the immobile clause, so the contesto query gets both that clause
    // and the statoConservazione one. The accesso query gets only the immobile clause.
    String whereForImmobileQuery = qConImmobile.getWhere();
    CdtDACQuery qConImmobileStatoConservazione = getQueryConImmobileStatoConservazione(buildQuery(select, from, whereForImmobileQuery));
    
    // The immobile is required: it is dereferenced below without a null check.
    TerDACImmobili immobile = getImmobile(buildQuery(select, from, where), from);
    
    TerDACAccessiFab accesso = getAccesso(qConImmobile, from);
    
    TerDACContestiFab contesto = getContesto(qConImmobileStatoConservazione, from);
    
    PubDTOUsoVaniGrid dto = new PubDTOUsoVaniGrid();
    dto = (PubDTOUsoVaniGrid)Mappers.getMapper(PubUsoVaniGridMapper.class).toDTO(dac);
    dto.setDesCategoriaCat(dac.getCategoriaCat().toString());
    // The codice ecografico is text parsed into a long. Non-numeric text throws
    // NumberFormatException, which this method does not catch.
    dto.setCodiceEcografico(Long.parseLong(immobile.getCodiceEcografico()));
    dto.setDesTitolarita(getTitolarita(immobile.getPkid()));
    // A missing accesso or contesto leaves the matching grid fields unset.
    if (accesso != null) {
      dto.setAccesso(accesso.getAccesso().toString());
    }
    if (contesto != null) {
      dto.setRenditaEuro(contesto.getRendita());
      dto.setSuperficie(contesto.getSuperficieUtile());
      dto.setSuperficieRsu(contesto.getCtSuperficieRsu());
    }
    dto.setCodImmobile(immobile.getPkid());
    return dto;
  }
  
  /**
   * Builds one grid row per immobile from its cadastral identifiers, category, codice ecografico
   * and titolarità. Every row gets the same accesso, the one passed in.
   */
  private List<PubDTOUsoVaniGrid> completeDTOListFromImmobile(List<TerDACImmobili> lstDAC, TerDACAccessi accesso)
    throws SagaException, RemoteException, WebException
  {
    List<PubDTOUsoVaniGrid> lstDto = new ArrayList();
    for (TerDACImmobili imm : lstDAC)
    {
      PubDTOUsoVaniGrid dto = new PubDTOUsoVaniGrid();
      dto.setSezione(imm.getSezione());
      dto.setFoglio(imm.getFoglio());
      dto.setParticella(imm.getParticella());
      dto.setSubalterno(imm.getSubalterno());
      
      dto.setDesCategoriaCat(imm.getCategoria().toString());
      dto.setCodiceEcografico(Long.parseLong(imm.getCodiceEcografico()));
      dto.setDesTitolarita(getTitolarita(imm.getPkid()));
      // This is the mezzo's accesso, not one read for the immobile.
      if (accesso != null) {
        dto.setAccesso(accesso.toString());
      }
      TerDACContestiFab cont = new TerDACContestiFab();
      
      CdtDACQuery q = new CdtDACQuery().select("dac").from(TerDACContestiFab.class.getName() + " dac").where("dac.immobile = " + imm.getPkid());
      
      // The first contesto of the immobile is taken. An immobile with no contesto is skipped.
      cont = (TerDACContestiFab)getBLGContestiFab().readCollection(getUserSession(), q).getFirstItem();
      if (cont == null) {
        continue;
      }
      dto.setRenditaEuro(cont.getRendita());
      dto.setSuperficie(cont.getSuperficieUtile());
      dto.setSuperficieRsu(cont.getCtSuperficieRsu());
      dto.setCodImmobile(imm.getPkid());
      lstDto.add(dto);
    }
    return lstDto;
  }
  
  /**
   * Reads the mezzo with its office contesto, that contesto's accesso and the accesso's area. If
   * the contesto comes back as a proxy, it is read again server-side with its accesso. If the
   * contesto has no accesso, the recapito of the posizione contabile is used. Otherwise the loaded
   * accesso is returned. The result can be null.
   */
  private TerDACAccessi getAccessoMezzo(Long pkidMezzo)
    throws WebException
  {
    try
    {
      TerDACAccessi accesso = null;
      
      // Fills the path contestoUff.accesso.area with empty objects and sel calls before this
      // instance is passed to the read.
      PubDACMezzi mezzo = new PubDACMezzi();
      mezzo.selContestoUff();
      if (mezzo.getContestoUff() == null) {
        mezzo.setContestoUff(new PubDACContesti());
      }
      mezzo.getContestoUff().selAccesso();
      if (mezzo.getContestoUff().getAccesso() == null) {
        mezzo.getContestoUff().setAccesso(new TerDACAccessi());
      }
      mezzo.getContestoUff().getAccesso().selArea();
      mezzo = (PubDACMezzi)getBLGMezzi().read(getUserSession(), mezzo, pkidMezzo);
      if (CdtUtils.isProxy(mezzo.getContestoUff()))
      {
        PubDACContesti cont = new PubDACContesti();
        cont.selAccesso();
        cont = (PubDACContesti)cont.readServerSide(getUserSession(), getInitialContext(), mezzo.getContestoUff().getPkid());
        accesso = cont.getAccesso();
      }
      else if (mezzo.getContestoUff().getAccesso() == null)
      {
        // No access on the office context: fall back to the address of the accounting position
        PagDACPosizioniContabili posCont = new PagDACPosizioniContabili();
        posCont.selRecapito();
        // The recapito and its accesso are prepared the same way before the server-side read.
        posCont.setRecapito(new An1DACRecapiti());
        posCont.getRecapito().selAccesso4FormattaAccessi();
        posCont.getRecapito().setAccesso(new TerDACAccessi());
        posCont.getRecapito().getAccesso().selArea();
        // Requires the mezzo to have a posizione contabile.
        posCont = (PagDACPosizioniContabili)posCont.readServerSide(getUserSession(), getInitialContext(), mezzo.getPosizioneContabile().getPkid());
        accesso = posCont.getRecapito().getAccesso();
      }
      else if ((mezzo != null) && (mezzo.getContestoUff() != null))
      {
        accesso = mezzo.getContestoUff().getAccesso();
      }
      
      return accesso;
    }
    catch (SagaException e)
    {
      throw buildWebException(e);
    }
    catch (RemoteException e)
    {
      throw buildWebException(e);
    }
  }
  
  /**
   * Selects the pertinenza immobili of open, non-ceased pertinenze. The row's codiceEcografico is
   * bound as the value compared with immobilePrincipale. The rows are then filled using the
   * mezzo's accesso.
   */
  public List<PubDTOUsoVaniGrid> ricercaImmobiliPertinenze(PubDTOUsoVaniGrid dto)
    throws WebException
  {
    try
    {
      TerDACAccessi accesso = getAccessoMezzo(dto.getMezzo().getPkid());
      
      CdtDACQuery q = new CdtDACQuery().select("dac.immobilePertinenza").from(TerDACPertinenzeFab.class.getName() + " dac left join fetch dac.immobilePertinenza.categoria").where("dac.dataFin is null and dac.flgCessato=0");
      

      q.addAndClauseInWhere("dac.immobilePrincipale=?", new Object[] { dto.getCodiceEcografico() });
      List<TerDACImmobili> listDac = ((PubBLGUsoVani)getBlg()).readCollection(getUserSession(), q).getList();
      return completeDTOListFromImmobile(listDac, accesso);
    }
    catch (SagaException e)
    {
      throw buildWebException(e);
    }
    catch (RemoteException e)
    {
      throw buildWebException(e);
    }
  }
  
  public List<PubDTOUsoVaniGrid> ricercaImmobiliPerIndirizzoMezzo(Long pkidMezzo)
    throws WebException
  {
    try
    {
      TerDACAccessi accesso = getAccessoMezzo(pkidMezzo);
      
      // A mezzo without an accesso yields an empty list, and no immobili query is run.
      if (accesso == null) {
        return new ArrayList();
      }
      List<TerDACImmobili> lstDAC = getBLGImmobili().readCollection(getUserSession(), queryPerRicercaImmobili(TipoRicerca.ACCESSO, accesso.getPkid(), null)).getList();
      
      return completeDTOListFromImmobile(lstDAC, accesso);
    }
    catch (SagaException se)
    {
      throw buildWebException(se);
    }
    catch (RemoteException re)
    {
      throw buildWebException(re);
    }
  }
  
  /**
   * Reads the mezzo with its posizione contabile and that position's anagrafica. It then lists
   * immobili whose titolarità names that anagrafica as holder. The accesso is only used to fill
   * the rows.
   */
  public List<PubDTOUsoVaniGrid> ricercaImmobiliPerTitolareMezzo(Long pkidMezzo)
    throws WebException
  {
    try
    {
      TerDACAccessi accesso = getAccessoMezzo(pkidMezzo);
      PubDACMezzi mezzo = new PubDACMezzi();
      mezzo.selPosizioneContabile();
      if (mezzo.getPosizioneContabile() == null) {
        mezzo.setPosizioneContabile(new PagDACPosizioniContabili());
      }
      mezzo.getPosizioneContabile().selAnagrafica();
      mezzo = (PubDACMezzi)getBLGMezzi().read(getUserSession(), mezzo, pkidMezzo);
      List<TerDACImmobili> lstDAC = getBLGImmobili().readCollection(getUserSession(), queryPerRicercaImmobili(TipoRicerca.TITOLARI, null, mezzo.getPosizioneContabile().getAnagrafica().getPkid())).getList();
      

      return completeDTOListFromImmobile(lstDAC, accesso);
    }
    catch (SagaException se)
    {
      throw buildWebException(se);
    }
    catch (RemoteException re)
    {
      throw buildWebException(re);
    }
  }
  
  /**
   * The base query joins FAB immobili to their accessi fab rows (alias acc), so only immobili with
   * at least one such row can match. ACCESSO then binds acc.accesso; TITOLARI adds the titolarità
   * entity and binds its titolare.
   */
  private CdtDACQuery queryPerRicercaImmobili(TipoRicerca tipoRicerca, Long pkidAccesso, Long pkidTitolare)
  {
    CdtDACQuery q = new CdtDACQuery().select("dac").from(TerDACImmobili.class.getName() + " dac left join fetch dac.categoria, " + TerDACAccessiFab.class.getName() + " acc").where("dac = acc.immobile and dac.tipoImmobile = 'FAB'");
    switch (tipoRicerca)
    {
    case ACCESSO: 
      q.addAndClauseInWhere("acc.accesso=?", new Object[] { pkidAccesso });
      break;
    case TITOLARI: 
      q.setFrom(q.getFrom() + ", " + TerDACTitolaritaCat.class.getName() + " tit");
      q.addAndClauseInWhere("tit.immobile=dac and tit.titolare=?", new Object[] { pkidTitolare });
      break;
    }
    return q;
  }
  
  /**
   * Reads the mezzo once. For each selected immobile, it reads the immobile with its contesto fab
   * and category, gets a new uso vani record from the business object, sets the shared start date
   * and the mezzo, and saves it. An empty selection saves nothing and still returns true.
   */
  public CdtDTOOptional<Boolean> salvaImmobiliSelezionati(TriDTOImmobiliToSave immToSave)
    throws WebException
  {
    try
    {
      PubDACMezzi mezzo = new PubDACMezzi();
      mezzo = (PubDACMezzi)getBLGMezzi().read(getUserSession(), mezzo, immToSave.getPkidOggetto());
      
      Date date = immToSave.getDataIni();
      for (Long pkidImmobile : immToSave.getLstPkidImmobili())
      {
        TerDACImmobili immobile = new TerDACImmobili();
        immobile.selContestoFab();
        immobile.selCategoria();
        immobile = (TerDACImmobili)getBLGImmobili().read(getUserSession(), immobile, pkidImmobile);
        
        PubDACUsoVani uso = ((PubBLGUsoVani)getBlg()).getNuoviUsoVaniPerImmobile(getUserSession(), immobile, true, false, immToSave.getPkidOggetto(), new Long(0L));
        

        uso.setDataIni(date);
        uso.setMezzo(mezzo);
        ((PubBLGUsoVani)getBlg()).save(getUserSession(), uso, true);
      }
      return CdtDTOOptional.of(Boolean.valueOf(true));
    }
    catch (SagaException e)
    {
      throw buildWebException(e);
    }
    catch (RemoteException e)
    {
      throw buildWebException(e);
    }
  }
  
  /**
   * Marks mezzo, category, immobile and vano to be loaded when the base CRUD connector reads a
   * record.
   */
  @Override
  protected void fillRequestedDetails(PubDACUsoVani dac)
  {
    dac.selMezzo();
    dac.selCategoriaCat();
    dac.selImmobile();
    dac.selVano();
  }
}
