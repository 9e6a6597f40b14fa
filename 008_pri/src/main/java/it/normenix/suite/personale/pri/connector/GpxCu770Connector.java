/*
 * Serves the CU/770 screens of a personnel module. It finds or prepares the yearly CU770 record of
 * an ente, lists that ente's archived years and the fixed prospetto sections, and starts
 * extraction, deletion and the SX calculation through the GpxBLGExtract770 bean. The SX part
 * reads, shows and saves one section-0 record plus one section-1 record per row code, and the row
 * codes depend on the record's year: 18 for 2019, 19 for 2020 and 2021, none otherwise. Every SX
 * entry point first reloads the CU770 record by pkid, and getRigheSx then fixes the row order that
 * getListaCu770sx and salvaSx both rely on. SagaException and RemoteException from the beans are
 * converted into WebException by MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770sx2018;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORiepiloghi770;
import it.normenix.suite.personale.pri.mapper.GpxCu770Mapper;
import it.normenix.suite.personale.pri.mapper.GpxCu770sx2018Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.GpxUtils;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.mod770.mod7702018.GpxDACCu770sx2018;
import it.saga.pubblici.personale.impl.GpxBLGCU;
import it.saga.pubblici.personale.impl.GpxBLGCUD770;
import it.saga.pubblici.personale.impl.GpxBLGExtract770;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.utils.GpxExtract770Params;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Extends the generic CRUD connector typed on GpxBLGCU, GpxDTOCu770, GpxDACCu770 and
 * GpxCu770Mapper. The methods below fetch any other bean they need on each call through
 * CdtBeanBuilder or GpxUtils rather than keeping it in a field.
 */
public class GpxCu770Connector extends CdtCrudConnector<GpxBLGCU, GpxDTOCu770, GpxDACCu770, GpxCu770Mapper> {

    /**
     * Row codes of section 1 of the SX prospetto for 2020 and 2021, in the order used for both
     * loading and saving. Position i here pairs with element i of the row list and of the DTO list
     * in salvaSx.
     */
    private final String[] codRigoSx_2020_2021 = new String[]{"1", "2", "3", "4", "31", "32", "33", "34", "35", "36",
            "37", "40", "41", "42", "44", "46", "47", "48", "49"};
    /**
     * Same codes for 2019 but without "49", so a 2019 record has 18 rows instead of 19. The loop
     * in salvaSx reads only as many DTOs as there are codes.
     */
    private final String[] codRigoSx_2019 = new String[]{"1", "2", "3", "4", "31", "32", "33", "34", "35", "36",
            "37", "40", "41", "42", "44", "46", "47", "48"};
    /**
     * Boxed years compared with equals against getQtaAnno in getRigheSx, so the match is by value,
     * not by reference.
     */
    private final Integer ANNO_2019 = 2019;
    private final Integer ANNO_2020 = 2020;
    private final Integer ANNO_2021 = 2021;

    /**
     * Hands the four class tokens to the CdtCrudConnector constructor; nothing else is set up
     * here.
     */
    public GpxCu770Connector(Class<GpxBLGCU> blgClass, Class<GpxDTOCu770> dtoClass, Class<GpxDACCu770> dacClass,
                             Class<GpxCu770Mapper> mapper) throws WebException {
        super(blgClass, dtoClass, dacClass, mapper);
    }

    /**
     * Returns the CU770 record of ente idEnte for year anno as a DTO. When both are given, the
     * first row of the fetch-join query is used; if there is none, a new unsaved record is built
     * that points to the ente, has qtaAnno = anno and both states set to "2". If idEnte or anno is
     * null, no query runs and an empty new GpxDACCu770 is mapped. Nothing is written to the
     * database here.
     */
    public GpxDTOCu770 ricercaDacCUD770(AutCFGUserSession session, Long idEnte, Integer anno) throws WebException {

        GpxDACCu770 dacCu770Riferimento = new GpxDACCu770();

        // Fetch-joins enteaz so the ente is loaded together with the record. The positional
        // parameters are bound from params1 in order: the ente pkid, then the year.
        String query1 = "select ob from GpxDACCu770 ob join fetch ob.enteaz where ob.enteaz.pkid = ? and ob.qtaAnno = ? ";
        // "2" is also the codStato770 that salvaSx requires, so a record prepared here is already
        // in the state that allows saving SX rows.
        final String COD_STATO_NORMALE = "2";

        Object params1[];
        List lstDacCUD770;
        GpxDACEnteaz dacEnteaz = null;

        GpxBLGPersonale gpxBLGPersonale = null;
        try {
            // The generic personnel bean is used here only to run readCollection queries.
            gpxBLGPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);

            // Recupera l'archivio CU770 dell'ente per l'anno; se assente ne prepara uno nuovo
            if(idEnte != null && anno != null) {
                params1 = new Object[]{idEnte, anno};
                lstDacCUD770 = gpxBLGPersonale.readCollection(session, query1, params1).getList();
                // When several rows match, only the first one returned is kept.
                if (lstDacCUD770.size() > 0) {
                    dacCu770Riferimento = (GpxDACCu770) lstDacCUD770.get(0);

                } else {
                    // The ente is read separately so the new record can reference it even though
                    // no CU770 row exists yet for that year.
                    dacEnteaz = (GpxDACEnteaz) gpxBLGPersonale.readCollection(session,
                            "select a from GpxDACEnteaz a where a.pkid = ?", new Object[]{idEnte}).getFirstDAC();

                    dacCu770Riferimento = new GpxDACCu770();
                    dacCu770Riferimento.setEnteaz(dacEnteaz);
                    dacCu770Riferimento.setQtaAnno(anno);
                    dacCu770Riferimento.setCodStato(COD_STATO_NORMALE);
                    dacCu770Riferimento.setCodStato770(COD_STATO_NORMALE);
                }
            }

        }catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

