/*
 * Keeps one spending row per value of tabellato G6301 for a procedimento. The list method matches
 * existing rows to tabellato values by tipone and creates the missing ones on the fly, taking the
 * amount from the value's short description. The save method maps edited DTOs back and writes them
 * together, and the combo method offers the same tabellato as TIPONE choices. Every public method
 * takes its session from SessionProvider.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.core.pratiche.lib.mapper.PraTabellatiMapper;
import it.normenix.suite.core.pratiche.lib.misc.PraPriTabellati;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOSpesistrImpdov;
import it.normenix.suite.pratiche.pri.mapper.ApeSpesistrImpdovMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.pratiche.PraDACTabellati;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACSpesistrImpdov;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mapstruct.factory.Mappers;

public class PraSpesistrImpdovConnector
        extends CdtCrudConnector<ApeBLG, ApeDTOSpesistrImpdov, ApeDACSpesistrImpdov, ApeSpesistrImpdovMapper> {

    public PraSpesistrImpdovConnector(Class<ApeBLG> ejbClass, Class<ApeDTOSpesistrImpdov> dtoClass, Class<ApeDACSpesistrImpdov> dacClass, Class<ApeSpesistrImpdovMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }
    
    /**
     * Reading also writes: each tabellato value with no matching row gets a new row saved. The
     * first call for a procedimento therefore creates the full set. The output follows tabellato
     * order, not the query's tipone order, and rows whose tipone matches no tabellato value are
     * left out.
     */
    public List<ApeDTOSpesistrImpdov> listaSpesistrImpdov(Long idProcedimento) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        List<ApeDTOSpesistrImpdov> result = new ArrayList<ApeDTOSpesistrImpdov>();
        try {
            List<ApeDACSpesistrImpdov> rows = new ArrayList<ApeDACSpesistrImpdov>();


            PraDACProcedimenti dacProcedimento = new PraDACProcedimenti();
            dacProcedimento.sel4ToString();

            // The procedimento supplies the pkid and app prefix used to pick the tabellato values,
            // and it is set on every new row.
            dacProcedimento = (PraDACProcedimenti) ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).read(session, dacProcedimento, idProcedimento);
            dacProcedimento.setUserSession(session);

            List<ApeDACSpesistrImpdov> listDACSpesistrImpdov = ((ApeBLG) CdtBeanBuilder.getBlg(ApeBLG.class)).readCollection(session, "" +
                        " select s " +
                        " from ApeDACSpesistrImpdov s " +
                        " left join fetch s.procedimento " +
                    " where s.procedimento.pkid=? " +
                    " order by s.tipone ", new Object[]{idProcedimento}).getList();

            PraTabellatiMapper mapper = Mappers.getMapper(PraTabellatiMapper.class);
            List<PraDACTabellati> listaTab = mapper.toDAC(PraPriTabellati.getValoriTabellato(session, "G6301", dacProcedimento.getPkid(), dacProcedimento.getAppPrefix()));

            for (PraDACTabellati t : listaTab) {
                boolean trovato = false;
                for (ApeDACSpesistrImpdov si : listDACSpesistrImpdov) {
                    // Long.equals matches only when valore is a Long of the same value.
                    if (si.getTipone() != null && si.getTipone().equals(t.getValore())) {
                        rows.add(si);
                        trovato=true;
                        // Only the first row with a given tipone is used for each tabellato value.
                        break;
                    }
                }
                if (!trovato) {
                    ApeDACSpesistrImpdov row = new ApeDACSpesistrImpdov();
                    row.prepareForNewInsert();
                    row.setProcedimento(dacProcedimento);
                    row.setTipone((Long) t.getValore());
                    // Example: a description of 12,50 becomes 12.50 and gives impdov 12.5. Text
                    // that does not parse leaves impdov unset, and the row is still saved.
                    String descrizionebreve = t.getDescrizionebreve();
                    if (descrizionebreve !=null) {
                        try {
                            descrizionebreve = descrizionebreve.replaceAll(",", ".");
                            row.setImpdov(Double.parseDouble(descrizionebreve));
                        } catch (NumberFormatException e) {
                        }
                    }
                    // The saved row returned by the BLG replaces the local one, so the result
                    // holds what the save produced.
                    row = (ApeDACSpesistrImpdov) ((ApeBLG) CdtBeanBuilder.getBlg(ApeBLG.class)).save(session, row);
                    rows.add(row);
                }
            }
            // rows is never null here; it is empty only when the tabellato yields no values, and
            // then the empty result is returned.
            if (rows != null && rows.size()>0) {
                result = this.getMapper().toDTO(rows);
            }
            return result;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        
    }
    
    /**
     * Maps every DTO and writes them in one updateCollection, skipping the BLG call for an empty
     * array. It always returns a new empty list, not the saved rows.
     */
    public List<ApeDTOSpesistrImpdov> salvaListaProcSpesistrImpdov(ApeDTOSpesistrImpdov[] lista) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        List<ApeDACSpesistrImpdov> toLista = new ArrayList<ApeDACSpesistrImpdov>();
        try {
            for (ApeDTOSpesistrImpdov dto: lista) {
                toLista.add(this.getMapper().toDAC(dto));
            }
            if (!toLista.isEmpty()) {
                ((ApeBLG) CdtBeanBuilder.getBlg(ApeBLG.class)).updateCollection(session, toLista);
            }
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return new ArrayList<ApeDTOSpesistrImpdov>();
    }

    /**
     * Uses the same tabellato G6301 that drives row creation, looked up by app prefix only.
     */
    public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        Map<String, PraDTOCtlComboboxDataSourceElement[]> result = new HashMap<String, PraDTOCtlComboboxDataSourceElement[]>();
        result.put("TIPONE", PraPriTabellati.getCbeTabellatoTipo(session, "G6301", params.getAppPrefix()));
        return result;
    }

}
