/*
 * Manages installment rows (AggGg), each tied either to an amount (tabratImp) or to an aggregate
 * (tabratAgg), as chosen by the altriImporti flag or by the caller. It lists the installments of
 * an amount, while those of an aggregate are read through the aggregate connector obtained from
 * PraPriUtils. addNewRataToGrid proposes the next installment from the ones already stored.
 * validateSave and validateDelete collect messages without throwing and check that the percentages
 * still add up to exactly 100.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabratAggGg;
import it.normenix.suite.pratiche.pri.mapper.ApeTabratAggGgMapper;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.praticheEdilizie.ApeService;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAggGg;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class PraTabratAggGgConnector extends CdtCrudConnector<ApeBLG, ApeDTOTabratAggGg, ApeDACTabratAggGg, ApeTabratAggGgMapper> {
    
    public PraTabratAggGgConnector(Class<ApeBLG> ejbClass, Class<ApeDTOTabratAggGg> dtoClass, Class<ApeDACTabratAggGg> dacClass, Class<ApeTabratAggGgMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }
    
    /**
     * Returns null for a null id, an empty list when nothing matches, and otherwise the amount's
     * installments ordered by numrat, mapped to DTOs.
     */
    public List<ApeDTOTabratAggGg> listaTabratAggGg(Long idTabratImp) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        
        List<ApeDTOTabratAggGg> dtoTabratAggGgDTOList = null;
        try {
            if (idTabratImp != null) {
                // Unlike the aggregate query in the other connector, this one filters and fetches
                // through tabratImp only.
                String query = " select t from ApeDACTabratAggGg t " +
                    " left join fetch t.tabratImp " +
                    " where t.tabratImp.pkid = ? " +
                    " order by t.numrat";
                List<ApeDACTabratAggGg> tabratAggGgDACList = ApeService.getBLG().readCollection(session, query, new Object[]{idTabratImp}).getList();
                
                dtoTabratAggGgDTOList = new ArrayList<ApeDTOTabratAggGg>();
                if (tabratAggGgDACList != null && !tabratAggGgDACList.isEmpty()) {
                    dtoTabratAggGgDTOList = getMapper().toDTO(tabratAggGgDACList);
                }
            }
            
            return dtoTabratAggGgDTOList;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Prepara una nuova rata da aggiungere alla griglia, proponendo numero, percentuale residua e giorni
     * in base alle rate gia' presenti.
     *
     * @param pkid id dell'importo o dell'aggregato a cui appartiene la rata
     * @param isRataAltriImporti true se la rata e' relativa ad altri importi
     * @return la nuova rata
     * @throws WebException
     */
    public ApeDTOTabratAggGg addNewRataToGrid(Long pkid, boolean isRataAltriImporti) throws WebException {
        SessionProvider.getUserSession();
        
        ApeDTOTabratAggGg tabratAggGg = new ApeDTOTabratAggGg();
        List<ApeDTOTabratAggGg> listaTabratAggGg = null;
        // The new installment gets only a pk holder for its owner, which is an amount when
        // isRataAltriImporti is true and an aggregate otherwise, and the existing installments are
        // read from the matching source.
        if (isRataAltriImporti) {
            CdtDTOPkLite tabratImpPkLite = new CdtDTOPkLite();
            tabratImpPkLite.setPkid(pkid);
            tabratAggGg.setTabratImp(tabratImpPkLite);
            // ottiene la lista di rate di importi esistenti (se già rifiniti)
            listaTabratAggGg = listaTabratAggGg(pkid);
        } else {
            // per prendere l'id dell'aggregato, setto la porzione di dto necessaria ad avere l'id
            CdtDTOPkLite tabratAggPkLite = new CdtDTOPkLite();
            tabratAggPkLite.setPkid(pkid);
            tabratAggGg.setTabratAgg(tabratAggPkLite);
            // ottiene la lista di rate di aggregati esistenti (se già rifiniti)
            listaTabratAggGg = PraPriUtils.getTabratAggConnector().listaTabratAggGg(pkid);
        }
        
        // inizializzo la percentuale a 100
        double perc = 100;
        // The next number is the count of existing installments plus one, and the percentage still
        // left is 100 minus every non-null percrat; for example, existing 30 and 20 give numrat 3
        // and 50.
        if (listaTabratAggGg != null && !listaTabratAggGg.isEmpty()) {
            // se ci sono più rate rifinite, imposto la riga successiva
            tabratAggGg.setNumrat(new Long(listaTabratAggGg.size() + 1));
            
            // calcola la percentuale residua
            for (ApeDTOTabratAggGg tabratAggGgPrec : listaTabratAggGg) {
                if (tabratAggGgPrec.getPercrat() != null) {
                    perc = perc - tabratAggGgPrec.getPercrat();
                }
            }
        } else {
            tabratAggGg.setNumrat(1l);
        }
        
        // If the stored percentages already exceed 100, the proposal is clamped to 0 instead of
        // going negative.
        if (perc < 0) {
            perc = 0.0;
        }
        double temp = perc;
        // The remaining percentage is rounded half-up to four decimals before it is stored as a
        // Double.
        BigDecimal bd = new BigDecimal(temp).setScale(4, BigDecimal.ROUND_HALF_UP);
        tabratAggGg.setPercrat(new Double(bd.doubleValue()));
        
        // imposto il numero di giorni e la tipologia di periodo, in base alla selezione precedente
        int ngg = 0;
        Long tipogg = new Long(1);
        ApeDTOTabratAggGg tabratAggGgPrec = null;
        ApeDTOTabratAggGg tabratAggGgPrecPrec = null;
        // With one previous installment the day count doubles, so 30 becomes 60, and its tipogg is
        // kept.
        if (listaTabratAggGg != null && listaTabratAggGg.size() == 1) {
            // in base al periodo impostato nella rata precedente, moltiplico x2 i giorni della rata precedente
            tabratAggGgPrec = listaTabratAggGg.get(listaTabratAggGg.size() - 1);
            tipogg = tabratAggGgPrec.getTipogg();
            ngg = tabratAggGgPrec.getNgg().intValue() * 2;
        } else if (listaTabratAggGg != null && listaTabratAggGg.size() > 1) {
            // proseguo con lo stesso intervallo di giorni presente tra le ultime due rate
            tabratAggGgPrec = listaTabratAggGg.get(listaTabratAggGg.size() - 1);
            tabratAggGgPrecPrec = listaTabratAggGg.get(listaTabratAggGg.size() - 2);
            tipogg = tabratAggGgPrec.getTipogg();
            // With two or more, the last gap is repeated: previous counts 30 and 60 give 2*60-30 =
            // 90, with tipogg taken from the last one. This relies on the list being ordered by
            // numrat.
            ngg = (2 * tabratAggGgPrec.getNgg().intValue()) - tabratAggGgPrecPrec.getNgg().intValue();
        }
        
        // With no previous installment, ngg stays 0 and tipogg stays 1.
        tabratAggGg.setNgg((long) ngg);
        tabratAggGg.setTipogg(tipogg);
        return tabratAggGg;
    }
    
    /**
     * Messages are added with addNoThrow, so every problem found is collected and returned rather
     * than stopping at the first one.
     */
    public MsgDTOContainer validateSave(ApeDTOTabratAggGg dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        ApeDACTabratAggGg dac = getMapper().toDAC(dto);
        dac.setUserSession(session);
        
        // Percentuale
        if (dto.getPercrat() == null) {
            dac.getMessages().addNoThrow(new MsgDACMessage(3, PraTabratAggGgConnector.class, "errTotPercNonValorizzata"));
        }
        
        if (dto.getPercrat() != null) {
            double perc = dto.getPercrat();
            if (perc == 0.0) {
                dac.getMessages().addNoThrow(new MsgDACMessage(3, PraTabratAggGgConnector.class, "errPercUgualeAZero"));
            }
            if (perc > 100.0) {
                dac.getMessages().addNoThrow(new MsgDACMessage(3, PraTabratAggGgConnector.class, "errPercMaggioreDi100"));
            }
        }
        
        // Percentuale Totale
        List<ApeDTOTabratAggGg> tabratAggGgList = null;
        
        // A null altriImporti adds an error and leaves the list null, so the total then counts
        // only the DTO's own percentage.
        if (dto.getAltriImporti() == null) {
            dac.getMessages().addNoThrow(new MsgDACMessage(3, PraTabratAggGgConnector.class, "errAltriImporti"));
        } else if(dto.getAltriImporti().equals(true)) {
            tabratAggGgList = listaTabratAggGg(dto.getTabratImp().getPkid());
        } else if (dto.getAltriImporti().equals(false)) {
            tabratAggGgList = PraPriUtils.getTabratAggConnector().listaTabratAggGg(dto.getTabratAgg().getPkid());
        }
        
        double totPerc = 0.0;
        if (tabratAggGgList != null && tabratAggGgList.size() > 0) {
            for (ApeDTOTabratAggGg dbDTO : tabratAggGgList) {
                
                // When editing an existing installment, its stored copy is skipped so that the new
                // value replaces the old one instead of being counted twice.
                if (dto.getPkid() != null) {
                    if (dbDTO.getPkid().equals(dto.getPkid())) {
                        continue;
                    }
                }
                
                double perc = dbDTO.getPercrat();
                totPerc = totPerc + perc;
            }
        }
        if (dto.getPercrat() != null) {
            totPerc = totPerc + dto.getPercrat();
        }
        
        // The comparison is exact; for example, stored 40 plus an edited value of 50 gives 90,
        // which adds the level 2 message.
        if (totPerc != 100.0) {
            dac.getMessages().addNoThrow(new MsgDACMessage(2, PraTabratAggGgConnector.class, "errTotPercDiversoDa100"));
        }
        
        return getMapper().toDTO(dac).getMessages();
    }
    
    /**
     * Checks that removing this installment still leaves a total of exactly 100, for example
     * stored 50, 30 and 20 minus 20 gives 80, which adds the level 2 message.
     */
    public MsgDTOContainer validateDelete(ApeDTOTabratAggGg dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        ApeDACTabratAggGg dac = getMapper().toDAC(dto);
        dac.setUserSession(session);
		
        // Percentuale Totale DELETE
        List<ApeDTOTabratAggGg> tabratAggGgList = null;
		
        if (dto.getAltriImporti() == null) {
            dac.getMessages().addNoThrow(new MsgDACMessage(3, PraTabratAggGgConnector.class, "errAltriImporti"));
        } else if(dto.getAltriImporti().equals(true)) {
            tabratAggGgList = listaTabratAggGg(dto.getTabratImp().getPkid());
        } else if (dto.getAltriImporti().equals(false)) {
            tabratAggGgList = PraPriUtils.getTabratAggConnector().listaTabratAggGg(dto.getTabratAgg().getPkid());
        }
		
        // With one stored installment or none, the total is not checked.
        if (tabratAggGgList != null && tabratAggGgList.size() > 1) {
            double totPerc = 0.0;
            for (ApeDTOTabratAggGg dbDTO : tabratAggGgList) {
                double perc = dbDTO.getPercrat();
                totPerc = totPerc + perc;
            }
            // The DTO's own percentage is subtracted, not the value stored for that installment.
            totPerc = totPerc - dto.getPercrat();
			
            if (totPerc != 100.0) {
                dac.getMessages().addNoThrow(new MsgDACMessage(2, PraTabratAggGgConnector.class, "errTotPercDiversoDa100"));
            }
        }
        return getMapper().toDTO(dac).getMessages();
    }
}
