/*
 * Builds one filtered query over calculation records from a shared parameter object and uses it
 * three ways: listing per-period summaries for a grid, counting those summaries, and starting an
 * asynchronous bulk deletion. getQueryListaCalcoli is the only place where the filters become
 * where clauses and positional parameters, so the search, the count and the deletion all cover the
 * same records. ricercaCalcoli maps each summary to a DTO and orders the list by the grid's first
 * sort descriptor. cancellaCalcoli checks the input and the operator's delete permission, then
 * passes a readable description and the encoded query to the workflow engine instead of deleting
 * records itself.
 */
package it.normenix.suite.pubblicita.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pubblicita.pri.connector.accentratore.PubAccentratoreMezziConnector;
import it.normenix.suite.pubblicita.pri.dto.PubDTOCancellaCalcoliPar;
import it.normenix.suite.pubblicita.pri.dto.PubDTORiepilogoCalcolo;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOMezziPermit;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnUtils;
import it.saga.library.common.opAsincrone.CmnWKFAvviaFlussoParams;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pubblicita.PubBLGCalcoloTest;
import it.saga.pubblici.pubblicita.PubCostanti;
import it.saga.pubblici.pubblicita.PubDACCalcoloTest;
import it.saga.pubblici.pubblicita.PubDACCategorie;
import it.saga.pubblici.pubblicita.statistiche.PubDACRiepilogoCalcolo;
import it.saga.pubblici.tributi.TriUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PubCancellaCalcoliConnector extends CdtAbstractConnector {

    /**
     * Deletion modes read from tipoDel: 0 adds no document filter, 1 keeps records with no
     * document and no provvAnno or provvAnnoLiq, and 2 keeps records that have any of the three.
     */
    private final Integer DELETE_TUTTI_CALCOLI = 0;
    private final Integer DELETE_CALCOLI_CON_DOCUMENTO = 2;
    private final Integer DELETE_CALCOLI_SENZA_DOCUMENTO = 1;

    /**
     * Each clause and its values are added in the same order, because parameters bind to the ?
     * marks by position. For example, with tipoPub and tipologia set, the parameters are
     * [STATO_COPIA, flag, tipologia, tipologia].
     */
    private ExpQuery getQueryListaCalcoli(PubDTOCancellaCalcoliPar par) throws SagaException, RemoteException {
        AutCFGUserSession us = getUserSession();
        List<Object> listaPar = new ArrayList<Object>();
        // Binds the first placeholder, T.stato != ?, so records in copy state are left out; it has
        // to be added before any optional filter.
        listaPar.add(PubDACCalcoloTest.STATO_COPIA);
        ExpQuery query;
        query = new ExpQuery("select T.pkid", "from " + PubDACCalcoloTest.class.getName() + " as T", "where T.mezzo.flgDatiProvv=0 and T.stato != ?");
        if (par.getTipoPub() != null) {
            query.addToWhere(" and T.mezzo.flgTemporanea = ?");
            // The flag is true for every tipoPub value other than the permanent constant, so any
            // non-permanent value selects temporary means.
            listaPar.add(Boolean.valueOf(!PubCostanti.PUBBLICITA_PERMANENTE.equals(par.getTipoPub())));
        }
        if (par.getGruppo() != null && par.getGruppo().getPkid() != null) {
            query.addToWhere(" and T.mezzo.gruppo.pkid = ?");
            listaPar.add(par.getGruppo().getPkid());
        }
        if (par.getTipologia() != null) {
            // The value is added twice because it must match either the official context's
            // category or the provisional one's.
            query.addToWhere(" and ((T.mezzo.contestoUff is not null and T.mezzo.contestoUff.categoria.tipo = ?)  or (T.mezzo.contestoAccProvv is not null and T.mezzo.contestoAccProvv.categoria.tipo = ?)) ");
            listaPar.add(par.getTipologia());
            listaPar.add(par.getTipologia());
        }
        if (par.getCategoria() != null && par.getCategoria().getPkid() != null) {
            query.addToWhere(" and ((T.mezzo.contestoUff is not null and T.mezzo.contestoUff.categoria.pkid = ?)  or (T.mezzo.contestoAccProvv is not null and T.mezzo.contestoAccProvv.categoria.pkid = ?))  ");
            listaPar.add(par.getCategoria().getPkid());
            listaPar.add(par.getCategoria().getPkid());
        }
        if (par.getListaPeriodi() != null) {
            List<Long> lstPeriodi = new ArrayList();
            for (CdtDTOPkLite per : par.getListaPeriodi()) {
                lstPeriodi.add(per.getPkid());
            }
            // The number of question marks equals the number of period ids, and the ids are
            // appended in the same order.
            query.addToWhere(" and T.periodo in (" + CdtUtils.buildQuestionMark(lstPeriodi.size()) + ")");
            listaPar.addAll(lstPeriodi);
        }

        // Mode 0, or any unknown code, adds no document clause, so every matching calculation is
        // included.
        if (par.getTipoDel() != null) {
            if (par.getTipoDel().equals(DELETE_CALCOLI_SENZA_DOCUMENTO)) {
                query.addToWhere(" and T.documento is null and T.provvAnno is null and T.provvAnnoLiq is null");
            } else if (par.getTipoDel().equals(DELETE_CALCOLI_CON_DOCUMENTO)) {
                query.addToWhere(" and (T.documento is not null or T.provvAnno is not null or T.provvAnnoLiq is not null)");
            }
        }

        // Parameters are set once, after all clauses, so the array lines up with the final where
        // text.
        query.setParams(listaPar.toArray());
        return query;
    }

    /**
     * Loads per-period summaries for the filters and copies their counters and amounts into DTOs.
     * Remote and application errors are wrapped by buildWebException.
     */
    public List<PubDTORiepilogoCalcolo> ricercaCalcoli(PubDTOCancellaCalcoliPar par) throws WebException {
        AutCFGUserSession us = getUserSession();
        List<PubDTORiepilogoCalcolo> listaRet = new ArrayList();
        try {
            List<PubDACRiepilogoCalcolo> listaCalcoli;
            listaCalcoli = getBLGPubCalcoloTest().getRiepilogoCalcolo(us, getQueryListaCalcoli(par));
            // This period-descending order is the default. Collections.sort is stable, so a later
            // sort on a count keeps later periods first when counts are equal.
            Collections.sort(listaCalcoli, comparePeriodiDesc);

            for (PubDACRiepilogoCalcolo t : listaCalcoli) {
                PubDTORiepilogoCalcolo r = new PubDTORiepilogoCalcolo();
                CdtMapper mapper = Mappers.getMapper(CdtMapper.class);
                // The period is cast to the pk base class so the mapper can reduce it to a pk-lite
                // DTO.
                r.setPeriodo(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) t.getPeriodo()));
                r.setNumCalcolabili(t.getNumCalcolabili());
                r.setNumCalcoliNeg(t.getNumCalcoliNeg());
                r.setNumCalcoliPos(t.getNumCalcoliPos());
                r.setNumCalcoliTot(t.getNumCalcoliTot());
                r.setNumCalcoliZero(t.getNumCalcoliZero());
                r.setNumSenzaCalcolo(t.getNumSenzaCalcolo());
                r.setImportoPos(t.getImportoPos());
                r.setImportoTot(t.getImportoTot());
                r.setImpostaTot(t.getImpostaTot());
                r.setSanzioniTot(t.getSanzioniTot());
                r.setInteressiTot(t.getInteressiTot());
                r.setNumCalcoliEsentiTot(t.getNumCalcoliEsentiTot());
                r.setImportoEsenteTot(t.getImportoEsenteTot());
                // Dati scaricamento
                r.setNumNonEmessi(t.getNumNonEmessi());
                r.setNumEmessi(t.getNumEmessi());
                r.setImponibileEmesso(t.getImponibileEmesso());
                r.setIvaEmesso(t.getIvaEmesso());
                r.setImportoEmesso(t.getImportoEmesso());
                listaRet.add(r);
            }
            // Only the first sort descriptor is used. Any direction other than "asc" sorts
            // descending, and an unrecognised field keeps the default order.
            if (par.getSort() != null && par.getSort().length > 0) {
                CtlGridDTOSortDescriptor ord = par.getSort()[0];
                if (ord.getField().equals("periodo")) {
                    if (ord.getDir().equals("asc")) {
                        Collections.sort(listaRet, PubDTORiepilogoCalcolo.comparePeriodoAsc);
                    } else {
                        Collections.sort(listaRet, PubDTORiepilogoCalcolo.comparePeriodoDesc);
                    }
                } else if (ord.getField().equals("numCalcoliTot")) {
                    if (ord.getDir().equals("asc")) {
                        Collections.sort(listaRet, PubDTORiepilogoCalcolo.compareNumCalcoliTotAsc);
                    } else {
                        Collections.sort(listaRet, PubDTORiepilogoCalcolo.compareNumCalcoliTotDesc);
                    }
                } else if (ord.getField().equals("numEmessi")) {
                    if (ord.getDir().equals("asc")) {
                        Collections.sort(listaRet, PubDTORiepilogoCalcolo.compareNumEmenssiAsc);
                    } else {
                        Collections.sort(listaRet, PubDTORiepilogoCalcolo.compareNumEmessiDesc);
                    }
                } else if (ord.getField().equals("numNonEmessi")) {
                    if (ord.getDir().equals("asc")) {
                        Collections.sort(listaRet, PubDTORiepilogoCalcolo.compareNumNonEmessiAsc);
                    } else {
                        Collections.sort(listaRet, PubDTORiepilogoCalcolo.compareNumNonEmessiDesc);
                    }
                }
            }
            return listaRet;
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Passes o2 before o1 so that the period starting later comes first.
     */
    private Comparator<PubDACRiepilogoCalcolo> comparePeriodiDesc = new Comparator<PubDACRiepilogoCalcolo>() {
        @Override
        public int compare(PubDACRiepilogoCalcolo o1, PubDACRiepilogoCalcolo o2) {
            return o2.getPeriodo().getDataInizioPeriodo().compareTo(o1.getPeriodo().getDataInizioPeriodo());
        }
    };

    /**
     * Returns TRUE once the workflow has been started, not when the deletion has finished. The
     * deletion itself runs in the asynchronous class named below, using the encoded query.
     */
    public CdtDTOOptional<Boolean> cancellaCalcoli(PubDTOCancellaCalcoliPar params) throws WebException {
        AutCFGUserSession us = getUserSession();
        try {
            // Requires a deletion mode and at least one period, so a bulk delete is always limited
            // to the chosen periods.
            if (params == null || params.getTipoDel() == null || params.getListaPeriodi() == null || params.getListaPeriodi().size() == 0) {
                throw MsgExceptionHandler.handle(new Exception("Dati mancanti."));
            }
            //Recupero permessi per l'operatore connesso
            PubDTOMezziPermit permessi = PubAccentratoreMezziConnector.permessi(us);

            // The delCalcolo flag comes from the connected operator's permissions. Without it the
            // operation stops before any workflow starts.
            if (!permessi.isDelCalcolo()) {
                throw MsgExceptionHandler.handle(new Exception("Permessi mancanti."));
            }
            //Costruisce la descrizione dell'operazione
            String strDes = "Pubblicita' - Cancellazione massiva dei calcoli - ";

            // Each period's string form is appended, so the description names every period
            // involved.
            for (CdtDTOPkLite per : params.getListaPeriodi()) {
                strDes = strDes + " " + per.getAsString();
            }
            // An unknown mode code adds no suffix, but the workflow still starts with an
            // unfiltered document clause.
            if (params.getTipoDel().intValue() == DELETE_TUTTI_CALCOLI) {
                strDes = strDes + " - Tutti i calcoli";
            } else if (params.getTipoDel().intValue() == DELETE_CALCOLI_CON_DOCUMENTO) {
                strDes = strDes + " - Calcoli con documenti";
            } else if (params.getTipoDel().intValue() == DELETE_CALCOLI_SENZA_DOCUMENTO) {
                strDes = strDes + " - Calcoli senza documenti";
            }
            if (params.getCategoria() != null && params.getCategoria().getPkid() != null) {
                strDes = strDes + " - Categoria:" + params.getCategoria().getAsString();
            }
            if (params.getGruppo() != null && params.getGruppo().getPkid() != null) {
                strDes = strDes + " - Gruppo:" + params.getGruppo().getAsString();
            }
            if (params.getTipoPub() != null) {
                strDes = strDes + " - " + (PubCostanti.PUBBLICITA_PERMANENTE.equals(params.getTipoPub()) ? "Permanente" : "Temporanea");
            }
            if (params.getTipologia() != null) {
                // The tipologia code is turned into its description by
                // PubDACCategorie.getDescrizioneTipo.
                strDes = strDes + " - " + new PubDACCategorie().getDescrizioneTipo(params.getTipologia().intValue());
            }
            getQueryListaCalcoli(params);
            // The encoded query carries both the where text and its parameters, so the
            // asynchronous job selects exactly the records the grid showed.
            String encodedOpParams = TriUtil.encodeObject(getQueryListaCalcoli(params));
            CmnWKFAvviaFlussoParams avvioFlussoParams = new CmnWKFAvviaFlussoParams();
            avvioFlussoParams.setClassName("it.saga.pubblici.pubblicita.asincrone.PubCancellazioneCalcoliAsync");
            avvioFlussoParams.setDesOp(strDes);
            // The same description is used as the operation text and as the to-do list type.
            avvioFlussoParams.setTipoToDoList(strDes);
            avvioFlussoParams.setClassParams(encodedOpParams);
            CmnUtils.getBLG().avviaWkfOpAsincrone(us, avvioFlussoParams);
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        }

        return CdtDTOOptional.of(Boolean.TRUE);
    }

    /**
     * Counts the summary rows that ricercaCalcoli would return, not individual calculations. It
     * runs the full summary query, so it costs as much as the search.
     */
    public CdtDTOOptional<Integer> countGridRows(PubDTOCancellaCalcoliPar par) throws WebException {
        try {
            List<PubDACRiepilogoCalcolo> listaCalcoli = getBLGPubCalcoloTest().getRiepilogoCalcolo(
                getUserSession(), 
                getQueryListaCalcoli(par)
            );
            return CdtDTOOptional.of(listaCalcoli.size());
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        } 
    }
    
    /**
     * Looks up the calculation business bean through CdtBeanBuilder. The search and the count both
     * use it.
     */
    public static PubBLGCalcoloTest getBLGPubCalcoloTest() throws SagaException {
        return (PubBLGCalcoloTest) CdtBeanBuilder.getBlg(PubBLGCalcoloTest.class);
    }
}
