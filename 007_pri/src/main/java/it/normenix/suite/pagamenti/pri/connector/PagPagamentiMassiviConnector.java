/*
 * Drives mass payment registration for receivable ("E") installments from one filter DTO. The DTO
 * is turned into HQL over installments, document headers and payment forms, which is used to list
 * the affected documents, count and total them per bank branch, fill the installment and payment
 * option pick lists, and hand the selection to the payments service for batch registration. The
 * three private buildQuery overloads repeat the same filter logic, and each returns or binds its
 * parameters in the exact order its placeholders are appended, always starting with "E". The
 * connector holds no per-call state; its only fields are constants and the mapper.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pagamenti.pri.dto.PagDTOPagamentiMassivi;
import it.normenix.suite.pagamenti.pri.dto.PagDTOPagamentiMassiviRiepilogo;
import it.normenix.suite.pagamenti.pri.dto.custom.PagDTORataCustom;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagBLGBancheFiliali;
import it.saga.pubblici.pagamenti.PagDACBancheFiliali;
import it.saga.pubblici.pagamenti.PagDACDistinte;
import it.saga.pubblici.pagamenti.PagDACPagamenti;
import it.saga.pubblici.pagamenti.PagDACParametriRID;
import it.saga.pubblici.pagamenti.PagDACRate;
import it.saga.pubblici.pagamenti.PagDACTipiPag;
import it.saga.pubblici.pagamenti.PagDACTipoFonteDati;
import it.saga.pubblici.pagamenti.PagPagamentiBatchDescriptor;
import it.saga.pubblici.pagamenti.PagService;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PagPagamentiMassiviConnector {

    /**
     * Query variant selectors passed as tipoQuery to every buildQuery overload; any other value
     * makes them throw a RuntimeException. STANDARD keeps installments still open for collection,
     * GIA_PAGATI keeps documents whose total equals the sum of their payment rows, INESIGIBILE
     * keeps documents flagged as not collectable.
     */
    private static final int _TIPO_QUERY_STANDARD = 0;
    private static final int _TIPO_QUERY_GIA_PAGATI = 1;
    private static final int _TIPO_QUERY_INESIGIBILE = 2;

    /**
     * MapStruct mapper obtained once per connector instance; getBanca and getTipoIncasso use it to
     * turn loaded entities into lightweight pk DTOs.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );

    /**
     * Registers in one batch the payments for every installment matched by the STANDARD filter,
     * with the option and installment filters applied. It returns an optional holding true once
     * the service call returns; failures surface only as exceptions, never as false.
     */
    public CdtDTOOptional<Boolean> registrazioneMassiva(final AutCFGUserSession session, final PagDTOPagamentiMassivi dto, boolean rid) throws WebException {
        try {

            // This bean is used only to read the optional references below; the registration
            // itself goes through PagService.getBLG().
            PagBLG blg = (PagBLG) CdtBeanBuilder.getBlg(PagBLG.class);
            // filtroRate true lets a chosen option description and installment number/due date
            // narrow the batch, and eliminazione false keeps the select on the installments
            // themselves.
            ExpQuery query = buildQuery(dto, true, false, _TIPO_QUERY_STANDARD, rid);

            // The batch runs over PagDACRate rows with direction "E", which matches the causale.eu
            // condition of the query; every payment gets the same fixed description.
            PagPagamentiBatchDescriptor desc = new PagPagamentiBatchDescriptor(PagDACRate.class);
            desc.setEu("E");
            desc.setDescrizioneFissaPagamento("Registrazione Massiva");

            // Each optional reference is loaded by pkid only when the DTO carries both the object
            // and its pkid; otherwise this method leaves that descriptor field unset.
            if (dto.getFonteDati() != null && dto.getFonteDati().getPkid() != null) {
                PagDACTipoFonteDati fonteDati = new PagDACTipoFonteDati();
                fonteDati = (PagDACTipoFonteDati)blg.read(session, fonteDati, dto.getFonteDati().getPkid());
                desc.setFonteDati(fonteDati);
            }
            if (dto.getDistinta() != null && dto.getDistinta().getPkid() != null) {
                PagDACDistinte distinta = new PagDACDistinte();
                distinta = (PagDACDistinte)blg.read(session, distinta, dto.getDistinta().getPkid());
                desc.setDistinta(distinta);
            }
            if (dto.getTipoPagamento() != null && dto.getTipoPagamento().getPkid() != null) {
                PagDACTipiPag tipoPagamento = new PagDACTipiPag();
                tipoPagamento = (PagDACTipiPag)blg.read(session, tipoPagamento, dto.getTipoPagamento().getPkid());
                desc.setTipoPag(tipoPagamento);
            }
            // Dates are copied as given, null included. Marking the mode as massive is what the
            // eliminazione variant of buildQuery later matches through pr.pagamento.modoReg.
            desc.setDataContabile(dto.getDataContabile());
            desc.setDataReg(dto.getDataReg());
            desc.setModoReg(PagDACPagamenti.MODO_REG_MASSIVA);

            // The service receives the descriptor and the query and does the matching and writing;
            // this method never reads the matched rows.
            PagService.getBLG().registrazionePagamentiMassiva(session, desc, query);
            return CdtDTOOptional.of(Boolean.valueOf(true));
        }
        catch(RemoteException re) {
            // Remote and library failures are converted by MsgExceptionHandler.handle and what it
            // returns is thrown; every public method here ends with this pattern.
            throw MsgExceptionHandler.handle(re);
        }
        catch(SagaException se) {
            throw MsgExceptionHandler.handle(se);
        }
    }

    /**
     * Builds the ExpQuery form of the filter. With eliminazione the select, from and where are
     * replaced after the switch, so tipoQuery then only causes the throw for unknown values, and
     * the optional filters are appended to the deletion base. Example: a DTO with only causale
     * pkid 7 and rid true yields params ["E", 7] and a where ending in " and dt.causale=?".
     */
    private ExpQuery buildQuery(PagDTOPagamentiMassivi dto, boolean filtroRate, boolean eliminazione, int tipoQuery, boolean rid) {
        String select = "select r";
        String from = "from PagDACRate r join fetch r.opzionePag join fetch r.opzionePag.docTestata dt left join dt.formaPag";
        // First placeholder of every variant; the params list is always started with "E" to fill
        // it.
        String where = "where dt.causale.eu=?";
        switch(tipoQuery) {
            // A document with no payment rows counts as paid 0, so it matches only when its total
            // emitted is also 0.
            case _TIPO_QUERY_GIA_PAGATI:
                where += " and dt.totEmesso = (select coalesce(sum(pr.importo),0) from PagDACPagamentiRate pr where pr.docTestata=dt) ";
                break;
            case _TIPO_QUERY_INESIGIBILE:
                where += " and dt.nonEsigibile=1";
                break;
            // Keeps installments of directly collected, collectable documents that are not fully
            // paid, and only installments with no payment at all. Example: a document of 300 with
            // 100 paid on installment 1: installment 1 drops out because its own sum is 100, while
            // installments 2 and 3 stay because 300 differs from 100 and their sums are 0.
            case _TIPO_QUERY_STANDARD:
                where += " and dt.riscossioneIndiretta=0";
                where += " and dt.nonEsigibile=0";
                where += " and dt.totEmesso <> (select coalesce(sum(pr.importo),0) from PagDACPagamentiRate pr where pr.docTestata=dt) ";
                where += " and 0=(select coalesce(sum(pr.importo),0) from PagDACPagamentiRate pr where pr.rata=r)";
                break;
            default:
                throw new RuntimeException("Errore di programmazione! Tipo query non gestito: " + tipoQuery);
        }
        String order = "";
        // Deletion variant: selects payment-installment rows, not installments, limited to
        // installments whose total equals their payments, payments registered in massive mode, and
        // payments whose whole amount equals this row's amount.
        if (eliminazione) {
            select = "select pr";
            from = "from PagDACPagamentiRate pr join fetch pr.rata r join fetch r.opzionePag join fetch r.opzionePag.docTestata dt left join dt.formaPag";
            where = "where dt.causale.eu=? and dt.riscossioneIndiretta=0 and dt.nonEsigibile=0";
            where += " and r.totEmesso=(select coalesce(sum(pr.importo),0) from PagDACPagamentiRate pr where pr.rata=r)";
            where += " and pr.pagamento.modoReg="+PagDACPagamenti.MODO_REG_MASSIVA + " and pr.pagamento.importo=pr.importo";
        }
        // Placeholders and values are added in lockstep: each condition appending "?" must add
        // exactly its values in the same order, or every later parameter binds to the wrong slot.
        List params = new ArrayList();
        params.add("E");
        // Filters on the payment form's collection type pkid.
        if (dto.getTipoIncasso() != null && dto.getTipoIncasso().getPkid() != null) {
            where += " and dt.formaPag.tipoPag=?";
            params.add(dto.getTipoIncasso().getPkid());
        }
        // Branch and institute filters are independent; when both are set the branch must also
        // belong to that institute.
        if (dto.getFiliale() != null && dto.getFiliale().getPkid() != null) {
            where += " and dt.formaPag.banca=?";
            params.add(dto.getFiliale().getPkid());
        }
        if (dto.getBanca() != null && dto.getBanca().getPkid() != null) {
            where += " and dt.formaPag.banca.istituto=?";
            params.add(dto.getBanca().getPkid());
        }
        // Zero is treated like null, so document number 0 can never be used as a bound; both
        // number and date bounds are inclusive.
        if (dto.getNumDocIni() != null && dto.getNumDocIni()!=0) {
            where += " and dt.numDoc>=?";
            params.add(dto.getNumDocIni());
        }
        if (dto.getNumDocFin() != null && dto.getNumDocFin()!=0) {
            where += " and dt.numDoc<=?";
            params.add(dto.getNumDocFin());
        }
        if (dto.getDataDocIni() != null) {
            where += " and dt.dataDoc>=?";
            params.add(dto.getDataDocIni());
        }
        if (dto.getDataDocFin() != null) {
            where += " and dt.dataDoc<=?";
            params.add(dto.getDataDocFin());
        }
        if (dto.getSpedizione() != null && dto.getSpedizione().getPkid() != null) {
            where += " and dt.spedizione=?";
            params.add(dto.getSpedizione().getPkid());
        }
        if (dto.getCausale() != null && dto.getCausale().getPkid() != null) {
            where += " and dt.causale=?";
            params.add(dto.getCausale().getPkid());
        }
        if (dto.getAppPrefix() != null) {
            where += " and dt.appPrefix=?";
            params.add(dto.getAppPrefix());
        }
        // Adds a condition with no placeholder, so params is untouched.
        if (dto.getChkOpzionePagPredefinita()) {
            where += " and r.opzionePag.predefinita=1";
        }
        // Option and installment filters apply only when filtroRate is true; caricaOpzioniPag
        // passes false so its list is not narrowed by the option already chosen.
        if (filtroRate && dto.getOpzionePag() != null) {
            where += " and r.opzionePag.des=?";
            params.add(dto.getOpzionePag());
        }
        // Matches the installment by the number and due date pair, not by pkid, since the pkid in
        // PagDTORataCustom is only the list position assigned by caricaRate.
        if (filtroRate && dto.getRata()!=null) {
            where += " and r.num=? and r.dataScadenza=?";
            PagDTORataCustom rata = dto.getRata();
            params.add(rata.getNumRata());
            params.add(rata.getDataScadenza());
        }
        // Unless rid is set, documents whose payment form type is configured as a RID collection
        // type are excluded; documents with no payment form or no type stay in. The clause carries
        // no placeholder.
        if (!rid) {
            where += " and (dt.formaPag is null or dt.formaPag.tipoPag is null or dt.formaPag.tipoPag.pkid not in (select distinct rid.tipoIncasso.pkid from PagDACParametriRID rid) )";
        }

        // The clauses are set separately, and the parameters are passed as an array in the order
        // they were accumulated.
        ExpQuery query = new ExpQuery();
        query.setSelectClause(select);
        query.setFromClause(from);
        if (where.startsWith(" and ")) {
            where = "where "+where.substring(5);
        }
        query.setWhereClause(where);
        // The order clause is always empty here.
        query.setOrderbyClause(order);
        query.setParams(params.toArray());
        return query;
    }

    /**
     * Lists the documents touched by the filter as rows of strings for display. With selOnlyDoc
     * the select is distinct and returns Documento, Nominativo, Causale and Importo; otherwise it
     * adds the payment option and the installment, one row per installment. type must be one of
     * the three query constants and is unboxed when passed on.
     */
    public List<List<String>> getListDocumentiCoinvolti(final AutCFGUserSession session, final PagDTOPagamentiMassivi dto, Integer type, boolean selOnlyDoc, boolean rid) throws WebException {
        try {
            PagBLGBancheFiliali blg = (PagBLGBancheFiliali) CdtBeanBuilder.getBlg(PagBLGBancheFiliali.class);
            StringBuilder query = new StringBuilder();
            query.append("select "+(selOnlyDoc ? "distinct" : "")+" r.opzionePag.docTestata as Documento, r.opzionePag.docTestata.anagrafica as Nominativo, r.opzionePag.docTestata.causale as Causale, r.opzionePag.docTestata.totEmesso as Importo "+(selOnlyDoc?"" : ", r.opzionePag as Opzione_Pagamento, r as Rata"));
            // This overload appends the from and where to the select already in the builder and
            // returns their parameters.
            Object[] params = buildQuery(dto, query, true, type, rid);
            // Removing every "fetch" turns the shared fetch joins into plain joins for this column
            // projection; no where condition contains that word, so only the joins change.
            List list = blg.readCollection(session, query.toString().replace("fetch", ""), params).getList();
            // A null result is passed back as null rather than as an empty list.
            if (list == null) {
                return null;
            }
            List rows = new ArrayList();
            for(int i=0;i<list.size();i++) {
                // Each result row is an Object[] in select order, turned column by column into its
                // toString value.
                Object[] cols = (Object[])list.get(i);
                List row = new ArrayList();
                for(int y=0; y<cols.length; y++) {
                    row.add(cols[y].toString());
                }
                rows.add(row);
            }
            return rows;
        }
		catch(RemoteException je) {
			throw MsgExceptionHandler.handle(je);
		}
		catch (SagaException de) {
			throw MsgExceptionHandler.handle(de);
		}

    }

    /**
     * Summarises the STANDARD selection per bank branch: one row per branch with the installment
     * count and the sum of installment totEmesso, in branch pkid order, followed by at most one
     * bank-less row for documents with no payment form or no branch.
     */
    public List<PagDTOPagamentiMassiviRiepilogo> getListRiepilogo(final AutCFGUserSession session, final PagDTOPagamentiMassivi dto, boolean rid) throws WebException {
        try {
            PagBLGBancheFiliali blg = (PagBLGBancheFiliali) CdtBeanBuilder.getBlg(PagBLGBancheFiliali.class);
            StringBuilder query = new StringBuilder();
            String groupByField = "r.opzionePag.docTestata.formaPag.banca.pkid";
            query.append("select count(*), sum(r.totEmesso), "+groupByField);
            // These params are reused for query2 below. The two queries bind the same values in
            // the same order because they use the same dto, the same tipoQuery and filtroRate, and
            // the extra where clause has no placeholders. The rid clause has no parameters
            // either.
            Object[] params = buildQuery(dto, query, true, _TIPO_QUERY_STANDARD, rid);
            query.append( " group by "+groupByField);
            query.append( " order by "+groupByField);
            // Each item is [count, sum, branch pkid], ordered by branch pkid.
            List riepilogo = blg.readCollection(session, query.toString().replace("fetch", ""), params).getList();
            List<PagDTOPagamentiMassiviRiepilogo> rows = new ArrayList();
            List bancheIds = new ArrayList();
            // The first pass only gathers non-null branch ids so that all branches can be loaded
            // with one IN query.
            for(int i=0; i<riepilogo.size(); i++) {
                Object[] items = (Object[])riepilogo.get(i);
                Long idBanca = (Long)items[2];
                if (idBanca!=null) {
                    bancheIds.add(idBanca);
                }
            }
            // With no branch ids no branch row is produced, and the bank-less query below still
            // runs.
            if (bancheIds.size()>0) {
                // The ids are used both to size the generated IN clause and as its bound
                // parameters, in the same order.
                List banche = blg.readCollection(session, "from PagDACBancheFiliali b left join fetch b.istituto where b.pkid "+CdtUtils.buildHQLClauseInList(bancheIds), bancheIds.toArray() ).getList();
                HashMap hashBanche = new HashMap();
                for(int i=0; i<banche.size(); i++) {
                    CdtDACPkBaseClass banca = (CdtDACPkBaseClass)banche.get(i);
                    hashBanche.put(banca.getPkid(), banca);
                }
                for(int i=0; i<riepilogo.size(); i++) {
                    Object[] items = (Object[])riepilogo.get(i);
                    // CdtUtils.getCountResult turns the count column into an int; the sum is read
                    // as a Double.
                    int count = CdtUtils.getCountResult(items[0]);
                    Double importo = (Double)items[1];
                    Long idBanca = (Long)items[2];
                    // The group without a branch is reported by the bank-less row below.
                    if (idBanca == null) {
                        continue;
                    }
                    // The branch loaded for this group supplies the row label through its
                    // toString.
                    CdtDACPkBaseClass banca = (CdtDACPkBaseClass)hashBanche.get(idBanca);
                    PagDTOPagamentiMassiviRiepilogo row = new PagDTOPagamentiMassiviRiepilogo();
                    row.setBancaAsString(banca.toString());
                    row.setNumPagamenti(Integer.valueOf(count));
                    row.setTotImporto(importo);
                    rows.add(row);
                }
            }
            //Riga finale con totali dei documenti senza banca
            StringBuilder query2 = new StringBuilder();
            // This overload joins without fetch, so the text runs as built with no "fetch"
            // removal, and its returned parameters are discarded because params from the first
            // query are reused.
            query2.append("select count(*), sum(r.totEmesso) ");
            buildQuery(dto, query2, true, false, _TIPO_QUERY_STANDARD, rid, " left join dt.formaPag left join dt.formaPag.banca ", " and (dt.formaPag is null or dt.formaPag.banca is null) ");
            List result = blg.readCollection(session, query2.toString(), params).getList();
            for(int i=0; i<result.size(); i++) {
                Object[] items = (Object[])result.get(i);
                int count = CdtUtils.getCountResult(items[0]);
                Double importo = (Double)items[1];
                // The bank-less row is added only when at least one installment matches, and it
                // carries a null bank label.
                if (count>0) {
                    PagDTOPagamentiMassiviRiepilogo row = new PagDTOPagamentiMassiviRiepilogo();
                    row.setBancaAsString(null);
                    row.setNumPagamenti(Integer.valueOf(count));
                    row.setTotImporto(importo);
                    rows.add(row);
                }
            }
            return rows;
        }
        catch(RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        }
        catch(SagaException se) {
            throw MsgExceptionHandler .handle(se);
        }
    }

    /**
     * Fills the installment picker with the distinct (number, due date) pairs of the STANDARD
     * selection, ordered by number and then date. filtroRate is true, so an option description or
     * installment already in the DTO narrows the list.
     */
    public List<PagDTORataCustom> caricaRate(final AutCFGUserSession session, final PagDTOPagamentiMassivi dto, boolean rid) throws WebException {
        try {
            PagBLGBancheFiliali blg = (PagBLGBancheFiliali) CdtBeanBuilder.getBlg(PagBLGBancheFiliali.class);
            StringBuilder query = new StringBuilder();
            query.append("select distinct r.num, r.dataScadenza ");
            Object[] params = buildQuery(dto, query, true, _TIPO_QUERY_STANDARD, rid);
            query.append(" order by r.num, r.dataScadenza");
            List result = blg.readCollection(session, query.toString().replace("fetch", ""), params).getList();
            List<PagDTORataCustom> rate = new ArrayList(result.size()+1);
            for(int i=0; i<result.size(); i++) {
                Object[] items = (Object[])result.get(i);
                Integer num = (Integer)items[0];
                Date dataScadenza = (Date)items[1];
                // A transient PagDACRate carrying only the number and date is built so that its
                // toString supplies the display label.
                PagDACRate r = new PagDACRate();
                r.setNum(num);
                r.setDataScadenza(dataScadenza);
                PagDTORataCustom rata = new PagDTORataCustom();
                // Synthetic 1-based id from the position in this ordered list, e.g. the third pair
                // gets 3; it is not a database key, so registration matches the installment
                // through number and due date instead.
                rata.setPkid(new Long(i+1));
                rata.setAsString(r.toString());
                rata.setNumRata(num);
                rata.setDataScadenza(dataScadenza);
                rate.add(rata);
            }
            return rate;
        }
        catch(RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        }
        catch(SagaException se) {
            throw MsgExceptionHandler.handle(se);
        }
    }

    /**
     * Fills the payment option picker with the distinct option descriptions of the STANDARD
     * selection. filtroRate false leaves out the option and installment filters, so the list keeps
     * every option even after one is chosen. No order by is appended, so the order is whatever the
     * database returns.
     */
    public List<String> caricaOpzioniPag(final AutCFGUserSession session, final PagDTOPagamentiMassivi dto, boolean rid) throws WebException {
        try {
            PagBLGBancheFiliali blg = (PagBLGBancheFiliali) CdtBeanBuilder.getBlg(PagBLGBancheFiliali.class);
            StringBuilder query = new StringBuilder();
            query.append("select distinct r.opzionePag.des ");
            Object[] params = buildQuery(dto, query, false, _TIPO_QUERY_STANDARD, rid);
            List result = blg.readCollection(session, query.toString().replace("fetch", ""), params).getList();
            String selectedOpzione = dto.getOpzionePag();
            List<String> opzioni = new ArrayList(result.size()+1);
            boolean exist = false;
            for(int i=0; i<result.size(); i++) {
                // With a single selected column each element is the description itself, not an
                // Object[].
                String des = (String)result.get(i);
                opzioni.add(des);
            }
            return opzioni;
        }
        catch(RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        }
        catch(SagaException se) {
            throw MsgExceptionHandler.handle(se);
        }
    }

    /**
     * Shortcut to the six-argument overload with eliminazione false.
     */
    private Object[] buildQuery(PagDTOPagamentiMassivi dto, StringBuilder query, boolean filtroRate, int tipoQuery, boolean rid) {
        return buildQuery(dto, query, filtroRate, false, tipoQuery, rid);
    }

    /**
     * StringBuilder form of the filter for the non-deletion case: it appends a from clause with
     * fetch joins and the where clause to the caller's select, then returns the parameters in
     * placeholder order. Callers running projections strip "fetch" before executing.
     */
    private Object[] buildQuery(PagDTOPagamentiMassivi dto, StringBuilder query, boolean filtroRate, boolean eliminazione, int tipoQuery, boolean rid) {
        // The leading space keeps the from clause apart from the caller's select text.
        String from = " from PagDACRate r join fetch r.opzionePag join fetch r.opzionePag.docTestata dt left join dt.formaPag ";
        String where = "where dt.causale.eu=?";
        switch(tipoQuery) {
            case _TIPO_QUERY_GIA_PAGATI:
                where += " and dt.totEmesso = (select coalesce(sum(pr.importo),0) from PagDACPagamentiRate pr where pr.docTestata=dt) ";
                break;
            case _TIPO_QUERY_INESIGIBILE:
                where += " and dt.nonEsigibile=1";
                break;
            case _TIPO_QUERY_STANDARD:
                where += " and dt.riscossioneIndiretta=0";
                where += " and dt.nonEsigibile=0";
                where += " and dt.totEmesso <> (select coalesce(sum(pr.importo),0) from PagDACPagamentiRate pr where pr.docTestata=dt) ";
                where += " and 0=(select coalesce(sum(pr.importo),0) from PagDACPagamentiRate pr where pr.rata=r)";
                break;
            default:
                throw new RuntimeException("Errore di programmazione! Tipo query non gestito: " + tipoQuery);
        }
        List params = new ArrayList();
        params.add("E");
        if (dto.getTipoIncasso() != null && dto.getTipoIncasso().getPkid() != null) {
            where += " and dt.formaPag.tipoPag=?";
            params.add(dto.getTipoIncasso().getPkid());
        }
        if (dto.getFiliale() != null && dto.getFiliale().getPkid() != null) {
            where += " and dt.formaPag.banca=?";
            params.add(dto.getFiliale().getPkid());
        }
        if (dto.getBanca() != null && dto.getBanca().getPkid() != null) {
            where += " and dt.formaPag.banca.istituto=?";
            params.add(dto.getBanca().getPkid());
        }
        if (dto.getNumDocIni() != null && dto.getNumDocIni()!=0) {
            where += " and dt.numDoc>=?";
            params.add(dto.getNumDocIni());
        }
        if (dto.getNumDocFin() != null && dto.getNumDocFin()!=0) {
            where += " and dt.numDoc<=?";
            params.add(dto.getNumDocFin());
        }
        if (dto.getDataDocIni() != null) {
            where += " and dt.dataDoc>=?";
            params.add(dto.getDataDocIni());
        }
        if (dto.getDataDocFin() != null) {
            where += " and dt.dataDoc<=?";
            params.add(dto.getDataDocFin());
        }
        if (dto.getSpedizione() != null && dto.getSpedizione().getPkid() != null) {
            where += " and dt.spedizione=?";
            params.add(dto.getSpedizione().getPkid());
        }
        if (dto.getCausale() != null && dto.getCausale().getPkid() != null) {
            where += " and dt.causale=?";
            params.add(dto.getCausale().getPkid());
        }
        if (dto.getAppPrefix() != null) {
            where += " and dt.appPrefix=?";
            params.add(dto.getAppPrefix());
        }
        if (dto.getChkOpzionePagPredefinita()) {
            where += " and r.opzionePag.predefinita=1";
        }
        if (filtroRate && dto.getOpzionePag() != null) {
            where += " and r.opzionePag.des=?";
            params.add(dto.getOpzionePag());
        }
        if (filtroRate && dto.getRata()!=null) {
            where += " and r.num=? and r.dataScadenza=?";
            PagDTORataCustom rata = dto.getRata();
            params.add(rata.getNumRata());
            params.add(rata.getDataScadenza());
        }
        if(!rid){
            where += " and (dt.formaPag is null or dt.formaPag.tipoPag is null or dt.formaPag.tipoPag.pkid not in (select distinct rid.tipoIncasso.pkid from PagDACParametriRID rid) )";
        }
        if (where.startsWith(" and ")) {
            where = " where "+where.substring(5);
        }
        query.append(from);
        query.append(where);
        return params.toArray();
    }

    /**
     * Variant with plain joins, no fetch, that takes extra from text placed after the fixed joins
     * and extra where text placed right after the "E" condition. Both are inserted verbatim, so a
     * placeholder in either would shift every returned parameter; getListRiepilogo passes clauses
     * without any.
     */
    private Object[] buildQuery(PagDTOPagamentiMassivi dto, StringBuilder query, boolean filtroRate, boolean eliminazione, int tipoQuery, boolean rid, String fromClause, String whereClause) {
        String from = " from PagDACRate r join r.opzionePag join r.opzionePag.docTestata dt left join dt.formaPag "+fromClause;
        // whereClause is inserted right after "dt.causale.eu=? ", so it must begin with its own "
        // and" to form a valid condition.
        String where = "where dt.causale.eu=? "+whereClause;
        switch(tipoQuery) {
            case _TIPO_QUERY_GIA_PAGATI:
                where += " and dt.totEmesso = (select coalesce(sum(pr.importo),0) from PagDACPagamentiRate pr where pr.docTestata=dt) ";
                break;
            case _TIPO_QUERY_INESIGIBILE:
                where += " and dt.nonEsigibile=1";
                break;
            case _TIPO_QUERY_STANDARD:
                where += " and dt.riscossioneIndiretta=0";
                where += " and dt.nonEsigibile=0";
                where += " and dt.totEmesso <> (select coalesce(sum(pr.importo),0) from PagDACPagamentiRate pr where pr.docTestata=dt) ";
                where += " and 0=(select coalesce(sum(pr.importo),0) from PagDACPagamentiRate pr where pr.rata=r)";
                break;
            default:
                throw new RuntimeException("Errore di programmazione! Tipo query non gestito: " + tipoQuery);
        }
        List params = new ArrayList();
        params.add("E");
        if (dto.getTipoIncasso() != null && dto.getTipoIncasso().getPkid() != null) {
            where += " and dt.formaPag.tipoPag=?";
            params.add(dto.getTipoIncasso().getPkid());
        }
        if (dto.getFiliale() != null && dto.getFiliale().getPkid() != null) {
            where += " and dt.formaPag.banca=?";
            params.add(dto.getFiliale().getPkid());
        }
        if (dto.getBanca() != null && dto.getBanca().getPkid() != null) {
            where += " and dt.formaPag.banca.istituto=?";
            params.add(dto.getBanca().getPkid());
        }
        if (dto.getNumDocIni() != null && dto.getNumDocIni()!=0) {
            where += " and dt.numDoc>=?";
            params.add(dto.getNumDocIni());
        }
        if (dto.getNumDocFin() != null && dto.getNumDocFin()!=0) {
            where += " and dt.numDoc<=?";
            params.add(dto.getNumDocFin());
        }
        if (dto.getDataDocIni() != null) {
            where += " and dt.dataDoc>=?";
            params.add(dto.getDataDocIni());
        }
        if (dto.getDataDocFin() != null) {
            where += " and dt.dataDoc<=?";
            params.add(dto.getDataDocFin());
        }
        if (dto.getSpedizione() != null && dto.getSpedizione().getPkid() != null) {
            where += " and dt.spedizione=?";
            params.add(dto.getSpedizione().getPkid());
        }
        if (dto.getCausale() != null && dto.getCausale().getPkid() != null) {
            where += " and dt.causale=?";
            params.add(dto.getCausale().getPkid());
        }
        if (dto.getAppPrefix() != null) {
            where += " and dt.appPrefix=?";
            params.add(dto.getAppPrefix());
        }
        if (dto.getChkOpzionePagPredefinita()) {
            where += " and r.opzionePag.predefinita=1";
        }
        if (filtroRate && dto.getOpzionePag() != null) {
            where += " and r.opzionePag.des=?";
            params.add(dto.getOpzionePag());
        }
        if (filtroRate && dto.getRata()!=null) {
            where += " and r.num=? and r.dataScadenza=?";
            PagDTORataCustom rata = dto.getRata();
            params.add(rata.getNumRata());
            params.add(rata.getDataScadenza());
        }
        if(!rid){
            where += " and (dt.formaPag is null or dt.formaPag.tipoPag is null or dt.formaPag.tipoPag.pkid not in (select distinct rid.tipoIncasso.pkid from PagDACParametriRID rid) )";
        }
        if (where.startsWith(" and ")) {
            where = " where "+where.substring(5);
        }
        query.append(from);
        query.append(where);
        return params.toArray();
    }

    /**
     * Returns the institute of the branch with the given pkid as a pk DTO, or null when the branch
     * has no institute. selIstituto is called on the empty instance before the read, and the
     * loaded branch's institute is then mapped.
     */
    public CdtDTOPkLite getBanca(final AutCFGUserSession session, final Long pkid) throws WebException {
        try {
            PagBLGBancheFiliali blg = (PagBLGBancheFiliali) CdtBeanBuilder.getBlg(PagBLGBancheFiliali.class);
            PagDACBancheFiliali filiale = new PagDACBancheFiliali();
            filiale.selIstituto();
            filiale = (PagDACBancheFiliali)blg.read(session, filiale, pkid);
            if (filiale.getIstituto() == null) {
                return null;
            }
            return cdtMapper.toCdtDTOPkLite(filiale.getIstituto());
        }
        catch(RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        }
        catch(SagaException se) {
            throw MsgExceptionHandler.handle(se);
        }
    }

    /**
     * Given the pkid of a RID parameters record, not of a collection type, returns that record's
     * collection type as a pk DTO, or null when it has none. It uses the same select-then-read
     * steps as getBanca, but through the generic DB operation bean.
     */
    public CdtDTOPkLite getTipoIncasso(final AutCFGUserSession session, final Long pkid) throws WebException {
        try {
            CdtBLGGenericDBOperation blg = (CdtBLGGenericDBOperation) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
            PagDACParametriRID ridParams = new PagDACParametriRID();
            ridParams.selTipoIncasso();
            ridParams = (PagDACParametriRID)blg.read(session, ridParams, pkid);
            if (ridParams.getTipoIncasso() == null) {
                return null;
            }
            return cdtMapper.toCdtDTOPkLite(ridParams.getTipoIncasso());
        }
        catch(RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        }
        catch(SagaException se) {
            throw MsgExceptionHandler.handle(se);
        }
    }

}
