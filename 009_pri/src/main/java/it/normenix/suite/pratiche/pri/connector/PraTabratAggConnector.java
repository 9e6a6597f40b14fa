/*
 * Keeps the parent TABRAT record's per-column links in step with the sixteen boolean agg flags of
 * each aggregate row, on top of the inherited CRUD operations. save loads the parent and the
 * current list of rows, saves the row, then links or unlinks each column on the parent, and
 * finally rewrites the parent. delete first copies the deleted row's flags onto the preceding row
 * by running that same save on it, then deletes. The flags and links are reached by reflection
 * through the getAggN, setAggN and setTabratAggN method names, so those names must stay as they
 * are. The connector also lists the installments (AggGg) that belong to an aggregate.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabrat;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabratAgg;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabratAggGg;
import it.normenix.suite.pratiche.pri.mapper.ApeTabratAggGgMapper;
import it.normenix.suite.pratiche.pri.mapper.ApeTabratAggMapper;
import it.normenix.suite.pratiche.pri.mapper.ApeTabratMapper;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.praticheEdilizie.ApeService;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabrat;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAgg;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAggGg;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class PraTabratAggConnector extends CdtCrudConnector<ApeBLG, ApeDTOTabratAgg, ApeDACTabratAgg, ApeTabratAggMapper> {
    
    public PraTabratAggConnector(Class<ApeBLG> ejbClass, Class<ApeDTOTabratAgg> dtoClass, Class<ApeDACTabratAgg> dacClass, Class<ApeTabratAggMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }
    
    /**
     * Returns null when dto is null; otherwise the DTO is turned into a DAC carrying the current
     * user session, and the DAC runs its own validation.
     */
    public MsgDTOContainer validate(ApeDTOTabratAgg dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        
        MsgDTOContainer msgDTOContainer = null;
        if (dto != null) {
            ApeDACTabratAgg dac = getMapper().toDAC(dto);
            dac.setUserSession(session);
            dac.validate();
            // Messages are read back by mapping the validated DAC to a DTO again, because the
            // validation results live on the DAC.
            msgDTOContainer = getMapper().toDTO(dac).getMessages();
        }
        
        return msgDTOContainer;
    }
    
    @Override
    public ApeDTOTabratAgg save(ApeDTOTabratAgg apeDTOTabratAgg) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        
        try {
            // dalla dto TabratAgg recupero l'eventuale TABRAT correlato
            ApeDACTabrat tabrat = new ApeDACTabrat();
            tabrat.selTabratAggAi();
            // read returns the loaded parent, which replaces the empty DAC that was only used to
            // prepare the read.
            tabrat = getBlg().read(session, tabrat, apeDTOTabratAgg.getTabrat().getPkid());
            
            // prima di salvare la dto, leggo la lista di tutti i tabrat agg con check visibile
            PraTabratConnector pratabConnector = PraPriUtils.getTabratConnector();
            // The list is read before super.save, so it holds the stored flags of every row; the
            // row being saved is skipped by pkid below, so its old flags are ignored.
            List<ApeDTOTabratAgg> listaTabratAgg = pratabConnector.listaAggrImpOneriDaRateizzare(pratabConnector.getMapper().toDTO(tabrat));
            
            // effettuo il salvataggio della dto TabratAgg salvata nella popup
            apeDTOTabratAgg = super.save(apeDTOTabratAgg);
            
            // Column i is read through getAgg1 to getAgg16 on the DTO and written through a
            // setTabratAgg setter on the parent, whose number comes from getIdxColonna.
            for (int i = 1; i <= 16; i++) {
                Method getAgg = ApeDTOTabratAgg.class.getMethod("getAgg" + i);
                
                Boolean value = (Boolean) getAgg.invoke(apeDTOTabratAgg);
                if (value) {
					// A checked column links the just-saved row as the parent's holder for that
					// column; for example column 7 calls setTabratAgg10 and column 14 calls
					// setTabratAgg7.
					Method setTabratAgg = ApeDACTabrat.class.getMethod("setTabratAgg" + getIdxColonna(i), ApeDACTabratAgg.class);
                    setTabratAgg.invoke(tabrat, (ApeDACTabratAgg) getMapper().toDAC(apeDTOTabratAgg));
                } else {
                    // solo per le colonne da 7 a 13 effettuo la verifica della presenza di selezioni su altre righe: se non ce ne sono rimuovo il legame presente sul TabratAgg
                    if (i >= 7 && i <= 13) {
                        boolean almostOneSelected = false;
                        // ciclo su tutte le righe e verifico che almeno su altre righe non ci sia una selezione
                        for (ApeDTOTabratAgg tabratAgg : listaTabratAgg) {
                            // The saved row is skipped here because its stored flag predates this
                            // change and would keep the link alive.
                            if (tabratAgg.getPkid().equals(apeDTOTabratAgg.getPkid())) {
                                continue;
                            }
                            
                            // se ho altre selezioni imposto il flag a true
                            value = (Boolean) getAgg.invoke(tabratAgg);
                            if (value) {
                                almostOneSelected = true;
                                break;
                            }
                        }
                        if (!almostOneSelected) {
                            // se su nessuna altra riga ho delle selezioni legate alla colonna corrente, rimuovo il legame da TabratAgg
                            Method setTabratAgg = ApeDACTabrat.class.getMethod("setTabratAgg" + getIdxColonna(i), ApeDACTabratAgg.class);
                            // The cast makes the null reach invoke as a single argument, not as a
                            // null varargs array, so setTabratAggN really receives null.
                            setTabratAgg.invoke(tabrat, (ApeDACTabratAgg) null);
                        }
                    }
                }
            }
            
            // solo ora riscrivo l'oggetto TABRAT
            getBlg().save(session, tabrat);
        } catch (RemoteException e) {
            // Each checked failure is converted by MsgExceptionHandler into the exception that is
            // thrown to the caller.
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (InvocationTargetException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (NoSuchMethodException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (IllegalAccessException e) {
            throw MsgExceptionHandler.handle(e);
        }
        
        return apeDTOTabratAgg;
    }
    
    /**
     * Converte l'indice della colonna agg nell'indice del corrispondente setter TabratAgg di ApeDACTabrat:
     * le colonne da 7 a 13 vengono spostate in avanti di 3, quelle da 14 in poi indietro di 7.
     */
    private int getIdxColonna(int idxCol) {
        // Columns 1 to 6 keep their number, 7 to 13 become 10 to 16, and 14 to 16 become 7 to 9.
        if (7 <= idxCol && idxCol <= 13) {
            idxCol += 3;
        } else if (idxCol >= 14) {
            idxCol -= 7;
        }
        
        return idxCol;
    }
    
    @Override
    public ApeDTOTabratAgg delete(ApeDTOTabratAgg apeDTOTabratAgg) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        
        try {
            // idx is the row number of the preceding row: deleting row 4 looks for row 3, while
            // deleting row 1 looks for row 0.
            int idx = apeDTOTabratAgg.getNumRiga().intValue() - 1;
            
            // dalla dto TabratAgg recupero l'eventuale TABRAT correlato
            ApeDACTabrat tabrat = new ApeDACTabrat();
            tabrat.selTabratAggAi();
            tabrat = getBlg().read(session, tabrat, apeDTOTabratAgg.getTabrat().getPkid());
            
            // leggo la lista di tutti i tabrat agg con check visibile
            PraTabratConnector pratabConnector = PraPriUtils.getTabratConnector();
            List<ApeDTOTabratAgg> listaTabratAgg = pratabConnector.listaAggrImpOneriDaRateizzare(pratabConnector.getMapper().toDTO(tabrat));
            
            // cerco la riga precedente a quella da eliminare
            ApeDTOTabratAgg tabratAggPrec = null;
            // There is no break, so if several rows share that number, the last one in the list is
            // used.
            for (ApeDTOTabratAgg dto : listaTabratAgg) {
                if (dto.getNumRiga().intValue() == idx) {
                    tabratAggPrec = dto;
                }
            }
            
            if (tabratAggPrec == null) {
                // With no preceding row, for example when row 1 is deleted, the row is deleted
                // without moving any flags.
                return super.delete(apeDTOTabratAgg);
            }
            // trasferisco le selezioni della riga eliminata sulla riga precedente
            for (int i = 1; i <= 16; i++) {
                Method getAgg = ApeDTOTabratAgg.class.getMethod("getAgg" + i);
                
                Boolean value = (Boolean) getAgg.invoke(apeDTOTabratAgg);
                if (value) {
                    Method setAgg = ApeDTOTabratAgg.class.getMethod("setAgg" + i, Boolean.class);
                    setAgg.invoke(tabratAggPrec, true);
                }
            }
            // salvo su db la riga precedente aggiornata
            save(tabratAggPrec);
            return super.delete(apeDTOTabratAgg);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (InvocationTargetException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (NoSuchMethodException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (IllegalAccessException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Returns null for a null id and an empty list when no installment matches; otherwise it
     * returns the matching installments ordered by numrat.
     */
    public List<ApeDTOTabratAggGg> listaTabratAggGg(Long idTabratAgg) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        
        List<ApeDTOTabratAggGg> dtoTabratAggGgDTOList = null;
        try {
            if (idTabratAgg != null) {
                // The aggregate and its parent TABRAT are fetched in the same query; the single
                // positional parameter is bound to idTabratAgg.
                String query = " select t from ApeDACTabratAggGg t " +
                    " left join fetch t.tabratAgg " +
                    " left join fetch t.tabratAgg.tabrat " +
                    " where t.tabratAgg.pkid = ? " +
                    " order by t.numrat";
                List<ApeDACTabratAggGg> tabratAggGgDACList = ApeService.getBLG().readCollection(session, query, new Object[]{idTabratAgg}).getList();
                
                dtoTabratAggGgDTOList = new ArrayList<ApeDTOTabratAggGg>();
                if (tabratAggGgDACList != null && !tabratAggGgDACList.isEmpty()) {
                    // The installment connector's mapper is used because this connector's own
                    // mapper converts aggregate rows, not installments.
                    dtoTabratAggGgDTOList = PraPriUtils.getTabratAggGgConnector().getMapper().toDTO(tabratAggGgDACList);
                }
            }
            
            return dtoTabratAggGgDTOList;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
}
