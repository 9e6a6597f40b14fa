/*
 * Builds a per-institute, per-bus-line head count of enrolments active on a given date, and reads
 * bus lines together with their stops. loadTotali takes the service id from the user session and
 * runs two distinct queries, for institutes and for lines. It then runs one count query for each
 * institute-line pair, so with 3 institutes and 4 lines it issues 12 extra queries. read loads one
 * line with details and stops, and maps the stops separately with fermateBusMapper. getLineeBus
 * lists all lines by primary key.
 */
package it.normenix.suite.tributi.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.tributi.pri.dto.TriDTOLineeBus;
import it.normenix.suite.tributi.pri.mapper.TriFermateBusMapper;
import it.normenix.suite.tributi.pri.mapper.TriLineeBusMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.tributi.TriBLGLineeBus;
import it.saga.pubblici.tributi.TriDACFermateBus;
import it.saga.pubblici.tributi.TriDACIstituti;
import it.saga.pubblici.tributi.TriDACLineeBus;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 *
 * @dac TriDACLineeBus
 * @dto TriDTOLineeBus
 * @blg TriBLGLineeBus
 * @mapper TriLineeBusMapper
 */
public class TriLineeBusConnector extends CdtCrudConnector<TriBLGLineeBus, TriDTOLineeBus, TriDACLineeBus, TriLineeBusMapper> {

    /**
     * A stops mapper kept alongside the inherited line mapper, because read converts the stop list
     * on its own and attaches it to the line DTO.
     */
    private final TriFermateBusMapper fermateBusMapper = Mappers.getMapper(TriFermateBusMapper.class);

