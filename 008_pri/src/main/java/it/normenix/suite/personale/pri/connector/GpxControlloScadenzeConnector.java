/*
 * Serves a deadline-control screen: it lists deadline types and the entities tied to the user,
 * loads deadline rows for a filter, turns them into grid DTOs, sorts and pages them in memory, and
 * can start workflows for the same rows. Each public method gets the current session from
 * SessionProvider and the GpxBLGScadenze bean from CdtBeanBuilder. Each converts RemoteException
 * and SagaException through MsgExceptionHandler into the exception it throws. filtra and workflow
 * call listaScadenze with the same three filter values, so they work on the same rows. Each row is
 * an Object[] whose slots createDTOControlloScadenzeGridList and eseguiWorkflow read by position.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEnteaz;
import it.normenix.suite.core.personale.lib.mapper.GpxEnteAzMapper;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOTpscadenze;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOControlloScadenzeComparator;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOControlloScadenzeFilter;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOControlloScadenzeGrid;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOControlloScadenzeWorkflow;
import it.normenix.suite.personale.pri.mapper.GpxTpscadenzeMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACDebito;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACPdpers;
import it.saga.pubblici.personale.dac.GpxDACPerevpers;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTpscadenze;
import it.saga.pubblici.personale.dac.GpxDACVoxpers;
import it.saga.pubblici.personale.dac.visitMed.GpxDACPersVisMed;
import it.saga.pubblici.personale.frames.GpxFRMDuplicaANF;
import it.saga.pubblici.personale.impl.GpxBLGScadenze;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Holds no per-request state, so every call reads the current session afresh.
 */
public class GpxControlloScadenzeConnector {

