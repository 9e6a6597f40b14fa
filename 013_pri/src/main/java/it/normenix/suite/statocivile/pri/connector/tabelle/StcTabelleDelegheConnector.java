/*
 * Serves the delegations table screens. search builds a filtered, sorted and paged query over
 * StcDACDeleghe and turns each row array into a StcDTODeleghe. getDelega, updateDelega and
 * deleteDelega move single records between StcDTODeleghe and StcDACDeleghe through
 * StcDelegheMapper and the StcBLG business object. Every method takes the current user session
 * from SessionProvider and hands it to the business layer. Checked SagaException and
 * RemoteException are wrapped in WebException, except in getDelegaByUtente, which declares them.
 * The other helpers supply a person's name, the offices for a combo box and the logged-in user's
 * delegation.
 */
package it.normenix.suite.statocivile.pri.connector.tabelle;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTODeleghe;
import it.normenix.suite.statocivile.pri.mapper.StcDelegheMapper;
import it.normenix.suite.statocivile.pri.rest.tabelle.StcTabelleDelegheRest;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.territorio.TerBLGTribunali;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACDeleghe;
import it.saga.pubblici.statocivile.StcDACUffici;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class StcTabelleDelegheConnector extends CdtAbstractConnector {

    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    /**
     * Static, so it is built once when the class loads, using the user locale current at that
     * moment, and is shared by all instances.
     */
    protected static LocLocalizator locale = new LocLocalizator(StcTabelleDelegheConnector.class, LocLocalizator.getUserLocale());

    private static final Log log = Log.getLog(StcTabelleDelegheConnector.class);

    // <editor-fold defaultstate="collapsed" desc="Methods">
    public StcTabelleDelegheRest.StcDTOTabelleDelegheWrapper search(StcTabelleDelegheRest.StcDTODelegheParams params) throws WebException {
        // Filters are optional and joined with AND. A null flgCessato or anagrafica leaves that
        // condition out, so empty params match every delegation and only paging limits the rows.
        CdtDACQuery query = new CdtDACQuery();
        StcTabelleDelegheRest.StcDTOTabelleDelegheWrapper returnValues = new StcTabelleDelegheRest.StcDTOTabelleDelegheWrapper();
        AutCFGUserSession userSession = SessionProvider.getUserSession();

        StringBuilder sb = new StringBuilder();
        // The select order fixes the array positions read back below: pkid 0, anagrafica name 1,
        // des 2, ufficio 3, flgCessato 4. Changing one side means changing the other.
        sb.append("deleghe.pkid, deleghe.anagrafica.nominativo as anagraficaString, deleghe.des, deleghe.ufficio, deleghe.flgCessato");
        query.select(sb.toString());
        query.from("StcDACDeleghe deleghe ");
        if (params.flgCessato != null) {
            query.addAndClauseInWhere("deleghe.flgCessato = ?", params.flgCessato);
        }
        if (params.anagrafica != null) {
            query.addAndClauseInWhere("deleghe.anagrafica.pkid = ?", params.anagrafica.getPkid());
        }

        // Only the first sort entry is used. It is applied only when the field looks like a dotted
        // identifier and the direction is asc or desc in any case; otherwise no ordering is added.
        // The field text is concatenated into the query, which is why it is checked first.
        if (params.getSort() != null && params.getSort().length > 0
                && String.valueOf(params.getSort()[0].getField()).matches("[A-Za-z_][A-Za-z0-9_.]*")
                && String.valueOf(params.getSort()[0].getDir()).matches("(?i)asc|desc")) {
            query.orderBy(
                    params.getSort()[0].getField()
                    + " " + params.getSort()[0].getDir()
            );
        }
        try {
            // 1-based page number derived from skip/take
            int pagina = (int) Math.floor((params.getSkip() + params.getTake()) / (params.getTake()));
            List<Object[]> list = CdtBeanBuilder.<StcBLG>getBlg(StcBLG.class).readCollection(userSession, query.buildQuery(), query.getParams(), params.getTake(), pagina).getList();
            ArrayList<StcDTODeleghe> rows = new ArrayList<>();
            StcDTODeleghe res;
            // Each array is cast by position. The casts rely on the column types selected above,
            // so a changed column type fails here with a ClassCastException.
            for (Object[] item : list) {
                res = new StcDTODeleghe();
                res.setPkid((Long) item[0]);
                res.setAnagraficaString((String) item[1]);
                res.setDes((String) item[2]);
                res.setUfficio((String) item[3]);
                res.setFlgCessato((Boolean) item[4]);
                rows.add(res);
            }
            returnValues.data = rows;
            // The count runs over the same filters but not over the page, so total is the full
            // number of matches the client needs for its pager.
            returnValues.total = CdtBeanBuilder.<StcBLG>getBlg(StcBLG.class).computeRowsetSize(userSession, query);
            return returnValues;
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }

    public StcDTODeleghe getDelega(Long idDelega) throws WebException {
        StcDelegheMapper mapper = Mappers.getMapper(StcDelegheMapper.class);
        CdtDACQuery query = new CdtDACQuery();
        StcTabelleDelegheRest.StcDTOTabelleDelegheWrapper returnValues = new StcTabelleDelegheRest.StcDTOTabelleDelegheWrapper();
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        query.select("d");
        // The fetch joins load the user and the registry person in the same query, so the mapper
        // can read them from the returned entity.
        query.from("StcDACDeleghe d left join fetch d.utente left join fetch d.anagrafica");
        query.where("d.pkid = ?");
        query.withParams(new Object[]{idDelega});
        try {
            // Only the first matching entity is mapped back to a DTO.
            StcDACDeleghe firstDAC = CdtBeanBuilder.<StcBLG>getBlg(StcBLG.class).readCollection(userSession, query.buildQuery(), query.getParams()).getFirstDAC();
            return mapper.toDTO(firstDAC);
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }

    public StcDTODeleghe updateDelega(StcDTODeleghe delega) throws WebException {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        StcDelegheMapper mapper = Mappers.getMapper(StcDelegheMapper.class);
        // The DTO becomes an entity before saving. The entity that save returns is mapped back, so
        // the caller receives the stored state rather than its own input.
        StcDACDeleghe dacDeleghe = mapper.toDAC(delega);
        try {
            StcDACDeleghe res = CdtBeanBuilder.<StcBLG>getBlg(StcBLG.class).save(userSession, dacDeleghe);
            return mapper.toDTO(res);
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }

    public StcDTODeleghe deleteDelega(StcDTODeleghe delega) throws WebException {
        StcDelegheMapper mapper = Mappers.getMapper(StcDelegheMapper.class);
        // As in updateDelega, the result is the mapping of whatever entity delete returns.
        StcDACDeleghe dacDeleghe = mapper.toDAC(delega);
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        try {
            StcDACDeleghe res = CdtBeanBuilder.<StcBLG>getBlg(StcBLG.class).delete(userSession, dacDeleghe);
            return mapper.toDTO(res);
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }

    public Object getDesAnagrafica(long pkidAna) throws WebException {
        CdtDACQuery query = new CdtDACQuery();
        JSONObject res = new JSONObject();
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        query.select("ana.nominativo");
        query.from("An1DACAnagrafeUnica ana");
        query.addAndClauseInWhere("ana.pkid = ?", pkidAna);

        try {
            // The cast selects String.valueOf(Object), so a null first item is stored as the text
            // "null" under the key des instead of raising an exception.
            res.put("des", String.valueOf((Object) CdtBeanBuilder.<TerBLGTribunali>getBlg(TerBLGTribunali.class).readCollection(userSession, query.buildQuery(), query.getParams()).getFirstItem()));
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        } catch (JSONException e) {
            throw new WebException(e);
        }
        return res;
    }

    public List<CtlComboBoxObject> getComboUffici() throws WebException {
        ArrayList<CtlComboBoxObject> elements = new ArrayList<>();
        try {
            List<StcDACUffici> list = CdtBeanBuilder.<StcBLG>getBlg(StcBLG.class).getDacUffici(SessionProvider.getUserSession(), true, true);
            for (StcDACUffici uff : list) {
                // Each office becomes one entry whose value is its code and whose label is its
                // toString text.
                elements.add(new CtlComboBoxObject(uff.getCodice(), uff.toString()));
            }
        } catch (SagaException ex) {
            throw new WebException(ex);
        } catch (RemoteException ex) {
            throw new WebException(ex);
        }

        return elements;
    }

    /**
     * Returns the first delegation of the logged-in user, or null when none is found. Unlike the
     * other methods, it lets SagaException and RemoteException through unwrapped.
     */
    public StcDTODeleghe getDelegaByUtente() throws WebException, SagaException, RemoteException {
        StcBLG stcBLG = CdtBeanBuilder.getBlg(StcBLG.class);
        StcDelegheMapper mapper = Mappers.getMapper(StcDelegheMapper.class);

        AutCFGUserSession userSession = SessionProvider.getUserSession();
        UtrDACUtentiruoli utenteCollegato = userSession.getLogonUser();
        // With a unified registry id, delegations are read only if at least one user record shares
        // that id, and the lookup still uses the logged-in user's own pkid. Without that id, the
        // pkid is used directly when it is present.
        if (utenteCollegato.getIdAnagUnica() != null) {
            List listaUtenti = StcService.getBLG().readCollection(userSession, "from UtrDACUtentiruoli u where u.idAnagUnica=?", new Object[]{utenteCollegato.getIdAnagUnica()}).getList();
            if (listaUtenti != null && listaUtenti.size() > 0) {
                List<StcDACDeleghe> l = StcService.getBLG().getDelegheUtente(userSession, utenteCollegato.getPkid());
                if (l != null && l.size() > 0) {
                    return mapper.toDTO(l.get(0));
                }
            }
        } else if (utenteCollegato.getPkid() != null) {
            List delegheUtente = StcService.getBLG().getDelegheUtente(userSession, utenteCollegato.getPkid());
            if (delegheUtente != null && delegheUtente.size() > 0) {
                StcDACDeleghe delega = (StcDACDeleghe) delegheUtente.get(0);
                return mapper.toDTO(delega);
            }
        }
        // Reached when the user has neither id, no user record shares the registry id, or no
        // delegation is found.
        return null;
    }
    
    // </editor-fold>
}
