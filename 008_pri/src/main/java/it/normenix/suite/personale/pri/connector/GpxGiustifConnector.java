/*
 * Serves the justification screens through one connector: a filtered, sorted and paged list,
 * single reads, save, delete and duplicate, and the Kronos association grid. The list path is the
 * most involved. getGiustifList builds a query whose where clause comes from addWhere, appends an
 * order by from generaOrderBy, and runs it through executeQuery with skip and take. Save goes
 * through saveDACGiustf: a coherence check, then metaval lookup, then the record save, then the
 * Kronos links. Every public method gets its business beans and the user session on each call, and
 * turns RemoteException and SagaException into WebException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOGiustCustom;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOGiustifKronos;
import it.normenix.suite.core.personale.lib.mapper.GpxGiustifMapper;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOGiustifFilter;
import it.normenix.suite.personale.pri.mapper.GpxCmpgruppiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACGiustpa;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.impl.GpxBLGInfoStrutturali;
import it.saga.pubblici.personale.impl.GpxBLGMetaCurr;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Generic CRUD connector bound to GpxBLGInfoStrutturali, the custom DTO, the GpxDACGiustif entity
 * and its mapper; getMapper() supplies the DTO and DAC conversions used throughout.
 */
public class GpxGiustifConnector extends CdtCrudConnector<GpxBLGInfoStrutturali, GpxDTOGiustCustom, GpxDACGiustif, GpxGiustifMapper> {