    private static final LocLocalizator loc = new LocLocalizator(SessionProvider.getUserSession(), GpxFRMDuplicaANF.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    public GpxControlloScadenzeConnector() throws WebException {

    }

    /**
     * Returns the deadline types the BLG lists for the current session, mapped into DTOs by the
     * MapStruct-generated GpxTpscadenzeMapper.
     */
    public List<GpxDTOTpscadenze> getListaScadenze() throws WebException {

        try {

            AutCFGUserSession session = SessionProvider.getUserSession();
            GpxBLGScadenze blg = (GpxBLGScadenze) CdtBeanBuilder.getBlg(GpxBLGScadenze.class);
            List<GpxDACTpscadenze> list = blg.listaTpscadenze(session);
            GpxTpscadenzeMapper mapper = Mappers.getMapper(GpxTpscadenzeMapper.class);

            return mapper.toDTO(list);

        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }

    }

    /**
     * Returns the entities the BLG associates with the current user, mapped into GpxDTOEnteaz.
     */
    public List<GpxDTOEnteaz> getListaEnte() throws WebException {

        try {

            AutCFGUserSession session = SessionProvider.getUserSession();
            GpxBLGScadenze blg = (GpxBLGScadenze) CdtBeanBuilder.getBlg(GpxBLGScadenze.class);
            List<GpxDACEnteaz> list = blg.entiAssociatiAdUtente(session);
            GpxEnteAzMapper mapper = Mappers.getMapper(GpxEnteAzMapper.class);

            return mapper.toDTO(list);

        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }

    }

    /**
     * Builds one grid page: it loads all matching rows, converts them, sorts the whole list by the
     * requested columns and only then cuts the page, so paging follows the sorted order rather
     * than the order the BLG returned.
     */
    public List<GpxDTOControlloScadenzeGrid> filtra(GpxDTOControlloScadenzeFilter filter) throws WebException {

        try {

            AutCFGUserSession session = SessionProvider.getUserSession();
            GpxBLGScadenze blg = (GpxBLGScadenze) CdtBeanBuilder.getBlg(GpxBLGScadenze.class);
            List<Object[]> list = blg.listaScadenze(session, filter.getScadenzePkidList(), filter.getDataRiferimento(), filter.getEntePkidList()).getList();
            List<GpxDTOControlloScadenzeGrid> listDto = createDTOControlloScadenzeGridList(list);

            // limito la lista in funzione di quello che mi viene passato
            Integer indiceIniziale = filter.getDtoPaginazione().getSkip() <= list.size() ? filter.getDtoPaginazione().getSkip() : list.size();
            // Both bounds are clamped to the row count, so subList never goes out of range. With
            // 25 rows, skip 20 and take 10 give 20..25, five items, and skip 30 gives 25..25, an
            // empty page. list.size() equals listDto.size() because each row yields exactly one
            // DTO.
            Integer indiceFinale = filter.getDtoPaginazione().getSkip() + filter.getDtoPaginazione().getTake() <= list.size() ? filter.getDtoPaginazione().getSkip() + filter.getDtoPaginazione().getTake() : list.size();

            // These are parallel lists: the direction at index i belongs to the comparator at
            // index i, and addComparatorList keeps them aligned by always adding to both together.
            List<GpxDTOControlloScadenzeComparator> comparatorList = new ArrayList<>();
            List<String> comparatorDirList = new ArrayList<>();
            addComparatorList(filter, comparatorList, comparatorDirList);

            // Collections.sort is stable, so rows that are equal on every requested column keep
            // the BLG order.
            Collections.sort(listDto, GpxDTOControlloScadenzeComparator.getComparator(comparatorList, comparatorDirList));

            // subList returns a view backed by the sorted listDto, not a copy.
            listDto = listDto.subList(indiceIniziale, indiceFinale);
            return listDto;

        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }

    }

    /**
     * Translates the grid's sort descriptors, in their given order, into comparator and direction
     * pairs. Each descriptor matches at most one of the eight field names, compared ignoring case,
     * and a field outside that set adds nothing, so it is silently ignored.
     */
    private void addComparatorList(GpxDTOControlloScadenzeFilter filter, List<GpxDTOControlloScadenzeComparator> comparatorList, List<String> comparatorDirList) {
        for (CtlGridDTOSortDescriptor sort : filter.getDtoPaginazione().getSort()) {
            addComparatorPkid(comparatorList, comparatorDirList, sort);
            addComparatorDescrizione(comparatorList, comparatorDirList, sort);
            addComparatorDataInizio(comparatorList, comparatorDirList, sort);
            addComparatorDataFine(comparatorList, comparatorDirList, sort);
            addComparatorLinea(comparatorList, comparatorDirList, sort);
            addComparatorNominativo(comparatorList, comparatorDirList, sort);
            addComparatorInformazione(comparatorList, comparatorDirList, sort);
            addComparatorEnteAzienda(comparatorList, comparatorDirList, sort);
        }
    }

    /**
     * Each of these helpers follows one pattern: if the descriptor names its column, it appends
     * that column's comparator and the descriptor's direction string unchanged.
     */
    private void addComparatorEnteAzienda(List<GpxDTOControlloScadenzeComparator> comparatorList, List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
        if (sort.getField().equalsIgnoreCase("EnteAzienda")) {
            comparatorList.add(GpxDTOControlloScadenzeComparator.ENTEAZIENDA_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorInformazione(List<GpxDTOControlloScadenzeComparator> comparatorList, List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
        if (sort.getField().equalsIgnoreCase("Informazione")) {
            comparatorList.add(GpxDTOControlloScadenzeComparator.INFORMAZIONE_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorNominativo(List<GpxDTOControlloScadenzeComparator> comparatorList, List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
        if (sort.getField().equalsIgnoreCase("Nominativo")) {
            comparatorList.add(GpxDTOControlloScadenzeComparator.NOMINATIVO_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorLinea(List<GpxDTOControlloScadenzeComparator> comparatorList, List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
        if (sort.getField().equalsIgnoreCase("Linea")) {
            comparatorList.add(GpxDTOControlloScadenzeComparator.LINEA_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorDataFine(List<GpxDTOControlloScadenzeComparator> comparatorList, List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
        if (sort.getField().equalsIgnoreCase("DataFine")) {
            comparatorList.add(GpxDTOControlloScadenzeComparator.DATAFINE_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorDataInizio(List<GpxDTOControlloScadenzeComparator> comparatorList, List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
        if (sort.getField().equalsIgnoreCase("DataInizio")) {
            comparatorList.add(GpxDTOControlloScadenzeComparator.DATAINIZIO_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    private void addComparatorDescrizione(List<GpxDTOControlloScadenzeComparator> comparatorList, List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
        if (sort.getField().equalsIgnoreCase("Descrizione")) {
            comparatorList.add(GpxDTOControlloScadenzeComparator.DESCRIZIONE_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    /**
     * The grid column IdAnagunica sorts with PKID_SORT.
     */
    private void addComparatorPkid(List<GpxDTOControlloScadenzeComparator> comparatorList, List<String> comparatorDirList, CtlGridDTOSortDescriptor sort) {
        if (sort.getField().equalsIgnoreCase("IdAnagunica")) {
            comparatorList.add(GpxDTOControlloScadenzeComparator.PKID_SORT);
            comparatorDirList.add(sort.getDir());
        }
    }

    /**
     * Converts each BLG row to one grid DTO, reading slots by position: 0 persona, 1 deadline
     * type, 2 the record the deadline belongs to, 3 and 4 start and end dates, 5 information, 6
     * description, 7 ente/azienda text, 8 line description. The persona's anagUnica, enteaz and
     * tplinealav are dereferenced, so every row must carry them.
     */
    protected List<GpxDTOControlloScadenzeGrid> createDTOControlloScadenzeGridList(List<Object[]> list) throws WebException {

        List<GpxDTOControlloScadenzeGrid> listDto = new ArrayList<>();

        for (Object[] row : list) {
            GpxDTOControlloScadenzeGrid dto = new GpxDTOControlloScadenzeGrid();
            GpxDACPersona persona = (GpxDACPersona) row[0]; // obj persona
            GpxDACTpscadenze scadenze = (GpxDACTpscadenze) row[1]; // obj scadenze
            Long pkid = getPkidRow2(row);

            // When the type has flgTpmeta set, the code comes from its linked tpmeta; otherwise it
            // comes from the type's own codInfo.
            String codInfo = (scadenze.getFlgTpmeta()) ? scadenze.getTpmeta().getCodTpmeta() : scadenze.getCodInfo();

            dto.setIdPersona(persona.getPkid());
            dto.setIdAnagunica(persona.getAnagUnica().getPkid());
            dto.setNominativo(persona.getAnagUnica().getNominativo());
            dto.setCodInfo(codInfo);
            dto.setIdEnteaz(persona.getEnteaz().getPkid());
            dto.setIdTplinealav(persona.getTplinealav().getPkid());
            dto.setIdRaplav(pkid);

            // A date slot is copied only when it actually holds a java.util.Date; any other value,
            // including null, leaves the DTO date unset.
            if (row[3] instanceof java.util.Date) {
                dto.setDataInizio((Date) row[3]); // data inizio
            }

            if (row[4] instanceof java.util.Date) {
                dto.setDataFine((Date) row[4]); // data fine
            }
            dto.setInformazione((String) row[5]); // info
            dto.setDescrizione((String) row[6]); // desc det
            dto.setEnteAzienda((String) row[7]); // ente azienda
            dto.setLinea((String) row[8]); //des linea
            // Besides the separate ids, the anagUnica is also stored as a lightweight pk DTO built
            // by CdtMapper.
            dto.setAnagunica(CdtMapper.toCdtDTOPkLite(persona.getAnagUnica()));

            listDto.add(dto);
        }

        return listDto;

    }

    /**
     * Extracts the pkid from slot 2, whose type depends on the kind of deadline, and recognises
     * six record types. If slot 2 is null or none of them, the result is null, and that null is
     * stored as idRaplav. The checks are independent ifs, so an object matching more than one
     * would take the last match.
     */
    protected Long getPkidRow2(Object[] row) {

        Long pkid = null;

        if (row[2] instanceof GpxDACRaplav) {
            GpxDACRaplav raplav = (GpxDACRaplav) row[2];
            pkid = raplav.getPkid();
        }
        if (row[2] instanceof GpxDACVoxpers) {
            GpxDACVoxpers voxpers = (GpxDACVoxpers) row[2];
            pkid = voxpers.getPkid();
        }
        if (row[2] instanceof GpxDACDebito) {
            GpxDACDebito debito = (GpxDACDebito) row[2];
            pkid = debito.getPkid();
        }
        if (row[2] instanceof GpxDACPerevpers) {
            GpxDACPerevpers perevpers = (GpxDACPerevpers) row[2];
            pkid = perevpers.getPkid();
        }
        if (row[2] instanceof GpxDACPdpers) {
            GpxDACPdpers pdpers = (GpxDACPdpers) row[2];
            pkid = pdpers.getPkid();
        }
        if (row[2] instanceof GpxDACPersVisMed) {
            GpxDACPersVisMed persVisMed = (GpxDACPersVisMed) row[2];
            pkid = persVisMed.getPkid();
        }
        return pkid;
    }

    /**
     * Starts workflows for every row matching the filter; unlike filtra it ignores pagination and
     * sorting and works on the full list.
     */
    public GpxDTOControlloScadenzeWorkflow workflow(GpxDTOControlloScadenzeFilter filter) throws WebException {

        try {

            AutCFGUserSession session = SessionProvider.getUserSession();
            GpxBLGScadenze blg = (GpxBLGScadenze) CdtBeanBuilder.getBlg(GpxBLGScadenze.class);
            List<Object[]> list = blg.listaScadenze(session, filter.getScadenzePkidList(), filter.getDataRiferimento(), filter.getEntePkidList()).getList();

            MsgDTOContainer msg = new MsgDTOContainer();
            MsgDTOMessage msgTmp = new MsgDTOMessage();
            int wkfAvviati = 0;
            int scadSenzaWkf = 0;

            // Both counters start at zero here; eseguiWorkflow receives them by value and does all
            // the counting itself.
            return eseguiWorkflow(session, blg, list, wkfAvviati, scadSenzaWkf);

        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Walks the rows once and puts each in one of three buckets. A row passes to avvioWorkflow
     * when its type has flgWkf set and both the workflow prefix and class name are present; a
     * non-null result counts as started. Every other row counts as without workflow. Eseguiti is
     * what remains: eligible rows whose start returned null. For example, 10 rows with 3 lacking a
     * workflow and 5 non-null starts give avviati 5, senzaWorkflow 3 and eseguiti 2.
     */
    protected GpxDTOControlloScadenzeWorkflow eseguiWorkflow(AutCFGUserSession session, GpxBLGScadenze blg, List<Object[]> list, int wkfAvviati, int scadSenzaWkf) throws RemoteException, SagaException {

        for (Object[] o : list) {
            GpxDACPersona p = (GpxDACPersona) o[0];
            GpxDACTpscadenze tps = (GpxDACTpscadenze) o[1];
            Object scad = o[2];

            Date dtaInizio = null;
            Date dtaFine = null;
            if (o[3] instanceof java.util.Date) {
                dtaInizio = (Date) o[3];
            }

            if (o[4] instanceof java.util.Date) {
                dtaFine = (Date) o[4];
            }

            String infoScad = (String) o[5];
            String dettScad = (String) o[6];

            // A row with flgWkf set but a missing prefix or class name is counted as without
            // workflow and never started.
            if (tps.getFlgWkf() && tps.getDesWkfappprefix() != null && tps.getDesWkfclassname() != null) {
                if (blg.avvioWorkflow(session, p, tps, scad, infoScad, dettScad, dtaInizio, dtaFine) != null) {
                    wkfAvviati++;
                }

            } else {
                scadSenzaWkf++;
            }

        }
        GpxDTOControlloScadenzeWorkflow dto = new GpxDTOControlloScadenzeWorkflow();
        dto.setAvviati(wkfAvviati);
        dto.setEseguiti(list.size() - wkfAvviati - scadSenzaWkf);
        dto.setSenzaWorkflow(scadSenzaWkf);

        return dto;
    }

}
