/*
 * Lists and counts sezionali records, and runs three checks on the document headers
 * (PagDACDocTestata) that belong to one sezionale: a summary per year and registro, out-of-order
 * dates, and gaps in the numbering. getAll and count build their filters through getQuery, so a
 * page of results and its total use the same conditions. Every query goes to the remote business
 * object from getBlg() with the current getUserSession(). RemoteException and SagaException are
 * both wrapped through buildWebException. The three check methods read each result row as an
 * Object[] and copy it into a DTO by position, so the order of the select list sets which setter
 * gets each column.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.utils.GridWarUtils;
import it.normenix.suite.pagamenti.pri.dto.sezionali.PagDTOSezionali;
import it.normenix.suite.pagamenti.pri.dto.sezionali.PagDTOSezionaliBuchi;
import it.normenix.suite.pagamenti.pri.dto.sezionali.PagDTOSezionaliDiscrepanze;
import it.normenix.suite.pagamenti.pri.dto.sezionali.PagDTOSezionaliGrid;
import it.normenix.suite.pagamenti.pri.dto.sezionali.PagDTOSezionaliRiepilogo;
import it.normenix.suite.pagamenti.pri.dto.sezionali.PagDTOSezionaliSearch;
import it.normenix.suite.pagamenti.pri.mapper.sezionali.PagSezionaliGridMapper;
import it.normenix.suite.pagamenti.pri.mapper.sezionali.PagSezionaliMapper;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtSelectResult;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagBLGSezionali;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACSezionali;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PagSezionaliConnector extends
        CdtCrudConnector<PagBLGSezionali, PagDTOSezionali, PagDACSezionali, PagSezionaliMapper> {

    public PagSezionaliConnector(Class<PagBLGSezionali> ejbClass,
                                 Class<PagDTOSezionali> dtoClass, Class<PagDACSezionali> dac, Class<PagSezionaliMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dac, mapper);

    }

    /*
     * Implemento metodi per le liste
     * */
    public List<PagDTOSezionaliGrid> getAll(PagDTOSezionaliSearch params) throws WebException {
        try {

            CdtDACQuery qs = getQuery(params);

            // The sort is applied to the alias "sez", which has to be the alias getQuery gives the
            // entity in its from clause.
            GridWarUtils.mergeQueryWithSortDescriptor(qs, params.getSort(),
                    "sez", true);
            // Skip and take limit the database read to the requested page. The rows that come back
            // are then mapped to grid DTOs.
            CdtSelectResult<PagDACSezionali> lstDac = getBlg().select(
                    new CdtSelectParams(getUserSession(), qs)
                            .setSkipTake(params.getSkip(), params.getTake()));
            return Mappers.getMapper(PagSezionaliGridMapper.class).toDTO(lstDac);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    public CdtDTOOptional<Integer> count(PagDTOSezionaliSearch params) throws WebException {

        CdtDACQuery qs = getQuery(params);

        try {
            // non voglio la select ma il count
            qs.setSelect(null);
            int result = getBlg().count(getUserSession(), qs.buildQueryWithOutOrderBy(), qs.getParams());
            return CdtDTOOptional.of(result);

        } catch (RemoteException e) {
            throw buildWebException(e);
        } catch (SagaException e) {
            throw buildWebException(e);
        }
    }

    /**
     * Each filter is added only when it is non-null, and the filters are joined with AND. With cod
     * "A1" and des "ban", the query keeps rows where sez.cod = 'A1' and the upper-cased des
     * contains "BAN", so a description like "Bank" matches. With both filters null, every
     * sezionale is returned.
     */
    private CdtDACQuery getQuery(PagDTOSezionaliSearch params) {
        CdtDACQuery qs = new CdtDACQuery()
                .select("sez")
                .from(PagDACSezionali.class.getName() + " sez");
        if (params.getCod() != null) {
            qs.addAndClauseInWhere("sez.cod = ?", params.getCod());
        }
        if (params.getDes() != null) {
            qs.addAndClauseInWhere("upper(sez.des) LIKE upper(?)", '%' + params.getDes() + '%');
        }
        return qs;
    }


    public List<PagDTOSezionaliRiepilogo> riepilogoAction(
            Long pkid) throws WebException {
        try {
            List<PagDTOSezionaliRiepilogo> lstResult = new ArrayList<>();
            // Groups the headers of the sezionale by year and registro. The last column counts the
            // numbers missing inside the range. For numbers 1, 2, 2, 5 it gives 5-1+1-3 = 2 (3 and
            // 4 are missing). count(dt.pkid) counts the duplicate 2 twice, but the distinct count
            // counts it once.
            CdtDACQuery qs = new CdtDACQuery()
                    .select("dt.anno, dt.causale.registro, min(dt.numDoc), max(dt.numDoc), count(dt.pkid), max(dt.numDoc)-min(dt.numDoc)+1-count(distinct dt.numDoc)")
                    .from(PagDACDocTestata.class.getName() + " dt")
                    .where("dt.causale.sezionale = ?")
                    .groupBy("dt.anno, dt.causale.registro")
                    .orderBy("dt.anno, dt.causale.registro");
            // The pkid of the sezionale fills the single placeholder in the where clause.
            qs.setParams(new Object[]{pkid});

            List<Object[]> res = getBlg().readCollection(getUserSession(), qs).getList();

            // A null result list gives back an empty list, not null.
            if (res != null) {
                for (Object[] r : res) {
                    PagDTOSezionaliRiepilogo riep = new PagDTOSezionaliRiepilogo();
                    // Indexes 0 to 5 follow the select list: year, registro, lowest number,
                    // highest number, document count, missing numbers.
                    riep.setAnno((Integer) r[0]);
                    riep.setCausaleRegistro((String) r[1]);
                    riep.setMinNumDoc((Integer) r[2]);
                    riep.setMaxNumDoc((Integer) r[3]);
                    riep.setNumDocumenti((Integer) r[4]);
                    riep.setBuchi((Integer) r[5]);
                    lstResult.add(riep);
                }
            }

            return lstResult;
        } catch (RemoteException e) {
            throw buildWebException(e);
        } catch (SagaException e) {
            throw buildWebException(e);
        }
    }


    public List<PagDTOSezionaliDiscrepanze> discrepanzeAction(
            Long pkid) throws WebException {


        try {
            List<PagDTOSezionaliDiscrepanze> lstResult = new ArrayList<>();
            // Pairs each document dt2 with dt1, the document that has the highest lower number in
            // the same year, sezionale and registro. A pair is kept only if dt1 has a later date
            // than dt2. For example, if document 10 is dated after document 11, one row (registro,
            // 10, its date, 11, its date) comes back. The lowest number in each series has no
            // predecessor, so it is never reported.
            CdtDACQuery qs = new CdtDACQuery()
                    .select("dt1.causale.registro, dt1.numDoc, dt1.dataDoc, dt2.numDoc, dt2.dataDoc")
                    .from(PagDACDocTestata.class.getName() + " dt1 , " +
                            PagDACDocTestata.class.getName() + " dt2")
                    .where("dt1.anno=dt2.anno and dt1.causale.sezionale=dt2.causale.sezionale and dt1.causale.registro=dt2.causale.registro " +
                            "and (dt1.numDoc < dt2.numDoc and dt1.dataDoc > dt2.dataDoc) " +
                            "and dt1.numDoc = (select max(m.numDoc) from PagDACDocTestata m " +
                            "where m.causale.sezionale=dt2.causale.sezionale and m.causale.registro=dt2.causale.registro " +
                            "and m.anno=dt2.anno and m.numDoc < dt2.numDoc )  " +
                            "and dt1.causale.sezionale = ?");
            qs.setParams(new Object[]{pkid});

            List<Object[]> res = getBlg().readCollection(getUserSession(), qs).getList();

            if (res != null) {
                for (Object[] r : res) {
                    PagDTOSezionaliDiscrepanze discr = new PagDTOSezionaliDiscrepanze();
                    // Column order: registro, then the earlier number and its date, then the later
                    // number and its date.
                    discr.setRegistro((String) r[0]);
                    discr.setNumDoc1((Integer) r[1]);
                    discr.setDataDoc1((java.util.Date) r[2]);
                    discr.setNumDoc2((Integer) r[3]);
                    discr.setDataDoc2((java.util.Date) r[4]);
                    lstResult.add(discr);
                }
            }
            return lstResult;

        } catch (RemoteException e) {
            throw buildWebException(e);
        } catch (SagaException e) {
            throw buildWebException(e);
        }
    }


    public List<PagDTOSezionaliBuchi> buchiAction(
            Long pkid) throws WebException {


        try {
            List<PagDTOSezionaliBuchi> lstResult = new ArrayList<>();
            // A gap is reported at each dt2 when no document numbered dt2.numDoc-1 exists. dt1 is
            // the highest number below dt2, and the gap size is dt2 - dt1 - 1. With existing
            // numbers 4 and 8, the row is dt1 = 4, dt2 = 8, size 3 (5, 6 and 7 are missing). Any
            // missing numbers below the first document are not reported. Rows are sorted by year
            // and then by dt1's number.
            CdtDACQuery qs = new CdtDACQuery()
                    .select("dt1.anno, dt1.causale.registro, dt2.numDoc-dt1.numDoc-1, dt1, dt2")
                    .from(PagDACDocTestata.class.getName() + " dt1 , " +
                            PagDACDocTestata.class.getName() + " dt2")
                    .where("dt1.anno=dt2.anno " +
                            "and dt1.numDoc = (select max(m.numDoc) from PagDACDocTestata m " +
                            "where m.causale.sezionale=dt2.causale.sezionale and m.causale.registro=dt2.causale.registro " +
                            "and m.anno=dt2.anno and m.numDoc < dt2.numDoc ) " +
                            "and not exists (select x.pkid from PagDACDocTestata x " +
                            "where x.causale.sezionale=dt2.causale.sezionale and x.causale.registro=dt2.causale.registro " +
                            "and x.anno=dt2.anno and x.numDoc = dt2.numDoc-1 ) " +
                            "and dt1.causale.sezionale=dt2.causale.sezionale " +
                            "and dt1.causale.registro=dt2.causale.registro " +
                            "and dt1.causale.sezionale = ?").
                            orderBy("dt1.anno, dt1.numDoc");
            qs.setParams(new Object[]{pkid});

            List<Object[]> res = getBlg().readCollection(getUserSession(), qs).getList();
            if (res != null) {
                for (Object[] r : res) {
                    PagDTOSezionaliBuchi buco = new PagDTOSezionaliBuchi();
                    buco.setAnno((Integer) r[0]);
                    buco.setRegistro((String) r[1]);
                    buco.setBuchi((Integer) r[2]);
                    // Index 3 and index 4 are the whole dt1 and dt2 entities. Each is reduced to a
                    // primary-key DTO that marks the documents on either side of the gap.
                    buco.setDalDoc(CdtMapper.toCdtDTOPkLite((PagDACDocTestata) r[3]));
                    buco.setAlDoc(CdtMapper.toCdtDTOPkLite((PagDACDocTestata) r[4]));
                    lstResult.add(buco);
                }
            }

            return lstResult;
        } catch (RemoteException e) {
            throw buildWebException(e);
        } catch (SagaException e) {
            throw buildWebException(e);
        }
    }

    /**
     * After the superclass adds its details, selAttivita and selCausaleSanzioni are also called on
     * the same entity.
     */
    @Override
    protected void fillRequestedDetails(PagDACSezionali pagDACSezionali) {
        super.fillRequestedDetails(pagDACSezionali);

        pagDACSezionali.selAttivita();
        pagDACSezionali.selCausaleSanzioni();
    }


}