    public GpxGiustifConnector(Class<GpxBLGInfoStrutturali> ejbClass, Class<GpxDTOGiustCustom> dtoClass,
                               Class<GpxDACGiustif> dacClass, Class<GpxGiustifMapper> mapper) throws WebException {
        // The four class objects go unchanged to CdtCrudConnector, which may throw WebException
        // while setting itself up.
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    //1) recupero lista giustificativi in base ai filtri impostati
    public List<GpxDTOGiustCustom> getGiustifList(GpxDTOGiustifFilter filter) throws WebException {
        // The list query goes through GpxBLGTabBase.select, while most other methods here use
        // GpxBLGInfoStrutturali or GpxBLGPersonale.
        try {
            GpxBLGTabBase blg = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            AutCFGUserSession session = SessionProvider.getUserSession();
            GpxCmpgruppiMapper mapper = Mappers.getMapper(GpxCmpgruppiMapper.class);
            CdtDACQuery cdtDACQuery = new CdtDACQuery();
            // addWhere runs before buildQuery and getParams because it registers each bound value
            // on cdtDACQuery as a side effect. Both branches fetch voce and metaval eagerly; only
            // the where clause differs.
            if (esisteFiltro(filter))
                cdtDACQuery.select("d").from("GpxDACGiustif d left join fetch d.voce left join fetch d.metaval ").where(addWhere(filter, cdtDACQuery));
            else
                cdtDACQuery.select("d").from("GpxDACGiustif d left join fetch d.voce left join fetch d.metaval ");

            // The order by is appended as plain text after the built query, so it is not part of
            // cdtDACQuery itself.
            StringBuilder builder = new StringBuilder();
            builder.append(cdtDACQuery.buildQuery());

            // The returned builder is used because generaSort may replace the one passed in.
            builder = generaOrderBy(filter, builder, cdtDACQuery.getOrderBy());

            // Parameters come from cdtDACQuery in the order addWhere added them, matching the
            // positional ? markers in the text.
            List<GpxDACGiustif> tmpInfo = this.executeQuery(session, blg, cdtDACQuery.getParams(), builder, filter);
            return this.getMapper().toDTO(tmpInfo);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Grid sort descriptors win when the array is non-empty; otherwise the query's own default
     * orderBy text is appended. Assumes getDtoPaginazione() is not null.
     */
    protected StringBuilder generaOrderBy(GpxDTOGiustifFilter filter, StringBuilder buffer, String orderBy) {
        if (filter.getDtoPaginazione().getSort() != null && filter.getDtoPaginazione().getSort().length != 0)
            buffer = this.generaSort(filter, buffer);
        else
            buffer.append(orderBy);
        return buffer;
    }

    /**
     * Appends " order by " first and then lets sortStandard add clauses. The length recorded just
     * after the keyword tells whether anything was actually added.
     */
    protected StringBuilder generaSort(GpxDTOGiustifFilter filter, StringBuilder buffer) {
        String orderBy = " order by ";

        buffer.append(orderBy);
        int inizio = buffer.length();
        this.sortStandard(filter, buffer);
        // No descriptor matched a known field or had a direction, so the keyword is cut off. This
        // leaves the buffer exactly as it arrived, with no ordering.
        if (buffer.length() == inizio) {
            buffer.setLength(inizio - orderBy.length());
            return buffer;
        }

        // Drops the trailing ", " left by the last sortCampo call. For example " order by
        // d.codGiustif desc , " becomes " order by  d.codGiustif desc ". When no descriptor
        // matched a known field, the bare order by keyword is removed above instead.
        String result = buffer.toString().substring(0, buffer.toString().length() - 2);
        // The caller gets a fresh builder holding the trimmed text, not the one it passed in.
        buffer = new StringBuilder();
        buffer.append(result);

        return buffer;
    }


    /**
     * Each descriptor is tested against all twenty grid names, so the clauses keep the descriptor
     * order. Unknown fields add nothing. Two grid names map to different paths: voce.asString
     * sorts on d.voce, and metaval sorts on d.metaval.asString.
     */
    private void sortStandard(GpxDTOGiustifFilter filter, StringBuilder buffer) {
        for (CtlGridDTOSortDescriptor element : filter.getDtoPaginazione().getSort()) {
            this.sortCampo("codGiustif", "d.codGiustif", buffer, element);
            this.sortCampo("desGiustif", "d.desGiustif", buffer, element);
            this.sortCampo("voce.asString", "d.voce", buffer, element);
            this.sortCampo("metaval", "d.metaval.asString", buffer, element);
            this.sortCampo("flgAssenza", "d.flgAssenza", buffer, element);
            this.sortCampo("flgMalattia", "d.flgMalattia", buffer, element);
            this.sortCampo("flgInfortunio", "d.flgInfortunio", buffer, element);
            this.sortCampo("qtaGgistituto", "d.qtaGgistituto", buffer, element);
            this.sortCampo("flgFrazionaper", "d.flgFrazionaper", buffer, element);
            this.sortCampo("flgCalcoloxqta", "d.flgCalcoloxqta", buffer, element);
            this.sortCampo("flgGiorni", "d.flgGiorni", buffer, element);
            this.sortCampo("flgSistema", "d.flgSistema", buffer, element);
            this.sortCampo("flgAccumprest", "d.flgAccumprest", buffer, element);
            this.sortCampo("flgEvento", "d.flgEvento", buffer, element);
            this.sortCampo("flgBrunetta", "d.flgBrunetta", buffer, element);
            this.sortCampo("flgAzzerabile", "d.flgAzzerabile", buffer, element);
            this.sortCampo("flgFasoraria", "d.flgFasoraria", buffer, element);
            this.sortCampo("flgRilanom", "d.flgRilanom", buffer, element);
            this.sortCampo("flgObsoleto", "d.flgObsoleto", buffer, element);
            this.sortCampo("codTrasco", "d.codTrasco", buffer, element);
        }
    }

    /**
     * Appends only when the grid field matches campo ignoring case and a direction is set. Each
     * append ends with " , ", which generaSort strips from the last one.
     */
    protected void sortCampo(String campo, String campoSort, StringBuilder buffer, CtlGridDTOSortDescriptor element) {
        if (campo.equalsIgnoreCase(element.getField()) && element.getDir() != null)
            buffer.append(" ").append(campoSort).append(" ").append(direzioneSort(element.getDir())).append(" , ");
    }

    /**
     * Only "desc", trimmed and in any case, gives desc; "ASC", an empty string or any other text
     * gives asc. dir is never null here because sortCampo checks it first.
     */
    private String direzioneSort(String dir) {
        return "desc".equalsIgnoreCase(dir.trim()) ? "desc" : "asc";
    }

    /**
     * Wraps the final text and its parameters in CdtSelectParams, applies the grid's skip and
     * take, and delegates to the bean's select.
     */
    protected List<GpxDACGiustif> executeQuery(AutCFGUserSession session, GpxBLGTabBase blg, Object[] parms, StringBuilder buffer, GpxDTOGiustifFilter filter) throws WebException {
        List<GpxDACGiustif> lst = new ArrayList<GpxDACGiustif>();
        CdtSelectParams<GpxDACGiustif> selectParams = new CdtSelectParams(buffer.toString(), parms);
        selectParams.setSkipTake(filter.getDtoPaginazione().getSkip(), filter.getDtoPaginazione().getTake());
        try {
            lst = blg.select(session, selectParams);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return lst;
    }

    /**
     * Checks the same nine filter values that addWhere tests. A voce with a null pkid counts here,
     * but addWhere skips it; if it is the only value, the where clause is just a blank.
     */
    private boolean esisteFiltro(GpxDTOGiustifFilter filter) {
        return filter.getAssenza() != null ||
                filter.getValidoPerPrestazione() != null ||
                filter.getCodice() != null ||
                filter.getCodiceEsterno() != null ||
                filter.getDescrizione() != null ||
                filter.getNatura() != null ||
                filter.getTipoGiustificativo() != null ||
                filter.getVoce() != null ||
                filter.getFlgObsoleto() != null;
    }

    /**
     * The order of the blocks fixes both the clause order and the parameter order, and the two
     * must match the positional markers. colleg records that an earlier clause exists, so later
     * ones prefix " and ". Example: codice "ab" with flgObsoleto set gives " upper(d.codGiustif)
     * like ? and d.flgObsoleto = ? " with params ["%AB%", flag].
     */
    private String addWhere(GpxDTOGiustifFilter filter, CdtDACQuery query) {
        String where = " ";
        Boolean colleg = false;
        // ASSENZA
        if (filter.getAssenza() != null) {
            where = this.addWhereAssenza(filter, query, where);
            // Assenza is always the first clause when present, so addWhereAssenza takes no colleg
            // argument.
            colleg = true;
        }

        //VALIDO PER PRESTAZIONE
        if (filter.getValidoPerPrestazione() != null) {
            where = addWhereValidoPerPrestazione(filter, query, where, colleg);
            colleg = true;
        }

        // CODICE
        if (filter.getCodice() != null) {
            where = this.addWhereCodice(filter, query, where, colleg);
            colleg = true;
        }

        // CODICE ESTERNO
        if (filter.getCodiceEsterno() != null) {
            where = addWhereCodiceEsterno(filter, query, where, colleg);
            colleg = true;
        }

        // DESCRIZIONE
        if (filter.getDescrizione() != null) {
            where = addWhereDescrizione(filter, query, where, colleg);
            colleg = true;
        }

        // NATURA
        if (filter.getNatura() != null) {
            where = addWhereNatura(filter, query, where, colleg);
            colleg = true;
        }

        // TIPO GIUSTIFICATIVO
        if (filter.getTipoGiustificativo() != null) {
            where = addWhereTipoGiustificativo(filter, query, where, colleg);
            colleg = true;
        }

        // VOCE
        if (filter.getVoce() != null && filter.getVoce().getPkid() != null) {
            where = addWhereVoce(filter, query, where, colleg);
            colleg = true;
        }



        //obsoleto
        if (filter.getFlgObsoleto() != null) {
            where = addWhereObsolete(filter, query, where, colleg);
        }


        return where;
    }

    /**
     * Last clause in addWhere, so colleg is not updated after it.
     */
    private String addWhereObsolete(GpxDTOGiustifFilter filter, CdtDACQuery query, String where, Boolean colleg) {
        if (colleg)
            where += " and ";
        where += " d.flgObsoleto = ? ";
        query.addParam(filter.getFlgObsoleto());
        return where;
    }

    /**
     * Matches flgAssenza exactly and never prefixes " and ", which is safe only because addWhere
     * calls it first.
     */
    protected String addWhereAssenza(GpxDTOGiustifFilter filter, CdtDACQuery query, String where) {
        where += " d.flgAssenza = ?  ";
        query.addParam(filter.getAssenza());
        return where;
    }

    /**
     * Filters on the voce's primary key only; other fields of the filter's voce are ignored.
     */
    protected String addWhereVoce(GpxDTOGiustifFilter filter, CdtDACQuery query, String where, Boolean colleg) {
        if (colleg)
            where += " and ";
        where += " d.voce.pkid  = ? ";
        query.addParam(filter.getVoce().getPkid());
        return where;
    }

    /**
     * The type-of-justification filter is matched against d.flgGiorni.
     */
    protected String addWhereTipoGiustificativo(GpxDTOGiustifFilter filter, CdtDACQuery query, String where, Boolean colleg) {
        if (colleg)
            where += " and ";
        where += " d.flgGiorni  = ? ";
        query.addParam(filter.getTipoGiustificativo());
        return where;
    }

    /**
     * Equality rather than like: both the column and the value are upper-cased, so "ab" matches
     * codPa "Ab" but not "Abc".
     */
    protected String addWhereNatura(GpxDTOGiustifFilter filter, CdtDACQuery query, String where, Boolean colleg) {
        if (colleg)
            where += " and ";
        where += " upper(d.codPa)  = ? ";
        query.addParam(filter.getNatura().toUpperCase());
        return where;
    }

    /**
     * Contains-match ignoring case. Example: "ferie" is bound as "%FERIE%". Any % or _ typed by
     * the user also acts as a wildcard.
     */
    protected String addWhereDescrizione(GpxDTOGiustifFilter filter, CdtDACQuery query, String where, Boolean colleg) {
        if (colleg)
            where += " and ";
        where += " upper(d.desGiustif) like  ? ";
        query.addParam("%" + filter.getDescrizione().toUpperCase() + "%");
        return where;
    }

    /**
     * Same contains-match as the description filter, applied to codTrasco.
     */
    protected String addWhereCodiceEsterno(GpxDTOGiustifFilter filter, CdtDACQuery query, String where, Boolean colleg) {
        if (colleg)
            where += " and ";
        where += " upper(d.codTrasco) like  ? ";
        query.addParam("%" + filter.getCodiceEsterno().toUpperCase() + "%");
        return where;
    }

    /**
     * Same contains-match, applied to codGiustif.
     */
    protected String addWhereCodice(GpxDTOGiustifFilter filter, CdtDACQuery query, String where, Boolean colleg) {
        if (colleg)
            where += " and ";
        where += " upper(d.codGiustif) like  ? ";
        query.addParam("%" + filter.getCodice().toUpperCase() + "%");
        return where;
    }


    /**
     * Matches d.flgAccumprest exactly against the filter's valid-for-service value.
     */
    protected String addWhereValidoPerPrestazione(GpxDTOGiustifFilter filter, CdtDACQuery query, String where, Boolean colleg) {
        if (colleg)
            where += " and ";
        where += " d.flgAccumprest = ?  ";
        query.addParam(filter.getValidoPerPrestazione());
        return where;
    }


    //2)recupero tutti i giusitficativi di Kronos
    public List<GpxDTOGiustifKronos> getGiustifKrononsList(Long idGiustif) throws WebException {
        // Only the pkid is set on the DAC handed to leggiGiustifKronos. Each returned row is read
        // by position as code (String), description (String) and associated flag (Boolean). A null
        // or empty result gives an empty list.
        try {
            GpxBLGInfoStrutturali blg = CdtBeanBuilder.getBlg(GpxBLGInfoStrutturali.class);
            AutCFGUserSession session = SessionProvider.getUserSession();
            List<GpxDTOGiustifKronos> giustifKronosList = new ArrayList<>();
            GpxDACGiustif dacGiustif = new GpxDACGiustif();
            dacGiustif.setPkid(idGiustif);
            List<List<Object>> listaKronos = blg.leggiGiustifKronos(session, dacGiustif);
            //Ordino la lista, prima gli associati in ordine di codice, poi i non associati in ordine di codice
            if (listaKronos != null && listaKronos.size() > 0) {
                // The rows are sorted before mapping, so the DTO list keeps the comparator's
                // order.
                Collections.sort(listaKronos, new gridComparator());
                for (List<Object> row : listaKronos) {
                    GpxDTOGiustifKronos rowDTO = new GpxDTOGiustifKronos();
                    rowDTO.setCodice((String) row.get(0));
                    rowDTO.setDescrizione((String) row.get(1));
                    rowDTO.setAssociato((Boolean) row.get(2));
                    giustifKronosList.add(rowDTO);
                }
            }
            return giustifKronosList;
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Raw comparator over the row lists. Associated rows come first, and each group is ordered by
     * code ignoring case. Example: ("B",true), ("c",false), ("a",true), ("A1",false) sorts to a,
     * B, A1, c. A null flag at index 2 would throw on unboxing.
     */
    private static class gridComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            List first = (List) o1;
            List second = (List) o2;

            if ((Boolean) first.get(2) && (Boolean) second.get(2))
                return ((String) first.get(0)).compareToIgnoreCase((String) second.get(0));
            else {
                // Exactly one row is associated and it sorts first; when neither is, the code
                // decides.
                if ((Boolean) first.get(2))
                    return -1;
                else if ((Boolean) second.get(2))
                    return 1;
                else
                    return ((String) first.get(0)).compareToIgnoreCase((String) second.get(0));
            }
        }
    }


    //3) Recupero Schema Kronos
    public Boolean getSchemaKronosExist() throws WebException {
        // Returns whatever settaFlgCollKronos reports for the current session, unchanged.
        try {
            GpxBLGInfoStrutturali blg = CdtBeanBuilder.getBlg(GpxBLGInfoStrutturali.class);
            AutCFGUserSession session = SessionProvider.getUserSession();
            return blg.settaFlgCollKronos(session);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    //4) Salvataggio del giustificativo
    public GpxDTOGiustCustom saveGiustif(GpxDTOGiustCustom giustif) throws WebException {
        try {
            GpxBLGInfoStrutturali blg = CdtBeanBuilder.getBlg(GpxBLGInfoStrutturali.class);
            AutCFGUserSession session = SessionProvider.getUserSession();
            // The DTO is mapped to a DAC before anything is checked. The Kronos grid rows are then
            // reduced to code and associated pairs for the link save.
            GpxDACGiustif dac = this.getMapper().toDAC(giustif);

            List<GpxDTOGiustifKronos> lstGridGiustpa = giustif.getGiustifKronosList();
            List lstGiust = this.creaListGiust(lstGridGiustpa);

            // An empty Giustpa array is what the coherence check receives on this path.
            GpxDACGiustpa[] arrayGiustpa = new GpxDACGiustpa[0];

            GpxBLGPersonale blgGiust = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
            dac = this.saveDACGiustf(giustif, blg, blgGiust, session, dac, lstGiust, arrayGiustpa);

            return this.getMapper().toDTO(dac);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }

    }

    protected GpxDACGiustif saveDACGiustf(GpxDTOGiustCustom giustif, GpxBLGInfoStrutturali blg, GpxBLGPersonale blgGiust, AutCFGUserSession session, GpxDACGiustif dac, List lstGiust, GpxDACGiustpa[] arrayGiustpa) throws RemoteException, SagaException {
        // Order matters: metaval is resolved only after the check passes, the record is saved, and
        // the links are saved with the DAC returned by save rather than the one passed in. On a
        // failed check nothing is written; the unsaved DAC goes back carrying the error message
        // instead of an exception.
        if (this.isPermessoSalvataggio(blg, session, dac, arrayGiustpa)) {
            this.recuperaMetaval(giustif, blg, session, dac);
            dac = blgGiust.save(session, dac);
            this.salvaGiustpaFlg(giustif, blg, session, dac, lstGiust);
        } else {
            settaMessaggioErroreSave(dac);
        }
        return dac;
    }

    protected boolean isPermessoSalvataggio(GpxBLGInfoStrutturali blg, AutCFGUserSession session, GpxDACGiustif dac, GpxDACGiustpa[] arrayGiustpa) throws RemoteException, SagaException {
        // Shared by saveDACGiustf and validaUI, so the UI check and the real save apply the same
        // rule.
        return blg.controGiustpaFlg(session, dac, arrayGiustpa);
    }

    protected void settaMessaggioErroreSave(GpxDACGiustif dac) {
        // Replaces any existing messages with a single entry whose exception text is the key
        // msgErrCoerenzaDati.
        dac.setMessages(new MsgDACContainer(new MsgDACMessage[]{
                new MsgDACMessage(new Exception("msgErrCoerenzaDati"))
        }));
    }

    protected void salvaGiustpaFlg(GpxDTOGiustCustom giustif, GpxBLGInfoStrutturali blg, AutCFGUserSession session, GpxDACGiustif dac, List lstGiust) throws RemoteException, SagaException {
        // Links are written only when the grid had rows and the Kronos connection flag is true; a
        // null flag would throw on unboxing. On success the message container is replaced with the
        // msgOkCoerenzaDati entry.
        if (lstGiust.size() > 0 && giustif.getFlgCollKronos()) {
            blg.salvaGiustpaFlg(session, dac, lstGiust, true);
            dac.setMessages(new MsgDACContainer(new MsgDACMessage[]{
                    new MsgDACMessage(new Exception("msgOkCoerenzaDati"))
            }));

        }
    }

    protected void recuperaMetaval(GpxDTOGiustCustom giustif, GpxBLGInfoStrutturali blg, AutCFGUserSession session, GpxDACGiustif dac) throws RemoteException, SagaException {
        // Only the pkid of the DTO's metaval is used, to read the full record and set it on the
        // DAC. When the DTO has no metaval, the DAC keeps what the mapper produced.
        if (giustif.getMetaval() != null) {
            GpxDACMetaval metaval = new GpxDACMetaval();
            metaval = blg.read(session, metaval, giustif.getMetaval().getPkid());
            dac.setMetaval(metaval);
        }
    }

    /**
     * Each output row is a two-element list [codice, associato], the positions salvaGiustpaFlg
     * receives. A null input list throws when the loop starts.
     */
    protected List creaListGiust(List<GpxDTOGiustifKronos> lstGridGiustpa) {
        List lstGiust = new ArrayList();
        for (GpxDTOGiustifKronos dto : lstGridGiustpa) {
            List rec = new ArrayList();
            rec.add(dto.getCodice());
            rec.add(dto.getAssociato());
            lstGiust.add(rec);
        }
        return lstGiust;
    }

    //5) Cancellazzione del giustificativo
    public Boolean delGiustif(GpxDTOGiustCustom giustif) throws WebException {
        try {
            GpxBLGInfoStrutturali blg = CdtBeanBuilder.getBlg(GpxBLGInfoStrutturali.class);
            AutCFGUserSession session = SessionProvider.getUserSession();
            GpxDACGiustif dacGiustif = this.getMapper().toDAC(giustif);
            // Kronos links are removed before the record itself, and only when the connection flag
            // is true.
            if (giustif.getFlgCollKronos()) {
                blg.deleteGiustpaFlg(session, dacGiustif, true);
            }
            GpxBLGPersonale blgGiustif = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
            blgGiustif.delete(session, dacGiustif, true);
            // Success is always TRUE; any failure surfaces as a WebException rather than FALSE.
            return Boolean.TRUE;
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    //6) Duplicazione del giustificativo
    public Boolean duplicaGiustif(GpxDTOGiustCustom giustif) throws WebException {
        try {
            GpxBLGInfoStrutturali blg = CdtBeanBuilder.getBlg(GpxBLGInfoStrutturali.class);
            AutCFGUserSession session = SessionProvider.getUserSession();
            GpxDACGiustif dacGiustif = this.getMapper().toDAC(giustif);
            // Metaval is resolved first, so the bean duplicates from a DAC carrying the full
            // metaval record.
            recuperaMetaval(giustif, blg, session, dacGiustif);
            List giustpa = new ArrayList();
            // The new code and description come from getGiustifDuplica, together with its
            // grouping-duplication choice, the Kronos flag and an empty giustpa list.
            blg.duplicaGiustif(session, dacGiustif, giustif.getGiustifDuplica().getCodGiustif(), giustif.getGiustifDuplica().getDesGiustif(), giustpa, giustif.getFlgCollKronos(), giustif.getGiustifDuplica().getChkDuplicaRaggruppamenti());
            return Boolean.TRUE;
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }

    }

    public List<Object> listPkidStatoLavorativo() throws WebException {
        try {
            // Searches metaval entries under "STATO" and returns only their pkids, in the order
            // the bean returns them.
            GpxBLGMetaCurr blg = CdtBeanBuilder.getBlg(GpxBLGMetaCurr.class);
            AutCFGUserSession session = SessionProvider.getUserSession();
            List<GpxDACMetaval> listaRicerca = blg.elencoMetavalXSearch(session, "STATO", null, true, null, null);
            List<Object> listaIdDACMetaval = new ArrayList<>();
            for (int i = 0; i < listaRicerca.size(); i++) {
                listaIdDACMetaval.add(listaRicerca.get(i).getPkid());
            }
            return listaIdDACMetaval;

        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public Boolean validaUI(GpxDTOGiustCustom giustif) throws WebException {
        try {
            GpxBLGInfoStrutturali blg = CdtBeanBuilder.getBlg(GpxBLGInfoStrutturali.class);
            AutCFGUserSession session = SessionProvider.getUserSession();
            // Runs the same coherence check as save, with an empty Giustpa array, and writes
            // nothing.
            GpxDACGiustif dac = this.getMapper().toDAC(giustif);
            giustif.getGiustifKronosList();
            GpxDACGiustpa[] arrayGiustpa = new GpxDACGiustpa[0];
            return this.isPermessoSalvataggio(blg, session, dac, arrayGiustpa);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public GpxDTOGiustCustom getGiustifSingle(Long idGiustif) throws WebException {
        try {
            GpxBLGInfoStrutturali blg = CdtBeanBuilder.getBlg(GpxBLGInfoStrutturali.class);
            AutCFGUserSession session = SessionProvider.getUserSession();
            // The sel calls are made on the empty DAC before read fills it with the record for
            // idGiustif; the result is then mapped to the DTO.
            GpxDACGiustif giustif = new GpxDACGiustif();
            giustif.selVoce();
            giustif.selMetaval();
            giustif.selTipoDocumento();
            giustif = blg.read(session, giustif, idGiustif);
            return this.getMapper().toDTO(giustif);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

}
