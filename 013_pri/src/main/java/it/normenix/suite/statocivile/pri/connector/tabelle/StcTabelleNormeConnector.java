/*
 * Serves the norms table screens. search builds a filtered, sorted and paged query over
 * StcDACNorme and turns each row array into a StcDTONorme. getNorma, updateNorma and deleteNorma
 * move single records between StcDTONorme and StcDACNorme through StcNormeMapper and the StcBLG
 * business object. Each public method takes the current user session from SessionProvider, and
 * checked SagaException and RemoteException are wrapped in WebException. Sort input passes through
 * isSafeOrderBy before it is concatenated into the query text.
 */
package it.normenix.suite.statocivile.pri.connector.tabelle;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTONorme;
import it.normenix.suite.statocivile.pri.mapper.StcNormeMapper;
import it.normenix.suite.statocivile.pri.rest.tabelle.StcTabelleNormeRest;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACNorme;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class StcTabelleNormeConnector extends CdtAbstractConnector {

    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    protected static LocLocalizator locale = new LocLocalizator(StcTabelleNormeConnector.class, LocLocalizator.getUserLocale());

    private static final Log log = Log.getLog(StcTabelleNormeConnector.class);

    // <editor-fold defaultstate="collapsed" desc="Methods">
    public StcTabelleNormeRest.StcDTOTabelleNormeWrapper search(StcTabelleNormeRest.StcDTONormeParams params) throws WebException {
        CdtDACQuery query = new CdtDACQuery();
        StcTabelleNormeRest.StcDTOTabelleNormeWrapper returnValues = new StcTabelleNormeRest.StcDTOTabelleNormeWrapper();
        AutCFGUserSession userSession = SessionProvider.getUserSession();

        StringBuilder sb = new StringBuilder();
        // Positions used by the loop below: pkid 0, codice 1, norma 2.
        sb.append("n.pkid, n.codice, n.norma");
        query.select(sb.toString());
        query.from("StcDACNorme n ");
        // Both filters are case-insensitive substring matches. The input is upper-cased, wrapped
        // in % and compared with the upper-cased column, so codice "ab" becomes "%AB%" and matches
        // "XAB1". A null filter is left out.
        if (params.codice != null) {
            query.addAndClauseInWhere("UPPER(n.codice) like (?)", "%" + params.codice.toUpperCase() + "%");
        }
        if (params.norma != null) {
            query.addAndClauseInWhere("UPPER(n.norma) like (?)", "%" + params.norma.toUpperCase() + "%");
        }

        // Only the first sort entry is considered, and when it fails the check no ordering is
        // added.
        if (params.getSort() != null && params.getSort().length > 0
                && isSafeOrderBy(params.getSort()[0].getField(), params.getSort()[0].getDir())) {
            query.orderBy(
                    params.getSort()[0].getField()
                    + " " + params.getSort()[0].getDir()
            );
        }
        try {

            // 1-based page number derived from skip/take
            int pagina = (int) Math.floor((params.getSkip() + params.getTake()) / (params.getTake()));
            List<Object[]> list = CdtBeanBuilder.<StcBLG>getBlg(StcBLG.class).readCollection(userSession, query.buildQuery(), query.getParams(), params.getTake(), pagina).getList();
            ArrayList<StcDTONorme> rows = new ArrayList<>();
            StcDTONorme res;
            for (Object[] item : list) {
                res = new StcDTONorme();
                res.setPkid((Long) item[0]);
                res.setCodice((String) item[1]);
                res.setNorma((String) item[2]);
                rows.add(res);
            }
            returnValues.data = rows;
            // The count uses the same filters without paging, so total is the full match count
            // rather than the page size.
            returnValues.total = CdtBeanBuilder.<StcBLG>getBlg(StcBLG.class).computeRowsetSize(userSession, query);
            return returnValues;
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }

    public StcDTONorme getNorma(Long idNorma) throws WebException {
        StcNormeMapper mapper = Mappers.getMapper(StcNormeMapper.class);
        CdtDACQuery query = new CdtDACQuery();
        StcTabelleNormeRest.StcDTOTabelleNormeWrapper returnValues = new StcTabelleNormeRest.StcDTOTabelleNormeWrapper();
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        query.select("n");
        query.from("StcDACNorme n");
        query.where("n.pkid = ?");
        query.withParams(new Object[]{idNorma});
        try {
            // Only the first matching entity is mapped back to a DTO.
            StcDACNorme firstDAC = CdtBeanBuilder.<StcBLG>getBlg(StcBLG.class).readCollection(userSession, query.buildQuery(), query.getParams()).getFirstDAC();
            return mapper.toDTO(firstDAC);
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }

    public StcDTONorme updateNorma(StcDTONorme norma) throws WebException {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        StcNormeMapper mapper = Mappers.getMapper(StcNormeMapper.class);
        // The DTO returned is mapped from the entity that save hands back, not from the input.
        StcDACNorme dacNorme = mapper.toDAC(norma);
        try {
            StcDACNorme res = CdtBeanBuilder.<StcBLG>getBlg(StcBLG.class).save(userSession, dacNorme);
            return mapper.toDTO(res);
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }

    public StcDTONorme deleteNorma(StcDTONorme norma) throws WebException {
        StcNormeMapper mapper = Mappers.getMapper(StcNormeMapper.class);
        // As in updateNorma, the result is the mapping of the entity that delete returns.
        StcDACNorme dacNorme = mapper.toDAC(norma);
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        try {
            StcDACNorme res = CdtBeanBuilder.<StcBLG>getBlg(StcBLG.class).delete(userSession, dacNorme);
            return mapper.toDTO(res);
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }

    /**
     * True only when field is non-null and starts with a letter or underscore followed by letters,
     * digits, underscores or dots, and when dir, once trimmed, is empty or asc or desc in any
     * case. Example: n.codice with DESC passes, while "n.codice;" fails on the semicolon. An empty
     * dir leaves the direction to the default ascending order.
     */
    private static boolean isSafeOrderBy(Object field, Object dir) {
        String d = String.valueOf(dir).trim();
        return field != null && String.valueOf(field).matches("[A-Za-z_][A-Za-z0-9_.]*")
                && (d.isEmpty() || d.equalsIgnoreCase("asc") || d.equalsIgnoreCase("desc"));
    }

    // </editor-fold>
}
