/*
 * Serves combo box lists for the Tab1 configuration table, and saves its rows. Combo values come
 * from a transient ApeDACTab1 set up with session, app prefix and an optional code and macrotipo
 * sigla, then converted with cbeToCbeDto. One method gathers several of these lists into a single
 * map keyed by column. Saving fills in missing comune ISTAT codes, writes the rows, and then calls
 * getMappaTabellati. Some methods return fixed values: null, true, or an empty map.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellatiFilter;
import it.normenix.suite.core.pratiche.lib.misc.PraPriTabellati;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratiche;
import it.normenix.suite.pratiche.pri.dto.PraDTOTab1;
import it.normenix.suite.pratiche.pri.dto.PraDTOTab6;
import it.normenix.suite.pratiche.pri.mapper.PraTab1Mapper;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.commonPratiche.misc.Ap1RuoliUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTab1;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class PraTab1Connector
        extends CdtCrudConnector<ApeBLG, PraDTOTab1, ApeDACTab1, PraTab1Mapper> {
            
    public PraTab1Connector(Class<ApeBLG> ejbClass, Class<PraDTOTab1> dtoClass, Class<ApeDACTab1> dacClass, Class<PraTab1Mapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    @Deprecated
    public List<PraDTOTab1> listaTab1(PraDTOTab6 dto) throws WebException {
        return null;
    }

    @Deprecated
    public PraDTOCtlComboboxDataSourceElement[] getProcedimentoComboValues(String appPrefix) {
        AutCFGUserSession session = SessionProvider.getUserSession();
        ApeDACTab1 tab1 = new ApeDACTab1();
        tab1.setUserSession(session);
        tab1.setAppPrefix(appPrefix);
        return PraPriTabellati.cbeToCbeDto(tab1.getProcedimentoComboValues(null));
    }

    @Deprecated
    public PraDTOCtlComboboxDataSourceElement[] getMacrotipoSiglaComboValues(String appPrefix) {
        AutCFGUserSession session = SessionProvider.getUserSession();
        ApeDACTab1 tab1 = new ApeDACTab1();
        tab1.setUserSession(session);
        tab1.setAppPrefix(appPrefix);
        return PraPriTabellati.cbeToCbeDto(tab1.getMacrotipoSiglaComboValues(null));
    }

    @Deprecated
    public PraDTOCtlComboboxDataSourceElement[] getTab1n1ComboValues(AutCFGUserSession session, String appPrefix, String tab1cod, String macrotipoSigla) {
        ApeDACTab1 tab1 = new ApeDACTab1();
        tab1.setUserSession(session);
        tab1.setAppPrefix(appPrefix);
        tab1.setTab1cod(tab1cod);
        tab1.setMacrotipoSigla(macrotipoSigla);
        return PraPriTabellati.cbeToCbeDto(tab1.getTab1n1ComboValues(null));
    }

    @Deprecated
    public PraDTOCtlComboboxDataSourceElement[] getTab1d1ComboValues(AutCFGUserSession session) throws WebException {
        PraDTOCtlComboboxDataSourceElement[] cbea = null;
        try {
            cbea = PraPriTabellati.cbeToCbeDto(Ap1RuoliUtils.getCbeaRuoliAstratti(session));
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return cbea;
    }

    @Deprecated
    public Map<String, PraDTOCtlComboboxDataSourceElement[]> getTabellatiColonneTab1(String appPrefix) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        Map<String, PraDTOCtlComboboxDataSourceElement[]> result = new HashMap<String, PraDTOCtlComboboxDataSourceElement[]>();
        result.put("procedimento", getProcedimentoComboValues(appPrefix));
        result.put("macrotipoSigla", getMacrotipoSiglaComboValues(appPrefix));
        result.put("tab1n1G6300", getTab1n1ComboValues(session, appPrefix, "G6300", null));
        result.put("tab1n11003", getTab1n1ComboValues(session, appPrefix, "1003", null));
        result.put("tab1n1H0001", getTab1n1ComboValues(session, appPrefix, "H0001", null));
        result.put("tab1d1", getTab1d1ComboValues(session));
        return result;
    }
    
    @Deprecated
    public boolean salvaTabellati(List<PraDTOTab1> rows) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        try {
            List<ApeDACTab1> dacList = new ArrayList<ApeDACTab1>();
            for (PraDTOTab1 dto : rows) {
                if (dto.getComuneIstat()==null) {
                    dto.setComuneIstat(Ap1Utils.getCodComuneIstat(session, dto.getAppPrefix()));
                }
                dacList.add(this.getMapper().toDAC(dto));
            }
            ((ApeBLG) CdtBeanBuilder.getBlg(ApeBLG.class)).updateCollection(session, dacList);
            Ap1Utils.getMappaTabellati(session, true);
            return true;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }


    @Deprecated
    public boolean isWSJCityGovDeployed() throws WebException {
        return true;
    }

    @Deprecated
    public Map<String, PraDTOCtlComboboxDataSourceElement[]> aggiungiComboTabellati(AutCFGUserSession session, PraDTOTabellatiFilter filter, boolean isTipo) throws WebException {
        Map<String, PraDTOCtlComboboxDataSourceElement[]> result = new HashMap<String, PraDTOCtlComboboxDataSourceElement[]>();
        String appPrefix = filter.getAppPrefix();
        for (String codice : filter.getCodiciTabellati()) {
            if (isTipo || codice.equals("G6311")) {
                result.put(codice, PraPriTabellati.getCbeTabellatoTipo(session, codice, appPrefix));
            } else {

                result.put(codice, PraPriTabellati.getCbeTabellato(session, codice, appPrefix));
            }
        }
        return result;
    }
    
    @Deprecated
    public Map<String, PraDTOCtlComboboxDataSourceElement[]> aggiungiComboTabellatiLegacy(AutCFGUserSession session, PraDTOTabellatiFilter filter) throws WebException {
        return new HashMap<String, PraDTOCtlComboboxDataSourceElement[]>();
    }

    @Deprecated
    public Map<String, PraDTOCtlComboboxDataSourceElement[]> getTabellatiTipo(PraDTOTabellatiFilter filter) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return aggiungiComboTabellati(session, filter, true);
    }

    @Deprecated
    public Map<String, PraDTOCtlComboboxDataSourceElement[]> getTabellati(PraDTOTabellatiFilter filter) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return aggiungiComboTabellati(session, filter, false);
    }
    
    @Deprecated
    public Map<String, PraDTOCtlComboboxDataSourceElement[]> getTabellatiLegacy(PraDTOTabellatiFilter filter) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        if ((filter.getAppPrefix()==null || filter.getMacrosigla()==null) && filter.getIdPratica()!=null) {
            PraDTOPratiche pratica = PraPriUtils.getPraticheConnector().readByPkid(session, filter.getIdPratica());
            filter.setAppPrefix(pratica.getAppPrefix());
            filter.setMacrosigla(pratica.getSiglaMacrotipo());
        }

        return aggiungiComboTabellatiLegacy(session, filter);
    }

}
