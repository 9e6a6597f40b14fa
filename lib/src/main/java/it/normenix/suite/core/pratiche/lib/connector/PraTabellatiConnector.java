package it.normenix.suite.core.pratiche.lib.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellati;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellatiFilter;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellatiTipi;
import it.normenix.suite.core.pratiche.lib.mapper.PraTabellatiMapper;
import it.normenix.suite.core.pratiche.lib.misc.PraPriTabellati;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACTabellati;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The values of the coded tables of the practices (PraDACTabellati): listed, saved and as combos. */
public class PraTabellatiConnector extends CdtCrudConnector<PraBLG, PraDTOTabellati, PraDACTabellati, PraTabellatiMapper> {

    public PraTabellatiConnector(Class<PraBLG> ejbClass, Class<PraDTOTabellati> dtoClass, Class<PraDACTabellati> dacClass,
            Class<PraTabellatiMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * The values of the table dto names (its code, or codiceEqual), those of every application and
     * of dto's, in the table's order; null when there are none.
     */
    public List<PraDTOTabellati> listaTabellati(PraDTOTabellatiTipi dto) throws WebException {
        String codice = dto.getCodiceEqual() != null ? dto.getCodiceEqual() : dto.getCodice();
        List<Object> params = new ArrayList<Object>();
        String query = " select a from PraDACTabellati a where a.codice = ? ";
        params.add(codice);
        if (dto.getAppPrefix() != null) {
            query += " and (a.appPrefix is null or a.appPrefix = ?) ";
            params.add(dto.getAppPrefix());
        }
        query += " order by a.nordine, a.tipo, a.pkid ";
        try {
            List<PraDACTabellati> rows = CdtBeanBuilder.getBlg(PraBLG.class).readCollection(SessionProvider.getUserSession(), query,
                    params.toArray()).getList();
            return rows.isEmpty() ? null : getMapper().toDTO(rows);
        } catch (Exception e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /** The combos of the columns of a value of a table: the sigle of the macro-types of its application. */
    public Map<String, PraDTOCtlComboboxDataSourceElement[]> getTabellatiColonne(PraDTOTabellati tabellato) throws WebException {
        Map<String, PraDTOCtlComboboxDataSourceElement[]> result = new HashMap<String, PraDTOCtlComboboxDataSourceElement[]>();
        result.put("macrotipoSigla", getMacrotipoSiglaComboValues(tabellato));
        return result;
    }

    /** The values given, written at once; the coded tables are read again afterwards. */
    public Boolean salvaTabellati(List<PraDTOTabellati> rows) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        try {
            CdtBeanBuilder.getBlg(PraBLG.class).updateCollection(session, getMapper().toDAC(rows));
            Ap1Utils.getMappaTabellati(session, true);
            return true;
        } catch (Exception e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /** The values of the table for the application, each with its pkid as value. */
    public PraDTOCtlComboboxDataSourceElement[] getCbeTabellato(AutCFGUserSession session, String codice, String appPrefix) {
        return PraPriTabellati.getCbeTabellato(session, codice, appPrefix);
    }

    /** The values of the table for the procedure's application, each with its pkid as value. */
    public PraDTOCtlComboboxDataSourceElement[] getCbeTabellato(AutCFGUserSession session, String codice, Long idProc) {
        return PraPriTabellati.getCbeTabellato(session, codice, idProc);
    }

    /** The ISTAT code of the municipality where the suite is installed. */
    public Long getCodComuneIstat(String appPrefix) throws WebException {
        try {
            return Ap1Utils.getCodComuneIstat(SessionProvider.getUserSession(), appPrefix);
        } catch (Exception e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /** The sigle of the macro-types (the procedures) of the value's application, each its own value. */
    public PraDTOCtlComboboxDataSourceElement[] getMacrotipoSiglaComboValues(PraDTOTabellati tabellato) throws WebException {
        try {
            List<String> sigle = CdtBeanBuilder.getBlg(PraBLG.class).readCollection(SessionProvider.getUserSession(),
                    " select distinct p.sigla from PraDACProcedimenti p where p.appPrefix = ? and p.sigla is not null order by p.sigla",
                    new Object[] { tabellato.getAppPrefix() }).getList();
            PraDTOCtlComboboxDataSourceElement[] out = new PraDTOCtlComboboxDataSourceElement[sigle.size()];
            for (int i = 0; i < out.length; i++) {
                out[i] = new PraDTOCtlComboboxDataSourceElement(sigle.get(i), sigle.get(i), false);
            }
            return out;
        } catch (Exception e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /** The combos of the tables the filter names (see aggiungiComboTabellati). */
    public Map<String, PraDTOCtlComboboxDataSourceElement[]> getTabellati(PraDTOTabellatiFilter filter) throws WebException {
        return aggiungiComboTabellati(SessionProvider.getUserSession(), filter);
    }

    /** As the three-argument form, with the values as the filter's tipo asks. */
    public static Map<String, PraDTOCtlComboboxDataSourceElement[]> aggiungiComboTabellati(AutCFGUserSession session, PraDTOTabellatiFilter filter) {
        return aggiungiComboTabellati(session, filter, Boolean.TRUE.equals(filter.getTipo()));
    }

    /**
     * One combo per code of the filter, keyed by the code, of the values of the filter's
     * application and of all; a value is the table's tipo when tipo is asked, else the row's pkid.
     */
    public static Map<String, PraDTOCtlComboboxDataSourceElement[]> aggiungiComboTabellati(AutCFGUserSession session, PraDTOTabellatiFilter filter,
            boolean tipo) {
        Map<String, PraDTOCtlComboboxDataSourceElement[]> result = new LinkedHashMap<String, PraDTOCtlComboboxDataSourceElement[]>();
        if (filter.getCodiciTabellati() != null) {
            for (String codice : filter.getCodiciTabellati()) {
                result.put(codice, tipo ? PraPriTabellati.getCbeTabellatoTipo(session, codice, filter.getAppPrefix())
                        : PraPriTabellati.getCbeTabellato(session, codice, filter.getAppPrefix()));
            }
        }
        return result;
    }
}