        // MapStruct returns the generated implementation of the mapper interface. The DTO is built
        // from whichever record was chosen above: the loaded one, the prepared one or the empty
        // one.
        GpxCu770Mapper gpxCu770Mapper = Mappers.getMapper(GpxCu770Mapper.class);
        return gpxCu770Mapper.toDTO(dacCu770Riferimento);
    }

    /**
     * Lists the CU770 years archived for the ente, as Long values. qtaAnno is a lower bound, and a
     * null value becomes 2019. Example: archived years 2018, 2020 and 2021 with qtaAnno null give
     * [2021, 2020]. A null idEnte skips the query and returns an empty list.
     */
    public List<Long> riempiComboAnno(AutCFGUserSession session, Long idEnte, Integer qtaAnno) throws WebException {
        List<Long> anni = new ArrayList();
        // The default lower bound 2019 is also the earliest year that getSections770 and
        // getRigheSx handle.
        int qtaAnnoRif = qtaAnno != null ? qtaAnno.intValue() : 2019;
        // The query keeps every year from the parameter onward, so the list holds each archived
        // year of the ente from that year on, newest first.
        String query1 = "select distinct ob.qtaAnno from GpxDACCu770 ob where ob.enteaz.pkid = ? and ob.qtaAnno >= ? order by ob.qtaAnno desc";

        Object params1[];
        List lstDACCu770;

        GpxBLGPersonale gpxBLGPersonale = null;
        try {
            gpxBLGPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);

            // recupero gli anni dell'archivio CU770 collegato all'ente
            if (idEnte != null) {
                params1 = new Object[]{idEnte, qtaAnnoRif};
                // Each element of the result is a scalar year from the distinct select, not a
                // record.
                lstDACCu770 = gpxBLGPersonale.readCollection(session, query1, params1).getList();
                for (int i = 0; i < lstDACCu770.size(); i++) {

                    // The year is converted through its string form, so 2021 becomes "2021" and
                    // then 2021L.
                    String auxAnno = lstDACCu770.get(i).toString();
                    anni.add(new Long(auxAnno));
                }
            }
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

        return anni;
    }

    /**
     * Builds the fixed list of the eight prospetti for a supported year without touching the
     * database. 2019, 2020 and 2021 all give the same eight entries, and any other year throws
     * IllegalStateException. A null anno throws NullPointerException at the switch, because it is
     * unboxed there.
     */
    public List<GpxDTORiepiloghi770> getSections770(Integer anno) throws WebException {
        List<GpxDTORiepiloghi770> lstDto = new ArrayList();

        switch (anno) {
            case 2019:
            case 2020:
            case 2021:
                // The order of this array sets both the order of the returned list and each
                // entry's pkid.
                String[] arrSezioni = new String[8];

                arrSezioni[0] = "ST";
                arrSezioni[1] = "SV";
                arrSezioni[2] = "SX";
                arrSezioni[3] = "SY";
                arrSezioni[4] = "SF";
                arrSezioni[5] = "SH";
                arrSezioni[6] = "DI";
                arrSezioni[7] = "SS";

                for(int i=0; i<arrSezioni.length; i++){
                    GpxDTORiepiloghi770 dto = new GpxDTORiepiloghi770();
                    // pkid is the array position, not a database key. For example, index 2 gives
                    // pkid 2, codice "SX" and descrizione "Prospetto SX".
                    dto.setPkid(new Long(i));
                    // The same anno is stamped on every entry.
                    dto.setAnnoRif(anno);
                    dto.setDescrizione("Prospetto "+arrSezioni[i]);
                    dto.setCodice(arrSezioni[i]);
                    lstDto.add(dto);
                }

                break;
            default:
                throw new IllegalStateException("Unexpected value: " + anno);
        }

        return lstDto;

    }

    /**
     * Runs the 770 extraction for the ente and year through GpxBLGExtract770.extract770, passing
     * the logon user, flgEstrai and the operation value 1 in the params. Returns false only when
     * anno is null, in which case nothing is called; otherwise it returns true or throws the
     * converted exception.
     */
    public CdtDTOOptional<Boolean> estrazioneCU770(AutCFGUserSession session, Integer idEnte, Integer anno, Boolean flgEstrai) throws WebException {
        Boolean esito = false;

        if(anno!=null) {
            try {
                // The final argument 1 is what separates this call from deleteCU770, which passes
                // 2 to the same bean method.
                GpxExtract770Params params = new GpxExtract770Params(session.getLogonUser(), idEnte, anno, flgEstrai, 1);
                GpxBLGExtract770 blg = CdtBeanBuilder.getBlg(GpxBLGExtract770.class);
                blg.extract770(session, params);
                esito = true;
            } catch (SagaException e) {
                throw MsgExceptionHandler.handle(e);
            } catch (RemoteException e) {
                throw MsgExceptionHandler.handle(e);
            }
        }
        // The outcome is wrapped in a CdtDTOOptional, as in the other operations of this
        // connector.
        return CdtDTOOptional.of(esito);
    }

    /**
     * Goes through the same extract770 call as estrazioneCU770, but with the flag fixed to true
     * and operation value 2. The bean comes from GpxUtils instead of CdtBeanBuilder. A null anno
     * returns false without any call.
     */
    public CdtDTOOptional<Boolean> deleteCU770(AutCFGUserSession session, Integer idEnte, Integer anno) throws WebException {
        Boolean esito = false;

        if(anno!=null) {
            try {
                GpxExtract770Params params = new GpxExtract770Params(session.getLogonUser(), idEnte, anno, true, 2);
                GpxBLGExtract770 blg = GpxUtils.getBLGExtract770();
                blg.extract770(session, params);
                esito = true;
            } catch (SagaException e) {
                throw MsgExceptionHandler.handle(e);
            } catch (RemoteException e) {
                throw MsgExceptionHandler.handle(e);
            }
        }
        return CdtDTOOptional.of(esito);
    }

    /**
     * Returns a one-element list holding the section-0 SX record of the CU770 with pkid cu770pkid,
     * labelled for display. If that record does not exist yet, the unsaved placeholder from the
     * private getCu770sx2018Cod0 is mapped instead, so the list always has exactly one element.
     */
    public List<GpxDTOCu770sx2018> getCu770sx2018Cod0(AutCFGUserSession session, Long cu770pkid) throws WebException {
        try {
            // The bean is obtained on each call; it runs the queries and is passed to the private
            // helpers.
            final GpxBLGCUD770 blgCUD770 = CdtBeanBuilder.getBlg(GpxBLGCUD770.class);

            GpxCu770sx2018Mapper cu770sx2018Mapper = Mappers.getMapper(GpxCu770sx2018Mapper.class);
            GpxDACCu770 dacCu770Riferimento = getDACCu770ByPkid(session, blgCUD770, cu770pkid);

            List<GpxDTOCu770sx2018> listaCu770sx = new ArrayList<>();

            GpxDACCu770sx2018 dacCF = getCu770sx2018Cod0(session, blgCUD770, dacCu770Riferimento);
            GpxDTOCu770sx2018 dto = cu770sx2018Mapper.toDTO(dacCF);
            // The label is set on the DTO only and is not stored on the record.
            dto.setAsString("Riepilogo dei crediti e delle compensazioni");

            listaCu770sx.add(dto);

            return listaCu770sx;
        } catch(SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Reloads the CU770 record by pkid and lets GpxBLGExtract770.calcolaSX compute the SX
     * prospetto on it. The bean's boolean result is returned unchanged.
     */
    public CdtDTOOptional<Boolean> calcoloProspettoSx(AutCFGUserSession session, Long cu770pkid) throws WebException {
        try {
            final GpxBLGCUD770 blgCUD770 = CdtBeanBuilder.getBlg(GpxBLGCUD770.class);
            final GpxBLGExtract770 blgExtract770 = CdtBeanBuilder.getBlg(GpxBLGExtract770.class);
            GpxDACCu770 dacCu770Riferimento = getDACCu770ByPkid(session, blgCUD770, cu770pkid);

            boolean risultato = blgExtract770.calcolaSX(session, dacCu770Riferimento);

            return CdtDTOOptional.of(risultato);

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Returns the section-1 SX rows of the record as DTOs, one per row code of its year and in
     * that order. Rows missing from the database come back as zero-filled placeholders, so the
     * screen always gets the full set. A year outside 2019-2021 gives an empty list.
     */
    public List<GpxDTOCu770sx2018> caricaDatiEsistentiSx(AutCFGUserSession session, Long cu770pkid) throws WebException {
        try {
            final GpxBLGCUD770 blgCUD770 = CdtBeanBuilder.getBlg(GpxBLGCUD770.class);

            GpxDACCu770 dacCu770Riferimento = getDACCu770ByPkid(session, blgCUD770, cu770pkid);
            List<GpxDACCu770sx2018> listaCu770sx = getListaCu770sx(session, blgCUD770, dacCu770Riferimento);

            GpxCu770sx2018Mapper cu770sx2018Mapper = Mappers.getMapper(GpxCu770sx2018Mapper.class);
            return cu770sx2018Mapper.toDTO(listaCu770sx);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Saves the SX rows edited on screen for the CU770 record cu770pkid. The record must exist and
     * have codStato770 "2", otherwise a SagaException is raised and converted. Pairing is by
     * position only: row i is filled from listaDto.get(i), so listaDto must follow the order of
     * getRigheSx and hold at least as many elements as the year has codes. A shorter list ends in
     * IndexOutOfBoundsException.
     */
    public CdtDTOOptional<Boolean> salvaSx(AutCFGUserSession session, Long cu770pkid, List<GpxDTOCu770sx2018> listaDto) throws WebException {
        try {
            final GpxBLGCUD770 blgCUD770 = CdtBeanBuilder.getBlg(GpxBLGCUD770.class);
            GpxDACCu770 dacCu770Riferimento = getDACCu770ByPkid(session, blgCUD770, cu770pkid);

            // check stato cud770 => solo in modifica
            if (dacCu770Riferimento == null || !"2".equals(dacCu770Riferimento.getCodStato770())) {
                // Wrapping the message in a SagaException lets the catch below convert it the same
                // way as the bean errors.
                throw new SagaException(new Exception("Attenzione non Ã¨ possibile procedere con l'operazione. " +
                        "Controllare lo stato attuale attraverso il refresh di pagina"));
            }

            // lista dac esistenti
            List<GpxDACCu770sx2018> listaCu770sxOri = getListaCu770sx(session, blgCUD770, dacCu770Riferimento);

            //aggiorna el.cod0
            GpxDACCu770sx2018 dacCF = getCu770sx2018Cod0(session, blgCUD770, dacCu770Riferimento);

            //aggiorna ogni riga del rec
            int i = 0;
            // This is the same code array that getListaCu770sx used, so listaCu770sxOri.get(i) is
            // the row for the code at position i.
            String[] righeSx = getRigheSx(dacCu770Riferimento);

            for(String codRigo : righeSx) {
                // valorizzaRec changes the loaded or placeholder row in place, so the list already
                // holds the new values once the loop ends.
                valorizzaRec(codRigo, listaCu770sxOri.get(i), listaDto.get(i));
                i++;
            }

            // The rows are turned into an array because the section-0 record takes its section-1
            // rows through setArrayCu770sx.
            GpxDACCu770sx2018[] arrSx = listaCu770sxOri.toArray(
                    new GpxDACCu770sx2018[listaCu770sxOri.size()]);

            dacCF.setArrayCu770sx(arrSx);
            // Only dacCF is passed to save. The section-1 rows, including any new placeholders,
            // reach the save only through the array set on it.
            blgCUD770.save(session, dacCF);

            return CdtDTOOptional.of(true);

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Chooses the row codes from the record's year. 2020 and 2021 share one array, 2019 has its
     * own, and any other year gets an empty array, which makes the loops in getListaCu770sx and
     * salvaSx do nothing. qtaAnno must not be null, since equals is called on it. The field array
     * itself is returned, so callers must not modify it.
     */
    private String[] getRigheSx(GpxDACCu770 dacCu770Riferimento) {
        String[] righeSx = new String[]{};

        if(dacCu770Riferimento.getQtaAnno().equals(ANNO_2020) || dacCu770Riferimento.getQtaAnno().equals(ANNO_2021)) {
            righeSx = codRigoSx_2020_2021;
        }

        if(dacCu770Riferimento.getQtaAnno().equals(ANNO_2019)) {
            righeSx = codRigoSx_2019;
        }
        return righeSx;
    }

    /**
     * Loads a CU770 record by primary key and keeps the first result of the query. The entity name
     * in the query is the fully qualified class name of GpxDACCu770.
     */
    private GpxDACCu770 getDACCu770ByPkid(AutCFGUserSession session, GpxBLGCUD770 blgCUD770, Long pkid) throws SagaException, RemoteException {
        String SQL = new StringBuilder()
                .append("select dac from ")
                .append(GpxDACCu770.class.getName())
                .append(" dac ")
                .append("where dac.pkid=? ")
                .toString();
        return (GpxDACCu770) blgCUD770.readCollection(session, SQL, new Object[] { pkid }).getFirstDAC();
    }

    /**
     * Builds the section-1 rows of the record with one query per row code, in getRigheSx order, so
     * the result has exactly one element per code. Example: a 2019 record runs 18 queries and
     * returns 18 rows, whether or not those rows were stored before.
     */
    private List<GpxDACCu770sx2018> getListaCu770sx(AutCFGUserSession session, GpxBLGCUD770 blgCUD770, GpxDACCu770 dacCu770Riferimento) throws RemoteException, SagaException {
        List<GpxDACCu770sx2018> listaCu770sx = new ArrayList<>();

        //lista dac esistenti
        String SQL = new StringBuilder()
                .append("select a from ")
                .append(GpxDACCu770sx2018.class.getName())
                .append(" a ")
                .append("left join fetch a.cu770 ")
                .append("where a.cu770.pkid=? ")
                .append("and a.codSezione = '1' ")
                .append("and a.codRigo = ?")
                .toString();
        String[] righeSx = getRigheSx(dacCu770Riferimento);

        for (String codRigo : righeSx) {
            // The parameters are the record's pkid and then the current row code; section '1' is
            // fixed in the query text.
            GpxDACCu770sx2018 dacCu770sx = (GpxDACCu770sx2018) blgCUD770.readCollection(session, SQL, new Object[]{dacCu770Riferimento.getPkid(), codRigo}).getFirstDAC();
            // A missing row, or one without a pkid, is replaced by a new row tied to the CU770
            // record, with section "1", this code, all flags FALSE, all ten amounts 0 and both cfs
            // fields null.
            if (dacCu770sx == null || dacCu770sx.getPkid() == null) {
                dacCu770sx = new GpxDACCu770sx2018();
                dacCu770sx.setCu770(dacCu770Riferimento);
                dacCu770sx.setCodSezione("1");
                dacCu770sx.setCodRigo(codRigo);
                dacCu770sx.setFlg001(Boolean.FALSE);
                dacCu770sx.setFlg002(Boolean.FALSE);
                dacCu770sx.setFlg003(Boolean.FALSE);
                dacCu770sx.setImp001(Double.valueOf("0"));
                dacCu770sx.setImp002(Double.valueOf("0"));
                dacCu770sx.setImp003(Double.valueOf("0"));
                dacCu770sx.setImp004(Double.valueOf("0"));
                dacCu770sx.setImp005(Double.valueOf("0"));
                dacCu770sx.setImp006(Double.valueOf("0"));
                dacCu770sx.setImp007(Double.valueOf("0"));
                dacCu770sx.setImp008(Double.valueOf("0"));
                dacCu770sx.setImp009(Double.valueOf("0"));
                dacCu770sx.setImp010(Double.valueOf("0"));
                dacCu770sx.setCfs004(null);
                dacCu770sx.setCfs006(null);
                // Flags the placeholder as newly created rather than loaded from the database.
                dacCu770sx.setCreated();
            }
            listaCu770sx.add(dacCu770sx);
        }
        return listaCu770sx;
    }

    /**
     * Returns the section-0 row of the record, or, when none exists, a new unsaved one tied to the
     * record with section and row code "0". salvaSx uses it as the carrier of the section-1 rows.
     */
    private GpxDACCu770sx2018 getCu770sx2018Cod0(AutCFGUserSession session, GpxBLGCUD770 blgCUD770, GpxDACCu770 dacCu770Riferimento) throws RemoteException, SagaException {
        String SQL = "select a from GpxDACCu770sx2018 a left join fetch a.cu770 where a.cu770.pkid=? and a.codSezione = '0'";
        // Only the first match is used if more than one section-0 row exists.
        GpxDACCu770sx2018 dacCF = (GpxDACCu770sx2018) blgCUD770.readCollection(session, SQL, new Object[]{dacCu770Riferimento.getPkid()}).getFirstDAC();
        if (dacCF == null || dacCF.getPkid() == null) {
            dacCF = new GpxDACCu770sx2018();
            dacCF.setCu770(dacCu770Riferimento);
            dacCF.setCodSezione("0");
            dacCF.setCodRigo("0");
        }
        return dacCF;
    }

    /**
     * Copies into auxDac only the fields that belong to row codRigo, and resets the unused amounts
     * to 0 and the unused flags to FALSE. A null amount in the DTO is stored as 0, while cfs and
     * cod values are copied even when null. Example: row "2" with imp001 = 150.0 and imp002 null
     * stores 150.0 and 0.0, and imp003 to imp010 become 0. A code matching no branch leaves auxDac
     * unchanged.
     */
    private GpxDACCu770sx2018 valorizzaRec(String codRigo, GpxDACCu770sx2018 auxDac, GpxDTOCu770sx2018 dto) {

        if (codRigo.equalsIgnoreCase("1")) {

            // Row "1": imp001 to imp007 are taken from the DTO, and imp008 to imp010 are zeroed.
            if (dto.getImp001() != null) auxDac.setImp001(dto.getImp001());
            else auxDac.setImp001(0d);
            if (dto.getImp002() != null) auxDac.setImp002(dto.getImp002());
            else auxDac.setImp002(0d);
            if (dto.getImp003() != null) auxDac.setImp003(dto.getImp003());
            else auxDac.setImp003(0d);
            if (dto.getImp004() != null) auxDac.setImp004(dto.getImp004());
            else auxDac.setImp004(0d);
            if (dto.getImp005() != null) auxDac.setImp005(dto.getImp005());
            else auxDac.setImp005(0d);
            if (dto.getImp006() != null) auxDac.setImp006(dto.getImp006());
            else auxDac.setImp006(0d);
            if (dto.getImp007() != null) auxDac.setImp007(dto.getImp007());
            else auxDac.setImp007(0d);

            auxDac.setImp008(0d);
            auxDac.setImp009(0d);
            auxDac.setImp010(0d);

            auxDac.setFlg001(Boolean.FALSE);
            auxDac.setFlg002(Boolean.FALSE);
            auxDac.setFlg003(Boolean.FALSE);
            auxDac.setCfs004(null);
            auxDac.setCfs006(null);
        } else if (codRigo.equalsIgnoreCase("2")) {
            // Row "2": only imp001 and imp002 come from the DTO.
            if (dto.getImp001() != null) auxDac.setImp001(dto.getImp001());
            else auxDac.setImp001(0d);

            if (dto.getImp002() != null) auxDac.setImp002(dto.getImp002());
            else auxDac.setImp002(0d);

            auxDac.setImp003(0d);
            auxDac.setImp004(0d);
            auxDac.setImp005(0d);
            auxDac.setImp006(0d);
            auxDac.setImp007(0d);
            auxDac.setImp008(0d);
            auxDac.setImp009(0d);
            auxDac.setImp010(0d);

            auxDac.setFlg001(Boolean.FALSE);
            auxDac.setFlg002(Boolean.FALSE);
            auxDac.setFlg003(Boolean.FALSE);
            auxDac.setCfs004(null);
            auxDac.setCfs006(null);
        } else if (codRigo.equalsIgnoreCase("3")) {
            // Row "3": imp001 to imp005 come from the DTO.
            if (dto.getImp001() != null) auxDac.setImp001(dto.getImp001());
            else auxDac.setImp001(0d);

            if (dto.getImp002() != null) auxDac.setImp002(dto.getImp002());
            else auxDac.setImp002(0d);

            if (dto.getImp003() != null) auxDac.setImp003(dto.getImp003());
            else auxDac.setImp003(0d);

            if (dto.getImp004() != null) auxDac.setImp004(dto.getImp004());
            else auxDac.setImp004(0d);

            if (dto.getImp005() != null) auxDac.setImp005(dto.getImp005());
            else auxDac.setImp005(0d);

            auxDac.setImp006(0d);
            auxDac.setImp007(0d);
            auxDac.setImp008(0d);
            auxDac.setImp009(0d);
            auxDac.setImp010(0d);

            auxDac.setFlg001(Boolean.FALSE);
            auxDac.setFlg002(Boolean.FALSE);
            auxDac.setFlg003(Boolean.FALSE);
            auxDac.setCfs004(null);
            auxDac.setCfs006(null);


        } else if (codRigo.equalsIgnoreCase("4")) {

            // Row "4": imp001 to imp006 come from the DTO.
            if (dto.getImp001() != null) auxDac.setImp001(dto.getImp001());
            else auxDac.setImp001(0d);

            if (dto.getImp002() != null) auxDac.setImp002(dto.getImp002());
            else auxDac.setImp002(0d);

            if (dto.getImp003() != null) auxDac.setImp003(dto.getImp003());
            else auxDac.setImp003(0d);

            if (dto.getImp004() != null) auxDac.setImp004(dto.getImp004());
            else auxDac.setImp004(0d);

            if (dto.getImp005() != null) auxDac.setImp005(dto.getImp005());
            else auxDac.setImp005(0d);

            if (dto.getImp006() != null) auxDac.setImp006(dto.getImp006());
            else auxDac.setImp006(0d);

            auxDac.setFlg001(Boolean.FALSE);
            auxDac.setFlg002(Boolean.FALSE);
            auxDac.setFlg003(Boolean.FALSE);

            auxDac.setImp007(0d);
            auxDac.setImp008(0d);
            auxDac.setImp009(0d);
            auxDac.setImp010(0d);

            auxDac.setCfs004(null);
            auxDac.setCfs006(null);

        } else if (codRigo.equalsIgnoreCase("31")) {

            // Row "31" holds only the three flags. A null flag is stored as FALSE, and all ten
            // amounts are zeroed.
            if (dto.getFlg001() == null) auxDac.setFlg001(Boolean.FALSE);
            else auxDac.setFlg001(dto.getFlg001());

            if (dto.getFlg002() == null) auxDac.setFlg002(Boolean.FALSE);
            else auxDac.setFlg002(dto.getFlg002());

            if (dto.getFlg003() == null) auxDac.setFlg003(Boolean.FALSE);
            else auxDac.setFlg003(dto.getFlg003());

            auxDac.setImp001(0d);
            auxDac.setImp002(0d);
            auxDac.setImp003(0d);
            auxDac.setImp004(0d);
            auxDac.setImp005(0d);
            auxDac.setImp006(0d);
            auxDac.setImp007(0d);
            auxDac.setImp008(0d);
            auxDac.setImp009(0d);
            auxDac.setImp010(0d);

            auxDac.setCfs004(null);
            auxDac.setCfs006(null);

        } else if (codRigo.equalsIgnoreCase("32")) {
            // Rows "32", "33" and "34" share one layout: only imp001 and imp002.
            if (dto.getImp001() != null) auxDac.setImp001(dto.getImp001());
            else auxDac.setImp001(0d);

            if (dto.getImp002() != null) auxDac.setImp002(dto.getImp002());
            else auxDac.setImp002(0d);

            auxDac.setImp003(0d);
            auxDac.setImp004(0d);
            auxDac.setImp005(0d);
            auxDac.setImp006(0d);
            auxDac.setImp007(0d);
            auxDac.setImp008(0d);
            auxDac.setImp009(0d);
            auxDac.setImp010(0d);

            auxDac.setCfs004(null);
            auxDac.setCfs006(null);
            auxDac.setFlg001(Boolean.FALSE);
            auxDac.setFlg002(Boolean.FALSE);
            auxDac.setFlg003(Boolean.FALSE);

        } else if (codRigo.equalsIgnoreCase("33")) {
            // Same layout as row "32".
            if (dto.getImp001() != null) auxDac.setImp001(dto.getImp001());
            else auxDac.setImp001(0d);

            if (dto.getImp002() != null) auxDac.setImp002(dto.getImp002());
            else auxDac.setImp002(0d);

            auxDac.setImp003(0d);
            auxDac.setImp004(0d);
            auxDac.setImp005(0d);
            auxDac.setImp006(0d);
            auxDac.setImp007(0d);
            auxDac.setImp008(0d);
            auxDac.setImp009(0d);
            auxDac.setImp010(0d);

            auxDac.setCfs004(null);
            auxDac.setCfs006(null);
            auxDac.setFlg001(Boolean.FALSE);
            auxDac.setFlg002(Boolean.FALSE);
            auxDac.setFlg003(Boolean.FALSE);

        } else if (codRigo.equalsIgnoreCase("34")) {
            // Same layout as row "32".
            if (dto.getImp001() != null) auxDac.setImp001(dto.getImp001());
            else auxDac.setImp001(0d);

            if (dto.getImp002() != null) auxDac.setImp002(dto.getImp002());
            else auxDac.setImp002(0d);

            auxDac.setImp003(0d);
            auxDac.setImp004(0d);
            auxDac.setImp005(0d);
            auxDac.setImp006(0d);
            auxDac.setImp007(0d);
            auxDac.setImp008(0d);
            auxDac.setImp009(0d);
            auxDac.setImp010(0d);

            auxDac.setCfs004(null);
            auxDac.setCfs006(null);
            auxDac.setFlg001(Boolean.FALSE);
            auxDac.setFlg002(Boolean.FALSE);
            auxDac.setFlg003(Boolean.FALSE);

        } else if (codRigo.equalsIgnoreCase("35")) {
            // Rows "35" and "36" keep imp001 to imp003; the two branches differ only in the order
            // of their resets.
            if (dto.getImp001() != null) auxDac.setImp001(dto.getImp001());
            else auxDac.setImp001(0d);

            if (dto.getImp002() != null) auxDac.setImp002(dto.getImp002());
            else auxDac.setImp002(0d);

            if (dto.getImp003() != null) auxDac.setImp003(dto.getImp003());
            else auxDac.setImp003(0d);

            auxDac.setImp004(0d);
            auxDac.setImp005(0d);
            auxDac.setImp006(0d);
            auxDac.setImp007(0d);
            auxDac.setImp008(0d);
            auxDac.setImp009(0d);
            auxDac.setImp010(0d);

            auxDac.setCfs004(null);
            auxDac.setCfs006(null);
            auxDac.setFlg001(Boolean.FALSE);
            auxDac.setFlg002(Boolean.FALSE);
            auxDac.setFlg003(Boolean.FALSE);

        } else if (codRigo.equalsIgnoreCase("36")) {
            if (dto.getImp001() != null) auxDac.setImp001(dto.getImp001());
            else auxDac.setImp001(0d);

            if (dto.getImp002() != null) auxDac.setImp002(dto.getImp002());
            else auxDac.setImp002(0d);

            if (dto.getImp003() != null) auxDac.setImp003(dto.getImp003());
            else auxDac.setImp003(0d);

            auxDac.setFlg001(Boolean.FALSE);
            auxDac.setFlg002(Boolean.FALSE);
            auxDac.setFlg003(Boolean.FALSE);

            auxDac.setImp004(0d);
            auxDac.setImp005(0d);
            auxDac.setImp006(0d);
            auxDac.setImp007(0d);
            auxDac.setImp008(0d);
            auxDac.setImp009(0d);
            auxDac.setImp010(0d);

            auxDac.setCfs004(null);
            auxDac.setCfs006(null);

        } else if (codRigo.equalsIgnoreCase("37")) {
            // Row "37" keeps imp001 to imp004 and imp006, while imp005, which lies between them,
            // is zeroed.
            if (dto.getImp001() != null) auxDac.setImp001(dto.getImp001());
            else auxDac.setImp001(0d);

            if (dto.getImp002() != null) auxDac.setImp002(dto.getImp002());
            else auxDac.setImp002(0d);

            if (dto.getImp003() != null) auxDac.setImp003(dto.getImp003());
            else auxDac.setImp003(0d);

            if (dto.getImp004() != null) auxDac.setImp004(dto.getImp004());
            else auxDac.setImp004(0d);

            if (dto.getImp006() != null) auxDac.setImp006(dto.getImp006());
            else auxDac.setImp006(0d);

            auxDac.setImp005(0d);
            auxDac.setImp007(0d);
            auxDac.setImp008(0d);
            auxDac.setImp009(0d);
            auxDac.setImp010(0d);

            auxDac.setCfs004(null);
            auxDac.setCfs006(null);
            auxDac.setFlg001(Boolean.FALSE);
            auxDac.setFlg002(Boolean.FALSE);
            auxDac.setFlg003(Boolean.FALSE);

        } else if (codRigo.equalsIgnoreCase("40")) {

            // Row "40" is the fullest layout: imp001 to imp003, imp005 and imp007 to imp010, plus
            // the cfs004 and cfs006 values. Only the flags are reset.
            if (dto.getImp001() != null) auxDac.setImp001(dto.getImp001());
            else auxDac.setImp001(0d);

            if (dto.getImp002() != null) auxDac.setImp002(dto.getImp002());
            else auxDac.setImp002(0d);

            if (dto.getImp003() != null) auxDac.setImp003(dto.getImp003());
            else auxDac.setImp003(0d);

            // The else branch stores null, so this has the same effect as copying cfs004 directly,
            // as rows "41", "42" and "46" do.
            if (dto.getCfs004() != null) auxDac.setCfs004(dto.getCfs004());
            else auxDac.setCfs004(null);

            if (dto.getImp005() != null) auxDac.setImp005(dto.getImp005());
            else auxDac.setImp005(0d);

            auxDac.setCfs006(dto.getCfs006());

            if (dto.getImp007() != null) auxDac.setImp007(dto.getImp007());
            else auxDac.setImp007(0d);

            if (dto.getImp008() != null) auxDac.setImp008(dto.getImp008());
            else auxDac.setImp008(0d);

            if (dto.getImp009() != null) auxDac.setImp009(dto.getImp009());
            else auxDac.setImp009(0d);

            if (dto.getImp010() != null) auxDac.setImp010(dto.getImp010());
            else auxDac.setImp010(0d);

            auxDac.setFlg001(Boolean.FALSE);
            auxDac.setFlg002(Boolean.FALSE);
            auxDac.setFlg003(Boolean.FALSE);
        } else if (codRigo.equalsIgnoreCase("41")) {
            // Row "41" is row "40" without imp009 and imp010, which are zeroed.
            if (dto.getImp001() != null) auxDac.setImp001(dto.getImp001());
            else auxDac.setImp001(0d);

            if (dto.getImp002() != null) auxDac.setImp002(dto.getImp002());
            else auxDac.setImp002(0d);

            if (dto.getImp003() != null) auxDac.setImp003(dto.getImp003());
            else auxDac.setImp003(0d);

            auxDac.setCfs004(dto.getCfs004());

            if (dto.getImp005() != null) auxDac.setImp005(dto.getImp005());
            else auxDac.setImp005(0d);

            auxDac.setCfs006(dto.getCfs006());

            if (dto.getImp007() != null) auxDac.setImp007(dto.getImp007());
            else auxDac.setImp007(0d);

            if (dto.getImp008() != null) auxDac.setImp008(dto.getImp008());
            else auxDac.setImp008(0d);

            auxDac.setImp009(0d);
            auxDac.setImp010(0d);

            auxDac.setFlg001(Boolean.FALSE);
            auxDac.setFlg002(Boolean.FALSE);
            auxDac.setFlg003(Boolean.FALSE);

        } else if (codRigo.equalsIgnoreCase("42")) {
            // Row "42" uses the same fields as row "40".
            if (dto.getImp001() != null) auxDac.setImp001(dto.getImp001());
            else auxDac.setImp001(0d);

            if (dto.getImp002() != null) auxDac.setImp002(dto.getImp002());
            else auxDac.setImp002(0d);

            if (dto.getImp003() != null) auxDac.setImp003(dto.getImp003());
            else auxDac.setImp003(0d);

            auxDac.setCfs004(dto.getCfs004());

            if (dto.getImp005() != null) auxDac.setImp005(dto.getImp005());
            else auxDac.setImp005(0d);

            auxDac.setCfs006(dto.getCfs006());

            if (dto.getImp007() != null) auxDac.setImp007(dto.getImp007());
            else auxDac.setImp007(0d);

            if (dto.getImp008() != null) auxDac.setImp008(dto.getImp008());
            else auxDac.setImp008(0d);

            if (dto.getImp009() != null) auxDac.setImp009(dto.getImp009());
            else auxDac.setImp009(0d);

            if (dto.getImp010() != null) auxDac.setImp010(dto.getImp010());
            else auxDac.setImp010(0d);

            auxDac.setFlg001(Boolean.FALSE);
            auxDac.setFlg002(Boolean.FALSE);
            auxDac.setFlg003(Boolean.FALSE);

        } else if (codRigo.equalsIgnoreCase("44")) {
            // Row "44" has the same layout as row "1": imp001 to imp007.
            if (dto.getImp001() != null) auxDac.setImp001(dto.getImp001());
            else auxDac.setImp001(0d);

            if (dto.getImp002() != null) auxDac.setImp002(dto.getImp002());
            else auxDac.setImp002(0d);

            if (dto.getImp003() != null) auxDac.setImp003(dto.getImp003());
            else auxDac.setImp003(0d);

            if (dto.getImp004() != null) auxDac.setImp004(dto.getImp004());
            else auxDac.setImp004(0d);

            if (dto.getImp005() != null) auxDac.setImp005(dto.getImp005());
            else auxDac.setImp005(0d);

            if (dto.getImp006() != null) auxDac.setImp006(dto.getImp006());
            else auxDac.setImp006(0d);

            if (dto.getImp007() != null) auxDac.setImp007(dto.getImp007());
            else auxDac.setImp007(0d);

            auxDac.setImp008(0d);
            auxDac.setImp009(0d);
            auxDac.setImp010(0d);
            auxDac.setCfs004(null);
            auxDac.setCfs006(null);
            auxDac.setFlg001(Boolean.FALSE);
            auxDac.setFlg002(Boolean.FALSE);
            auxDac.setFlg003(Boolean.FALSE);

        } else if (codRigo.equalsIgnoreCase("46")) {

            // Row "46" uses the same fields as row "41".
            if (dto.getImp001() != null) auxDac.setImp001(dto.getImp001());
            else auxDac.setImp001(0d);

            if (dto.getImp002() != null) auxDac.setImp002(dto.getImp002());
            else auxDac.setImp002(0d);

            if (dto.getImp003() != null) auxDac.setImp003(dto.getImp003());
            else auxDac.setImp003(0d);

            auxDac.setCfs004(dto.getCfs004());

            if (dto.getImp005() != null) auxDac.setImp005(dto.getImp005());
            else auxDac.setImp005(0d);

            auxDac.setCfs006(dto.getCfs006());

            if (dto.getImp007() != null) auxDac.setImp007(dto.getImp007());
            else auxDac.setImp007(0d);

            if (dto.getImp008() != null) auxDac.setImp008(dto.getImp008());
            else auxDac.setImp008(0d);

            auxDac.setImp009(0d);
            auxDac.setImp010(0d);
            auxDac.setFlg001(Boolean.FALSE);
            auxDac.setFlg002(Boolean.FALSE);
            auxDac.setFlg003(Boolean.FALSE);

        } else if (codRigo.equalsIgnoreCase("47")) {
            // Row "47" has the same layout as row "3": imp001 to imp005.
            if (dto.getImp001() != null) auxDac.setImp001(dto.getImp001());
            else auxDac.setImp001(0d);

            if (dto.getImp002() != null) auxDac.setImp002(dto.getImp002());
            else auxDac.setImp002(0d);

            if (dto.getImp003() != null) auxDac.setImp003(dto.getImp003());
            else auxDac.setImp003(0d);

            if (dto.getImp004() != null) auxDac.setImp004(dto.getImp004());
            else auxDac.setImp004(0d);

            if (dto.getImp005() != null) auxDac.setImp005(dto.getImp005());
            else auxDac.setImp005(0d);

            auxDac.setImp006(0d);
            auxDac.setImp007(0d);
            auxDac.setImp008(0d);
            auxDac.setImp009(0d);
            auxDac.setImp010(0d);
            auxDac.setCfs004(null);
            auxDac.setCfs006(null);
            auxDac.setFlg001(Boolean.FALSE);
            auxDac.setFlg002(Boolean.FALSE);
            auxDac.setFlg003(Boolean.FALSE);

        } else if (codRigo.equalsIgnoreCase("48")) {
            // Row "48" is the only branch that writes cod001 to cod005, and it copies them even
            // when null; besides those it keeps only imp006 and imp007. The other branches leave
            // the cod fields as they are.
            auxDac.setCod001(dto.getCod001());
            auxDac.setCod002(dto.getCod002());
            auxDac.setCod003(dto.getCod003());
            auxDac.setCod004(dto.getCod004());
            auxDac.setCod005(dto.getCod005());

            if (dto.getImp006() != null) auxDac.setImp006(dto.getImp006());
            else auxDac.setImp006(0d);

            if (dto.getImp007() != null) auxDac.setImp007(dto.getImp007());
            else auxDac.setImp007(0d);

            auxDac.setImp001(0d);
            auxDac.setImp002(0d);
            auxDac.setImp003(0d);
            auxDac.setImp004(0d);
            auxDac.setImp005(0d);
            auxDac.setImp008(0d);
            auxDac.setImp009(0d);
            auxDac.setImp010(0d);
            auxDac.setCfs004(null);
            auxDac.setCfs006(null);
            auxDac.setFlg001(Boolean.FALSE);
            auxDac.setFlg002(Boolean.FALSE);
            auxDac.setFlg003(Boolean.FALSE);

        } else if (codRigo.equalsIgnoreCase("49")) {
            // Row "49", present only for 2020 and 2021, keeps imp001 to imp007. Unlike the other
            // branches, it leaves cfs004 and cfs006 as they were.
            if (dto.getImp001() != null) auxDac.setImp001(dto.getImp001());
            else auxDac.setImp001(0d);

            if (dto.getImp002() != null) auxDac.setImp002(dto.getImp002());
            else auxDac.setImp002(0d);

            if (dto.getImp003() != null) auxDac.setImp003(dto.getImp003());
            else auxDac.setImp003(0d);

            if (dto.getImp004() != null) auxDac.setImp004(dto.getImp004());
            else auxDac.setImp004(0d);

            if (dto.getImp005() != null) auxDac.setImp005(dto.getImp005());
            else auxDac.setImp005(0d);

            if (dto.getImp006() != null) auxDac.setImp006(dto.getImp006());
            else auxDac.setImp006(0d);

            if (dto.getImp007() != null) auxDac.setImp007(dto.getImp007());
            else auxDac.setImp007(0d);

            auxDac.setImp008(0d);
            auxDac.setImp009(0d);
            auxDac.setImp010(0d);
            auxDac.setFlg001(Boolean.FALSE);
            auxDac.setFlg002(Boolean.FALSE);
            auxDac.setFlg003(Boolean.FALSE);

        }

        // The same instance that was passed in is returned, already modified.
        return auxDac;
    }

}