    public TriLineeBusConnector(Class<TriBLGLineeBus> ejbClass, Class<TriDTOLineeBus> dtoClass,
            Class<TriDACLineeBus> dacClass, Class<TriLineeBusMapper> mapperClass) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapperClass);
    }

    /**
     * Calcola i totali delle iscrizioni attive alla data indicata, per istituto
     * e linea bus, relativi al servizio impostato in sessione.
     *
     * @param D data di riferimento
     * @return una riga per ogni istituto: l'istituto, la prima linea, il numero
     * di iscritti per ciascuna linea (null se zero) e il totale della riga;
     * null se non ci sono istituti
     *
     * @throws WebException
     */
    public List<List<String>> loadTotali(java.util.Date D) throws WebException {
        // Stays null when no institute qualifies; once an institute exists it becomes a list, even
        // if no row is then added.
        List lstRows = null;
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            TriBLGLineeBus blg = (TriBLGLineeBus) CdtBeanBuilder.getBlg(TriBLGLineeBus.class);
            Long idSS = null;
            // The service id is read from the session under scope 4, module "tri", key
            // "SERVIZIO_ANNI". If it is missing, idSS stays null and is still bound as the last
            // parameter of every query.
            Object O = session.get(4, "tri", "SERVIZIO_ANNI");
            if (O != null) {
                idSS = new Long(O.toString());
            }

            // An enrolment counts as active on D when its used period and its stop relation both
            // started on or before D, both are open-ended or end after D, and the relation has
            // flgCessato 0. The same five parameters (D four times, then idSS) are repeated in all
            // three queries.
            CdtDACList lsClassi = blg.readCollection(session, " select distinct u.classeSezione.istituto "
                    + " from TriDACRelFermateIscrizioni a, TriDACPeriodiUsati u "
                    + " where u.iscrizione.anagrafica=a.iscrizioneServizio.anagrafica "
                    + " and u.dataInizio<=? "
                    + " and (u.dataFine is null or u.dataFine>?) "
                    + " and a.dataIni<=? "
                    + " and (a.dataFin is null or a.dataFin>?) "
                    + " and a.flgCessato = 0"
                    + " and u.iscrizione.servizio = ? "
                    + " order by 1", new Object[]{D, D, D, D, idSS});

            // Gives the set of lines that have at least one active enrolment; its order fixes the
            // count columns for every row.
            CdtDACList lsLinee = blg.readCollection(session, " select distinct a.fermataBus.lineaBus "
                    + " from TriDACRelFermateIscrizioni a, TriDACPeriodiUsati u "
                    + " where u.iscrizione.anagrafica=a.iscrizioneServizio.anagrafica "
                    + " and u.dataInizio<=? "
                    + " and (u.dataFine is null or u.dataFine>?) "
                    + " and a.dataIni<=? "
                    + " and (a.dataFin is null or a.dataFin>?) "
                    + " and a.flgCessato = 0"
                    + " and u.iscrizione.servizio = ? "
                    + " order by 1", new Object[]{D, D, D, D, idSS});
            if (lsClassi != null && lsClassi.size() > 0) {
                lstRows = new ArrayList();
                for (int k = 0; k < lsClassi.size(); k++) {
                    // The first query selects u.classeSezione.istituto, so each element is an
                    // institute DAC; its pkid filters the count query below.
                    TriDACIstituti classe = (TriDACIstituti) lsClassi.get(k);
                    List<String> lstCols;
                    // With institutes but no lines, no row is added and an empty list is returned.
                    if (lsLinee != null && lsLinee.size() > 0) {
                        lstCols = new ArrayList();
                        lstCols.add(classe.toString());
                        // The second column always holds the first line found, whatever the
                        // institute.
                        lstCols.add(lsLinee.get(0).toString());
                        int M = 0;
                        for (int i = 0; i < lsLinee.size(); i++) {
                            int N;
                            TriDACLineeBus lineaBus = (TriDACLineeBus) lsLinee.get(i);
                            // The count is the number of joined relation and period rows returned
                            // for this institute, line, service and date.
                            N = blg.readCollection(session,
                                    "from TriDACRelFermateIscrizioni a, TriDACPeriodiUsati u "
                                    + " where u.iscrizione.anagrafica=a.iscrizioneServizio.anagrafica "
                                    + " and u.dataInizio<=? "
                                    + " and (u.dataFine is null or u.dataFine>?) "
                                    + " and a.dataIni<=? "
                                    + " and (a.dataFin is null or a.dataFin>?) "
                                    + " and a.flgCessato = 0"
                                    + " and u.iscrizione.servizio = ?"
                                    + " and u.classeSezione.istituto = ?"
                                    + " and a.fermataBus.lineaBus = ?", new Object[]{D, D, D, D, idSS, classe.getPkid(), lineaBus.getPkid()}).size();
                            // Zero counts become null cells. For example, with line counts 3 and
                            // 0, the row is [institute, first line, "3", null, "3"].
                            if (N != 0) {
                                lstCols.add(String.valueOf(new Long(N)));
                            } else {
                                lstCols.add(null);
                            }
                            // M sums every line count for this institute and becomes the last
                            // column.
                            M += N;
                        }
                        lstCols.add(String.valueOf(new Long(M)));
                        lstRows.add(lstCols);
                    }
                }
            }
            return lstRows;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Replaces the inherited read so that the line is loaded with details and stops, and the stops
     * are mapped by their own mapper.
     */
    @Override
    public TriDTOLineeBus read(Long pkId) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            TriBLGLineeBus blgLineeBus = (TriBLGLineeBus) CdtBeanBuilder.getBlg(TriBLGLineeBus.class);

            // An empty DAC is prepared with the sel* calls and then passed to blg.read together
            // with pkId; the returned object replaces it.
            TriDACLineeBus obj = new TriDACLineeBus();
            obj.selDetails();
            obj.selLstFermate();
            obj.sel4ToString();

            obj = (TriDACLineeBus) blgLineeBus.read(session, obj, pkId);
            // The stops are copied before the DAC's list is set to null, so the line mapper does
            // not map them and the copy is mapped separately.
            List<TriDACFermateBus> lstFermate = new ArrayList(obj.getLstFermate());
            obj.setLstFermate(null);

            TriDTOLineeBus dto = this.getMapper().toDTO(obj);
            if (lstFermate != null) {
                dto.setLstFermate(fermateBusMapper.toDTO(lstFermate));
            }
            return dto;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

    }

    /**
     * Returns every bus line ordered by pkid with no filter; the parameter list stays empty
     * because the query has no placeholders.
     */
    public List<TriDTOLineeBus> getLineeBus() throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            TriBLGLineeBus blgLineeBus = (TriBLGLineeBus) CdtBeanBuilder.getBlg(TriBLGLineeBus.class);

            String query = "SELECT als FROM TriDACLineeBus als ORDER BY als.pkid";

            List p = new ArrayList();

            List<TriDACLineeBus> list = ((CdtDACList) blgLineeBus.readCollection(session, query, p.toArray())).getList();
            // A null list from readCollection is returned as null rather than passed to the
            // mapper.
            if (list == null) {
                return null;
            }

            return this.getMapper().toDTO(list);

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

}
